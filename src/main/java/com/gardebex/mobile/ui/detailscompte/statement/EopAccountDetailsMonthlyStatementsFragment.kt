/*
 * Shows one year's monthly account statements and handles their downloads by reacting to events
 * from the view model. When the view is inflated, the fragment binds the view model and sets the
 * toolbar title to the year. It then seeds the view model with the year and statement list from
 * the navigation arguments, sets the download directory path and starts observing events. A single
 * PDF that downloads is opened through a FileProvider URI. A full zip download is copied into
 * downloads inside a coroutine, followed by a snackbar. Failures are logged to analytics and shown
 * in a dialog, and loading events toggle the host activity's loader.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.databinding.FragmentEopDetailsMonthlyStatementsBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.EopDetailsActivity
import com.gardebex.mobile.ui.detailscompte.utils.formatMonthStringForFrench
import com.gardebex.mobile.ui.detailscompte.utils.showFeatureNotAvailableDialog
import com.gardebex.mobile.ui.util.DateStringUtil
import com.gardebex.mobile.ui.util.FileUtil
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EopAccountDetailsMonthlyStatementsFragment :
    SMDBaseDataBindingFragment<FragmentEopDetailsMonthlyStatementsBinding>() {

    private val eopMonthlyStatementViewModel: EopMonthlyStatementViewModel by viewModels()
    private val args: EopAccountDetailsMonthlyStatementsFragmentArgs by navArgs()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEopDetailsMonthlyStatementsBinding {
        return FragmentEopDetailsMonthlyStatementsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Setting the lifecycle owner lets LiveData-backed binding expressions refresh;
            // executePendingBindings applies them immediately instead of on the next frame.
            lifecycleOwner = this@EopAccountDetailsMonthlyStatementsFragment
            viewModel = eopMonthlyStatementViewModel
            executePendingBindings()
            (activity as? EopDetailsActivity)?.setActionBarTitle(
                getString(
                    R.string.eop_monthly_statement_toolbar_title,
                    args.statementYear
                )
            )
            downloadAllZipTitle.focusableForAccessibilityHeading()
        }.also {
            // This runs in the also block, after the binding is fully built, so the view model has
            // its year and statements before events are observed.
            eopMonthlyStatementViewModel.initStatementList(
                args.statementYear,
                args.statementList.toList()
            )
            // The path ends with the separator, so a file name appended directly lands inside the
            // app's Downloads directory. If the context or directory is null, string interpolation
            // produces a path starting with the text "null".
            eopMonthlyStatementViewModel.fileDestination =
                "${context?.getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS
                )}${File.separator}"
            subscribeAllStatementEvent()
            EopStatementAnalytic.onMonthlyStatementDisplayed()
        }
    }

    private fun subscribeAllStatementEvent() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // events never touch a dead binding.
        eopMonthlyStatementViewModel.eopMonthlyStatementEvent.observe(
            viewLifecycleOwner
        ) { event ->
            when (event) {
                is EopMonthlyStatementEvent.OnMonthlyStatementLoading -> {
                    showLoading()
                }

                is EopMonthlyStatementEvent.OnMonthlyStatementLoaded -> {
                    hideLoading()
                }

                is EopMonthlyStatementEvent.OnPdfDownloadSuccess -> {
                    context?.let {
                        // The response is used as a file path. FileProvider throws
                        // IllegalArgumentException if the authority has no matching provider or
                        // the file lies outside its configured paths.
                        FileProvider.getUriForFile(
                            it,
                            FILE_PROVIDER_AUTHORITY,
                            File(event.response)
                        )?.run {
                            startActivity(FileUtil.getOpenPdfIntent(this))
                        }
                    }
                }

                is EopMonthlyStatementEvent.OnPdfDownloadFailure -> {
                    EopStatementAnalytic.onDownloadStatementsFailure(event.errorCode)
                    context?.let { it ->
                        getMonthYear(it, event.statementDate).run {
                            val formattedMonthYear =
                                if (PrefsManager.isLangueFrancais(it)) formatMonthStringForFrench(this) else this
                            showFeatureNotAvailableDialog(
                                it,
                                it.getString(R.string.eop_statements_on_error_title, formattedMonthYear),
                                messageRes = R.string.eop_statement_not_available_message
                            )
                        }
                    }
                }

                is EopMonthlyStatementEvent.OnAllStatementDownloadSuccess -> {
                    context?.let {
                        downloadZipFile(it, File(event.response))
                    }
                }

                is EopMonthlyStatementEvent.OnAllStatementDownloadFailure -> {
                    EopStatementAnalytic.onDownloadStatementsFailure(event.errorCode)
                    // Unlike a single-statement failure, this dialog names no month because the
                    // zip covers the whole year.
                    showZipStatementsNotAvailableDialog()
                }
            }
        }
    }

    private fun showZipStatementsNotAvailableDialog() {
        context?.let {
            showFeatureNotAvailableDialog(
                it,
                it.getString(R.string.eop_statements_dialog_title),
                messageRes = R.string.eop_all_statements_not_available_message
            )
        }
    }

    private fun getMonthYear(context: Context, statementDate: String) =
        DateStringUtil.getMonthAndYearFromStringDate(
            statementDate,
            PrefsManager.isLangueFrancais(context),
            context,
            "yyyy-MM-dd"
        )

    private fun downloadZipFile(context: Context, zipFile: File) {
        val defaultFileName = getString(R.string.eop_all_statement_download_filename)
        val fileName = zipFile.name ?: (defaultFileName + ".zip")
        // Exceptions from reading or saving go to zipFileDownloadExceptionHandler instead of
        // crashing. The loader is hidden and the snackbar shown only when saveFileInDownload
        // returns a file.
        lifecycleScope.launch(zipFileDownloadExceptionHandler) {
            val fileBytes: ByteArray = zipFile.readBytes()
            val file =
                FileUtil.saveFileInDownload(context, fileName, fileBytes, "application/zip")
            if (file != null) {
                hideLoading()
                DsdSnackBar.make(
                    binding.eopMonthlyStatementsLayout,
                    getString(R.string.eop_all_statements_downloaded),
                    true
                ).apply {
                    // This replaces what TalkBack announces for the snackbar message with a
                    // dedicated spoken text.
                    view.findViewById<TextView>(R.id.snackbarMessage).contentDescription =
                        getString(R.string.eop_saved_snackbar_talkback)
                }.show()
            }
        }
    }

    /**
     * Both loader helpers do nothing when the host activity is not an EopDetailsActivity.
     */
    private fun showLoading() {
        (activity as? EopDetailsActivity)?.showLoader(true, false)
    }

    private fun hideLoading() {
        (activity as? EopDetailsActivity)?.showLoader(false, false)
    }

    /**
     * Records any failure in the zip-saving coroutine under the StatementEop tag; the user sees no
     * dialog for it.
     */
    private val zipFileDownloadExceptionHandler = CoroutineExceptionHandler { _, exception ->
        AppMonitoring.recordException("StatementEop", exception)
    }

    companion object {
        /**
         * Must equal the authority of a provider declared in the app manifest, or
         * FileProvider.getUriForFile fails.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.gardebex.mobile.webview.WebViewDownloadListener"
    }
}
