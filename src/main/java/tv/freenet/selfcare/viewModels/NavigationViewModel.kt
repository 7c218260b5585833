/*
 * Steps through a queue of navigation commands one at a time, running each on next() and
 * publishing the position through selectedPage. enqueue appends commands and records a count in
 * total, which next() checks to tell when it has passed the end; clear and reset move the cursor
 * back to -1.
 */
package tv.freenet.selfcare.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import app.backpress.BackPressHandler

import net.kibotu.logger.Logger

import org.koin.core.context.GlobalContext

import tv.freenet.selfcare.models.navigation.NavigationCommand

class NavigationViewModel : ViewModel(), BackPressHandler {

    private var navCommands: ArrayList<NavigationCommand> = arrayListOf()

    val total = MutableLiveData<Int>()

    val selectedPage = MutableLiveData<Int>()

    /**
     * Resolved from Koin's global context on first access, so a NavController must be registered
     * before then.
     */
    private val navController by lazy { GlobalContext.get().get<NavController>() }

    override fun consumeBackPress(): Boolean {
        return false
    }

    /**
     * Starts at -1 so the first next() lands on index 0.
     */
    private var currentItem = -1

    private fun getLastIndex() = navCommands.size - 1

    private fun isEnd(): Boolean {
        return currentItem >= (total.value ?: 0)
    }

    fun clear() {
        navCommands.clear()
        total.value = 0
        reset()
    }

    fun enqueue(commands: List<NavigationCommand>?) {
        navCommands.apply {
            if (commands != null) {
                addAll(commands)
                // total holds the size of the latest batch only; a null list leaves it unchanged.
                total.value = commands.size
            }
        }
    }

    fun next() {
        currentItem++
        Logger.debug(this, "next currentItem=$currentItem/lastIndex=${getLastIndex()} backPress=${isEnd()}")
        // With total 3, the fourth call gives currentItem 3, so no command runs, yet selectedPage
        // still receives 3.
        if (isEnd()) consumeBackPress()
        else navCommands[currentItem].execute()
        selectedPage.postValue(currentItem)
    }

    fun reset() {
        currentItem = -1
    }
}
