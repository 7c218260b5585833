// Stand-in for an animation library's interpolators (not served by a registry).
package d.a.a.a

import android.animation.TimeInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

object Interpolators {
    val collapse: TimeInterpolator = AccelerateInterpolator()

    val expand: TimeInterpolator = DecelerateInterpolator()
}
