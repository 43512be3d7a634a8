/*
 * Shows an account's direct deposit numbers and a link to a void cheque PDF. On view creation it
 * copies the navigation arguments into the activity-scoped view model. It starts the PDF download
 * when the card summary carries an encrypted key, and it observes click events. A tap on the link
 * reads whatever result the download has posted so far. It opens the file, sends the user home
 * with logout on Unauthorized or Forbidden, or shows a feature-unavailable dialog.
 */
package com.gardebex.mobile.ui.detailscompte.directdeposit

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.DetentionCompte
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.databinding.FragmentEopAccountDirectDepositDetailBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.FileUtil
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.setClickable
import com.gardebex.mobile.ui.util.model.ViewState

import java.io.File

class EopAccountDirectDepositDetailFragment : SMDBaseFragment() {
    /**
     * Scoped to the activity, so the account fields and the posted download result are shared with
     * that activity and survive this view being recreated.
     */
    private val directDepositViewModel: DirectDepositViewModel by activityViewModels()

    private val args: EopAccountDirectDepositDetailFragmentArgs by navArgs()

    private var _binding: FragmentEopAccountDirectDepositDetailBinding? = null
    private val binding get() = checkNotNull(_binding)

    private var detentionCompte: DetentionCompte? = null
    private var eopCardSummary: EopCardSummary? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.setTitle("")

        detentionCompte = args.accountHolding
        eopCardSummary = args.cardSummary

        setOptionsMenu(R.menu.menu_activite_eop_details_carte)

        initAccountInfoFields(detentionCompte)

        // The download starts only when both the card summary and its encrypted key are non-null;
        // otherwise a later tap finds no result and does nothing.
        eopCardSummary?.let {
            it.cleChiffree?.let { cleChiffrer ->
                val path =
                    context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + File.separator
                // The PDF goes to the app's external Downloads directory, passed with a trailing
                // separator.
                directDepositViewModel.getVoidCheque(cleChiffrer,path)
            }
        }

        // Registered before the binding exists; the observer's actions never read the binding.
        directDepositViewModel.onClickEvent.observe(viewLifecycleOwner, { clickEvent ->
          when(clickEvent) {
              DirectDepositClickEvent.VoidChequeClick -> {
                  EopDirectDepositAnalytics.onViewSpecimenCheck()
                  onVoidChequeHyperlinkClick()
              }
          }
        })

        EopDirectDepositAnalytics.onDisplay()

        _binding = FragmentEopAccountDirectDepositDetailBinding.inflate(inflater, container, false)
            .apply {
                // The layout gets the same view model whose account fields were filled above, so
                // executePendingBindings shows them immediately.
                lifecycleOwner = this@EopAccountDirectDepositDetailFragment
                viewModel = directDepositViewModel
                isAccessible = AccessibilityUtil.showAccessibleLayout(resources)
                executePendingBindings()
            }

        // Set the hyperlink to clickable
        binding.directDepositVoidChequeHyperlink.setClickable()

        return binding.root
    }

    /**
     * Sert à passer les informations du compte au viewModel pour les afficher
     * sur l'écran de détail d'un compte.
     *
     * @param detentionCompte détention du compte affiché.
     */
    private fun initAccountInfoFields(detentionCompte: DetentionCompte?) {
        directDepositViewModel.apply {
            directDepositInstitutionNumber = detentionCompte?.numeroInstitution
            directDepositCaisseTransitNumber = detentionCompte?.numeroTransit
            directDepositAccountNumber = detentionCompte?.numeroFolio
            directDepositCheckDigit = detentionCompte?.chiffreVerificateur
        }
    }

    /**
     * Ouvre le pdf du spécimen de chèque, ou affiche une erreur
     * si le spécimen n'a pas pu être récupéré.
     */
    private fun onVoidChequeHyperlinkClick() {
        // The code reads the current value rather than observing it. If the download has not
        // posted yet, the value is null and the tap falls to the empty else branch.
        when (val viewState = directDepositViewModel.voidChequeFilePath.value) {
            //Erreur 401 ou 403, la session est expirée et l'utilisateur est redirigée à la page d'accueil
            is ViewState.Error ->
                when (viewState.error.httpErrorCode) {
                    HttpStatusCode.Unauthorized -> context?.let { Navigate.toAccueilAvecDeconnexion(it) }
                    HttpStatusCode.Forbidden -> context?.let { Navigate.toAccueilAvecDeconnexion(it) }
                    else -> {
                        //On catch l'erreur pour afficher le message( fonctionnalité non disponible)
                        EopDirectDepositAnalytics.onViewSpecimenCheckError()
                        showVoidChequeErrorDialog()
                    }
                }
            is ViewState.Success ->
                try {
                    // An empty path opens nothing. The authority string must match a FileProvider
                    // declared for this app, and the file must lie under its configured paths, or
                    // getUriForFile throws. Any exception there or from startActivity is caught,
                    // and nothing is shown.
                    if (viewState.data.isNotEmpty()) {
                        context?.let { ct ->
                            FileProvider.getUriForFile(
                                ct,
                                "com.gardebex.mobile.webview.WebViewDownloadListener",
                                File(viewState.data)
                            )?.let {
                                startActivity(
                                    FileUtil.getOpenPdfIntent(it)
                                )
                            }
                        }
                    }
                } catch (fnf: Exception) {
                }
            else -> {}
        }
    }

    /**
     * Returns null without showing anything when the fragment has no context.
     */
    private fun showVoidChequeErrorDialog(): AlertDialog? =
        context?.let {
            DsdDialogBuilder(
                it,
                DsdDialogBuilder.Type.INACTIVE
            ).setTitle(getString(R.string.eop_account_details_void_cheque))
                .setMessage(getString(R.string.feature_not_available))
                .setPositiveButton(getString(R.string.action_close), null).show()
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hides the contact entry of the menu set in onCreateView.
        menu.findItem(R.id.menu_contact).isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; binding throws if read after this.
        _binding = null
    }

}
