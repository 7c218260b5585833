/*
 * Supplies a fresh Gson on each call, with pretty printing and JsonExclude filtering applied in
 * both directions.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Same builder setup as DefaultGson, plus serializeNulls().
 */
internal object GsonWithNulls : () -> Gson {
    override operator fun invoke(): Gson {

        val filter = ExclusionFilter()

        return GsonBuilder().apply {
            addSerializationExclusionStrategy(filter)
            addDeserializationExclusionStrategy(filter)
            setPrettyPrinting()
            // Without this, Gson leaves out fields whose value is null; with it they are written
            // as JSON null.
            serializeNulls()
        }.create()
    }
}
