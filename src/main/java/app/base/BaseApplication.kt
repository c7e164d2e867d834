package app.base

import android.app.Activity
import android.app.Application

abstract class BaseApplication : Application() {
    abstract fun setDebugMode(debug: Boolean)

    override fun onCreate() {
        super.onCreate()
        // Set only in onCreate, so reading instance earlier throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    abstract fun initComponents()

    abstract fun initThirdParty()

    abstract fun onAppStart()

    abstract fun onAppExit()

    abstract fun onActivityChanged(activity: Activity?)

    abstract fun onLogout()

    companion object {
        lateinit var instance: BaseApplication
        var appTag: String? = null
    }
}
