/*
 * Card view that lists vehicle loans in a vertical RecyclerView and offers four link buttons. The
 * constructor inflates the layout and binds a second binding onto the same root. It then installs
 * an adapter that starts with an empty list, plus a top-divider decoration. setVehicleLoans hands
 * a new list to the adapter and redraws it. setActionCallback stores the callback, passes it to
 * the adapter and wires each button so that a click sends a link string resource to the callback.
 * No button listener is set by this class until setActionCallback runs.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.VehicleLoanSectionCardAccessibilityBinding
import com.gardebex.mobile.databinding.VehicleLoanSelectionCardAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.VehicleLoanAdapterAccessibility
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCard
import com.gardebex.mobile.ui.views.decorations.TopDividerItemDecoration

class VehicleLoanSectionCardAccessibility : BaseItemCard {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: VehicleLoanSectionCardAccessibilityBinding
    private val bindingSelection : VehicleLoanSelectionCardAccessibilityBinding
    private val mAdapter: VehicleLoanAdapterAccessibility
    private var mActionInterface: VehicleLoanSectionCard.ActionInterface? = null


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = VehicleLoanSectionCardAccessibilityBinding.inflate(LayoutInflater.from(this.context), this)
        // bind reuses the views already inflated under binding.root and does not inflate again, so
        // both bindings refer to the same view hierarchy.
        bindingSelection = VehicleLoanSelectionCardAccessibilityBinding.bind(binding.root)
        val vehicleLoanViewModelList = ArrayList<VehicleEpoxyViewModel.VehicleLoanViewModel>()
        // The adapter begins with an empty list, so no rows appear until setVehicleLoans is
        // called.
        mAdapter = VehicleLoanAdapterAccessibility(vehicleLoanViewModelList)
        binding.vehicleLoanRecyclerView.adapter = mAdapter
        this.context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.grey_decorator)
            // The divider is added only if the drawable resolves. If it does not, the list is
            // shown without separators and no error is raised.
            if (drawable != null) {
                val decoration = TopDividerItemDecoration(this.context, RecyclerView.VERTICAL)
                decoration.setDrawable(drawable)
                binding.vehicleLoanRecyclerView.addItemDecoration(decoration)
            }
        }

    }

    fun setVehicleLoans(vehicleLoans: MutableList<VehicleEpoxyViewModel.VehicleLoanViewModel>) {
        mAdapter.vehicleLoanList = vehicleLoans
        // notifyDataSetChanged redraws every row, because no item-level changes are computed.
        mAdapter.notifyDataSetChanged()
    }

    fun setActionCallback(actionInterface: VehicleLoanSectionCard.ActionInterface?) {
        this.mActionInterface = actionInterface
        // The same callback goes to the adapter, so row actions and the buttons below report to
        // one listener.
        mAdapter.listener = actionInterface

        // Each listener reads mActionInterface at click time, so passing null makes the buttons do
        // nothing without removing the listeners. Calling this method again replaces all four
        // listeners.
        bindingSelection.vehicleLoanSelectionDetailButton.setOnClickListener {
            mActionInterface?.onVehicleLinkLoanGetterDetailSelected(resources.getString(R.string.vehicle_loan_selection_detail_link))
        }

        bindingSelection.vehicleLoanSelectionProductCalculatorButton.setOnClickListener {
            mActionInterface?.onVehicleLinkLoanGetterProductCalculatorSelected(resources.getString(R.string.vehicle_loan_selection_product_calculator_link))
        }

        bindingSelection.vehicleLoanSelectionProductSelectorButton.setOnClickListener {
            mActionInterface?.onVehicleLinkLoanGetterProductSelectorSelected(resources.getString(R.string.vehicle_loan_selection_product_selector_link))
        }

        bindingSelection.vehicleLoanSelectionContactUsButton.setOnClickListener {
            // Contact us uses the general assistance link resource rather than a loan-selection
            // link.
            mActionInterface?.onVehicleLinkLoanGetterContactUsSelected(resources.getString(R.string.url_assistance_nous_joindre))
        }
    }
}
