/*
 * Adapts Editor.putFloat to the setter function type and returns the same editor, so the caller
 * can apply it.
 */
package app.prefs

import android.content.SharedPreferences

private object PutFloatRef : (SharedPreferences.Editor, String, Float) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor, key: String, value: Float): SharedPreferences.Editor {

        return editor.putFloat(key, value)

    }
}
