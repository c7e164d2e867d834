package app.ui

import android.content.Context
import app.ui.dialog.LoadingDialog
import app.network.api.InsuranceRepository
import com.fs.diyi.network.bean.PersonalDataInfo
import com.fs.diyi.ui.ProductPosterActivity
import com.fs.lib_common.network.CommonCallback

class PosterInfoCallback(
    private val activity: ProductPosterActivity, context: Context
) : CommonCallback<Any>(context) {

    override fun onSuccess(result: Any?) {
        val info = result as PersonalDataInfo
        val viewBinding = ProductPosterActivity.getViewBinding(activity)
        viewBinding.tvAdviserName.text = info.empName
        viewBinding.tvMobileNo.text = info.mobile

        /* 加载二维码地址 */
        InsuranceRepository.getInstance().publicApi.qrCodeUrl
            .enqueue(QrCodeCallback(activity = activity, context = activity))
    }

    override fun onFailure(code: Int, errorCode: String, errorMessage: String) {
        // Failure only dismisses the dialog. No toast is shown and no QR code is requested.
        LoadingDialog.dismissLoading()
    }

}
