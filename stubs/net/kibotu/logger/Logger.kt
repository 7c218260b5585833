// Stand-in for the logger library (not served by a registry): installed loggers, Logcat output.
package net.kibotu.logger

import android.util.Log

/** A logger that writes to Logcat. */
open class LogcatLogger {
    open fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    open fun error(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}

/** The installed loggers; lines are tagged with the caller's class name. */
object Logger {
    private val loggers = mutableListOf<LogcatLogger>()

    fun addLogger(logger: LogcatLogger) {
        loggers += logger
    }

    fun removeAllLoggers() = loggers.clear()

    fun error(throwable: Throwable) = loggers.forEach { it.error(tag(throwable), throwable) }

    fun debug(caller: Any, message: String) = loggers.forEach { it.debug(tag(caller), message) }

    fun tag(any: Any): String = any.javaClass.simpleName
}
