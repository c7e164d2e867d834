/*
 * Abstract screen hosting one WebView under a title bar. initPage, run from BaseActivity.onCreate,
 * reads the intent extras, sets up the title bar, builds and configures a new WebView, and
 * attaches the subclass's JavaScript bridge and the clients. Only then does it call the subclass's
 * loadPage. Page file inputs go through FileChooserClient, which stores the page callback and
 * opens the camera (code 100) or the image picker (120), possibly after a permission request.
 * onActivityResult delivers the chosen Uris to that callback and clears it, and code 10000 reloads
 * the page.
 */
package app.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.Defaults;
import app.base.js.JsBridge;
import app.base.config.AppConfig;
import app.databinding2.AbstractFrameBinding;
import app.util3.ToastUtils;

import java.io.File;
import java.util.Objects;

public abstract class WebViewActivity2 extends BaseActivity {

    /**
     * Set by initPage; updateLeftVisibility and onDestroy rely on it being set whenever webView
     * is.
     */
    public AbstractFrameBinding binding;
    public WebView webView;
    public String url;
    public String title;
    public int type;
    public ShareInfo shareInfo;
    public boolean pageFinished;

    public boolean unwantedNeedWrap;
    /**
     * Pending chooser callbacks: uploadMessage takes one Uri (from openFileChooser), and
     * uploadMessageAboveL takes an array (from onShowFileChooser). Each is cleared after it gets a
     * value, so a later result never reaches a stale callback.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Where openCamera asked the camera to write the photo; used as the result when the camera
     * returns no Uri of its own.
     */
    public Uri cameraImageUri;

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_webview_info);
        // All extras are optional: missing strings stay null, type defaults to 0 and
        // unwanted_need_wrap to false.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("share_info");
        unwantedNeedWrap = getIntent().getBooleanExtra("unwanted_need_wrap", false);
        binding.titleBar.setLeftOnClickListener(new TitleBackListener(this));
        binding.titleBar.showCloseButton();
        binding.titleBar.setTitle(title);
        binding.titleBar.setRightOnClickListener(this::onRightClick);
        // The back arrow starts hidden and is then updated from canGoBack on each resource load;
        // the share button shows only when a share_info extra was passed.
        updateLeftVisibility(false);
        binding.titleBar.setRightVisibility(shareInfo != null ? View.VISIBLE : View.GONE);

        // Detaching and destroying an existing WebView first keeps a repeated initPage from
        // leaving two WebViews in the container.
        if (webView != null) {
            binding.container.removeView(webView);
            webView.destroy();
        }
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        binding.container.addView(webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Page scripts see the bridge as window.NativeCaller; adding it before loadPage lets the
        // first page use it.
        webView.addJavascriptInterface(createJsInterface(), "NativeCaller");
        //用于支持A连接的跳转
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new LogWebChromeClient(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // A WebView holds one chrome client, so this replaces the LogWebChromeClient set above.
        webView.setWebChromeClient(new FileChooserClient());
        Objects.requireNonNull(AppConfig.getInstance());
        int mode = Defaults.mode;
        // Called last so the page loads with every setting, the bridge and the clients in place.
        loadPage();
    }

    public abstract JsBridge createJsInterface();

    public abstract void loadPage();

    public void onRightClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * With the arrow shown, the close button loses its left padding; hidden, all four sides get
     * dp_15. For example, show=true gives padding (0, dp_15, dp_15, dp_15).
     */
    public void updateLeftVisibility(boolean show) {
        binding.titleBar.setLeftVisibility(show ? View.VISIBLE : View.GONE);
        final View parent = binding.titleBar.getCloseWebView();
        parent.setPadding(show ? 0 : (int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_15));
    }

    /**
     * Hook checked first by BrowserWebViewClient; returning true means the subclass handled the
     * URL and the WebView does not load it.
     */
    public boolean shouldOverrideUrl(String data) {
        return false;
    }

    public boolean interceptUrl(String url) {
        return false;
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    @Override
    public void onDestroy() {
        // webView is non-null only after initPage, which also set binding, so binding is never
        // null here. The view is removed from the container before it is destroyed.
        super.onDestroy();
        if (webView != null) {
            binding.container.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the web history first and returning true consumes it; only with no
        // history left does it fall to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class FileChooserClient extends WebChromeClient {
        /**
         * Not an override of a public WebChromeClient method; it stores the single-Uri callback
         * and goes straight to the camera without checking permissions.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openCamera();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            // Capture requested: collect whichever of CAMERA and WRITE_EXTERNAL_STORAGE is missing
            // (only CAMERA missing gives {CAMERA}). If any is missing, they are requested under
            // code 10 and false is returned. The callback stays stored, and
            // onRequestPermissionsResult opens the camera once both are granted.
            if (fileChooserParams.isCaptureEnabled()) {
                String[] pers = null;
                boolean seneedpermission = ContextCompat.checkSelfPermission(WebViewActivity2.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
                boolean writeneedpermission = ContextCompat.checkSelfPermission(WebViewActivity2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                if (seneedpermission && writeneedpermission) {
                    pers = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                } else if (seneedpermission) {
                    pers = new String[]{Manifest.permission.CAMERA};
                } else if (writeneedpermission) {
                    pers = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
                if (pers != null) {
                    ActivityCompat.requestPermissions(WebViewActivity2.this, pers, 10);
                    return false;
                }
                openCamera();
            } else {
                // Picking from the gallery needs only storage; a missing permission is requested
                // under code 11 and the picker is not opened now.
                if (ContextCompat.checkSelfPermission(WebViewActivity2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebViewActivity2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 120);
            }

            return true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This rechecks the live permission state rather than grantResults; with both missing only
        // the camera toast appears, because that check comes first.
        if (requestCode == 10) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("请先去设置页面开启相机权限", Toast.LENGTH_SHORT);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("请先去设置页面开启存储权限", Toast.LENGTH_SHORT);
            } else {
                openCamera();
            }
        } else if (requestCode == 11) {
            // Code 11 only reports a denial; after a grant the page has to open the chooser again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("请先去设置页面开启存储权限", Toast.LENGTH_SHORT);
            }
        }
    }

    public final void openCamera() {
        //指定照片保存路径（SD卡）
        File imgFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        cameraImageUri = Uri.fromFile(imgFile);
        //为了适配安卓系统7.0
        if (Build.VERSION.SDK_INT >= 24) {//android 6.0获取照片的路径是Uri，7.0是FileProvider
            // The authority must match a FileProvider configured for this package, otherwise
            // getUriForFile throws.
            cameraImageUri = FileProvider.getUriForFile(
                    this, getPackageName() + ".fileprovider", imgFile);
        }
        Uri imageUri = cameraImageUri;
        //调用相机
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to this Uri, so its result intent may
        // carry no data, and onActivityResult then falls back to cameraImageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10000: a non-empty "result" extra replaces url, and the page reloads even without a
        // result intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            if (data != null) {
                String result = data.getExtras().getString("result");
                if (!TextUtils.isEmpty(result)) {
                    url = result;
                }
            }
            loadPage();
        }
        //选择文件时的回调函数
        if (requestCode == 100) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                if (requestCode == 100 && uploadMessageAboveL != null) {
                    Uri[] results = null;
                    if (resultCode == RESULT_OK) {
                        // Order of choice when the result is OK: with no intent, the photo file is
                        // used. Otherwise a data string wins over clip data, and with neither the
                        // photo file is used. For example, an intent with two clip items and no
                        // data string gives those two Uris. Any other result code sends null.
                        if (data == null) {
                            results = new Uri[]{cameraImageUri};
                        } else {
                            String dataString = data.getDataString();
                            ClipData clipData = data.getClipData();
                            if (clipData != null) {
                                results = new Uri[clipData.getItemCount()];
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    ClipData.Item item = clipData.getItemAt(i);
                                    results[i] = item.getUri();
                                }
                            }
                            if (dataString != null)
                                results = new Uri[]{Uri.parse(dataString)};
                            if (results == null)
                                results = new Uri[]{cameraImageUri};
                        }
                    }
                    uploadMessageAboveL.onReceiveValue(results);
                    uploadMessageAboveL = null;
                }
            } else if (uploadMessage != null) {
                // The single-Uri callback gets only data.getData(), so it receives null when the
                // intent has no data.
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            //选择图片后的回调
        } else if (requestCode == 120) {
            if (uploadMessageAboveL != null) {
                // parseResult turns the result code and intent into the array the page callback
                // expects.
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

}
