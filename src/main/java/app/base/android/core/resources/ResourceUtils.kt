package app.base.android.core.resources

import com.github.florent37.application.provider.ApplicationProvider

/**
 * Reads the running application's resources.
 */
object ResourceUtils {
    private val resources get() = ApplicationProvider.application!!.resources

    fun getString(id: Int): String = resources.getString(id)

    fun getBoolean(id: Int) = resources.getBoolean(id)

    fun getInteger(id: Int) = resources.getInteger(id)
}
