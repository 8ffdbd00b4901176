/*
 * Lets the user create or edit a purchase order made of a purchase date and up to three pictures,
 * then submits it through AddGoodsPresenter. A non-empty "id" intent extra switches the screen
 * into edit mode, pre-filling the date and the pictures passed in as "imgs". On release, newly
 * picked local images are first sent in one multi-file upload. Their returned URLs are merged
 * after the pictures that are already remote, and the list is joined into one "|"-separated string
 * for submission. The presenter reports back through addGoodsOrder, which posts an UpOrderRecEvent
 * and closes the screen on success.
 */
package com.smart.trade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.trade.BaseApplication;
import com.smart.trade.R;
import com.smart.trade.base.BaseResult;
import com.smart.trade.event.UpOrderRecEvent;
import com.smart.trade.http.Constant;
import com.smart.trade.http.OkHttp3Util;
import com.smart.trade.model.FileUploadModle;
import com.smart.trade.presenter.AddGoodsPresenter;
import com.smart.trade.pview.AddGoodsView;
import com.smart.trade.utils.MyLog;
import com.smart.trade.utils.RDZLog;
import com.smart.trade.utils.ToastUtil;
import com.smart.trade.widget.datepicker.DateSelecterUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传进货单
 */
public class AddGoodsOrderActivity extends UpPicActivity implements AddGoodsView {
    /**
     * Filled by the activity component in onCreate; it is null until then.
     */
    @Inject
    AddGoodsPresenter addGoodsPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_release)
    TextView tv_release;
    
    /**
     * URLs that upCompanyData joins for submission; it is rebuilt on every release tap and again
     * after an upload.
     */
    List<String> companyImgs = new ArrayList<>();
    /**
     * Compressed local files picked in this session; this is the upload payload, cleared on each
     * release tap.
     */
    ArrayList<File> files = new ArrayList<>();
    
    /**
     * Non-empty only in edit mode; it decides between editGoodsOrder and addGoodsOrder.
     */
    private String id;//进货单id
    private String times;//进货时间
    
    /**
     * Image URLs from the "imgs" extra, shown as the starting selection in edit mode.
     */
    private List<String> imgsList;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_up_goods_order);
        // Injection must run before attachView on the next lines, or addGoodsPresenter is still
        // null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        id = getIntent().getStringExtra("id");
        times = getIntent().getStringExtra("times");
        addGoodsPresenter.attachView(this);
        maxNum = 3;
        initRcvView();
        // Edit mode relabels the screen and the button and fills in the stored date and images;
        // add mode only sets the title.
        if (!TextUtils.isEmpty(id)) {
            tv_page_name.setText("编辑进货单");
            tv_release.setText("保存");
            MyLog.i("编辑id:" + id);
            tv_time.setText(times);
            imgsList = getIntent().getStringArrayListExtra("imgs");
            setImgsView(imgsList);
        } else {
            tv_page_name.setText("上传进货单");
        }
    }
    
    @OnClick({R.id.ll_time, R.id.tv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time://选择时间
                showEndDatebottomSheet(tv_time.getText().toString());
                break;
            case R.id.tv_release:
                // tv_time text is the only record of the chosen date, so an empty label blocks
                // submission.
                if (TextUtils.isEmpty(tv_time.getText().toString())) {
                    showMessage("请选择进货日期");
                    return;
                }
                // Cleared first so repeated taps do not send the same files or URLs twice.
                files.clear();
                companyImgs.clear();
                // Only entries with a compress path count as new local pictures; remote ones have
                // none and are handled in uploadImg.
                for (int j = 0; j < selectImagesCom.size(); j++) {
                    if (!TextUtils.isEmpty(selectImagesCom.get(j).getCompressPath())) {
                        File file = new File(selectImagesCom.get(j).getCompressPath());
                        files.add(file);
                    }
                }
                showProgressDialog();
                if (files.size() > 0) {
                    if (isUpError) {
                        upCompanyData();
                    } else {
                        uploadImg(files);
                    }
                } else {//没有添加图片
                    // With no new files, every selected entry's own path is sent as-is, such as
                    // the saved URLs in edit mode.
                    if (selectImagesCom.size() > 0) {
                        for (int i = 0; i < selectImagesCom.size(); i++) {
                            companyImgs.add(selectImagesCom.get(i).getPath());
                        }
                    }
                    upCompanyData();
                }
                break;
        }
        
    }
    
    private boolean isUpError = false;//上传图片是否有失败的
    
    /**
     * Uploads the files in one request, then builds the final picture list: remote paths kept from
     * the selection first, then the uploaded results. For example, two kept URLs plus one new file
     * give [url1, url2, new1].
     */
    private void uploadImg(ArrayList<File> files) {
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int httpCode, String result) {
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + result);
                // Any non-200 status hides the dialog and shows a network error; nothing is
                // submitted.
                if (httpCode == 200) {
                    FileUploadModle modle = new Gson().fromJson(result, new TypeToken<FileUploadModle>() {
                    }.getType());
                    // Code 1 means the upload succeeded; otherwise the server's message is shown
                    // and the dialog is hidden.
                    if (modle.getCode() == 1) {
                        List<FileUploadModle.PictureBean> pictures = new ArrayList<>();
                        for (int j = 0; j < selectImagesCom.size(); j++) {
                            String path = selectImagesCom.get(j).getPath();
                            // Entries whose path starts with "http" are already stored on the
                            // server, so they are reused rather than uploaded again.
                            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                                FileUploadModle.PictureBean pictureBean = new FileUploadModle.PictureBean();
                                pictureBean.setAll_path_url(path);
                                pictures.add(pictureBean);
                            }
                        }
                        pictures.addAll(modle.getData());
                        commitWithPictures(pictures);
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(AddGoodsOrderActivity.this, modle.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(AddGoodsOrderActivity.this, "网络错误").show();
                }
            }
        });
    }
    
    private void commitWithPictures(List<FileUploadModle.PictureBean> datas) {
        // Replaces any earlier URLs so only this merged list is submitted.
        companyImgs.clear();
        String imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            companyImgs.add(datas.get(i).getAll_path_url());
            if (i == 0) {
                imgs = datas.get(i).getAll_path_url();
            } else {
                imgs = imgs + "|" + datas.get(i).getAll_path_url();
            }
        }
        upCompanyData();
    }
    
    /**
     * Joins companyImgs with "|" and sends it along with the date. For example, ["a","b","c"]
     * gives "a|b|c", and an empty list sends "".
     */
    private void upCompanyData() {
        String imgs = "";
        for (int i = 0; i < companyImgs.size(); i++) {
            if (i == 0) {
                imgs = companyImgs.get(i);
            } else {
                imgs = imgs + "|" + companyImgs.get(i);
            }
        }
        Log.i("TAG", "上传图片数量：" + companyImgs.size());
        Log.i("TAG", "上传图片：" + imgs);
        if (!TextUtils.isEmpty(id)) {//编辑
            addGoodsPresenter.editGoodsOrder(id, tv_time.getText().toString(), imgs);
        } else {//提交
            addGoodsPresenter.addGoodsOrder(tv_time.getText().toString(), imgs);
        }
    }
    
    /**
     * 选择时间弹窗
     */
    public void showEndDatebottomSheet(String content) {
        DateSelecterUtils datesUtils = new DateSelecterUtils(this, content, true, "请选择进货日期");
        datesUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String date) {
                tv_time.setText(date);
            }
        });
    }
    
    @Override
    public void addGoodsOrder(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Posted before finish so that screens subscribed to UpOrderRecEvent can reload the
            // order list.
            EventBus.getDefault().post(new UpOrderRecEvent());
            if (!TextUtils.isEmpty(id)) {
                showMessage("保存成功！");
            } else {
                showMessage("上传成功！");
            }
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
}
