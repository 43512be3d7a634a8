/*
 * Shows the notification preferences of a profile: a prompt for the system notification
 * permission, an NSF push switch, a list of account alerts, a list of credit card alerts and a
 * block of message cards. The fragment loads no data itself. It observes a view model scoped to
 * the activity, and each emission of subscription data rebuilds both lists and the message cards.
 * The lists are filled only after the permission value has arrived as true, because that value is
 * cached in deviceNotificationOn. Taps on list items go to the host activity, which must implement
 * Listener, together with the latest validation data.
 */
package com.gardebex.mobile.ui.profil.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.notification.AbonnementAlertes
import com.gardebex.mobile.data.model.notification.model.AccountAlertData
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData
import com.gardebex.mobile.data.model.notification.model.ValidationData
import com.gardebex.mobile.databinding.FragmentProfilNotificationBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.profil.ProfilLogic
import com.gardebex.mobile.ui.AuthLifecycleObserver
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.profil.notifications.recyclerview.AccountAlertAdapter
import com.gardebex.mobile.ui.profil.notifications.recyclerview.CreditCardAlertAdapter
import com.gardebex.mobile.ui.profil.notifications.view.CustomLinearLayoutManager
import com.gardebex.mobile.ui.views.card.ConfirmationCard
import com.gardebex.mobile.ui.views.card.ErrorCard
import com.gardebex.mobile.ui.views.card.IconCard
import com.gardebex.mobile.ui.views.card.InfoCard
import com.gardebex.mobile.ui.views.decorations.CustomDividerItemDecoration

class ProfileNotificationFragment :
    SMDBaseFragment(),
    AccountAlertAdapter.OnItemClickListener,
    CreditCardAlertAdapter.OnItemClickListener {

    private var _binding: FragmentProfilNotificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; after onDestroyView it throws, because
     * _binding is reset to null.
     */
    private val binding get() = _binding!!

    private var mListener: Listener? = null
    /**
     * Taken from the activity's ViewModelProvider, so the instance is shared with the activity's
     * other fragments and outlives this fragment's view. The first access needs the fragment to be
     * attached.
     */
    private val mSharedViewModel: ProfileNotificationsSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ProfileNotificationsSharedViewModel::class.java,
        )
    }

    /**
     * Replaced on each subscription emission and sent with every item click; the default instance
     * is used until the first emission.
     */
    private var mValidation: ValidationData = ValidationData()
    private var mListeDesCartesCredit: MutableList<CreditCardAlertData> = mutableListOf()
    private var mListeDesComptes: MutableList<AccountAlertData> = mutableListOf()
    /**
     * Product keys of the last tapped account and card; an item with a null key stores an empty
     * string.
     */
    private var mCleAppProduitCompte: String = ""
    private var mCleAppProduitCredit: String = ""

    /**
     * Holds the last OS permission value. It starts false, so subscription data that arrives
     * before any permission value leaves both lists unfilled.
     */
    private var deviceNotificationOn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfilNotificationBinding.inflate(inflater, container, false)
        lifecycle.addObserver(AuthLifecycleObserver(activity))
        gaIdEcran = "Profil et Preferences - Notifications"

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again each time a view is created.
        setViewModelObservers()

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners need a Context, so they are not set while the fragment is detached.
        context?.let { setListeners(it) }

        binding.toolbar.apply {
            setTitle(R.string.profil_notification_titre)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.smaAccountList.apply {
            layoutManager = CustomLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // With nested scrolling off, the enclosing scroll view handles scrolling instead of
            // the list.
            isNestedScrollingEnabled = false
            addItemDecoration(
                CustomDividerItemDecoration(activity, DividerItemDecoration.VERTICAL),
            )
        }

        // The card list is looked up by id rather than through the binding; if no such view
        // exists, its setup is skipped.
        binding.root.findViewById<RecyclerView>(R.id.cct_list)?.apply {
            layoutManager = CustomLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            addItemDecoration(
                CustomDividerItemDecoration(activity, DividerItemDecoration.VERTICAL),
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement Listener fails here, and the cast error is rethrown
            // with a clearer message.
            mListener = context as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ProfilNotificationFragment.Listener")
        }
    }

    override fun onDetach() {
        // Cleared so that item clicks after detach call no host.
        mListener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Asks for fresh subscription data every time the fragment resumes, including when
        // returning from other screens.
        mSharedViewModel.reloadAbonnementAlerteData()
    }

    /**
     * Receives the switch state after the click, stores it as the NSF push status and sends an
     * analytics event labelled Activer or Desactiver.
     */
    private fun onCheckedChanged(checked: Boolean) {
        context?.let {
            ProfilLogic.setPushNsfStatus(it, checked)
            AnalyticsHelper.sendActionEvent(
                gaIdEcran,
                "Notification",
                "NSF",
                if (checked) "Activer" else "Desactiver",
                0,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /* ktlint-disable no-multi-spaces */
    private fun setViewModelObservers() {
        // When permission is granted, the prompt is hidden and the NSF row, switch, both list
        // containers and the security layout are shown and enabled. When it is not, the reverse
        // applies.
        mSharedViewModel.permissionOsNotificationValue.observe(viewLifecycleOwner) {
            binding.profilNotificationPermissionLayout.visibility = if (it) View.GONE else View.VISIBLE
            deviceNotificationOn = it
            binding.profilNotificationNsfLayout.apply {
                isEnabled = it
                visibility = if (it) View.VISIBLE else View.GONE
            }
            binding.profilNotificationNsfSwitch.apply {
                isEnabled = it
                visibility = if (it) View.VISIBLE else View.GONE
            }
            binding.smaAccountListContainer.visibility =
                if (it) View.VISIBLE else View.GONE
            binding.root.findViewById<View>(
                R.id.cct_list_container,
            )?.visibility =
                if (it) View.VISIBLE else View.GONE
            binding.root.findViewById<View>(
                R.id.profil_notification_security_layout,
            )?.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        // Only a true value changes the view; a later false does not restore the switch.
        mSharedViewModel.isProcureurAccountValue.observe(viewLifecycleOwner) {
            if (it) {
                setProcureurAccountState()
            }
        }
        mSharedViewModel.abonnementAlertesValue.observe(viewLifecycleOwner) {
            // Setting isChecked from code does not fire the switch's click listener, so no status
            // is saved and no analytics event is sent here.
            binding.profilNotificationNsfSwitch.isChecked = it.nsfNotificationData.indAbonnePush
            mValidation = it.validationData
            // Members get both lists. Non-members have the NSF row and account container hidden
            // and get only the card list. Messages are rendered whatever the permission state is.
            if (deviceNotificationOn) {
                if (it.indicateurs.indMembre) {
                    initAccountListDataAndState(it)
                    initCreditCardListDataAndState(it)
                } else {
                    setNonMembreState()
                    initCreditCardListDataAndState(it)
                }
            }
            displayMessageIfNeeded(it)
        }
        // A true value triggers a second reload of the subscription data.
        mSharedViewModel.shouldReloadData().observe(viewLifecycleOwner) {
            if (it) {
                mSharedViewModel.reloadAbonnementAlerteData()
            }
        }
    }

    /* ktlint-enable no-multi-spaces */
    private fun initAccountListDataAndState(abonnementAlertes: AbonnementAlertes) {
        // Inactive account alerts give an empty list, which shows the not-available view in place
        // of the list.
        val accounts = if (abonnementAlertes.indicateurs.indAlertesCompteInactive) {
            listOf()
        } else {
            abonnementAlertes.accountsList
        }
        // init is called on every item before it is shown.
        accounts.forEach { account -> account.init() }
        showOrHideAccountListSection(accounts)
        setRecyclerViewAccountsListData(accounts)
    }

    private fun initCreditCardListDataAndState(abonnementAlertes: AbonnementAlertes) {
        // The list is emptied only when both PMNR and PLC alerts are inactive. If only one is
        // inactive, the cards still show, and every card receives both flags.
        val creditCards =
            if (abonnementAlertes.indicateurs.indAlertesCreditPMNRInactive &&
                abonnementAlertes.indicateurs.indAlertesCreditPLCInactive
            ) {
                listOf()
            } else {
                abonnementAlertes.creditCardsList
            }
        creditCards.forEach { creditCard ->
            creditCard.init()
            creditCard.indAlertePlcInactive = abonnementAlertes.indicateurs.indAlertesCreditPLCInactive
            creditCard.indAlertePmnrInactive =
                abonnementAlertes.indicateurs.indAlertesCreditPMNRInactive
        }
        showOrHideCreditCardListSection(creditCards)
        setRecyclerViewCreditCardsListData(creditCards)
    }

    private fun showOrHideAccountListSection(accountList: List<AccountAlertData>) {
        if (accountList.isEmpty()) {
            binding.smaAccountListNotAvailable.visibility = View.VISIBLE
            binding.smaAccountList.visibility = View.GONE
        } else {
            binding.smaAccountListNotAvailable.visibility = View.GONE
            binding.smaAccountList.visibility = View.VISIBLE
        }
    }

    private fun showOrHideCreditCardListSection(creditCardList: List<CreditCardAlertData>) {
        // Both views are looked up by id; if either is missing, its visibility change is skipped.
        val listNotAvailable = binding.root.findViewById<View>(R.id.cct_list_not_available)
        val recyclerView = binding.root.findViewById<View>(R.id.cct_list)
        if (creditCardList.isEmpty()) {
            listNotAvailable?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            listNotAvailable?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    // RecyclerView
    private lateinit var mAccountAlertListAdapter: AccountAlertAdapter
    /**
     * Both adapters are created anew on every data emission rather than updated in place.
     */
    private lateinit var mCarteCreditAlertListAdapter: CreditCardAlertAdapter

    private fun setRecyclerViewAccountsListData(accountList: List<AccountAlertData>) {
        // Keeps a copy in mListeDesComptes, while the adapter is given the list passed in.
        mListeDesComptes.clear()
        mListeDesComptes.addAll(accountList)
        mAccountAlertListAdapter = AccountAlertAdapter(accountList, this)
        binding.smaAccountList.adapter = mAccountAlertListAdapter
        mAccountAlertListAdapter.notifyDataSetChanged()
    }

    private fun setRecyclerViewCreditCardsListData(creditCardList: List<CreditCardAlertData>) {
        mListeDesCartesCredit.clear()
        mListeDesCartesCredit.addAll(creditCardList)
        mCarteCreditAlertListAdapter = CreditCardAlertAdapter(creditCardList, this)
        binding.root.findViewById<RecyclerView>(R.id.cct_list)?.adapter = mCarteCreditAlertListAdapter
        mCarteCreditAlertListAdapter.notifyDataSetChanged()
    }

    // Messages
    private fun displayMessageIfNeeded(data: AbonnementAlertes) {
        // Cleared on every emission so that cards from earlier data do not pile up.
        binding.containerBlocMessages.removeAllViews()
        if (data.messages.isNotEmpty()) {
            var needToDisplayContainer = false
            for (message in data.messages) {
                // Each message type maps to one card class. Unknown types add nothing. For
                // example, messages AVERTISSEMENT and an unknown type give one IconCard, and the
                // container becomes visible.
                when (message.type) {
                    "AVERTISSEMENT", "FONCTION_INACTIVE" -> {
                        needToDisplayContainer = true
                        binding.containerBlocMessages.addView(
                            IconCard(requireContext()).apply {
                                text = message.message
                            },
                            getSpacingCard(data.messages.size),
                        )
                    }
                    "STATUT", "CONFIRMATION" -> {
                        needToDisplayContainer = true
                        binding.containerBlocMessages.addView(
                            ConfirmationCard(requireContext()).apply {
                                text = message.message
                            },
                            getSpacingCard(data.messages.size),
                        )
                    }
                    "CRITIQUE", "GRAVE", "ERREUR" -> {
                        needToDisplayContainer = true
                        binding.containerBlocMessages.addView(
                            ErrorCard(requireContext()).apply {
                                text = message.message
                            },
                            getSpacingCard(data.messages.size),
                        )
                    }
                    "INFORMATIF" -> {
                        needToDisplayContainer = true
                        binding.containerBlocMessages.addView(
                            InfoCard(requireContext()).apply {
                                text = message.message
                            },
                            getSpacingCard(data.messages.size),
                        )
                    }
                    else -> {
                    }
                }
            }
            // This branch only ever makes the container visible. If no message type is recognised,
            // its earlier visibility stays.
            if (needToDisplayContainer) {
                binding.containerBlocMessages.visibility = View.VISIBLE
            }
        } else {
            // With no messages and both credit alert types inactive, a generic text is shown. In
            // that case the visibility of the card container is left as it was.
            if (data.indicateurs.indAlertesCreditPLCInactive &&
                data.indicateurs.indAlertesCreditPMNRInactive
            ) {
                binding.profilNotificationsMessages.apply {
                    text = getString(R.string.alerte_pmnr_et_plc_message_generique)
                    visibility = View.VISIBLE
                }
            } else {
                binding.profilNotificationsMessages.visibility = View.GONE
                binding.containerBlocMessages.visibility = View.GONE
            }
        }
    }

    /**
     * The margin depends on the total number of messages, not on the number of cards added. One
     * message gets no margin. With two or more, every card, the last one included, gets a bottom
     * margin of spacing_medium; for example, three messages with one unknown type give two cards,
     * each with that margin.
     */
    private fun getSpacingCard(messagesNumber: Int): LinearLayout.LayoutParams {
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            if (messagesNumber == 1) {
                setMargins(0, 0, 0, 0)
            } else {
                setMargins(0, 0, 0, margin)
            }
        }
    }

    private fun setListeners(context: Context) {
        binding.profilNotificationPermissionButton.setOnClickListener {
            // Opens the system notification configuration for this app so the user can grant the
            // permission.
            Navigate.toNotificationConfiguration(context)
        }
        binding.profilNotificationNsfLayout.setOnClickListener {
            // A tap on the row goes through the switch's performClick, which toggles the switch
            // and runs its click listener, so both paths reach onCheckedChanged.
            binding.profilNotificationNsfSwitch.performClick()
        }
        binding.profilNotificationNsfSwitch.setOnClickListener {
            onCheckedChanged(binding.profilNotificationNsfSwitch.isChecked)
        }
    }

    private fun setNonMembreState() {
        binding.profilNotificationNsfLayout.visibility = View.GONE
        binding.smaAccountListContainer.visibility = View.GONE
    }

    private fun setProcureurAccountState() {
        // For a procureur account the switch is forced off, disabled and given an explanatory
        // text. The row's click listener is removed so a tap on the row cannot toggle the switch.
        binding.profilNotificationNsfSwitch.apply {
            isChecked = false
            isEnabled = false
            setOnCheckedChangeListener(null)
            text = resources.getString(R.string.profil_section_notification_desactive_procureur)
        }
        binding.profilNotificationNsfLayout.setOnClickListener(null)
    }

    override fun onAccountItemClicked(item: AccountAlertData) {
        // Hides any earlier error text before handing the item and the current validation data to
        // the host.
        mCleAppProduitCompte = item.cleAppProduit ?: ""
        binding.profilNotificationsMessagesError.visibility = View.GONE
        mListener?.onAccountFromListClicked(item, mValidation)
    }

    override fun onCreditCardItemClicked(item: CreditCardAlertData) {
        mCleAppProduitCredit = item.cleAppProduit ?: ""
        binding.profilNotificationsMessagesError.visibility = View.GONE
        mListener?.onCreditCardFromListClicked(item, mValidation)
    }

    /**
     * The host activity must implement this contract; onAttach enforces it.
     */
    interface Listener {
        fun onAccountFromListClicked(
            item: AccountAlertData,
            validationData: ValidationData,
        )

        fun onCreditCardFromListClicked(
            item: CreditCardAlertData,
            validationData: ValidationData,
        )
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all of its data comes from the shared view
         * model.
         */
        fun newInstance(): ProfileNotificationFragment = ProfileNotificationFragment()
    }
}
