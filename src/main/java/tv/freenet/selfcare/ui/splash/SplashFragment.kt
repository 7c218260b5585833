/*
 * Runs a timed splash animation, then navigates to the next screen. After the view is created, it
 * hides several views and waits for layout. It then plays fade-ins of the icon and tvText together
 * with a width reveal that slides freenetText in. When that reveal ends, a second animator shrinks
 * splashContainer to the toolbar container's height while it moves and resizes the icon and texts
 * toward their toolbar counterparts; the end of that animator triggers navigation. Each animator
 * callback checks isAdded before touching the view, because the animations can outlive the
 * fragment.
 */
package tv.freenet.selfcare.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController

import d.b.a.a.c.afterLayout
import d.b.a.a.c.getDimension
import d.b.a.a.c.getLong
import d.b.a.a.c.setSize
import d.b.a.a.c.setVisible

import k.a.c.AnimatorUtils

import kotlinx.android.synthetic.main.fragment_splash_screen.view.*

import tv.freenet.selfcare.R
import tv.freenet.selfcare.storage.LocalUser
import tv.freenet.selfcare.ui.base.BaseFragment

class SplashFragment : BaseFragment() {

    override val layout: Int = R.layout.fragment_splash_screen

    override val showToolbar = false

    /**
     * Used three times: as the length of the width reveal, as the pause before the shrink, and as
     * the length of the shrink.
     */
    var animTime: Long = getLong(R.integer.splash_animation_total_duration)

    /**
     * Used as the length of both fade-ins and as the delay before the width reveal starts.
     */
    var delayTime: Long = getLong(R.integer.splash_animation_delay_duration)

    var showWelcomeText = true

    private fun animateToolbarSize() {
        // Start values are captured once, before the animator runs, so every frame interpolates
        // from the laid-out splash state and not from sizes that earlier frames have already
        // changed.
        val iconStartHorizontalBias =
            (view!!.iconImageView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias
        val iconEndHorizontalBias =
            (view!!.iconImageViewToolbar.layoutParams as ConstraintLayout.LayoutParams).horizontalBias

        val iconStartWidth = view!!.iconImageView.width
        val iconStartHeight = view!!.iconImageView.height

        val textStartWidth = view!!.freenetText.width
        val textStartHeight = view!!.freenetText.height

        val tvStartWidth = view!!.tvText.width
        val tvStartHeight = view!!.tvText.height

        val startHeight = view!!.splashContainer.height
        val endHeight = view!!.toolbarContainerSplash.height

        val valueAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = animTime
            // Waits animTime after start() before shrinking. With delayTime 500 and animTime 1000,
            // the fades run from 0 to 500 ms, the reveal from 500 to 1500, the pause lasts until
            // 2500 and the shrink runs until 3500.
            startDelay = animTime
        }

        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                // Skips frames once the fragment is detached; without this check, view!! could
                // throw.
                if (!isAdded) return
                animation?.let { animator ->
                    val animationProgress = animator.animatedFraction

                    // Hides whiteRectangle by cloning the parent layout's constraints, changing
                    // its visibility and applying them back; this runs on every frame.
                    val visibilityConstraintSet = ConstraintSet()
                    val constraintLayout = view!!.parentConstraintLayout
                    visibilityConstraintSet.clone(constraintLayout)
                    visibilityConstraintSet.setVisibility(R.id.whiteRectangle, View.INVISIBLE)
                    visibilityConstraintSet.applyTo(constraintLayout)

                    view!!.splashContainer.setSize(height = animator.animatedValue as Int)

                    // Move the icon towards its horizontal position in the toolbar
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(view!!.splashContainer)
                    // Linear interpolation of the bias: with a start of 0.5, an end of 0.1 and
                    // progress of 0.25, this gives 0.5 - 0.4 * 0.25 = 0.4.
                    constraintSet.setHorizontalBias(
                        R.id.iconImageView, iconStartHorizontalBias
                                - ((iconStartHorizontalBias
                            - iconEndHorizontalBias) * animationProgress)
                    )
                    constraintSet.applyTo(view!!.splashContainer)

                    // Target sizes are read from the toolbar views on each frame, while start
                    // sizes stay fixed. For example, a start of 120, a toolbar size of 40 and
                    // progress of 0.5 give 120 - 40 = 80.
                    val iconViewWidth = (iconStartWidth
                            - ((iconStartWidth
                        - view!!.iconImageViewToolbar.width) * animationProgress)).toInt()
                    val iconViewHeight = iconStartHeight - ((iconStartHeight
                            - view!!.iconImageViewToolbar.height) * animationProgress).toInt()

                    view!!.iconImageView.setSize(iconViewWidth, iconViewHeight)

                    val tvWidth = textStartWidth - ((textStartWidth
                            - view!!.freenetTextToolbar.width) * animationProgress).toInt()

                    val tvHeight = (textStartHeight
                            - ((textStartHeight
                        - view!!.freenetTextToolbar.height) * animationProgress)).toInt()

                    view!!.freenetText.setSize(tvWidth, tvHeight)

                    // Uses the same formula as freenetText, so helperFreenetText gets the same
                    // size on every frame.
                    val textWidth = (textStartWidth
                            - ((textStartWidth
                        - view!!.freenetTextToolbar.width) * animationProgress)).toInt()
                    val textHeight = (textStartHeight
                            - ((textStartHeight
                        - view!!.freenetTextToolbar.height) * animationProgress)).toInt()

                    view!!.helperFreenetText.setSize(textWidth, textHeight)

                    val tvTextWidth = (tvStartWidth
                            - ((tvStartWidth
                        - view!!.tvTextToolbar.width) * animationProgress)).toInt()
                    val tvTextHeight = (tvStartHeight
                            - ((tvStartHeight
                        - view!!.tvTextToolbar.height) * animationProgress)).toInt()

                    view!!.tvText.setSize(tvTextWidth, tvTextHeight)
                }
            }
        })

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // Navigates only if the fragment is still attached when the shrink completes, because
            // findNavController needs an attached fragment.
            override fun onAnimationEnd(animator: Animator) {
                if (isAdded) {
                    navigateToNextScreen()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })

        valueAnimator.start()
    }

    private fun navigateToNextScreen() {
        findNavController().navigate(R.id.action_splash_to_replacement)
    }

    private fun onAnimationScreenFinished() {
        navigateToNextScreen()
    }

    private fun onStartAnimation() {
        if (!isAdded) return
        val textView = view!!.freenetText
        // This is the measured width of freenetText before it is collapsed, and it serves as the
        // reveal's end value.
        val tvTranslationX = textView.width
        // Adds spacing so the text starts past its own width. A width of 200 and spacing of 8 give
        // an offset of -208 at the start, -104 at half progress and 0 at the end.
        val translateXLength = tvTranslationX + getDimension(R.dimen.global_spacing_xs)
        view!!.freenetText.setSize(0)

        val iconImageViewAnimator = AnimatorUtils.loadAnimator(R.animator.alpha_in).apply {
            target = view!!.iconImageView
            duration = delayTime
        }

        val tvAnimator = AnimatorUtils.loadAnimator(R.animator.alpha_in).apply {
            target = view!!.tvText
            duration = delayTime
        }

        // Drives both the slide of freenetText and the growth of helperFreenetText from 1 up to
        // the measured width.
        val widthAnimator = ValueAnimator.ofInt(1, tvTranslationX).apply {
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = delayTime
            duration = animTime

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    if (!isAdded) return
                    // Places the text to the left and makes it opaque only as the reveal begins;
                    // before that, startAnimation holds it at alpha 0.
                    view!!.freenetText.translationX = -tvTranslationX.toFloat()
                    view!!.freenetText.alpha = 1f
                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (!isAdded) return
                    // Chains the second phase, which is not part of animatorSet.
                    animateToolbarSize()
                }
            })

            addUpdateListener { animation ->
                if (!isAdded) return@addUpdateListener
                view!!.freenetText.translationX =
                    -translateXLength + translateXLength * animation.animatedFraction
                view!!.helperFreenetText.setSize(animation.animatedValue as Int)
            }
        }

        val animatorSet = AnimatorSet().apply {
            // All three animators start together; the width animator's startDelay makes it follow
            // the fades.
            playTogether(iconImageViewAnimator, tvAnimator, widthAnimator)
        }
        animatorSet.start()
    }

    private fun startAnimation() {
        view!!.titleTextView.alpha = 0f
        view!!.descriptionTextView.alpha = 0f
        view!!.humanImageView.alpha = 0f
        view!!.freenetText.alpha = 0f
        // Deferred until iconImageView has been laid out, because onStartAnimation and the later
        // phase read view widths that are zero before layout.
        view!!.iconImageView.afterLayout { onStartAnimation() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes the toolbar visible again when the splash view is destroyed, because this fragment
        // declares showToolbar as false.
        toolbar.setVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True only when no user is logged in.
        showWelcomeText = !LocalUser.isLoggedIn()
        startAnimation()
    }
}
