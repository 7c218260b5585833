package app.gson

import app.lib.android.core.adapters.adapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Same builder setup as DefaultGson, plus the result of adapterFactory() registered on the builder.
 */
internal object GsonWithAdapter : () -> Gson {
    override operator fun invoke(): Gson {

        val filter = ExclusionFilter()

        return GsonBuilder().apply {
            addSerializationExclusionStrategy(filter)
            addDeserializationExclusionStrategy(filter)
            setPrettyPrinting()
            registerTypeAdapterFactory(adapterFactory())
        }.create()
    }
}
