/*
 * Provides the NavigationViewModel scoped to the current activity, so resolutions within one
 * activity share an instance.
 */
package tv.freenet.selfcare.koin.modules

import activity.tracker.CurrentActivity
import androidx.lifecycle.ViewModelProviders
import org.koin.dsl.module
import tv.freenet.selfcare.viewModels.NavigationViewModel

val viewModelModule = module {
    factory {
        ViewModelProviders.of(CurrentActivity.get()!!).get(NavigationViewModel::class.java)
    }
}
