/*
 * Shows the details of one card, built from a card summary and an action list that come from the
 * launching intent or from saved state. On a fresh start it shows either an access error or a
 * header fragment chosen by card kind, then asks the view model to load details. Live data
 * observers on the view model build the tab pager, drive the collapsing toolbar title, open error
 * dialogs and send analytics. A view flipper switches between the base layout and a second-level
 * container, where filter, search, search result and transaction detail fragments are swapped in.
 * Back navigation unwinds that container before the activity closes, and child fragments reach the
 * activity through the listener interfaces it implements.
 */
package com.gardebex.mobile.ui.detailscarte

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.gardebex.dsd.lightbox.DsdLightbox
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardDetailsConstants
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscarte.exceptions.CardDetailsServiceException
import com.gardebex.mobile.data.local.detailscarte.onboarding.BuildDataOnBoarding
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.BaseCardDetailsLayoutBinding
import com.gardebex.mobile.databinding.CreditCardBaseLayoutBinding
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.CreditCardLogic
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.adapter.CardCreditViewPagerAdapter
import com.gardebex.mobile.ui.detailscarte.errors.CardDetailsAccessErrorFragment
import com.gardebex.mobile.ui.detailscarte.errors.CardDetailsError
import com.gardebex.mobile.ui.detailscarte.errors.CloseActionEnum
import com.gardebex.mobile.ui.detailscarte.errors.CloseActions
import com.gardebex.mobile.ui.detailscarte.payment.CardDetailsPaymentActivity
import com.gardebex.mobile.ui.detailscarte.prepaid.PrepaidCardDetailsHeaderFragment
import com.gardebex.mobile.ui.detailscarte.tabs.CardDetailsStatementsFragment
import com.gardebex.mobile.ui.detailscarte.tabs.secondaryinfo.CardDetailsSecondaryInfoFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.CardDetailTransactionFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.CardDetailTransactionListFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.CardDetailsTransactionErrorFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.CardDetailsTransactionFiltersFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockTransactionItem
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.search.CardDetailsTransactionSearchFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.search.CardDetailsTransactionSearchResultsFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.addFragment
import com.gardebex.mobile.ui.util.extensions.addFragmentWithAnimations
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.isVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.min

/**
 * Each listener method below is called from a child fragment; most either open a browser page,
 * start another activity or swap a fragment into the second-level container.
 */
class CardDetailsActivity : SMDBaseActivity(),
    PrepaidCardDetailsHeaderFragment.Listener,
    CardDetailsHeaderFragment.Listener,
    CardDetailsStatementsFragment.Listener,
    CardDetailTransactionListFragment.Listener,
    CloseActions,
    CardDetailsTransactionSearchFragment.Listener,
    CardDetailsTransactionSearchResultsFragment.SearchListener{

    companion object {
        /**
         * Intent extra key holding the CardSummary that onCreate reads on a fresh start;
         * launchNewCard passes a summary through CardDetailsNewCardExtras.
         */
        const val FCTOEL_CREDIT_CARD = "FCTOEL_CREDIT_CARD"
        /**
         * Intent extra key holding an ArrayList of Action; onCreate keeps only the Action
         * elements.
         */
        const val ACTION_CREDIT_CARD = "ACTION_CREDIT_CARD"
        /**
         * Bundle key under which mDataHolder is saved in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_WRAPPER = "CardDetailsActivity.KEY_WRAPPER"
        /**
         * Tag for fragments stacked above the search screen (search results, a detail opened from
         * results, filters opened from results); onBackPressed checks for it to decide between
         * popping one level and returning to the primary view.
         */
        const val SECOND_LEVEL_AND_ABOVE_FRAGMENT_TAG = "SECOND_LEVEL_AND_ABOVE_FRAGMENT_TAG"
        /**
         * Child indexes of creditCardViewFlip: 0 is the base layout with tabs, 1 is the
         * second-level action container.
         */
        const val VIEW_FLIP_CREDIT_CARD_BASE_LAYOUT = 0
        const val VIEW_FLIP_ACTIVITY_SECOND_LEVEL_ACTION = 1
        /**
         * Container that receives every second-level fragment, the transaction error fragment and
         * the access error fragment.
         */
        private val CARD_DETAIL_CONTENT = R.id.card_detail_second_level_action_container
        private val MENU =  R.menu.menu_card_details

        const val EMPTY_STRING = ""
        /**
         * Upper bound applied to lastSelectedTabIndex before a tab title is read for the collapsed
         * toolbar.
         */
        const val TAB_MAX_INDEX = 2
    }

    /**
     * Obtained through ViewModelProvider, so the same instance outlives configuration changes;
     * onCreate relies on this to compare the stored isAccessibilityOn with the current resources.
     */
    internal val mViewModel: CardDetailsViewModel by lazy {
        ViewModelProvider(
            this, CardDetailsViewModelFactory(CardDetailsViewModel::class.java, this)
        )[CardDetailsViewModel::class.java]
    }


    /**
     * Launch data in serializable form, written to the saved state so a recreated activity can
     * rebuild without reading the intent again.
     */
    data class DataHolder(var cardSummary: CardSummary? = null,
                          var creditCardActions:  ArrayList<Action> = ArrayList()) : Serializable

    /**
     * Starts empty; filled from saved state or from intent extras in onCreate before being copied
     * into the view model.
     */
    var mDataHolder: DataHolder = DataHolder()

    private lateinit var binding: BaseCardDetailsLayoutBinding
    /**
     * Set once the app bar is fully collapsed and cleared when the masked card number is shown;
     * onPageSelected updates the toolbar title with the tab name only while it is true.
     */
    private var isAppBarTitleCollapsed: Boolean = false
    /**
     * Null until onCreateOptionsMenu runs, which is why showPrimaryView and showSecondaryView use
     * safe calls on it.
     */
    private var mainMenu: Menu? = null
    /**
     * Banner handed over by the statements tab; the page change callback checks its visibility.
     */
    private lateinit var registrationBanner: View
    /**
     * Lazy single instance so the exact object registered in
     * setupStatementRegistrationAnalyticsListener is the one unregistered in onDestroy.
     */
    private val onPageChangeRegistrationBannerCallback: StatementRegistrationDisplayOnPageChangeCallback by lazy { StatementRegistrationDisplayOnPageChangeCallback() }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated first because both the toolbar passed to setSupportActionBar and the content
        // view come from this binding.
        binding = BaseCardDetailsLayoutBinding.inflate(layoutInflater)

        setSupportActionBar(binding.cardDetailToolbar)
        setContentView(binding.root)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            title = EMPTY_STRING
        }

        // The saved holder is reused only when state exists and the accessibility layout setting
        // matches the one recorded in the view model; if the user switched that setting between
        // creation and recreation, the values differ and the screen is rebuilt from the intent as
        // on a fresh start.
        if (savedInstanceState != null && AccessibilityUtil.showAccessibleLayout(resources) == mViewModel.isAccessibilityOn) {
            // API 33 and up use the typed getSerializable; older versions cast. A missing or
            // wrongly typed value keeps the current empty holder.
            mDataHolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(KEY_WRAPPER, DataHolder::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_WRAPPER) as? DataHolder
            } ?: mDataHolder
        } else {
            // A recreation with a changed accessibility setting still carries the restored back
            // stack, so every entry is popped before the header is added again for the current
            // layout.
            if ( savedInstanceState != null){
                supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            }

            intent.extras?.let { extras ->
                mDataHolder.cardSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(FCTOEL_CREDIT_CARD, CardSummary::class.java)
                } else {
                    extras.getSerializable(FCTOEL_CREDIT_CARD) as? CardSummary
                }
                val serializableArrayList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(ACTION_CREDIT_CARD, ArrayList::class.java)
                } else {
                    extras.getSerializable(ACTION_CREDIT_CARD) as? ArrayList<*>
                }
                // Filters out anything that is not an Action, e.g. a list holding [Action, String]
                // becomes [Action]; a missing extra gives an empty list.
                mDataHolder.creditCardActions = serializableArrayList?.filterIsInstance<Action>()?.let { ArrayList(it) } ?: ArrayList()

            }

            // A blocked relation code shows the access error, which closes to the summary, and no
            // header is added; a null summary passes a null code to the check and an empty string
            // to the fragment.
            if (CreditCardLogic.shouldBlockAccessToCardDetail(mDataHolder.cardSummary?.codeRelation)) {
                    addAccessErrorFragment(CardDetailsAccessErrorFragment.newInstance(CloseActionEnum.SUMMARY,this,codeRelation = mDataHolder.cardSummary?.codeRelation.orEmpty()))
            }else{
                 // CP cards get the prepaid header; any other kind, including a null kind, gets
                 // the standard header.
                 if(mDataHolder.cardSummary?.kind == CardKind.CP){
                addFragment(PrepaidCardDetailsHeaderFragment(), R.id.card_credit_info_fragment, PrepaidCardDetailsHeaderFragment.TAG, false)
                }else{
                addFragment(CardDetailsHeaderFragment(), R.id.card_credit_info_fragment, CardDetailsHeaderFragment.TAG, false)
                 }
            }
        }

        // Runs on both the restored and fresh paths. Details are requested only when the summary
        // has an encrypted card number; without one no load is started here.
        mViewModel.apply {
            isAccessibilityOn = AccessibilityUtil.showAccessibleLayout(resources)
            cardSummary = mDataHolder.cardSummary
            creditCardActions = mDataHolder.creditCardActions
            cardSummary?.encryptedCardNumber?.let { encryptedCardNumber ->
                getCardDetailsInformation(
                    numeroCarte =  encryptedCardNumber,
                    mainOwner = getText(R.string.card_details_transaction_filters_main_owner).toString()
                )
            }

        }

        // LiveData hands its latest value to a newly registered observer, so a result already
        // posted when observers are attached is still delivered.
        setViewModelObservers()

        DetentionLogic.loadDataFromBackend = DetentionLogic.loadDataFromBackendAfterPayment
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept in mainMenu so the contact item can be hidden while a second-level view is shown.
        menuInflater.inflate(MENU, menu)
        mainMenu = menu
        return true
    }

    override fun onResume() {
        super.onResume()
        // When a reload is pending, the force reload flag is set and the activity relaunches
        // itself with the same intent, so onCreate runs again and requests fresh details.
        if (CardDetailsViewModel.ReloadState.shouldReload()) {
            mViewModel.setForceReloadState()
            restartCardDetailActivity()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow follows the same path as the back key, including second-level
            // unwinding.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.menu_contact -> {
                val url = Uri.parse(getString(R.string.url_assistance_nous_joindre))
                Navigate.toFureteurInformationnel(this, url)
            }

            R.id.menu_close -> {
                // If the first fragment is a CardDetailsError, its own close action decides where
                // to go; otherwise the activity simply finishes.
                val cardDetailsError = supportFragmentManager.fragments.firstOrNull() as? CardDetailsError
                cardDetailsError?.let {
                    closeAction(it.closeActionEnum)
                } ?: finish()
            }
        }

        // Every branch except home reaches this return, so the superclass result is what the menu
        // framework receives.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {

        // With the second-level view shown: if a fragment tagged
        // SECOND_LEVEL_AND_ABOVE_FRAGMENT_TAG exists, one level is popped and the search title
        // restored; otherwise the view flips back to primary before popping. Example: search, then
        // results; the first back returns to search, the next returns to the tabs.
        if (binding.creditCardViewFlip.displayedChild == VIEW_FLIP_ACTIVITY_SECOND_LEVEL_ACTION) {
            if (supportFragmentManager.findFragmentByTag(SECOND_LEVEL_AND_ABOVE_FRAGMENT_TAG) != null) {
                supportFragmentManager.popBackStack()
                supportActionBar?.title = getString(R.string.card_details_transaction_search_fragment_title)
            } else {
                showPrimaryView { supportFragmentManager.popBackStack() }
            }
        } else {
            // On the primary view an error fragment decides the exit; otherwise more than one back
            // stack entry pops one entry, and one or zero entries finish the activity.
            val cardDetailsError = supportFragmentManager.fragments.firstOrNull() as? CardDetailsError
            cardDetailsError?.let {
                closeAction(it.closeActionEnum)
            } ?: if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The grow and shrink transition is applied on every pause, not only when the activity
        // finishes.
        this.overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom,
            R.anim.abc_shrink_fade_out_from_bottom)
    }

    private fun restartCardDetailActivity() {
        // The new instance reads its data from the same intent extras, since nothing is saved
        // across a finish.
        finish()
        startActivity(this.intent)
    }

    private fun setViewModelObservers() {
        // Null loading values are ignored. The base layout stays INVISIBLE, still taking up space,
        // until details has a value.
        mViewModel.loadingState.observe(this)  { isActivityLoading ->
            isActivityLoading?.let {
                showLoader(isActivityLoading, !isActivityLoading)
                binding.baseCardDetailsConstraintLayout.visibility =  if (mViewModel.details.value == null) View.INVISIBLE else View.VISIBLE
            }
        }

        // A general error uses a dialog that finishes back to the summary; the new card error
        // below only dismisses its dialog and leaves the current card on screen.
        mViewModel.errorState.observe(this)  { cardDetailsServiceException ->
            cardDetailsServiceException?.let {
                launchErrorDialog(cardDetailsServiceException, true)
            }
        }

        mViewModel.newCardErrorState.observe(this)  { cardDetailsServiceException ->
            cardDetailsServiceException?.let {
                launchErrorDialog(cardDetailsServiceException, false)
            }
        }

        mViewModel.errorStateTransactions.observe(this)  { cardDetailsTransactionServiceException ->
            supportFragmentManager.popBackStack(CardDetailsTransactionErrorFragment.TAG, 0);
            replaceFragmentWithAnimations(
                CardDetailsTransactionErrorFragment(cardDetailsTransactionServiceException?.errorCode),
                CARD_DETAIL_CONTENT,
                CardDetailsTransactionErrorFragment.TAG
            )
        }

        // Each emission sends a screen view event, may show onboarding, rebuilds the pager and
        // attaches the app bar and page listeners.
        mViewModel.details.observe(this)  { details ->

            val (monthsInfo, cardInfo) = details

            val params = Bundle()
            params.putString("extra_attribut", cardInfo?.descriptionLongue)
            params.putString("screenName", mViewModel.cardDetailsGaIdEcran)
            AnalyticsHelper.sendEventWithParams("viewDidAppear", params)

            val cardDetailsKind = mDataHolder.cardSummary?.kind

            // On Boarding display if credit card detail and on-boarding enabled
            if (cardDetailsKind == CardKind.CC && RemoteConfigData.isCardDetailOnBoardingEnabled() && !PrefsManager.OnBoarding.onBoardingCardDetailHasBeenDisplayedForCurrentUser(this)) {
                cardInfo?.let {
                    setAndShowLightbox(it.isAvantagesDisponible)
                } ?: setAndShowLightbox()
            }

            // Missing month information counts as not eligible, so the statements tab is left out.
            val isEligibleReleve = monthsInfo?.isEligibleReleve ?: false
            setupViewPager(binding.creditCardIncludedBaseLayout!!, isEligibleReleve)

            setupAppBarListener(cardInfo?.numeroCarteMasquee ?: EMPTY_STRING)
            setupViewPageListener()
        }

        // Each change of the selected filters sends analytics together with the currently selected
        // periods, which may be null.
        mViewModel.filtersSelected.observe(this)  { filtersSelected ->
            with(CardDetailsLogic.FiltersLogic) {
                sendFilterSelectedToAnalytics(this@CardDetailsActivity, filtersSelected, mViewModel.filtersPeriodsSelected.value)
            }
        }

    }

    private fun setupAppBarListener(accountNameTitle: String) {
        // Read once from the app bar on the first offset callback and reused afterwards; it stays
        // null if the app bar is null at that moment.
        var scrollRange: Int? = -1
        binding.creditCardIncludedBaseLayout!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout?.totalScrollRange
            }
            scrollRange?.let {
                // verticalOffset runs from 0 down to minus the scroll range. With range 300 and
                // toolbar bottom 56: offset -300 gives the selected tab name, -20 clears the
                // title, -120 shows the masked card number.
                if (it + verticalOffset == 0) {
                    binding.cardDetailToolbar.title = binding.creditCardIncludedBaseLayout!!.cardCreditTabs.getTabAt(
                        min(mViewModel.lastSelectedTabIndex, TAB_MAX_INDEX)
                    )?.text
                    isAppBarTitleCollapsed = true
                } else if (abs(verticalOffset) < binding.cardDetailToolbar.bottom) {
                    binding.cardDetailToolbar.title = EMPTY_STRING
                } else if (abs(verticalOffset) >= binding.cardDetailToolbar.bottom) {
                    binding.cardDetailToolbar.title = accountNameTitle
                    isAppBarTitleCollapsed = false
                }
            }
        })
    }

    private fun setupViewPager(baseLayoutBinding: CreditCardBaseLayoutBinding, displayStatements: Boolean) {
        val adapter: CardCreditViewPagerAdapter

        // Build adapter
        adapter = CardCreditViewPagerAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(CardDetailTransactionListFragment(), getString(CardDetailTransactionListFragment.title))
        if (displayStatements) {
            adapter.addFragment(CardDetailsStatementsFragment(), getString(CardDetailsStatementsFragment.title))
        }

        val cardDetailsKind = mDataHolder.cardSummary?.kind
        if(cardDetailsKind == CardKind.CC){
                adapter.addFragment(CardDetailsSecondaryInfoFragment(), getString(CardDetailsSecondaryInfoFragment.title))

        }

        // Pass adapter and offScreenLimit to the viewPager element
        baseLayoutBinding.cardCreditDetailsViewpager.apply {
            setAdapter(adapter)
            // The offscreen limit equals the page count, so every page is kept created while the
            // pager is shown.
            offscreenPageLimit = adapter.itemCount
        }

        // Setup tab layout according to if accessible layout is enabled or not
        if (AccessibilityUtil.showAccessibleLayout(resources)) {
            // Set up DropDown element for accessible mode

                baseLayoutBinding.cardCreditTabs.gone()
                baseLayoutBinding.cardDetailsDropdown.visible()

                // Setup mediator for the dropdown element
                DropDownMediator(
                    baseLayoutBinding.cardDetailsDropdownMenuClose,
                    baseLayoutBinding.cardCreditDetailsViewpager,
                    autoRefresh = true,
                    adapterItemRes = R.layout.card_details_dropdown_view_list_item,
                    onConfigureSpinnerItem = CardDetailsPageTitleProvider(adapter)
                ).attach()

        } else {
            // Hide DropDown element outside accessible mode
                baseLayoutBinding.cardDetailsDropdown.gone()
                baseLayoutBinding.cardCreditTabs.visible()

                // Setup mediator for the Tablayout
                TabLayoutMediator(
                    baseLayoutBinding.cardCreditTabs,
                    baseLayoutBinding.cardCreditDetailsViewpager,
                    true
                ) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()
        }

    }

    private fun setupViewPageListener() {
        // On every page selection the collapsed title follows the new tab, the index is stored in
        // the view model so it survives recreation, and positions 0 to 2 send their analytics
        // label; any other position sends nothing.
        binding.creditCardIncludedBaseLayout!!.cardCreditDetailsViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tab = binding.creditCardIncludedBaseLayout!!.cardCreditTabs.getTabAt(position)
                if (isAppBarTitleCollapsed) {
                    binding.cardDetailToolbar.title = tab?.text
                }
                mViewModel.lastSelectedTabIndex = position

                when (position) {
                    0 -> sendDataToAnalytics("operations")
                    1 -> sendDataToAnalytics("releves")
                    2 -> sendDataToAnalytics("informations")
                }
            }
        })
    }

    /**
     * Sends a click action event with the given label under the card detail category.
     */
    private fun sendDataToAnalytics(tag: String) {
        AnalyticsHelper.sendActionEvent(
            "Details carte de credit", "Details carte de credit", "Clic", tag
        )
    }

        /**
         * The click is tracked only when a screen id exists. Non-members, and cards that are a new
         * card in transfer without card transfer available, go to the transfer fund URL instead of
         * the payment screen. Example: isNouvelleCarteEnTransfert true and
         * isTransfertCarteCreditDisponible false opens the URL.
         */
        override fun onClickPaymentButton() {
            mViewModel.cardDetailsGaIdEcran?.let {
                AnalyticsHelper.sendClickEvent(
                    it,
                    "Details carte de credit",
                    "sommaire - payer cette carte"
                )
            }

            val cardDetails = mViewModel.details.value
            val infoMembre = cardDetails?.infoMembre
            val infoCarte = cardDetails?.infoCarte

            if (infoMembre?.isNonMembre == true) {
                val url = Uri.parse(MenuLogic.transferFundUrl)
                Navigate.toDestinationFromUriSafe(this, url)
            } else if (infoCarte?.isNouvelleCarteEnTransfert == true && !infoCarte.isTransfertCarteCreditDisponible) {
                val url = Uri.parse(MenuLogic.transferFundUrl)
                Navigate.toDestinationFromUriSafe(this, url)
            }  else {
              startPaymentActivity()
            }
        }

    override fun onClickLoyaltyButton() {
        // The whole branch needs a screen id; without one no redirect happens. Only the two known
        // program ids open a statement link, and any other id does nothing.
        mViewModel.cardDetailsGaIdEcran?.let { gaId ->
            val currentLoyaltyProgramID = mViewModel.details.value?.programmeFidelisation?.idProduitProgrammeFidelisation
            when (currentLoyaltyProgramID) {
                CardDetailsConstants.TypeProgram.BONI.value -> {
                    AnalyticsHelper.sendClickEvent(
                        gaId,
                        "Details carte de credit",
                        "sommaire - bonidollars"
                    )
                    onBrowserRedirect(mViewModel.cardSummary?.statementBonidollarsLink)
                }
                CardDetailsConstants.TypeProgram.REMISES.value -> {
                    AnalyticsHelper.sendClickEvent(
                        gaId,
                        "Details carte de credit",
                        "sommaire - remise en argent"
                    )
                    onBrowserRedirect(mViewModel.cardSummary?.statementRemiseArgentLink)
                }
            }
        }
    }

    /**
     * Tracked under the prepaid label, then opens the same payment screen as the payment button.
     */
    override fun onClickReloadButton() {
            mViewModel.cardDetailsGaIdEcran?.let {
                AnalyticsHelper.sendClickEvent(
                    it,
                    "Details carte prepayee",
                    "recharger"
                )
            }
            startPaymentActivity()
    }

    private fun startPaymentActivity (){
        // Nothing starts when the card kind is unknown; the extras object is applied to the intent
        // as its configuration block, with the kind as input.
        mViewModel.cardSummary?.kind?.apply {
            startActivity(
                Intent(this@CardDetailsActivity, CardDetailsPaymentActivity::class.java)
                    .apply(CardDetailsPaymentIntentExtras(this, this@CardDetailsActivity)),
                null
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The holder is written before the superclass saves the rest of the state.
        outState.putSerializable(KEY_WRAPPER, mDataHolder)
        super.onSaveInstanceState(outState)
    }

    override fun onClickManageCard() {
        // The label depends on the kind: CC gets credit card labels and every other kind gets
        // prepaid labels. The force reload flag is set whether or not a manage link exists.
        mViewModel.cardSummary?.kind?.let {
            mViewModel.cardDetailsGaIdEcran?.let { gaIdEcran ->
                AnalyticsHelper.sendClickEvent(
                    gaIdEcran,
                    when (it) {
                        CardKind.CC -> "Details carte de credit"
                        else -> "Details carte prepayee"
                    },
                    when (it) {
                        CardKind.CC -> "sommaire - gerer la carte"
                        else -> "gerer la carte"
                    }
                )
            }
        }
        mViewModel.setForceReloadState(true)
        mViewModel.cardSummary?.manageCardLink?.let { onBrowserRedirect(it) }
    }

    fun launchNewCard(newCardSummary: CardSummary) {
        // A fresh instance is started for the new card and this one finishes, so back does not
        // return to the previous card.
        startActivity(
            Intent(this,CardDetailsActivity::class.java).apply(CardDetailsNewCardExtras(newCardSummary,this)), null
        )
        finish()
    }

    override fun onClickOldCardBeingTransferredLink(jwe: String) {
        // Loads the new card details from the given token; the action object receives this
        // activity to act on the result.
        mViewModel.getNewCardDetailsInformation(jwe, OldCardBeingTransferredLinkAction(this))
    }

    private fun launchErrorDialog(error: CardDetailsServiceException, returnToSummary: Boolean) {
        // The message shows the view model error code when set, otherwise the code carried by the
        // exception.
        AlertDialog.Builder(this).setMessage(
            String.format(
                resources.getString(R.string.card_details_critical_error),
                mViewModel.errorCode ?: error.codeErreur
            )
        )
            .setPositiveButton(R.string.dialogue_generique_bouton_ok) { dialog, _ ->
                when (error) {
                    // An unauthorized error always logs out through closeAction; other errors
                    // finish to the summary or only dismiss, depending on returnToSummary.
                    CardDetailsServiceException.UNAUTHORIZED_ERROR -> closeAction(CloseActionEnum.CLOSE_AND_DISCONNECT)
                    else -> if (returnToSummary) finish() else dialog.dismiss()
                }
            }
            .show()

        mViewModel.resetErrorsStates()
    }

    private fun onBrowserRedirect(url: String?) {
        // A null URL shows a disabled feature snackbar for 2000 ms on the base layout instead of
        // opening a browser.
        url?.let {
            Navigate.toFureteurTransactionnel(this, Uri.parse(url))
        } ?: run {
            DsdSnackBar.make(
                binding.baseCardDetailsConstraintLayout,
                getString(R.string.erreur_fonction_desactive),
                duration = 2000
            ).show()
        }
    }

    override fun onClickFilterButton() {
        // The base filters follow the current list view: month view filters for BY_MONTH,
        // otherwise filters since the last statement; null gives a default Filters.
        showSecondaryView(R.string.card_details_transaction_filters_fragment_title) {
            replaceFragmentWithAnimations(
                CardDetailsTransactionFiltersFragment.newInstance(
                    (if (mViewModel.transactionListViewType == ViewType.BY_MONTH)
                        mViewModel.monthViewBaseFilters.value
                    else
                        mViewModel.sinceLastStatementBaseFilters.value) ?: Filters()
                ),
                CARD_DETAIL_CONTENT,
                CardDetailsTransactionFiltersFragment.TAG
            )
        }
        AnalyticsHelper.sendActionEvent("Details carte de credit",
            "Details carte de credit",
            "Filtre",
            "operations - ouvrir tiroir")
    }

    override fun onClickSearchButton() {
        // The selected filters and search text are reset before a new search screen is shown, so a
        // previous search does not carry over.
        showSecondaryView(R.string.card_details_transaction_search_fragment_title) {
            with(mViewModel) {
                resetFiltersSelected()
                currentSearchText = EMPTY_STRING
            }
            replaceFragmentWithAnimations(
                CardDetailsTransactionSearchFragment(),
                CARD_DETAIL_CONTENT,
                CardDetailsTransactionSearchFragment.TAG
            )
        }
        // Set on the action bar after showSecondaryView, which already set the same title on the
        // toolbar.
        supportActionBar?.title = getString(R.string.card_details_transaction_search_fragment_title)
        AnalyticsHelper.sendActionEvent("Details carte de credit",
            "Details carte de credit",
            "Moteur de recherche",
            "operations - ouvrir tiroir recherche")
    }

    override fun onClickViewButton() {
        // Only tracks which list view is active; the view switch itself is handled elsewhere.
        AnalyticsHelper.sendActionEvent("Details carte de credit",
            "Details carte de credit",
            "Clic",
            if (mViewModel.transactionListViewType == ViewType.BY_MONTH)
                "operations - vue par mois"
            else
                "operations - vue dernier releve"
        )
    }

    override fun launchTransactionDetailFragment(blockTransactionItem: BlockTransactionItem) {
        // Opened from the transaction list, it replaces the content under its own tag, so back
        // returns to the primary view.
        showSecondaryView(R.string.card_details_transaction_title) {
            mViewModel.resetTransactionDetail()
            replaceFragmentWithAnimations(
                CardDetailTransactionFragment.newInstance(blockTransactionItem),
                CARD_DETAIL_CONTENT,
                CardDetailTransactionFragment.TAG
            )
        }
    }

    override fun launchSearchResults(suggestedTransaction: SuggestedTransaction) {
        // Replaces the search screen with the second-level tag; the flipper is already showing the
        // secondary view, so it is not switched here.
        replaceFragmentWithAnimations(
            CardDetailsTransactionSearchResultsFragment.newInstance(suggestedTransaction),
            CARD_DETAIL_CONTENT,
            SECOND_LEVEL_AND_ABOVE_FRAGMENT_TAG
        )
    }

    override fun onClickStatementsButton(url: String?) {
        onBrowserRedirect(url)
    }

    override fun setupStatementRegistrationAnalyticsListener(statementRegistrationBanner: View?) {
        // A null banner leaves registrationBanner unchanged; the same callback instance is
        // registered with the pager.
        statementRegistrationBanner?.let { registrationBanner = it }
        binding.creditCardIncludedBaseLayout!!.cardCreditDetailsViewpager.registerOnPageChangeCallback(onPageChangeRegistrationBannerCallback)
    }

    override fun closeAction(closeActionEnum: CloseActionEnum?, customMessage: String) {
        // Any other value, including null, returns to the summary; the activity finishes in every
        // case.
        when (closeActionEnum) {
            CloseActionEnum.CLOSE_AND_DISCONNECT -> Navigate.toAccueilAvecDeconnexion(this)
            CloseActionEnum.CLOSE_AND_DISCONNECT_WITH_CUSTOM_MESSAGE -> Navigate.toAccueilAvecDeconnexionCustomMessage(this, customMessage)
            else -> Navigate.toSommaire(this)
        }
        finish()
    }

    override fun launchTransactionDetailFragmentFromSearchResult(blockTransactionItem: BlockTransactionItem) {
        // Opened from search results, it is added on top with the second-level tag, so back pops
        // only this detail and keeps the results.
        showSecondaryView(R.string.card_details_transaction_title) {
            mViewModel.resetTransactionDetail()
            addFragmentWithAnimations(
                CardDetailTransactionFragment.newInstance(blockTransactionItem),
                CARD_DETAIL_CONTENT,
                SECOND_LEVEL_AND_ABOVE_FRAGMENT_TAG
            )
        }
    }

    override fun launchFilterFragment(filters: Filters) {
        showSecondaryView(R.string.card_details_transaction_filters_fragment_title) {
            // Filters opened from search results are added with the second-level tag and the extra
            // true flag, so back returns to the results.
            addFragmentWithAnimations(
                CardDetailsTransactionFiltersFragment.newInstance(filters,true),
                CARD_DETAIL_CONTENT,
                SECOND_LEVEL_AND_ABOVE_FRAGMENT_TAG
            )
        }
        AnalyticsHelper.sendActionEvent("Details carte de credit",
            "Details carte de credit",
            "Filtre",
            "operations - ouvrir tiroir")
    }

    private fun addAccessErrorFragment(fragment: SMDBaseFragment) {
        with(supportFragmentManager) {
            // Clears the whole back stack before placing the access error in the second-level
            // container.
            popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            replaceFragmentWithAnimations(
                fragment,
                CARD_DETAIL_CONTENT,
                CardDetailsAccessErrorFragment.TAG
            )
        }
    }

    /**
     * Flips to the base layout and restores the back arrow and contact item before running the pop
     * action.
     */
    private fun showPrimaryView(action: () -> Unit) {
        binding.creditCardViewFlip.displayedChild = VIEW_FLIP_CREDIT_CARD_BASE_LAYOUT
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        mainMenu?.findItem(R.id.menu_contact)?.isVisible = true
        action()
    }

    private fun showSecondaryView(titleId: Int, action: () -> Unit) {
        // The fragment change runs first, then the flipper, toolbar title and hidden contact item
        // are updated.
        action()
        binding.creditCardViewFlip.displayedChild = VIEW_FLIP_ACTIVITY_SECOND_LEVEL_ACTION
        binding.cardDetailToolbar.title = getString(titleId)
        mainMenu?.findItem(R.id.menu_contact)?.isVisible = false
    }

    private fun setAndShowLightbox(isAvantagesDisponible:Boolean =false) {
        // The onboarding content depends on whether advantages are available; the listener gets
        // the same flag.
        DsdLightbox.newInstance(BuildDataOnBoarding.buildListToDisplay(this,isAvantagesDisponible)).apply {
            setDsdLightboxListener(CardDetailsLightboxListener(isAvantagesDisponible))
            show(supportFragmentManager, DsdLightbox.TAG)
        }
        // Marked as shown as soon as it opens, so it is not shown again to that user even if
        // closed early.
        PrefsManager.OnBoarding.setOnBoardingCardDetailValueForCurrentUser(this, true)
    }

    /**
     * Sends a banner display event when the statements page is selected while the registration
     * banner is visible.
     */
    private inner class StatementRegistrationDisplayOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {

            super.onPageSelected(position)

            // check for statement tab page id (1) and if statement registration is visible
            if (position == 1 && registrationBanner.isVisible()) {

                mViewModel.cardSummary?.kind?.let {

                    AnalyticsHelper.sendActionEvent(
                        when (it) {
                            CardKind.CC -> "Details carte de credit"
                            else -> "Details carte prepayee"
                        },
                        "Conseils",
                        "Affichage",
                        when (it) {
                            CardKind.CC -> "inscription releves de cartes de credit"
                            else -> "inscription releves de cartes prepayee"
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the lazily created callback from the pager; if it was never registered,
        // accessing it here just creates it.
        binding.creditCardIncludedBaseLayout!!.cardCreditDetailsViewpager.unregisterOnPageChangeCallback(onPageChangeRegistrationBannerCallback)
    }
}
