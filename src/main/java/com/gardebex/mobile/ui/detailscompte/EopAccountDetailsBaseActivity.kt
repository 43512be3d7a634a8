/*
 * Shows one account's details screen. onCreate reads an EopCardSummary from the launching intent,
 * or from the DataHolder saved in onSaveInstanceState, and hands it to the view model. It then
 * observes the details LiveData. On Success it builds the tabs and lays them out in one of two
 * ways: a ViewPager2 with a TabLayout, or, when the accessible layout is on, a dropdown that swaps
 * fragments into a single container. The view model's lastSelectedTabIndex is shared by both
 * layouts, the page callback and the collapsing toolbar title. The companion flag
 * shouldForceRefresh is set before leaving for Interac and is consumed in onResume.
 */
package com.gardebex.mobile.ui.detailscompte

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.detailscompte.model.EopLinkKey
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.ActivityBaseEopAccountDetailsBinding
import com.gardebex.mobile.databinding.EopBaseLayoutBinding
import com.gardebex.mobile.domain.detailscompte.CachedEopAccountPaasRepository
import com.gardebex.mobile.domain.navigation.DestinationInterac
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscompte.accountdetails.EopAccountDetailsFragment
import com.gardebex.mobile.ui.detailscompte.adapter.EopViewPagerAdapter
import com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferDialogFragment
import com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferItemModel
import com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferModel
import com.gardebex.mobile.ui.detailscompte.secondaryInfo.EopAccountDetailsSecondaryInfoFragment
import com.gardebex.mobile.ui.detailscompte.secondaryInfo.EopInformationTabAnalytic
import com.gardebex.mobile.ui.detailscompte.statement.EopAccountDetailsStatementsFragment
import com.gardebex.mobile.ui.detailscompte.statement.EopStatementAnalytic
import com.gardebex.mobile.ui.detailscompte.transaction.EopAccountTransactionListFragment
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionsAnalytics
import com.gardebex.mobile.ui.detailscompte.utils.EopActionHandler
import com.gardebex.mobile.ui.detailscompte.utils.EopSommaireAnalytic
import com.gardebex.mobile.ui.detailscompte.utils.EopTabName
import com.gardebex.mobile.ui.detailscompte.utils.EopTabs
import com.gardebex.mobile.ui.detailscompte.utils.showFeatureNotAvailableDialog
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.addFragment
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.model.ViewState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.Serializable
import kotlin.math.abs

/**
 * Implements KoinComponent so that the three `by inject()` delegates below can resolve their
 * instances from Koin when first read.
 */
class EopAccountDetailsBaseActivity : SMDBaseActivity(), KoinComponent {
    /**
     * Assigned at the start of onCreate. Every other member reads it afterwards.
     */
    private lateinit var binding: ActivityBaseEopAccountDetailsBinding
    /**
     * Assigned only when details emits Success. setupAccessibleTabs, setupViewPager and the app
     * bar listener all read it, so each of them is called from the Success branch after this
     * assignment.
     */
    private lateinit var tabs: EopTabs
    /**
     * Built lazily through ViewModelProvider, so a configuration change reuses the instance kept
     * in the activity's store. The factory runs only when the store has no instance yet, and it
     * calls the no-argument constructor by reflection.
     */
    private val mViewModel: EopAccountDetailsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EopAccountDetailsViewModel::class.java.getDeclaredConstructor().newInstance() as T
        })[EopAccountDetailsViewModel::class.java]
    }
    /**
     * Opens link URIs for the manage-card and transfer actions.
     */
    private val eopActionHandler: EopActionHandler by inject()

    /**
     * Receives app bar offsets, page changes, forward key presses and the destroy call, so
     * keyboard focus can follow the visible page.
     */
    private val keyboardNavigationDelegate: EopAccountKeyboardNavigationDelegate by inject()

    private val gardebexOnboardingDelegate: GardebexOnboardingDelegate by inject()

    /**
     * Serializable wrapper written under KEY_WRAPPER, so the card summary survives activity
     * recreation. A null summary is also kept as null.
     */
    data class DataHolder(
        var eopCardSummary: EopCardSummary? = null
    ) : Serializable

    /**
     * Set true once the app bar is fully collapsed, and reset when it opens past the toolbar's
     * bottom. While true, onPageSelected copies the new tab's title into the toolbar.
     */
    private var appBarTitleCollapsed: Boolean = false

    /**
     * Replaced wholesale on restore. A fresh launch only fills in its eopCardSummary field.
     */
    private var mDataHolder = DataHolder()

    /**
     * Created along with the activity and added in onCreate. Its binding is read in the Success
     * branch and in the dialog's focus callback, so those paths run only after this fragment's
     * view exists.
     */
    private val eopAccountDetailsFragment =
        EopAccountDetailsFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EopSommaireAnalytic.eopDetailViewed()
        // The view model and lifecycle owner are set on the binding so that the layout's
        // data-binding expressions observe the view model's LiveData.
        binding = ActivityBaseEopAccountDetailsBinding.inflate(layoutInflater).also {
            it.viewModel = mViewModel
            it.includedBaseLayout.viewModel = mViewModel
            it.lifecycleOwner = this
        }

        // The toolbar must be installed as the action bar before supportActionBar is configured
        // below.
        setSupportActionBar(binding.eopAccountDetailToolbar)
        setContentView(binding.root)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            // Starts blank. setupAppBarListener later shows either the account name or the tab
            // title, depending on the collapse offset.
            title = ""
        }

        // Chooses between the dropdown layout and the ViewPager layout in the Success branch. It
        // is read again by the app bar listener.
        mViewModel.isAccessibilityOn = AccessibilityUtil.showAccessibleLayout(resources)

        // On a first launch the summary comes from the intent extra EOP_ACCOUNT_CARD. On
        // recreation it comes from the saved DataHolder instead.
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                mDataHolder.eopCardSummary = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(EOP_ACCOUNT_CARD, EopCardSummary::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(EOP_ACCOUNT_CARD) as? EopCardSummary
                }
            }
        } else {
            val holder = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable(KEY_WRAPPER, DataHolder::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(KEY_WRAPPER) as? DataHolder
            }
            // A missing or mistyped saved holder leaves the empty default DataHolder in place.
            holder?.let { mDataHolder = it }
        }

        // Places the summary fragment in the eop_info_fragment container under its TAG.
        addFragment(
            eopAccountDetailsFragment,
            R.id.eop_info_fragment,
            EopAccountDetailsFragment.TAG,
            false
        )

        // Lets the keyboard navigation delegate track app bar offset changes on the included base
        // layout.
        keyboardNavigationDelegate.subscribeAppbarOffsetChanged(binding.includedBaseLayout)

        // The loader is shown only while Loading, and hidden on both Error and Success.
        mViewModel.details.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Error -> {
                    showLoader(false, false)
                }

                is ViewState.Loading -> {
                    showLoader(true, false)
                }

                is ViewState.Success -> {
                    // The statement tab is included or left out based on the loaded statement
                    // info. Every later tab lookup depends on this instance.
                    tabs = EopTabs(viewState.data.statementInfo.isStatementTabVisible)
                    showLoader(false, false)
                    // The account title is read when the event arrives. An absent title becomes an
                    // empty string.
                    setupAppBarListener(binding.includedBaseLayout, mViewModel.accountTitle.value.orEmpty())

                    showOnboardingIfEnabled()

                    // The transfer button is hidden only when both link flags are exactly false
                    // and there is no Interac access. That is the case where
                    // showTransferFundsDialog would add no items. A null summary or a null flag
                    // fails the `== false` test, so the button stays visible.
                    if(mViewModel.eopCardSummary?.isAfficheLienVirementEntreComptes == false
                        && mViewModel.eopCardSummary?.isAfficheLienVirementEntrePersonnes == false){
                        if (!InteracData.hasAccessToNewExperience) {
                            eopAccountDetailsFragment.binding.eopDetailsTransferFunds.gone()
                        }
                    }
                    // The accessible path also installs the TalkBack delegate, which scrolls the
                    // app bar as focus moves. The standard path builds the ViewPager instead.
                    if (mViewModel.isAccessibilityOn) {
                        setupAccessibleTabs(viewState.data, mViewModel.eopCardSummary)
                        delegateAccessibilityTalkbackNavigation()
                    } else {
                        setupViewPager(binding.includedBaseLayout, viewState.data, mViewModel.eopCardSummary)
                    }
                }
            }
        }


        // Dispatches the click events the view model emits: funds-on-hold, manage card, and
        // transfer funds.
        mViewModel.onClickEvent.observe(this) { viewEvent ->
            when (viewEvent) {
            is EopAccountDataClickEvent.FundsOnHoldAlertClick -> navigateToFundsOnHold()

            is EopAccountDataClickEvent.ManageCardClick -> {
                // A non-null URL opens in the browser handler. With no URL, EopDetailsActivity
                // opens on its error screen instead.
                viewEvent.url?.toUri()?.let {
                    eopActionHandler.openTransactionBrowser(this, it)
                    EopSommaireAnalytic.manageCardClicked()
                } ?: run {
                    val intent = Intent(this, EopDetailsActivity::class.java).apply(ErrorScreenIntentExtras)
                    startActivity(intent)
                }
            }

            // Shows the dialog listing the transfer options allowed for this card.
            EopAccountDataClickEvent.TransferFundsClick ->
                showTransferFundsDialog()
        }
        }

        // Keeps the account plan live data active
        mViewModel.eopAccountPlanLiveData.observe(this) { }
        // Runs after the observers are attached, so the view model gets the summary with its
        // observers already in place. It does nothing when no summary was found.
        bindCardSummary()
        // The page callback is registered once here, not on each Success. It only fires after
        // setupViewPager gives the pager an adapter.
        setupViewPagerListener()
    }

    /**
     * When the Interac action has set shouldForceRefresh, this clears the cached transactions,
     * invalidates statements and rebinds the summary so the data reloads. It then resets the flag,
     * so the refresh happens once per return.
     */
    override fun onResume() {
        super.onResume()
        if (shouldForceRefresh) {
            CachedEopAccountPaasRepository.clearCachedTransactionList()
            mViewModel.invalidateStatement()
            bindCardSummary()
            shouldForceRefresh = false
        }
    }

    override fun onDestroy() {
        // The delegate is notified before super.onDestroy.
        keyboardNavigationDelegate.onActivityDestroyed()
        super.onDestroy()
    }

    /**
     * Does nothing when mDataHolder holds no summary.
     */
    private fun bindCardSummary() {
        mDataHolder.eopCardSummary?.let {
            mViewModel.bindCardSummary(it)
        }
    }

    /**
     * Replaces the decor view's accessibility delegate. Each time TalkBack clears focus, the code
     * finds the newly focused view and compares its screen Y with previousFocusedYPosition to tell
     * the direction. Example with a 2000px screen: moving down to y=1400, which is above the 1200
     * threshold (0.6), while expanded with appBar.bottom 800 and toolbar 150, gives 650, capped at
     * 500, so the bar collapses by 500. Moving up to y=300, which is below the 400 threshold
     * (0.2), with content at the top, expands it.
     */
    private fun delegateAccessibilityTalkbackNavigation() {
        ViewCompat.setAccessibilityDelegate(
            window.decorView,
            object : AccessibilityDelegateCompat() {
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup,
                    child: View,
                    event: AccessibilityEvent,
                ): Boolean {
                    // Triggered when accessibility focus is cleared from a view.
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                        // Walks the tree from the host, because the event reports clearing, not
                        // which view gained focus.
                        val focusedView = findAccessibilityFocusedView(host)
                        focusedView?.let { view ->
                            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                            val focusedViewYPosition = getViewInScreenYPosition(view)
                            val appBarLayout = binding.includedBaseLayout.appBarLayout
                            // Only the container's first child is checked. If that child is not a
                            // ScrollingView, the offset is null and neither scroll branch can run.
                            val scrollingView = binding.includedBaseLayout.eopDetailsAccessibleContainerView.getChildAt(0) as? ScrollingView

                            val scrolledToTopContainer = scrollingView?.computeVerticalScrollOffset()
                            // Expanded means the app bar still extends below the toolbar height
                            // and the content is scrolled to its top.
                            val isAppBarExpanded = appBarLayout.bottom > binding.includedBaseLayout.toolbar.height
                                && scrolledToTopContainer != null && scrolledToTopContainer == 0

                            if (focusedViewYPosition > previousFocusedYPosition) {
                                // Focus moved down
                                if (isAppBarExpanded && focusedViewYPosition > screenHeight * TALKBACK_SCROLL_UP_THRESHOLD) {
                                    val offsetY = appBarLayout.bottom - binding.includedBaseLayout.toolbar.height
                                    // The collapse distance is the remaining visible app bar
                                    // height, capped at TALKBACK_SCROLL_OFFSET_Y.
                                    scrollAppbarLayout(true, if (offsetY > TALKBACK_SCROLL_OFFSET_Y) TALKBACK_SCROLL_OFFSET_Y else offsetY)
                                }
                            } else if (focusedViewYPosition < previousFocusedYPosition) {
                                // Focus moved up
                                if (scrolledToTopContainer != null && scrolledToTopContainer == 0
                                    && focusedViewYPosition < screenHeight * TALKBACK_SCROLL_DOWN_THRESHOLD) {
                                    // Uses the default offset TALKBACK_SCROLL_OFFSET_Y.
                                    // scrollAppbarLayout clamps the result at 0.
                                    scrollAppbarLayout(false)
                                }
                            }
                            // Updated on every focus change, even when no scroll happened, so the
                            // next comparison uses this view.
                            previousFocusedYPosition = getViewInScreenYPosition(view)
                        }
                    }
                    // Defers to the default result, so the event is still sent on after the scroll
                    // logic.
                    return super.onRequestSendAccessibilityEvent(host, child, event)
                }
            })
    }

    /**
     * Depth-first search that returns the first accessibility-focused view in child order. Returns
     * null for a null root or when no view is focused.
     */
    private fun findAccessibilityFocusedView(view: View?): View? {
        if (view == null) {
            return null
        }

        // If the view is accessibility focused, return it.
        if (view.isAccessibilityFocused) {
            return view
        }

        // If the view is a ViewGroup, recursively search its children.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val focusedView = findAccessibilityFocusedView(view.getChildAt(i))
                if (focusedView != null) {
                    return focusedView
                }
            }
        }

        // If no accessibility-focused view is found, return null.
        return null
    }

    /**
     * topAndBottomOffset is 0 when fully expanded and negative when collapsing. Scrolling up
     * subtracts offsetY; the other direction adds it and clamps at 0. Example: offset -300 plus
     * 500 gives 200, clamped to 0.
     */
    private fun scrollAppbarLayout(scrollingUp: Boolean, offsetY: Int = TALKBACK_SCROLL_OFFSET_Y) {
        val layoutParams =
            binding.includedBaseLayout.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Assumes the app bar's layout behavior is an AppBarLayout.Behavior. Any other behavior
        // throws on this cast.
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        val offset = behavior.topAndBottomOffset
        val newOffset = when (scrollingUp) {
            true -> offset - offsetY
            else -> (offset + offsetY).let {
                if (it > 0) 0 else it
            }
        }

        val valueAnimator = ValueAnimator.ofInt()
        valueAnimator.interpolator = DecelerateInterpolator()
        // Each animation update writes newOffset to the behavior. requestLayout below makes the
        // app bar lay out again with that offset.
        valueAnimator.addUpdateListener {
            behavior.topAndBottomOffset = newOffset
        }
        valueAnimator.setIntValues(0, newOffset)
        valueAnimator.start()
        binding.includedBaseLayout.appBarLayout.requestLayout()
    }

    /**
     * Returns the view's top edge in screen pixels, which is element 1 of the getLocationOnScreen
     * pair.
     */
    private fun getViewInScreenYPosition(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val focusedViewY = location[1]
        return focusedViewY
    }

    /**
     * Builds one dialog row. Its click first dismisses the open transfer dialog, then runs the
     * given action.
     */
    private fun toFundsTransferItemModel(
        context: Context,
        @DrawableRes icon: Int,
        @StringRes text: Int,
        onClick: () -> Unit = {}
    ): FundsTransferItemModel {
        return FundsTransferItemModel(
            ContextCompat.getDrawable(context, icon),
            context.getText(text)
        ) {
            dismissTransferFundsDialog()
            onClick()
        }
    }

    /**
     * Builds and shows the transfer dialog. Rows are added in this order: between accounts,
     * between Gardebex users, then Interac. A row is added only when its flag is exactly true, or
     * when there is Interac access. A missing link opens the not-available dialog instead of a
     * browser.
     */
    private fun showTransferFundsDialog() {
        val title = getString(R.string.transfer_funds_dialog_title)
        val transferBetweenAccount =
            toFundsTransferItemModel(
                this,
                R.drawable.dsd_ic_actions_contour_virer_border,
                R.string.transfer_funds_dialog_between_account
            ) {
                EopSommaireAnalytic.transferFundsBetweenAccountFundClicked()
                // The VIRER_COMPTE link is looked up from the summary's links map.
                mViewModel.eopCardSummary?.links?.get(EopLinkKey.VIRER_COMPTE)?.let {
                    eopActionHandler.openTransactionBrowser(this, it.toUri())
                } ?: run {
                    showFeatureNotAvailableDialog(
                        this,
                        getString(R.string.transfer_funds_dialog_between_account)
                    )
                }
            }
        val transferBetweenGardebex =
            toFundsTransferItemModel(
                this,
                R.drawable.dsd_ic_contenus_contour_conjoints_border,
                R.string.transfer_funds_dialog_within_gardebex
            ) {
                dismissTransferFundsDialog()
                EopSommaireAnalytic.transferFundsBetweenPersonClicked()
                mViewModel.eopCardSummary?.links?.get(EopLinkKey.VIRER_PERSONNE)?.let {
                    eopActionHandler.openTransactionBrowser(this, it.toUri())
                } ?: run {
                    showFeatureNotAvailableDialog(
                        this,
                        getString(R.string.transfer_funds_dialog_within_gardebex)
                    )
                }
            }
        val interac =
            toFundsTransferItemModel(
                this,
                R.drawable.dsd_ic_contenus_contour_courriel_border,
                R.string.transfer_funds_dialog_etransfer
            ) {
                EopSommaireAnalytic.transferFundsInteracClicked()
                DestinationInterac(DestinationInterac.RedirectionInterac.INTERAC_CONTEXT_MENU)
                    .navigate(this)
                // Set after navigating away, so onResume refreshes the data when the user comes
                // back from Interac.
                shouldForceRefresh = true
            }


        val items = arrayListOf<FundsTransferItemModel>()
        if (mViewModel.eopCardSummary?.isAfficheLienVirementEntreComptes == true) {
            items.add(transferBetweenAccount)
        }
        if (mViewModel.eopCardSummary?.isAfficheLienVirementEntrePersonnes == true) {
            items.add(transferBetweenGardebex)
        }
        if (InteracData.hasAccessToNewExperience) {
            items.add(interac)
        }
        val fundsTransferModel = FundsTransferModel(title, items)
        // The callback passed here requests focus on the summary fragment's transfer button.
        FundsTransferDialogFragment
            .newInstance(fundsTransferModel) {
                eopAccountDetailsFragment.binding.eopDetailsTransferFunds.requestFocus()
            }
            .show(supportFragmentManager, FundsTransferDialogFragment.TAG)
    }

    /**
     * Finds the dialog by tag. Does nothing when no dialog of that type is shown.
     */
    internal fun dismissTransferFundsDialog() {
        val dialog = supportFragmentManager
            .findFragmentByTag(FundsTransferDialogFragment.TAG) as? FundsTransferDialogFragment
        dialog?.dismiss()
    }

    /**
     * Accessible layout: a dropdown lists the tab titles, and choosing one records analytics and
     * replaces the container's fragment. The initial fragment is chosen from the last selected
     * index, or 0 when none is stored.
     */
    private fun setupAccessibleTabs(eopAccountData: EopAccountData, eopCardSummary: EopCardSummary?) {
        val tabs = tabs.tabsTitles(this)
        val adapter = ArrayAdapter(
            this,
            R.layout.card_details_dropdown_view_list_item,
            tabs
        )
        binding.includedBaseLayout.eopDetailsDropdown.setAdapter(adapter)
        binding.includedBaseLayout.eopDetailsDropdown.setOnItemClickListener { _, _, position, _ ->
            onEopTabChanged(position)
            // The same update routine serves both user choices and the initial display.
            updateAccessibleTabFragment(this, eopCardSummary, eopAccountData, position)
        }

        // The stored index is capped at tabs.count. A null index becomes 0.
        val position = mViewModel.lastSelectedTabIndex.value?.coerceAtMost(
            this.tabs.count
        ) ?: 0

        updateAccessibleTabFragment(this, eopCardSummary, eopAccountData, position)
    }

    /**
     * Stores the index, then matches the position against each tab's index from EopTabs. The first
     * match replaces the accessible container's fragment and names the tab.
     */
    private fun updateAccessibleTabFragment(
        context: EopAccountDetailsBaseActivity,
        eopCardSummary: EopCardSummary?,
        eopAccountData: EopAccountData,
        position: Int
    ) {
        context.mViewModel.updateLastSelectedTabIndex(position)
        // A position that matches no tab gives NONE. In that case the container and dropdown are
        // left unchanged, but the index is still stored.
        val tabTitle = when {
            position == context.tabs.index(EopTabName.TRANSACTIONS) -> {
                context.supportFragmentManager.beginTransaction().replace(
                    context.binding.includedBaseLayout.eopDetailsAccessibleContainerView.id,
                    EopAccountTransactionListFragment()
                ).commit()
                EopTabName.TRANSACTIONS
            }

            position == context.tabs.index(EopTabName.STATEMENTS) -> {
                context.supportFragmentManager.beginTransaction().replace(
                    context.binding.includedBaseLayout.eopDetailsAccessibleContainerView.id,
                    EopAccountDetailsStatementsFragment.newInstance(
                        eopCardSummary ?: EopCardSummary()
                    )
                ).commit()
                EopTabName.STATEMENTS
            }

            position == context.tabs.index(EopTabName.INFORMATION) -> {
                context.supportFragmentManager.beginTransaction().replace(
                    context.binding.includedBaseLayout.eopDetailsAccessibleContainerView.id,
                    EopAccountDetailsSecondaryInfoFragment.newInstance(
                        eopAccountData,
                        eopCardSummary ?: EopCardSummary()
                    )
                ).commit()
                EopTabName.INFORMATION
            }

            else -> {
                EopTabName.NONE
            }
        }

        if (tabTitle != EopTabName.NONE) {
            // The content description uses the accessible title, while the visible text uses the
            // short title. Passing false to setText keeps the dropdown from filtering its list.
            context.binding.includedBaseLayout.eopDetailsDropdown.contentDescription =
                context.getString(context.tabs.getAccessibleTitle(tabTitle))
            context.binding.includedBaseLayout.eopDetailsDropdown.setText(
                context.getString(context.tabs.getTitle(tabTitle)),
                false
            )
        }
    }

    /**
     * Reads the title from the TabLayout at that position. A missing tab gives null, and null
     * matches no analytics case.
     */
    private fun onEopTabChanged(tabPosition: Int) {
        val selectedTabTitle = binding.includedBaseLayout.eopTabs.getTabAt(tabPosition)?.text
        sendInfoTabToAnalytics(selectedTabTitle)
    }
    /**
     * Compares the title text with each fragment's title string. A title that matches none sends
     * no event.
     */
    private fun sendInfoTabToAnalytics(selectedTabTitle: CharSequence?) {
        when (selectedTabTitle) {
            getString(EopAccountTransactionListFragment.title) -> {
                EopTransactionsAnalytics.operationTabClicked()
            }
            getString(EopAccountDetailsSecondaryInfoFragment.title) -> {
                EopInformationTabAnalytic.informationTabClicked()
            }
            getString(EopAccountDetailsStatementsFragment.getTitle()) -> {
                EopStatementAnalytic.statementTabClicked()
            }
        }
    }
    /**
     * Adds one page per visible tab, in tabsSet order. Names other than the three known tabs are
     * skipped. offscreenPageLimit equals the page count, so every page is kept alive.
     */
    private fun setupViewPager(baseLayoutBinding: EopBaseLayoutBinding, eopAccountData: EopAccountData, eopCardSummary: EopCardSummary?) {
        val adapter = EopViewPagerAdapter(supportFragmentManager, lifecycle)
        tabs.tabsSet
            .filter { it.visible }
            .onEach {
            when (it.name) {
                EopTabName.INFORMATION -> {
                    adapter.addFragment(
                        EopAccountDetailsSecondaryInfoFragment.newInstance(
                            eopAccountData,
                            eopCardSummary ?: EopCardSummary()
                        ) as SMDBaseFragment,
                        getString(EopAccountDetailsSecondaryInfoFragment.title)
                    )
                }
                EopTabName.TRANSACTIONS -> {
                    adapter.addFragment(
                        EopAccountTransactionListFragment() as SMDBaseFragment,
                        getString(EopAccountTransactionListFragment.title)
                    )
                }
                EopTabName.STATEMENTS -> {
                    adapter.addFragment(
                        EopAccountDetailsStatementsFragment.newInstance(
                            eopCardSummary ?: EopCardSummary()
                        ) as SMDBaseFragment,
                        getString(R.string.card_statements)
                    )
                }
                else -> {}
            }
        }

        baseLayoutBinding.eopDetailsViewpager.apply {
            this.adapter = adapter
            offscreenPageLimit = adapter.itemCount
        }

        // The mediator labels each tab with the adapter's page title for the same position.
        TabLayoutMediator(
            baseLayoutBinding.eopTabs, baseLayoutBinding.eopDetailsViewpager
        ) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()

        // Restores the last selected tab the same way as the accessible path, with the index
        // capped at tabs.count and 0 when none is stored.
        val position = mViewModel.lastSelectedTabIndex.value?.coerceAtMost(
            tabs.count
        ) ?: 0

        baseLayoutBinding.eopTabs.getTabAt(position)?.apply {
            this.select()
        }
    }

    private fun setupViewPagerListener() {
        binding.includedBaseLayout.eopDetailsViewpager.apply {
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Sends tab analytics, stores the index, and updates the toolbar title while
                    // collapsed. It then gives the delegate the adapter's fragments so keyboard
                    // focus can follow the page.
                    override fun onPageSelected(pagePosition: Int) {
                        super.onPageSelected(pagePosition)
                        onEopTabChanged(pagePosition)
                        mViewModel.updateLastSelectedTabIndex(pagePosition)
                        if (appBarTitleCollapsed) {
                            binding.eopAccountDetailToolbar.title =
                                binding.includedBaseLayout.eopTabs.getTabAt(pagePosition)?.text
                        }
                        (binding.includedBaseLayout.eopDetailsViewpager.adapter as? EopViewPagerAdapter)
                            ?.let {
                                keyboardNavigationDelegate.onPageSelected(pagePosition, it.getFragments())
                            }
                    }
                })
        }
    }

    /**
     * scrollRange is captured on the first callback and reused afterwards. Example with range 600
     * and toolbar bottom 150: an offset of -600 is fully collapsed and shows the current tab
     * title. An offset of -100 blanks the title. An offset of -300 shows the account name and
     * clears appBarTitleCollapsed.
     */
    private fun setupAppBarListener(baseLayoutBinding: EopBaseLayoutBinding, accountNameTitle: String) {
        var scrollRange = -1
        baseLayoutBinding.appBarLayout
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (scrollRange == -1) {
                    // The `!!` throws if the listener ever receives a null AppBarLayout.
                    scrollRange = appBarLayout?.totalScrollRange!!
                }
                if (verticalOffset + scrollRange == 0) {
                    if (mViewModel.isAccessibilityOn)  {
                        // In accessible mode the title comes from the dropdown adapter's item at
                        // the stored index, converted to text.
                        binding.eopAccountDetailToolbar.title = binding.includedBaseLayout.eopDetailsDropdown.adapter?.getItem(
                            mViewModel.lastSelectedTabIndex.value?.coerceAtMost(tabs.count) ?: 0
                        ).toString()
                    } else {
                        binding.eopAccountDetailToolbar.title =
                            baseLayoutBinding.eopTabs.getTabAt(
                                mViewModel.lastSelectedTabIndex.value?.coerceAtMost(
                                    tabs.count
                                ) ?: 0
                            )?.text
                    }
                    appBarTitleCollapsed = true
                } else {
                    when {
                        abs(verticalOffset) < binding.eopAccountDetailToolbar.bottom -> binding.eopAccountDetailToolbar.title =
                            ""

                        abs(verticalOffset) >= binding.eopAccountDetailToolbar.bottom -> {
                            binding.eopAccountDetailToolbar.title = accountNameTitle
                            appBarTitleCollapsed = false
                        }
                    }
                }
            })
    }

    /**
     * Saves the holder so onCreate can restore the card summary when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(
            KEY_WRAPPER,
            mDataHolder
        )
    }

    private fun navigateToFundsOnHold() {
        // Assumes details currently holds a Success. Any other state throws on this cast.
        val viewState =
            (mViewModel.details.value as ViewState.Success<EopAccountData>)
        // The held funds and the currency code may each be null. Both are passed on to
        // EopDetailsActivity through FundsOnHoldIntentExtras.
        val fondsRetenus = viewState.data.soldeCompte?.fondsRetenus
        val codeDevise = viewState.data.detentionCompte?.codeDevise
        val intent = Intent(this, EopDetailsActivity::class.java).apply(FundsOnHoldIntentExtras(fondsRetenus, codeDevise))
        startActivity(intent)
        EopSommaireAnalytic.fundsOnHoldAlertClicked()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.eop_menu_contact -> {
                // Opens the assistance URL from resources through Navigate, then still returns
                // super's result.
                val url = getString(R.string.url_assistance_nous_joindre).toUri()
                Navigate.toFureteurInformationnel(this, url)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // After inflating the menu, the help entry is wired by setToolbar. Returning true shows
        // the menu.
        menuInflater.inflate(R.menu.menu_card_details, menu)
        menu?.let { setToolbar(this, it) }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // DPAD down and TAB both move keyboard focus forward through the delegate. super still
        // runs, so the default key handling continues.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_TAB) {
            // Handle tab or arrow down navigation
            keyboardNavigationDelegate.onNavigateForward(binding)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Fills the help bottom-sheet entries for menu_contact and opens the help sheet when it is
     * tapped. The screen name is passed for analytics, and the listener returns true to consume
     * the click.
     */
    private fun setToolbar(context: Context, menu: Menu) {
        HelpContactLogic.setBottomSheetList(context, menu, R.id.menu_contact)
        val menuItemContact = menu.findItem(R.id.menu_contact)
        menuItemContact.setOnMenuItemClickListener { menuItem ->
            HelpContactLogic.showHelpBottomSheet(
                menuItem,
                R.id.menu_contact,
                context,
                supportFragmentManager, EopSommaireAnalytic.eopDetailsScreenName
            )
            true
        }
    }

    private fun showOnboardingIfEnabled() {
        // Runs only in the Gardebex flavor. The page code is read and the onboarding is fetched
        // on an IO coroutine, off the main thread.
        if (Constants.IS_FLAVOR_GARDEBEX) {
            CoroutineThreadHelper.io {
                val onboardingPageCode = RemoteConfigData.getDetailEopOnboardingPageCode()
                gardebexOnboardingDelegate.fetchAndShowOnboarding(onboardingPageCode, this@EopAccountDetailsBaseActivity)
            }
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the DataHolder.
         */
        private const val KEY_WRAPPER =
            "EopAccountDetailsBaseActivity.KEY_WRAPPER"
        /**
         * Intent extra key that callers use to pass the EopCardSummary into this activity.
         */
        const val EOP_ACCOUNT_CARD = "EOP_ACCOUNT_CARD"
        /**
         * A companion field, so it is shared by every instance of this activity. It is set by the
         * Interac action and cleared in onResume after the refresh.
         */
        internal var shouldForceRefresh = false
        val TAG: String = EopAccountDetailsBaseActivity::class.java.simpleName
        /**
         * Fraction of screen height above which upward focus moves may expand the app bar.
         */
        private const val TALKBACK_SCROLL_DOWN_THRESHOLD = 0.2
        /**
         * Fraction of screen height below which downward focus moves may collapse the app bar.
         */
        private const val TALKBACK_SCROLL_UP_THRESHOLD = 0.6
        /**
         * Largest TalkBack-driven scroll step, in pixels.
         */
        private const val TALKBACK_SCROLL_OFFSET_Y = 500
    }

    /**
     * Starts at 0, so the first focus change at any positive Y counts as moving down.
     */
    private var previousFocusedYPosition = 0
}
