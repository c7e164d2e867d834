/*
 * Turns the share link from the server into a QR code bitmap for ProductPosterActivity. A
 * non-empty link is stored as posterUrl and encoded with ZXing into a BitMatrix. That matrix is
 * copied pixel by pixel into an ARGB bitmap, which becomes posterBitmap and the content of
 * avatarImage. The loading dialog is dismissed on success and failure alike.
 */
package app.ui

import android.widget.Toast
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils
import com.fs.diyi.ui.ProductPosterActivity
import com.fs.lib_common.network.CommonCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.IOException
import java.util.HashMap

class QrCodeCallback(
    private val activity: ProductPosterActivity, context: Context
) : CommonCallback<String>(context) {

    override fun onSuccess(codeUrl: String?) {

        // An empty or null link skips drawing and leaves posterBitmap and the image as they were.
        if (!TextUtils.isEmpty(codeUrl)) {
            activity.posterUrl = codeUrl

            val width = 300
            val height = 300
            val margin = 2
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // Level M lets a QR code be read with about 15% of it damaged.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            // The margin is the quiet zone around the code, measured in modules.
            hints[EncodeHintType.MARGIN] = margin

            /* 生成BitMatrix(位矩阵)对象 */
            var bitMatrix: BitMatrix? = null
            // If encoding throws, bitMatrix stays null, so posterBitmap is set to null below and
            // the image view is cleared.
            try {
                bitMatrix = MultiFormatWriter().encode(
                    codeUrl!!, BarcodeFormat.QR_CODE, width, height, hints
                )
            } catch (e: WriterException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            var qrCodeBitmap: Bitmap? = null
            if (bitMatrix != null) {
                var w = bitMatrix.width
                var h = bitMatrix.height
                val pixels = IntArray(w * h)
                for (y in 0 until h) {
                    // Pixels are stored row by row, so (x, y) sits at y * w + x; for example, (5,
                    // 2) in a 300-wide matrix is index 605.
                    val offset = y * w
                    for (x in 0 until w) {
                        // Set modules become black and unset ones become white.
                        pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                qrCodeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                qrCodeBitmap!!.setPixels(pixels, 0, width, 0, 0, w, h)
            }
            activity.posterBitmap = qrCodeBitmap
            ProductPosterActivity.getViewBinding(activity).avatarImage.setImageBitmap(activity.posterBitmap)
        }

        LoadingDialog.dismissLoading()
    }

    override fun onFailure(code: Int, errorCode: String, message: String) {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast(message, Toast.LENGTH_SHORT)
    }

}
