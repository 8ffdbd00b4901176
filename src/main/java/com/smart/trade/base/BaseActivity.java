/*
 * Base screen that wraps each subclass layout in a shared frame with a back control, a state
 * overlay and a loading dialog. onCreate installs the frame and registers with AppManager. The
 * overridden setContentView then nests the subclass layout inside the frame, binds views, and runs
 * initView followed by initData. setPageState switches the overlay among its looks. The class also
 * blocks repeated launches of one target, hides the keyboard on taps outside the focused EditText,
 * and handles a restart_app event by offering a dialog that clears the token and restarts.
 */
package com.smart.trade.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.dialog.LoadingProgressDialog;
import com.smart.trade.dialog.OneButtonNotTitleDialog;
import com.smart.trade.event.MessageEvent;
import com.smart.trade.utils.AppManager;
import com.smart.trade.utils.SPUtils;
import com.smart.trade.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity基类
 */
public class BaseActivity extends BaseFragmentActivity implements BaseView {
    /**
     * 控制快速点击
     */

    private String mActivityJumpTag;
    /**
     * These hold the target (component class name or action) and the uptime of the last launch
     * attempt seen by checkDoubleClick.
     */
    private long mClickTime;

    Button base_btn;
    ImageView base_iv;
    public RelativeLayout layout_base_top;
    LinearLayout ll_root_base_view, ll_base_state, ll_return;

    /**
     * The error overlay's button calls this interface; while it is null, that tap does nothing.
     */
    public ReloadInterface reloadInterface;

    public interface ReloadInterface {
        void reloadClickListener();
    }

    private LoadingProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This calls the parent's setContentView directly, because the override below would try to
        // nest activity_base in a root that does not exist yet and would run initView too early.
        // Subclasses must call setContentView only after this onCreate; otherwise
        // ll_root_base_view is still null and their layout is not added.
        super.setContentView(R.layout.activity_base);
        layout_base_top = findViewById(R.id.layout_base_top);
        progressDialog = new LoadingProgressDialog(this, R.style.CustomDialog);
        // Paired with removeActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
        initBaseView();
        setStatusBarColor();
    }

    private void initBaseView() {
        ll_root_base_view = findViewById(R.id.ll_root_base_view);
        ll_base_state = findViewById(R.id.ll_base_state);
        ll_return = findViewById(R.id.ll_return);
        base_iv = findViewById(R.id.base_iv);
        base_btn = findViewById(R.id.base_btn);
        // The frame's back control closes the screen through finish, so the slide transition
        // applies.
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setStatusBarColor() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true, 1f).init();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent, so its root's own size attributes are not
        // applied; the params below make it fill the frame instead.
        View child = this.getLayoutInflater().inflate(layoutResID, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (ll_root_base_view != null) {
            ll_root_base_view.addView(child, params);
        }
        // Binding runs after the child is added so that ids inside the subclass layout resolve.
        // initView and then initData run last, once for each setContentView call.
        ButterKnife.bind(this);
        BaseApplication.getInstance().createActivityComponent(this);
        initView();
        initData();
    }

    /**
     * 子类初始化数据
     */
    protected void initData() {
    }

    /**
     * View初始化
     */
    protected void initView() {
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    /**
     * Runs on a background thread, so UI work goes through restartHandler. Only the "restart_app"
     * tag acts, and event.job becomes the dialog text.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(MessageEvent event) {
        if (TextUtils.isEmpty(event.Tagname) || !event.Tagname.equals("updata_tongzhi_zhengce_change")) {
            if (!TextUtils.isEmpty(event.Tagname)) {
                if (event.Tagname.equals("restart_app")) {
                    // message is written here on the background thread and read by restartHandler
                    // when its message runs.
                    message = event.job;
                    restartHandler.sendEmptyMessage(1);
                }
            }
        }
    }

    /**
     * The Handler is created with no Looper argument while the activity is being constructed, so
     * handleMessage runs on the thread that built the activity and may touch the UI.
     */
    protected Handler restartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    OneButtonNotTitleDialog dialog = new OneButtonNotTitleDialog(BaseActivity.this);
                    dialog.setTitle(message);
                    dialog.setOnItemClickListener(new OneButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            // The saved token is removed before the restart, so the relaunched app
                            // starts without it.
                            SPUtils.remove("token");
                            restartApp();
                        }
                    });
                    break;
            }
        }
    };

    protected String message = "";


    /**
     * Looks up this package's launch intent; when there is none, nothing happens. Otherwise, after
     * 400 ms it starts that intent as a fresh task that clears the old one, then ends this
     * process.
     */
    public void restartApp() {
        final Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    am.killBackgroundProcesses(getPackageName());
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    finish();
                }
            }, 400);
        }
    }

    /**
     * toast 提示
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance(this, msg).show();
    }

    @Override
    public void setPageState(PageState state) {
        switch (state) {
            case NORMAL:
                if (ll_base_state.getVisibility() == View.VISIBLE)
                    ll_base_state.setVisibility(View.GONE);
                break;
            case ERROR:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.ic_not_network);
                    // Stops any spin left on the image by an earlier LOADING state.
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    base_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (reloadInterface != null) {
                                reloadInterface.reloadClickListener();
                            }
                        }
                    });
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.default_not_employee);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                }
                break;
            case LOADING:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);
                    // Spins around the image centre: one turn per 1000 ms, repeating without end.
                    RotateAnimation animation = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(1000);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setFillAfter(true);
                    base_iv.startAnimation(animation);
                    base_btn.setText("努力加载中...");
                    base_btn.setClickable(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A launch that checkDoubleClick rejects is dropped, with no callback and no error.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Returns false for a second launch of the same target within 500 ms of the previous attempt,
     * and every attempt resets the timer, whether blocked or not. Example: launches at uptime
     * 10000 and 10300 give 10000 >= 9800, so the second launch is blocked; a third at 10600 checks
     * 10300 >= 10100 and is blocked too. An intent with neither a component nor an action always
     * passes and leaves the stored tag and time unchanged.
     */
    protected boolean checkDoubleClick(Intent intent) {
        String targetTag;
        if (intent.getComponent() != null) {
            targetTag = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() == null) {
                return true;
            }
            targetTag = intent.getAction();
        }
        boolean doubleJump = (targetTag.equals(mActivityJumpTag) && mClickTime >= (SystemClock
                .uptimeMillis() - 500));
        mActivityJumpTag = targetTag;
        mClickTime = SystemClock.uptimeMillis();

        return !doubleJump;
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on afterwards, so the tap
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in the window; a touch on an edge counts as outside. Example: an EditText at (40,
     * 200) sized 300×80 contains x strictly between 40 and 340 and y strictly between 200 and 280,
     * so a tap at (100, 300) is outside and the keyboard is hidden.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public void hideKeyboard(IBinder token) {
        // A null token means there is no window to close the keyboard for; HIDE_NOT_ALWAYS keeps a
        // keyboard that was shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘--所有界面通用
     */
    public static void hideKeyboard(View v) {
        // Unlike the instance version, this needs only a view, so it can be called from any code
        // that holds one.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 结束activity 返回
     */
    @Override
    public void finish() {
        super.finish();
        // The slide animation is applied after every finish, including the one from the back
        // control.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps AppManager's list free of destroyed screens.
        AppManager.getInstance().removeActivity(this);
    }
}
