/*
 * Builds a drag-only ItemTouchHelper for Epoxy lists through a chain of builders, each fixing one
 * more setting: controller, RecyclerView, drag directions, draggable model classes and finally the
 * callbacks. Calls must follow that order, from initDragging through withRecyclerView, a direction
 * method and a target method to andCallbacks, which creates the helper and attaches it to the
 * RecyclerView. The anonymous callback returns the fixed movement flags, filters touchable models
 * and forwards every drag event to the caller's DragCallbacks.
 */
package com.gardebex.mobile.ui.util.epoxy

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelTouchCallback
import com.airbnb.epoxy.EpoxyTouchHelper

class CustomEpoxyTouchHelper {

    class DragBuilder (private val controller: EpoxyController) {
        fun withRecyclerView(recyclerView: RecyclerView) = DragBuilder2(controller, recyclerView)
    }

    class DragBuilder2 (private val controller: EpoxyController, private val recyclerView: RecyclerView) {
        fun forVerticalList() = withDirections(ItemTouchHelper.DOWN or ItemTouchHelper.UP)
        fun forHorizontalList() = withDirections(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

        /**
         * Configure dragging on a grid, in all 4 directions.
         */
        fun forGrid() =
            withDirections(ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

        private fun withDirections(dragDirections: Int): DragBuilder3 {
            // Swipe directions are passed as 0, so items can be dragged but never swiped.
            val movementFlags = ItemTouchHelper.Callback.makeMovementFlags(dragDirections, 0)
            return DragBuilder3(controller, recyclerView, movementFlags)
        }
    }

    class DragBuilder3 (
        private val controller: EpoxyController,
        private val recyclerView: RecyclerView,
        private val movementFlags: Int
    ) {
        /**
         * The target class and the single-entry list are the same class U, so isTouchableModel
         * takes its one-class branch, matching U and its subclasses.
         */
        fun <U : EpoxyModel<*>> withTarget(targetModelClass: Class<U>) =
            DragBuilder4(
                controller,
                recyclerView,
                movementFlags,
                targetModelClass,
                listOf(targetModelClass)
            )

        /**
         * EpoxyModel is passed as the base class so the parent check accepts any model, leaving
         * the list to decide: one class matches it and its subclasses, two or more match exact
         * classes only, and an empty vararg makes no model draggable.
         */
        fun withTargets(vararg targetModelClasses: Class<out EpoxyModel<*>>) =
            DragBuilder4(
                controller,
                recyclerView,
                movementFlags,
                EpoxyModel::class.java,
                targetModelClasses.toList(),
                false
            )

        /**
         * Every model is an instance of EpoxyModel, so all models pass the class check and only
         * callbacks.isDragEnabledForModel can exclude one.
         */
        fun forAllModels() =
            withTarget(EpoxyModel::class.java)
    }

    class DragBuilder4<U : EpoxyModel<*>> (
        private val controller: EpoxyController,
        private val recyclerView: RecyclerView,
        private val movementFlags: Int,
        private val targetModelClass: Class<U>,
        private val targetModelClasses: List<Class<out EpoxyModel<*>>>,
        private var longPressEnabled: Boolean = false
    ) {

        /**
         * The callback reads longPressEnabled on each call, so a later setLongPressEnabled on this
         * builder still changes the returned helper; while it is false, drags start only through
         * ItemTouchHelper.startDrag.
         */
        fun andCallbacks(callbacks: EpoxyTouchHelper.DragCallbacks<U>): ItemTouchHelper {
            val helper = ItemTouchHelper(object : EpoxyModelTouchCallback<U>(controller, targetModelClass) {
                // The same flags apply to every model and position, whatever the model's content.
                override fun getMovementFlagsForModel(model: U, adapterPosition: Int): Int {
                    return movementFlags
                }

                @Suppress("UNCHECKED_CAST")
                override fun isTouchableModel(model: EpoxyModel<*>): Boolean {
                    // A list of one class uses the base check against targetModelClass, and the
                    // model must also be an instance of that one listed class. Other
                    // sizes need the model's exact class to be in the list, so subclasses are not
                    // matched.
                    val touchable = when (targetModelClasses.size) {
                        1 -> super.isTouchableModel(model) && targetModelClasses[0].isInstance(model)
                        else -> targetModelClasses.contains(model::class.java)
                    }

                    // Lets the callbacks further restrict which models can be dragged
                    return (touchable && callbacks.isDragEnabledForModel(model as U))
                }

                override fun onDragStarted(model: U?, itemView: View?, adapterPosition: Int) {
                    callbacks.onDragStarted(model, itemView, adapterPosition)
                }

                override fun onDragReleased(model: U?, itemView: View?) {
                    callbacks.onDragReleased(model, itemView)
                }

                override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: U?, itemView: View?) {
                    callbacks.onModelMoved(fromPosition, toPosition, modelBeingMoved, itemView)
                }

                override fun clearView(model: U?, itemView: View?) {
                    callbacks.clearView(model, itemView)
                }

                override fun isLongPressDragEnabled(): Boolean {
                    return longPressEnabled
                }
            })
            // The helper is attached here before it is returned, so callers must not attach it
            // again.
            helper.attachToRecyclerView(recyclerView)
            return helper
        }

        /**
         * Returns this builder, so it can be chained before andCallbacks.
         */
        fun setLongPressEnabled(longPressEnabled: Boolean) = apply {
            this.longPressEnabled = longPressEnabled
        }
    }
    companion object {
        /**
         * Entry point of the chain; nothing is attached until andCallbacks runs.
         */
        fun initDragging(controller: EpoxyController) = DragBuilder(controller)
    }
}
