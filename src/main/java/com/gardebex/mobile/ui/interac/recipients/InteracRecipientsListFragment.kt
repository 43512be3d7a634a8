/*
 * Shows the Interac recipient list one page at a time, using an activity-scoped view model bound
 * to a RecyclerView. The adapter is refreshed from the view model's exposed partial list. A scroll
 * listener asks for the next page once the user scrolls near the end. Paging state (page, loading
 * flag, end flag, loaded list) is read from companion members of the base view model. Tapping a
 * recipient loads it by relation id, then either hands off to the host's listener or opens the
 * details screen. Tapping the add item goes straight to the listener.
 */
package com.gardebex.mobile.ui.interac.recipients

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracRecipientsListPageBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel.Companion.hasReachedEndOfRecipients
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel.Companion.isLoadingNewRecipientsItem
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel.Companion.page
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel.Companion.partialRecipients
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel.Companion.shouldShowDeleteAlert
import com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener
import com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientListAdapter
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracRecipientsListFragment: SMDBaseDataBindingFragment<InteracRecipientsListPageBinding>() {

    companion object {
        val TAG = InteracRecipientsListFragment::class.java.simpleName
    }

    /**
     * Taken from the activity so this fragment shares one view model instance with the activity's
     * other screens. It is lazy because requireActivity only works once the fragment is attached.
     */
    private val viewModel: InteracRecipientsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracRecipientsViewModel::class.java)
    }

    private var listener: InteracRecipientListener? = null

    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast assumes the list uses a LinearLayoutManager; any other manager would throw
            // here.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            // Skips the request while a page is already loading or when no more pages exist, which
            // prevents duplicate calls on every scroll tick. For example, with 20 recipients
            // loaded the threshold is 15, so the next page is requested once item 15 is fully
            // visible.
            if(!isLoadingNewRecipientsItem && !hasReachedEndOfRecipients
                && layoutManager.findLastCompletelyVisibleItemPosition() >= getStartLoadingPosition()) {
                viewModel.getPartialRecipients(page)
            }
        }

        private fun getStartLoadingPosition() : Int {
            // The result truncates toward zero, so with an empty list the threshold is 0.
            return (partialRecipients.size * 0.75).toInt()
        }
    }

    override fun onInflateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): InteracRecipientsListPageBinding {
        return InteracRecipientsListPageBinding.inflate(layoutInflater, viewGroup, false).also { binding ->
            binding.viewmodel = viewModel
            // Ties the layout's LiveData bindings to the view lifecycle, not the fragment's.
            binding.lifecycleOwner = viewLifecycleOwner

            // used to bind the recipients to a RecyclerView
            val recipientsAdapter: RecipientListAdapter = RecipientListAdapter(
                RecipientItemClickListener.RecipientBodyItemClickListener { interacRecipient: InteracRecipient ->
                    shouldShowDeleteAlert(false)
                    // Nothing happens if the host does not implement the listener or the recipient
                    // has no relation id.
                    listener?.let { listener ->
                        interacRecipient.relationId?.let { relationId ->
                            viewModel.getRecipientById(relationId, callback = {
                                if (viewModel.isFromTransferFundsMenu.value == true) {
                                    listener.onClickRecipientInteracTransferButton()
                                } else {
                                    viewModel.navigateToVirementInteracRecipientDetailsFragment(true)
                                }
                            }, isFromDetails = true, disableLoading = true)
                        }
                    }
                },
                RecipientItemClickListener.RecipientAddRecipientItemClickListener {
                    shouldShowDeleteAlert(false)
                    listener?.onClickAddRecipientButton()
                }
            )

            binding.recipientsList.adapter = recipientsAdapter
            // Added on every inflation and removed in onDestroyView, so recreated views do not
            // stack listeners.
            binding.recipientsList.addOnScrollListener(recyclerViewOnScrollListener)

            viewModel.partialRecipientsListExposed.observe(viewLifecycleOwner) { newRecipients ->
                recipientsAdapter.update(newRecipients)
            }

            // Passes the view model's alert visibility on to shouldShowDeleteAlert.
            viewModel.isConfirmDeleteAlertVisible.observe(viewLifecycleOwner) { newValue ->
                shouldShowDeleteAlert(newValue)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(R.menu.menu_close_virement_interac)
        // Only an explicit false picks the list title; a null flag shows the choose-a-recipient
        // title.
        setTitle(if (viewModel.isFromTransferFundsMenu.value == false) R.string.virement_interac_recipients_list_title else R.string.virement_interac_choose_a_recipient)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Logs the analytics event each time the fragment becomes visible, then lets the view
        // model refresh the list.
        InteracAnalytic.CreateRecipient.isViewingRecipientList()
        viewModel.onStartList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host context implements InteracRecipientListener.
        if (context is InteracRecipientListener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Cleared on detach so the fragment no longer holds the host.
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        binding.recipientsList.removeOnScrollListener(recyclerViewOnScrollListener)
        // Hides the delete alert when the view is torn down so it is not left showing.
        shouldShowDeleteAlert(false)
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Tints the close icon each time the menu is prepared.
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
    }
}
