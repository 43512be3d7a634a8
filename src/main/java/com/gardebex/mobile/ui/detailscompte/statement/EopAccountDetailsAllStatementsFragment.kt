/*
 * Lists an account's statements and lets the user save a zip of them into the device's downloads.
 * onCreate requests the statements with the card summary's cleChiffree from the navigation
 * arguments, and onInflateViewBinding sets the save directory and starts observing the view
 * model's events. Each event leads to one reaction: analytics, showing or hiding the host
 * activity's loader, saving the zip, showing the not-available dialog, or opening the monthly
 * screen for one year. A save that throws or returns null ends with the loader hidden and the
 * not-available dialog shown.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.databinding.FragmentEopDetailsAllStatementsBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.EopDetailsActivity
import com.gardebex.mobile.ui.detailscompte.utils.showFeatureNotAvailableDialog
import com.gardebex.mobile.ui.util.FileUtil
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EopAccountDetailsAllStatementsFragment :
    SMDBaseDataBindingFragment<FragmentEopDetailsAllStatementsBinding>() {

    private val eopAllStatementViewModel: EopAllStatementViewModel by viewModels()
    private val args: EopAccountDetailsAllStatementsFragmentArgs by navArgs()

    /**
     * Catches whatever the save coroutine throws, including a failure to read the zip file,
     * records it under the "StatementEop" key, then hides the loader and shows the dialog so the
     * loader is not left spinning.
     */
    private val zipFileDownloadExceptionHandler = CoroutineExceptionHandler { _, exception ->
        AppMonitoring.recordException("StatementEop", exception)
        hideLoading()
        showStatementsNotAvailableDialog()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEopDetailsAllStatementsBinding {
        // The lifecycle owner lets the layout's bindings to the view model update by themselves,
        // and executePendingBindings applies the view model at once instead of on the next frame.
        val binding = FragmentEopDetailsAllStatementsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@EopAccountDetailsAllStatementsFragment
            viewModel = eopAllStatementViewModel
            executePendingBindings()
        }
        (activity as? EopDetailsActivity)?.run {
            this.setActionBarTitle(getString(R.string.eop_all_statement_toolbar_title))
        }
        binding.downloadAllZipTitle.focusableForAccessibilityHeading()
        // Statements are saved in the app's external downloads directory
        eopAllStatementViewModel.fileDestination = "${context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${File.separator}"

        subscribeAllStatementEvent()
        EopStatementAnalytic.onAllStatementsDisplayed()
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null cleChiffree no statements are requested at all.
        args.cardSummary.cleChiffree?.let {
            eopAllStatementViewModel.getAccountStatements(it)
        }
    }

    private fun subscribeAllStatementEvent() {
        // Tied to the view's lifecycle, so events stop reaching this fragment once its view is
        // destroyed.
        eopAllStatementViewModel.eopAllStatementEvent.observe(viewLifecycleOwner) {
            when (it) {
                EopAllStatementEvent.OnGetAllStatementSuccess ->
                    EopStatementAnalytic.onGetAllStatementsSuccess()
                is EopAllStatementEvent.OnGetAllStatementError ->
                    EopStatementAnalytic.onGetAllStatementsError(it.errorCode)
                is EopAllStatementEvent.OnDownloadAllClick -> {
                    // When the fragment is detached there is no context, so neither the loader nor
                    // the save is started.
                    context?.let { localContext ->
                        showLoading()
                        // The event's response is used as the path of the zip file to copy.
                        downloadZipFile(localContext, File(it.response))
                    }
                }
                is EopAllStatementEvent.OnDownloadAllClickError -> {
                    EopStatementAnalytic.onDownloadAllStatementsFailure(it.errorCode)
                    showStatementsNotAvailableDialog()
                }
                EopAllStatementEvent.OnStatementLoaded -> hideLoading()
                EopAllStatementEvent.OnStatementLoading -> showLoading()
                is EopAllStatementEvent.AnnualStatementClick -> {
                    EopStatementAnalytic.onAnnualStatementClicked()
                    // The bundle keys must match the argument names of the monthly destination.
                    // The year's statements go in as an array, the form the bundle stores them in.
                    this.findNavController().navigate(
                        R.id.action_allStatementFragment_to_monthlyStatementFragment, bundleOf(
                            "cardSummary" to args.cardSummary,
                            "statementList" to it.model.statements.toTypedArray(),
                            "statementYear" to it.model.year
                        )
                    )
                }
            }
        }
    }

    /**
     * Shown only while the fragment is attached. Otherwise the failure passes silently.
     */
    private fun showStatementsNotAvailableDialog() {
        context?.let { localContext ->
            showFeatureNotAvailableDialog(
                localContext,
                localContext.getString(R.string.eop_statements_dialog_title),
                messageRes = R.string.eop_all_statements_not_available_message
            )
        }
    }

    private fun downloadZipFile(context: Context, file: File) {
        // Runs in the fragment's lifecycle scope, so the save is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch(zipFileDownloadExceptionHandler) {
            // The snackbar is shown only when the save returns a non-null result, the
            // not-available dialog otherwise; the loader is hidden either way.
            if (FileUtil.saveFileInDownload(
                    context,
                    file.name,
                    file.readBytes(),
                    "application/zip"
                ) != null
            ) {
                hideLoading()
                DsdSnackBar.make(
                    binding.eopAllStatementsLayout,
                    getString(R.string.eop_all_statements_downloaded),
                    true
                ).apply {
                    // Gives TalkBack its own spoken text in place of the visible snackbar message.
                    view.findViewById<TextView>(R.id.snackbarMessage).contentDescription =
                        getString(R.string.eop_saved_snackbar_talkback)
                }.show()
            } else {
                hideLoading()
                showStatementsNotAvailableDialog()
            }
        }
    }

    /**
     * Has no effect unless the host is an EopDetailsActivity, and the same holds for hideLoading.
     */
    private fun showLoading() {
        (activity as? EopDetailsActivity)?.showLoader(true, false)
    }

    fun hideLoading() {
        (activity as? EopDetailsActivity)?.showLoader(false, false)
    }
}
