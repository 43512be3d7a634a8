/*
 * Shows a home loan section card: a list of loan rows drawn by MyHomeLoanAdapter, plus a detail
 * button whose look follows a loan status string stored through PrefsManager. The constructor
 * creates the adapter over an empty list and adds a top divider. It also picks the button visual
 * from the stored status. setMyHomeLoans then supplies the real rows. setActionCallback gives one
 * ActionInterface to both the adapter and the button, so no click reaches a listener until it is
 * called. The first button click stores the started status, and cards built afterwards read that
 * status in their constructor.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.MyhomeLoanSectionCardBinding
import com.gardebex.mobile.databinding.MyhomeLoanSelectionCardBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeLoanAdapter
import com.gardebex.mobile.ui.util.extensions.changeButtonVisual
import com.gardebex.mobile.ui.views.decorations.TopDividerItemDecoration

class MyHomeLoanSectionCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseItemCard(context, attrs, defStyle) {

    private val binding = MyhomeLoanSectionCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The selection views are looked up inside the layout just inflated, so both bindings point
     * into one view tree.
     */
    private val bindingSelection = MyhomeLoanSelectionCardBinding.bind(binding.root)

    private val mAdapter: MyHomeLoanAdapter
    private var mActionInterface: ActionInterface? = null

    companion object {
        /**
         * Only this exact stored string counts as started. Any other value, including none stored,
         * takes the default visual.
         */
        private const val PARCOURS_STARTED = "parcours_loan_started"
    }


    interface ActionInterface {
        fun onMyHomeLoanGetterDetailSelected(url: String?)
        fun onMyHomeLoanRepaySelected()
        fun onMyHomeLoanGetterMortagageSelectorSelected()
        fun onMyHomeLoanSelected(url: String?, isLineOfCredit: Boolean)
        fun onMyHomeLoanGetterMortgageCalculatorSelected()
        fun onMyHomeLoanRemiseSelected(url: String?)
        fun onMyHomeLoanRenewSelected(url: String?)
        fun onVehicleLinkLoanGetterContactUsSelected(url: String?)
    }

    init {
        val loanList = mutableListOf<MyHomeEpoxyViewModel.MyHomeLoanViewModel>()
        // The adapter starts with no rows; rows appear only after setMyHomeLoans.
        mAdapter = MyHomeLoanAdapter(loanList)
        binding.myHomeLoanRecyclerView.adapter = mAdapter
        // If the drawable lookup returns null, no divider is added and the list still works.
        ContextCompat.getDrawable(context, R.drawable.grey_decorator)?.let { drawable ->
            val decorator = TopDividerItemDecoration(context, RecyclerView.VERTICAL)
            decorator.setDrawable(drawable)
            binding.myHomeLoanRecyclerView.addItemDecoration(decorator)
        }
        // The status is read once, here, so an existing card changes its look only through the
        // click handler below.
        when (PrefsManager.getMontoitStatusLoan(context)) {
            PARCOURS_STARTED -> {
                bindingSelection.myHomeLoanSelectionDetailButton.changeButtonVisual(
                    bindingSelection.myHomeLoanSelectionDetailButton.context,
                    R.drawable.button_habitation_loan_pressed,
                    R.string.myhome_loan_selection_continue_detail_button,
                    R.color.white
                )
            }
            else -> {
                bindingSelection.myHomeLoanSelectionDetailButton.changeButtonVisual(
                    bindingSelection.myHomeLoanSelectionDetailButton.context,
                    R.drawable.button_habitation_loan_default,
                    R.string.myhome_loan_selection_detail_button,
                    R.color.jungle_green
                )
            }
        }
    }

    fun setMyHomeLoans(homeLoans: MutableList<MyHomeEpoxyViewModel.MyHomeLoanViewModel>) {
        // The list reference is replaced outright, and every row is redrawn because no diff is
        // computed.
        mAdapter.myHomeLoanList = homeLoans
        mAdapter.notifyDataSetChanged()
    }

    fun setActionCallback(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
        // Row clicks and the button click reach the same listener. Passing null clears both.
        mAdapter.listener = actionInterface
        bindingSelection.myHomeLoanSelectionDetailButton.setOnClickListener {
            // The status is written and the visual switched only on the first click, so repeated
            // clicks write nothing.
            if (PrefsManager.getMontoitStatusLoan(it.context) != PARCOURS_STARTED) {
                with(PrefsManager) {
                    setMontoitStatusLoan(it.context, PARCOURS_STARTED)
                    (it as Button).changeButtonVisual(
                        it.context,
                        R.drawable.button_habitation_loan_pressed,
                        R.string.myhome_loan_selection_continue_detail_button,
                        R.color.white
                    )
                }
            }

            // This runs on every click, first or not.
            mActionInterface?.onMyHomeLoanGetterMortagageSelectorSelected()
        }


    }
}
