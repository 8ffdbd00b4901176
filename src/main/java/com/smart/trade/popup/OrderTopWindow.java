/*
 * Popup that shows four text options inflated from pop_order_top and reports the option the user
 * picks through OnItemClicListener. The only shared state is popuType, which holds the index from
 * 0 to 3 of the last reported option. Each click handler checks popuType, recolours the picked
 * option main_color and the other three color_666666, stores the new index and passes it with the
 * label text to the listener. Every tap closes the window, whether or not the listener ran. The
 * listener has to be set before the user taps, because a tap with no listener changes neither the
 * colours nor popuType.
 */
package com.smart.trade.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.smart.trade.R;

public class OrderTopWindow extends PopupWindow {

    private Activity baseActivity;

    private View mView;

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;

    /**
     * Starts at 0, so tv1 counts as chosen from the start. On a fresh window, tapping tv1 only
     * closes the popup and the listener is not called.
     */
    private int popuType=0;

    /**
     * May be null. While it is null, every tap just closes the window.
     */
    private OnItemClicListener onItemClicListener;

    public void setOnItemClicListener(OnItemClicListener onItemClicListener) {
        this.onItemClicListener = onItemClicListener;
    }

    public OrderTopWindow(Activity baseActivity) {
        super(baseActivity);
        this.baseActivity = baseActivity;
        init();
    }

    /**
     * Runs from the constructor, so the popup is fully configured before a caller can show it. The
     * four views are looked up before their click handlers are attached.
     */
    private void init() {
        mView = LayoutInflater.from(baseActivity).inflate(R.layout.pop_order_top, null);

        tv1 = mView.findViewById(R.id.tv1);
        tv2 = mView.findViewById(R.id.tv2);
        tv3 = mView.findViewById(R.id.tv3);
        tv4 = mView.findViewById(R.id.tv4);


        setContentView(mView);
        // Turning clipping off lets the popup window extend past the screen edges instead of being
        // kept inside them.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes focus from the activity window while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the update when no listener is set or tv1 is already the chosen option.
                // For example, after tv3 was picked, popuType is 2, so tapping tv1 runs the
                // update; tapping tv1 twice reports it only once.
                if (onItemClicListener != null&&popuType!=0) {
                    popuType=0;
                    tv1.setTextColor(baseActivity.getResources().getColor(R.color.main_color));
                    tv2.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv3.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv4.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    // Sends the new index together with whatever text tv1 shows right now, so
                    // changing the label in the layout changes the content string the listener
                    // receives.
                    onItemClicListener.onItemClick(popuType,tv1.getText().toString());
                }
                // Outside the if, so the window closes even when the tap was ignored.
                dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as tv1, using index 1. All four handlers follow one pattern, so adding
                // an option means another view, another index and another colour line in every
                // handler.
                if (onItemClicListener != null&&popuType!=1) {
                    popuType=1;
                    tv1.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv2.setTextColor(baseActivity.getResources().getColor(R.color.main_color));
                    tv3.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv4.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    onItemClicListener.onItemClick(popuType,tv2.getText().toString());
                }
                dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2. The handler only runs when tv3 is not already the chosen option.
                if (onItemClicListener != null&&popuType!=2) {
                    popuType=2;
                    tv1.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv2.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv3.setTextColor(baseActivity.getResources().getColor(R.color.main_color));
                    tv4.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    onItemClicListener.onItemClick(popuType,tv3.getText().toString());
                }
                dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is the highest index this window ever reports.
                if (onItemClicListener != null&&popuType!=3) {
                    popuType=3;
                    tv1.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv2.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv3.setTextColor(baseActivity.getResources().getColor(R.color.color_666666));
                    tv4.setTextColor(baseActivity.getResources().getColor(R.color.main_color));

                    onItemClicListener.onItemClick(popuType,tv4.getText().toString());
                }
                dismiss();

            }
        });
    }

    /**
     * type is 0 for tv1 through 3 for tv4, and content is that option's label text at the moment
     * of the tap.
     */
    public interface OnItemClicListener {
        void onItemClick(int type, String content);
    }
}
