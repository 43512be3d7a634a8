/*
 * Lists privacy menu entries in a recycler view and opens a tapped entry's mobile URL in an
 * external browser. The binding exists only between onCreateView and onDestroyView. setAdapterMenu
 * runs in onViewCreated so it can use both the binding and viewLifecycleOwner. Data goes from
 * fetchMenuData into menuPrivacyItems, whose observer replaces the adapter list wholesale.
 */
package com.gardebex.mobile.ui.accueil.menu.confidentialite

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.mobile.databinding.AccueilFragmentConfidentialiteBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.accueil.menu.MenuViewModel
import com.gardebex.mobile.ui.accueil.menu.NavigationParentAdapter

/**
 * Fragment containing all NavigationParent and child view for ConfidentialiteActivity
 */
class ConfidentialiteFragment : SMDBaseFragment() {

    private var _binding: AccueilFragmentConfidentialiteBinding? = null
    /**
     * This throws if read outside the view lifetime, since _binding is null before onCreateView
     * and after onDestroyView.
     */
    private val binding: AccueilFragmentConfidentialiteBinding get() = _binding!!

    private var mAdapter = NavigationParentAdapter(arrayListOf())
    /**
     * Scoped to this fragment, so the view model and its loaded items survive this fragment's
     * configuration changes.
     */
    private val menuViewModel: MenuViewModel by lazy{ViewModelProvider(this).get(MenuViewModel::class.java)}

    companion object {
        fun newInstance(): ConfidentialiteFragment {
            return ConfidentialiteFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccueilFragmentConfidentialiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapterMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment instance can outlive its view.
        _binding = null
    }

    private fun setAdapterMenu() {
        context?.let { context ->

            mAdapter.itemClickListener = { item ->
                item.urlMobile?.let {
                    Navigate.toFureteurExterne(context, Uri.parse(it))
                }
            }

            binding.confidentialiteRv.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
            }

            menuViewModel.let { viewModel ->
                viewModel.fetchMenuData()
                // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
                // the observer never reads a cleared binding.
                viewModel.menuPrivacyItems.observe(viewLifecycleOwner) {
                    mAdapter.list = it
                    mAdapter.notifyDataSetChanged()

                }
            }

        }
    }
}
