/*
 * Builds NavOptions that slide destinations vertically, reuse a top instance and pop up to and
 * including home.
 */
package tv.freenet.selfcare.extensions

import androidx.navigation.NavOptions
import tv.freenet.selfcare.R

fun enterFromBottomNavigationOptions() = NavOptions.Builder().apply {
    setEnterAnim(R.anim.freenet_enter_from_bottom)
    setExitAnim(R.anim.freenet_exit_to_top)
    setPopEnterAnim(R.anim.freenet_enter_from_top)
    setPopExitAnim(R.anim.freenet_exit_to_bottom)
    setLaunchSingleTop(true)
    setPopUpTo(R.id.home, true)
}.build()
