/*
 * Captures the poster layout and writes it as a PNG to the external cache. On the UI thread it
 * then dismisses the loading dialog and opens a ShareDialog, kept as posterHelper, showing the
 * captured bitmap.
 */
package app.ui

import android.graphics.Bitmap
import app.ui.dialog.LoadingDialog
import app.insurance.dialog.ShareDialog
import com.fs.diyi.ui.ProductPosterActivity
import java.io.File
import java.io.FileOutputStream

class SavePosterToUiTask(private val activity: ProductPosterActivity) : Runnable {

    override fun run() {
        val viewBinding = ProductPosterActivity.getViewBinding(activity)
        val bitmap: Bitmap? =
            ProductPosterActivity.captureView(activity, viewBinding.rootLayout)
        if (bitmap != null) {
            /* 保存到本地之前创建空文件用于保存内容 */
            val file = File(activity.externalCacheDir, "img_${System.currentTimeMillis()}.png")
            // use closes the stream even when compress throws.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }

            // The dialog work is posted to the UI thread because run itself may be called off it.
            activity.runOnUiThread {
                LoadingDialog.dismissLoading()
                activity.posterHelper = ShareDialog(activity, activity.className)
                activity.posterHelper!!.showImage(bitmap)
            }
        } else {
            // Without a bitmap, only the loading dialog is dismissed and no share dialog opens.
            LoadingDialog.dismissLoading()
        }
    }

}
