@file:JvmName("ApplicationExtensions")

package tv.freenet.selfcare.extensions

import android.app.Application
import d.b.a.a.c.f_2
import net.kibotu.logger.g_2
import tv.freenet.selfcare.R

fun Application.initLogger() {
    // Logging is installed only when enable_logging is true. App calls this before startKoin.
    if (f_2.a(R.bool.enable_logging)) g_2.a(net.kibotu.logger.f_2())
}
