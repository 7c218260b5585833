/*
 * Adapts SharedPreferences.getString to the getter function type, yielding defaultValue when the
 * key is unset.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetStringRef : (SharedPreferences, String, String) -> String? {

    override fun invoke(prefs: SharedPreferences, key: String, defaultValue: String): String? {

        return prefs.getString(key, defaultValue)

    }
}
