/*
 * Shows the side menu's flat list of NavigationParentModel entries in a RecyclerView, where each
 * entry becomes one of four row kinds: group header, "more information" header, social media link
 * or service item. getItemViewType picks the kind from the entry's id and viewType,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back and
 * fills it. Only service items and social media rows forward clicks to itemClickListener. Icons
 * load asynchronously through Coil, and several rows build TalkBack descriptions from string
 * resources.
 */
package com.gardebex.mobile.ui.accueil.menu

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.RowNavigationDrawerBinding
import com.gardebex.mobile.databinding.RowNavigationDrawerChildBinding
import com.gardebex.mobile.databinding.RowNavigationDrawerParentMoreInfoBinding
import com.gardebex.mobile.databinding.RowNavigationDrawerSocialMediaBinding
import com.gardebex.mobile.domain.accueil.MenuLogic
import com.gardebex.mobile.ui.util.choosenLocaleForAccessibility
import com.gardebex.mobile.ui.util.view.dp

import java.util.Locale

/**
 * Adapteur pour le Menu Latéral
 */
class NavigationParentAdapter(
    var list: List<NavigationParentModel> = emptyList(),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Click  */
    var itemClickListener: ((NavigationParentModel) -> Unit)? = null

    /**
     * MENU_SERVICE_ITEM and any unknown type fall to the else branch, which gives a ViewItemHolder
     * with the child layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when(viewType){
            MENU_GROUPE ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_navigation_drawer, parent, false)
                ViewGroupHolder(view)
            }
            MENU_GROUPE_MORE_INFO -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_navigation_drawer_parent_more_info, parent, false)
                ViewMoreInfoGroupHolder(view)
            }
            MENU_GROUPE_SOCIAL_MEDIA -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_navigation_drawer_social_media, parent, false)
                ViewSocialMediaGroupHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_navigation_drawer_child, parent, false)
                ViewItemHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each cast depends on getItemViewType giving the same type for this position as when the
     * holder was created, which holds as long as list is not changed without notifying the
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when(getItemViewType(position)){
            MENU_SERVICE_ITEM -> {
                (holder as ViewItemHolder).bind(item)
                // The listener is set again on every bind so that a recycled row reports the item
                // now at this position; itemClickListener is read at click time, so it can be
                // assigned after binding.
                holder.itemView.setOnClickListener {
                    itemClickListener?.invoke(item)
                }
            }
            MENU_GROUPE -> (holder as ViewGroupHolder).bind(item, position)
            // Group headers get no click listener, so tapping them does nothing here.
            MENU_GROUPE_MORE_INFO -> (holder as ViewMoreInfoGroupHolder).bind(list[position])
            MENU_GROUPE_SOCIAL_MEDIA -> {
                (holder as ViewSocialMediaGroupHolder).bind(item)
                holder.itemView.setOnClickListener {
                    itemClickListener?.invoke(item)
                }
            }
        }
    }

    /**
     * Checks run in order, so the info group id wins over viewType: an entry with id
     * groupe-plus-information and viewType MENU_GROUPE still gets the more-info row. Social ids
     * match by prefix, so "lien-pinterest-fr" is a social row. A null id never matches any prefix
     * and falls through to a service item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return when {
            item.id == MENU_GROUPE_INFO_ID -> MENU_GROUPE_MORE_INFO
            item.viewType == MENU_GROUPE_VIEW_TYPE -> MENU_GROUPE
            MENU_GROUPE_SOCIAL_MEDIA_ID.any { item.id?.startsWith(it) == true } -> MENU_GROUPE_SOCIAL_MEDIA
            else ->  MENU_SERVICE_ITEM
        }

    }

    /**
     * Row for a clickable menu entry, with a title, an optional icon and, for the three legal ids,
     * a spoken description.
     */
    class ViewItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = RowNavigationDrawerChildBinding.bind(itemView)

        fun bind(navigationParentModel: NavigationParentModel) {

            binding.childTitle.text = navigationParentModel.title
            // Visibility and tint are reset first because a recycled row may have been hidden or
            // tinted by an earlier bind.
            binding.childIcon.visibility = View.VISIBLE
            binding.childIcon.clearColorFilter()

            if (!navigationParentModel.urlIconeMobile.isNullOrEmpty()) {
                val context = itemView.context
                // A new ImageLoader is built on each bind, and the request's data is whatever
                // MenuLogic.getImageData returns for the icon URL.
                val imageLoader = ImageLoader.Builder(context)
                    .build()

                val request = ImageRequest.Builder(context)
                    .data(MenuLogic.getImageData(navigationParentModel.urlIconeMobile, context))
                    .target(binding.childIcon)
                    .build()

                imageLoader.enqueue(request)
            } else {
                // Without an icon URL, the id must be non-null here. Only ids starting with
                // "lien-gardebex" get the built-in icon. Every other item's icon is hidden.
                if(navigationParentModel.id!!.startsWith("lien-gardebex")){
                    binding.childIcon.apply {
                        val drawable = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.dsd_ic_contenus_contour_gardebex
                        )

                        // The local drawable goes through Coil's shared loader into this icon. The
                        // SRC_IN filter then keeps the drawable's shape while painting it in the
                        // confirmation color.
                        Coil.imageLoader(context).enqueue(
                            ImageRequest.Builder(context)
                                .data(drawable)
                                .target(this)
                                .build()
                        )

                        setColorFilter(
                            PorterDuffColorFilter(
                                itemView.context.getColor(R.color.dsd_confirmation_4),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    }
                } else {
                    binding.childIcon.visibility = View.GONE
                }
            }
            // Description d'accessibilité des éléments légaux
            when (navigationParentModel.id) {
                MENU_PRIVACY_CONFIDENTIALITY_ITEM -> {
                    binding.childTitle.contentDescription =
                        itemView.context.resources.getString(R.string.talkback_legal_privacy)
                            .replace("{appname}", itemView.context.resources.getString(R.string.confidentialite_app))
                }
                MENU_PRIVACY_SECURITE_ITEM -> {
                    binding.childTitle.contentDescription =
                        itemView.context.getString(R.string.talkback_legal_security)
                            .replace("{appname}", itemView.context.getString(R.string.confidentialite_app))
                }
                MENU_PRIVACY_LEGALNOTES_ITEM -> {
                    binding.childTitle.contentDescription =
                        itemView.context.resources.getString(R.string.talkback_legal_terms_of_use)
                            .replace("{appname}", itemView.context.resources.getString(R.string.confidentialite_app))
                }
            }
        }
    }

    /**
     * Groupe view
     */
    class ViewGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Header row whose title and divider are hidden when the title is null or empty, or when
         * the entry is the social networks group.
         */
        private val binding = RowNavigationDrawerBinding.bind(itemView)

        /** Bind  */
        fun bind(navigationParentModel: NavigationParentModel, position: Int) {
            if (navigationParentModel.title.isNullOrEmpty() || navigationParentModel.id == MENU_GROUPE_INFO_GROUPE_ID) {
                binding.parentTitle.visibility = View.GONE
                binding.divider.visibility = View.GONE
            } else {
                binding.parentTitle.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.parentTitle.text = navigationParentModel.title
                // The spoken text is the talkback_menu_title string followed directly by the
                // title, with no separator added here.
                binding.parentTitle.contentDescription = itemView.context.getString(R.string.talkback_menu_title) + navigationParentModel.title
            }

            //Hide divider and padding from first item in list
            if (position == 0){
                binding.divider.visibility = View.GONE
                // The dp extension turns 16 and 8 into pixel values, truncated to Int for
                // setPadding (left and right 16, top and bottom 8).
                binding.parentTitle.setPadding(16f.dp.toInt(), 8f.dp.toInt(), 16f.dp.toInt(), 8f.dp.toInt())
            }
        }
    }

    /**
     * Header for the "more information" group; it shows only a title and a spoken label, and it
     * takes no clicks.
     */
    class ViewMoreInfoGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowNavigationDrawerParentMoreInfoBinding.bind(itemView)

        /** Bind  */
        fun bind(navigationParentModel: NavigationParentModel) {
            binding.parentInfoTitle.text = navigationParentModel.title
            binding.parentInfoTitle.contentDescription = itemView.context.getString(R.string.talkback_menu_title) + navigationParentModel.title
        }
    }

    class ViewSocialMediaGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowNavigationDrawerSocialMediaBinding.bind(itemView)

        /** Bind  */
        fun bind(navigationParentModel: NavigationParentModel) {
            // The icon and its description are set only when the entry has an icon URL.
            if (!navigationParentModel.urlIconeMobile.isNullOrEmpty()) {
                val context = itemView.context
                val imageLoader = ImageLoader.Builder(context)
                    .build()

                val request = ImageRequest.Builder(context)
                    .data(MenuLogic.getImageData(navigationParentModel.urlIconeMobile, context))
                    .target(binding.socialIcon)
                    .build()

                imageLoader.enqueue(request)
                // The Instagram title is used as it is. Any other title goes through
                // choosenLocaleForAccessibility with Locale.ENGLISH, and a null title leaves the
                // description null.
                binding.socialIcon.contentDescription = when(navigationParentModel.title){
                    SOCIAL_INSTA -> {
                        navigationParentModel.title
                    }
                    else ->
                        navigationParentModel.title?.let { choosenLocaleForAccessibility(it, Locale.ENGLISH) }
                }

            }
        }
    }

    companion object {
        /**
         * Row type codes returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder; they only need to be distinct.
         */
        const val MENU_GROUPE = 2
        const val MENU_GROUPE_MORE_INFO = 3
        const val MENU_GROUPE_SOCIAL_MEDIA = 4
        const val MENU_SERVICE_ITEM = 1
        /**
         * Compared with NavigationParentModel.viewType, a String, and not with the Int codes
         * above.
         */
        const val MENU_GROUPE_VIEW_TYPE = "MENU_GROUPE"
        const val MENU_GROUPE_INFO_ID = "groupe-plus-information"
        const val MENU_PRIVACY_CONFIDENTIALITY_ITEM = "information-legale-confidentialite"
        const val MENU_PRIVACY_SECURITE_ITEM = "information-legale-securite"
        const val MENU_PRIVACY_LEGALNOTES_ITEM = "information-legale-conditions-utilisation"
        const val SOCIAL_INSTA = "Instagram"
        /** RéSEAUX SOCIAUX*/
        const val MENU_GROUPE_INFO_GROUPE_ID = "groupe-reseaux-sociaux"
        /**
         * Each string is tested as a prefix of the entry id in getItemViewType, so an id that only
         * begins with one of these still becomes a social media row.
         */
        val MENU_GROUPE_SOCIAL_MEDIA_ID = listOf(
           "lien-facebook-com", "lien-twitter-com", "lien-youtube-com", "lien-instagram-com", "lien-linkedin-com", "lien-pinterest"
        )
    }
}
