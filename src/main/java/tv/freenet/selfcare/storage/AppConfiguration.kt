/*
 * Holds app-wide settings: the environment, the registration-flow switch and the timeout are
 * persisted through Preferences delegates that fall back to resource defaults. The base URL and
 * htaccess prefix are recomputed on each read from the current environment.
 */
package tv.freenet.selfcare.storage

import app.base.android.core.prefs.Preferences
import app.base.android.core.resources.ResourceUtils
import tv.freenet.selfcare.R

object AppConfiguration {
    var environment: String by Preferences.preference(
        "host",
        ResourceUtils.getString(R.string.default_environment)
    )
    var enableRegistrationFlow: Boolean by Preferences.preference(
        "enableRegistrationFlow",
        ResourceUtils.getBoolean(R.bool.enable_registration_flow)
    )
    var timeoutDuration: Int by Preferences.preference(
        "timeoutDuration",
        ResourceUtils.getInteger(R.integer.timeoutDurationInSeconds)
    )

    val trackingDomain = ResourceUtils.getString(
        R.string.live_tracking_domain
    )
    /**
     * Recomputed on every access, so a change to environment takes effect at once; the prefix is
     * joined straight onto the host with no separator added.
     */
    val freenetBaseUrl: String get() = "https://$htaccess$environment"
    /**
     * Only an environment exactly equal to the live host string gets the live prefix; any other
     * value, including a custom host, gets the preview prefix.
     */
    val htaccess: String
        get() = when (environment) {
            ResourceUtils.getString(R.string.live_host) -> ResourceUtils.getString(
                R.string.live_htaccess
            )
            else -> ResourceUtils.getString(
                R.string.preview_htaccess
            )
        }

    override fun toString(): String = """
    {
        "environment" : "$environment",
        "enableRegistrationFlow" : "$enableRegistrationFlow",
        "htaccess" : "$htaccess",
        "trackingDomain" : "$trackingDomain"
    }
    """.trimMargin()
}
