/*
 * Data binding adapters that set up the statement screens from layout attributes. Row adapters
 * style each EopStatementModel by its EopStatementPosition: FIRST and FIRST_ONLY rows get the
 * title, year and top margin, FIRST_ONLY and LAST get a bottom margin, and LAST hides its divider.
 * List adapters give a RecyclerView a vertical LinearLayoutManager and a matching adapter only
 * when there is data. The rest show or hide the download card, the error alert and views tied to a
 * status.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.card.MaterialCardView

/**
 * A null list leaves the RecyclerView untouched, while any non-null list, even an empty one,
 * replaces its layout manager and adapter and shows it.
 */
@BindingAdapter("statementList")
fun setStatementList(view: RecyclerView, list: List<EopStatementModel>?) {
    list?.let {
        view.layoutManager = LinearLayoutManager(view.context)
        view.setHasFixedSize(true)
        view.adapter = EopStatementListAdapter(list = list)
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("statementBackground")
fun setStatementBackground(view: View, model: EopStatementModel) {
    // FIRST_ONLY, FIRST and LAST each get their own drawable. Any other position falls back to a
    // white color resource, which getDrawable returns as a plain color drawable.
    val backgroundId =
        when (model.position) {
            EopStatementPosition.FIRST_ONLY -> R.drawable.statement_first_only_item_background
            EopStatementPosition.FIRST -> R.drawable.statement_first_item_background
            EopStatementPosition.LAST -> R.drawable.statement_last_item_background
            else -> R.color.white
        }
    view.background = ContextCompat.getDrawable(view.context, backgroundId)
}

@BindingAdapter("statementTopMargin")
fun setStatementTopMargin(view: View, model: EopStatementModel) {
    // Only FIRST and FIRST_ONLY rows get the spacing_medium top margin. Other positions leave the
    // layout params as they are.
    when (model.position) {
        EopStatementPosition.FIRST_ONLY,
        EopStatementPosition.FIRST,
        -> {
            // The cast throws if the parent does not supply MarginLayoutParams.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val margin = view.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            params.topMargin = margin
        }
        else -> Unit
    }
}

@BindingAdapter("statementDividerMargin")
fun setStatementDividerMargin(view: View, model: EopStatementModel) {
    // FIRST_ONLY and LAST rows get spacing_medium as a bottom margin.
    when (model.position) {
        EopStatementPosition.FIRST_ONLY,
        EopStatementPosition.LAST,
        -> {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val margin = view.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            params.bottomMargin = margin
        }
        else -> Unit
    }
}

@BindingAdapter("statementDividerVisibility")
fun setStatementDividerVisibility(view: View, model: EopStatementModel) {
    // The divider shows for every position except LAST, so a FIRST_ONLY row keeps it.
    val show = model.position != EopStatementPosition.LAST
    view.setViewVisibility(show)
}

@BindingAdapter("statementsTitle")
fun setStatementsTitle(view: AppCompatTextView, model: EopStatementModel) {
    // The title is shown and marked as an accessibility heading only on first rows.
    when (model.position) {
        EopStatementPosition.FIRST_ONLY,
        EopStatementPosition.FIRST,
        -> {
            view.focusableForAccessibilityHeading()
            view.text = model.statementsTitle
            view.visibility = View.VISIBLE
        }
        else -> view.visibility = View.GONE
    }
}

@BindingAdapter("statementYear")
fun setStatementYear(view: AppCompatTextView, model: EopStatementModel) {
    when (model.position) {
        EopStatementPosition.FIRST_ONLY,
        EopStatementPosition.FIRST,
        -> {
            view.text = view.context.getString(R.string.eop_statements_title, model.year)
            view.visibility = View.VISIBLE
        }
        else -> view.visibility = View.GONE
    }
}

@BindingAdapter("mergedStatementVisibility")
fun setMergedStatementVisibility(view: AppCompatTextView, model: EopStatementModel) {
    // A null mergedStatement counts as false and hides the view.
    view.setViewVisibility(model.mergedStatement == true)
}

@BindingAdapter("annualStatement")
fun setAnnualStatement(view: RecyclerView, list: List<EopAnnualStatement>) {
    // An empty list leaves the view as it is, so it keeps the visibility set in the layout.
    if (list.isNotEmpty()) {
        view.layoutManager = LinearLayoutManager(view.context)
        view.setHasFixedSize(true)
        view.adapter = EopAnnualStatementListAdapter(list)
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("downloadAllStatementCardVisible")
fun setDownloadAllStatementCardVisible(view: MaterialCardView, list: List<EopAnnualStatement>) {
    // This only ever shows the card. An empty list never hides it.
    if (list.isNotEmpty()) {
        view.visible()
    }
}

@BindingAdapter("monthlyStatement", "onStatementClick")
fun setMonthlyStatement(
    view: RecyclerView, list: List<EopStatementModel>, onClick: (EopStatementModel) -> Unit,
) {
    if (list.isNotEmpty()) {
        view.layoutManager = LinearLayoutManager(view.context)
        view.setHasFixedSize(true)
        view.adapter = EopMonthlyStatementListAdapter(list, onClick)
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("downloadAllStatements")
fun setDownloadAllStatements(view: View, uiState: EopMonthlyStatementUiState) {
    // The download-all view needs at least two statements; with one or none it is gone.
    if (uiState.statementList.size > 1) {
        view.visible()
        view.findViewById<TextView>(R.id.download_all_zip_title)
            .text = view.context.getString(
            R.string.eop_monthly_statement_download_title,
            uiState.year,
        )
        view.findViewById<TextView>(R.id.download_all_zip_subtitle)
            .text = view.context.getString(R.string.eop_monthly_statement_download_description, uiState.year)
    } else {
        view.gone()
    }
}

@BindingAdapter("eopStatementsDisplayResult")
fun setEopDisplayErrorAlert(alert: DsdAlert, error: String?) {
    // A null or empty error hides the alert. Otherwise the code is appended in parentheses to the
    // alert's current text, so "Error" with "503" gives "Error (503)".
    if (error.isNullOrEmpty()) {
        alert.gone()
    } else {
        alert.visible()
        alert.text = "${alert.text} ($error)"
    }
}

@BindingAdapter("viewStatus", "statementStatus")
fun setEopStatementViewVisibility(
    view: View,
    currentStatus: LiveData<EOPStatementViewStatus>,
    statementStatus: EOPStatementViewStatus,
) {
    // The LiveData value is read once per binding. A null value matches no status, so the view is
    // gone.
    if (currentStatus.value == statementStatus) {
        view.visible()
    } else {
        view.gone()
    }
}
