/*
 * Declares a single hook that takes a MotionEvent and returns a Boolean result.
 */
package app.backpress

import android.view.MotionEvent

interface TouchDispatcher {

    fun dispatchTouchEvent(event: MotionEvent): Boolean
}
