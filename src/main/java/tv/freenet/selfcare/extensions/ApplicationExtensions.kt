/*
 * Adds a logcat logger only when the enable_logging resource is true. App.onCreate calls it before
 * Koin starts.
 */
@file:JvmName("ApplicationExtensions")

package tv.freenet.selfcare.extensions

import android.app.Application
import d.b.a.a.c.getBoolean
import net.kibotu.logger.LogcatLogger
import net.kibotu.logger.Logger
import tv.freenet.selfcare.R

fun Application.initLogger() {
    if (getBoolean(R.bool.enable_logging)) Logger.addLogger(LogcatLogger())
}
