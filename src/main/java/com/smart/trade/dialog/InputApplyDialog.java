/*
 * Modal dialog that asks for a quantity, shows the resulting total against the price carried in
 * the MsgDetailResult, and reports the confirmed text to an OnItemClickListener. It is shown from
 * the constructor, and the back key may close it but touches outside do not. Neither button closes
 * it, so the caller decides when to call hide. The total is recomputed on every text change.
 */
package com.smart.trade.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.smart.trade.R;
import com.smart.trade.model.MsgDetailResult;
import com.smart.trade.widget.InputFilterMinMax;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class InputApplyDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView tv_title;
    private TextView button_yes;
    private TextView button_no;
    private OnItemClickListener listener;
    private Window window;
    private TextView tvPrice;
    private EditText edtNum;
    private MsgDetailResult detailResult;

    public InputApplyDialog(Context context, MsgDetailResult detailResult) {
        this.context = context;
        this.detailResult = detailResult;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_input_apply_money);

        tv_title = window.findViewById(R.id.tv_dialog_title);

        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);
        tvPrice = window.findViewById(R.id.tvPrice);
        edtNum = window.findViewById(R.id.edtNum);
        // Without clearing this flag, which AlertDialog sets when its own content has no text
        // field, the soft keyboard would not appear for edtNum.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        button_no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Only notifies; the dialog stays open until the caller calls hide.
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edtNum.getText().toString().trim())) {
                    Toast.makeText(context, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                String input = edtNum.getText().toString().trim();
                // The comparison is on the trimmed text, so only the exact spellings 0, 0.0 and
                // 0.00 are rejected here.
                if (input.equals("0") || input.equals("0.0") || input.equals("0.00")) {
                    Toast.makeText(context, "输入数量需大于0!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener receives the trimmed text, not a number, and the dialog remains
                // visible.
                listener.OnOkItemClick(edtNum.getText().toString().trim());
            }
        });

        // The bounds 1 and 5000 are passed as strings to InputFilterMinMax, and input filters run
        // on each edit before the watcher below sees the new text.
        edtNum.setFilters(new InputFilter[]{new InputFilterMinMax("1", "5000")});
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(edtNum.getText().toString())) {
                    String num = edtNum.getText().toString();
                    // new BigDecimal throws NumberFormatException on text that is not a decimal
                    // number, so the field's text must stay numeric whenever it is non-empty.
                    BigDecimal bNum = new BigDecimal(num);
                    // The total is price times quantity, rounded half-up to two places: price 2.5
                    // and quantity 3 give 7.5, shown as 7.50 through BigDecimal's toString.
                    String count = "" + new BigDecimal(detailResult.getData().getPrice()).multiply(bNum).setScale(2, RoundingMode.HALF_UP);
                    tvPrice.setText(count);
                } else {
                    // An empty field shows 0 rather than 0.00.
                    tvPrice.setText("0");
                }
            }
        });
    }

    public interface OnItemClickListener {
        void OnOkItemClick(String num);

        void OnCancelItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleColor() {
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setButton(String flagYes, String flagNo) {
        button_yes.setText(flagYes);
        button_no.setText(flagNo);
    }


    public void setTitleSize() {

    }
}
