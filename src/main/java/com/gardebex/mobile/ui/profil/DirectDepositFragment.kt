/*
 * Shows two direct-deposit menu entries, each configured from MenuLogic flags, plus a toolbar
 * whose navigation button triggers the activity's back handling. Each entry's visibility, disabled
 * state, title and click target come from MenuLogic's matching properties. Clicking an entry
 * passes its URL to OnMenuSommaireItemClickHandler. The binding is set in onCreateView and cleared
 * in onDestroyView, and an AuthLifecycleObserver is added to the fragment's lifecycle each time
 * the view is created.
 */
package com.gardebex.mobile.ui.profil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentDirectDepositBinding
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.ui.AuthLifecycleObserver
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.sommaire.features.OnMenuSommaireItemClickHandler
import io.reactivex.disposables.CompositeDisposable

class DirectDepositFragment : SMDBaseFragment() {

    private var _binding: FragmentDirectDepositBinding? = null
    private val binding get() = _binding!!

    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDirectDepositBinding.inflate(inflater, container, false)
        lifecycle.addObserver(AuthLifecycleObserver(activity))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entries are wired only when a context is present, since the click handler needs it;
        // otherwise they keep their layout defaults.
        context?.let { ctxt ->
            binding.depotQc.apply {
                // GONE removes an unavailable entry from the layout; an available but inactive
                // entry stays visible and is shown disabled.
                visibility = if (MenuLogic.directDepositQcFunctionAvailable) View.VISIBLE else View.GONE
                setDisabled(!MenuLogic.directDepositQcFunctionActive)
                setTitle(MenuLogic.directDepositQcFunctionLabel)
                // The URL is read from MenuLogic when the click happens, not when the view is
                // bound.
                setOnClickAction { OnMenuSommaireItemClickHandler.handle(ctxt, MenuLogic.directDepositQcFunctionUrl) }
            }

            binding.depotArc.apply {
                visibility = if (MenuLogic.directDepositArcFunctionAvailable) View.VISIBLE else View.GONE
                setDisabled(!MenuLogic.directDepositArcFunctionActive)
                setTitle(MenuLogic.directDepositArcFunctionLabel)
                setOnClickAction { OnMenuSommaireItemClickHandler.handle(ctxt, MenuLogic.directDepositArcFunctionUrl) }
            }
        }

        binding.toolbar.apply {
            setTitle(R.string.direct_deposit_preferences_label)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onDetach() {
        // clear() disposes any added subscriptions and leaves the container reusable.
        mCompositeDisposable.clear()
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = DirectDepositFragment()
    }
}
