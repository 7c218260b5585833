// Stand-in for a resource helper library (not served by a registry): strings and animators of the
// running Application.
package k.a.c

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import com.github.florent37.application.provider.ApplicationProvider

fun getString(stringRes: Int): String = ApplicationProvider.application!!.getString(stringRes)

object AnimatorUtils {
    fun loadAnimator(animatorRes: Int) = AnimatorInflater.loadAnimator(ApplicationProvider.application, animatorRes) as ObjectAnimator
}
