/*
 * Backs a screen where the user reorders, adds and removes favorites, then saves them. The initial
 * state comes from a restored GestionFavorisEpoxyViewModel or is built from the DetentionSommaire,
 * with alert and radar entries kept or dropped according to their statuses. That one state object
 * is published through LiveData and changed in place by moveFavorite, addFavorite and
 * removeFavorite. saveFavorites sends its availableFavorites list to the save or delete logic on
 * an IO thread. onFavoritesSavedEvent fires on the main thread once the call succeeds.
 */
package com.gardebex.mobile.ui.favoris

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.data.remote.offreenligne.favori.request.SaveFavoritesRequestBody
import com.gardebex.mobile.domain.favorites.FavoritesDeleteLogic
import com.gardebex.mobile.domain.favorites.FavoritesSaveLogic
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.favoris.epoxy.GestionFavorisEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.getSectionAssurance
import com.gardebex.mobile.ui.util.AlertStatus
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.call
import com.gardebex.mobile.ui.util.extensions.asLiveData
import com.gardebex.mobile.ui.util.extensions.mutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

class GestionFavorisViewModel(
    application: Application,
    baseActivityListener: BaseActivityListener,
    detentionSommaire: DetentionSommaire,
    insuranceProductsInfoForAlert: InsuranceProductsInfoForAlert?,
    initialState: GestionFavorisEpoxyViewModel?
) : AndroidViewModel(application) {

    private val mSubscriptions = CompositeDisposable()
    /**
     * Both logic objects are built once per ViewModel and have their subscriptions cleared in
     * onCleared.
     */
    private val saveFavoritesLogic: FavoritesSaveLogic = FavoritesSaveLogic(application, baseActivityListener,false)
    private val deleteFavoritesLogic: FavoritesDeleteLogic = FavoritesDeleteLogic(application, baseActivityListener,false)
    /**
     * Holds a single state instance that the edit methods mutate and then re-assign, so observers
     * are notified without a copy being made.
     */
    private val mEpoxyViewModel: MutableLiveData<GestionFavorisEpoxyViewModel>
    val epoxyViewModel: LiveData<GestionFavorisEpoxyViewModel>
    val onFavoritesSavedEvent = SingleLiveEvent<Unit>()

    init {
        var epoxyViewModel = initialState

        // A non-null initialState is used exactly as given, so the alert and radar filtering below
        // runs only when the state is first built.
        if (epoxyViewModel == null) {
            epoxyViewModel = GestionFavorisEpoxyViewModel().apply {
                // favorites and availableFavorites start as two separate mutable copies of the
                // same list, so editing availableFavorites leaves favorites as the starting
                // reference.
                sections = detentionSommaire.favoritableSections.toMutableList()
                favorites = detentionSommaire.favorites.toMutableList()
                availableFavorites = detentionSommaire.favorites.toMutableList()
                // A null product info, alert or status counts as not visible, so the else branch
                // strips every DAG_ALERTE favorite.
                if (insuranceProductsInfoForAlert?.alert?.alertStatus.isAlertVisible()) {
                    this.updateDagItem(Bien.TypeBien.ALERTE, Favorite.TypeFavori.DAG_ALERTE)
                } else {
                    // Clears the section's alert entry as well as both lists, so no alert entry is
                    // left anywhere in the state.
                    sections.getSectionAssurance()?.alerteFavorite = null
                    favorites.removeAll(favorites.filter { it.typeFavori == Favorite.TypeFavori.DAG_ALERTE.value })
                    availableFavorites.removeAll(availableFavorites.filter { it.typeFavori == Favorite.TypeFavori.DAG_ALERTE.value })
                }
                if (insuranceProductsInfoForAlert?.radar?.radarStatus.isAlertVisible()) {
                    this.updateDagItem(Bien.TypeBien.RADAR, Favorite.TypeFavori.DAG_RADAR)
                } else {
                    sections.getSectionAssurance()?.radarFavorite = null
                    favorites.removeAll(favorites.filter { it.typeFavori == Favorite.TypeFavori.DAG_RADAR.value })
                    availableFavorites.removeAll(availableFavorites.filter { it.typeFavori == Favorite.TypeFavori.DAG_RADAR.value })
                }
            }
        }
        // epoxyViewModel is non-null here because the branch above replaces a null initialState.
        mEpoxyViewModel = mutableLiveData(epoxyViewModel)
        this.epoxyViewModel = mEpoxyViewModel.asLiveData()
    }

    fun saveFavorites(gaScreen: String) {
        // When the state has no value, nothing is sent and no analytics are recorded.
        epoxyViewModel.value?.availableFavorites?.let { availableFavorites ->
            val body = SaveFavoritesRequestBody(availableFavorites.map {
                // Maps each UI favorite to the data-layer Favorite, keeping only its key and type
                // in list order.
                com.gardebex.mobile.data.model.sommaire.particulier.detention.Favorite(it.cleFavori, it.typeFavori)
            })
            // An empty list calls deleteFavorites instead of saving, so removing every favorite
            // clears them on the server.
            val saveFavorites = if (body.listeFavoris.isEmpty()) {
                deleteFavoritesLogic.deleteFavorites()
            } else {
                saveFavoritesLogic.saveFavorites(body)
            }
            mSubscriptions.add(
                saveFavorites
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The count is the size of the list when the call succeeds, and that list
                        // can still be edited while the request is in flight.
                        AnalyticsHelper.sendActionEvent(
                            gaScreen,
                            "Favori",
                            "Sauvegarder",
                            "Nombre de favoris",
                            availableFavorites.size
                        )
                        onFavoritesSavedEvent.call()
                    }, { }))
            // The click event is sent right away, before the request finishes and whatever its
            // outcome.
            AnalyticsHelper.sendClickEvent(gaScreen, "Action", "Confirmer")
        }
    }

    fun moveFavorite(oldIndex: Int, newIndex: Int) {
        mEpoxyViewModel.value = epoxyViewModel.value?.apply {
            if(availableFavorites.size < newIndex) {
                // lastIndex is read before removeAt shrinks the list, so the item lands at the
                // end. For example, with size 3, oldIndex 0 and newIndex 4, lastIndex is 2, the
                // list drops to size 2, and add(2) appends the item.
                availableFavorites.add(availableFavorites.lastIndex, availableFavorites.removeAt(oldIndex))
            } else {
                availableFavorites.add(newIndex, availableFavorites.removeAt(oldIndex))
            }
        }
    }

    fun addFavorite(gaScreen: String, favorite: Favorite) {
        // When the state is null, the list is unchanged but the analytics event is still sent.
        mEpoxyViewModel.value = epoxyViewModel.value?.apply {
            availableFavorites.add(favorite)
        }
        AnalyticsHelper.sendActionEvent(
            gaScreen,
            "Favori",
            "Ajouter",
            favorite.typeAnalyticsTag,
            0
        )
    }

    fun removeFavorite(gaScreen: String, favorite: Favorite) {
        mEpoxyViewModel.value = epoxyViewModel.value?.apply {
            // remove relies on Favorite equality and removes only the first match.
            availableFavorites.remove(favorite)
        }
        AnalyticsHelper.sendActionEvent(
            gaScreen,
            "Favori",
            "Retirer",
            favorite.typeAnalyticsTag,
            0
        )
    }

    // Adds an insurance item for the given alert/radar favorite type when none is among the favorites yet,
    // creating the insurance section if needed.
    private fun GestionFavorisEpoxyViewModel.updateDagItem(insuranceType: Bien.TypeBien, typeFavori: Favorite.TypeFavori) {
        // Runs only when no favorite of this type exists yet, so an existing alert or radar
        // favorite is never replaced.
        if (favorites.firstOrNull { it.typeFavori == typeFavori.value } == null) {

            val section = sections.getSectionAssurance()

            // A random UUID gives the new entry a key distinct from every existing one.
            val dagItem = Bien(
                    getApplication<Application>().getString(insuranceType.insuranceType),
                    insuranceType.insuranceTypeIcon,
                    "",
                    UUID.randomUUID().toString(),
                    typeFavori.value,
                    "",
                    insuranceType,
                    mutableListOf(),
                    TypeSectionEnum.SECTION_ASSURANCE.resIdColor
            )
            if (section != null) {
                // Only ALERTE and RADAR set a field. Any other type builds the item but does not
                // store it.
                when(insuranceType) {
                    Bien.TypeBien.ALERTE -> section.alerteFavorite = dagItem
                    Bien.TypeBien.RADAR -> section.radarFavorite = dagItem
                    else -> Unit
                }
            } else {
                val newSection = SectionAssurance(TypeSectionEnum.SECTION_ASSURANCE, TypeSectionEnum.SECTION_ASSURANCE.resIdTitreADP)
                when(insuranceType) {
                    Bien.TypeBien.ALERTE -> newSection.alerteFavorite = dagItem
                    Bien.TypeBien.RADAR -> newSection.radarFavorite = dagItem
                    else -> Unit
                }
                // The new insurance section is appended after every existing section.
                sections.add(newSection)
            }

        }
    }

    // A status is visible unless it is missing, loading, awaiting adhesion or in error.
    private fun Int?.isAlertVisible(): Boolean {
        // For example, null gives false, the LOADING value gives false, and any value outside the
        // three listed gives true.
        return this != null &&
                !arrayOf(
                        AlertStatus.LOADING.value,
                        AlertStatus.ADHESION.value,
                        AlertStatus.ERROR.value
                ).contains(this)
    }

    /**
     * Clears the logic objects' subscriptions and this ViewModel's own before the superclass call,
     * so a save that finishes after the screen is gone does not fire onFavoritesSavedEvent.
     */
    override fun onCleared() {
        saveFavoritesLogic.clearSubscribtions()
        deleteFavoritesLogic.clearSubscribtions()
        mSubscriptions.clear()
        super.onCleared()
    }
}
