/*
 * Captures the poster's root layout as a bitmap and writes it as a PNG into the external cache
 * directory. The file is then inserted into the MediaStore image collection, and the media scanner
 * is asked to index it. The outcome goes out through AppHelper.postEvent with
 * event_save_product_poster_result: true after a capture, false when captureView returns null.
 */
package app.ui

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.provider.MediaStore
import app.base.AppHelper
import com.fs.diyi.R
import com.fs.diyi.ui.ProductPosterActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class SavePosterTask(private val activity: ProductPosterActivity) : Runnable {

    override fun run() {
        val viewBinding = ProductPosterActivity.getViewBinding(activity)
        val bitmap = ProductPosterActivity.captureView(activity, viewBinding.rootLayout)
        if (bitmap != null) {
            /* 保存到本地之前创建空文件用于保存内容 */
            val file = File(activity.externalCacheDir, "img_${System.currentTimeMillis()}.png")
            val fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            try {
                // The insert copies the saved file into the shared image collection, using the
                // file name as its title.
                MediaStore.Images.Media.insertImage(
                    activity.contentResolver, file.absolutePath, file.name, null
                )
            } catch (ex: FileNotFoundException) {
                ex.printStackTrace()
            }

            /* 刷新媒体库 */
            MediaScannerConnection.scanFile(
                activity, arrayOf(file.absolutePath), null, null
            )

            AppHelper.postEvent(R.id.event_save_product_poster_result, true)
        } else {
            AppHelper.postEvent(R.id.event_save_product_poster_result, false)
        }
    }

}
