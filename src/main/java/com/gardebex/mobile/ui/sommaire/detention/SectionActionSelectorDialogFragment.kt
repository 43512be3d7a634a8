/*
 * Shows a dialog listing the sub-actions of one Action, each as a clickable card. onCreate reads
 * the Action from the fragment arguments, onCreateView inflates the binding, onViewCreated
 * attaches the shared adapter to a list that does not scroll vertically, and onActivityCreated
 * fills that adapter's list. A click on a card sends an analytics event, then hands the chosen
 * action to mCallback or, when none is set, posts it on the event bus, and finally dismisses the
 * dialog. Subclasses can change which actions are listed and the screen name.
 */
package com.gardebex.mobile.ui.sommaire.detention

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.mobile.commun.service.BusProvider
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.WidgetActionSelectorDialogFragmentBinding
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewAdapter
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeActionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.action.ActionCardViewItem
import com.gardebex.mobile.ui.util.extensions.stripAccents
import com.gardebex.mobile.ui.views.decorations.MiddleDividerItemDecoration

open class SectionActionSelectorDialogFragment : DialogFragment() {

    private var _binding: WidgetActionSelectorDialogFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    protected var mAction : Action? = null
    /**
     * Not stored in the arguments, so it is lost if the fragment is recreated, and later
     * selections then go to the event bus.
     */
    var mCallback: SectionActionSelectorCallback? = null

    /**
     * The adapter holds this same list, so it is changed in place and the adapter notified
     * afterwards; it must not be replaced.
     */
    private val mActionsList: MutableList<RecyclerViewItem<*>> = ArrayList()
    private val mAdapter: RecyclerViewAdapter<*> = RecyclerViewAdapter(mActionsList, DetentionViewHolderFactory())
    /**
     * For an action titled "Virement" this gives "Mes comptes - Virement"; with no action it gives
     * "Mes comptes - null". It throws if the fragment has no context.
     */
    protected open val screenName: String
        get() {
            val action = mAction
            val actionTitle = action?.title?.getText(requireContext())
            return "Mes comptes - $actionTitle"
        }

    interface SectionActionSelectorCallback {
        fun onActionSelected(action: Action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getSerializable; older versions cast, which gives null
        // for a value that is not an Action. Missing arguments also leave mAction null.
        mAction = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_ACTION, Action::class.java)
            } else {
                it.getSerializable(ARG_ACTION) as? Action
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WidgetActionSelectorDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionsRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setActionsRecyclerView() {
        // Without an activity the list is left without layout manager, adapter or divider.
        activity?.let { currentActivity ->

            binding.actionsList.layoutManager = object: LinearLayoutManager(currentActivity.applicationContext) {
                // Returning false stops vertical scrolling of the list.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            binding.actionsList.adapter = mAdapter
            binding.actionsList.addItemDecoration(MiddleDividerItemDecoration(context))
        }
    }

    /**
     * Filling happens here, after onViewCreated has attached mAdapter to the list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        afficherActions()
    }

    private fun afficherActions() {
        // Clearing first stops a repeated call from duplicating cards; with no action the list
        // stays empty but the adapter is still notified.
        mActionsList.clear()
        mAction?.let { currentAction ->
            val subActions = getSubActions(currentAction)
            // One card per sub-action, in the order getSubActions returns them, with both colours
            // black.
            mActionsList.addAll(subActions.map { action: Action ->
                val cardViewActionItem = ActionCardViewItem(action, Color.BLACK, Color.BLACK, true)
                cardViewActionItem.setOnClickListener {
                    // The analytics event is skipped when the fragment has no context; its section
                    // and label combine the parent and clicked titles, lowercased and passed
                    // through stripAccents.
                    context.let { ctx ->
                        ctx?.let { context ->
                            AnalyticsHelper.sendClickEvent("Mes comptes", TypeActionEnum.getTypeSection(context, currentAction.title.getText(context)).stripAccents(),"bouton - ${currentAction.title.getText(context).lowercase().stripAccents()} - ${action.title.getText(context).lowercase().stripAccents()}")
                        }
                    }
                    // Without a callback, the selection is broadcast on the event bus
                    mCallback?.onActionSelected(action) ?: run {
                        BusProvider.getEventBus().post(OnActionSelectorChangeEvent(action))
                    }
                    // Dismisses whichever way the selection was delivered.
                    dismiss()
                }
                cardViewActionItem
            })
        }

        // The contents were replaced as a whole, so the whole list is rebound.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * By default the action's own subActions are listed; overriding this changes which cards
     * appear.
     */
    open protected fun getSubActions(action: Action): List<Action> {
        return action.subActions
    }

    /**
     * Posted on the event bus when no mCallback is set, carrying the chosen action.
     */
    class OnActionSelectorChangeEvent(val action: Action)

    companion object {
        val TAG: String = SectionActionSelectorDialogFragment::class.java.simpleName
        const val ARG_ACTION = "param_actions"

        /**
         * Always creates the base class and stores the action under ARG_ACTION, where onCreate
         * reads it back, also after a recreation.
         */
        fun newInstance(action: Action): SectionActionSelectorDialogFragment {
            val fragment = SectionActionSelectorDialogFragment()

            fragment.arguments = Bundle().apply {
                putSerializable(ARG_ACTION, action)
            }
            return fragment
        }
    }
}
