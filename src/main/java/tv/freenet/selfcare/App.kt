/*
 * Sets up process-wide state at startup: AppCompat vector drawables, logging, a Koin graph with
 * the view-model and navigation modules, and a cleared LocalUser. Both the logcat logger and
 * Koin's logger depend on the same enable_logging boolean resource, so turning it off silences
 * both. onTerminate removes every logger added here.
 */
package tv.freenet.selfcare

import androidx.appcompat.app.AppCompatDelegate
import android.app.Application
import d.b.a.a.c.getBoolean
import net.kibotu.logger.Logger
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger
import org.koin.core.logger.Level
import tv.freenet.selfcare.extensions.initLogger
import tv.freenet.selfcare.koin.modules.navigationModule
import tv.freenet.selfcare.koin.modules.viewModelModule
import tv.freenet.selfcare.storage.LocalUser

class App : Application() {
    /**
     * Runs when the Application is constructed, which is before onCreate and before any activity
     * inflates vector resources.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate() {
        super.onCreate()

        initLogger()

        startKoin {
            // At ERROR: Koin's INFO level times module loading with kotlin.time, which clashes with
            // the Kotlin stdlib of this build.
            logger(if (getBoolean(R.bool.enable_logging)) AndroidLogger(Level.ERROR)
            else EmptyLogger())

            androidContext(this@App)
            modules(viewModelModule, navigationModule)
        }

        LocalUser.clearAll()
    }

    override fun onTerminate() {
        Logger.removeAllLoggers()
        super.onTerminate()
    }
}
