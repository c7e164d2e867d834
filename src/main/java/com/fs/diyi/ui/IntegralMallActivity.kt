/*
 * Shows a web page full screen and lets the page trigger native actions. launch puts the address
 * in the "url" extra, and loadPage may append auth parameters to it. The JS bridge routes the
 * page's go-back and share calls onto the UI thread. Once the page has finished loading, the back
 * key is forwarded to the page instead of closing the activity.
 */
package com.fs.diyi.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.AppHelper
import app.base.js.JsBridge
import app.webview.JsCallRunnable
import app.webview.WebViewActivity2
import app.util3.GsonHelper
import app.util3.LogUtils
import app.fyc.callback.JsBridge as AppJsBridge
import app.ui.GoBackTask
import app.insurance.dialog.ShareDialog
import com.fs.lib_common.data.JSParams
import com.fs.lib_common.network.bean.ShareInfo

/**
 * This activity displays a web page.
 *
 */
 class IntegralMallActivity : WebViewActivity2() {
   companion object {
      @JvmStatic
      fun launch(fromActivity: Activity, urlStr: String) {
         val intent = Intent(fromActivity, IntegralMallActivity::class.java)
         intent.putExtra("url", urlStr)
         fromActivity.startActivity(intent)
      }
   }

   override fun initPage(savedInstanceState: Bundle?) {
      super.initPage(savedInstanceState)
      // The native title bar is hidden, leaving the screen to the web view.
      binding.titleBar.visibility = View.GONE
   }

   override fun createJsInterface(): JsBridge {
      return object : AppJsBridge(this@IntegralMallActivity, webView) {
         override fun goBack() {
            JSParams.ReqParams()
            // Posted to the UI thread because the bridge call may arrive on another thread.
            runOnUiThread(GoBackTask(this@IntegralMallActivity, "go_back"))
         }

         override fun share(shareInfo: JSParams.ReqParams) {
            val info = ShareInfo(shareInfo.title, shareInfo.describe, shareInfo.imageUrl, shareInfo.url, shareInfo.contentType, shareInfo.shareId)
            runOnUiThread { ShareDialog(this@IntegralMallActivity, this@IntegralMallActivity.className).showWebpage(info) }
         }
      }
   }

   override fun loadPage() {
      // When unwantedNeedWrap is set, the url loads as given; otherwise AppHelper.appendAuthParams
      // adds auth parameters first.
      if (unwantedNeedWrap) {
         webView.loadUrl(url)
      } else {
         webView.loadUrl(AppHelper.appendAuthParams(url))
      }
   }

   override fun onBackPressed() {
      // Before pageFinished the default back behaviour applies; after it, back params are logged
      // and sent to the page through JsCallRunnable.
      if (pageFinished) {
         val backParams = JSParams.getBackParams()
         LogUtils.logDebug("JSInterface", "request -> " + GsonHelper.getInstance().gson.toJson(backParams))
         runOnUiThread(JsCallRunnable(this, backParams))
      } else {
         super.onBackPressed()
      }
   }
}
