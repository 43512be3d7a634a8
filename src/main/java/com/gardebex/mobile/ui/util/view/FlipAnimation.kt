package com.gardebex.mobile.ui.util.view

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * @param fromDegrees           <br></br>
 * The start degree of the animation
 * @param toDegrees             <br></br>
 * The end degree of the animation
 * @param centerX               <br></br>
 * The x center of the animation
 * @param centerY               <br></br>
 * The y center of the animation
 * @param scale                 <br></br>
 * The basic scale to start the animation
 * @param scaleType             <br></br>
 * The type of scale you want (scale up, down, cycle, none)
 */
class FlipAnimation : Animation {

    companion object{

        const val ROTATION_Y = 1
        const val ROTATION_X = 0
        const val SCALE_DEFAULT = 0.7f

    }

    /**
     * Type of scale possible for this animation
     */
    enum class ScaleUpDownEnum
    {
        SCALE_UP,
        SCALE_DOWN,
        SCALE_CYCLE,
        SCALE_NONE;
        // iter is the animation progress from 0 to 1. With max 0.7, SCALE_CYCLE gives 1 → 0.85 →
        // 0.7 → 0.85 → 1 at 0, 0.25, 0.5, 0.75 and 1.
        fun getScale(max: Float, iter: Float): Float {
            when (this)
            {
                SCALE_UP -> return max + (1 - max) * iter
                SCALE_DOWN -> return 1 - (1 - max) * iter
                SCALE_CYCLE -> return if (iter > 0.5) max + (1 - max) * (iter - 0.5f) * 2 else 1 - (1 - max) * (iter * 2)
                else -> return 1f
            }
        }
    }
    private var camera: Camera = Camera()
    private val fromDegrees: Float
    private val toDegrees: Float
    private val centerX: Float
    private val centerY: Float
    private var scale = SCALE_DEFAULT
    /**
     * Any value other than ROTATION_X rotates around the Y axis.
     */
    var direction = ROTATION_Y
    private var scaleType: ScaleUpDownEnum

    constructor(
        fromDegrees: Float,
        toDegrees: Float,
        centerX: Float,
        centerY: Float,
        scale: Float,
        scaleType: ScaleUpDownEnum
    ) : super() {
        this.fromDegrees = fromDegrees
        this.toDegrees = toDegrees
        this.centerX = centerX
        this.centerY = centerY
        this.scale = scale
        this.scaleType = scaleType
        // Out-of-range scales fall back to the default
        if (this.scale <= 0 || this.scale >= 1) {
            this.scale = SCALE_DEFAULT
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * android.view.animation.Animation#applyTransformation(float,
     * android.view.animation.Transformation)
     */
    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation
    ) {
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix = t.matrix
        camera.setLocation(0f, 0f, 50f)
        // save/restore stops each frame's rotation from adding to the next one.
        camera.save()
        if (this.direction == ROTATION_X) {
            camera.rotateX(degrees)
        } else {
            camera.rotateY(degrees)
        }
        camera.getMatrix(matrix)
        camera.restore()
        // The camera rotates about the origin. Shifting by the center before and after moves the
        // pivot to (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
        matrix.preScale(
            scaleType.getScale(scale, interpolatedTime),
            scaleType.getScale(scale, interpolatedTime),
            centerX,
            centerY
        )
    }
}
