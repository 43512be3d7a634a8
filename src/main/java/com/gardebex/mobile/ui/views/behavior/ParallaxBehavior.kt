/*
 * A CoordinatorLayout behavior that moves its child vertically by a share of the combined movement
 * of an AppBarLayout and a RecyclerView, on top of a base offset. CoordinatorLayout reports
 * changes in either dependency to onDependentViewChanged. That method records the app bar's y,
 * attaches a scroll listener to the RecyclerView and remembers the child.
 * invalidateChildTranslation then works out translationY, both from those callbacks and from each
 * list scroll. The base offset comes from the firstChildTopEdgeOffset attribute and can be changed
 * with or without animation.
 */
package com.gardebex.mobile.ui.views.behavior

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.google.android.material.appbar.AppBarLayout

class ParallaxBehavior : CoordinatorLayout.Behavior<View> {
    private object Constants {
        /**
         * The child moves 0.7 px for each pixel of combined app bar and list movement.
         */
        const val ParallaxFactor = 0.7f
    }

    private var offsetY = 0f

    private fun setOffsetY(value: Float) {
        offsetY = value
        invalidateChildTranslation()
    }

    // Allow setting the offsetY animated.
    private var mOffsetAnimator: Animator? = null
    private fun setOffsetY(offsetY: Float, animate: Boolean) {
        // Any running animation is cancelled first, so two animators never write offsetY at the
        // same time.
        mOffsetAnimator?.cancel()
        if (animate) {
            // Animates over 250 ms from the current offset to the target, updating the translation
            // on every frame.
            val offsetAnimator = ValueAnimator.ofFloat(this.offsetY, offsetY).apply {
                addUpdateListener { valueAnimator ->
                    this@ParallaxBehavior.offsetY = valueAnimator.animatedValue as Float
                    invalidateChildTranslation()
                }
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
            mOffsetAnimator = offsetAnimator
        } else {
            setOffsetY(offsetY)
        }
    }

    constructor() {
        // Without a context no attributes are read, so offsetY stays 0.
        init(null, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private var mScrollOffset = 0f
    private var mRecyclerView: RecyclerView? = null
    private var mChild: View? = null

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Returning true for these types makes CoordinatorLayout call onDependentViewChanged
        // whenever one of them changes.
        return dependency is AppBarLayout || dependency is RecyclerView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        when {
            dependency is AppBarLayout -> mScrollOffset = dependency.y
            dependency is RecyclerView -> {
                mRecyclerView = dependency.apply {
                    // Removing the listener before adding it keeps repeated callbacks from
                    // registering it more than once.
                    removeOnScrollListener(mOnScrollListener)
                    addOnScrollListener(mOnScrollListener)
                }
            }
        }

        mChild = child
        invalidateChildTranslation()
        // The base implementation's result is returned rather than true.
        return super.onDependentViewChanged(parent, child, dependency)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        context?.applyAttributes(attrs, R.styleable.ParallaxBehavior) { typedArray ->
            setOffsetY(typedArray.getDimension(R.styleable.ParallaxBehavior_firstChildTopEdgeOffset, offsetY), false)
        }
    }

    private fun invalidateChildTranslation() {
        // Does nothing until onDependentViewChanged has recorded a child.
        mChild?.let { child ->
            val y: Float = (offsetY + (mScrollOffset - (mRecyclerView?.computeVerticalScrollOffset() ?: 0)) * Constants.ParallaxFactor )
            child.translationY = y
        }
    }

    private val mOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dx and dy are ignored. The current scroll offset is read again inside
                // invalidateChildTranslation.
                invalidateChildTranslation()
            }
        }
}
