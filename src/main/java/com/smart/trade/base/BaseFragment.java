/*
 * Gives each screen fragment a shared frame. onCreateView inflates a base layout that holds a
 * state overlay, adds the subclass layout from setContentViewLayoutID into its root container,
 * binds ButterKnife, then calls initView, initData and setListener in that order. setPageState
 * switches the overlay between hidden, error, empty and loading, and a click on the error overlay
 * calls reloadInterface. A loading dialog built in onCreate backs showProgressDialog and
 * hideProgressDialog and is dismissed in onDestroy. forward and backward push and pop fragment
 * transactions on the back stack.
 */
package com.smart.trade.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.smart.trade.R;
import com.smart.trade.dialog.LoadingProgressDialog;
import com.smart.trade.utils.ToastUtil;

public abstract class BaseFragment extends Fragment implements BaseView {

    protected LinearLayout ll_base_state;
    protected LinearLayout ll_base;
    protected LinearLayout ll_root_base_view;
    protected Button base_btn;
    protected ImageView base_iv;
    /**
     * Built in onCreate; the null checks below make show and hide calls made before then do
     * nothing.
     */
    private LoadingProgressDialog progressDialog;
    /**
     * Read only by the error overlay's click; when null, the click does nothing.
     */
    public ReloadInterface reloadInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new LoadingProgressDialog(getActivity(), R.style.CustomDialog);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so this frame, not the container, sets the layout; the
        // subclass content goes into ll_root_base_view at full width and height.
        View view = inflater.inflate(R.layout.frg_base, null);
        initBaseView(view);
        int contentViewId = setContentViewLayoutID();
        View contentView = getLayoutInflater().inflate(contentViewId, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        if (ll_root_base_view != null) {
            ll_root_base_view.addView(contentView,layoutParams);
        }
        // Binding after the content is attached lets annotated fields from the subclass layout
        // resolve, and the hooks run after binding so they can use those fields.
        ButterKnife.bind(this, view);
        initView();
        initData();
        setListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {


        super.onActivityCreated(savedInstanceState);

    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    public void initBaseView(View view) {

        ll_root_base_view = view.findViewById(R.id.ll_root_base_view);
        ll_base_state = view.findViewById(R.id.ll_base_state);
        ll_base = view.findViewById(R.id.ll_base);
        base_iv = view.findViewById(R.id.base_iv);
        base_btn = view.findViewById(R.id.base_btn);
    }

    protected void initData() {

    }


    protected void initView() {
    }

    protected abstract int setContentViewLayoutID();

    protected void setListener() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance(getContext(), message).show();
    }

    /**
     * Uses the views found in initBaseView, so call this only after onCreateView; before that the
     * fields are null.
     */
    @Override
    public void setPageState(PageState state) {
        switch (state) {
            case NORMAL:
                if (ll_base_state.getVisibility() == View.VISIBLE)
                    ll_base_state.setVisibility(View.GONE);
                break;
            case ERROR:
                // ERROR is applied whatever the current visibility, so it overrides loading or
                // empty and stops the spin.
                ll_base_state.setVisibility(View.VISIBLE);
                base_iv.setImageResource(R.mipmap.ic_not_network);
                base_iv.clearAnimation();
                base_btn.setText("网络异常，点击重新加载");
                ll_base.setClickable(true);
                ll_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (reloadInterface != null) {
                            reloadInterface.reloadClickListener();
                        }
                    }
                });
                break;
            case EMPTY:
                // EMPTY and LOADING take effect only while the overlay is hidden; going from
                // LOADING straight to EMPTY keeps the loading look, so pass NORMAL in between.
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.default_not_employee);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                    ll_base.setClickable(false);
                }
                break;
            case LOADING:

                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);
                    // Spins about the image centre (pivot 0.5, 0.5 of its own size) once every
                    // 1000 ms, repeating until ERROR or EMPTY clears it.
                    Animation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(1000);                //设置动画持续周期
                    animation.setRepeatCount(Animation.INFINITE);               //设置重复次数
                    animation.setFillAfter(true);               //动画执行完后是否停留在执行完的状态
                    base_iv.startAnimation(animation);
                    base_btn.setText("努力加载中...");
                    base_btn.setClickable(false);
                }

                break;
        }
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
    }


    public interface ReloadInterface {
        void reloadClickListener();
    }


    public void forward(Fragment frag, boolean hide) {
        // getId() is the container this fragment sits in, so the new fragment lands in the same
        // place under an unnamed back-stack entry.
        forward(getId(), frag, null, hide);
    }


    public void forward(int containerId, Fragment frag,
                        String backStackName, boolean hide) {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();

        // Hiding keeps this fragment and its view under the added one; replace removes it, so its
        // view is rebuilt when popped back.
        if (hide) {
            transaction.hide(this);
            transaction.add(containerId, frag);
        } else {
            transaction.replace(containerId, frag);
        }

        transaction.addToBackStack(backStackName);
        // Allows committing after the activity has saved its state, at the cost that this change
        // may be lost when state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 从栈中弹出当前fragment
     */
    public void backward() {
        // Reverses the last forward: the hidden fragment reappears or the replaced one returns;
        // the pop runs asynchronously.
        getFragmentManager().popBackStack();
    }
}
