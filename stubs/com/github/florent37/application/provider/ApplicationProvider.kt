// Stand-in for the application-provider library (not served by a registry): the running Application.
package com.github.florent37.application.provider

import android.app.Application
import activity.tracker.CurrentActivity

object ApplicationProvider {
    private var known: Application? = null

    private val currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication")

    /**
     * Looked up on each read, so a new Application (as each Robolectric test has) is seen at once;
     * the activity tracker is registered on every Application seen for the first time.
     */
    val application: Application?
        get() {
            val application = currentApplication.invoke(null) as Application?
            if (application != null && application !== known) {
                known = application
                application.registerActivityLifecycleCallbacks(CurrentActivity)
            }
            return application
        }
}
