// Stand-in for a secure preferences library (not served by a registry; its keystore is the
// device's): values are kept, unencrypted, in a private SharedPreferences file of the given context.
package f.a.a.a

import android.content.Context
import android.content.SharedPreferences

object SecurePreferences {
    private fun Context.store(): SharedPreferences = getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)

    fun getValue(context: Context, key: String, default: Boolean) = context.store().getBoolean(key, default)

    fun getValue(context: Context, key: String, default: Int) = context.store().getInt(key, default)

    fun getValue(context: Context, key: String, default: Long) = context.store().getLong(key, default)

    fun getValue(context: Context, key: String, default: Float) = context.store().getFloat(key, default)

    fun getValue(context: Context, key: String, default: String?) = context.store().getString(key, default)

    fun setValue(context: Context, key: String, value: Int) = context.store().edit().putInt(key, value).apply()

    fun setValue(context: Context, key: String, value: Boolean) = context.store().edit().putBoolean(key, value).apply()

    fun setValue(context: Context, key: String, value: Long) = context.store().edit().putLong(key, value).apply()

    fun setValue(context: Context, key: String, value: Float) = context.store().edit().putFloat(key, value).apply()

    fun setValue(context: Context, key: String, value: String) = context.store().edit().putString(key, value).apply()
}
