/*
 * Carries a navigation destination with optional arguments and runs it through a Koin-provided
 * NavController, always using bottom-entry navigation options.
 */
package tv.freenet.selfcare.models.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import org.koin.core.context.GlobalContext
import tv.freenet.selfcare.extensions.enterFromBottomNavigationOptions

data class NavigationCommand(
        val name :String? = null,
        val destination: Int,
        val arguments: Bundle? = null,
        val backPressUrlRedirect: String?
) {

    // Resolved lazily from the global Koin container
    val navController: NavController by lazy {
        // First access binds the command to whichever activity's controller is current then, not
        // at construction.
        GlobalContext.get().get<NavController>(null, null)
    }

    val navOptions: NavOptions = enterFromBottomNavigationOptions()

    /**
     * Calling this triggers the lazy controller lookup.
     */
    fun execute() = navController.navigate(destination, arguments, navOptions)
}
