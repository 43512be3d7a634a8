/*
 * Renders a list of ProductsServicesSections in a RecyclerView, with a different layout and holder
 * for each section subtype. For each position, getItemViewType maps the item's runtime subtype to
 * a view-type constant. onCreateViewHolder inflates the matching binding and holder, and gives the
 * listener's onItemClicked to the clickable kinds. onBindViewHolder then passes the item to the
 * holder through Bindable. DiffCallback lets submitted lists be diffed: the same id means the same
 * row, and full equality means unchanged content. Any subtype that matches no branch is shown with
 * the plain details layout.
 */
package com.gardebex.mobile.ui.acquisition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.databinding.ProductsServicesAlertViewBinding
import com.gardebex.mobile.databinding.ProductsServicesDetailsViewBinding
import com.gardebex.mobile.databinding.ProductsServicesDetailsViewIconBinding
import com.gardebex.mobile.databinding.ProductsServicesMenuItemViewBinding
import com.gardebex.mobile.databinding.ProductsServicesMenuTitleViewBinding
import com.gardebex.mobile.databinding.ProductsServicesOtherViewBinding
import com.gardebex.mobile.ui.acquisition.viewHolders.Bindable
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesAlertViewHolder
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesDetailsViewHolder
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesDetailsViewIconViewHolder
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesMenuItemViewHolder
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesMenuTitleViewHolder
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesOtherViewHolder
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesViewHolder

class ProductsServicesAdapter(
    private val listener: EventListener,
) :
    ListAdapter<ProductsServicesSections, ProductsServicesViewHolder<ViewBinding>>(DiffCallback) {

    /**
     * Supplies the one click callback shared by the clickable holders. The property is read once,
     * when each holder is created, so a holder keeps whichever lambda it got at that time.
     */
    interface EventListener {
        val onItemClicked: (ProductsServicesSections) -> Unit
    }

    companion object {
        /**
         * View-type ids only need to be distinct. They are produced in getItemViewType and matched
         * in onCreateViewHolder, so a new section kind must be added to both when blocks.
         */
        private const val SECTION_PRODUCT_SERVICE_DETAILS_ICON = 1
        private const val SECTION_PRODUCT_SERVICE_DETAILS = 2
        private const val SECTION_PRODUCT_SERVICE_MENU_TITLE = 3
        private const val SECTION_PRODUCT_SERVICE_MENU_ITEM = 4
        private const val SECTION_PRODUCT_SERVICE_ALERT = 5
        private const val SECTION_PRODUCT_SERVICE_OTHER = 6

        /**
         * Rows are matched by id, so an item whose id changes is treated as a removal plus an
         * insertion rather than an update. Content is compared with ==, so a redraw is triggered
         * only as far as the section types' equals sees a difference.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<ProductsServicesSections>() {
            override fun areItemsTheSame(
                oldItem: ProductsServicesSections,
                newItem: ProductsServicesSections,
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ProductsServicesSections,
                newItem: ProductsServicesSections,
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The first matching is branch wins, and every other type falls to DETAILS. For example, an
     * alert section at position 3 yields 5, which makes onCreateViewHolder build an alert holder
     * for it.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ProductsServicesSections.ProductsServicesDetailWithIconSection -> SECTION_PRODUCT_SERVICE_DETAILS_ICON
        is ProductsServicesSections.ProductsServicesMenuSection -> SECTION_PRODUCT_SERVICE_MENU_TITLE
        is ProductsServicesSections.ProductsServicesMenuItemSection -> SECTION_PRODUCT_SERVICE_MENU_ITEM
        is ProductsServicesSections.ProductsServicesAlertSection -> SECTION_PRODUCT_SERVICE_ALERT
        is ProductsServicesSections.ProductsServicesOtherSection -> SECTION_PRODUCT_SERVICE_OTHER
        else -> SECTION_PRODUCT_SERVICE_DETAILS
    }

    /**
     * Each holder is typed on its own binding class, which widens to the adapter's declared type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductsServicesViewHolder<ViewBinding> {
        // The inflater is taken from the parent's context so the inflated rows pick up its theme.
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Each binding is inflated with the parent for layout params but with attachToRoot
            // false, since RecyclerView attaches row views itself.
            SECTION_PRODUCT_SERVICE_MENU_TITLE -> ProductsServicesMenuTitleViewHolder(
                ProductsServicesMenuTitleViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            SECTION_PRODUCT_SERVICE_MENU_ITEM -> ProductsServicesMenuItemViewHolder(
                ProductsServicesMenuItemViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                listener.onItemClicked,
            )

            SECTION_PRODUCT_SERVICE_DETAILS_ICON -> ProductsServicesDetailsViewIconViewHolder(
                ProductsServicesDetailsViewIconBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                listener.onItemClicked,
            )

            SECTION_PRODUCT_SERVICE_ALERT -> ProductsServicesAlertViewHolder(
                ProductsServicesAlertViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )

            SECTION_PRODUCT_SERVICE_OTHER -> ProductsServicesOtherViewHolder(
                ProductsServicesOtherViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                listener.onItemClicked,
            )

            else -> ProductsServicesDetailsViewHolder(
                ProductsServicesDetailsViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                listener.onItemClicked,
            )
        }
    }

    /**
     * Generics are erased, so the cast only checks that the holder implements Bindable. The item's
     * subtype must match the one the holder expects, which holds because both are chosen from the
     * same item type in getItemViewType. A holder that is not Bindable is left unbound.
     */
    override fun onBindViewHolder(
        holder: ProductsServicesViewHolder<ViewBinding>,
        position: Int,
    ) {
        (holder as? Bindable<ProductsServicesSections>)?.let { it.bind(getItem(position)) }
    }
}
