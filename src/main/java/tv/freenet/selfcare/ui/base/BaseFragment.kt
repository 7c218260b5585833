package tv.freenet.selfcare.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.backpress.BackPressHandler
import app.backpress.TouchDispatcher
import tv.freenet.selfcare.R

/**
 * A screen inflating [layout]; the activity's toolbar shows only when [showToolbar] is true. Back
 * presses and touches are left to the activity unless a screen overrides the handlers.
 */
abstract class BaseFragment : Fragment(), BackPressHandler, TouchDispatcher {

    abstract val layout: Int

    open val showToolbar = true

    val toolbar: Toolbar get() = requireActivity().findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
    }

    override fun consumeBackPress() = false

    override fun dispatchTouchEvent(event: MotionEvent) = false
}
