/*
 * Shows the home screen and its marketing zone. When the view is created, it asks
 * MarketingViewModel to fetch marketing data, then observes marketingItems to fill the title,
 * body, buttons and image through MarketingUIHandler. The host activity must implement Listener;
 * the connect button logs an analytics event and asks the host to select an account. Both
 * learn-more buttons log an event and open a link taken from the latest marketing response, or a
 * default link when there is none.
 */
package com.gardebex.mobile.ui.accueil

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import coil.util.DebugLogger

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentAccueilNewBinding
import com.gardebex.mobile.domain.accueil.MarketingRepository
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.accueil.marketing.MarketingUIHandler
import com.gardebex.mobile.ui.accueil.marketing.MarketingViewModel

class HomeFragment : SMDBaseFragment() {
    private var _binding: FragmentAccueilNewBinding? = null
    /**
     * Throws if used while _binding is null, that is, before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach and cleared in onDetach; only the connect button uses it.
     */
    private var mListener: Listener? = null
    private val marketingViewModel: MarketingViewModel by lazy {
        // Created on first use, in onViewCreated, and kept in this fragment's ViewModel store.
        ViewModelProvider(this)[MarketingViewModel::class.java]
    }

    interface Listener {
        fun selectAnotherAccount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccueilNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement Listener fails as soon as the fragment attaches, with
            // the context named in the exception message.
            mListener = context as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MAJListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load; its result reaches the screen through the observer that
        // setMarketingZone registers next.
        marketingViewModel.fetchMarketingData()

        setMarketingZone()

        // With no listener attached, the event is still sent but nothing else happens.
        binding.connectButton.setOnClickListener {
            AnalyticsHelper.sendClickEvent("Accueil non connecte", "Action", "Me connecter")
            mListener?.selectAnotherAccount()
        }

        // Both learn-more buttons share one handler, so they log and navigate the same way.
        binding.learnMoreButton.setOnClickListener {
            setLearnMoreButtons()
        }

        binding.learnMoreButtonLight.setOnClickListener {
            setLearnMoreButtons()
        }
    }

    private fun setMarketingZone() {
        // Bound to the view's lifecycle; each response is skipped when the fragment has no
        // context, otherwise it sets the texts and starts an image load.
        marketingViewModel.marketingItems.observe(viewLifecycleOwner) { response ->
            val safeContext = context ?: return@observe
            MarketingUIHandler.setMarketingZoneTexts(
                safeContext,
                response,
                binding.marketingTextTitle,
                binding.marketingTextBody,
                binding.learnMoreButton,
                binding.learnMoreButtonLight
            )

            // A new loader with debug logging is built for every response.
            val imageLoader = ImageLoader.Builder(safeContext)
                .logger(DebugLogger())
                .build()

            val request = ImageRequest.Builder(safeContext)
                .data(MarketingUIHandler.getMarketingImages(safeContext, response))
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        binding.marketingImage.setImageDrawable(result)
                    }
                    override fun onStart(placeholder: Drawable?) {
                    }
                    override fun onError(error: Drawable?) {
                        // Fall back to the bundled image resource, if the local file maps to one
                        val resourceId = MarketingUIHandler.getMarketingImages(safeContext, MarketingRepository.getLocalFile()) as? Int
                        binding.marketingImage.setImageDrawable(resourceId?.let { ResourcesCompat.getDrawable(resources, it, null) })
                    }
                })
                .build()

            imageLoader.enqueue(request)
        }
    }

    private fun setLearnMoreButtons() {
        // The block runs once with the latest marketing response.
        marketingViewModel.marketingItems.value.let { response ->
            val safeContext = context
            val bundle = Bundle()
            bundle.putString("eventCategory", "Action")
            bundle.putString("eventAction", "Clic")
            bundle.putString("eventLabel", "cta")
            if (response == null) {
                // The label is the learn-more text followed by "_Promesse par defaut".
                bundle.putString("extraAttribut", getString(R.string.home_learn_more) + "_Promesse par defaut")
                AnalyticsHelper.sendEventWithParams("fireEvent", bundle)

                if (safeContext != null) {
                    Navigate.toFureteurInformationnel(
                        safeContext,
                        Uri.parse(activity?.getString(R.string.home_learn_more_link))
                    )
                }
            } else {
                // Only the first header is read; a missing title or id is written as "null", so
                // title "Voir" with no id gives "Voir_null".
                val title = response.headers?.firstOrNull()?.cta?.title
                val analyticsID = response.headers?.firstOrNull()?.analyticsID
                bundle.putString("extraAttribut", "${title}_$analyticsID")
                AnalyticsHelper.sendEventWithParams("fireEvent", bundle)

                if (safeContext != null) {
                    val marketingUrl =
                        if (PrefsManager.isLangueFrancais(safeContext))
                            Uri.parse(response.headers?.firstOrNull()?.cta?.url?.fr ?: safeContext.getString(R.string.home_learn_more_link))
                        else
                            Uri.parse(response.headers?.firstOrNull()?.cta?.url?.en ?: safeContext.getString(R.string.home_learn_more_link))

                    Navigate.toFureteurInformationnel(
                        safeContext,
                        marketingUrl
                    )
                }
            }
        }
    }

    override fun onDetach() {
        // Cleared so that the fragment keeps no reference to the host activity after detaching.
        mListener = null
        super.onDetach()
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
