/*
 * Hosts the navigation graph and passes activity-level events to whichever fragment is currently
 * shown in navHost. A fragment opts in by implementing FragmentManager.OnBackStackChangedListener,
 * TouchDispatcher or BackPressHandler, and it gets the first chance to handle that event.
 * Back-stack changes are logged and forwarded. Back presses hide the keyboard first. Up navigation
 * goes to the NavController before falling back to the default.
 */
package tv.freenet.selfcare

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import d.b.a.a.c.hideKeyboard
import app.backpress.BackPressHandler
import app.backpress.TouchDispatcher
import net.kibotu.logger.Logger
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {

    /**
     * Koin's inject() is lazy, so the NavHostFragment is resolved on first access, which is in
     * onCreate through addBackStackChangeListener.
     */
    val navHost: NavHostFragment by inject()

    private fun addBackStackChangeListener() {
        navHost.childFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                val currentFragment = getCurrentFragment()
                Logger.debug(this@MainActivity, "onBackStackChanged currentFragment=${currentFragment?.let { Logger.tag(it) }}")
                (currentFragment as? FragmentManager.OnBackStackChangedListener)?.onBackStackChanged()
            }
        })
    }

    /**
     * Looks the fragment up in the host's child manager, because fragments the NavController shows
     * live there rather than in the activity's supportFragmentManager.
     */
    private fun getCurrentFragment() = navHost.childFragmentManager.findFragmentById(R.id.navHost)

    /**
     * A TouchDispatcher fragment sees the event first. If it returns true, the activity's own dispatch is
     * skipped. A null event or any other fragment goes straight to super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?) =
        (getCurrentFragment() as? TouchDispatcher)?.let { dispatcher ->
            event?.let(dispatcher::dispatchTouchEvent)?.let { it || super.dispatchTouchEvent(event) } ?: super.dispatchTouchEvent(
                event
            )
        } ?: super.dispatchTouchEvent(event)

    override fun onBackPressed() {
        hideKeyboard(this)
        val currentFragment = getCurrentFragment()

        // consumeBackPress is only called on a BackPressHandler. If it returns true, the default
        // pop or finish is skipped.
        if (currentFragment is BackPressHandler && currentFragment.consumeBackPress()) return

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the layout inflates with AppTheme instead of the manifest
        // theme.
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_main)
        addBackStackChangeListener()
    }

    /**
     * Falls back to super only when the NavController has no destination to go up to.
     */
    override fun onSupportNavigateUp() = navHost.navController.navigateUp() || super.onSupportNavigateUp()

    override fun onTouchEvent(event: MotionEvent?) = super.onTouchEvent(event)
}
