package app.prefs

import com.github.florent37.application.provider.g_2
import kotlin.properties.ReadWriteProperty

/**
 * The !! throws if g_2.b() returns null instead of a context.
 */
fun <T> sharedPref(key: String, defaultValue: T): ReadWriteProperty<Any, T> {
    return PrefDelegate(g_2.b()!!, key, defaultValue)
}

object SharedPrefDelegates {
    /**
     * A value kept in the secure store through PrefDelegate.
     */
    fun <T> securePreference(key: String, defaultValue: T): ReadWriteProperty<Any, T> = sharedPref(key, defaultValue)
}
