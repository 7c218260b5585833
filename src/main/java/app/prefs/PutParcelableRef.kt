/*
 * Saves a Parcelable as a JSON string using the shared gson, which is the form GetParcelableRef
 * decodes back.
 */
package app.prefs

import android.content.SharedPreferences
import android.os.Parcelable
import app.gson.gson

private object PutParcelableRef : (SharedPreferences.Editor, String, Parcelable) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor, key: String, value: Parcelable): SharedPreferences.Editor {

        return editor.run {
            putString(key, gson.toJson(value))
        }
    }
}
