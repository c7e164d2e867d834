/*
 * Abstract Application that publishes itself as a static singleton and declares setup, lifecycle
 * and logout hooks for subclasses to implement.
 */
package app.base

import android.app.Activity
import android.app.Application

abstract class BaseApplication : Application() {
    abstract fun setDebugMode(debug: Boolean)

    override fun onCreate() {
        super.onCreate()
        // Until this runs, reading instance or calling getApplication() throws, because the
        // lateinit field is still unset.
        instance = this
    }

    abstract fun initComponents()

    abstract fun initThirdParty()

    abstract fun onAppStart()

    abstract fun onAppExit()

    abstract fun onActivityChanged(activity: Activity?)

    abstract fun onLogout()

    abstract fun logout(force: Boolean)

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication
        @JvmField
        var appTag: String? = null
        @JvmField
        var connectionId: String? = null

        @JvmStatic
        fun getApplication(): BaseApplication = instance
    }
}
