/*
 * Draws a 205-degree gauge arc that opens downward: a border track, a progress arc over it painted
 * with a sweep gradient between two resource colors, and a round dot at the current value once the
 * arc has settled. setProgress clamps the value to 0..100 and stores it in progress. It then
 * scales it by the minValue/maxValue range into the fraction mAnimatedProgress, which it either
 * animates or sets at once; onDraw reads both fields. Stroke widths follow the view width through
 * onSizeChanged. Colors come from XML attributes read in the init block at the end of the class,
 * after every property initializer has run.
 */
package com.gardebex.mobile.ui.views.gauges

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.gardebex.mobile.ui.util.view.dp
import kotlin.math.ceil
import kotlin.math.min

class PaymentGauge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var minValue = 0.0f

    //Max value which you want to show on the gauge. Default value is 100.0f
    private var maxValue = 100.0f
        private set

    //currentValue is the value you are showing in the payment gauge. Default value is minValue.
    private var progress = 0.0f


    /**
     * Fraction of the 205-degree sweep currently drawn; normally 0..1, and NaN when progress is
     * NaN.
     */
    private var mAnimatedProgress = 0f
    /**
     * Kept so the next setProgress call can cancel the running animation.
     */
    private var mAnimator: Animator? = null
    /**
     * Filled by makeGradientRangeArrayColor at the start of every drawProgress call, so it is set
     * before the shader reads it.
     */
    private lateinit var mGradientColorsRange: IntArray
    private val mProgressPaint: Paint
    private val mProgressWhenNaNPaint: Paint
    private val mBorderPaint: Paint
    private val mDotPaint: Paint

    /**
     * The progress gradient is built only from these two resource colors.
     */
    private val colorStart = ContextCompat.getColor(context, R.color.gauge_color_start)
    private val colorEnd = ContextCompat.getColor(context, R.color.gauge_color_end)
    private val defaultSize = dp(60F)

    @ColorInt
    var progressColor: Int = Color.BLUE
        set(@ColorInt progressColor) {
            field = progressColor
            invalidate()
        }

    @ColorInt
    var progressColorStart: Int = Color.BLUE
        set(@ColorInt progressColorStart) {
            field = progressColorStart
            invalidate()
        }

    @ColorInt
    var progressColorEnd: Int = Color.BLUE
        set(@ColorInt progressColorEnd) {
            field = progressColorEnd
            invalidate()
        }

    @ColorInt
    var progressColorWhenNaN: Int = Color.RED
        set(@ColorInt progressColorWhenNaN) {
            field = progressColorWhenNaN
            // The paints get their colors only through these setters, which is why parseAttributes
            // assigns every color even when the attribute is absent.
            mProgressWhenNaNPaint.color = progressColorWhenNaN
            invalidate()
        }

    @ColorInt
    var borderColor: Int = Color.GRAY
        set(@ColorInt borderColor) {
            field = borderColor
            mBorderPaint.color = borderColor
            invalidate()
        }

    @ColorInt
    var dotColor: Int = Color.GREEN
        set(@ColorInt dotColor) {
            field = dotColor
            mDotPaint.color = dotColor
            invalidate()
        }

    /**
     * Minimum value which you want to start the gauge progress. it should be less than 100.0.
     * Default value is 0.0.
     */
    private fun setMinValue(minValue: Float) {
        // A negative argument is ignored and the previous minimum kept.
        this.minValue = if (minValue < 0) this.minValue else minValue
        invalidate()
    }

    /**
     * Maximum value which you want to show on the gauge. Default value is 100.0.
     */
    private fun setMaxValue(maxValue: Float) {
        // Values above 100 are ignored; lower ones, even below minValue, are accepted.
        this.maxValue = if (maxValue > 100.0f) this.maxValue else maxValue
        invalidate()
    }

    fun getProgress(): Float {
        // Returns the clamped value as passed in, not the normalized fraction.
        return progress
    }

    /**
     * currentValue is the value you are showing in the payment gauge. Default value is minValue.
     */
    fun setProgress(currentValue: Float, animate: Boolean) {
        // NaN fails both comparisons and passes through unchanged, which selects the NaN drawing
        // path.
        var newProgress = when {
                currentValue < 0 -> 0f
                currentValue > 100 -> 100f
                else -> currentValue
            }

        progress = newProgress

        val totalValue = maxValue - minValue

        // Converts to a fraction of the range: with minValue 20 and maxValue 60, a value of 40
        // becomes (40 - 20) / 40 = 0.5. An empty range divides by 1 instead of 0.
        newProgress = (newProgress - minValue) / if (totalValue == 0f) 1f else totalValue

        // Cancelling fires the old listener, which snaps mAnimatedProgress to the old target, so a
        // new animation starts from that target rather than from the midpoint reached.
        mAnimator?.cancel()

        // NaN is never animated; it goes straight to resetValues.
        if (animate && !progress.isNaN()) {
            val animator = ValueAnimator.ofFloat(mAnimatedProgress, newProgress)
            animator.duration = PROGRESS_ANIMATION_DURATION
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                mAnimatedProgress = it.animatedValue as Float
                invalidate()
            }
            animator.addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            resetValues(this@PaymentGauge, newProgress)
                        }

                        // Both end and cancel store the exact target, so the last frame meets the
                        // equality checked in onDraw.
                        override fun onAnimationEnd(animation: Animator) {
                            resetValues(this@PaymentGauge, newProgress)
                        }
                    })
            animator.start()
            mAnimator = animator
        } else {
            resetValues(this, newProgress)
        }
    }

    private fun resetValues(gauge: PaymentGauge, newProgress: Float) {
        // Snaps the drawn fraction to the target and redraws, both without animation and when an
        // animation ends or is cancelled.
        gauge.mAnimatedProgress = newProgress
        gauge.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST takes the smaller of the rounded-up preferred size and the limit, EXACTLY keeps
        // the parent size, and UNSPECIFIED uses the preferred size. Each axis is handled on its
        // own, so the view need not be square.
        val desiredSize = ceil(defaultSize).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        when (widthMode) {
            MeasureSpec.AT_MOST -> widthSize = min(desiredSize, widthSize)
            MeasureSpec.EXACTLY -> {
            }
            else -> widthSize = desiredSize
        }

        when (heightMode) {
            MeasureSpec.AT_MOST -> heightSize = min(desiredSize, heightSize)
            MeasureSpec.EXACTLY -> {
            }
            else -> heightSize = desiredSize
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Strokes scale with width: at w = 200 the progress and NaN arcs are 10 px wide, the
        // border 5 px and the dot 6 px.
        mProgressPaint.strokeWidth = PROGRESS_STROKE_WIDTH_FACTOR * w
        mProgressWhenNaNPaint.strokeWidth = mProgressPaint.strokeWidth
        mBorderPaint.strokeWidth = Border_STROKE_WIDTH_FACTOR * w
        mDotPaint.strokeWidth = DOT_STROKE_WIDTH_FACTOR * w
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The border is drawn first so the progress arc covers it.
        drawBorder(canvas)
        drawProgress(canvas)
        // The dot shows only for positive progress once the animated fraction equals progress /
        // 100. With minValue 0 and maxValue 100, setting 40 gives 0.4 for both once the animation
        // finishes, while mid-animation frames hide it.
        if (progress > 0 && progress / 100 == mAnimatedProgress) drawDot(canvas)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        parseAttributes(context, attrs)
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        context.applyAttributes(
            attrs, R.styleable.PaymentGauge
        ) { ta ->
            val minValue = ta.getFloat(R.styleable.PaymentGauge_gauge_minValue, this@PaymentGauge.minValue)
            val maxValue = ta.getFloat(R.styleable.PaymentGauge_gauge_maxValue, this@PaymentGauge.maxValue)

            // The defaults read above are the current fields, so missing attributes keep the
            // range; the setters then apply their own bounds.
            setMinValue(minValue)
            setMaxValue(maxValue)

            progressColor = ta.getColor(R.styleable.PaymentGauge_gauge_baseColor, progressColor)

            progressColorWhenNaN = ta.getColor(
                R.styleable.PaymentGauge_gauge_baseColorWhenNaN,
                progressColorWhenNaN
            )

            borderColor = ta.getColor(R.styleable.PaymentGauge_gauge_borderColor, borderColor)

            dotColor = ta.getColor(R.styleable.PaymentGauge_gauge_dotColor, dotColor)
        }
    }

    private fun drawProgress(canvas: Canvas) {
        makeGradientRangeArrayColor()
        // This sits a quarter stroke from the middle: width 200 with stroke 10 gives 97.5, while
        // the arc bounds are centered at 100.
        val centerX = (width - mProgressPaint.strokeWidth / 2) / 2
        val centerY = (height - mProgressPaint.strokeWidth / 2) / 2
        // With no positions, the colors spread evenly over the full circle, clockwise from the 3
        // o'clock direction.
        val colorShader = SweepGradient(centerX.toFloat(), centerY.toFloat(), mGradientColorsRange, null)
        mProgressPaint.shader = colorShader
        // Bounds are inset by half a stroke so the stroke stays inside the view. The arc starts at
        // 167.5 degrees, just below 9 o'clock, and sweeps clockwise; when progress is NaN it
        // sweeps the full 205 degrees in the NaN paint.
        canvas.drawArc(
            mProgressPaint.strokeWidth / 2,
            mProgressPaint.strokeWidth / 2,
            width - mProgressPaint.strokeWidth / 2,
            height - mProgressPaint.strokeWidth / 2,
             167.5f,
            if (progress.isNaN()) 205f else 205f * mAnimatedProgress,
            false,
            if (progress.isNaN()) mProgressWhenNaNPaint else mProgressPaint
        )
    }

    /**
     * Full-sweep track using the progress stroke width for its bounds, so it lines up with the
     * progress arc.
     */
    private fun drawBorder(canvas: Canvas) {
        canvas.drawArc(
            mProgressPaint.strokeWidth / 2,
            mProgressPaint.strokeWidth / 2,
            width - mProgressPaint.strokeWidth / 2,
            height - mProgressPaint.strokeWidth / 2,
             167.5f,
            205f,
            false,
            mBorderPaint
        )
    }

    private fun drawDot(canvas: Canvas) {
        // A 0.1-degree sweep with the round cap draws a near-circular dot at the value's angle.
        // Progress 50 gives 167.5 + 102.5 = 270 degrees, the top center; the raw progress is used,
        // not the range fraction.
        canvas.drawArc(
            mProgressPaint.strokeWidth / 2,
            mProgressPaint.strokeWidth / 2,
            width - mProgressPaint.strokeWidth / 2,
            height - mProgressPaint.strokeWidth / 2,
             167.5f + (205f * progress / 100),
            0.1f,
            false,
            mDotPaint
        )
    }

    private fun makeGradientRangeArrayColor() {
        val colors: MutableList<Int> = mutableListOf()
        // Builds 280 colors: the first 140 blend from colorEnd toward colorStart and the last 140
        // mirror them back. Around the circle the arc therefore starts near colorStart at 167.5
        // degrees and ends near colorEnd at 372.5.
        for (i in 0 until GRADIENT_COLORS_ARRAY_SIZE / 2) {
            //mix two color for getting an in-between color
            colors.add(Utils.mixTwoColors(colorStart, colorEnd, i * 1.0f / (GRADIENT_COLORS_ARRAY_SIZE / 2)))
        }
        for (i in GRADIENT_COLORS_ARRAY_SIZE / 2 - 1 downTo 0) {
            //mix two color for getting an in-between color
            colors.add(Utils.mixTwoColors(colorStart, colorEnd, i * 1.0f / (GRADIENT_COLORS_ARRAY_SIZE / 2)))
        }
        mGradientColorsRange = Utils.convertIntegers(colors)
    }

    object Utils {

        @JvmOverloads
        fun convertIntegers(integerList: List<Int>, length: Int = integerList.size): IntArray {

            // Copies the first min(size, length) entries; a length beyond the list size is cut to
            // it.
            val min = if (integerList.size < length) integerList.size else length

            val ret = IntArray(min)
            for (i in 0 until min) {
                ret[i] = integerList[i]
            }
            return ret
        }

        /**
         * amount weights color1 and 1 - amount weights color2 on each ARGB channel: amount 0.25
         * with red channels 200 and 100 gives 50 + 75 = 125. Truncation to Int and the 0xff mask
         * keep each channel to one byte before it is shifted into place.
         */
        fun mixTwoColors(color1: Int, color2: Int, amount: Float): Int {
            val inverseAmount = 1 - amount

            var a = (Color.alpha(color1) * amount + Color.alpha(color2) * inverseAmount).toInt() and 0xff
            var r = (Color.red(color1) * amount + Color.red(color2) * inverseAmount).toInt() and 0xff
            var g = (Color.green(color1) * amount + Color.green(color2) * inverseAmount).toInt() and 0xff
            var b = (Color.blue(color1) * amount + Color.blue(color2) * inverseAmount).toInt() and 0xff

            a = a shl 24
            r = r shl 16
            g = g shl 8

            return a or r or g or b
        }
    }

    companion object {
        /**
         * Even, so each half in makeGradientRangeArrayColor gets 140 entries.
         */
        private const val GRADIENT_COLORS_ARRAY_SIZE = 280
        private const val PROGRESS_STROKE_WIDTH_FACTOR = 0.05f
        private const val Border_STROKE_WIDTH_FACTOR = 0.025f
        private const val DOT_STROKE_WIDTH_FACTOR = 0.03f
        private const val PROGRESS_ANIMATION_DURATION: Long = 1000
    }

    /**
     * Kotlin runs initializers from top to bottom, so this block must stay last. The paints must
     * exist before the color setters called from parseAttributes touch them. The color fields must
     * already hold their defaults, or later initializers would overwrite the parsed values.
     */
    init {
        mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.strokeJoin = Paint.Join.ROUND
        // Round caps give the arcs rounded ends and make the 0.1-degree dot sweep render as a
        // circle.
        mProgressPaint.strokeCap = Paint.Cap.ROUND

        mProgressWhenNaNPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mProgressWhenNaNPaint.style = Paint.Style.STROKE
        mProgressWhenNaNPaint.strokeJoin = Paint.Join.ROUND
        mProgressWhenNaNPaint.strokeCap = Paint.Cap.ROUND

        mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.strokeJoin = Paint.Join.ROUND
        mBorderPaint.strokeCap = Paint.Cap.ROUND

        mDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mDotPaint.style = Paint.Style.STROKE
        mDotPaint.strokeJoin = Paint.Join.ROUND
        mDotPaint.strokeCap = Paint.Cap.ROUND

        init(context, attrs)
    }
}
