/*
 * Shows a product poster screen. On start it shows a loading dialog, requests the adviser detail
 * for the current employee id through a PosterInfoCallback, and sets the poster badge image. The
 * left panel asks for storage write permission first and the right panel does not; each starts its
 * own background save task on a new thread when posterUrl has text. The loading dialog closes when
 * an event bus message reports the save result. Companion helpers let other code reach the binding
 * and capture a view as a bitmap.
 */
package com.fs.diyi.ui

import android.widget.Toast
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.AppHelper
import app.util2.TaggedValue
import app.webview.BaseActivity
import app.ui.dialog.LoadingDialog
import app.ui.dialog.ViewUtils
import app.util3.BitmapUtils
import app.util3.ToastUtils
import app.databinding.CardBindingBase
import app.network.api.InsuranceRepository
import app.ui.PosterInfoCallback
import app.ui.SavePosterTask
import app.ui.SavePosterToUiTask
import app.insurance.dialog.ShareDialog
import com.fs.diyi.R
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.callback.RequestCallback

class ProductPosterActivity : BaseActivity() {
    lateinit var viewBinding: CardBindingBase
    var posterBitmap: Bitmap? = null
    var posterHelper: ShareDialog? = null
    /**
     * TextUtils.isEmpty treats null and an empty string alike, so neither save button does
     * anything until this holds text.
     */
    var posterUrl: String? = null
    override fun initPage(savedInstanceState: Bundle?) {
        viewBinding = DataBindingUtil.setContentView<CardBindingBase>(this, R.layout.app_activity_product_poster)
        ViewUtils.initTitleBar(viewBinding.detailText)
        viewBinding.leftPanel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PermissionMediator(this@ProductPosterActivity).permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : RequestCallback {
                        override fun onResult(
                            isAllGranted: Boolean,
                            grantedList: List<String>,
                            deniedList: List<String>
                        ) {
                            // The save runs only when every requested permission is granted; a
                            // denial shows a toast and starts no work.
                            if (isAllGranted) {
                                if (!TextUtils.isEmpty(posterUrl)) {
                                    LoadingDialog.showLoading(this@ProductPosterActivity, false)
                                    // The task runs off the main thread, and the loading dialog
                                    // shown above stays open until the result event arrives in
                                    // onReceiveEventFromEventBus.
                                    Thread(SavePosterTask(this@ProductPosterActivity))
                                        .start()
                                }
                            } else {
                                ToastUtils.showToast("请先授予存储权限", Toast.LENGTH_SHORT)
                            }
                        }
                    })
            }
        })
        viewBinding.rightPanel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!TextUtils.isEmpty(posterUrl)) {
                    LoadingDialog.showLoading(this@ProductPosterActivity, false)
                    Thread(SavePosterToUiTask(this@ProductPosterActivity)).start()
                }
            }
        })
        LoadingDialog.showLoading(this, false)
        val repo: InsuranceRepository = InsuranceRepository.getInstance()
        val callback = PosterInfoCallback(this, this)
        repo.getPublicApi().getAdviserDetail(AppHelper.getEmpId(this)).enqueue(callback)
        // post queues the image update on the view's message queue, so it runs after initPage has
        // returned rather than inline.
        viewBinding.badgeImage.post(object : Runnable {
            override fun run() {
                viewBinding.badgeImage.setImageResource(R.drawable.app_ic_product_poster)
            }
        })
    }

    override fun onReceiveEventFromEventBus(message: TaggedValue?) {
        super.onReceiveEventFromEventBus(message)
        // Only the save-result event with a Boolean value closes the loading dialog, and any other
        // message leaves it showing; a false value closes it without a toast.
        if (message!!.code == R.id.event_save_product_poster_result && message.value != null && message.value is Boolean) {
            LoadingDialog.dismissLoading()
            if (message.value as Boolean) {
                ToastUtils.showToast("图片已保存到本地相册", Toast.LENGTH_SHORT)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getViewBinding(context: ProductPosterActivity): CardBindingBase {
            return context.viewBinding
        }

        // Renders the view's drawing cache into a new bitmap.
        @JvmStatic
        fun captureView(context: ProductPosterActivity, view: View): Bitmap {
            // The drawing cache must be enabled before drawingCache is read, and it is switched
            // off again only after the bitmap has been built from it.
            view.isDrawingCacheEnabled = true
            val rawBitmap = Bitmap.createBitmap(view.drawingCache)
            val bitmap: Bitmap = BitmapUtils.flattenAlpha(rawBitmap)
            view.isDrawingCacheEnabled = false
            return bitmap
        }
    }
}
