/*
 * Shows an expanded search bar in the action bar, a filter spinner and a list of caisse results,
 * all driven by the activity-scoped SearchViewModel. Typed text reaches the view model's
 * searchInput only from three characters on, and spinner choices go to its filter; the fragment
 * observes results and rebuilds the list items, each given the view model's myPosition. Item
 * callbacks come back through CaisseListItem.Listener: navigation opens a route to the address
 * through MapHelper, and selection is passed to the host activity, which must implement
 * CaisseSelectionListener.
 */
package com.gardebex.mobile.locator.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.databinding.FragmentSearchBinding
import com.gardebex.mobile.locator.presentation.base.BaseBindingFragment
import com.gardebex.mobile.locator.presentation.listener.CaisseSelectionListener
import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.util.MapHelper
import com.gardebex.mobile.locator.presentation.util.recyclerview.RecyclerViewAdapter
import com.gardebex.mobile.locator.presentation.util.recyclerview.RecyclerViewItem
import com.gardebex.mobile.locator.presentation.util.recyclerview.SpinnerAdapter
import com.gardebex.mobile.locator.presentation.view.CaisseListItem
import com.gardebex.mobile.locator.presentation.view.recyclerview.CaisseListItemViewHolderFactory
import com.gardebex.mobile.locator.presentation.view.recyclerview.CaisseListItemViewItem

class SearchFragment : BaseBindingFragment<FragmentSearchBinding>(), CaisseListItem.Listener {

    companion object {
        val TAG = SearchFragment::class.java.simpleName
        /**
         * Minimum query length: "ab" hides the count and empties the list, "abc" is pushed to the
         * view model.
         */
        private const val START_SEARCH_VALUE = 3
        private val MENU = R.menu.menu_search_fragment
    }

    // region interface
    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }
    // endregion

    private var mListener: CaisseSelectionListener? = null

    // region Observable
    private val mViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }

    //region View recycler
    private val mCaisseListItemViewItemList = mutableListOf<RecyclerViewItem<*>>()
    /**
     * The adapter holds this same list object, so results are written into it in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private val mAdapter = RecyclerViewAdapter(mCaisseListItemViewItemList, CaisseListItemViewHolderFactory())
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(null)
        setOptionsMenu(MENU)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewModelObservers()
        context?.let {
            binding.searchSpinnerFilter.adapter = SpinnerAdapter(it)
            binding.searchSpinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, identifier: Long) {
                    // The item id is used as an index into CaisseFiltreEnum.values(), so the
                    // spinner adapter's ids must match the enum ordinals; id 1 selects the second
                    // constant.
                    mViewModel.filter.value = CaisseFiltreEnum.values()[identifier.toInt()]
                }
                override fun onNothingSelected(adapterView: AdapterView<*>) {
                }
            }
        }
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewSearchResult.layoutManager = linearLayoutManager
        binding.recyclerViewSearchResult.adapter = mAdapter
        binding.recyclerViewSearchResult.addItemDecoration(
            DividerItemDecoration(
                context,
                linearLayoutManager.orientation
            )
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the menu has no such item, and then no search bar is set up.
        val searchItem = menu.findItem(R.id.menu_search_bar)
        if (searchItem != null) {
            // Expanded at once so the screen opens with the search field active.
            searchItem.expandActionView()
            val searchView = searchItem.actionView as SearchView
            // Int.MAX_VALUE lets the search view take the full toolbar width instead of its
            // default cap.
            searchView.maxWidth = Int.MAX_VALUE

            // Set Query String
            val searchEditText = searchView.findViewById<EditText>(R.id.search_src_text)
            searchEditText.hint = getString(R.string.search_hint)
            // Restores the last query kept in the view model, such as when coming back from the
            // detail screen.
            searchEditText.setText(mViewModel.searchInput.value)
            searchView.requestFocus()
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String): Boolean {
                    // A short query empties only the local list; searchInput in the view model
                    // keeps the last query of three or more characters.
                    if (query.length >= START_SEARCH_VALUE) {
                        binding.searchCountResult.visibility = View.VISIBLE
                        mViewModel.searchInput.value = query
                    } else {
                        binding.searchCountResult.visibility = View.GONE
                        mCaisseListItemViewItemList.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    // Returning false leaves SearchView's default handling in place.
                    return false
                }
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

            // Leave the screen when the search bar is collapsed
            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Collapsing goes through the activity's onBackPressed, which pops back or
                    // finishes when only the search screen remains.
                    activity?.onBackPressed()
                    return false
                }
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return false
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity gives null here, but an activity that does not implement
        // CaisseSelectionListener throws ClassCastException.
        mListener = activity as CaisseSelectionListener?
    }

    override fun onResume() {
        super.onResume()
        // The count's visibility is set again from the stored query each time the fragment
        // resumes; a null query leaves the layout's default.
        mViewModel.searchInput.value?.let {
            binding.searchCountResult.visibility = if (it.length >= START_SEARCH_VALUE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onDetach() {
        // Cleared so that selections made after detaching reach no activity.
        mListener = null
        super.onDetach()
    }

    // region CaisseListItem Listener
    override fun onStartNavigation(fullAddress: String) {
        // The keyboard is hidden before the screen is left for navigation or detail.
        hideKeyboard()
        MapHelper.navigateTo(requireContext(), fullAddress)
    }

    override fun onCaisseSelected(caisse: CaissePresentation) {
        hideKeyboard()
        mListener?.onCaisseSelected(caisse)
    }
    // endregion

    // region Private methods
    private fun setViewModelObservers() {
        // LiveData sends its latest value once the fragment is started, so the list is rebuilt
        // from current results on return.
        mViewModel.results.observe(this) {
            mCaisseListItemViewItemList.clear()
            // Each result is wrapped with this fragment as its listener and with the current
            // position, used for display such as distance.
            it.forEach { caisse -> mCaisseListItemViewItemList.add(
                CaisseListItemViewItem(
                    this,
                    caisse,
                    mViewModel.myPosition
                )
            )}
            mAdapter.notifyDataSetChanged()
            // Scrolling to the top keeps a new result set from opening partway down the list.
            binding.recyclerViewSearchResult.scrollToPosition(0)
            // With 12 results the text reads "12 " followed by the search_results_found string.
            binding.searchCountResult.text = String.format("%s %s", mCaisseListItemViewItemList.size, getString(R.string.search_results_found))
        }
    }
    //endregion
}
