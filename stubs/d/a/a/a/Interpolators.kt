// Stand-in for an animation library's interpolators (not served by a registry).
package d.a.a.a

import android.animation.TimeInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

object i0 {
    /** Collapse. */
    val a: TimeInterpolator = AccelerateInterpolator()

    /** Expand. */
    val b: TimeInterpolator = DecelerateInterpolator()
}
