/*
 * Lets a subclass screen build a three-column grid of up to maxNum pictures, filled from the
 * gallery or camera through PictureSelector and from existing URLs. initRcvView sets up the grid
 * adapter around the shared selectImagesCom list. chooseImages and openCamera start the picker,
 * onActivityResult appends its results and setImgsView appends remote images, each then refreshing
 * the grid. initRcvView must run before setImgsView or a picker result arrives, since both call
 * the adapter.
 */
package com.smart.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.smart.trade.R;
import com.smart.trade.adapter.GridImageAdapter;
import com.smart.trade.base.BaseChooseImgPermissionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片基类
 */
public class UpPicActivity extends BaseChooseImgPermissionActivity {

    /**
     * 最多图片数，须在initRcvView()之前设置
     */
    protected int maxNum;
    /**
     * Shared with the grid adapter, so a delete in the grid removes the entry here too. Picked
     * pictures carry a compress path; remote images from setImgsView have only a path.
     */
    protected List<LocalMedia> selectImagesCom = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;

    /**
     * The subclass binds R.id.recycler itself, so it is looked up here directly.
     */
    protected void initRcvView() {
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter has already removed the entry from the shared list when it reports a delete.
        gridImageAdapter = new GridImageAdapter(this, this::showImagePopwindow, position -> {
        });
        // The adapter gets the same limit that chooseImages uses to cap a gallery pick.
        gridImageAdapter.setSelectMax(maxNum);
        gridImageAdapter.setList(selectImagesCom);
        recyclerView.setAdapter(gridImageAdapter);
    }

    /**
     * 显示已有的网络图片
     */
    protected void setImgsView(List<String> urls) {
        // Each URL becomes a LocalMedia holding only that path, appended after any pictures
        // already in the list.
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            selectImagesCom.add(media);
        }
        gridImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void chooseImages() {
        // Only the remaining room can be picked: with maxNum 9 and 4 pictures already listed, the
        // gallery allows up to 5 more.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(imageEngine)
                .maxSelectNum(maxNum - selectImagesCom.size())
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void openCamera() {
        // The camera call sets no count limit, and its result takes the same request code, so it
        // is added by the same branch in onActivityResult.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(imageEngine)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the list unchanged; the super call still
        // runs first, so the base class sees every result.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectImagesCom.addAll(PictureSelector.obtainMultipleResult(data));
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片选择器用Glide加载图片
     */
    private final ImageEngine imageEngine = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Long images and the completion callback go through the same plain Glide load as
            // every other image.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    };
}
