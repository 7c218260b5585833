/*
 * Adapts SharedPreferences.getBoolean to the getter function type that SharedPrefDelegate takes,
 * yielding defaultValue when the key is absent.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetBooleanRef : (SharedPreferences, String, Boolean) -> Boolean {

    override fun invoke(prefs: SharedPreferences, key: String, defaultValue: Boolean): Boolean {

        return prefs.getBoolean(key, defaultValue)

    }
}
