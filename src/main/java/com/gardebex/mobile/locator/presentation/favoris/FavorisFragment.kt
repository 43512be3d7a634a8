/*
 * Shows the favorite caisses returned by the repository in a vertical list, refreshed from an
 * activity-scoped view model whose results LiveData drives the adapter. Each emission clears and
 * rebuilds one mutable list in place, and the adapter holds that same list, then the adapter is
 * notified. Row callbacks arrive through CaisseListItem.Listener. Navigation is handed to
 * MapHelper with the address, while selection and the search button are forwarded to the host
 * activity, which must implement the nested Listener. That listener reference is held only between
 * onAttach and onDetach.
 */
package com.gardebex.mobile.locator.presentation.favoris

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.databinding.FragmentFavorisBinding
import com.gardebex.mobile.locator.domain.util.toPresentation
import com.gardebex.mobile.locator.presentation.base.BaseBindingFragment
import com.gardebex.mobile.locator.presentation.listener.CaisseSearchListener
import com.gardebex.mobile.locator.presentation.listener.CaisseSelectionListener
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.util.MapHelper
import com.gardebex.mobile.locator.presentation.util.recyclerview.RecyclerViewAdapter
import com.gardebex.mobile.locator.presentation.util.recyclerview.RecyclerViewItem
import com.gardebex.mobile.locator.presentation.view.CaisseListItem
import com.gardebex.mobile.locator.presentation.view.recyclerview.CaisseListItemViewHolderFactory
import com.gardebex.mobile.locator.presentation.view.recyclerview.CaisseListItemViewItem

class FavorisFragment : BaseBindingFragment<FragmentFavorisBinding>(),
    CaisseListItem.Listener {

    interface Listener : CaisseSelectionListener, CaisseSearchListener

    companion object {
        val TAG = FavorisFragment::class.java.simpleName
    }

    private var mListener: Listener? = null

    /**
     * Scoped to the activity, so every fragment of that activity asking for FavorisViewModel gets
     * this same instance and position.
     */
    private val mViewModel: FavorisViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FavorisViewModel::class.java)
    }

    private val mCaisseListItemViewItemList: MutableList<RecyclerViewItem<*>> = ArrayList()

    /**
     * The adapter holds the list above by reference, so the observer must change that list in
     * place rather than reassign it, or the rows will not update.
     */
    private val mAdapter = RecyclerViewAdapter(mCaisseListItemViewItemList, CaisseListItemViewHolderFactory())

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFavorisBinding {
        return FragmentFavorisBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter already exists at construction, so the observer can be registered before the
        // RecyclerView is wired without losing any emission.
        setViewModelObservers()

        val context = context
        if (context != null) {
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.VERTICAL

            // Setup RecyclerView
            binding.recyclerViewListCaisseFavoris.layoutManager = layoutManager
            binding.recyclerViewListCaisseFavoris.adapter = mAdapter
            binding.recyclerViewListCaisseFavoris.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))

            // Reads myPosition at click time, so it sends the view model's coordinates at that
            // moment, which stay the Montreal default unless something changes them; nothing is
            // sent while detached.
            binding.listBoutonRechercher.setOnClickListener { mListener?.onSearchStarted(mViewModel.myPosition.latitude, mViewModel.myPosition.longitude) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement Listener.
        mListener = activity as Listener
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.action_map_search)
        // Hides the map search action while this list is shown; the safe call covers a menu that
        // has no such item.
        menuItem?.isVisible = false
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
        if (mListener != null) {
            // Marks the caisse as a favorite before forwarding it, since every row here comes from
            // the favorites list; with no listener the call is dropped and the caisse is left
            // unchanged.
            caisse.favori = true
            mListener!!.onCaisseSelected(caisse)
        }
    }

    private fun setViewModelObservers() {
        mViewModel.results.observe(this) { results ->
            binding.listSansFavoris.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE

            // update adapter
            mCaisseListItemViewItemList.clear()
            for (caisse in results) {
                // Each entity is converted with toPresentation and paired with the position as it
                // stands when the list is rebuilt.
                mCaisseListItemViewItemList.add(CaisseListItemViewItem(this@FavorisFragment, caisse.toPresentation(), mViewModel.myPosition))
            }
            // The whole list was replaced, so a full data-set change is signalled.
            mAdapter.notifyDataSetChanged()
        }
    }
}
