package tv.freenet.selfcare

import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The app's start (not a test): Robolectric creates App from the manifest and starts the launcher
 * activity, then the main looper runs in steps through the splash until the next destination.
 * Run with `mvn -B test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // Frames (layout and animation) run only as the clock below advances, so each step shows.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        for (step in 0..100) {
            val destination = activity.navHost.navController.currentDestination!!.id
            println("${step * 100} ms: destination=${activity.resources.getResourceEntryName(destination)}, " +
                    "toolbar visible=${toolbar.visibility == View.VISIBLE}")
            if (destination != R.id.splash) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        stopKoin()
    }
}
