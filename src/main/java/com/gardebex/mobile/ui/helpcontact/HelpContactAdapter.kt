/*
 * Shows a list of help-contact sections in a RecyclerView, as two row kinds: contact items and an
 * onboarding banner. update() replaces the list and the screen name and then redraws everything.
 * getItemViewType maps each sealed subtype to a view type. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the item to the holder through Bindable. Item
 * holders receive the current screen name and the listener's click callback when they are created.
 */
package com.gardebex.mobile.ui.helpcontact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.databinding.HelpContactBannerItemBinding
import com.gardebex.mobile.databinding.HelpContactItemsBinding

class HelpContactAdapter(private val listener :Listener) : RecyclerView.Adapter<HelpContactViewHolder<ViewBinding>>() {
    private var helpContactItemsList: List<HelpContactSections> = emptyList()

    /**
     * Stays null until the first update(). Item holders created before then receive "" instead.
     */
    private var screenName : String? = null

    fun update(helpContactItemsList : List<HelpContactSections>,screenName :String) {
        this.helpContactItemsList = helpContactItemsList
        this.screenName = screenName
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpContactViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val holder: HelpContactViewHolder<*> = when(viewType){
                    SECTION_ITEM -> {
                        val itemBinding = HelpContactItemsBinding.inflate(inflater, parent, false)
                        // The screen name is fixed when the holder is created, and recycled
                        // holders keep the value they were created with.
                        HelpContactItemsBindingViewHolder(itemBinding,screenName ?: "", listener.onHelpContactITemClicked)
                    }
                    else -> {
                        val bannerBinding = HelpContactBannerItemBinding.inflate(inflater, parent, false)
                        HelpContactBannerItemBindingViewHolder (bannerBinding)
                        }
                }
        // Both holder classes extend HelpContactViewHolder with a concrete binding type, so the
        // cast only widens the generic type for the adapter signature.
        @Suppress("UNCHECKED_CAST")
        return holder as HelpContactViewHolder<ViewBinding>
    }

    override fun getItemCount(): Int {
        return helpContactItemsList.size
    }

    override fun onBindViewHolder(holder: HelpContactViewHolder<ViewBinding>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as? Bindable<HelpContactSections>)?.bind(helpContactItemsList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // An exhaustive when with no else branch, so adding a new HelpContactSections subtype
        // fails to compile until it is mapped here.
        return when (helpContactItemsList[position]) {
            is HelpContactSections.HelpContactItemModel -> SECTION_ITEM
            is HelpContactSections.HelpContactOnboardingBannerModel -> SECTION_BANNER
        }
    }

    companion object {
        private const val SECTION_ITEM = 1
        private const val SECTION_BANNER = 2
    }
    interface Listener {
        /**
         * Called with a String by item holders. The adapter only forwards the callback and never
         * calls it.
         */
        val onHelpContactITemClicked: (String) -> Unit
    }
}
