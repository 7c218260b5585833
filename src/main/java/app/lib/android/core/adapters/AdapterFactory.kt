package app.lib.android.core.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * No type needs an adapter of its own yet: the factory declines every type (null), so Gson's own
 * adapters apply.
 */
fun adapterFactory(): TypeAdapterFactory = object : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}
