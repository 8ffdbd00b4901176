/*
 * Sets up process-wide state when the app starts. It keeps itself in a static instance, builds the
 * application dependency graph, and picks the server base URL from the build type. It also
 * registers with the WeChat API and sets the default pull-to-refresh header and footer. Push,
 * Bugly crash reporting and the X5 web kernel start here only when the "isUserCheck" preference is
 * already true; otherwise SplashActivity calls initOtherSdk once the user agrees.
 * getActivityComponent returns null until createActivityComponent has been called.
 */
package com.smart.trade;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.smart.trade.base.DataManager;
import com.smart.trade.dagger.ActivityComponent;
import com.smart.trade.dagger.ActivityModule;
import com.smart.trade.dagger.AppModule;
import com.smart.trade.dagger.ApplicationComponent;
import com.smart.trade.dagger.DaggerApplicationComponent;
import com.smart.trade.http.Constant;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.utils.SPUtils;
import com.smart.trade.utils.SystemUtil;
import com.smart.trade.utils.UmInitUtils;
import com.smart.trade.utils.X5WebViewUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import javax.inject.Inject;

public class BaseApplication extends MultiDexApplication {

	/**
	 * 是否是正式服务器
	 */
	public static boolean isFormalService;
	/**
	 * Assigned in onCreate, so getInstance returns null before the application has been created.
	 */
	private static BaseApplication instance;
	public static boolean isShowLogOut;
	public static IWXAPI iwxapi;

	public static BaseApplication getInstance() {
		return instance;
	}

	/**
	 * Built once in onCreate; createActivityComponent depends on it being set first.
	 */
	private static ApplicationComponent applicationComponent;

	public void createActivityComponent(Activity activity) {
		// Each call replaces the stored component, so only the most recently passed activity's
		// component is kept.
		this.activityComponent = applicationComponent.plus(new ActivityModule(activity));
	}

	@Inject DataManager mDataManager;
	private ActivityComponent activityComponent;
	public ActivityComponent getActivityComponent() {
		return activityComponent;
	}


	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;
		applicationComponent = DaggerApplicationComponent.builder()
				.appModule(new AppModule(this))
				.build();

		// True for release builds and false for debug builds; with the generated DEBUG of false it
		// is true.
		isFormalService = BuildConfig.DEBUG?false:true;

		if (Build.VERSION.SDK_INT >= 28) {
			// From API 28 a WebView data directory cannot be shared by several processes, so each
			// process gets its own directory, suffixed with its process name.
			WebView.setDataDirectorySuffix(getProcessName());
		}
		iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), getString(R.string.wx_app_id), false);
		iwxapi.registerApp(getString(R.string.wx_app_id));// 将该app注册到微信

		// Must run after isFormalService is assigned, because the base URL is chosen from that
		// flag.
		Constant.setBaseUrl(isFormalService);

		initSamrtRefresh();
		//预初始化友盟统计
		UMConfigure.setLogEnabled(false);
		UMConfigure.preInit(this, getString(R.string.umeng_appkey), "Umeng");

		// Consent gate: the data-collecting SDKs start here only on launches after the user has
		// accepted the privacy dialog.
		if(SPUtils.getBoolean("isUserCheck", false)) {
			initOtherSdk();
		}
	}

	public void initOtherSdk(){
		initPush();
		initBugly();
		X5WebViewUtil.init(this);//初始化x5内核
	}


	//腾讯 Bugly 崩溃上报
	private void initBugly() {
		Context context = getApplicationContext();
		// 获取当前包名
		String packageName = context.getPackageName();
		// 获取当前进程名
		String processName = SystemUtil.getProcessName(android.os.Process.myPid());
		// 设置是否为上报进程
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
		// Crash reports upload only from the main process, whose name equals the package name; a
		// process name that cannot be read (null) is also treated as the main process.
		strategy.setUploadProcess(processName == null || processName.equals(packageName));
		CrashReport.initCrashReport(context, getResources().getString(R.string.bugly_appkey), false, strategy);
	}

	private void initPush() {
		// In the main process, push setup runs on a separate thread to keep it off the startup
		// path; other processes set it up synchronously.
		if(UMUtils.isMainProgress(this)){
			//主进程中在子线程初始化
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {

					UmInitUtils.initPush(getApplicationContext());

				}
			});
			thread.start();
		}else{
			UmInitUtils.initPush(this);
		}
	}


	/**
	 * 下拉刷新
	 */
	private void initSamrtRefresh() {
		// These creators run for each SmartRefreshLayout that has no header or footer of its own,
		// giving a ClassicsHeader with white primary colors and a BallPulseFooter.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
			//全局设置主题颜色
			layout.setPrimaryColorsId(R.color.color_white);
			return new ClassicsHeader(context);
		});
		SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
			//指定为 BallPulseFooter
			return new BallPulseFooter(context);
		});
	}

	public void getIPAddr() {
		// The external IP lookup uses the network, so it runs on a new thread; Android rejects
		// network calls on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (BaseApplication.getInstance() != null){
					String ipAddress = SystemUtil.getNetExtraNetIpAddress();
					RDZLog.i("TAG", "外网ip:" + ipAddress);
					// The result is stored under "client_ip" for later reads, overwriting any
					// earlier value.
					SPUtils.put("client_ip", ipAddress);
				}
			}
		}).start();
	}
}
