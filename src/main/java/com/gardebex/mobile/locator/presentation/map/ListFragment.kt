/*
 * Lists the caisses from the shared LocatorViewModel that lie inside the current map bounds, in a
 * vertical RecyclerView. Each results emission clears and rebuilds the adapter's backing list in
 * place, then notifies the adapter. The bounds are read once per emission, so a bounds change on
 * its own does not refilter the list. Row navigation goes to MapHelper, and row selection is
 * forwarded to the host activity as a MapFragment.Listener, which is held only between onAttach
 * and onDetach.
 */
package com.gardebex.mobile.locator.presentation.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.locator.databinding.FragmentListBinding
import com.gardebex.mobile.locator.presentation.base.BaseBindingFragment
import com.gardebex.mobile.locator.presentation.listener.CaisseSelectionListener
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.util.MapHelper
import com.gardebex.mobile.locator.presentation.util.recyclerview.RecyclerViewAdapter
import com.gardebex.mobile.locator.presentation.util.recyclerview.RecyclerViewItem
import com.gardebex.mobile.locator.presentation.view.CaisseListItem
import com.gardebex.mobile.locator.presentation.view.recyclerview.CaisseListItemViewHolderFactory
import com.gardebex.mobile.locator.presentation.view.recyclerview.CaisseListItemViewItem
import com.google.android.gms.maps.model.LatLngBounds

class ListFragment : BaseBindingFragment<FragmentListBinding>(),
    CaisseListItem.Listener, CaisseSelectionListener {

    companion object {
        val TAG = ListFragment::class.java.simpleName
    }

    private var mListener: MapFragment.Listener? = null

    /**
     * Activity-scoped, so it is the same LocatorViewModel instance, with the same results and
     * mapBounds, that other fragments of the activity obtain.
     */
    private val mViewModel: LocatorViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LocatorViewModel::class.java)
    }

    private val mCaisseListItemViewItemList: MutableList<RecyclerViewItem<*>> = ArrayList()

    /**
     * Backed by the list above by reference, so that list must be changed in place for the rows to
     * update.
     */
    private val mAdapter = RecyclerViewAdapter(mCaisseListItemViewItemList, CaisseListItemViewHolderFactory())

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentListBinding {
        return FragmentListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModelObservers()

        val context = context
        if (context != null) {
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.VERTICAL

            // Setup RecyclerView
            binding.recyclerViewListCaisse.layoutManager = layoutManager
            binding.recyclerViewListCaisse.adapter = mAdapter
            binding.recyclerViewListCaisse.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement MapFragment.Listener.
        mListener = activity as MapFragment.Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onStartNavigation(fullAddress: String) {
        val context = context
        if (context != null) {
            MapHelper.navigateTo(context, fullAddress)
        }
    }

    override fun onCaisseSelected(caisse: CaissePresentation) {
        // Forwarded unchanged, without setting favori; dropped while detached.
        mListener?.onCaisseSelected(caisse)
    }

    private fun setViewModelObservers() {
        mViewModel.results.observe(this) { results ->
            binding.listNoResults.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE

            // update adapter, keeping only the caisses inside the visible map bounds
            mCaisseListItemViewItemList.clear()
            // Captured once per emission. A null value means no bounds are known yet, and then
            // every caisse is filtered out.
            val mapBounds: LatLngBounds? = mViewModel.mapBounds.value
            // The comparisons are strict, so caisses exactly on an edge are dropped. With SW
            // (45.0, -74.0) and NE (46.0, -73.0), a caisse at (45.5, -73.5) is kept and one at
            // latitude 46.0 is not. The no-results message tests the unfiltered list, so the rows
            // can be empty while that message stays hidden.
            for (caisse in results.filter { mapBounds != null && it.latitude < mapBounds.northeast.latitude && it.latitude > mapBounds.southwest.latitude && it.longitude < mapBounds.northeast.longitude && it.longitude > mapBounds.southwest.longitude }) {
                mCaisseListItemViewItemList.add(
                    CaisseListItemViewItem(
                        this@ListFragment,
                        caisse,
                        mViewModel.myPosition
                    )
                )
            }
            // The whole list was rebuilt, so a full data-set change is signalled.
            mAdapter.notifyDataSetChanged()
        }
    }
}
