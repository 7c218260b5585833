/*
 * Reads a Parcelable stored as JSON through the shared gson. It serializes defaultValue first, so
 * an absent key decodes back to the default.
 */
package app.prefs

import android.content.SharedPreferences
import android.os.Parcelable
import app.gson.gson

private object GetParcelableRef : (SharedPreferences, String, Parcelable) -> Parcelable {

    override fun invoke(prefs: SharedPreferences, key: String, defaultValue: Parcelable): Parcelable {

        return prefs.run {
            gson.fromJson<Parcelable>(getString(key, gson.toJson(defaultValue))!!, ParcelableTypeToken().type)
        }
    }
}
