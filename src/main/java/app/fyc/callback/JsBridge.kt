/*
 * Receives JSON commands from page script through execNative, parses them into JSParams with Gson,
 * and dispatches them. When actionType is empty it dispatches on actionName alone and reads
 * arguments from reqParams; otherwise it dispatches on actionType, then actionName, and reads
 * params. Work on the activity or the WebView is mostly wrapped in Runnable tasks and posted with
 * runOnUiThread, because JavascriptInterface methods run on a WebView background thread. Replies
 * are serialized to JSON and run as a javascript: URL that calls bytNativeCallJs when the page
 * defines it. Login replies pass through LoginInfoCallTask, which first checks isOpenedSite.
 */
package app.fyc.callback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.base.BaseApplication
import app.base.AppHelper
import app.util3.ActivityHolder
import app.util3.FileDownloader
import app.util3.GsonHelper
import app.util3.LogUtils
import app.webview.BaseActivity
import com.fs.diyi.R
import com.fs.lib_common.data.JSParams
import java.net.URLDecoder

/**
 * activity and webView are public because the task classes reach both through the bridge.
 */
open class JsBridge(val activity: BaseActivity, val webView: WebView) : app.base.js.JsBridge() {

    /**
     * Runs off the main thread, so UI and WebView calls below are posted rather than made
     * directly.
     */
    @JavascriptInterface
    override fun execNative(jsonString: String?) {

        LogUtils.logDebug("JSInterface", "execNative jsonString -> '$jsonString'")

        // A null or empty string is ignored and gets no reply.
        if (!TextUtils.isEmpty(jsonString)) {

            var jsParams: JSParams? = null
            // Malformed JSON is swallowed, leaving jsParams null, so nothing is dispatched and no
            // reply is sent.
            try {
                jsParams = GsonHelper.getInstance().gson.fromJson(
                    jsonString,
                    JSParams::class.java
                )
            } catch (e: Exception) {
            }

            // A message without actionName is dropped silently.
            if (jsParams != null && !TextUtils.isEmpty(jsParams.actionName)) {

                // An empty actionType selects the flat format, which reads its arguments from
                // reqParams instead of params.
                if (TextUtils.isEmpty(jsParams.actionType)) {
                    when (jsParams.actionName) {
                        "GET_LOGIN_INFO" -> {
                            // With a token, the reply carries the token and employee id; without
                            // one, LoginTask runs and no reply is sent.
                            val token = AppHelper.getToken(activity)
                            if (!TextUtils.isEmpty(token)) {
                                jsParams.setLoginInfoResponse(
                                    token,
                                    AppHelper.getEmpId(activity)
                                )
                                // LoginInfoCallTask drops this reply when the WebView host differs
                                // from the host of the activity's url extra.
                                activity.runOnUiThread(LoginInfoCallTask(this, GsonHelper.getInstance().gson.toJson(jsParams)))
                            } else {
                                activity.runOnUiThread(LoginTask)
                            }
                        }

                        "SET_STATUS_BAR_MODE" -> activity.runOnUiThread(
                            DelayedFlagTask(
                                this,
                                jsParams.isLightMode()
                            )
                        )

                        "BACK" -> {
                            // The activity is finished only when isResponseSuccess() is false.
                            if (!jsParams.isResponseSuccess()) {
                                activity.runOnUiThread(BackTask(this))
                            }
                        }

                        "CLOSE" -> activity.runOnUiThread(CloseActivityTask(this))

                        "DO_LOGIN" -> activity.runOnUiThread(LoginTask)

                        "share" -> share(jsParams.reqParams)

                        "title" -> handleTitle(jsParams.reqParams)

                        "open_page" -> // 打开页面
                            activity.runOnUiThread(
                                OpenRequestPageTask(
                                    this,
                                    jsParams
                                )
                            )

                        else -> {
                            // In the flat format an unknown actionName still gets an answer: the
                            // request object is marked method-not-found and echoed back through
                            // callJs.
                            jsParams.setMethodNotFound()
                            callJs(GsonHelper.getInstance().gson.toJson(jsParams))
                        }
                    }

                } else when {

                    // In this format an unknown actionType, or an unmatched actionName inside a
                    // branch, is ignored with no reply.
                    jsParams.actionType.equals("navibar") -> when {

                        // goBack, handleTitle and share are called directly on the bridge thread,
                        // so overrides must post any UI work themselves.
                        jsParams.actionName.equals("go_back") -> goBack()

                        jsParams.actionName.equals("close") -> activity.runOnUiThread(
                            object : Runnable {
                                override fun run() {

                                    activity.finish()
                                }
                            })

                        jsParams.actionName.equals("title") -> handleTitle(jsParams.params) // 处理title

                        jsParams.actionName.equals("share") -> share(jsParams.params)

                        jsParams.actionName.equals("status_bar") -> // 状态栏
                            activity.runOnUiThread(
                                DelayedFlagTask(
                                    this,
                                    jsParams.isLightMode()
                                )
                            )

                        else -> {
                        }
                    }

                    jsParams.actionType.equals("hardware") -> when {

                        // ACTION_DIAL only opens the dialer with the number filled in; an empty
                        // number does nothing.
                        jsParams.actionName.equals("call_phone") -> if (!TextUtils.isEmpty(
                                jsParams.params.phoneNumber
                            )
                        ) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + jsParams.params.phoneNumber)
                            activity.startActivity(intent)
                        }

                        jsParams.actionName.equals("screen_size") -> {

                            // actionId is echoed back so script can match the reply to its
                            // request.
                            val actionId = jsParams.actionId

                            val data: MutableMap<String, Any> = HashMap()
                            val dm = DisplayMetrics()
                            val windowManager =
                                BaseApplication.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            windowManager.defaultDisplay.getMetrics(dm)

                            // Looks up the platform's status_bar_height dimension by name.
                            val statusBarId = activity.resources
                                .getIdentifier("status_bar_height", "dimen", "android")
                            var mStatusBarHeight = activity.resources.getDimensionPixelSize(statusBarId)
                            // Converts pixels to dp and truncates. For example, 72 px at density
                            // 3.0 gives 24, and 75 px at density 2.75 gives 27.
                            mStatusBarHeight = (mStatusBarHeight.toFloat() / dm.density).toInt()

                            // Height and width stay in raw pixels, while statusBarHeight is in dp;
                            // safeBottomHeight and screenScale are fixed strings.
                            data["height"] = dm.heightPixels.toString()
                            data["safeBottomHeight"] = "0"
                            data["screenScale"] = "1"
                            data["width"] = dm.widthPixels.toString()
                            data["platform"] = "Android"
                            data["statusBarHeight"] = mStatusBarHeight.toString()

                            val response: MutableMap<String, Any> = HashMap()
                            // The reply has the shape {actionType, actionName, actionId,
                            // response:{code, msg, data}}, with code 1 and an empty msg.
                            response["code"] = 1
                            response["msg"] = ""
                            response["data"] = data

                            val result: MutableMap<String, Any> = HashMap()
                            result["actionType"] = "hardware"
                            result["actionName"] = "screen_size"
                            result["actionId"] = actionId
                            result["response"] = response

                            val json =
                                GsonHelper.getInstance().gson.toJson(result)
                            // ScreenSizeCallTask delivers to the loaded page without a host check.
                            activity.runOnUiThread(ScreenSizeCallTask(this, json)) // 将数据返回给js，并执行回调
                        }
                        else -> {
                        }
                    }

                    // All three names run the same OpenPageTask, so the target depends only on
                    // params.page_name and page_arguments.
                    jsParams.actionType.equals("open_page") -> when {

                        // 打开H5页面
                        jsParams.actionName == "open_web" -> activity.runOnUiThread(
                            OpenPageTask(
                                this,
                                jsParams
                            )
                        )

                        // 打开Flutter页面
                        jsParams.actionName == "open_flutter" -> activity.runOnUiThread(
                            OpenPageTask(
                                this,
                                jsParams
                            )
                        )

                        // 打开Android原生页面
                        jsParams.actionName == "open_native" -> activity.runOnUiThread(
                            OpenPageTask(
                                this,
                                jsParams
                            )
                        )
                        else -> {
                        }
                    }

                    jsParams.actionType.equals("user_status") -> {
                        // 用户状态

                        when {
                            // Other user_status names are ignored.
                            jsParams.actionName == "login_info" -> {
                                // 登录信息

                                val actionId = jsParams.actionId

                                val loginInfo: MutableMap<String, Any> = HashMap()
                                // isLogin is true only for a non-empty token. The token and empId
                                // are included either way, and delivery is gated by the host check
                                // in LoginInfoCallTask.
                                loginInfo["isLogin"] = !TextUtils.isEmpty(AppHelper.getToken(BaseApplication.getApplication()))
                                loginInfo["token"] =
                                    AppHelper.getToken(BaseApplication.getApplication())
                                loginInfo["empId"] =
                                    AppHelper.getEmpId(BaseApplication.getApplication())

                                val responseInfo: MutableMap<String, Any> = HashMap()
                                responseInfo["code"] = 1
                                responseInfo["msg"] = ""
                                responseInfo["data"] = loginInfo

                                val callMap: MutableMap<String, Any> = HashMap()
                                callMap["actionType"] = "user_status"
                                callMap["actionName"] = "login_info"
                                callMap["actionId"] = actionId
                                callMap["response"] = responseInfo

                                val json = GsonHelper.getInstance().gson.toJson(callMap)
                                activity.runOnUiThread(LoginInfoCallTask(this, json)) // 将数据返回给js，并执行回调
                            }
                        }
                    }

                    jsParams.actionType.equals("other") -> when {

                        // The file name is the text after the last '/'. With no '/', lastIndexOf
                        // gives -1, so the whole decoded URL becomes the name.
                        jsParams.actionName == "share_file" -> {
                            val params = jsParams.params
                            var fileUrl = params.fileUrl
                            fileUrl = URLDecoder.decode(fileUrl)
                            // init and download both use the current top activity, not this
                            // bridge's activity, and init runs before every download.
                            FileDownloader.init(ActivityHolder.getTopActivity())
                            FileDownloader.download(
                                ActivityHolder.getTopActivity(),
                                fileUrl.substring(fileUrl.lastIndexOf('/') + 1),
                                fileUrl,
                                FileUploadListener
                            )
                        }

                        // Only the nested actionName "updateView" posts
                        // event_flutter_notify_refresh, with a null payload; every other value is
                        // ignored.
                        jsParams.actionName == "flutter_notify" -> {
                            val params = jsParams.params
                            if (!TextUtils.isEmpty(params.actionName)) {
                                if (params.actionName == "updateView") {
                                    AppHelper.postEvent(
                                        R.id.event_flutter_notify_refresh,
                                        null
                                    )

                                }
                            }
                        }
                        else -> {
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // 登录信息只交给与本页面打开的网址同一站点的页面；须在主线程调用
    fun isOpenedSite(): Boolean {
        // Both hosts must be non-null and match exactly; scheme, port and path are not compared.
        val host = Uri.parse(webView.url ?: "").host
        return host != null && host == Uri.parse(activity.intent.getStringExtra("url") ?: "").host
    }

    /**
     * Empty hook for subclasses; the navibar "go_back" action does nothing here.
     */
    open fun goBack() {}

    /**
     * Empty hook for subclasses; it receives reqParams in the flat format and params in the typed
     * one.
     */
    open fun share(shareInfo: JSParams.ReqParams) {}

    /**
     * Posts to the UI thread itself, so it can be called from any thread; it performs no host
     * check.
     */
    fun callJs(response: String) {

        LogUtils.logDebug("JSInterface", "response -> $response")

        // 需要返回给js数据，回调需要的活动
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                // response is inserted as script source, so it must be a JSON literal. The typeof
                // guard turns the call into a no-op when the page lacks bytNativeCallJs.
                val callJs =
                    "javascript:typeof(bytNativeCallJs)!='undefined'&&bytNativeCallJs(" + response + ")"
                webView.loadUrl(callJs)
            }
        })
    }

    /**
     * Empty hook for subclasses; it receives reqParams in the flat format and params in the typed
     * one.
     */
    open fun handleTitle(params: JSParams.ReqParams) {}
}
