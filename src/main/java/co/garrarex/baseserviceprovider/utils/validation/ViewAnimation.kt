package co.garrarex.baseserviceprovider.utils.validation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewAnimation {

    /**
     * Shows the View, animating it from its height to 0 on the y-axis while fading it in.
     * @param v The View to animate.
     */
    fun showIn(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 0f
        // The view starts one full height below its laid-out position. A view not yet measured has
        // height 0 and only fades in.
        v.translationY = v.height.toFloat()

        v.animate()
                .setDuration(200)
                .translationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    // A view's animator keeps its listener across animate() calls. This one
                    // replaces showOut's listener so the view is not set to GONE at the end of
                    // showIn.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
                .alpha(1f)
                .start()
    }

    /**
     * Animates the translation of the View from 0 on the y-axis to its height while fading it out,
     * then hides it.
     * @param v The View to animate.
     */
    fun showOut(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 1f
        v.translationY = 0f

        v.animate()
                .setDuration(200)
                .translationY(v.height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // GONE is set only at the end, so the view stays visible while it slides
                        // out.
                        v.visibility = View.GONE
                        super.onAnimationEnd(animation)
                    }
                })
                .alpha(0f)
                .start()
    }

    /**
     * Hides the View `v` and resets it to the start state of [showIn].
     * @param v The View to reset.
     */
    fun init(v: View) {
        v.visibility = View.GONE
        // This matches the start state of showIn, but the height is 0 before layout.
        v.translationY = v.height.toFloat()
        v.alpha = 0f
    }

    /**
     * Rotates FAB (+ -> x)
     * @param v View rotated to 135 degrees when `rotate` is true, back to 0 otherwise.
     * @param rotate Boolean.
     * @return The given `rotate` value.
     */
    fun rotateFab(v: View, rotate: Boolean): Boolean {
        // No start() is needed because the animator starts on the next frame. The listener is
        // reset so an earlier showOut listener does not hide this view.
        v.animate().setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
                .rotation(if (rotate) 135f else 0f)
        // Returning rotate lets callers store the new state in one assignment.
        return rotate
    }
}
