/*
 * Captures the cover card's root layout into a bitmap off the main thread, then on the UI thread
 * saves it to the gallery (mode 1) or opens a share dialog with it (mode 2). ArchiveCoverFragment
 * starts it after showing the loading dialog, which this task dismisses.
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
import java.io.IOException;

public class CoverCaptureTask implements Runnable {
        public final ArchiveCoverFragment owner;
        /**
         * 1 saves and 2 shares; other values do nothing on the UI thread.
         */
        public final int mode;

        public CoverCaptureTask(ArchiveCoverFragment owner, int mode) {
            this.owner = owner;
            this.mode = mode;
        }

        @Override
        public void run() {
            // Caching is turned on only to read the layout's pixels and is turned off once the
            // bitmap is made.
            this.owner.binding.rootLayout.setDrawingCacheEnabled(true);
            final Bitmap screenshot = BitmapUtils.flattenAlpha(Bitmap.createBitmap(this.owner.binding.rootLayout.getDrawingCache()));
            this.owner.binding.rootLayout.setDrawingCacheEnabled(false);
            this.owner.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (1 == mode) {
                        // save the screenshot to the gallery
                        LoadingDialog.dismissLoading();
                        try {
                            // A generated number is added to the cover_save prefix, so each save
                            // gets its own file in the external cache dir.
                            File file = File.createTempFile("cover_save", ".jpg", owner.getActivity().getExternalCacheDir());
                            FileOutputStream stream = new FileOutputStream(file);
                            // JPEG at quality 100, flushed and closed before the path is handed to
                            // MediaStore.
                            screenshot.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                            stream.close();
                            // The image is inserted into the gallery and scanned, then
                            // event_refresh_map_storage is posted through AppHelper.
                            MediaStore.Images.Media.insertImage(owner.getActivity().getContentResolver(),
                                    file.getAbsolutePath(), file.getName(), null);
                            MediaScannerConnection.scanFile(owner.getActivity(), new String[]{file.getAbsolutePath()}, null,
                                    null);
                            AppHelper.postEvent(R.id.event_refresh_map_storage, null);
                        } catch (IOException e) {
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
