package tv.freenet.selfcare

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import tv.freenet.selfcare.models.navigation.NavigationCommand
import tv.freenet.selfcare.storage.LocalUser
import tv.freenet.selfcare.ui.splash.SplashFragment
import tv.freenet.selfcare.viewModels.NavigationViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Starts the launcher activity; with [holdSplash] frames run only as the clock advances. */
    private fun start(holdSplash: Boolean): MainActivity {
        ShadowChoreographer.setPaused(holdSplash)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Advances the clock frame by frame, so the animations see each step. */
    private fun advance(millis: Long) = repeat((millis / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private val MainActivity.destination get() = navHost.navController.currentDestination!!.id

    @Test
    fun appStartsKoinWithTheModulesAndClearsTheLocalUser() {
        val activity = start(holdSplash = true)
        assertSame(activity.navHost.navController, GlobalContext.get().get<NavController>())
        assertSame(ViewModelProvider(activity).get(NavigationViewModel::class.java), GlobalContext.get().get<NavigationViewModel>())

        LocalUser.login("token", null, null, null)
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        assertFalse(LocalUser.isLoggedIn())
    }

    @Test
    fun mainScreenHostsTheSplashLogsBackStackChangesAndNavigatesUp() {
        val activity = start(holdSplash = true)
        assertEquals(R.id.splash, activity.destination)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.navHost) === activity.navHost)

        advance(3000)
        assertEquals(R.id.home, activity.destination)
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg.startsWith("onBackStackChanged") })
        assertTrue(activity.onSupportNavigateUp())
        assertEquals(R.id.splash, activity.destination)
    }

    @Test
    fun splashHidesTheToolbarAnimatesAndLeadsToTheNextScreen() {
        val activity = start(holdSplash = true)
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        val splash = activity.navHost.childFragmentManager.findFragmentById(R.id.navHost) as SplashFragment
        assertTrue(splash.showWelcomeText)
        assertEquals(View.GONE, toolbar.visibility)

        advance(500)
        val container = splash.requireView().findViewById<View>(R.id.splashContainer)
        val fullHeight = container.height
        assertEquals(1f, splash.requireView().findViewById<View>(R.id.iconImageView).alpha)
        advance(1100)
        assertTrue(container.height < fullHeight)
        assertEquals(R.id.splash, activity.destination)

        advance(2000)
        assertEquals(R.id.home, activity.destination)
        assertEquals(View.VISIBLE, toolbar.visibility)
    }

    @Test
    fun backPressAndTouchPassTheSplashOnToTheActivity() {
        val activity = start(holdSplash = true)
        advance(100)
        var touched = false
        activity.findViewById<View>(R.id.parentConstraintLayout).setOnTouchListener { _, _ -> touched = true; true }
        val now = SystemClock.uptimeMillis()
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 200f, 0)))
        assertTrue(touched)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun queuedCommandsNavigateOneByOneUntilTheEnd() {
        start(holdSplash = true)
        val viewModel = GlobalContext.get().get<NavigationViewModel>()
        val navController = GlobalContext.get().get<NavController>()
        val visited = mutableListOf<Int>()
        navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        visited.clear()

        viewModel.enqueue(listOf(NavigationCommand(destination = R.id.home, backPressUrlRedirect = null),
            NavigationCommand(destination = R.id.splash, backPressUrlRedirect = null)))
        repeat(3) { viewModel.next() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.home, R.id.splash), visited)
        assertEquals(2, viewModel.selectedPage.value)

        viewModel.reset()
        viewModel.next()
        viewModel.clear()
        viewModel.enqueue(listOf(NavigationCommand(destination = R.id.splash, backPressUrlRedirect = null)))
        viewModel.next()
        assertEquals(listOf(R.id.home, R.id.splash, R.id.home, R.id.splash), visited)

        viewModel.clear()
        viewModel.next()
        assertEquals(4, visited.size)
    }
}
