/*
 * Registers Koin factories that fetch the NavHostFragment from the current activity and hand out
 * its NavController, freshly on each resolution.
 */
package tv.freenet.selfcare.koin.modules

import activity.tracker.CurrentActivity
import androidx.navigation.fragment.NavHostFragment
import org.koin.dsl.module
import tv.freenet.selfcare.R

val navigationModule = module {
    factory {
        get<NavHostFragment>().navController
    }

    factory {
        // The !! throws if no activity is tracked.
        val fragmentActivity = CurrentActivity.get()!!
        val fragmentManager = fragmentActivity.supportFragmentManager
        fragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    }
}
