package app.prefs

import android.content.SharedPreferences

internal object GetIntRef : (SharedPreferences, String, Int) -> Int {

    override fun invoke(prefs: SharedPreferences, key: String, defaultValue: Int): Int {

        return prefs.getInt(key, defaultValue)

    }
}
