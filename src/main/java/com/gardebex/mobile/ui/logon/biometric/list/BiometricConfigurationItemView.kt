/*
 * Shows one biometric configuration as a card with a title, an icon and an editable description,
 * and switches between a read-only mode where the whole card is a selectable target and an edit
 * mode with delete and drag controls. The content setters fill the views. setIsModifiable and
 * showDragAndDrop both redraw through refreshUi, which reads the shared modifiable and
 * drag-visibility fields, so each call keeps the other's setting. User actions reach the owner
 * through ActionInterface once setActionInterface has been called. A press on the drag handle is
 * forwarded through OnTouchListener.
 */
package com.gardebex.mobile.ui.logon.biometric.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewBiometricConfigurationItemBinding
import com.gardebex.mobile.ui.util.view.dp
import com.google.android.material.card.MaterialCardView

class BiometricConfigurationItemView : MaterialCardView {

    interface OnTouchListener {
        fun onTouch(view: View, parentView: View)
    }

    interface ActionInterface {

        fun onConfigurationSelected()

        fun onConfigurationRemove()

        fun onConfigurationChanged(description: String)
    }


    private val binding: ViewBiometricConfigurationItemBinding

    private var mActionInterface: ActionInterface? = null

    private var dragAndDropVisibilityStatus: Int = View.VISIBLE

    private var modifiable: Boolean = false


    /**
     * Outside edit mode the card takes every touch for itself, so its children (description field,
     * delete text, drag handle) never see one and only the card's click handler can run. In edit
     * mode touches pass through to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return !modifiable
    }

    constructor(context: Context) : super(context) {
        binding = ViewBiometricConfigurationItemBinding.inflate(LayoutInflater.from(context), this, true)

        setRadius(dp(5f))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewBiometricConfigurationItemBinding.inflate(LayoutInflater.from(context), this, true)

        setRadius(dp(5f))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewBiometricConfigurationItemBinding.inflate(LayoutInflater.from(context), this, true)

        setRadius(dp(5f))
    }

    fun setDescription(description: CharSequence?) {
        binding.itemDescription.setText(description)
    }

    fun setTitle(title: CharSequence?) {
        binding.itemTitle.setText(title)
    }

    /**
     * A null icon leaves the current image as it is.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        icon?.apply {
            binding.itemIconSiteMetier.setImageResource(this)
        }
    }


    /**
     * The choice is stored so that it survives mode switches. It is applied only in edit mode,
     * because read-only mode always hides the handle. INVISIBLE keeps the handle's layout space.
     */
    fun showDragAndDrop(show: Boolean) {
        dragAndDropVisibilityStatus = if (show) View.VISIBLE else View.INVISIBLE
        refreshUi(modifiable)
    }

    fun setIsModifiable(modifiable: Boolean) {
        // refreshUi takes the new value directly. The card is clickable only outside edit mode,
        // and the description can be edited only inside it.
        this.modifiable = modifiable
        refreshUi(modifiable)
        isClickable = !modifiable
        binding.itemDescription.isEnabled = modifiable
    }

    private fun refreshUi(modifiable: Boolean) {
        if (modifiable) {
            binding.itemDeleteLayout.visibility = View.VISIBLE
            // The drag handle follows the last showDragAndDrop call, which is VISIBLE until that
            // method is first called.
            binding.itemDragDrop.visibility = dragAndDropVisibilityStatus
            binding.itemIconSiteMetier.imageTintList = null
            binding.itemDescription.visibility = View.VISIBLE
            binding.itemTitle.setTextColor(resources.getColor(R.color.gray, null))
        } else {
            binding.itemDeleteLayout.visibility = View.GONE
            binding.itemDragDrop.visibility = View.INVISIBLE
            // In read-only mode an empty description is removed from the layout (an empty text
            // gives GONE), while any other text stays visible.
            binding.itemDescription.visibility =
                    if (binding.itemDescription.editableText.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.itemIconSiteMetier.imageTintList =
                    resources.getColorStateList(R.color.accent, null)
            binding.itemTitle.setTextColor(resources.getColor(R.color.black_two, null))
        }
    }


    fun setActionInterface(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface

        setOnClickListener {
            mActionInterface?.onConfigurationSelected()
        }

        binding.itemDeleteText.setOnClickListener {
            mActionInterface?.onConfigurationRemove()
        }

        // The new description is reported only when the field loses focus, and it carries the
        // field's full current text.
        binding.itemDescription.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mActionInterface?.onConfigurationChanged(binding.itemDescription.editableText.toString())
            }
        }

        binding.itemDescription.setOnDragListener(null)
    }

    fun setTouchListener(touchListener: OnTouchListener?) {
        touchListener?.run {
            // Only ACTION_DOWN is forwarded, with the touched handle as the first argument and
            // this card as the second. Returning false lets the handle go on handling the event.
            binding.itemDragDrop.setOnTouchListener { parentView, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    onTouch(parentView, this@BiometricConfigurationItemView)
                }
                return@setOnTouchListener false
            }
        }
    }


}
