/*
 * Draws a row of boxes with dividers in boxLayout and lays an EditText with transparent text over
 * it. Each text change redraws which boxes show a dot, and once the text fills every box the whole
 * text goes to the listener. The constructor creates no boxes, so initStyle must run before input
 * is shown. It also sets the length filter that keeps input from going past pwdLength.
 */
package com.smart.trade.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smart.trade.utils.KeyboardUtils;

/**
 * 支付密码输入框：一排方格显示"●"，上面覆盖一个文字透明的 EditText 接收输入。
 * 输入满 pwdLength 位时回调 onFinish。
 */
public class PayPwdEditText extends FrameLayout {

    private final LinearLayout boxLayout;
    private final EditText editText;
    /**
     * Empty until initStyle runs, so a text change before then redraws nothing.
     */
    private TextView[] boxes = new TextView[0];
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxLayout = new LinearLayout(context);
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Added after boxLayout, so it sits on top and takes the touches and keyboard input, while
        // the boxes show through its null background.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // Boxes below the current length show a dot; with 3 of 6 digits, boxes 0 to 2
                    // are filled and 3 to 5 are blanked, which also clears boxes on delete.
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // Fires each time a change leaves the text exactly as long as the box count.
                if (s.length() == boxes.length && onTextFinishListener != null) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * @param splitLineWidth 方格间分隔线宽度，单位 dp
     * @param pwdTextSize    圆点字号，单位 sp
     */
    public void initStyle(int bgDrawableRes, int pwdLength, float splitLineWidth, int splitLineColorRes, int pwdColorRes, int pwdTextSize) {
        Context context = getContext();
        // Clearing first lets initStyle be called again without doubling the boxes or dividers.
        boxLayout.removeAllViews();
        boxLayout.setBackgroundResource(bgDrawableRes);
        // Replaces any filters set on the EditText before.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        // Converts dp to px, truncating, but never below 1 px: 0.5 dp at density 1.0 gives 0,
        // which is raised to 1.
        int lineWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splitLineWidth, getResources().getDisplayMetrics()));
        boxes = new TextView[pwdLength];
        for (int i = 0; i < pwdLength; i++) {
            // A divider goes before each box except the first, so n boxes get n − 1 dividers.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, splitLineColorRes));
                boxLayout.addView(line, new LinearLayout.LayoutParams(lineWidth, LayoutParams.MATCH_PARENT));
            }
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(ContextCompat.getColor(context, pwdColorRes));
            boxes[i].setTextSize(pwdTextSize);
            // Zero width with weight 1 splits the width left after the dividers evenly between the
            // boxes.
            boxLayout.addView(boxes[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 获取焦点并弹出键盘
     */
    public void setFocus() {
        KeyboardUtils.showSoftKeyboard(editText, getContext());
    }

    public void clearText() {
        editText.setText("");
    }

    public interface OnTextFinishListener {
        void onFinish(String password);
    }
}
