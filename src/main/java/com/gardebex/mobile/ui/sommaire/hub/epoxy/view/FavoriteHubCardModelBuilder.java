/*
 * Chainable setters for building FavoriteHubCardModel_ instances in Epoxy's model-building DSL,
 * where each setter returns the builder. Each text attribute can be supplied as a CharSequence, a
 * string resource, a formatted string resource, or a plurals resource. The status and amount take
 * typed values, and the rest covers ids, lifecycle and visibility listeners, and span size.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit;

/**
 * A builder interface to generate {@link FavoriteHubCardModel_} models.
 */
@EpoxyBuildScope
public interface FavoriteHubCardModelBuilder {

    /**
     * Supplies the card's action callback, which is of the type declared on BaseFavoriteHubCard.
     */
    FavoriteHubCardModelBuilder onActionListener(
            BaseFavoriteHubCard.OnActionListener onActionListener);

    FavoriteHubCardModelBuilder favoriteTitle(CharSequence favoriteTitle);

    FavoriteHubCardModelBuilder favoriteTitle(int stringRes);

    FavoriteHubCardModelBuilder favoriteTitle(int stringRes, Object... formatArgs);

    /**
     * The quantity selects the plural form, so 1 and 3 can resolve to different strings, and
     * formatArgs fill that form's placeholders.
     */
    FavoriteHubCardModelBuilder favoriteTitleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    FavoriteHubCardModelBuilder favoriteDescription(CharSequence favoriteDescription);

    FavoriteHubCardModelBuilder favoriteDescription(int stringRes);

    FavoriteHubCardModelBuilder favoriteDescription(int stringRes, Object... formatArgs);

    FavoriteHubCardModelBuilder favoriteDescriptionQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Status comes from Produit.ProduitStatut rather than text.
     */
    FavoriteHubCardModelBuilder favoriteStatus(Produit.ProduitStatut favoriteStatus);

    FavoriteHubCardModelBuilder favoriteNickname(CharSequence favoriteNickname);

    FavoriteHubCardModelBuilder favoriteNickname(int stringRes);

    FavoriteHubCardModelBuilder favoriteNickname(int stringRes, Object... formatArgs);

    FavoriteHubCardModelBuilder favoriteNicknameQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    FavoriteHubCardModelBuilder favoriteAmount(Montant favoriteAmount);

    /**
     * These id overloads mirror EpoxyModel's id variants: numbers, strings, or a combination of
     * the two.
     */
    FavoriteHubCardModelBuilder id(long id);

    FavoriteHubCardModelBuilder id(Number... ids);

    FavoriteHubCardModelBuilder id(long id1, long id2);

    FavoriteHubCardModelBuilder id(CharSequence key);

    FavoriteHubCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FavoriteHubCardModelBuilder id(CharSequence key, long id);

    /**
     * Listener types are tied to FavoriteHubCardModel_ and FavoriteHubCard, so callbacks receive
     * the concrete model and view.
     */
    FavoriteHubCardModelBuilder onBind(
            OnModelBoundListener<FavoriteHubCardModel_, FavoriteHubCard> onModelBoundListener);

    FavoriteHubCardModelBuilder onUnbind(
            OnModelUnboundListener<FavoriteHubCardModel_, FavoriteHubCard> onModelUnboundListener);

    FavoriteHubCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FavoriteHubCardModel_, FavoriteHubCard> onModelVisibilityChangedListener);

    FavoriteHubCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FavoriteHubCardModel_, FavoriteHubCard> onModelVisibilityStateChangedListener);

    FavoriteHubCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
