/*
 * Adapts Editor.putBoolean to the setter function type and returns the same editor, so the caller
 * can apply it.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutBooleanRef : (SharedPreferences.Editor, String, Boolean) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor, key: String, value: Boolean): SharedPreferences.Editor {

        return editor.putBoolean(key, value)

    }
}
