/*
 * Bottom sheet offering two actions whose labels come from the constructor, plus a close entry.
 * The layout is inflated once in the constructor, wired by initview and then installed by init.
 * The two action taps forward to the OnImgPoplistener before the sheet closes, while the close
 * entry and the outer layout only close it.
 */
package com.smart.trade.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;

public class ImagePopWindow extends BottomSheetDialog {

    private Context context;
    private View view;

    private TextView pop_tv_photo;
    private TextView pop_tv_img;
    private TextView pop_tv_close;
    private String oneText;
    private String twoText;
    private RelativeLayout pop_lay_img;

    public ImagePopWindow(Context context, String oneText, String twoText) {
        super(context);
        this.context = context;
        this.oneText = oneText;
        this.twoText = twoText;
        // The inflater comes from the application instance, not the passed context, so the passed
        // context is used only for the super call and the color lookup.
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance());
        view = inflater.inflate(R.layout.pop_layout_img, null);
        initview();
        init();
    }


    private void init() {
        // setContentView must come first, because the design_bottom_sheet container recolored
        // below can only be found through the delegate once content has been set.
        setContentView(view);
        //底部弹窗背景设为透明
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }


    private OnImgPoplistener poplistener;

    private void initview() {
        pop_tv_photo = view.findViewById(R.id.pop_tv_photo);
        pop_tv_img = view.findViewById(R.id.pop_tv_img);
        pop_tv_close = view.findViewById(R.id.pop_tv_close);
        pop_lay_img = view.findViewById(R.id.pop_lay_img);
        pop_tv_photo.setText(oneText);
        pop_tv_img.setText(twoText);
        // Taps on the outer layout close the sheet without notifying the listener.
        pop_lay_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pop_tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnViewClickListener must be
                // called before the user can tap either action.
                poplistener.onPhone();
                dismiss();
            }
        });
        pop_tv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poplistener.onImg();
                dismiss();

            }
        });
        pop_tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    public interface OnImgPoplistener {
        void onPhone();

        void onImg();
    }

    public void setOnViewClickListener(OnImgPoplistener poplistener) {
        this.poplistener = poplistener;
    }
}
