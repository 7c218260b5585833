/*
 * Adapts Editor.putString to the setter function type and returns the same editor, so the caller
 * can apply it.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutStringRef : (SharedPreferences.Editor, String, String) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor, key: String, value: String): SharedPreferences.Editor {

        return editor.putString(key, value)

    }
}
