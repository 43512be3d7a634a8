package com.gardebex.mobile.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.animation.Interpolator
import kotlin.math.max

/**
 * DSL builder that composes animators and nested sets into an [AnimatorSet].
 */
@CustomAnimatorSetMarker class CustomAnimatorSet {

    enum class OperationType {
        PLAY,
        THEN
    }

    /**
     * Records calls in order. toAnimatorSet resolves them later, so the order of play and then
     * calls matters.
     */
    private sealed class Operation(val type: OperationType) {
        class AnimatorOperation(
            operationType: OperationType,
            vararg val animators: Animator
        ) : Operation(operationType)

        class CustomAnimatorSetOperation(
            operationType: OperationType,
            vararg val initializers: CustomAnimatorSet.() -> Unit
        ) : Operation(operationType)
    }

    /**
     * Duration to set for the animation set.
     */
    var duration = -1L

    /**
     * Interpolator to set for the animation set.
     */
    var interpolator: Interpolator? = null

    /**
     * Delay to set for the animation set.
     */
    var delay = 0L

    private val mOnStartListeners = mutableListOf<(Animator) -> Unit>()
    private val mOnEndListeners = mutableListOf<(Animator) -> Unit>()
    private val mOnCancelListeners = mutableListOf<(Animator) -> Unit>()
    private val mOperations = mutableListOf<Operation>()

    /**
     * Adds a single animation to a list of animations to be played together.
     *
     * @param animator The [Animator] to play alongside this set.
     */
    fun play(animator: Animator) {
        mOperations.add(
            Operation.AnimatorOperation(
                OperationType.PLAY,
                animator
            )
        )
    }

    /**
     * Adds all of the animations from a new [CustomAnimatorSet] to a list of animations to be
     * played together.
     *
     * @param initializer An initializer for the [CustomAnimatorSet].
     */
    fun play(initializer: CustomAnimatorSet.() -> Unit) {
        mOperations.add(
            Operation.CustomAnimatorSetOperation(
                OperationType.PLAY,
                initializer
            )
        )
    }

    /**
     * Adds a sequence of animations, played one after another, to a list of animations to be
     * played together.
     *
     * @param animators An array of animators to play in sequence alongside this set.
     */
    fun playSequence(vararg animators: Animator) {
        mOperations.add(
            Operation.AnimatorOperation(
                OperationType.PLAY,
                *animators
            )
        )
    }

    /**
     * Adds the animations from new [CustomAnimatorSet]'s, played one after another, to a list of
     * animations to be played together.
     *
     * @param initializers An array of initializers for [CustomAnimatorSet]'s.
     */
    fun playSequence(vararg initializers: CustomAnimatorSet.() -> Unit) {
        mOperations.add(
            Operation.CustomAnimatorSetOperation(
                OperationType.PLAY,
                *initializers
            )
        )
    }

    /**
     * Adds an animation to a list of animations to be played after all previous animations.
     *
     * @param animator The [Animator] to play after all previous animations end.
     */
    fun then(animator: Animator) {
        mOperations.add(
            Operation.AnimatorOperation(
                OperationType.THEN,
                animator
            )
        )
    }

    /**
     * Adds all of the animations from a new [CustomAnimatorSet] to a list of animations to be
     * played after all previous animations.
     *
     * @param initializer An initializer for the [CustomAnimatorSet].
     */
    fun then(initializer: CustomAnimatorSet.() -> Unit) {
        mOperations.add(
            Operation.CustomAnimatorSetOperation(
                OperationType.THEN,
                initializer
            )
        )
    }

    /**
     * Adds a sequence of animations to a list of animations to be played after all previous animations.
     *
     * @param animators An array of animators to play in sequence after all previous animations end.
     */
    fun thenSequence(vararg animators: Animator) {
        mOperations.add(
            Operation.AnimatorOperation(
                OperationType.THEN,
                *animators
            )
        )
    }

    /**
     * Adds the animations from new [CustomAnimatorSet]'s, played one after another, to a list of
     * animations to be played after all previous animations.
     *
     * @param initializers An array of initializers for [CustomAnimatorSet]'s.
     */
    fun thenSequence(vararg initializers: CustomAnimatorSet.() -> Unit) {
        mOperations.add(
            Operation.CustomAnimatorSetOperation(
                OperationType.THEN,
                *initializers
            )
        )
    }

    /**
     * Converts this set into an [AnimatorSet].
     */
    fun toAnimatorSet(): AnimatorSet {
        // A fresh AnimatorSet is built on every call, so the same builder can be converted more
        // than once.
        val animatorSet = AnimatorSet()
        // -1 is the "unset" value. AnimatorSet rejects negative durations, and setting one
        // overrides the children's own durations, so it is only applied when given.
        if (duration >= 0L) {
            animatorSet.duration = duration
        }

        animatorSet.interpolator = interpolator

        animatorSet.startDelay = delay

        // Each listener list is read when the event fires, so listeners added after conversion
        // still run.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                for (listener in mOnStartListeners)
                    listener(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                for (listener in mOnEndListeners)
                    listener(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                for (listener in mOnCancelListeners)
                    listener(animation)
            }
        })

        // mergedEnd is the index of the last operation consumed by a merge; -1 means nothing has
        // been merged yet.
        var mergedEnd = -1
        var mergedAnimator: Animator? = null

        fun mergePlayOperations(end: Int) {
            // Starts at the previous merge point, or at 0 when there is none. THEN entries inside
            // the range are filtered out, so only PLAY entries are merged. Example: [PLAY a, PLAY
            // b, THEN c] gives subList(0, 3), and a and b are played together.
            val animators = mOperations.subList(max(mergedEnd, 0), end + 1)
                .filter { it.type == OperationType.PLAY }
                .toList()

            // With a single PLAY, its animator is used directly instead of being wrapped in an
            // extra set.
            val mergedAnim = if (animators.size == 1) {
                createAnimatorFromOperation(animators.first())
            } else {
                AnimatorSet().apply {
                    playTogether(animators.map(::createAnimatorFromOperation))
                }
            }

            mergedEnd = end
            mergedAnimator = mergedAnim
        }

        mOperations.forEachIndexed { i, op ->
            when (op.type) {
                OperationType.PLAY -> {
                    /* Do nothing! */
                }
                OperationType.THEN -> {
                    // True when no PLAY came after the last merge point, including a THEN at index
                    // 0. With nothing merged yet, the animator is played directly.
                    if (i - 1 <= mergedEnd) {
                        // previous PLAY animations were merged and calls to `then`
                        // have to be chained after merged animations
                        val thenAnimator = createAnimatorFromOperation(op)
                        if (mergedAnimator == null) {
                            animatorSet.play(thenAnimator)
                        } else {
                            animatorSet.play(thenAnimator)
                                .after(mergedAnimator)
                        }
                        mergedEnd = i
                        mergedAnimator = thenAnimator
                    } else {
                        // merge previous PLAY animations
                        mergePlayOperations(end = i)

                        // all animations up to (i-1) should play before the `then` animation
                        val thenAnimator = createAnimatorFromOperation(op)
                        animatorSet.play(mergedAnimator).before(thenAnimator)
                        mergedAnimator = thenAnimator
                    }
                }
            }
        }

        // Merges PLAY entries left after the last THEN. With no operations, lastIndex is -1, so
        // nothing is added.
        if (mergedEnd < mOperations.lastIndex) {
            // some PLAY ops were not merged yet, so merge and consume all of those operations
            mergePlayOperations(end = mOperations.lastIndex)
            animatorSet.play(mergedAnimator)
        }

        return animatorSet
    }

    /**
     * Adds a listener for animation start state.
     */
    fun onStart(listener: (animator: Animator) -> Unit) {
        mOnStartListeners.add(listener)
    }

    /**
     * Adds a listener for animation end state.
     */
    fun onEnd(listener: (animator: Animator) -> Unit) {
        mOnEndListeners.add(listener)
    }

    /**
     * Adds a listener for animation cancelled state.
     */
    fun onCancel(listener: (animator: Animator) -> Unit) {
        mOnCancelListeners.add(listener)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createAnimatorFromOperation(operation: Operation): Animator {
        return when (operation) {
            is Operation.AnimatorOperation -> when (operation.animators.size) {
                // An empty vararg yields an empty AnimatorSet, so callers always get a non-null
                // Animator.
                0 -> AnimatorSet()
                1 -> operation.animators.first()
                else -> AnimatorSet().apply { playSequentially(*operation.animators) }
            }
            is Operation.CustomAnimatorSetOperation -> AnimatorSet().apply {
                // Each initializer runs against a new child set on every conversion. The child
                // sets are chained one after another.
                playSequentially(operation.initializers.map {
                    cloneSet().apply(it).toAnimatorSet()
                })
            }
        }
    }

    private fun cloneSet(): CustomAnimatorSet {
        // A child inherits only the interpolator. Duration, delay and listeners are not carried
        // over.
        return CustomAnimatorSet().apply {
            interpolator = this@CustomAnimatorSet.interpolator
        }
    }
}
