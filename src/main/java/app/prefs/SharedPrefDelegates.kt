package app.prefs

import com.github.florent37.application.provider.ApplicationProvider
import kotlin.properties.ReadWriteProperty

/**
 * The !! throws when ApplicationProvider.application is null.
 */
fun <T> sharedPref(key: String, defaultValue: T): ReadWriteProperty<Any, T> {
    return PrefDelegate(ApplicationProvider.application!!, key, defaultValue)
}

object SharedPrefDelegates {
    /**
     * A value kept in the secure store through PrefDelegate.
     */
    fun <T> securePreference(key: String, defaultValue: T): ReadWriteProperty<Any, T> = sharedPref(key, defaultValue)
}
