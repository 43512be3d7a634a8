/*
 * Shows a card's statements tab. It reads the card summary from its arguments, builds a
 * fragment-scoped statement view model from it, and watches the tab index held by an
 * activity-scoped view model to decide when to fetch a statement. Results and clicks come back as
 * EopStatementEvent values. These open the downloaded PDF through a FileProvider URI, show a
 * not-available dialog with a localized month and year, or launch the all-statements screen. The
 * summary must be read before the view model factory runs, because the factory captures it.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.databinding.FragmentEopDetailsStatementsBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel
import com.gardebex.mobile.ui.detailscompte.EopDetailsActivity
import com.gardebex.mobile.ui.detailscompte.utils.EopTabName
import com.gardebex.mobile.ui.detailscompte.utils.formatMonthStringForFrench
import com.gardebex.mobile.ui.detailscompte.utils.showFeatureNotAvailableDialog
import com.gardebex.mobile.ui.util.DateStringUtil
import com.gardebex.mobile.ui.util.FileUtil
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading

import java.io.File

class EopAccountDetailsStatementsFragment : SMDBaseDataBindingFragment<FragmentEopDetailsStatementsBinding>() {
    /**
     * Filled from the arguments in onInflateViewBinding, and null if the entry is missing or of
     * another type; it is passed both to the statement view model and to the all-statements
     * intent.
     */
    var eopCardSummary: EopCardSummary? = null

    /**
     * Scoped to the hosting activity, so the selected tab index and the invalidation flag are
     * shared across that activity's fragments rather than owned by this one.
     */
    val mViewModel: EopAccountDetailsViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this).get(EopAccountDetailsViewModel::class.java)
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEopDetailsStatementsBinding {
        val binding = FragmentEopDetailsStatementsBinding.inflate(inflater, container, false)

        requireArguments().let {
            // From TIRAMISU on, the typed getSerializable is used; older releases use the untyped
            // call with a safe cast, which yields null rather than throwing on a mismatch.
            eopCardSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_EOP_CARD_SUMMARY, EopCardSummary::class.java)
            } else {
                it.getSerializable(BUNDLE_EOP_CARD_SUMMARY) as? EopCardSummary
            }
        }

        // A custom factory is needed because EopStatementViewModel takes the card summary in its
        // constructor; create only runs when no instance exists yet for this fragment, otherwise
        // the stored one is returned.
        val viewModel = ViewModelProvider(this,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = when (modelClass) {
                    EopStatementViewModel::class.java -> EopStatementViewModel(eopCardSummary) as T
                    else -> super.create(modelClass)
                }
            }).get(EopStatementViewModel::class.java)

        subscribeOnClickEvent(viewModel)

        // A fetch happens only when the statements tab is selected and the statement was never
        // loaded (Init) or was flagged for invalidation; resetting the flag afterwards keeps later
        // tab switches from refetching, and a null view status skips everything.
        mViewModel.lastSelectedTabIndex.observe(viewLifecycleOwner) { index ->
            val viewStatus = viewModel.eopStatementViewStatus.value
            viewStatus?.let {
                // The shared index is shifted by UI_EOP_TABS_OFFSET before lookup, so a selected
                // index of 2 is looked up as tab index 3.
                val tab = EopTabName.withIndex(index + UI_EOP_TABS_OFFSET)
                if (tab == EopTabName.STATEMENTS &&
                    (viewStatus == EOPStatementViewStatus.Init || mViewModel.shouldInvalidateStatement)
                ) {
                    getAccountStatement(viewModel)
                    mViewModel.resetShouldInvalidateStatement()
                }
            }
        }

        setAccessibilityHeading(binding)

        // Setting the lifecycle owner lets LiveData used in the layout update the views, and
        // executePendingBindings applies the bindings at once instead of on the next frame.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding
    }

    /**
     * The target directory is passed with a trailing separator alongside the localized title; the
     * outcome comes back later through eopStatementEvent, not as a return value.
     */
    private fun getAccountStatement(eopStatementViewModel: EopStatementViewModel) {
        val downloadDirectory =
            "${context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${File.separator}"
        val title: String = getString(R.string.eop_last_statements_title)
        eopStatementViewModel.getAccountStatement(
            title = title,
            filePath = downloadDirectory
        )
    }

    private fun setAccessibilityHeading(binding: FragmentEopDetailsStatementsBinding) {
        binding.moreStatementsTitle.focusableForAccessibilityHeading()
        binding.tranferScheduleImprovementBanner.findViewById<View>(R.id.banner_header).focusableForAccessibilityHeading()
    }

    private fun subscribeOnClickEvent(eopStatementViewModel: EopStatementViewModel) {
        eopStatementViewModel.eopStatementEvent.observe(viewLifecycleOwner) {
            when (it) {
                is EopStatementEvent.StatementDownloadClick -> {
                    // The event's response is used as a file path and wrapped in a content URI
                    // under FILE_PROVIDER_AUTHORITY so that another app can open it as a PDF.
                    context?.let { context ->
                        FileProvider.getUriForFile(
                            context,
                            FILE_PROVIDER_AUTHORITY,
                            File(it.response)
                        )?.let { uri ->
                            startActivity(FileUtil.getOpenPdfIntent(uri))
                        }
                    }
                }
                is EopStatementEvent.StatementDownloadFailure -> {
                    EopStatementAnalytic.onStatementNotAvailableErrorDisplayed(it.errorCode)
                    // When the language is French, the month and year text is passed through
                    // formatMonthStringForFrench before being placed into the error title.
                    context?.let { ctx ->
                        val monthYearDate = getMonthYear(
                            context = ctx,
                            statementDate = it.statementDate
                        )
                        showFeatureNotAvailableDialog(
                            context = ctx,
                            title = ctx.getString(
                                R.string.eop_statements_on_error_title,
                                if (PrefsManager.isLangueFrancais(ctx))
                                    formatMonthStringForFrench(monthYearDate) else monthYearDate
                            ),
                            messageRes = R.string.eop_statement_not_available_message
                        )
                    }
                }
                EopStatementEvent.ShowAllStatements -> {
                    EopStatementAnalytic.onShowAllStatements()
                    activity?.let { activity ->
                        activity.startActivity(
                            Intent(activity, EopDetailsActivity::class.java).apply {
                                putExtra("cardSummary", eopCardSummary)
                                putExtra(
                                    "SCREEN_TO_DISPLAY",
                                    EopDetailsActivity.EopSecondaryView.ALL_STATEMENT
                                )
                            }, null
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * statementDate must match the yyyy-MM-dd pattern given as the source format.
     */
    private fun getMonthYear(context: Context, statementDate: String): String {
        return DateStringUtil.getMonthAndYearFromStringDate(
            dateString = statementDate,
            isLangueFrancais = PrefsManager.isLangueFrancais(context),
            sourceFormatter = "yyyy-MM-dd",
            context = context
        )
    }

    companion object {

        private const val BUNDLE_EOP_CARD_SUMMARY = "BUNDLE_EOP_CARD_SUMMARY"
        private const val FILE_PROVIDER_AUTHORITY = "com.gardebex.mobile.webview.WebViewDownloadListener"
        private const val UI_EOP_TABS_OFFSET = 1

        /**
         * Keeping the summary in the arguments bundle lets it be read again after recreation;
         * requireArguments in onInflateViewBinding throws if the fragment was built without this
         * factory.
         */
        fun newInstance(eopCardSummary: EopCardSummary): EopAccountDetailsStatementsFragment {
            return EopAccountDetailsStatementsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_EOP_CARD_SUMMARY, eopCardSummary)
                }
            }
        }

        @StringRes
        fun getTitle(): Int {
            return R.string.card_statements
        }
    }
}
