// Stand-in for the logger library (not served by a registry): installed loggers, Logcat output.
package net.kibotu.logger

import android.util.Log

/** A logger that writes to Logcat. */
open class f_2 {
    open fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    open fun error(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}

/** The installed loggers. */
object g_2 {
    internal val loggers = mutableListOf<f_2>()

    fun a(logger: f_2) {
        loggers += logger
    }

    fun a() = loggers.clear()

    fun a(throwable: Throwable) = loggers.forEach { it.error(a.a(throwable), throwable) }
}

/** Debug lines tagged with the caller's class name. */
object h_2 {
    fun b(caller: Any, message: String) = g_2.loggers.forEach { it.debug(a.a(caller), message) }
}

object a {
    fun a(any: Any): String = any.javaClass.simpleName
}
