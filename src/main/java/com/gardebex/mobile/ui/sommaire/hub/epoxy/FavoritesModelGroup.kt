/*
 * Builds the Epoxy models for the hub's favorites section: one grid carousel whose children are
 * cards made from a list of favorites. Building starts in the constructor of FavoritesModelGroup,
 * which hands its inputs to GroupBuilder and uses the returned list as the group's models.
 * GroupBuilder first works out how many favorites fit on one line. It then picks one of three
 * contents: a message, a "manage favorites" card, or one card per favorite padded with empty
 * placeholders. Alert and radar cards get their label, colours and icon from the integer status
 * values through two private extension functions. Clicks go to the optional listener, and nothing
 * happens when it is null.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.domain.favorites.FavoritesLogic
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Message
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.DsdAlertMessageModel_
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.FavoriteBienHubCardModel_
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.FavoriteDagHubCard
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.FavoriteDagHubCardModel_
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.FavoriteEmptyHubCardModel_
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.FavoriteHubCardModel_
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.ManageFavoritesHubCardModel_
import com.gardebex.mobile.ui.util.AlertStatus
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.carousel.GridCarouselModel_
import com.gardebex.mobile.ui.util.delegates.WeakDelegate
import timber.log.Timber

/**
 * Epoxy group inflating model_favorite_grid_carousel, with its models built once here from the
 * given data, so showing new favorites or statuses means building a new group. randomUUID goes
 * into the carousel id and the placeholder ids, which keeps them apart between group instances.
 */
internal class FavoritesModelGroup(
    context: Context,
    randomUUID: String,
    favorites: List<Favorite>,
    alertStatus: Int,
    radarStatus: Int,
    listener: HubController.OnHubActionListener?,
    favoritesMessage: Message?
) : EpoxyModelGroup(R.layout.model_favorite_grid_carousel, GroupBuilder(context, randomUUID, alertStatus, radarStatus, listener, favoritesMessage).buildModels(context, favorites)) {

    /**
     * Holds the construction inputs that the card builders and status mappers read while one group
     * is assembled.
     */
    private class GroupBuilder(context: Context,
                               private val randomUUID: String,
                               private val alertStatus: Int,
                               private val radarStatus: Int,
                               private val listener: HubController.OnHubActionListener?,
                               private val favoritesMessage: Message?) {

        private val mContext: Context by WeakDelegate(context)

        /**
         * Returns a one-element list holding the carousel. The row count comes from the raw
         * favorites size: with 3 per line, 3 favorites give spanCount 1 and 4 give spanCount 2.
         * This applies even when a message replaces the cards.
         */
        fun buildModels(context: Context, favorites: List<Favorite>): List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()
            // Uses the context passed in here directly for the per-line count and the dimension
            // lookups.
            val nbFavoriPerLine = FavoritesLogic.getNumberOfFavoritesPerLine(context)

            models.addAll(listOf(
                    GridCarouselModel_()
                            .id("favoritesGroup$randomUUID")
                            .models(convertFavoritesToEpoxyModels(nbFavoriPerLine, favorites))
                            .hasFixedSize(false)
                            .spanCount(if (favorites.size <= nbFavoriPerLine) {
                                1
                            } else {
                                2
                            })
                            .padding(Carousel.Padding(
                                    context.resources.getDimension(R.dimen.spacing_medium).toInt(),
                                    context.resources.getDimension(R.dimen.spacing_small).toInt(),
                                    context.resources.getDimension(R.dimen.spacing_medium).toInt(),
                                    context.resources.getDimension(R.dimen.spacing_small).toInt(),
                                    if (favorites.isNotEmpty()) {
                                        // The fifth Padding argument is Epoxy's spacing between
                                        // items. It is dropped to 0 when the list is empty and
                                        // only the manage card or the message shows.
                                        context.resources.getDimension(R.dimen.spacing_small).toInt()
                                    } else {
                                        0
                                    }
                            ))
            ))

            return models
        }

        /**
         * The branches exclude each other, and a non-null favoritesMessage wins even when
         * favorites exist, so only the message model is returned then. Placeholder and span
         * adjustments run only in the favorites branch.
         */
        private fun convertFavoritesToEpoxyModels(nbFavoriPerLine: Int, favorites: List<Favorite>): List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()
            val numberOfFavorites = favorites.size

            // favoritesMessage is a private val, so the smart cast lets its id and text be read
            // without null checks below.
            if (favoritesMessage != null) {
                models.addAll(listOf(
                        DsdAlertMessageModel_()
                                .id("message" + favoritesMessage.id)
                                .type(TypeMessageEnum.FONCTION_INACTIVE)
                                .message(favoritesMessage.message)
                                .margins(true)
                ))
            } else if (numberOfFavorites == 0) {
                // Shown only when there is no message and the list is empty; the click asks the
                // listener to open favorites management.
                models.add(ManageFavoritesHubCardModel_()
                        .id("MANAGE").apply { spanSizeOverride { _, _, _ -> 1 } }
                        .description(R.string.hub_add_no_favorites_b)
                        .cardBackground(R.drawable.transparent_dashed_button_border)
                        .clickListener { _ ->
                            listener?.onManageFavoritesButtonClicked()
                        }
                )
            } else {
                // Dispatch by runtime type: a Produit becomes a product card. For a Bien,
                // typeFavori picks an alert, radar or plain property card. Any other Favorite
                // subtype yields no card.
                val mFavoritesModels = mutableListOf<EpoxyModel<*>?>()

                for (favorite in favorites) {
                    val model = if (favorite is Produit) {
                        addProductItem(favorite)
                    } else if (favorite is Bien) {
                        when (favorite.typeFavori) {
                            Favorite.TypeFavori.DAG_ALERTE.value -> {
                                // Alert favorites are dropped entirely while AlertStatus reports
                                // the alert status as inactive, whereas radar favorites are always
                                // shown.
                                if (AlertStatus.isActive(alertStatus)) {
                                    addAlertItem(favorite)
                                } else {
                                    null
                                }
                            }
                            Favorite.TypeFavori.DAG_RADAR.value -> {
                                addRadarItem(favorite)
                            }
                            else -> {
                                addBienItem(favorite)
                            }
                        }
                    } else {
                        null
                    }

                    if (model != null) {
                        mFavoritesModels.add(model)
                    }
                }

                models.addAll(mFavoritesModels.filterNotNull())

                // Padding counts use favorites.size, so a skipped favorite still counts. At two
                // full lines or more, an odd count gets one placeholder, making the total even to
                // match spanCount 2. With 3 per line, 7 favorites give 8 items.
                if (numberOfFavorites >= nbFavoriPerLine * 2) {
                    if (numberOfFavorites % 2 == 1) {
                        addEmptyItem(models, 0)
                    }
                } else if (numberOfFavorites != nbFavoriPerLine) {
                    // Below two full lines, and not exactly one full line, placeholders fill up to
                    // the next multiple of the per-line count. With 3 per line, 1 favorite gives
                    // min 1 and counters 2 and 1, for 3 items in total. 4 favorites also give 2
                    // placeholders, for 6. Exactly 3 favorites get none.
                    val maxLimit = nbFavoriPerLine - 1
                    val min = numberOfFavorites % nbFavoriPerLine
                    // min is a remainder of division by nbFavoriPerLine, so for a positive
                    // per-line count it is at most maxLimit. Each counter gives a distinct
                    // placeholder id within this call.
                    if (min <= maxLimit) {
                        for (counter in nbFavoriPerLine - 1 downTo min) {
                            addEmptyItem(models, counter)
                        }
                    }
                }

                // Since we allow the use of spanSizeOverride we need to reset the size of all favorites to a default of 1
                models.forEach {
                    // This runs after placeholders are appended, so they also take a single span.
                    it.spanSizeOverride { _, _, _ -> 1 }
                }
            }

            return models
        }

        /**
         * Appends a blank card. Its id joins the counter with randomUUID, so two placeholders from
         * the same loop never share an id.
         */
        private fun addEmptyItem(models: MutableList<EpoxyModel<*>>, counter: Int) {
            models.add(FavoriteEmptyHubCardModel_()
                    .id("EMPTY MODEL $counter $randomUUID"))
        }

        /**
         * Product card keyed by cleFavori. It shows the title, alias, description, a copy of the
         * amount (null when there is no amount) and the product status, and a click sends the
         * product to the listener.
         */
        private fun addProductItem(product: Produit): EpoxyModel<*> {
            return FavoriteHubCardModel_()
                    .id(product.cleFavori)
                    .favoriteTitle(product.titre)
                    .favoriteNickname(product.alias)
                    .favoriteDescription(product.description)
                    .favoriteAmount(product.montant?.copy())
                    .favoriteStatus(product.getProduitStatut())
                    .onActionListener {
                        listener?.onProductClicked(product)
                    }
        }

        /**
         * Card for a Bien that is neither an alert nor a radar. The policy is the title, the
         * property type's insurance type is the nickname, and the name is the description.
         */
        private fun addBienItem(favorite: Bien): EpoxyModel<*> {
            return FavoriteBienHubCardModel_()
                    .id(favorite.cleFavori)
                    .favoriteTitle(favorite.police)
                    .favoriteNickname(favorite.typeBien.insuranceType)
                    .favoriteDescription(favorite.nom)
                    .onActionListener {
                        listener?.onFavoriteClicked(favorite)
                    }
        }

        /**
         * Alert card keyed by cleFavori. It reads the group's shared alertStatus both for its
         * visuals and for the loading flag, so every alert card in one group shows the same state.
         */
        private fun addAlertItem(favorite: Favorite): EpoxyModel<*> {
            return FavoriteDagHubCardModel_()
                    .id(favorite.cleFavori)
                    .headerTitle(R.string.dgag_alert_title)
                    .alertStatus(alertStatus)
                    .loading(alertStatus == AlertStatus.LOADING.value)
                    .onActionListener(object : FavoriteDagHubCard.OnActionListener {
                        override fun onFavoriteClicked() {
                            listener?.onFavoriteClicked(favorite)
                        }
                    })
        }

        /**
         * Radar card built like the alert card, but with the radar title and the group's
         * radarStatus. The loading flag is on only when that status equals RadarStatus.LOADING.
         */
        private fun addRadarItem(favorite: Favorite): EpoxyModel<*> {
            return FavoriteDagHubCardModel_()
                    .id(favorite.cleFavori)
                    .headerTitle(R.string.dgag_radar_title)
                    .radarStatus(radarStatus)
                    .loading(radarStatus == RadarStatus.LOADING.value)
                    .onActionListener(object : FavoriteDagHubCard.OnActionListener {
                        override fun onFavoriteClicked() {
                            listener?.onFavoriteClicked(favorite)
                        }
                    })
        }

        /**
         * Sets label, text colour, icon and background from a radar status and returns the same
         * model for chaining. LOADING has no branch, so it reaches the log branch and leaves these
         * fields as they were; the caller sets the loading flag separately.
         */
        private fun FavoriteDagHubCardModel_.radarStatus(status: Int): FavoriteDagHubCardModel_ {
            if (status == RadarStatus.ADHESION.value) {
                label(R.string.dgag_radar_card_adhesion)
                textColor(R.color.dsd_confirmation_5)
                stateIcon(R.drawable.ic_illustration_radar)
                stateBackgroundColor(R.color.dsd_confirmation_1)
            } else if (status == RadarStatus.NO_EVENT.value) {
                label(R.string.dgag_radar_card_ok)
                textColor(R.color.dsd_confirmation_5)
                stateIcon(R.drawable.ic_radar_okay)
                stateBackgroundColor(R.color.dsd_confirmation_1)
            } else if (status == RadarStatus.ONGOING_EVENT.value) {
                label(R.string.dgag_radar_card_active_alert)
                textColor(R.color.dsd_warning_5)
                stateIcon(R.drawable.ic_radar_avertissement_1)
                stateBackgroundColor(R.color.dsd_warning_1)
            } else if (status == RadarStatus.NO_LOCATION.value) {
                label(R.string.dgag_radar_card_no_location)
                textColor(R.color.dsd_graphite_5)
                stateIcon(R.drawable.ic_radar_aucun_lieu_1)
                stateBackgroundColor(R.color.dsd_graphite_1)
            } else if (status == RadarStatus.ERROR.value) {
                label(R.string.dgag_alert_card_service_unavailable)
                textColor(R.color.dsd_graphite_5)
                stateIcon(R.drawable.ic_radar_aucun_lieu_1)
                stateBackgroundColor(R.color.dsd_graphite_1)
            } else {
                // Unknown codes are only logged at debug level and the card keeps its default
                // visuals.
                Timber.d("Unrecognized Radar Status")
            }
            return this
        }

        /**
         * Same mapping as radarStatus but for the alert card's wider set of states, returning the
         * receiver so the builder chain continues. Codes without a branch, LOADING among them, are
         * only logged.
         */
        private fun FavoriteDagHubCardModel_.alertStatus(status: Int): FavoriteDagHubCardModel_ {
            if (status == AlertStatus.ADHESION.value) {
                // Adhesion shows no label text and sets no text colour, leaving only the default
                // alert icon on a confirmation background.
                label(null)
                stateIcon(R.drawable.ic_alerte_defaut)
                stateBackgroundColor(R.color.dsd_confirmation_1)
            } else if (status == AlertStatus.DEMANDE_EN_COURS.value) {
                label(R.string.dgag_alert_card_traitement_text)
                textColor(R.color.dsd_graphite_5)
                stateIcon(R.drawable.ic_alerte_en_traitement)
                stateBackgroundColor(R.color.dsd_graphite_1)
            } else if (status == AlertStatus.ADHESION_ACCEPTE.value) {
                label(R.string.dgag_alert_card_accepted_text)
                textColor(R.color.dsd_confirmation_5)
                stateIcon(R.drawable.ic_alerte_okay)
                stateBackgroundColor(R.color.dsd_confirmation_1)
            } else if (status == AlertStatus.DEMANDE_REFUSEE.value) {
                label(R.string.dgad_alert_card_denied_text)
                textColor(R.color.dsd_error_5)
                stateIcon(R.drawable.ic_alerte_non_disponible)
                stateBackgroundColor(R.color.dsd_error_1)
            } else if (status == AlertStatus.DEMANDE_SUSPENS.value) {
                label(R.string.dgag_alert_card_suspens_text)
                textColor(R.color.dsd_warning_5)
                stateIcon(R.drawable.ic_alerte_detecteur_probleme_1)
                stateBackgroundColor(R.color.dsd_warning_1)
            } else if (status == AlertStatus.DETECTEUR_LIVRE.value) {
                label(R.string.dgag_alert_card_detector_first_install)
                textColor(R.color.dsd_confirmation_5)
                stateIcon(R.drawable.ic_alerte_box)
                stateBackgroundColor(R.color.dsd_confirmation_1)
            } else if (status == AlertStatus.AUCUN_DETECTEUR.value) {
                label(R.string.dgag_alert_card_no_sensor)
                textColor(R.color.dsd_graphite_5)
                stateIcon(R.drawable.ic_alerte_sans_capteur_1)
                stateBackgroundColor(R.color.dsd_graphite_1)
            } else if (status == AlertStatus.ALARME_EAU.value) {
                label(R.string.dgag_alert_card_water)
                textColor(R.color.dsd_warning_5)
                stateIcon(R.drawable.ic_alerte_eau_1)
                stateBackgroundColor(R.color.dsd_warning_1)
            } else if (status == AlertStatus.ALARME_TEMPERATURE.value) {
                label(R.string.dgag_alert_card_temperature)
                textColor(R.color.dsd_warning_5)
                stateIcon(R.drawable.ic_alerte_gel)
                stateBackgroundColor(R.color.dsd_warning_1)
            } else if (status == AlertStatus.ALARME_HUMIDITE.value) {
                label(R.string.dgag_alert_card_humidity)
                textColor(R.color.dsd_warning_5)
                stateIcon(R.drawable.ic_alerte_humidite_1)
                stateBackgroundColor(R.color.dsd_warning_1)
            } else if (status == AlertStatus.PROBLEME_DETECTEUR.value) {
                label(R.string.dgag_alert_card_detector_problem)
                textColor(R.color.dsd_warning_5)
                stateIcon(R.drawable.ic_alerte_detecteur_probleme_1)
                stateBackgroundColor(R.color.dsd_warning_1)
            } else if (status == AlertStatus.OK.value) {
                label(R.string.dgag_alert_card_ok)
                textColor(R.color.dsd_confirmation_5)
                stateIcon(R.drawable.ic_alerte_okay)
                stateBackgroundColor(R.color.dsd_confirmation_1)
            } else if (status == AlertStatus.ERROR.value) {
                label(R.string.dgag_alert_card_service_unavailable)
                textColor(R.color.dsd_graphite_5)
                stateIcon(R.drawable.ic_alerte_sans_capteur_1)
                stateBackgroundColor(R.color.dsd_graphite_1)
            } else {
                Timber.d("Unrecognized Alert Status")
            }
            return this
        }
    }
}
