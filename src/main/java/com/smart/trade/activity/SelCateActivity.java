/*
 * Lets the user pick a goods category and returns it to the caller as the activity result.
 * onCreate injects and attaches SelCatePresenter, sets up the list and requests the categories.
 * Every edit of the search box, and the reload action, repeats that request with the trimmed text,
 * and the presenter answers through getCateList. A pick from the adapter or from the "other" row
 * ends in setSelOk, which sets RESULT_OK with "id" and "name" and finishes. The presenter is
 * detached in onDestroy.
 */
package com.smart.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.SelCateAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.model.CateListResult;
import com.smart.trade.presenter.SelCatePresenter;
import com.smart.trade.pview.SelCateView;

import javax.inject.Inject;

public class SelCateActivity extends BaseActivity implements SelCateView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.edit_key)
    EditText edit_key;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    @Inject
    SelCatePresenter selCatePresenter;

    private SelCateAdapter selCateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_cate);
        // Injection must run before attachView, because selCatePresenter stays null until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selCatePresenter.attachView(this);
        tv_page_name.setText("选择商品类别");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        selCateAdapter = new SelCateAdapter(this);
        rcv.setAdapter(selCateAdapter);
        // Tapping a row flips its isSel flag and redraws the whole list. It does not return a
        // result.
        selCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selCateAdapter.getData().get(position).isSel()) {
                    selCateAdapter.getData().get(position).setSel(false);
                } else {
                    selCateAdapter.getData().get(position).setSel(true);
                }
                selCateAdapter.notifyDataSetChanged();
            }
        });
        // Choosing a category inside the adapter returns its id and name straight to the caller.
        selCateAdapter.setOnSelCateClickListener(new SelCateAdapter.OnSelCateClickListener() {
            @Override
            public void onSelClick(int id, String name) {
                setSelOk(id, name);
            }
        });

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                // Retry repeats the search with the box's current trimmed text.
                selCatePresenter.getSelCateList(edit_key.getText().toString().trim());
            }
        });
        edit_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change sends a new request, and an empty box sends the empty string.
                selCatePresenter.getSelCateList(edit_key.getText().toString().trim());
            }
        });
        selCatePresenter.getSelCateList(edit_key.getText().toString().trim());
    }

    @OnClick({R.id.ll_sel_other})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sel_other:
                // The fixed "other" choice is returned with id 0.
                setSelOk(0, "其他类别");
                break;
        }
    }

    /**
     * The caller reads "id" as an int and "name" from the result intent. Finishing right after
     * setResult delivers that result.
     */
    private void setSelOk(int id, String name) {
        Intent sel = new Intent();
        sel.putExtra("id", id);
        sel.putExtra("name", name);
        setResult(RESULT_OK, sel);
        finish();
    }

    @Override
    public void getCateList(CateListResult listResult) {
        // Code 1 means success, and the list replaces the adapter data. Any other code shows the
        // server's message instead.
        if (listResult.getCode() == 1) {

            selCateAdapter.setNewData(listResult.getData().getList());
        } else {
            showMessage(listResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selCatePresenter.detachView();
    }
}
