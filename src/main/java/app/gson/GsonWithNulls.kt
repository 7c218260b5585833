package app.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Same builder setup as DefaultGson, plus one extra call, c().
 */
internal object GsonWithNulls : () -> Gson {
    override operator fun invoke(): Gson {

        val filter = ExclusionFilter()

        return GsonBuilder().apply {
            b(filter)
            a(filter)
            b()
            c()
        }.create()
    }
}
