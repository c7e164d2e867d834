/*
 * Shows the signed-in user's profile and lets them replace the avatar. onResume rereads the
 * personal data stored as JSON each time the screen returns, fills the rows, and starts a
 * directory load when the cache is empty so the level label can be looked up. Picking an image
 * starts an ACTION_PICK request, and onActivityResult passes the returned Uri to uploadHeadImage.
 * uploadHeadImage turns the Uri into a temp file: images up to 1 KB are copied raw, larger ones
 * are decoded and possibly downsampled. It uploads the file as multipart, and on success stores
 * the returned string as headImg.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.PersonalDataInfo;
import com.fs.diyi.ui.userinfo.PracticingElectronicArchivesActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.util3.BitmapUtils;
import app.util3.GsonHelper;
import app.util3.LogUtils;
import app.util3.ToastUtils;
import app.databinding.UserInfoBindingBase;
import app.network.api.InsuranceRepository;
import app.data2.DirectoryCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 * */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed as String.valueOf(NONE), that is "0", as the extra argument to the avatar image
     * loaders in onResume and in the upload callback.
     */
    public static final int NONE = 0;

    public UserInfoBindingBase binding;
    public PersonalDataInfo userInfo;

    /**
     * These request codes let onActivityResult tell the gallery pick apart from the crop result.
     */
    private static final int REQUEST_CODE_UPDATE_AVATAR = 9162;
    private static final int REQUEST_CODE_UCROP = 9163;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_userinfo);
        binding.setActivity(this);

        binding.infoRowTwo.setOnClickListener(this);

        binding.infoRowFive.setOnClickListener(this);
        binding.infoRowSix.setOnClickListener(this);

        // Online type "1" hides rows one, three and four and both dividers. Any other value,
        // including null, shows them.
        String type = AppHelper.getOnlineType(this);
        binding.infoRowOne.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        binding.dividerTop.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        binding.infoRowThree.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        binding.dividerBottom.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        binding.infoRowFour.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume rather than once, so data saved elsewhere, such as headImg after an
        // upload, shows up on return. With no stored data the screen keeps its previous values.
        userInfo = GsonHelper.getInstance().fromJson(AppHelper.getPersonalData(), PersonalDataInfo.class);
        if (userInfo == null) {
            return;
        }

        // The directory load runs only when the cache is empty. valueOne is looked up right
        // afterwards either way.
        if (DirectoryCache.isDirectoryEmpty()) {
            DirectoryCache.loadDirectory(null);
        }

        binding.valueFour.setText(userInfo.empName);
        binding.valueFive.setText(userInfo.nickname);
        binding.valueSix.setText(userInfo.mobile);

        binding.valueTwo.setText(userInfo.company);

        binding.valueOne.setText(DirectoryCache.getRegionDictValue(userInfo.adviserLevel));
        binding.valueTwo.setText(userInfo.officeTreeName);
        binding.valueThree.setText(userInfo.getDepartmentInfo());

        // A null or empty headImg goes to loadCircleImage with "0". Otherwise the stored URL is
        // loaded with "0" as the extra argument.
        if (TextUtils.isEmpty(userInfo.headImg)) {
            AppHelper.loadCircleImage(binding.avatarView, String.valueOf(NONE));
        } else {
            AppHelper.loadImageWithPlaceholder(binding.avatarView, userInfo.headImg, String.valueOf(NONE));
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // The checks are separate if statements, but the ids differ, so at most one branch runs
        // per click. The phone branch also needs userInfo, which onResume may leave null.
        if (viewId == R.id.ll_avatar_edit) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_UPDATE_AVATAR);
        }
        if (viewId == R.id.ll_phone_edit && userInfo != null){
            PhoneDisplayActivity.start(this, userInfo.mobile);
        }
        if (viewId == R.id.ll_practicing_elec_archives) {
            AppHelper.trackClick(this, "BYTAPP769566", getClassName(), null, -1);
            startActivity(new Intent(this, PracticingElectronicArchivesActivity.class));
        }
    }

    /*
     * 上传头像
     */
    public final void uploadHeadImage(Uri uri) {
        // The dialog is shown first. Every exit either dismisses it directly when no file is
        // produced, or leaves it to the upload callback.
        LoadingDialog.showLoading(this, false);

        File file = null;
        // A null Uri, or one whose path is empty, goes straight to the no-file exit.
        if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
            InputStream inputStream = BitmapUtils.openUriStream(uri);
            if (inputStream == null) {
                LogUtils.logError(BitmapUtils.TAG, "InputStream is null !!!");
            } else {
                try {
                    // available() gives the bytes readable without blocking and serves as the size
                    // here. For example, 800 bytes is 0.78 KB and is copied as-is, while 5000
                    // bytes is about 4.9 KB and is decoded; zero or less is logged and yields no
                    // file.
                    long size = inputStream.available();
                    if (size <= 0L) {
                        LogUtils.logError(BitmapUtils.TAG, "图片大小 ： " + size);
                    } else if (size / 1024.0F <= 1.0F) {
                        // Images up to 1 KB are saved as they are
                        try {
                            file = BitmapUtils.saveStreamToTempFile(inputStream);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With inJustDecodeBounds set, this first decode returns no bitmap and
                        // only fills outWidth and outHeight.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(inputStream, null, options);
                        options.inJustDecodeBounds = false;
                        int outWidth = options.outWidth;
                        // Downsample large images
                        if (outWidth > 1080 && options.outHeight > 1080 || outWidth > 2560 || options.outHeight > 2560) {
                            options.inSampleSize = Math.max(outWidth, options.outHeight) / 1000;
                        }
                        // A fresh stream is opened because the bounds pass already consumed the
                        // first one; the finally below closes that first stream.
                        InputStream decodeStream = BitmapUtils.openUriStream(uri);
                        Bitmap bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
                        if (decodeStream != null) {
                            try {
                                decodeStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (bitmap == null) {
                            LogUtils.logError(BitmapUtils.TAG, "第一次压缩图片失败");
                        } else {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            try {
                                // The temp file is written from the decoded bitmap; a failed save
                                // leaves file null.
                                file = BitmapUtils.saveBitmapToTempFile(bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Any IOException from available() lands here and leaves file null.
                    LogUtils.logError(BitmapUtils.TAG, "Input available failed -> " + uri.getPath());
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        // Every failure above arrives here with file null. The dialog must be dismissed here
        // because no callback will run.
        if (file == null) {
            LoadingDialog.dismissLoading();
            return;
        }

        InsuranceRepository repository = InsuranceRepository.getInstance();
        // Both overrides dismiss the loading dialog first. A failure only shows the reason as a
        // toast.
        CommonCallback<String> callback = new CommonCallback<String>(this) {
            @Override
            public void onFailure(int errorCode, String errorMsg, String reason) {
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(reason, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String data) {
                LoadingDialog.dismissLoading();

                // The new avatar is shown from the local Uri. The server's returned string is
                // saved as headImg, so onResume shows it on later visits.
                AppHelper.loadImageWithPlaceholder(binding.avatarView, uri.toString(), String.valueOf(NONE));
                // Rereads the stored data rather than reusing userInfo, so the change is written
                // onto the latest saved copy.
                PersonalDataInfo personalData = GsonHelper.getInstance()
                        .fromJson(AppHelper.getPersonalData(), PersonalDataInfo.class);
                personalData.headImg = data;
                AppHelper.savePersonalData(UserInfoActivity.this, personalData);
            }
        };

        // The whole temp file is sent as a single part named "file", under the temp file's own
        // name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        repository.getPublicApi().uploadFile(part).enqueue(callback);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_UPDATE_AVATAR == requestCode) {
            // A cancelled pick or null data does nothing. uploadHeadImage is not called, so no
            // loading dialog appears.
            if (RESULT_OK == resultCode && null != data) {
                Uri originUri = data.getData();
                uploadHeadImage(originUri);
            }
        } else if (REQUEST_CODE_UCROP == requestCode && RESULT_OK == resultCode) {
            // Crop results are not handled; this path always fails.
            throw new NullPointerException();
        }
    }

}
