/*
 * Captures the certificate card view into a bitmap on a background thread, then hands it to the UI
 * thread. There it either saves the bitmap to the gallery (mode 1) or opens a share dialog with it
 * (mode 2). CertificateFragment's refresh() and release() start it after showing the loading
 * dialog, which this task dismisses.
 */
package app.fyc.base;

import android.widget.Toast;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import com.fs.diyi.R;

import app.insurance.dialog.ShareDialog;
import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.util3.BitmapUtils;
import app.util3.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

public  class CertificateCaptureTask implements Runnable {
        public final CertificateFragment owner;
        /**
         * 1 saves and 2 shares; any other value does nothing on the UI thread.
         */
        public final int mode;

        public CertificateCaptureTask(CertificateFragment owner, int mode) {
            this.owner = owner;
            this.mode = mode;
        }

        @Override
        public void run() {
            // Caching is enabled just long enough to read the view's pixels; createBitmap builds
            // the bitmap from the cache before caching is switched off.
            this.owner.binding.clBuyStatus.setDrawingCacheEnabled(true);
            final Bitmap screenshot = BitmapUtils.flattenAlpha(Bitmap.createBitmap(this.owner.binding.clBuyStatus.getDrawingCache()));
            this.owner.binding.clBuyStatus.setDrawingCacheEnabled(false);
            // File, MediaStore, toast and dialog work all run on the UI thread, with the final
            // screenshot captured by the inner Runnable.
            this.owner.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (1 == mode) {
                        // save the screenshot to the gallery
                        LoadingDialog.dismissLoading();
                        try {
                            // createTempFile adds a generated number to the prefix, so repeated
                            // saves do not overwrite each other in the external cache dir.
                            File file = File.createTempFile("certificate_save", ".jpg",
                                    owner.getActivity().getExternalCacheDir());
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                // JPEG at quality 100; the finally closes the stream even if
                                // compress or flush throws.
                                screenshot.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.flush();
                            } finally {
                                stream.close();
                            }
                            // The file is inserted into the MediaStore gallery and also scanned,
                            // then event_refresh_map_storage is posted through AppHelper.
                            MediaStore.Images.Media.insertImage(owner.getActivity().getContentResolver(),
                                    file.getAbsolutePath(), file.getName(), null);
                            MediaScannerConnection.scanFile(owner.getActivity(), new String[]{file.getAbsolutePath()}, null,
                                    null);
                            AppHelper.postEvent(R.id.event_refresh_map_storage, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast("保存失败", Toast.LENGTH_SHORT);
                        } finally {
                            LoadingDialog.dismissLoading();
                        }
                    } else if (2 == mode) {
                        // share the screenshot
                        LoadingDialog.dismissLoading();
                        (owner.shareHelper = new ShareDialog(owner.getActivity(), owner.getClassName())).showImage(screenshot);
                    }

                }
            });
        }
    }
