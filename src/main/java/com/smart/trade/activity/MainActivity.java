/*
 * Main screen that hosts four tab fragments in a pager tied to a bottom bar, and drives the in-app
 * update flow. onCreate injects and attaches the presenter, registers with EventBus, sets up the
 * status bar, share support and a text-to-speech engine, and then asks the presenter for update
 * info. That info comes back through getUpdateResult, which may show an update dialog. From there
 * the flow goes through a storage-permission check to initUPdate, which downloads the package with
 * OKHttpUpdateHttpService and starts an install intent. Pressing back sends the user to the home
 * screen instead of closing this activity.
 */
package com.smart.trade.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.adapter.MainTabAdapter;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.dialog.DownloadProgressDialog;
import com.smart.trade.dialog.PermissionDialog;
import com.smart.trade.dialog.UpdateDialog;
import com.smart.trade.fragment.HomeFragment;
import com.smart.trade.fragment.MeFragment;
import com.smart.trade.fragment.MsgFragment;
import com.smart.trade.fragment.OrderListFragment;
import com.smart.trade.http.OKHttpUpdateHttpService;
import com.smart.trade.model.UpDataResult;
import com.smart.trade.presenter.MainPresenter;
import com.smart.trade.pview.MainView;
import com.smart.trade.utils.ApkInstallUtil;
import com.smart.trade.utils.FileUtil;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.utils.StringUtils;
import com.smart.trade.utils.ToastUtil;
import com.smart.trade.utils.UmInitUtils;
import com.smart.trade.widget.CustomViewPager;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements MainView {

    /**
     * Filled in tab order by initData: home, message, order list, me. The listener and
     * setOrderPage rely on these positions.
     */
    private List<Fragment> mFragments;
    private MainTabAdapter mTabAdapter;

    @BindView(R.id.vp_main)
    CustomViewPager mVpContent;
    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;
    /**
     * Kept so the activity can call into specific tabs. They stay null until initData runs.
     */
    private MeFragment meFragment;
    private OrderListFragment orderListFragment;
    private MsgFragment msgFragment;
    @Inject
    MainPresenter mainPresenter;
    /**
     * Created in onCreate and shut down in onDestroy.
     */
    TextToSpeech tts;

    /**
     * Set only from the asynchronous init callback, so it stays false until the engine reports
     * success and stays false if init fails.
     */
    private boolean ttsOk;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        layout_base_top.setVisibility(View.GONE);
        // Must run before attachView, because mainPresenter is null until the component injects
        // it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainPresenter.attachView(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1.0f)
                .init();
        UmInitUtils.umShareInit(this);
        // The engine initialises asynchronously, and onInit gets the status later, so ttsOk may
        // still be false on the first onResume.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    ttsOk = true;
                    RDZLog.i("TTA语音设置失败onInit："+ttsOk);
                }
            }
        });

        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // Position 3 is MeFragment in the initData order, so its data is reloaded each
                // time that tab is selected.
                if (currentPosition ==3){
                    if (meFragment!=null){
                        meFragment.getNewData();
                    }
                }

            }
        });
        //检查更新
        mainPresenter.getUpdate();

        // Asks for foreground-service and vibrate permissions at startup. Request code 12 has no
        // case in onRequestPermissionsResult, so its result is not acted on.
        ActivityCompat.requestPermissions(this,BASIC_PERMISSIONS_BG,12);
    }

    /**
     * 去订单页面
     * @param day
     */
    public void setOrderPage(int day){
        // No-op until initData has created the order list fragment.
        if (orderListFragment!=null){
            orderListFragment.setSelDay(day);
             // Index 2 is OrderListFragment.
             mVpContent.setCurrentItem(2);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, once the engine is ready, it sets a Chinese locale and queues a single
        // space to speak.
        if (ttsOk){
            tts.setLanguage(Locale.CHINESE);
            tts.speak(" ",TextToSpeech.QUEUE_ADD,null);
        }else {
            RDZLog.i("TTA语音设置失败onResume："+ttsOk);
        }
    }

    @Override
    protected void initData() {
        // The order of the adds below sets each tab's position.
        mFragments = new ArrayList<>(4);
        mFragments.add(new HomeFragment());
        mFragments.add(msgFragment = new MsgFragment());
        mFragments.add(orderListFragment = new OrderListFragment());
        mFragments.add(meFragment = new MeFragment());
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        // An offscreen limit equal to the page count keeps all four pages retained instead of
        // rebuilding them when tabs change.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.setScanScroll(false);
        // Links bottom-bar selection to pager pages.
        mBottomBarLayout.setViewPager(mVpContent);

    }

    /**
     * Built once, on the first newer-version result, and reused afterwards.
     */
    UpdateDialog updateDialog;
    @Override
    public void getUpdateResult(UpDataResult result) {
        // A code of 1 is treated as success. Any other code, or missing data, shows nothing.
        if (result!=null&&result.getData()!=null&&result.getCode()==1){
            if (TextUtils.isEmpty(result.getData().getVersion())){
                return;
            }
            // Only plain integer build numbers are compared. A dotted name such as "1.2" is
            // skipped, and the version is expected to be digits only.
            if (result.getData().getVersion().contains(".")){
                return;
            }
            // Numeric comparison, for example server "105" against local "104": 105 > 104, so the
            // dialog is shown. "104" against "104" shows nothing.
            if (Integer.valueOf(result.getData().getVersion())>Integer.valueOf(StringUtils.getVersionCode())){
                // A later result only re-shows the existing dialog. Its content and listener keep
                // the values from the first result.
                if (updateDialog!=null){
                    if (!updateDialog.isShow()){
                        updateDialog.show();
                    }
                }else {
                    int is_forced = result.getData().getIs_forced();
                    updateDialog = new UpdateDialog(this);
                    updateDialog.setTitle("发现新版本");
                    updateDialog.setContent(result.getData().getContent());
                    // 1 hides the cancel button so the update can't be dismissed from it, 2 shows
                    // the button, and other values leave the dialog's default.
                    if (is_forced==1){//强制更新
                        updateDialog.setCancelButtonVisble(false);
                    }else if (is_forced==2){//不强制跟新
                        updateDialog.setCancelButtonVisble(true);
                    }
                    updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            updateDialog.hide();
                            // Stored so onRequestPermissionsResult can start the download after
                            // the user grants storage access.
                            appUrl = result.getData().getApp_url();
                            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                //没有存储权限
                                PermissionDialog permissionDialog = new PermissionDialog(MainActivity.this);
                                permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                                permissionDialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        // Request code 1750 sends the outcome to the
                                        // BASIC_PERMISSION_REQUEST_CODE case below.
                                        ActivityCompat.requestPermissions(MainActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        // Declining the permission explanation still attempts the
                                        // download.
                                        initUPdate(result.getData().getApp_url());
                                    }
                                });
                            } else {
                                initUPdate(result.getData().getApp_url());
                            }
                        }

                        @Override
                        public void OnCancelItemClick() {
                            updateDialog.hide();
                        }
                    });
                }
            }

        }

    }
    private String appUrl;
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Requested once from onCreate with request code 12.
     */
    private static final String[] BASIC_PERMISSIONS_BG = new String[]{
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.VIBRATE
    };
    private final static int BASIC_PERMISSION_REQUEST_CODE = 1750;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_CODE:
                // Re-checks the permission directly instead of reading grantResults. It downloads
                // only if storage access is now granted.
                if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getInstance(this,getResources().getString(R.string.permisson_no_camer)).show();
                } else {
                   // Uses the URL saved when OK was clicked in the update dialog.
                   initUPdate(appUrl);
                }
                break;
        }
    }
    /**
     * Rejects an empty URL or one FileUtil.isUrl refuses, showing a toast. Otherwise it downloads
     * the package into path as smart.apk, with progress shown in a dialog.
     */
    private void initUPdate(String url){
        if (TextUtils.isEmpty(url)){
            ToastUtil.getInstance(this,"图片地址不能为空").show();
            return;
        }
        if (!FileUtil.isUrl(url)){
            ToastUtil.getInstance(this,"图片地址错误").show();
            return;
        }
        // A new service is made for each download attempt.
        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        System.out.println(url);
        System.out.println(path);
        oKHttpUpdateHttpService.download(url, path, "smart.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                showDownloadDiaolog();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (progressDialog != null) {
                    // progress is a fraction, for example 0.375 gives (int) 37.5 = 37, so the text
                    // is "37%" and the bar is at 37.
                    progressDialog.setProgressText((int) (progress * 100) + "%");
                    progressDialog.setProgress((int) (progress * 100));
                }
            }

            @Override
            public void onSuccess(File file) {
                if (progressDialog != null) {
                    progressDialog.hide();
                }

                // Builds the install intent from the same directory as path plus smart.apk.
                MainActivity.this.startActivity(ApkInstallUtil.getInstallApkIntent(MainActivity.this, Environment.getExternalStorageDirectory() + "/smart_agent/smart.apk"));

            }

            @Override
            public void onError(Throwable throwable) {
                progressDialog.hide();
            }
        });
    }
    OKHttpUpdateHttpService oKHttpUpdateHttpService;
    DownloadProgressDialog progressDialog;
    /**
     * Replaces any earlier progress dialog on each download start.
     */
    private void showDownloadDiaolog() {
        progressDialog = new DownloadProgressDialog(this);
    }

    @Override
    public void onBackPressed() {
        // Launches the home screen, which leaves this activity in the back stack instead of
        // finishing it.
        Intent intent=new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
       startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the speech engine.
        tts.shutdown();
    }
    /**
     * Ends with a slash so the file name can be appended directly.
     */
    String path = Environment.getExternalStorageDirectory()+"/smart_agent/";
}
