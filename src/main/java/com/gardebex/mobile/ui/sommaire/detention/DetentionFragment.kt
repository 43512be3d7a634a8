/*
 * Shows the accounts summary screen: a toolbar chosen by business site, an optional survey banner,
 * a list of message cards, a staggered grid of section cards and a deposit insurance card. Data
 * comes from the activity-scoped SommaireGlobalViewModel through LiveData observers registered in
 * onActivityCreated. Each summary emission rebuilds the section cards but keeps any life insurance
 * card, which the life insurance and gpap observers insert or replace separately. Card taps come
 * back through the SectionCard, Base2OptionItem, OnLifeInsuranceAction and AcquisitionLogic
 * callbacks and go to the host activity's Listener, to Navigate, or to a selector dialog whose
 * choice returns over the event bus.
 */
package com.gardebex.mobile.ui.sommaire.detention

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.service.BusProvider
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatusOld
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.FragmentDetentionBinding
import com.gardebex.mobile.domain.favorites.FavoritesLogic
import com.gardebex.mobile.domain.insurance.LifeInsuranceRepository
import com.gardebex.mobile.domain.navigation.DestinationProductsServices
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewAdapter
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesViewHolder
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base2OptionItem
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionLogic
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionSections
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.viewHolders.AcquisitionHubViewHolder
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSection
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSectionOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Message
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.OnLifeInsuranceAction
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.RegroupementProduitParDevise
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Section
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionCompte
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Sondage
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeActionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.MessageCardViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionAssuranceCardViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionAssuranceSelectionCardViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCard
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCompteCardViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionLifeInsuranceCardViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionLifeInsuranceCardViewItemOld
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionLifeInsuranceSelectionCardViewItem
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.stripAccents
import com.gardebex.mobile.ui.util.extensions.visible
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * The hosting activity must implement Listener; onAttach casts the context to it, and most card
 * taps end up as calls on that Listener.
 */
class DetentionFragment : SMDBaseFragment(),
    Base2OptionItem.Base2OptionItemListener,
    SectionCard.Listener, OnLifeInsuranceAction,
    AcquisitionLogic.EventListener {

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance and its
     * LiveData. It is created on first use, which must come after attach because requireActivity
     * throws otherwise.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SommaireGlobalViewModel::class.java)
    }

    /**
     * Last section list given to addSections, kept so hideAccountsBalance can rebuild the cards
     * from it; null until the first summary arrives.
     */
    private var sectionList: List<Section>? = null
    /**
     * Backing list of mDetentionAdapter: section cards first, then the life insurance card. Code
     * here adds a life insurance card only when none is present. The list is only changed in
     * place, and each change is followed by a notify call on the adapter.
     */
    private val mDetentionCardViewItemList: MutableList<RecyclerViewItem<*>> = ArrayList()
    private val mMessageCardViewItemList: MutableList<RecyclerViewItem<*>> = ArrayList()
    /**
     * Scratch list reused by addSections to collect the new section cards; cleared at the start of
     * every call.
     */
    private val bufferProcessingList: MutableList<RecyclerViewItem<*>> = ArrayList()
    private val mDetentionAdapter = RecyclerViewAdapter(mDetentionCardViewItemList, DetentionViewHolderFactory())
    private val mMessageAdapter = RecyclerViewAdapter(mMessageCardViewItemList, DetentionViewHolderFactory())
    /**
     * Set only when carousel features are supported; otherwise it stays null and the hub
     * observer's update call does nothing.
     */
    private var acquisitionHub: AcquisitionHubViewHolder? = null
    private var mListener: Listener? = null

    private var _binding: FragmentDetentionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException from the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDetentionBinding.inflate(inflater, container, false)

        // Sent each time the view is inflated, including when the fragment's view is recreated,
        // not only on the first display.
        val bundle = bundleOf(
            "screenName" to "Mes comptes"
        )
        AnalyticsHelper.sendEventWithParams("viewDidAppear", bundle)

        return binding.root
    }

    private fun setViewModelObserver() {
        // A true loading flag blanks the displayed balances; false or null leaves the cards as
        // they are.
        mViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading == true) {
                hideAccountsBalance()
            }
        })

        mViewModel.dataSommaireLiveData.observe(viewLifecycleOwner, Observer {
            // Survey and messages are refreshed only when the user cannot use favorites; otherwise
            // the survey view and message list keep whatever state they already had. Sections are
            // rebuilt in both cases.
            if (!FavoritesLogic.canUserUseFavorites()) {
                addSurvey(it.sondageSommaire)
                setMessages(it.detentionSommaire.messages)
            }
            addSections(it.detentionSommaire.sections)
        })

        // Null emissions are ignored, so an existing life insurance card stays until a non-null
        // section replaces it.
        mViewModel.lifeInsuranceLiveData.observe(viewLifecycleOwner, Observer { lifeInsuranceSection ->
            lifeInsuranceSection?.let {
                addLifeInsuranceSectionOld(it)
            }
        })
        // The hub observer is registered only if carousel features are supported at this moment.
        if (DetentionLogic.isUserSupportingCarouselFeatures()) {
            mViewModel.acquisitionHubSection.observe(viewLifecycleOwner, Observer<AcquisitionSections.AcquisitionHubSection> { section ->
                acquisitionHub?.update(section)
            })
        }

        mViewModel.institutionResponsableLiveData.observe(viewLifecycleOwner, Observer {
            setDepositInsurance(it)
        })
    }

    private fun setGpapViewModel() {
        // Reads the current summary value directly. If no summary has loaded yet the value is
        // null, the check fails and nothing is requested on this resume.
        if (mViewModel.dataSommaireLiveData.value?.lifeInsuranceEligibitity == true) {
            mViewModel.callGpapAPI()
            // A new observer is added on each resume where the check passes; each non-null result
            // inserts or replaces the life insurance card.
            mViewModel.gpapLiveData.observe(viewLifecycleOwner, Observer { lifeInsuranceSection ->
                lifeInsuranceSection?.let {
                    addLifeInsuranceSection(it)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The gpap flow runs only while the remote config switch is on, and the check is repeated
        // on each resume.
        if (RemoteConfigData.isGpapSwitchActive()) {
            setGpapViewModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The screen id is set here and copied to the view model before any observer can fire, so
        // analytics sent from this point use it.
        gaIdEcran = "Mes comptes"
        mViewModel.gaIdEcran = gaIdEcran
        // LiveData delivers to an observer only once the view lifecycle reaches the started state,
        // which comes after this method, so the adapters attached by setRecyclerViews are in place
        // before the first delivery.
        setViewModelObserver()
        if (DetentionLogic.isUserSupportingCarouselFeatures()) {
            acquisitionHub = binding.acquisitionHubView
            acquisitionHub?.setListener(this)
            binding.acquisitionHubView.visible()
            // Requests the hub content; the result reaches acquisitionHub through the
            // acquisitionHubSection observer.
            mViewModel.fetchNavigation()
        }
        setRecyclerViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    private fun setToolbar() {
        // Uses an identity comparison against BusinessSite.ADA to pick the ADA toolbar; any other
        // value takes the member branch.
        val isAda = CombinedSession.userInfo.businessSite === BusinessSite.ADA
        if (isAda) {
            // ADA setup
            binding.tvDetentionTitle.gone()
            binding.toolbarAda.apply {
                inflateMenu(R.menu.menu_top_detention)

                // The ADA menu shows a phone icon for the contact item, which opens the assistance
                // page directly instead of the help bottom sheet.
                this.menu.findItem(R.id.sommaire_contact_us)
                    .setIcon(R.drawable.dsd_ic_contenus_contour_par_telephone)
                setOnMenuItemClickListener {
                    if (it.itemId == R.id.sommaire_contact_us) {
                        context?.let { context ->
                            val webUrl =
                                getString(R.string.url_assistance_nous_joindre).toUri()
                            Navigate.toFureteurInformationnel(
                                context,
                                webUrl
                            )
                        }
                    }
                    // Returning true marks every menu click as handled, including ids other than
                    // the contact item.
                    true
                }

                setNavigationOnClickListener {
                    // Opens the home screen with logout and then finishes the current activity.
                    Navigate.toAccueilAvecDeconnexion(binding.toolbarAda.context)
                    activity?.finish()
                }
            }
            binding.toolbarLogo.setImageResource(R.drawable.ic_menu_gardebex)
        } else {
            // Member setup
            binding.toolbar.apply {
                inflateMenu(R.menu.menu_top_detention)
                // For members the contact item is set up by HelpContactLogic, which later shows
                // the help bottom sheet on click.
                HelpContactLogic.setBottomSheetList(
                        context,
                        menu,
                        R.id.sommaire_contact_us
                )

                setOnMenuItemClickListener {
                    // If the activity or its fragment manager is absent, nothing is shown, yet the
                    // click is still reported as handled.
                    activity?.supportFragmentManager?.let { supportFragmentManager ->
                        HelpContactLogic.showHelpBottomSheet(
                                it,
                                R.id.sommaire_contact_us,
                                context,
                                supportFragmentManager,
                                "Mes comptes"
                        )
                    }

                    true
                }

                setNavigationContentDescription(context.getString(R.string.sommaire_adp_section_accounts_return))
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }

            // The toolbar title appears only after scrolling past the bottom of the large title:
            // with a title bottom of 120 px, scrollY 121 shows the title and scrollY 120 clears
            // it. Only the member toolbar gets this behaviour.
            binding.nsvDetentions.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                with(binding) {
                    if (scrollY > this.tvDetentionTitle.bottom) {
                        this.toolbar.title = getString(R.string.sommaire_detention_title)
                    } else {
                        this.toolbar.title = ""
                    }
                }
            }
        }

        // Only the toolbar for the current site stays visible; the other is hidden.
        binding.toolbarAda.setViewVisibility(isAda)
        binding.toolbar.setViewVisibility(!isAda)
    }

    private fun setRecyclerViews() {
        // One decoration is built from dimension resources and applied to the detention grid only;
        // the message list gets none.
        val spacingExtraSmall = resources.getDimensionPixelSize(R.dimen.spacing_none)
        val spacingSizeTwo = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val spacingBetweenCards = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val spaces = SpaceItemDecoration(
            spacingBetweenCards,
            spacingBetweenCards,
            spacingExtraSmall,
            spacingSizeTwo
        )

        setDetentionRecyclerView(spaces)
        setMessageRecyclerView()
    }

    private fun setDetentionRecyclerView(spaces: SpaceItemDecoration) {
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            resources.getInteger(R.integer.sommaire_value_nombre_colonne),
            StaggeredGridLayoutManager.VERTICAL
        )

        binding.detentionListRecyclerView.apply {
            layoutManager = staggeredGridLayoutManager
            adapter = mDetentionAdapter
            // Nested scrolling is off, so the enclosing scroll container does the scrolling for
            // the grid.
            isNestedScrollingEnabled = false
            addItemDecoration(spaces)
        }
    }

    private fun setMessageRecyclerView() {
        binding.messageListRecyclerView.apply {
            isNestedScrollingEnabled = false
            adapter = mMessageAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement Listener.
        mListener = context as Listener
    }

    override fun onDetach() {
        // Cleared on detach; all later calls through mListener use safe calls and become no-ops.
        mListener = null
        super.onDetach()
    }

    private fun addSurvey(sondage: Sondage?) {
        if (sondage != null) {
            binding.surveyView.apply {
                setDescription(sondage.texte)
                setItemListener(this@DetentionFragment)
                // The translation is reset to 0 so the banner shows in place even if it had been
                // offset before.
                translationX = 0f
                visibility = View.VISIBLE
            }
        } else {
            binding.surveyView.visibility = View.GONE
        }
    }

    private fun setMessages(messageList: List<Message>?) {
        // The list is emptied and rebuilt on every call; a null message list leaves it empty. The
        // whole adapter is then refreshed.
        mMessageCardViewItemList.clear()
        val mMessageCardViewItems = messageList?.map { MessageCardViewItem(it) } ?: emptyList()
        mMessageCardViewItemList.addAll(mMessageCardViewItems)
        mMessageAdapter.notifyDataSetChanged()
    }

    override fun onActionClicked(action: Action) {
        // Taps that arrive after the fragment is no longer added are ignored.
        if (isAdded) {
            activity?.let { fragmentActivity ->
                context?.let {
                    // A single action is forwarded straight to the Listener and logged. Several
                    // actions open a selector dialog, whose choice comes back through the event
                    // bus subscription.
                    if (action.isOnlyOneAction) {
                        // Fire 'onClick' event for only one action
                        mListener?.onActionClicked(action)
                        // The category is derived from the action title and stripped of accents;
                        // the label is the action title in lower case under Locale.ROOT, also
                        // without accents.
                        val typeAccount = TypeActionEnum.getTypeSection(
                            it,
                            action.actionTitle.getText(it)
                        ).stripAccents()
                        val label = context?.let { action.title.getText(it).lowercase(Locale.ROOT).stripAccents() }
                        AnalyticsHelper.sendClickEvent("Mes comptes", typeAccount, "bouton - $label")
                    } else {
                        // When there are more than one action, show a modal to make the
                        // selection, and the selection modal will inform the fragment using
                        // the event bus, so it can fire this callback for GA
                        val tag = SectionActionSelectorDialogFragment.TAG
                        val dialogFragment = SectionActionSelectorDialogFragment.newInstance(action)
                        dialogFragment.setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.customDialogWithTitle
                        )
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // state has been saved, instead of throwing; in that case the dialog may
                        // not be restored later.
                        fragmentActivity.supportFragmentManager.beginTransaction()
                            .add(dialogFragment, tag)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }
    /**
     * Same routing as onActionClicked, but no analytics event is sent for a single action.
     */
    override fun onActionClickedWithoutAnalytics(action: Action) {
        if (isAdded) {
            activity?.let { fragmentActivity ->
                if (action.isOnlyOneAction) {
                    // Fire 'onClick' event for only one action
                    mListener?.onActionClicked(action)
                } else {
                    // When there are more than one action, show a modal to make the
                    // selection, and the selection modal will inform the fragment using
                    // the event bus, so it can fire this callback for GA
                    val tag = SectionActionSelectorDialogFragment.TAG
                    val dialogFragment = SectionActionSelectorDialogFragment.newInstance(action)
                    dialogFragment.setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.customDialogWithTitle
                    )
                    fragmentActivity.supportFragmentManager.beginTransaction()
                        .add(dialogFragment, tag)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onLinkClicked(link: String) {
        // An empty link is ignored rather than passed to the Listener.
        if (link.isNotEmpty()) {
            mListener?.onProductClicked(link)
        }
    }

    override fun onCreditCardClicked(cardSummary: CardSummary) {
        mListener?.onCreditCardClicked(cardSummary)
    }

    override fun sendFireEvent(categorie: String, action: String, label: String) {
        // Uses the current screen id and always sends 0 as the event value.
        AnalyticsHelper.sendActionEvent(gaIdEcran, categorie, action, label, 0)
    }

    override fun onEopClicked(eopCardSummary: EopCardSummary) {
        mListener?.onEopAccountClicked(eopCardSummary)
    }

    override fun onItemClicked() {
        // Opens the survey through the view model, passing false; nothing happens if the fragment
        // has no activity.
        activity?.let { fragmentActivity ->
            mViewModel.accessSurvey(fragmentActivity, false)
        }
    }

    override fun onItemDismissed() {
        // Declining is reported to the view model before the banner is hidden.
        mViewModel.declineSurvey()
        // X is tapped in the survey, just hide it
        binding.surveyView.visibility = View.GONE
    }

    /**
     * Forwards each action chosen in SectionActionSelectorDialogFragment to the Listener; no
     * analytics event is sent here.
     */
    private fun subscribeToOnActionSelectorChangeEvent(): Disposable {
        return BusProvider.getEventBus()
            .listen(
                SectionActionSelectorDialogFragment.OnActionSelectorChangeEvent::class.java
            )
            .subscribe { event ->
                mListener?.onActionClicked(event.action)
            }
    }

    override fun subscribeToObservables(): CompositeDisposable? {
        // Returns the selector subscription to the base fragment inside a CompositeDisposable.
        return CompositeDisposable(subscribeToOnActionSelectorChangeEvent())
    }

    private fun hideAccountsBalance() {
        // Does nothing before the first summary. The grid list is cleared first, which also
        // removes any life insurance card, so after the rebuild only section cards remain until a
        // life insurance or gpap emission adds one again.
        sectionList?.let {
            mDetentionCardViewItemList.clear()
            hideAccountsBalanceForSections(it)
            addSections(it)
        }
    }

    private fun hideAccountsBalanceForSections(sectionList: List<Section>) {
        sectionList
            .filterIsInstance(SectionCompte::class.java)
            .forEach {
                hideAccountBalance(it)
            }
    }

    private fun hideAccountBalance(sectionCompte: SectionCompte) {
        // Blanks each currency group's total amount in place, changing the same section objects
        // kept in sectionList.
        val regroupementProduitParDevises = sectionCompte.regroupementProduitParDevises
        for (regroupementProduitParDevise in regroupementProduitParDevises) {
            hideAccountsBalanceForProduct(regroupementProduitParDevise)
            regroupementProduitParDevise.total.montant = ""
        }
    }

    /**
     * Non-members, or an absent summary, get no insurance card. hasInsurance chooses between the
     * summary card and the selection card.
     */
    private fun addSectionAssurance(sectionAssurance: SectionAssurance) {
        // Only adding cards for members
        if (mViewModel.dataSommaireLiveData.value?.isMembre == true) {
            if (sectionAssurance.hasInsurance) {
                bufferProcessingList.add(
                    SectionAssuranceCardViewItem(
                        requireContext(),
                        sectionAssurance,
                        this
                    )
                )
            } else {
                bufferProcessingList.add(
                    SectionAssuranceSelectionCardViewItem(
                        requireContext(),
                        sectionAssurance,
                        this
                    )
                )
            }
        }
    }

    private fun addLifeInsuranceSectionOld(lifeInsuranceSection: LifeInsuranceSectionOld) {
        context?.let {
            // Looks for an existing life insurance card so it is replaced in place rather than
            // duplicated.
            val index = getIndexOfLifeInsuranceSection(mDetentionCardViewItemList)
            val lifeInsuranceCardView: RecyclerViewItem<*> =
                if (lifeInsuranceSection.lifeInsuranceStatus === LifeInsuranceStatusOld.NO_HISTORY) {
                    SectionLifeInsuranceSelectionCardViewItem(
                        it,
                        lifeInsuranceSection,
                        this
                    )
                } else {
                    SectionLifeInsuranceCardViewItemOld(
                        it,
                        lifeInsuranceSection,
                        this,
                        this
                    )
                }

            // An existing card is replaced at its index, for example index 2 in [A, B, LI]; with
            // none present the card is appended and the last position is reported as inserted.
            if (index >= 0) {
                mDetentionCardViewItemList[index] = lifeInsuranceCardView
                mDetentionAdapter.notifyItemChanged(index)
            } else {
                mDetentionCardViewItemList.add(lifeInsuranceCardView)
                mDetentionAdapter.notifyItemInserted(mDetentionCardViewItemList.size - 1)
            }
        }
    }

    private fun addLifeInsuranceSection(lifeInsuranceSection: LifeInsuranceSection) {
        context?.let {
            val index = getIndexOfLifeInsuranceSection(mDetentionCardViewItemList)
            // Always builds the newer card type and passes the section's status to it; replacement
            // follows the same index rules as addLifeInsuranceSectionOld.
            val lifeInsuranceCardView = SectionLifeInsuranceCardViewItem(
                it,
                lifeInsuranceSection,
                this,
                this,
                lifeInsuranceSection.lifeInsuranceStatus
            )

            if (index >= 0) {
                mDetentionCardViewItemList[index] = lifeInsuranceCardView
                mDetentionAdapter.notifyItemChanged(index)
            } else {
                mDetentionCardViewItemList.add(lifeInsuranceCardView)
                mDetentionAdapter.notifyItemInserted(mDetentionCardViewItemList.size - 1)
            }
        }
    }

    private fun getIndexOfLifeInsuranceSection(recyclerViewItemList: List<RecyclerViewItem<*>>): Int {
        // Returns the index of the first card of any of the three life insurance types, for
        // example 2 for [A, B, LI], or -1 if none is present.
        recyclerViewItemList.forEachIndexed { index, cardViewItem ->
            if (cardViewItem is SectionLifeInsuranceCardViewItem ||
                cardViewItem is SectionLifeInsuranceSelectionCardViewItem ||
                cardViewItem is SectionLifeInsuranceCardViewItemOld
            ) {
                return index
            }
        }
        return -1
    }

    private fun hideAccountsBalanceForProduct(regroupementProduitParDevise: RegroupementProduitParDevise) {
        for (produit in regroupementProduitParDevise.produits) {
            // Products with a null amount are skipped; the others get an empty amount string.
            produit.montant?.montant = ""
        }
    }

    private fun addSections(sections: List<Section>?) {
        // Stored before the rebuild so hideAccountsBalance can redo it later with the same list.
        sectionList = sections
        // Keep only life insurance card item
        mDetentionCardViewItemList.retainAll {
                    (it is SectionLifeInsuranceCardViewItem ||
                            it is SectionLifeInsuranceSelectionCardViewItem ||
                            it is SectionLifeInsuranceCardViewItemOld)
        }
        // Collect the section cards before inserting them at the top of the list
        bufferProcessingList.clear()
        // Input order is kept; sections that are neither SectionCompte nor SectionAssurance add no
        // card, and a null list adds none.
        sections?.forEach { section ->
            if (section is SectionCompte) {
                val compte = section
                context?.let {
                    // Avoid displaying sections which have empty products and list of actions empty
                    if(!(compte.isEmpty() && section.action?.actionTitle?.getText(it).isNullOrEmpty())) {
                        bufferProcessingList.add(
                            SectionCompteCardViewItem(
                                compte,
                                it,
                                this,
                                mViewModel.dataSommaireLiveData.value?.isCarteCreditDetailDisponible == true,
                                mViewModel.dataSommaireLiveData.value?.isCarteCreditPrepayeeDetailDisponible == true,
                                mViewModel.dataSommaireLiveData.value?.isCarteCreditNonMembreDetailDisponible == true,
                                mViewModel.dataSommaireLiveData.value?.isMembre == true,
                                mViewModel.dataSommaireLiveData.value?.isCarteCreditPrivativeDetailDisponible == true,
                                mViewModel.dataSommaireLiveData.value?.detentionSommaire?.indicateurMembreClientEntreprise ?: false
                            )
                        )
                    }
                }
            } else if (section is SectionAssurance) {
                // Try to add assurance sections
                addSectionAssurance(section)
            }
        }
        // Insert the section cards ahead of the retained life insurance cards
        mDetentionCardViewItemList.addAll(0, bufferProcessingList)
        // The whole grid is refreshed because cards were both removed and inserted at the front.
        mDetentionAdapter.notifyDataSetChanged()
    }

    private fun setDepositInsurance(institutionResponsable: String?) {
        // With the remote config flag off, or an institution code matching neither constant
        // (including null), the card is hidden. A match sets the logo and a click that opens the
        // external page from the matching string resource.
        if (RemoteConfigData.isDepositGuaranteeEnabled()) {
            if (institutionResponsable == GARDEBEX_ONTARIO) {
                binding.depositInsuranceLogo.setImageResource(R.drawable.ic_fsra)
                binding.depositInsuranceCard.setOnClickListener {
                    Navigate.toFureteurExterne(
                        requireContext(),
                        Uri.parse(getContext()?.getString(R.string.sommaire_assurance_depot_829))
                    )
                }
            } else if (institutionResponsable == GARDEBEX_QUEBEC) {
                binding.depositInsuranceLogo.setImageResource(R.drawable.ic_amf)
                binding.depositInsuranceCard.setOnClickListener {
                    Navigate.toFureteurExterne(
                        requireContext(),
                        Uri.parse(getContext()?.getString(R.string.sommaire_assurance_depot_815))
                    )
                }
            } else {
                binding.depositInsuranceCard.visibility = View.GONE
            }
        } else {
            binding.depositInsuranceCard.visibility = View.GONE
        }
    }

    override fun refreshLifeInsurance() {
        // Asks the repository for life insurance data for the current user, passing true as the
        // last argument.
        LifeInsuranceRepository.getLifeInsurance(
            CombinedSession.userInfo.idUsager,
            requireContext(),
            true
        )
    }

    override fun onLifeInsuranceCountUpdated(count: Int) {
        // The count is sent as the event value under fixed category, action and label strings.
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes comptes", "Assurance vie sante", "Calculer", count)
    }

    /**
     * Callbacks the hosting activity must provide; the fragment forwards card and action taps to
     * it.
     */
    interface Listener {

        fun onCreditCardClicked(cardSummary: CardSummary)

        fun onEopAccountClicked(eopCardSummary: EopCardSummary)

        fun onProductClicked(url: String)

        fun onActionClicked(action: Action)

    }

    /**
     * A non-empty product list wins: its first entry's page title becomes the destination title.
     * An empty or null list falls back to the url, and nothing happens when both are missing or
     * the fragment has no context.
     */
    override val onAcquisitionHubTileClicked: (List<ProductsServicesSections>?, String?, String?) -> Unit = { products, url, gaLibelle ->
        context?.let { ctx: Context ->
            val acquisitionProductList = products?.ifEmpty { null }
            if (acquisitionProductList != null) {
                val title = ProductsServicesViewHolder.getString(acquisitionProductList[0].pageTitle, ctx)
                DestinationProductsServices(acquisitionProductList, title, gaLibelle).navigate(ctx)
            } else {
                url?.let {
                    Navigate.toDestinationFromUriSafe(ctx, url.toUri())
                }
            }
        }
    }

    companion object {
        /**
         * Simple class name of the fragment.
         */
        val TAG = DetentionFragment::class.java.simpleName
        /**
         * Compared with the institution code from the view model to choose the deposit insurance
         * logo and link.
         */
        private const val GARDEBEX_ONTARIO = "829"
        private const val GARDEBEX_QUEBEC = "815"
        private val MENU = R.menu.menu_top_detention

        /**
         * Creates the fragment with no arguments; all of its data comes from the shared view
         * model.
         */
        fun newInstance(): DetentionFragment {
            return DetentionFragment()
        }
    }
}
