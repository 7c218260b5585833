package app.base.android.core.prefs

import app.prefs.GetBooleanRef
import app.prefs.GetIntRef
import app.prefs.GetStringRef
import app.prefs.PutBooleanRef
import app.prefs.PutIntRef
import app.prefs.PutStringRef
import app.prefs.SharedPrefDelegate
import com.github.florent37.application.provider.ApplicationProvider
import kotlin.properties.ReadWriteProperty

object Preferences {
    /**
     * A Boolean, Int or String value kept in the default shared preferences.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> preference(key: String, defaultValue: T): ReadWriteProperty<Any, T> = when (defaultValue) {
        is Boolean -> SharedPrefDelegate(ApplicationProvider.application!!, defaultValue, GetBooleanRef, PutBooleanRef, key)
        is Int -> SharedPrefDelegate(ApplicationProvider.application!!, defaultValue, GetIntRef, PutIntRef, key)
        is String -> SharedPrefDelegate<String>(ApplicationProvider.application!!, defaultValue, { prefs, k, d -> GetStringRef(prefs, k, d)!! }, PutStringRef, key)
        else -> throw IllegalArgumentException()
    } as ReadWriteProperty<Any, T>
}
