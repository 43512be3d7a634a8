/*
 * Turns the home-screen summary stream into one HubEpoxyModel for the hub list. Each new
 * DataSommaire first drives analytics and the large-header decision. It is then zipped with the
 * balance-hiding toggle and the insurance alert info, and mapped into a model that holds the
 * detention summary, the shortcuts, the poll, the dividend block and the header flag.
 * hideAccountsBalance feeds a toggle back into that chain. Shortcuts come from menu items, flavor
 * flags and remote-config switches, and need a live context.
 */
package com.gardebex.mobile.ui.sommaire.hub

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.dragon.DragonRepository
import com.gardebex.mobile.domain.favorites.FavoritesLogic
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.DataSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Dividend
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Sondage
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem
import com.gardebex.mobile.ui.sommaire.hub.epoxy.HubEpoxyModel
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.TextResource
import com.gardebex.mobile.ui.util.delegates.WeakDelegate
import com.gardebex.mobile.ui.util.extensions.doOnNewValue
import com.gardebex.mobile.ui.util.extensions.zip

import org.koin.core.component.KoinComponent

class HubViewModel(
    dataSommaireLiveData: LiveData<DataSommaire>,
    application: Application,
    context: Context
) : AndroidViewModel(application), KoinComponent {

    /**
     * Held through WeakDelegate and typed nullable; when it reads null, getQuickAccessList returns
     * an empty list.
     */
    private val mContext: Context? by WeakDelegate(context)

    /**
     * Read straight from DragonRepository; its pbe feeds the vehicle badge and its radar status
     * feeds the home badge.
     */
    private val mDgagProductInfo: LiveData<InsuranceProductsInfoForAlert> =
        DragonRepository.INSURANCE_PRODUCTS_INFO_FOR_ALERT

    private val mHideAccountsBalanceEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Last hidden state applied to the favorites; starts false, so the first toggle emits true.
     */
    private var mLastHideAccountsBalanceEvent = false
    /**
     * Written on each new summary and copied into every HubEpoxyModel built after it.
     */
    var mShowLargeHeader = false

    /**
     * Null until a summary arrives; otherwise rebuilt from the latest triple of summary, toggle
     * and alert info.
     */
    val hubEpoxyLiveData: LiveData<HubEpoxyModel?> =
        dataSommaireLiveData.doOnNewValue { value ->
            FirebaseAnalyticsHelper.getInstance(application).setProperties(
                "favoris",
                value?.detentionSommaire?.favorites?.size.toString()
            )
            // The "favoris" property above gets the count as text, or "null" when the list is
            // missing; the action event fires only for a non-empty list and carries its size.
            value?.detentionSommaire?.favorites?.let { favorites ->
                if (favorites.isNotEmpty()) {
                    AnalyticsHelper.sendActionEvent(
                        "Sommaire - Example Bank", "Favori", "Calculer", value = favorites.size
                    )
                }
            }
            // Kept in a field so the map step below can pass it to HubEpoxyModel.
            mShowLargeHeader =
                showLargeHeader(
                    value?.detentionSommaire,
                    value?.sondageSommaire,
                    value?.dividendSommaire
                )
        }
            .zip(mHideAccountsBalanceEvent, mDgagProductInfo)
            .map { (dataSommaire, hideBalance, productsInfo): Triple<DataSommaire?, Boolean?, InsuranceProductsInfoForAlert?> ->
                if (dataSommaire != null) {
                    // Only a change of hidden state resets amounts; a repeat of the same value, or
                    // a null before any toggle, leaves them alone.
                    if (hideBalance != null && hideBalance != mLastHideAccountsBalanceEvent) {
                        // Only Produit favorites carry an amount; other favorite kinds are
                        // skipped.
                        dataSommaire.detentionSommaire.favorites.filterIsInstance<Produit>()
                            .forEach { produit ->
                                produit.resetMontant()
                            }
                        mLastHideAccountsBalanceEvent = hideBalance
                    }

                    val creditAccount = dataSommaire.detentionSommaire.sectionCompte.find {
                        it.type == TypeSectionEnum.SECTION_CREDIT
                    }

                    val detentionSommaire = dataSommaire.detentionSommaire
                    // Each lookup is null when the menu lacks that type, which hides or moves the
                    // matching shortcut.
                    val menuCreditScore =
                        dataSommaire.menuSommaire.findMenuSommaireItemByType(MenuTypeItemEnum.SCORE_CREDIT)
                    val menuDividend =
                        dataSommaire.menuSommaire.findMenuSommaireItemByType(MenuTypeItemEnum.DIVIDEND)
                    val menuMyVote =
                        dataSommaire.menuSommaire.findMenuSommaireItemByType(MenuTypeItemEnum.MON_VOTE)

                    val hasVehicleBadge = (productsInfo?.pbe?.uiPbe != null)

                    // Home badge shows if any credit favoritable's rhn asks to be shown, or the
                    // radar status equals the ongoing-event value; no credit section counts as
                    // false.
                    val hasHomeBadge = creditAccount?.favoritables?.any {
                        it.rhn?.shouldShow() == true
                    } == true
                            || productsInfo?.radar?.radarStatus == RadarStatus.ONGOING_EVENT.value

                    HubEpoxyModel(
                        detentionSommaire,
                        getQuickAccessList(
                            menuCreditScore,
                            menuDividend,
                            menuMyVote,
                            hasVehicleBadge,
                            hasHomeBadge
                        ),
                        dataSommaire.sondageSommaire,
                        dataSommaire.dividendSommaire,
                        mShowLargeHeader
                    )
                } else {
                    // No summary: emit null rather than a partial model.
                    null
                }
            }

    /**
     * Each message, the poll and the dividend block take a full row of favorite slots; the header
     * is large only if those rows plus the favorites fit in one row. With 4 per line: one message
     * and no favorites gives 4 <= 4, true; one message and one favorite gives 5, false; no
     * messages and 3 favorites gives 3, true.
     */
    private fun showLargeHeader(detentionSommaire: DetentionSommaire?, sondage: Sondage?, dividend: Dividend?): Boolean {
        val numberOfFavoritesPerLine =
            FavoritesLogic.getNumberOfFavoritesPerLine(getApplication())
        val numberOfFavoritesOccupiedPerLine =
            (detentionSommaire?.messages?.size ?: 0) + (if (sondage != null) 1 else 0) + (if (dividend != null) 1 else 0)
        if (numberOfFavoritesOccupiedPerLine * numberOfFavoritesPerLine
            + (detentionSommaire?.favorites?.size
                ?: 0) <= numberOfFavoritesPerLine
        ) {
            return true
        }
        return false
    }

    /**
     * Does nothing until a model exists; otherwise emits the opposite of the last applied state,
     * and the map step then resets amounts and records it.
     */
    fun hideAccountsBalance() {
        hubEpoxyLiveData.value?.let {
            mHideAccountsBalanceEvent.value = !mLastHideAccountsBalanceEvent
        }
    }

    /**
     * Order is fixed: accounts, security, my vote or else credit score, then home, credit score
     * only if my vote took its slot, vehicles, projects, dividends. With the flavor flag on, my
     * vote enabled and a credit score item: accounts, security, my vote, home, credit score,
     * vehicles, projects. Home, vehicles and credit score need IS_FLAVOR_GARDEBEX.
     */
    private fun getQuickAccessList(
        creditScoreItem: MenuSommaireItem?,
        dividendMenuItem: MenuSommaireItem?,
        myVoteItem: MenuSommaireItem?,
        showVehicleBadge: Boolean = false,
        showHomeBadge: Boolean = false
    ): List<QuickAccess> {
        val list = mutableListOf<QuickAccess>()
        mContext?.let { context ->
            // My accounts
            list.add(
                QuickAccess(
                    R.drawable.dsd_ic_produits_contour_compte_operations,
                    TextResource(R.string.hub_mes_comptes, "").getText(context),
                    QuickAccessEnum.ACCOUNTS
                )
            )
            // My security
            list.add(
                QuickAccess(
                    R.drawable.dsd_ic_contenus_contour_protection,
                    TextResource(R.string.hub_ma_securite, "").getText(context),
                    QuickAccessEnum.SECURITY,
                    indicatorNewStuffVisible = RemoteConfigData.isMySecurityOnBoardingEnabled()
                )
            )
            // My vote quick access
            if (myVoteItem != null && RemoteConfigData.isMyVoteQuickAccessEnabled()) {
                // Needs both the menu item and the remote-config switch; otherwise this slot falls
                // back to credit score.
                list.add(
                    QuickAccess(
                        R.drawable.ic_monvote,
                        TextResource(R.string.hub_mon_vote, "").getText(context),
                        QuickAccessEnum.MY_VOTE
                    )
                )

            } else {
                // Credit score
                if (Constants.IS_FLAVOR_GARDEBEX && creditScoreItem != null) {
                    list.add(
                        QuickAccess(
                            R.drawable.dsd_ic_produits_contour_cote_credit,
                            creditScoreItem.libelle.getText(getApplication()),
                            QuickAccessEnum.SCORE_CREDIT
                        )
                    )
                }
            }
            // My home
            if (Constants.IS_FLAVOR_GARDEBEX) {
                list.add(
                    QuickAccess(
                        R.drawable.dsd_ic_produits_contour_habitation,
                        TextResource(R.string.hub_mon_toit, "").getText(context),
                        QuickAccessEnum.HOME,
                        indicatorVisible = showHomeBadge
                    )
                )
                // Credit score
                if (myVoteItem != null && RemoteConfigData.isMyVoteQuickAccessEnabled() && Constants.IS_FLAVOR_GARDEBEX && creditScoreItem != null) {
                    // Repeats the my-vote condition so credit score still appears, placed after
                    // home, when my vote took the earlier slot.
                    list.add(
                        QuickAccess(
                            R.drawable.dsd_ic_produits_contour_cote_credit,
                            creditScoreItem.libelle.getText(getApplication()),
                            QuickAccessEnum.SCORE_CREDIT
                        )
                    )
                }
                // My vehicles
                list.add(
                    QuickAccess(
                        R.drawable.dsd_ic_produits_contour_auto,
                        TextResource(R.string.hub_mes_vehicules, "").getText(context),
                        QuickAccessEnum.VEHICLES,
                        indicatorVisible = showVehicleBadge
                    )
                )
            }
            // My projects
            list.add(
                QuickAccess(
                    R.drawable.dsd_ic_produits_contour_mes_projets,
                    TextResource(R.string.hub_mes_projets, "").getText(context),
                    QuickAccessEnum.PROJECTS
                )
            )

            // Dividends
            dividendMenuItem?.let {
                // Added only when the menu has a dividend entry, labelled with that entry's text.
                list.add(
                    QuickAccess(
                        R.drawable.dsd_ic_produits_contour_ristournes,
                        it.libelle.getText(getApplication()),
                        QuickAccessEnum.DIVIDEND
                    )
                )
            }
        }
        return list
    }
}
