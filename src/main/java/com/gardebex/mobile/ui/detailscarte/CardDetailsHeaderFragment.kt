/*
 * Fills the header of a credit-card details screen from the activity-scoped view model and
 * forwards clicks to the host activity. onCreateView inflates either the accessible or the
 * standard layout and wraps it in a binding adapter whose views are nullable. In onViewCreated, an
 * observer on details then writes the amounts, due-date status, loyalty section, fraud alert and
 * transfer alert on every emission. The due-date bell shake repeats through a coroutine job, which
 * onDestroyView cancels before it clears the binding. Analytics events all use the same screen
 * name.
 */
package com.gardebex.mobile.ui.detailscarte

import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardDetailsConstants
import com.gardebex.mobile.databinding.FragmentCardDetailsHeaderAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsHeaderBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.setHtml
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.view.__AnimationListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardDetailsHeaderFragment : SMDBaseFragment() {

    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity read and write the same details and cardDetailsGaIdEcran.
     */
    private val mViewModel by activityViewModels<CardDetailsViewModel>()

    /**
     * Assigned in onAttach; every click handler calls it with ?. so a null listener just drops the
     * click.
     */
    internal var mListener: Listener? = null
    /**
     * Holds the pending delayed replay of the bell shake, so there is at most one, and
     * onDestroyView can cancel it.
     */
    private var animationJob: Job? = null

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentCardDetailsHeaderBindingAdapter? = null
    internal val binding: FragmentCardDetailsHeaderBindingAdapter get() = _binding!!

    companion object {
        /**
         * Passed to setOptionsMenu in onCreate; setToolbar later expects it to contain
         * R.id.menu_contact.
         */
        private val MENU: Int = R.menu.menu_card_details
        val TAG: String = CardDetailsHeaderFragment::class.java.simpleName
    }

    /**
     * Implemented by the host activity, which performs the navigation this fragment only requests.
     */
    interface Listener {
        fun onClickLoyaltyButton()
        fun onClickPaymentButton()
        fun onClickManageCard()
        fun onClickOldCardBeingTransferredLink(jwe: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener, otherwise the cast throws ClassCastException when the
        // fragment attaches.
        mListener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        // Records the screen identifier on the shared view model before any view exists.
        mViewModel.cardDetailsGaIdEcran = "Details carte de credit"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Exactly one binding is inflated and the other adapter argument stays null, which is why
        // every view below is reached with ?.
        if (AccessibilityUtil.showAccessibleLayout(resources)) {
            _binding = FragmentCardDetailsHeaderBindingAdapter(
                null,
                FragmentCardDetailsHeaderAccessibilityBinding.inflate(inflater, container, false)
            )
        } else {
            _binding = FragmentCardDetailsHeaderBindingAdapter(
                FragmentCardDetailsHeaderBinding.inflate(inflater, container, false),
                null
            )
        }

        // The root comes from whichever binding the adapter received.
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) { setToolbar(menu) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the activity title, since the header layout shows the card name itself.
        activity?.title = ""
        // The destructuring takes the second, fourth, fifth and sixth components of the emitted
        // value by position. The block reruns on each emission and rewrites the same views.
        mViewModel.details.observe(viewLifecycleOwner) { (_, details, _, loyaltyInfo, financialInfo, paymentInfo) ->
            binding.cardDetailsTitle?.text = details?.descriptionLongue ?: mViewModel.cardSummary?.longDescription
            binding.cardDetailsCardNumber?.text = details?.numeroCarteMasquee ?: mViewModel.cardSummary?.maskedCardNumber
            binding.cardDetailsCardLocked?.setViewVisibility(details?.isSuspendue == true)
            // toBigDecimalOrNull turns a missing or unparsable amount string into null before it
            // reaches the formatter.
            binding.cardDetailsTotalCredit?.text = NumberUtils.montantFormateur(context?.locale, financialInfo?.montantCreditDisponible?.toBigDecimalOrNull(), 0)
            binding.cardDetailsDueCredit?.apply {
                text = NumberUtils.montantFormateur(context?.locale, financialInfo?.montantSoldeTotal?.toBigDecimalOrNull())
                // The text is shrunk to 20sp only when the formatted amount exceeds 12 characters;
                // a 13-character result such as "1 234 567,89 $" triggers it.
                if (text.length > 12) setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            // Null, zero and negative percentages all become 0F. For example, -3.0 gives 0F while
            // 42.5 stays 42.5F.
            binding.paymentGauge?.setProgress(financialInfo?.pourcentageSolde?.toFloat()?.takeIf { it > 0F } ?: 0F, true)

            // Only the third and fourth components of paymentInfo are used here.
            paymentInfo?.let { (_, _, affichageStatutPaiementMinimum, messageInformatifPaiementMinimum) ->
                // Status code of the minimum payment selects the due-date icon style
                when (affichageStatutPaiementMinimum) {
                    0 -> binding.cardDetailsIcDueDate?.gone()
                    // Codes 1 and 2 tint the icon the same way, and only 2 also shakes it. Code 4
                    // colours both icon and label with the error colour and shakes. Code 3 swaps
                    // the drawable. Code 0 and any unlisted code hide the icon.
                    1 -> binding.cardDetailsIcDueDate?.apply {
                        setColorFilter(resources.getColor(R.color.dsd_system_T, context?.theme), PorterDuff.Mode.SRC_IN)
                        visible()
                    }
                    2 -> {
                        binding.cardDetailsIcDueDate?.apply {
                            setColorFilter(resources.getColor(R.color.dsd_system_T, context?.theme), PorterDuff.Mode.SRC_IN)
                            visible()
                        }
                        animateBell()
                    }
                    4 -> {
                        binding.cardDetailsIcDueDate?.apply {
                            setColorFilter(resources.getColor(R.color.dsd_error_4, context?.theme), PorterDuff.Mode.SRC_IN)
                            visible()
                        }
                        binding.cardDetailsLabelDueDate?.setTextColor(resources.getColor(R.color.dsd_error_4, context?.theme))
                        animateBell()
                    }
                    3 -> {
                        binding.cardDetailsIcDueDate?.apply {
                            setImageResource(R.drawable.dsd_ic_alertes_contour_confirmation)
                            setColorFilter(resources.getColor(R.color.dsd_confirmation_4, context?.theme), PorterDuff.Mode.SRC_IN)
                            visible()
                        }
                    }
                    else -> binding.cardDetailsIcDueDate?.gone()
                }
                binding.cardDetailsLabelDueDate?.apply {
                    // A null or empty message hides both label and icon, overriding the visibility
                    // chosen by the when above. A comma in the message drops the text size to
                    // 14sp.
                    if (!messageInformatifPaiementMinimum.isNullOrEmpty()) {
                        if (messageInformatifPaiementMinimum.contains(",")) {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        }
                        setHtml(messageInformatifPaiementMinimum)
                    } else {
                        gone()
                        binding.cardDetailsIcDueDate?.gone()
                    }
                }
            }

            // The button is only ever made visible here. The old-card transfer branch further down
            // runs later and hides it again, so that case wins.
            if (paymentInfo?.isPaiementDisponible == true) {
                binding.cardDetailsBtnPayment?.visible()
            }

            loyaltyInfo?.let {
                // The loyalty section appears only when a program name is present, and nothing
                // here hides it again.
                loyaltyInfo.nomProgramme?.let { loyaltyName ->
                    binding.bonidollarsText?.text = loyaltyName
                    binding.bonidollarsAmmount?.text =
                        if(loyaltyInfo.idProduitProgrammeFidelisation == CardDetailsConstants.TypeProgram.REMISES.value){
                            NumberUtils.montantFormateurSansDevise(context?.locale,
                                NumberUtils.obtenirDoubleValeur(loyaltyInfo.pointProgramme), 2)
                        }else{
                            context?.let {
                                NumberUtils.montantFormateurSansDevise(it.locale,
                                    NumberUtils.obtenirDoubleValeur(loyaltyInfo.pointProgramme), 2)
                            } ?: "NA"
                        }
                    binding.cardDetailsBonidollarsSection?.visible()
                }
            }

            details?.let {
                // Visibility follows isGererCarteDisponible first; fraud then forces the button
                // visible but disabled and unclickable.
                binding.cardDetailsBtnManage?.setViewVisibility(it.isGererCarteDisponible)
                if (it.isFraude) {
                    binding.cardDetailsBtnManage?.apply {
                        visible()
                        isClickable = false
                        isEnabled = false
                    }
                    binding.cardDetailsTipsAlert?.apply {
                        text = getString(R.string.card_details_suspect_behavior)
                        // The link covers the given substring of the alert text; clicking it logs
                        // a click and opens the URI built from the click-to-call string.
                        setHyperTextLink(
                            resources.getString(R.string.card_details_suspect_behavior_link)
                        ) {
                            AnalyticsHelper.sendActionEvent(
                                "Details carte de credit",
                                "Details carte de credit",
                                "Clic",
                                "sommaire - activite suspecte communiquez"
                            )
                            Navigate.toFureteurTransactionnel(
                                view.context,
                                Uri.parse(getString(R.string.card_details_suspect_behavior_click_to_call))
                            )
                        }
                        // This display event is sent on every emission while isFraude is true, not
                        // once per screen.
                        AnalyticsHelper.sendActionEvent(
                            "Details carte de credit",
                            "Details carte de credit",
                            "Affichage",
                            "alerte - activite suspecte"
                        )
                        visible()
                    }
                } else {
                    binding.cardDetailsTipsAlert?.gone()
                }
                binding.cardDetailsAlertTransfer?.apply {
                    // The alert shows for a new card in transfer only when transfer is available,
                    // and for an old card in transfer unconditionally.
                    setViewVisibility(
                        (it.isNouvelleCarteEnTransfert == true && it.isTransfertCarteCreditDisponible) || it.indAncienneCarteEnTransfert == true
                    )
                    // The old-card check comes first, so a card flagged as both old and new gets
                    // the old-card text.
                    if (it.indAncienneCarteEnTransfert == true) {
                        sendDataToAnalytics("alerte - compte en transfert - ancienne carte", "Affichage")
                        binding.cardDetailsBtnPayment?.gone()
                        val oldCard = getString(R.string.card_details_payment_activity_old_card_being_transferred)
                        val newCard = String.format(
                            getString(R.string.card_details_payment_activity_pay_new_card),
                            it.nomNouvelleCarte
                        )
                        val boni = getString(R.string.card_details_payment_activity_old_card_boni)
                        // The loyalty-loss sentence is inserted between the two parts only when
                        // indPertePointFidelisation is true.
                        text = if (it.indPertePointFidelisation == true) {
                            "$oldCard$boni$newCard"
                        } else {
                            "$oldCard$newCard"
                        }
                        val hyperTextClicRef = getString(R.string.card_details_payment_activity_old_card_being_transferred_hypertext)
                        setHyperTextLink(hyperTextClicRef) { _ ->
                            sendDataToAnalytics("fonction payer - compte en transfert - detail cc", "Clic")
                            // The click reaches the listener only when the new card's token is
                            // non-null; otherwise only the analytics event is sent.
                            it.jweNouvelleCarte?.let { mListener?.onClickOldCardBeingTransferredLink(it) }
                        }
                    } else if (it.isNouvelleCarteEnTransfert == true) {
                        sendDataToAnalytics("alerte - compte en transfert - nouvelle carte", "Affichage")
                        val oldCard = getString(R.string.card_details_payment_activity_card_being_transferred)
                        val boni = getString(R.string.card_details_payment_activity_new_card_boni)
                        val newCard = String.format(boni, it.nomAncienneCarte)
                        text = if (it.indPertePointFidelisation == true) {
                            "$oldCard$newCard"
                        } else {
                            oldCard
                        }
                    }
                }
            }

        }
        // Runs once per view creation, after the observer is registered; views absent from the
        // chosen layout simply get no listener.
        setListeners()
    }

    /**
     * Sends pageFonction as the event label and value as the action under the shared screen name.
     */
    internal fun sendDataToAnalytics(pageFonction: String, value: String) {
        AnalyticsHelper.sendActionEvent(
            "Details carte de credit",
            "Details carte de credit",
            value,
            pageFonction
        )
    }

    private fun setListeners() {
        binding.cardDetailsBonidollarsSection?.setOnClickListener { mListener?.onClickLoyaltyButton() }
        binding.cardDetailsBtnPayment?.setOnClickListener { mListener?.onClickPaymentButton() }
        binding.cardDetailsBtnManage?.setOnClickListener { mListener?.onClickManageCard() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling before the binding is cleared prevents a pending replay from reading binding
        // after the view is gone.
        animationJob?.cancel()
        _binding = null
    }

    private fun setToolbar(menu: Menu) {
        // Nothing is set up when the fragment has no context; the click handler returns true to
        // mark the item as handled.
        context?.also { ctx ->
            HelpContactLogic.setBottomSheetList(ctx, menu, R.id.menu_contact)
            menu.findItem(R.id.menu_contact).setOnMenuItemClickListener {
                activity?.supportFragmentManager?.let { fm ->
                    HelpContactLogic.showHelpBottomSheet(
                        it,
                        R.id.menu_contact,
                        ctx, fm,
                        "Details carte de credit"
                    )
                }
                true
            }
        }
    }

    private fun animateBell() {
        // The same Animation object is replayed by its own end listener, forming a loop that stops
        // only when animationJob is cancelled.
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        val listener = __AnimationListener()
        // Replays the shake every 4 seconds after it ends
        listener.onAnimationEnd {
            // Each shake end cancels and replaces animationJob, so at most one replay is pending
            // and onDestroyView can cancel it.
            animationJob?.cancel()
            animationJob = launch {
                delay(4000L)
                binding.cardDetailsIcDueDate?.startAnimation(shake)
            }
        }
        shake.setAnimationListener(listener)
        // Starts the first shake immediately; each later one follows four seconds after the
        // previous ends.
        binding.cardDetailsIcDueDate?.startAnimation(shake)
    }
}
