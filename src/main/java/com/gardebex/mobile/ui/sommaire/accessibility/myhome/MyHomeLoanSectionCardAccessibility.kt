/*
 * Builds the loan section card: a list of home loans plus a selection button whose look depends on
 * a persisted loan status. The constructor inflates the layout, creates an empty adapter and adds
 * a divider. It then styles the button from the status stored in PrefsManager. setMyHomeLoans
 * fills the list afterwards, and setActionCallback wires both the list rows and the button to the
 * same callback. The first button tap saves the started status, so later instances of this card
 * open with the "continue" styling.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.MyhomeLoanSectionCardAccessibilityBinding
import com.gardebex.mobile.databinding.MyhomeLoanSelectionCardAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.MyHomeLoanAdapterAccessibility
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCard
import com.gardebex.mobile.ui.util.extensions.changeButtonVisual
import com.gardebex.mobile.ui.views.decorations.TopDividerItemDecoration

class MyHomeLoanSectionCardAccessibility : BaseItemCard {

    private val binding: MyhomeLoanSectionCardAccessibilityBinding
    private val bindingSelection: MyhomeLoanSelectionCardAccessibilityBinding
    private val mAdapter: MyHomeLoanAdapterAccessibility

    private var mActionInterface: MyHomeLoanSectionCard.ActionInterface? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MyhomeLoanSectionCardAccessibilityBinding.inflate(LayoutInflater.from(context), this)
        // The selection binding looks up its views under the root that was just inflated, so both
        // bindings refer to one view hierarchy and the selection button lives inside this card.
        bindingSelection = MyhomeLoanSelectionCardAccessibilityBinding.bind(binding.root)

        // The adapter starts with an empty list and shows no rows until setMyHomeLoans supplies
        // data.
        mAdapter = MyHomeLoanAdapterAccessibility(mutableListOf())

        binding.myHomeLoanRecyclerView.adapter = mAdapter

        context?.let {
            // If the drawable cannot be loaded, no divider is added and the list still works.
            ContextCompat.getDrawable(it, R.drawable.grey_decorator)?.let { drawable ->
                val myHomeLoanTopDecoration = TopDividerItemDecoration(context, 1)
                myHomeLoanTopDecoration.setDrawable(drawable)
                binding.myHomeLoanRecyclerView.addItemDecoration(myHomeLoanTopDecoration)
            }
        }

        // The status is read once, at construction, so a status saved by another instance shows
        // here only when this view is created again.
        if (PrefsManager.getMontoitStatusLoan(context) == PARCOURS_STARTED) {
            bindingSelection.myHomeLoanSelectionDetailButton.changeButtonVisual(
                bindingSelection.myHomeLoanSelectionDetailButton.context,
                R.drawable.button_habitation_loan_pressed,
                R.string.myhome_loan_selection_continue_detail_button,
                R.color.white
            )
        } else {
            bindingSelection.myHomeLoanSelectionDetailButton.changeButtonVisual(
                bindingSelection.myHomeLoanSelectionDetailButton.context,
                R.drawable.button_habitation_loan_default,
                R.string.myhome_loan_selection_detail_button,
                R.color.jungle_green
            )
        }
    }

    fun setMyHomeLoans(homeLoans: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>) {
        // The whole list is replaced and every row is rebound, because there is no diffing. An
        // empty list clears all rows.
        mAdapter.myHomeLoanList = homeLoans
        mAdapter.notifyDataSetChanged()
    }

    fun setActionCallback(actionInterface: MyHomeLoanSectionCard.ActionInterface?) {
        mActionInterface = actionInterface
        // List rows get the same callback as the button. Passing null leaves the rows and the
        // button with nothing to call.
        mAdapter.listener = actionInterface

        // The status is read on each tap, so only the first tap saves it and restyles the button.
        // Later taps just forward to the callback.
        bindingSelection.myHomeLoanSelectionDetailButton.setOnClickListener {
            if (PrefsManager.getMontoitStatusLoan(bindingSelection.myHomeLoanSelectionDetailButton.context) != PARCOURS_STARTED) {
                PrefsManager.setMontoitStatusLoan(bindingSelection.myHomeLoanSelectionDetailButton.context, PARCOURS_STARTED)
                bindingSelection.myHomeLoanSelectionDetailButton.changeButtonVisual(
                    bindingSelection.myHomeLoanSelectionDetailButton.context,
                    R.drawable.button_habitation_loan_pressed,
                    R.string.myhome_loan_selection_continue_detail_button,
                    R.color.white
                )
            }
            // This runs on every tap, after any status update, so the callback always sees the
            // started status already saved.
            mActionInterface?.onMyHomeLoanGetterMortagageSelectorSelected()
        }
    }

    companion object {
        /**
         * This value is compared with the stored loan status, and only an exact match counts as
         * started.
         */
        private const val PARCOURS_STARTED = "parcours_loan_started"
    }
}
