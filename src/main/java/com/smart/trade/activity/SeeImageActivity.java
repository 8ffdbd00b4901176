/*
 * Shows a swipeable, zoomable gallery of image addresses passed in the launching intent, and lets
 * the user save the current image to storage. onCreate reads the list, the start position and a
 * signature flag, then wires a ViewPager to the inner adapter and sets up a download button. The
 * button checks the write-storage permission, asking through PermissionDialog and
 * onRequestPermissionsResult when it is missing, and then calls downImages. downImages fetches the
 * image with OkHttp on a background thread, writes it as a JPEG and posts 0 or -1 to the handler,
 * which runs the media scan and the toasts. The shared file field carries the saved path from the
 * download callback to the handler.
 */
package com.smart.trade.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseActivity;
import com.smart.trade.dialog.PermissionDialog;
import com.smart.trade.utils.FileUtil;
import com.smart.trade.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/***
 * 查看项目图片（支持缩放）
 */

public class SeeImageActivity extends BaseActivity {

    /**
     * Intent extra key for the ArrayList of image addresses. The caller must supply it, because
     * onCreate and the adapter use list without a null check.
     */
    public static final String URLS = "image_urls";

    private ViewPager viewPager;
    private TextView tv_count;
    //图片下载
    private ImageView imageView;
    /**
     * Image addresses from the intent. Each entry backs one pager page, and its index matches the
     * pager position.
     */
    private List<String> list;
    /**
     * Last saved file. The OkHttp callback thread writes it just before posting message 0, and the
     * handler then reads it for the scan broadcast and the toast.
     */
    private File file;
    //sdcard路径
    private String sdCardpath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
            BaseApplication.getInstance().getPackageName();
    //内部存储路径
    private String path = Environment.getDataDirectory().getAbsolutePath() + File.separator +
            BaseApplication.getInstance().getPackageName();

    /**
     * Only changes the background: true gives the page a white background.
     */
    private boolean isSign;//是否是签名图片

    /**
     * Page to open first, taken from the "position" extra, with 0 as the default.
     */
    private int position;
    /**
     * Request code that onActivityResult checks before retrying the save.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 0x11;//内部权限
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 273;

    /**
     * Receives the download outcome posted from the OkHttp thread, so the broadcast and toasts run
     * on this handler's thread. A what of 0 means the file was written and -1 means the request or
     * the write failed; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //下载完图片共享文件夹
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The media scan makes the new JPEG visible to gallery apps. It relies on file
                    // having been set by the same download that posted this message.
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                    // Skips the toast once the activity is finishing; the scan broadcast is still
                    // sent.
                    if (!isFinishing()) {
                        ToastUtil.getInstance(SeeImageActivity.this, "图片已保存至相册" + file.getAbsolutePath()).show();
                    }
                    break;
                case -1:
                    if (!isFinishing()) {
                        ToastUtil.getInstance(SeeImageActivity.this, "图片保存失败").show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_see_image);
        layout_base_top.setVisibility(View.GONE);

        // This is null if the caller left out the extra, and list.size() below would then throw.
        list = getIntent().getStringArrayListExtra(URLS);
        // Start index. For example, position 2 with five addresses shows the third image and the
        // counter "3/5".
        position = getIntent().getIntExtra("position", 0);
        isSign = getIntent().getBooleanExtra("sign_img", false);
        FrameLayout frameLayout = findViewById(R.id.activity_see_image);
        if (isSign) {//签名图片显示白色背景
            frameLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
        viewPager = findViewById(R.id.view_pager);
        tv_count = findViewById(R.id.tv_count);
        // The adapter must be set before setCurrentItem, because ViewPager ignores a position
        // change while it has no adapter.
        viewPager.setAdapter(new SamplePagerAdapter(this));
        viewPager.setCurrentItem(position);
        // The counter is 1-based, so index 0 of 4 shows "1/4".
        tv_count.setText(position + 1 + "/" + list.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The counter follows the position argument of onPageScrolled, which is the page
                // at the left edge during a drag. onPageSelected does not touch the counter.
                tv_count.setText(i + 1 + "/" + list.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        imageView = findViewById(R.id.iv_img_down);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current pager index picks which address to save.
                int pos = viewPager.getCurrentItem();
                // Both branches run the same permission check and the same call, so the http test
                // only chooses the branch. Non-http entries still reach downImages, which rejects
                // them with the address-error toast.
                if (list.get(pos).startsWith("http")) {
                    //网络图下载
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            //本地有权限
                            downImages(list.get(pos));
                        } else {
                            //无权限
                            PermissionDialog dialog = new PermissionDialog(SeeImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {//前往授权界面
                                    // Code 273 routes the user's answer to the matching case in
                                    // onRequestPermissionsResult.
                                    ActivityCompat.requestPermissions(SeeImageActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    // Cancel only shows a toast, and no download happens.
                                    ToastUtil.getInstance(SeeImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        }
                    } else {
                        downImages(list.get(pos));
                    }
                } else {
                    //本地图下载
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            //本地有权限
                            downImages(list.get(pos));
                        } else {
                            //无权限
                            PermissionDialog dialog = new PermissionDialog(SeeImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {//前往授权界面
                                    ActivityCompat.requestPermissions(SeeImageActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(SeeImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        }
                    } else {
                        downImages(list.get(pos));
                    }
                }
            }
        });
    }

    /**
     * Builds one PhotoView per page from list, and tapping a page closes the activity.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private Context context;

        public SamplePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The page count is read live from the outer list.
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a new view, and Glide loads the address into it asynchronously, so a
            // page can stay empty until the image arrives.
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(context).load(list.get(position)).into(photoView);
            // The page fills the pager, and the same view is returned as the page key.
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the PhotoView returned by instantiateItem, so removing it drops that page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // An identity comparison works here because instantiateItem returns the view itself as
            // the key.
            return view == o;
        }
    }

    /**
     * True for any string starting with "http". For example, an https address and "httpfoo" both
     * pass, but a file path does not.
     */
    private boolean isUrl(String img) {
        return img.startsWith("http") || img.startsWith("https");
    }

    //下载网络图片
    private void downImages(String sUrl) {
        // An empty or null address stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(sUrl)) {
            ToastUtil.getInstance(this, "图片地址不能为空").show();
            return;
        }
        // Only http-prefixed addresses go on to the network request.
        if (!isUrl(sUrl)) {
            ToastUtil.getInstance(this, "图片地址错误").show();
            return;
        }
        // Each call creates a new client. enqueue runs the request off the main thread, so both
        // callbacks run on OkHttp's thread and report back only through handler.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().url(sUrl).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(-1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // If the activity is finishing, nothing is decoded or saved and no message is
                // sent, but the response is still closed below.
                if (!isFinishing()) {
                    try {
                        // decodeStream returns null for bytes that are not an image. compress then
                        // throws, and the catch reports the failure as -1.
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        // The name comes from the current millisecond; for example, 12345 gives
                        // "12345.jpg".
                        String imgName = System.currentTimeMillis() + ".jpg";
                        // The target directory is the external storage root plus the package name.
                        file = FileUtil.newFile(sdCardpath, imgName);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // Writes the JPEG at quality 100, the highest setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        // The message is posted only after the stream is flushed and closed, so
                        // the scan sees the whole file.
                        handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        handler.sendEmptyMessage(-1);
                        e.printStackTrace();
                    }
                }
                // The response is closed on both paths, so the connection is released.
                response.close();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying the internal-settings code retries saving the current
        // page.
        if (resultCode == RESULT_OK) {
            if (requestCode == GET_INTERNAL_STORAGE_SETTINGS) {//内部权限请求
                int pos = viewPager.getCurrentItem();
                downImages(list.get(pos));
            }

        }
    }

    /***
     * 权限申请返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                // Only the first result is read, because a single permission was requested. An
                // empty array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int pos = viewPager.getCurrentItem();
                    // Both branches call downImages with the same address.
                    if (list.get(pos).startsWith("http")) {
                        //网络图下载
                        downImages(list.get(pos));
                    } else {
                        //本地图下载
                        downImages(list.get(pos));
                    }
                } else {
                    ToastUtil.getInstance(this, "权限被拒绝").show();
                }
                break;
        }
    }
}
