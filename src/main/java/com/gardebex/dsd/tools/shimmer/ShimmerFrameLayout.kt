/*
 * A FrameLayout that first draws its children and then paints a moving band over them, a gradient
 * from transparent to a highlight colour and back. An animator running from 0 to 1 sets the band's
 * position. Each animator update invalidates the view, and dispatchDraw paints the band at its new
 * place. showShimmer and hideShimmer switch the shown flag and start or cancel the animator, and
 * detaching from the window cancels it too.
 */
package com.gardebex.dsd.tools.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame that sweeps a light band across its children while the shimmer is shown, as loading
 * placeholders do.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts true, but nothing is painted until showShimmer(true) starts the animator.
     */
    private var isShimmerShown = true
    private val shimmerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = SHIMMER_DURATION
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { invalidate() }
    }

    init {
        setWillNotDraw(false)
    }

    fun showShimmer(startShimmer: Boolean) {
        isShimmerShown = true
        // The isStarted check leaves a sweep that is already running untouched when showShimmer is
        // called again.
        if (startShimmer && !shimmerAnimator.isStarted) {
            shimmerAnimator.start()
        }
        invalidate()
    }

    fun hideShimmer() {
        shimmerAnimator.cancel()
        isShimmerShown = false
        invalidate()
    }

    override fun onDetachedFromWindow() {
        shimmerAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // A width of 0 means the view has not been laid out yet, and the band would have no size.
        if (!isShimmerShown || !shimmerAnimator.isStarted || width == 0) {
            return
        }
        // The band, a third of the width, travels from fully left of the view to fully right.
        val bandWidth = width / 3f
        // For a width of 300 the band is 100 wide. At value 0 left is -100, just off the left
        // edge; at 0.5 it is 0.5 × 400 − 100 = 100; at 1 it is 300, just off the right edge.
        val left = shimmerAnimator.animatedValue as Float * (width + bandWidth) - bandWidth
        // A new gradient is built on each frame because its coordinates move with left.
        shimmerPaint.shader = LinearGradient(
            left, 0f, left + bandWidth, 0f,
            intArrayOf(Color.TRANSPARENT, SHIMMER_HIGHLIGHT, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(left, 0f, left + bandWidth, height.toFloat(), shimmerPaint)
    }

    private companion object {
        const val SHIMMER_DURATION = 1000L
        const val SHIMMER_HIGHLIGHT = 0x66FFFFFF
    }
}
