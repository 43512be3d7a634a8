/*
 * Shows a vehicle-loan card whose view flipper holds a list of loans in a RecyclerView and a
 * second panel with four link buttons, switched by a flip button. The constructor's init block
 * runs first: it inflates the layout, binds the panel's binding to the same root, installs an
 * empty adapter and adds a divider. setVehicleLoans later fills the adapter, hides the flip button
 * when the list is empty and moves the flipper past child 0. setActionCallback hands one listener
 * to both the adapter and the panel buttons. Touching the flip button retints its icon, and a
 * click swaps its label and icon before running the flip transition.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.VehicleLoanSectionCardBinding
import com.gardebex.mobile.databinding.VehicleLoanSelectionCardBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleLoanAdapter
import com.gardebex.mobile.ui.util.view.FlipAnimationFactory
import com.gardebex.mobile.ui.views.decorations.TopDividerItemDecoration

class VehicleLoanSectionCard
/****** Constructors  */
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseItemCard(context, attrs, defStyle) {
    /****** Local variables  */
    private val binding: VehicleLoanSectionCardBinding
    // Bound to the root of the inflated layout rather than inflated again, so its buttons are
    // views of this same card.
    private val vehicleLoanSelectionCardBinding: VehicleLoanSelectionCardBinding
    // Holds the loan list and the listener. It starts empty in init and is refilled by
    // setVehicleLoans.
    private val mAdapter: VehicleLoanAdapter
    /****** Internal item listener  */
    private var mActionInterface: ActionInterface? = null
    /****** Button drawable */
    private var flipIcon: Drawable?

    /****** Custom callback to resolve user selected actions on child elements / views  */
    interface ActionInterface {
        // Every callback receives a URL string. The four loan-getter ones take it from string
        // resources in setActionCallback.
        fun onVehicleLinkLoanSelected(url: String)
        fun onVehicleLinkLoanRemiseSelected(url: String)
        /* Specific to VehicleSection's Loan-Getter section. */
        fun onVehicleLinkLoanGetterDetailSelected(url: String)
        fun onVehicleLinkLoanGetterProductCalculatorSelected(url: String)
        fun onVehicleLinkLoanGetterProductSelectorSelected(url: String)
        fun onVehicleLinkLoanGetterContactUsSelected(url: String)
    }

    /****** Public set / get  */
    fun setVehicleLoans(vehicleLoans: List<VehicleEpoxyViewModel.VehicleLoanViewModel>) {
        // The whole list is swapped here, which is why a full notifyDataSetChanged follows rather
        // than per-item updates.
        mAdapter.vehicleLoanList = vehicleLoans
        /* Hide the flip button when there are no loans. */if (vehicleLoans.isEmpty()) {
            // With no loans the button is hidden, so the user can't flip back to child 0.
            binding.vehicleLoanGetterFlip.setVisibility(View.GONE)

            /* Swap to the next view, if the first one is displayed. */if (binding.vehicleLoanGetterViewFlipper.displayedChild == 0) {
                // Moves only from child 0 to the next child. A flipper already past child 0 is
                // left where it is.
                binding.vehicleLoanGetterViewFlipper.showNext()
            }
        } else {
            binding.vehicleLoanGetterFlip.setVisibility(View.VISIBLE)
        }
        // Runs for both the empty and non-empty case, so an empty list also clears rows shown
        // before.
        mAdapter.notifyDataSetChanged()
    }

    fun setActionCallback(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
        // The adapter gets the same listener. Passing null leaves all click listeners installed,
        // but the null checks make them do nothing.
        mAdapter.listener = mActionInterface

        /* Register specific click listeners to the Loan-Getter section's View */
        vehicleLoanSelectionCardBinding.vehicleLoanSelectionDetailButton.setOnClickListener(View.OnClickListener { v: View? ->
            if (mActionInterface != null) {
                // mActionInterface is read when the click happens, so a later setActionCallback
                // call takes effect without rebinding.
                mActionInterface!!.onVehicleLinkLoanGetterDetailSelected(resources.getString(R.string.vehicle_loan_selection_detail_link))
            }
        })
        vehicleLoanSelectionCardBinding.vehicleLoanSelectionProductCalculatorButton.setOnClickListener(View.OnClickListener { v: View? ->
            if (mActionInterface != null) {
                mActionInterface!!.onVehicleLinkLoanGetterProductCalculatorSelected(resources.getString(R.string.vehicle_loan_selection_product_calculator_link))
            }
        })
        vehicleLoanSelectionCardBinding.vehicleLoanSelectionProductSelectorButton.setOnClickListener(View.OnClickListener { v: View? ->
            if (mActionInterface != null) {
                mActionInterface!!.onVehicleLinkLoanGetterProductSelectorSelected(resources.getString(R.string.vehicle_loan_selection_product_selector_link))
            }
        })
        vehicleLoanSelectionCardBinding.vehicleLoanSelectionContactUsButton.setOnClickListener(View.OnClickListener { v: View? ->
            if (mActionInterface != null) {
                // Unlike the other three buttons, this one takes its URL from a general assistance
                // string resource.
                mActionInterface!!.onVehicleLinkLoanGetterContactUsSelected(resources.getString(R.string.url_assistance_nous_joindre))
            }
        })
    }

    /****** Private logic  */
    private fun animateFlip() {
        /* Fade in the flip button. */
        binding.vehicleLoanGetterFlip.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in))

        /* Decide what text to display based on which view is currently active. */flipIcon = if (binding.vehicleLoanGetterViewFlipper.displayedChild > 0) {
            // The label reflects the child shown before the flip. For example, with child 1
            // showing, the button reads "add" with the add icon, and then the flip moves away from
            // child 1.
            binding.vehicleLoanGetterFlip.setText(getContext().getString(R.string.vehicle_section_button_add))
            ResourcesCompat.getDrawable(getResources(), R.drawable.ic_round_add_24px, null)
        } else {
            binding.vehicleLoanGetterFlip.setText(getContext().getString(R.string.vehicle_section_button_close))
            // A fresh drawable carries no tint, so it shows untinted until the next touch retints
            // it.
            ResourcesCompat.getDrawable(getResources(), R.drawable.ic_round_close_24px, null)
        }
        /* Align drawable to left of text label. */
        binding.vehicleLoanGetterFlip.setCompoundDrawablesWithIntrinsicBounds(flipIcon, null, null, null)

        /* Finally, animate Flip, swapping the current view with the next. */FlipAnimationFactory.flipTransition(binding.vehicleLoanGetterViewFlipper, FlipAnimationFactory.FlipDirection.LEFT_RIGHT,
                250L, FastOutSlowInInterpolator())
    }

    /****** Inflating and initializing layout  */
    init {
        val inflater = LayoutInflater.from(context)
        binding = VehicleLoanSectionCardBinding.inflate(inflater, this)
        // This must follow the inflate call on the line above, since bind needs the inflated root.
        vehicleLoanSelectionCardBinding = VehicleLoanSelectionCardBinding.bind(binding.getRoot())
        // The adapter stays empty until setVehicleLoans supplies loans.
        mAdapter = VehicleLoanAdapter(ArrayList())

        /* Initialize normal drawable from resources. */flipIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_round_add_24px, null)

        /* RecyclerView. */binding.vehicleLoanRecyclerView.setAdapter(mAdapter)
        // The click only runs the flip. Label and icon updates happen inside animateFlip.
        binding.vehicleLoanGetterFlip.setOnClickListener(View.OnClickListener { v: View? -> animateFlip() })
        // This returns false, so the touch is not consumed and the click listener above still
        // fires after ACTION_UP.
        binding.vehicleLoanGetterFlip.setOnTouchListener(View.OnTouchListener { button: View?, event: MotionEvent ->
            when (event.action) {
                // On press the icon turns white. SRC_IN keeps the icon's shape and replaces its
                // colour.
                MotionEvent.ACTION_DOWN -> {
                    /* Change button style: contained icon. */if (flipIcon != null) {
                        /* Recolor the icon with SRC_IN, so only its shape is kept. */
                        flipIcon!!.mutate()?.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN)
                    }
                    // The icon is set again so the button redraws with the newly tinted drawable.
                    binding.vehicleLoanGetterFlip.setCompoundDrawablesRelativeWithIntrinsicBounds(flipIcon, null, null, null)
                }
                // Cancel is handled with up, so an aborted gesture doesn't leave the icon white.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    /* Change button style: contained icon. */if (flipIcon != null) {
                        // mutate() gives this drawable its own state, so the tint doesn't spread
                        // to other drawables loaded from the same resource.
                        flipIcon!!.mutate()?.setColorFilter(ContextCompat.getColor(getContext(), R.color.jungle_green), PorterDuff.Mode.SRC_IN)
                    }
                    binding.vehicleLoanGetterFlip.setCompoundDrawablesRelativeWithIntrinsicBounds(flipIcon, null, null, null)
                }
            }
            false
        })

        // The divider decoration is added only when the grey drawable resolves; otherwise the list
        // has no dividers.
        if (getContext() != null) {
            val divider = ContextCompat.getDrawable(getContext(), R.drawable.grey_decorator)
            if (divider != null) {
                val decoration: TopDividerItemDecoration = TopDividerItemDecoration(getContext(), RecyclerView.VERTICAL)
                decoration.setDrawable(divider)
                binding.vehicleLoanRecyclerView.addItemDecoration(decoration)
            }
        }
    }
}
