/*
 * Abstract fragment base whose subclasses must implement refresh and release.
 */
package app.fyc.base

import app.webview.BaseFragment

abstract class BaseFycHolder : BaseFragment() {
    /**
     * 刷新
     */
    abstract fun refresh()

    /**
     * 释放资源
     */
    abstract fun release()
}
