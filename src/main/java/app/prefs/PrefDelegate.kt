/*
 * Property delegate that keeps a value in SecurePreferences. It picks the storage call from the
 * runtime type of defaultValue, not from T. Boolean, Int, Long and Float go straight to
 * SecurePreferences getValue and setValue. String goes through the chunked getLongString and
 * putLongString helpers, so text longer than one entry still fits. Any other type throws
 * IllegalArgumentException on both read and write.
 */
package app.prefs

import android.content.Context
import app.lib.android.core.util.lazyInit
import app.lib.android.core.util.safe
import f.a.a.a.SecurePreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class PrefDelegate<T>

    (private val context: Context, private val key: String, private val defaultValue: T) : ReadWriteProperty<Any, T> {

    private val safeContext: Context by lazyInit { context.safe() }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        val value: Any = when (defaultValue) {
            is Boolean -> SecurePreferences.getValue(context, key, defaultValue)
            is Int -> SecurePreferences.getValue(context, key, defaultValue)
            is Long -> SecurePreferences.getValue(context, key, defaultValue)
            is Float -> SecurePreferences.getValue(context, key, defaultValue)
            is String -> safeContext.getLongString(key) ?: defaultValue
            else -> throw IllegalArgumentException()
        }
        // T is erased at runtime, so this cast is not checked here.
        return value as T
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // A null defaultValue matches no branch and throws, so a nullable T can never be stored
        // through this delegate.
        when (defaultValue) {
            is Boolean -> SecurePreferences.setValue(safeContext, key, value as Boolean)
            is Int -> SecurePreferences.setValue(safeContext, key, value as Int)
            is Long -> SecurePreferences.setValue(safeContext, key, value as Long)
            is Float -> SecurePreferences.setValue(safeContext, key, value as Float)
            is String -> safeContext.putLongString(key, value as String)
            else -> throw IllegalArgumentException()
        }
    }
}
