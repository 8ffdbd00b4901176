/*
 * Base screen for picking an image, taking a photo or choosing a video, with a runtime permission
 * check in front of each. showImagePopwindow offers two actions: onPhone checks storage access and
 * leads to chooseImages, while onImg goes through clickSingCamera, which checks camera access and
 * leads to openCamera. openVideo checks storage access and leads to selVideo. When access is
 * missing, an explanation dialog's OK asks the system with FILE_CODE, CAMEAR_CODE or VIDEO_CODE,
 * and onRequestPermissionsResult sends a grant to the matching hook or shows a refusal toast.
 */
package com.smart.trade.base;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.smart.trade.R;
import com.smart.trade.dialog.ImagePopWindow;
import com.smart.trade.dialog.PermissionDialog;
import com.smart.trade.utils.ToastUtil;

/**
 * 权限选择头像页面使用
 */
public class BaseChooseImgPermissionActivity extends BaseActivity {

    /**
     * The popup is held so that a later call can dismiss the previous one before showing a new
     * one.
     */
    protected ImagePopWindow imagePopWindow;

    //上传图片
    protected void showImagePopwindow() {
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(this, "上传图片", "拍照");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // Runtime permissions exist from API 23 (M); on older systems the hook runs
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = ActivityCompat.checkSelfPermission(BaseChooseImgPermissionActivity.this, "android.permission.READ_EXTERNAL_STORAGE");
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // The system prompt appears only after OK in this dialog; Cancel just
                        // shows a toast and does not call the hook.
                        PermissionDialog dialog = new PermissionDialog(BaseChooseImgPermissionActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                        dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                // FILE_CODE makes onRequestPermissionsResult send a grant to
                                // chooseImages.
                                ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, FILE_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                            }
                        });
                    } else {
                        chooseImages();
                    }
                } else {
                    chooseImages();
                }
            }

            @Override
            public void onImg() {
                clickSingCamera();
            }
        });
    }

    /**
     * Called only once storage access is granted or below API 23; subclasses open their picker
     * here.
     */
    protected void chooseImages() {
    }

    /**
     * Distinct request codes let onRequestPermissionsResult tell the three flows apart.
     */
    public static final int FILE_CODE = 1025;
    public static final int CAMEAR_CODE = 1026;
    public static final int VIDEO_CODE = 1124;

    /**
     * Follows the same pattern as the storage check, but for CAMERA, with its own dialog and
     * refusal text, and ends in openCamera.
     */
    public void clickSingCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ActivityCompat.checkSelfPermission(BaseChooseImgPermissionActivity.this, "android.permission.CAMERA");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog dialog = new PermissionDialog(BaseChooseImgPermissionActivity.this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_camer_file));
                dialog.setContent(getResources().getString(R.string.permisson_content_camer_file));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this, new String[]{"android.permission.CAMERA"}, CAMEAR_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                });
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }
    }

    /**
     * Reached only once camera access is granted or below API 23.
     */
    protected void openCamera() {
    }


    /**
     * 选择视频
     */
    protected void openVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ActivityCompat.checkSelfPermission(BaseChooseImgPermissionActivity.this, "android.permission.READ_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog dialog = new PermissionDialog(BaseChooseImgPermissionActivity.this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, VIDEO_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                });
            } else {
                selVideo();
            }
        } else {
            selVideo();
        }
    }

    /**
     * Reached only once storage access is granted or below API 23.
     */
    protected void selVideo() {
    }


    /**
     * Each request asks for one permission, so only the first result is read. Example: CAMEAR_CODE
     * with {GRANTED} calls openCamera, and with {DENIED} shows the camera refusal toast. An empty
     * result array, as when the request is interrupted, leads to neither.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case FILE_CODE:
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        chooseImages();
                    } else {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                }
                break;
            case CAMEAR_CODE:
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    } else {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                }
                break;
            case VIDEO_CODE:
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        selVideo();
                    } else {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                }
                break;
            default:
                break;
        }
    }
}
