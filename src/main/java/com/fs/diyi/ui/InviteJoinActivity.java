/*
 * Shows an invitation poster and lets the user save it to the gallery or share it through
 * WXShareManager to moments, to a friend or to the work target. onCreate binds the four buttons to
 * this activity's onClick and starts InviteBitmapLoader on a new thread. onClick always works from
 * shareBitmap and falls back to a bundled drawable when that is still null. The save path closes
 * its loading dialog in its finally block. onResume closes the dialog shown before the work share.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.util.WXShareManager;

import app.databinding.SharePosterBinding;
import app.ui.InviteBitmapLoader;
import app.webview.BaseActivity;
import app.util3.BitmapUtils;
import app.util3.ToastUtils;
import app.ui.dialog.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class InviteJoinActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public SharePosterBinding binding;
    /**
     * onClick replaces null here with the bundled drawable, so after the first click this field is
     * never null.
     */
    public Bitmap shareBitmap;

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharePosterBinding binding = (SharePosterBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_invite_join);
        this.binding = binding;
        binding.downloadPic.setOnClickListener(this);
        this.binding.shareWxCircle.setOnClickListener(this);
        this.binding.shareEnterprise.setOnClickListener(this);
        this.binding.shareWxFriend.setOnClickListener(this);

        // The loader runs off the main thread, so a button can be clicked before it has finished.
        new Thread(new InviteBitmapLoader(this)).start();
    }


    @Override public void onClick(View view) {
        if (this.shareBitmap == null) {
            shareBitmap = BitmapUtils.flattenAlpha(BitmapFactory.decodeResource(getResources(), R.drawable.app_ic_invite_useable));
        }
        switch (view.getId()) {
            case R.id.tv_download_pic:
                LoadingDialog.showLoading(this, true);
                try {
                    // The file name is "download", a random suffix and ".jpg". If
                    // getExternalCacheDir returns null, File.createTempFile uses the default
                    // temporary directory instead.
                    File createTempFile = File.createTempFile("download", ".jpg", getExternalCacheDir());
                    try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                        // Quality 100 is the highest JPEG setting. The written file is then
                        // inserted into MediaStore and announced to the media scanner so gallery
                        // apps can list it.
                        shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                    MediaStore.Images.Media.insertImage(getContentResolver(), createTempFile.getAbsolutePath(), createTempFile.getName(), (String) null);
                    Uri fromFile = Uri.fromFile(createTempFile);
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
                    ToastUtils.showToast("保存成功", Toast.LENGTH_SHORT);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("保存失败", Toast.LENGTH_SHORT);
                } finally {
                    LoadingDialog.dismissLoading();
                }
                return;
            case R.id.tv_wxcircle_share:
                WXShareManager.ShareHolder.instance.initWxApi(this);
                // The two WeChat cases differ only in ShareType. Both pass empty strings for the
                // two text arguments and null for the last one.
                WXShareManager.ShareHolder.instance.shareImageToWx(this.shareBitmap, "", "", WXShareManager.ShareType.FRIENDSCIRCLE, null);
                return;
            case R.id.tv_wxfirend_share:
                WXShareManager.ShareHolder.instance.initWxApi(this);
                WXShareManager.ShareHolder.instance.shareImageToWx(this.shareBitmap, "", "", WXShareManager.ShareType.FRIENDS, null);
                return;
            case R.id.tv_enterprisewx_share:

                // The loading dialog is shown and the image sent only when initWwApi returns true.
                // Otherwise the click does nothing.
                if (WXShareManager.ShareHolder.instance.initWwApi(this)) {
                    LoadingDialog.showLoading(this, false);
                    WXShareManager.ShareHolder.instance.shareImageToWork(this.shareBitmap, "", "", null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Closes any loading dialog still open when the user comes back, such as the one shown
        // before the work share.
        LoadingDialog.dismissLoading();
    }
}
