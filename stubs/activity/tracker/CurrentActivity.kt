// Stand-in for the current-activity tracker library (not served by a registry).
package activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The activity most recently created or resumed and not yet destroyed, held weakly.
 */
object CurrentActivity : Application.ActivityLifecycleCallbacks {
    private var current = WeakReference<FragmentActivity>(null)

    fun get(): FragmentActivity? = current.get()

    private fun hold(activity: Activity) {
        if (activity is FragmentActivity) current = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = hold(activity)

    override fun onActivityResumed(activity: Activity) = hold(activity)

    override fun onActivityDestroyed(activity: Activity) {
        if (current.get() === activity) current.clear()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
