/*
 * Builds the Epoxy model list for a favorites-management screen. The list starts with a title, an
 * instructions card and one card per favorite, then each section's remaining items under their own
 * header. An interceptor then walks the finished list and flags each item card as only, first,
 * last or middle of its section by looking at its neighbours. Dragging starts from a favorite
 * card's touch listener, which needs both setRecyclerView and setHelper to have been called. Add
 * and remove taps on every card go to the optional OnFavoriteActionListener.
 */
package com.gardebex.mobile.ui.favoris.epoxy

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AutoModel
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.favoris.view.recyclerview.instructionsfavorites.InstructionsFavoritesCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.AssuranceMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.BaseMovableCard
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteAssuranceMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteOneLineMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteProductMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.OneLineMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.ProductMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.section.FavoriSectionHeaderCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.section.OtherSectionCardModel_
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.FavoritableSection
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionCompte
import com.gardebex.mobile.ui.util.epoxy.BaseTypedEpoxyController
import timber.log.Timber

/**
 * mContext is read only in addFavoriteProductItem. mListener may be null, and then taps on cards
 * are dropped.
 */
class GestionFavorisController (private val mContext: Context,
                                private val mListener: OnFavoriteActionListener?
) : BaseTypedEpoxyController<GestionFavorisEpoxyViewModel>() {


    /**
     * These id prefixes keep section header ids apart from item ids, even when the numeric parts
     * coincide.
     */
    companion object {
        private const val SECTION = "SECTION"
        private const val PRODUCT = "PRODUCT"
    }

    /**
     * Both fields stay null until setHelper and setRecyclerView are called, and until then
     * onTouchListener does nothing.
     */
    private var mHelper: ItemTouchHelper? = null
    private var mRecyclerView: RecyclerView? = null

    @AutoModel
    lateinit var instructionsFavoritesCard: InstructionsFavoritesCardModel_
    @AutoModel
    lateinit var favoritesSection: FavoriSectionHeaderCardModel_

    fun setHelper(helper: ItemTouchHelper) {
        mHelper = helper
    }

    /**
     * Builds the favorite section followed by the sections of items that are not favorites.
     *
     * @param data The sections and favorites to display.
     */
    override fun buildModels(data: GestionFavorisEpoxyViewModel) {
        // Order matters because the interceptor classifies cards by their neighbours. The favorite
        // block must come first, and each section header must come before its items.
        buildFavoriteSection(data)
        buildNonFavoriteSections(data)
    }

    private fun buildFavoriteSection(data: GestionFavorisEpoxyViewModel) {
        val favoritesAvailableCount = data.availableFavorites.count()
        // Dragging needs two or more favorites. With 1 favorite the handle is hidden, and with 2
        // it is shown on both cards.
        val isDraggable = favoritesAvailableCount > 1

        favoritesSection
            .text(R.string.favoris_gestion_titre_section)
            .addTo(this)

        // This must run before instructionsFavoritesCard.addTo, since Epoxy does not allow a model
        // to be changed after it has been added.
        setInstructionsFavoritesCardBackground(favoritesAvailableCount)

        instructionsFavoritesCard.addTo(this)

        data.availableFavorites.forEach() { favorite ->
            when (favorite) {
                is Produit -> {
                    addFavoriteProductItem(favorite, isDraggable)
                }
                is Bien -> {
                    // A Bien of one of the three DAG types gets the one-line card, which has no
                    // policy or name. Any other Bien gets the full insurance card. Favorites that
                    // are neither Produit nor Bien are skipped.
                    when (favorite.typeFavori) {
                        Favorite.TypeFavori.DAG_AJUSTO.value, Favorite.TypeFavori.DAG_ALERTE.value, Favorite.TypeFavori.DAG_RADAR.value -> {
                            addFavoriteDagItem(favorite, isDraggable)
                        }
                        else -> {
                            addFavoriteInsurranceItem(favorite,isDraggable)
                        }
                    }

                }

            }
        }
    }

    /**
     * With at least one favorite, the card gets a white background and visibility(false). With
     * zero favorites, it gets the empty-state drawable and visibility(true).
     */
    private fun setInstructionsFavoritesCardBackground(favoritesUsedcount: Int) {
        if (favoritesUsedcount > 0) {
            instructionsFavoritesCard.background(R.color.white)
            instructionsFavoritesCard.visibility(false)

        } else {
            instructionsFavoritesCard.background(R.drawable.no_favorite_item_background)
            instructionsFavoritesCard.visibility(true)
        }
    }

    private fun buildNonFavoriteSections(data: GestionFavorisEpoxyViewModel) {
        val availableFavorites = data.availableFavorites
        // Every section must be a FavoritableSection, because any other Section fails the cast
        // below with a ClassCastException.
        data.sections.forEach { abstractSection ->
            val section = abstractSection as FavoritableSection

            // Items already in availableFavorites are left out, so each cleFavori appears only
            // once on the page and the PRODUCT ids stay distinct.
            val nonFavorited = getNonFavorited(section, availableFavorites)

            // A section with no title resource gets no header. A titled section whose items are
            // all favorites gets none either, because addIf adds only when nonFavorited is not
            // empty.
            section.resIdTitre?.let {
                OtherSectionCardModel_()
                    .id(SECTION, it.toLong())
                    .text(it)
                    .addIf(nonFavorited.isNotEmpty(),this)
            }

            when(abstractSection){
                is SectionCompte -> {
                    // Every non-favorited item of an account section is cast to Produit, and any
                    // other type throws here.
                    nonFavorited.forEach { addProductItem(it as Produit) }
                }
                is SectionAssurance -> {
                    // Non-Bien items are dropped, and the rest are sorted by typeBien before being
                    // added, so cards of the same type sit together.
                    nonFavorited.asSequence().filter { it is Bien }.sortedBy { (it as Bien).typeBien }.toList().forEach {
                        when (it.typeFavori) {
                            Favorite.TypeFavori.DAG_AJUSTO.value, Favorite.TypeFavori.DAG_ALERTE.value, Favorite.TypeFavori.DAG_RADAR.value -> {
                                addDagItem(it as Bien)
                            }
                            else -> {
                                addInsurranceItem(it as Bien)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the touched child view to its ViewHolder and passes it to the ItemTouchHelper to
     * start a drag. Only the three favorite card builders attach this listener.
     */
    private val onTouchListener =
        BaseMovableCard.OnTouchListener { view, childView ->
            mRecyclerView?.let{ recyclerView ->
                recyclerView.getChildViewHolder(childView)?.let { holder ->
                    mHelper?.let { helper ->
                        helper.startDrag(
                            holder
                        )
                    }
                }
            }
        }

    init {
        // Flags each card with its position within its section.
        addInterceptor { models ->
            val lastIndex = (models.size - 1)
            // Index 0 is never flagged. A card right after an OtherSection header becomes onlyItem
            // if it is last or followed by another header, and firstItem otherwise. Any other card
            // becomes lastItem if it ends the list or precedes a header. Otherwise it becomes
            // otherItem, or favorisItem for the three favorite card types. Example: [title,
            // instructions, fav1, fav2, header, p1, p2] flags fav1 as favorisItem, p1 as firstItem
            // and p2 as lastItem. fav2 gets no flag, because favorite types have no lastItem case.
            models.forEachIndexed { currentInd, epoxyModel ->
                Timber.d("Epoxy models is $epoxyModel" )
                if (currentInd > 0) {
                    if (models[currentInd - 1]  is OtherSectionCardModel_ ) {
                        // The currentInd != lastIndex check keeps models[currentInd + 1] from
                        // reading past the end of the list.
                        if ((currentInd == lastIndex) && (models[currentInd - 1]  is OtherSectionCardModel_ ) || (currentInd != lastIndex) && (models[currentInd + 1]  is OtherSectionCardModel_ ) ) {
                            Timber.d("Epoxy model only element of section" )
                            if (epoxyModel is ProductMovableCardModel_) {
                                epoxyModel.onlyItem(true)
                            } else if (epoxyModel is AssuranceMovableCardModel_ ) {
                                epoxyModel.onlyItem(true)
                            } else if (epoxyModel is OneLineMovableCardModel_) {
                                epoxyModel.onlyItem(true)
                            }
                        } else {
                            Timber.d("Epoxy model first element of section" )
                            if (epoxyModel is ProductMovableCardModel_) {
                                epoxyModel.firstItem(true)
                            } else if (epoxyModel is AssuranceMovableCardModel_ ) {
                                epoxyModel.firstItem(true)
                            } else if (epoxyModel is OneLineMovableCardModel_) {
                                epoxyModel.firstItem(true)
                            }
                        }
                    } else if ((epoxyModel !is InstructionsFavoritesCardModel_ ) || (epoxyModel !is FavoriSectionHeaderCardModel_ ) ||
                                (epoxyModel !is OtherSectionCardModel_ )) {
                        // Headers and the instructions card also reach this point, but they match
                        // none of the type checks below, so they are left unflagged.
                        if ((currentInd == lastIndex) || ( (currentInd != lastIndex) && (models[currentInd + 1]  is OtherSectionCardModel_ ) ) ) {
                            Timber.d("Epoxy model last element of section or the entire page" )
                            if (epoxyModel is ProductMovableCardModel_) {
                                epoxyModel.lastItem(true)
                            } else if (epoxyModel is AssuranceMovableCardModel_ ) {
                                epoxyModel.lastItem(true)
                            } else if (epoxyModel is OneLineMovableCardModel_) {
                                epoxyModel.lastItem(true)
                            }
                        }
                        else {
                            Timber.d("Epoxy model element of list" )
                            if (epoxyModel is ProductMovableCardModel_) {
                                epoxyModel.otherItem(true)
                            } else if (epoxyModel is AssuranceMovableCardModel_ ) {
                                epoxyModel.otherItem(true)
                            } else if (epoxyModel is OneLineMovableCardModel_) {
                                epoxyModel.otherItem(true)
                            } else if (epoxyModel is FavoriteProductMovableCardModel_) {
                                epoxyModel.favorisItem(true)
                            } else if (epoxyModel is FavoriteAssuranceMovableCardModel_) {
                                epoxyModel.favorisItem(true)
                            } else if (epoxyModel is FavoriteOneLineMovableCardModel_) {
                                epoxyModel.favorisItem(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * onTouchListener needs this view to find the ViewHolder of a touched card.
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
    }

    private fun addFavoriteProductItem(
        product: Produit,
        isDraggable: Boolean
    ) {
        // The card is added only when both icone and typeSection are non-null. Otherwise this
        // favorite does not appear in the list at all.
        product.icone?.let {
            it.toInt()
            product.typeSection?.let { section ->
                ContextCompat.getColor(mContext, section.resIdColor)
                // Favorite cards pass actionType(false) and show a handle when isDraggable is
                // true. The non-favorite builders further down pass actionType(true), never show a
                // handle and attach no touch listener.
                FavoriteProductMovableCardModel_()
                    .id(PRODUCT, product.cleFavori)
                    .accountTitle(product.titre)
                    .accountAlias(product.alias)
                    .accountDescription(product.description)
                    .actionType(false)
                    .dragHandleVisibility(isDraggable)
                    .cardLayoutFavorite(true)
                    .onActionListener { add ->
                        onFavoriteActionClick(
                            product,
                            add
                        )
                    }
                    .onTouchListener(onTouchListener)
                    .addTo(this)
            }
        }
    }

    private fun addFavoriteInsurranceItem(
        insurrance: Bien,
        isDraggable: Boolean
    ) {
        // Shows typeBien.insuranceType, police and nom, and uses the same PRODUCT id scheme as the
        // product cards.
        FavoriteAssuranceMovableCardModel_()
                .id(PRODUCT, insurrance.cleFavori)
                .accountType(insurrance.typeBien.insuranceType)
                .insurranceAccount(insurrance.police)
                .accountDescription(insurrance.nom)
                .actionType(false)
                .dragHandleVisibility(isDraggable)
                .cardLayoutFavorite(true)
                .onActionListener { add -> onFavoriteActionClick(insurrance, add) }
                .onTouchListener(onTouchListener)
                .addTo(this)
    }

    private fun addFavoriteDagItem(
        dag: Bien,
        isDraggable: Boolean
    ) {
        FavoriteOneLineMovableCardModel_()
            .id(PRODUCT, dag.cleFavori)
            .accountType(dag.typeBien.insuranceType)
            .actionType(false)
            .dragHandleVisibility(isDraggable)
            .cardLayoutFavorite(true)
            .onActionListener { add -> onFavoriteActionClick(dag, add) }
            .onTouchListener(onTouchListener)
            .addTo(this)
    }

    private fun addProductItem(product: Produit) {
        ProductMovableCardModel_()
            .id(PRODUCT, product.cleFavori)
            .accountTitle(product.titre)
            .accountAlias(product.alias)
            .accountDescription(product.description)
            .actionType(true)
            .dragHandleVisibility(false)
            .cardLayoutFavorite(false)
            .onActionListener { add -> onFavoriteActionClick(product, add) }
            .addTo(this)
    }

    private fun addInsurranceItem(insurrance: Bien) {
     AssuranceMovableCardModel_()
         .id(PRODUCT, insurrance.cleFavori)
         .accountType(insurrance.typeBien.insuranceType)
         .insurranceAccount(insurrance.police)
         .accountDescription(insurrance.nom)
         .actionType(true)
         .dragHandleVisibility(false)
         .cardLayoutFavorite(false)
         .onActionListener { add -> onFavoriteActionClick(insurrance, add) }
         .addTo(this)
    }

    private fun addDagItem(dag: Bien) {
        OneLineMovableCardModel_()
            .id(PRODUCT, dag.cleFavori)
            .accountType(dag.typeBien.insuranceType)
            .actionType(true)
            .dragHandleVisibility(false)
            .cardLayoutFavorite(false)
            .onActionListener { add -> onFavoriteActionClick(dag, add) }
            .addTo(this)
    }

    /**
     * Items are matched on cleFavori only, scanning every favorite for each item. With an empty
     * favorites list, every favoritable is returned in section order.
     */
    private fun getNonFavorited(lookupSection: FavoritableSection,
                                favorites: List<Favorite>
    ): List<Favorite> {
        return lookupSection.favoritables
            .filter { item ->
                favorites.none { it.cleFavori == item.cleFavori }
            }
    }


    /**
     * add comes from the card's action listener: true calls onFavoriteAdded and false calls
     * onFavoriteRemoved. With no listener, the tap is ignored.
     */
    private fun onFavoriteActionClick(favorite: Favorite, add: Boolean) {
        mListener?.let {
            if (add) {
                mListener.onFavoriteAdded(favorite)
            } else {
                mListener.onFavoriteRemoved(favorite)
            }
        }
    }

    /**
     * Each callback receives the same Favorite instance that the tapped card was built from.
     */
    interface OnFavoriteActionListener {
        fun onFavoriteAdded(favorite: Favorite)
        fun onFavoriteRemoved(favorite: Favorite)
    }

}
