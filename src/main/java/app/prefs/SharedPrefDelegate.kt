/*
 * Property delegate over the default SharedPreferences that leaves type handling to the injected
 * getter and setter, such as GetBooleanRef paired with PutBooleanRef. A read passes key and
 * defaultValue to the getter. A write passes a fresh editor to the setter and then applies it.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.lib.android.core.util.lazyInit
import app.lib.android.core.util.safe
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SharedPrefDelegate<T>
    (private val context: Context, private val defaultValue: T,
     private val getter: (SharedPreferences, String, T) -> T,
     private val setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor, private val key: String) : ReadWriteProperty<Any, T> {

    private val safeContext: Context by lazyInit { context.safe() }
    private val sharedPreferences: SharedPreferences by lazyInit { PreferenceManager.getDefaultSharedPreferences(safeContext) }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getter(sharedPreferences, key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Because apply() is used, the new value is visible to reads at once, while the write to
        // disk happens asynchronously.
        setter(sharedPreferences.edit(), key, value).apply()
    }
}
