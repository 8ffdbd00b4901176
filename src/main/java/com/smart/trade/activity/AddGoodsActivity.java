/*
 * Creates or edits a goods item. With an int id extra, the screen loads that item through
 * AddCatePresenter and submits changes with editCate; without one, it submits with addCate. The
 * category is chosen on SelCateActivity and comes back through onActivityResult into selId and
 * tv_cate_name. The presenter callbacks getCateInfo, editCateList and addCateList either fill the
 * form or finish with RESULT_OK.
 */
package com.smart.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.base.BaseResult;
import com.smart.trade.base.PageState;
import com.smart.trade.constants.Constants;
import com.smart.trade.model.GoodInfoResult;
import com.smart.trade.presenter.AddCatePresenter;
import com.smart.trade.pview.AddCateView;
import com.smart.trade.utils.CashierInputFilter;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.utils.UIUtils;

import javax.inject.Inject;

public class AddGoodsActivity extends BaseActivity implements AddCateView {


    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_no)
    EditText edt_no;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_cate_name)
    TextView tv_cate_name;

    @Inject
    AddCatePresenter addCatePresenter;
    /**
     * -1 means no category has been chosen, and commit is refused until a picker result or a
     * loaded item sets a value.
     */
    private int selId = -1;
    /**
     * -1 means add mode; any other value is the id of the item being edited.
     */
    private int goodId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        addCatePresenter.attachView(this);

        goodId = getIntent().getIntExtra("id", -1);
        if (goodId != -1) {//编辑页
            // The page stays in its loading state until the item arrives. The reload hook sends
            // the same getCateInfo request again with the same goodId.
            setPageState(PageState.LOADING);
            setReloadInterface(new ReloadInterface() {
                @Override
                public void reloadClickListener() {
                    setPageState(PageState.LOADING);
                    addCatePresenter.getCateInfo(goodId);
                }
            });
            addCatePresenter.getCateInfo(goodId);
            tv_page_name.setText("编辑商品");
        } else {
            tv_page_name.setText("添加商品");
        }


        // setFilters replaces the whole filter array, so any filter set on edtPrice in the layout,
        // such as a maximum length, no longer applies.
        InputFilter[] filters = {new CashierInputFilter()};
        edtPrice.setFilters(filters);
    }


    @OnClick({R.id.tv_commit, R.id.ll_sel_cate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sel_cate:
                // The request code is matched in onActivityResult.
                UIUtils.intentActivityForResult(SelCateActivity.class, null, Constants.selCate, AddGoodsActivity.this);
                break;
            case R.id.tv_commit:
                // The checks run in this order: category, name, price, code. The first failed
                // check stops the submit and shows its own message.
                if (selId == -1) {
                    showMessage("请选择商品类别");
                    return;
                }

                String name = edt_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入商品名称");
                    return;
                }
                String price = edtPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    showMessage("请输入商品价格");
                    return;
                }
                String no = edt_no.getText().toString().trim();
                if (TextUtils.isEmpty(no)) {
                    showMessage("请输入商品编码");
                    return;
                }

                // The progress dialog is hidden by editCateList or addCateList, whichever callback
                // answers.
                showProgressDialog();
                if (goodId != -1) {
                    addCatePresenter.editCate(goodId, selId, name, no, price);
                } else {
                    addCatePresenter.addCate(selId, name, no, price);
                }

                break;
        }
    }

    @Override
    public void getCateInfo(GoodInfoResult result) {
        // On success, selId takes the loaded item's template id, so a commit keeps that category
        // unless the user picks another.
        if (result.getCode() == 1) {
            selId = result.getData().getTpl_id();
            edtPrice.setText(result.getData().getSku_price());
            edt_no.setText(result.getData().getSku_no());
            tv_cate_name.setText(result.getData().getTpl_name());
            edt_name.setText(result.getData().getSku_name());
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void editCateList(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("编辑成功");
            // RESULT_OK tells the opening activity that the item was saved; the Intent carries no
            // extras.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current category unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selCate) {
                // The picked category id replaces selId; it falls back to 0 if the extra is
                // missing.
                selId = data.getIntExtra("id", 0);
                String name = data.getStringExtra("name");
                tv_cate_name.setText(name);
                RDZLog.i("选择id:" + selId + ",name:" + name);
            }
        }
    }

    @Override
    public void addCateList(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("添加成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addCatePresenter.detachView();
    }
}
