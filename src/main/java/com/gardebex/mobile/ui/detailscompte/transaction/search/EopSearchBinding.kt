/*
 * Data binding adapters wire the transaction search screen's views to its UI state. Result lists
 * pass through a note patch before reaching the result adapter. Text field adapters forward focus,
 * typing and the GO key to callbacks from the layout. Other adapters drive the suggestion list,
 * the filter button label and the error alert.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.ui.cardlist.CardListItem
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionAdapter
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionDetailsBody
import com.gardebex.mobile.ui.detailscompte.transaction.note.OnNoteUpdated
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.hideKeyboard
import com.gardebex.mobile.ui.util.extensions.onChange
import com.gardebex.mobile.ui.util.extensions.visible

@BindingAdapter(
    "searchResultList",
    "transactionClickEvent",
    "onNoteUpdated"
)
/**
 * The adapter and layout manager are created only on the first binding. Later bindings reuse that
 * adapter, so the click handler from the first binding stays in use.
 */
fun setSearchResultList(
    recyclerView: RecyclerView,
    searchResultList: List<CardListItem>,
    transactionClickEvent: (EopTransactionAdapter.EopTransactionClickEvent) -> Unit,
    onNoteUpdated: OnNoteUpdated
) {
    if (recyclerView.adapter == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = EopTransactionAdapter(transactionClickEvent)
    }
    // The edited note is written into the matching item before the adapter receives the list, so
    // the updated row shows it.
    updateTransactionNote(
        searchResultList,
        onNoteUpdated
    )
    (recyclerView.adapter as? EopTransactionAdapter)?.update(searchResultList)
}

@BindingAdapter("searchResultInput")
fun setSearchResultInput(
    inputEditText: DsdTextInputField,
    onFocusChanged: (Boolean) -> Unit
) {
    // Hides the suffix icon and turns off long-click and the cursor, so the field acts as a tap
    // target whose focus changes are reported.
    inputEditText.iconSuffixIV.gone()
    inputEditText.editText.isLongClickable = false
    inputEditText.editText.isCursorVisible = false
    inputEditText.editText.setOnFocusChangeListener { _, hasFocus ->
        onFocusChanged(hasFocus)
    }
}

@BindingAdapter("setEopTransactionSearchAdapter")
fun setEopTransactionSearchAdapter(
    recyclerView: RecyclerView,
    eopTransactionSearchAdapter: EopTransactionSearchAdapter
) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = eopTransactionSearchAdapter
}

@BindingAdapter(
    "suggestedTransaction",
    "eopTransactionSearchAdapter"
)
fun setSuggestedTransaction(
    suggestionView: View,
    eopSearchTransactionUiState: EopSearchTransactionUiState,
    eopTransactionSearchAdapter: EopTransactionSearchAdapter
) {
    // When the suggestions are not yet initialized, the view is left as it is and is not hidden.
    if (eopSearchTransactionUiState.suggestedTransactionsInitialized) {
        suggestionView.visible()
        // The search token is read from the text field found by id inside the suggestion view, so
        // that layout must contain it.
        eopTransactionSearchAdapter.update(
            searchToken = suggestionView
                .findViewById<DsdTextInputField>(R.id.eop_account_transaction_search_view)
                .text
                .toString(),
            suggestedList = eopSearchTransactionUiState
                .suggestedTransactions
        )
    }
}

@BindingAdapter("actionDone")
fun actionDone(
    inputEditText: DsdTextInputField,
    clickListener: (String, EopSuggestedTransaction) -> Unit
) {
    inputEditText.editText.apply {
        imeOptions = EditorInfo.IME_ACTION_GO
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                clearFocus()
                // Blank input is ignored. Non-blank text is sent both as the keyword and wrapped
                // as a suggestion, and only then is the keyboard hidden.
                text.toString().ifBlank { null }?.let {
                    clickListener(
                        it,
                        EopSuggestedTransaction(it)
                    )
                    inputEditText.hideKeyboard()
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
    }
}

@BindingAdapter("searchTransaction")
fun searchTransaction(
    inputEditText: DsdTextInputField,
    onSearchTransaction: (String) -> Unit
) {
    val editText = inputEditText.editText
    // The suffix icon follows the current text: 0 while it is blank, the close icon otherwise.
    // Then the token is passed on.
    editText.onChange { searchToken ->
        inputEditText.iconSuffix =
            if (inputEditText.editText.text.isNullOrBlank()) {
                0
            } else {
                R.drawable.ic_close_dsd
            }
        onSearchTransaction(searchToken)
    }

    inputEditText.setDsdTextInputListener(
        object : DsdTextInputField.DsdTextInputListener {
            override fun onClickIconPreffix() = Unit
            override fun onClickIconSuffix() {
                // The close icon only empties the field; no search callback is called directly
                // here.
                editText.setText("")
            }
        }
    )
}

@BindingAdapter("filterCount")
fun setFilterCount(
    filterButton: Button,
    filterCount: Int
) {
    val filterButtonText = filterButton.context.getString(R.string.card_details_transaction_filters_button)
    filterButton.text = when {
        // A count of 3 gives the button label followed by " (3)"; a count of 0 shows the plain
        // label.
        filterCount != 0 -> "$filterButtonText ($filterCount)"
        else -> filterButtonText
    }
}

@BindingAdapter("searchResultAlert")
fun setSearchResultAlert(
    alert: DsdAlert,
    uiState: EopSearchTransactionResultUiState
) {
    if (uiState.searchMoreErrorVisible) {
        // The code is appended to whatever text the alert already holds, in parentheses.
        if (uiState.piseErrorCode.isNotEmpty()) {
            alert.text = "${alert.text} (${uiState.piseErrorCode})"
        }
        alert.visible()
    } else {
        alert.gone()
    }
}

private fun updateTransactionNote(
    cardList: List<CardListItem>,
    onNoteUpdated: OnNoteUpdated
) {
    // Runs only for a valid update. It finds the first TransactionDetailsBody whose transaction id
    // matches and sets its note in place, using an empty string when the new note is null.
    if (onNoteUpdated.isValid) {
        val neededTransactionIndex = cardList.indexOfFirst {
            (it as? TransactionDetailsBody)?.transaction?.id == onNoteUpdated.transactionId
        }
        if (neededTransactionIndex != INVALID_INDEX) {
            (cardList[neededTransactionIndex] as? TransactionDetailsBody)?.note = onNoteUpdated.newNote ?: ""
        }
    }
}

/**
 * indexOfFirst returns -1 when no item matches.
 */
private const val INVALID_INDEX = -1
