/*
 * Drives a MotionLayout from a ValueAnimator by copying each animated value into the layout's
 * progress on every frame.
 */
package app.ads.actions

import android.animation.ValueAnimator
import androidx.constraintlayout.motion.widget.MotionLayout

class MotionProgressListener(private val layout: MotionLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs a float animator; any other value type throws ClassCastException.
        layout.progress = animation.animatedValue as Float
    }
}
