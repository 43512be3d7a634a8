/*
 * Shows the biometric accounts saved on the device in a bottom-sheet list above a marketing zone,
 * and hands account choices to the host activity through Listener. onAttach casts the host to
 * Listener. onViewCreated starts the marketing fetch, then sets up the list, bottom sheet,
 * marketing zone and buttons, each observing LiveData from the two ViewModels with the view
 * lifecycle owner. The account list sets both the adapter contents and the bottom sheet's peek
 * height and image tint, while the marketing data fills the texts and image and is read again when
 * a learn-more button is tapped. The binding exists only between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.accueil

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import coil.request.ImageRequest
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentAccueilSavedAccountsBinding
import com.gardebex.mobile.domain.accueil.MarketingRepository
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.accueil.biometrics.BiometricsActivity
import com.gardebex.mobile.ui.accueil.marketing.MarketingUIHandler
import com.gardebex.mobile.ui.accueil.marketing.MarketingViewModel
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.view.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

/**
 * Display biometrics accounts saved by user on a list and the possibility to add another one
 */
class UserAccountsFragment : SMDBaseFragment() {
    /**
     * Interface implemented by the host to handle the account selection
     */
    interface Listener {
        /**
         * Called when the add-account button is tapped, after its analytics event is sent.
         */
        fun selectAnotherAccount()
        /**
         * Called with the model of the tapped row of the account list.
         */
        fun logWithAccount(biometricData: BiometricsListModel)
    }

    companion object {
        fun newInstance() = UserAccountsFragment()
        /**
         * Passed with the BiometricsActivity launch from the edit-biometrics button.
         */
        private const val REQUEST_CODE = 100
    }
    // VARIABLES
    private var _binding: FragmentAccueilSavedAccountsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that touches it
     * must be tied to the view lifecycle.
     */
    internal val binding get() = _binding!!

    private var mListener: Listener? = null                                                                                 // Needs to be nullable to be cleaned when onDetach
    /**
     * Created on first use and scoped to this fragment, so the same instance serves every view
     * this fragment creates.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[UserAccountsViewModel::class.java] }
    /**
     * A field, so it outlives each view; it starts empty and is filled by the accounts observer in
     * setRecyclerView.
     */
    private val mAdapter = AccountsListAdapter(ArrayList())
    private val marketingViewModel by lazy { ViewModelProvider(this)[MarketingViewModel::class.java] }

    /**
     * @see [SMDBaseFragment]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAccueilSavedAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * @see [SMDBaseFragment]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; from here on, reading binding throws.
        _binding = null
    }

    /**
     * @see [SMDBaseFragment]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement Listener, so the
        // fragment can only be attached to such a host.
        mListener = context as Listener
    }

    /**
     * @see [SMDBaseFragment]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch can start before setMarketingZone observes, because the observer receives the
        // latest value when it is registered.
        marketingViewModel.fetchMarketingData()
        setRecyclerView()
        // Set peek height to display accounts based on screen display
        setBottomSheet()
        setMarketingZone()
        setListeners()
        // The accessible layout runs an extra setup step after the normal one.
        if (AccessibilityUtil.showAccessibleLayout(resources)) {
            setButtonForAccessibility()
        }
    }

    /**
     * Makes the add-account button full width and gives it a bottom margin of half the toolbar
     * height.
     */
    private fun setButtonForAccessibility() {
        setRecyclerView()
        setBottomSheet()
        // The safe calls mean a layout without the bottom layout or its toolbar leaves the button
        // unchanged.
        binding.bottomLayout?.accueilbottomtoolbar?.let { toolbar ->
            binding.addAccount.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Integer division: a 113 px toolbar gives a 56 px margin.
                    this.bottomMargin = (toolbar.height / 2)
                }
            }
        }
    }

    /**
     * Set the click listeners of the add account, edit biometrics and learn more buttons
     */
    private fun setListeners() {
        // The analytics event is sent before the host is told; after onDetach the safe call makes
        // the tap do nothing.
        binding.addAccount.setOnClickListener {
            AnalyticsHelper.sendClickEvent(
                "Accueil non connecte",
                "Action",
                "Utiliser un autre identifiant",
            )
            mListener?.selectAnotherAccount()
        }
        binding.editBiometrics.setOnClickListener {
            AnalyticsHelper.sendClickEvent(
                "Accueil non connecte",
                "Action",
                "Modifier",
            )
            val mIntent = Intent(context, BiometricsActivity::class.java)
            // Launched with REQUEST_CODE so the result comes back to this fragment.
            startActivityForResult(mIntent, REQUEST_CODE)
        }
        binding.learnMoreButton.setOnClickListener {
            // Both learn-more buttons run the same handler, which reads the marketing data at tap
            // time.
            setLearnMoreButtons()
        }
        binding.learnMoreButtonLight.setOnClickListener {
            setLearnMoreButtons()
        }
    }

    /**
     * Set up [AccountsListAdapter] and fill it with the biometrics accounts from [mViewModel]
     */
    private fun setRecyclerView() {
        mAdapter.run {
            // The lambda receives the BiometricsListModel of the tapped row and forwards it to the
            // host.
            itemClickListener = {
                AnalyticsHelper.sendClickEvent(
                    "Accueil non connecte",
                    "Action",
                    "Mon compte",
                )
                mListener?.logWithAccount(it)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so the observer never
        // reads a cleared binding.
        mViewModel.getBiometricsAccounts().observe(viewLifecycleOwner) { accounts ->
            mAdapter.list = accounts
            // The whole list is replaced, so every row is redrawn.
            mAdapter.notifyDataSetChanged()
            // Adjust the bottom sheet once the accounts are loaded
            binding.bottomSheet?.run {
                BottomSheetBehavior.from(this).apply {
                    // Each emission resets the peek height to dp(300f).
                    peekHeight = dp(300f).toInt()
                    // With exactly one account the swipe view is hidden. Nothing in this class
                    // makes it visible again if the list later grows.
                    if (accounts.size == 1) binding.swipeView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns [color] with its alpha scaled by [ratio].
     */
    fun getColorWithAlpha(color: Int, ratio: Float): Int {
        // Keeps the RGB channels and scales only the alpha. For example, Color.BLACK (alpha 255)
        // with ratio 0.4 gives alpha 102, so the result is 0x66000000.
        return Color.argb((Color.alpha(color) * ratio).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
    }

    private fun setBottomSheet() {
        binding.bottomSheet?.let { bottomSheet ->
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The account count comes from observing the accounts LiveData, so the branch
                    // below runs once the current list is delivered.
                    mViewModel.getBiometricsAccounts().observe(viewLifecycleOwner) { accounts ->
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED && accounts.size > 1) {
                            bottomSheetBehavior.peekHeight = dp(300f).toInt()
                            // Collapsed with several accounts: the peek height is restored and the
                            // tint is cleared with a fully transparent colour.
                            binding.marketingImage.setColorFilter(0)
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED && accounts.size > 1) {
                            // Expanded with several accounts: the marketing image is dimmed with
                            // 40% black, using getColorWithAlpha.
                            binding.marketingImage.setColorFilter(getColorWithAlpha(Color.BLACK, 0.4f))
                        } else {
                            // Covers a single account and every other state, such as dragging or
                            // settling: the peek height is restored and the tint is cleared.
                            bottomSheetBehavior.peekHeight = dp(300f).toInt()
                            binding.marketingImage.setColorFilter(0)
                        }
                    }
                }

                // Slide progress is not used; only the settled states change the image tint.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Tap-to-toggle is only set up when the layout makes the sheet focusable.
            if (bottomSheet.isFocusable) {
                bottomSheet.setOnClickListener {
                    // Any state other than collapsed, including dragging or settling, is treated
                    // as open, so a tap collapses the sheet.
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }
    }

    /**
     * Set the texts and the image of the marketing zone.
     */
    private fun setMarketingZone() {
        // Runs on every marketing emission. It sets the texts, then loads the image with a new
        // ImageLoader tied to the view lifecycle. On error it shows the local drawable for
        // MarketingRepository.getLocalFile(), or no drawable when that image is not an Int
        // resource id.
        marketingViewModel.marketingItems.observe(viewLifecycleOwner) { marketingData ->
            context?.let { contextSave ->

                MarketingUIHandler.setMarketingZoneTexts(
                    contextSave,
                    marketingData,
                    binding.marketingTextTitle,
                    binding.marketingTextBody,
                    binding.learnMoreButton,
                    binding.learnMoreButtonLight,
                )

                // Get an ImageLoader to asynchronously load the image.
                val imageLoader = ImageLoader.Builder(contextSave).build()
                // Build the request to load it into a Drawable target.
                val request = ImageRequest.Builder(contextSave)
                    .data(MarketingUIHandler.getMarketingImages(contextSave, marketingData))
                    .lifecycle(viewLifecycleOwner)
                    .target(

                        onSuccess = { result ->
                            binding.marketingImage.setImageDrawable(result)
                        },
                        onError = {
                            binding.marketingImage.setImageDrawable(
                                (MarketingUIHandler.getMarketingImages(contextSave, MarketingRepository.getLocalFile()) as? Int)?.let { drawableRes ->
                                    ResourcesCompat.getDrawable(resources, drawableRes, null)
                                },
                            )
                        },
                    )
                    .build()
                // Start the request
                imageLoader.enqueue(request)
            }
        }
    }

    /**
     * Send the learn more analytics event and open its link, falling back to the default link
     * when no marketing data is received.
     */
    private fun setLearnMoreButtons() {
        // The value is read at tap time and is null until marketing data arrives. Because this is
        // let rather than ?.let, that null still enters the block and selects the default branch.
        marketingViewModel.marketingItems.value.let { marketingData ->

            Bundle().apply {
                putString("eventCategory", "Action")
                putString("eventAction", "Clic")
                putString("eventLabel", "cta")

                // No data: the label uses the home_learn_more text with the "_Promesse par defaut"
                // suffix, and the page opened is the home_learn_more_link string.
                if (marketingData == null) {
                    val learnMoreDescription = getString(R.string.home_learn_more)
                    putString("extraAttribut", "${learnMoreDescription}_Promesse par defaut")

                    // The event is sent before navigation, so it fires even when context is null
                    // and no page opens.
                    AnalyticsHelper.sendEventWithParams("fireEvent", this)
                    context?.let { context ->
                        Navigate.toFureteurInformationnel(context, Uri.parse(activity?.getString(R.string.home_learn_more_link)))
                    }
                } else {
                    // Only the first header is used. Null parts print as "null" in the label, for
                    // example "null_null".
                    val learnMoreDescription = marketingData.headers?.firstOrNull()?.cta?.title
                    val analyticsId = marketingData.headers?.firstOrNull()?.analyticsID
                    putString("extraAttribut", "${learnMoreDescription}_$analyticsId")

                    AnalyticsHelper.sendEventWithParams("fireEvent", this)
                    // Opens the French CTA URL when PrefsManager reports French and the English
                    // one otherwise. If the chosen URL is null, home_learn_more_link is used
                    // instead.
                    context?.let { context ->
                        Navigate.toFureteurInformationnel(
                            context,
                            if (PrefsManager.isLangueFrancais(context))
                                Uri.parse(marketingData.headers?.firstOrNull()?.cta?.url?.fr ?: context.getString(R.string.home_learn_more_link))
                            else
                                Uri.parse(marketingData.headers?.firstOrNull()?.cta?.url?.en ?: context.getString(R.string.home_learn_more_link)),
                        )
                    }
                }
            }
        }
    }

    /**
     * @see [SMDBaseFragment]
     */
    override fun onDetach() {
        // The listener is cleared before super, so clicks that arrive later reach the safe calls
        // and do nothing.
        mListener = null
        super.onDetach()
    }
}
