/*
 * Shows the "Mon toit" home screen: it reads mortgage details, insurance alert and radar info, and
 * home data as one triple from the activity-scoped SommaireGlobalViewModel. It builds adapter
 * items from them through MyHomeLogic and hands them to MyHomeAdapter. The adapter calls back
 * through the click properties overridden here; each one opens a parsed link with Navigate or
 * forwards to the host activity's Listener, and several also log an event through MyHomeAnalytic.
 * The binding exists only from onCreateView onward, and onViewCreated wires the app bar listener,
 * the adapter and then the observer. An app bar offset listener swaps the toolbar title and
 * background as the header collapses.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.montoit.model.MyHomeData
import com.gardebex.mobile.data.model.dragon.AlertProductInfo
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.databinding.MyHomeFragmentBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeLogic
import com.gardebex.mobile.ui.util.extensions.tryParseUriOrNull
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class MyHomeFragment : SMDBaseFragment(), MyHomeAdapter.Listener {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException at attach time if the host activity does not
        // implement Listener.
        mListener = context as Listener
    }

    override fun onDetach() {
        // Clearing the reference before detaching turns later mListener?. calls into no-ops
        // instead of calls into a gone activity.
        mListener = null
        super.onDetach()
    }

    interface Listener {
        fun onParcoursHabitationClicked()
        fun onAssistantClicked()
        fun onProjectClicked()
        fun onProductClicked(url: String)
        fun onActionClicked(action: Action)
        fun onMortgageLoanClicked()
        fun showAlertDetails()
        fun showRadarDetails()
        fun onRhnBannerClicked(link: String)
    }

    private var mListener: Listener? = null
    private var _binding: MyHomeFragmentBinding? = null

    /**
     * The getter throws a NullPointerException whenever _binding is null, so it is only usable
     * from onCreateView until onDestroy clears it.
     */
    private val binding get() = _binding!!
    /**
     * Scoping to requireActivity() shares one view model instance with every other fragment of the
     * same activity; the first access must happen while the fragment is attached.
     */
    private val mViewModel: SommaireGlobalViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SommaireGlobalViewModel::class.java)
    }

    private val myHomeAdapter: MyHomeAdapter by lazy { MyHomeAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyHomeFragmentBinding.inflate(inflater, container, false)
        // The menu is inflated first because setBottomSheetList then reads the toolbar's menu to
        // find the contact item.
        binding.myHomeToolbar.inflateMenu(MENU)

        binding.myHomeToolbar.apply {
            HelpContactLogic.setBottomSheetList(
                context,
                menu,
                R.id.menu_contact
            )
            setOnMenuItemClickListener { item ->
                activity?.supportFragmentManager?.let { fm ->
                    HelpContactLogic.showHelpBottomSheet(
                        item = item,
                        contactUsId = R.id.menu_contact,
                        ctx = context,
                        supportFragmentManager = fm,
                        screenName = "Mon toit"
                    )
                }
                // Every menu item click is reported as handled, whatever its id and even when no
                // fragment manager is available.
                true
            }
            setNavigationOnClickListener { activity?.onBackPressed() }

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBarListener()
        binding.myHomeRecyclerview.adapter = myHomeAdapter
        // The observer is added after the adapter is attached, so the first delivered value
        // already has an adapter to update.
        setObservers()

        gaIdEcran = "Mon toit"
        // The same screen id is copied into the shared view model so it holds the screen this
        // fragment shows.
        mViewModel.gaIdEcran = gaIdEcran
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops deliveries when the view is destroyed, so
        // setupRecyclerView never runs without a view.
        mViewModel.myHomeLiveData.observe(viewLifecycleOwner) { dataTriple -> setupRecyclerView(dataTriple) }
    }

    private fun setupRecyclerView(data: Triple<DetentionSommaire, InsuranceProductsInfoForAlert, MyHomeData>) {
        // Without a context nothing is built, and the adapter keeps its previous items.
        context?.let {
            val mortgageDetails = data.first
            val alert: AlertProductInfo? = data.second?.alert
            val radar = data.second?.radar
            val myHomeData = data.third

            val myHomeItems = MyHomeLogic.buildMyHomeItemList(it, mortgageDetails, alert, radar, myHomeData)
            myHomeAdapter.update(myHomeItems)
        }
    }

    // Shows the toolbar title and white background once the app bar is collapsed
    private fun setupAppBarListener() {
        context?.let { context ->
            var scrollRange: Int? = -1
            binding.myHomeAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange
                }
                val range = scrollRange
                if (range != null) {
                    when {
                        // Example with a range of 300 and a toolbar bottom of 150: an offset of
                        // -100 gives 200, not 0, and 100 < 150, so the title is cleared; an offset
                        // of -200 fails the second test and shows the title, as does -300, where
                        // range plus offset is 0.
                        range + verticalOffset != 0 && abs(verticalOffset) < binding.myHomeToolbar.bottom ->
                            if (abs(verticalOffset) < binding.myHomeToolbar.bottom) {
                                binding.myHomeToolbarText.text = EMPTY_STRING
                                binding.myHomeToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.dsd_pagebackground))
                            }
                        else -> {
                            binding.myHomeToolbarText.text = context.getString(MY_HOME_TITLE)
                            binding.myHomeToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.dsd_white))
                        }
                    }
                }
            })
        }
    }

    /**
     * Each callback below opens its link or notifies the host before logging, and the callbacks
     * without an analytics call only navigate or forward.
     */
    override val onClickCurrentGoalLink: (link: String) -> Unit = { link ->
        navigateToFureteurInformationnel(link)
    }

    override val onClickWhatIsYourProjectButton: (link: String) -> Unit = { link ->
        navigateToFureteurInformationnel(link)
        MyHomeAnalytic.parcoursHabitationClicked()
    }

    /**
     * Unlike the other link callbacks, banner links are handed to the host unparsed instead of
     * being opened here.
     */
    override val onClickBannerLink: (link: String) -> Unit = { link ->
        mListener?.onRhnBannerClicked(link)
    }
    override val onClickApplyMortgageButton: () -> Unit = {
        mListener?.onMortgageLoanClicked()
        MyHomeAnalytic.applyForMortgageClicked()
    }
    override val onClickApplyHomeInsuranceButton: (link: String) -> Unit = { link ->
        navigateToFureteurInformationnel(link)
        MyHomeAnalytic.applyForHomeInsuranceClicked()
    }
    override val onClickLineOfCredit: (link: String) -> Unit = { link ->
        navigateToFureteurInformationnel(link)
        MyHomeAnalytic.lineOfCreditClicked()

    }
    override val onClickMortgage: (link: String) -> Unit = { link ->
        navigateToFureteurInformationnel(link)
        MyHomeAnalytic.mortgageClicked()
    }
    override val onClickInsurance: (link: String) -> Unit = { link ->
        navigateToFureteurInformationnel(link)
        MyHomeAnalytic.insuranceClicked()
    }
    override val onClickAlertPromotion: (link: String) -> Unit = { link ->
        navigateToFureteurInformationnel(link)
    }
    override val onClickAlert: () -> Unit = {
        mListener?.showAlertDetails()
        MyHomeAnalytic.alertClicked()
    }
    override val onClickRadar: () -> Unit = {
        mListener?.showRadarDetails()
        MyHomeAnalytic.radarClicked()
    }

    /**
     * A link that tryParseUriOrNull cannot parse, or a call while detached, is dropped silently
     * with no navigation.
     */
    private fun navigateToFureteurInformationnel(link: String) {
        context?.let { context ->
            link.tryParseUriOrNull()?.let { uri ->
                Navigate.toFureteurInformationnel(context, uri)
            }
        }
    }

    companion object {
        val TAG: String = com.gardebex.mobile.ui.sommaire.myhome.MyHomeFragment::class.java.name
        private val MY_HOME_TITLE = R.string.myhome_section_title
        private val EMPTY_STRING = ""
        private val MENU = R.menu.menu_insurance

        fun newInstance(): MyHomeFragment {
            return MyHomeFragment()
        }
    }
}
