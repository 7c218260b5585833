/*
 * Builds a fresh pretty-printing Gson on each call. One shared ExclusionFilter makes it skip
 * JsonExclude-marked fields in both serialization and deserialization.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object DefaultGson : () -> Gson {
    override operator fun invoke(): Gson {
        val filter = ExclusionFilter()

        return GsonBuilder().apply {
            addSerializationExclusionStrategy(filter)
            addDeserializationExclusionStrategy(filter)
            setPrettyPrinting()
        }.create()
    }
}
