package app.base.android.core.resources

import com.github.florent37.application.provider.g_2

/**
 * Reads the running application's resources.
 */
object ResourceUtils {
    private val resources get() = g_2.b()!!.resources

    fun getString(id: Int): String = resources.getString(id)

    fun getBoolean(id: Int) = resources.getBoolean(id)

    fun getInteger(id: Int) = resources.getInteger(id)
}
