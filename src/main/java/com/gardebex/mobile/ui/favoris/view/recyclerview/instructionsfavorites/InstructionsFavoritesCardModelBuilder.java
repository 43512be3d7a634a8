/*
 * Declares the chainable setters for a card list model: each call returns the builder so calls can
 * be strung together, and InstructionsFavoritesCardModel_ implements it by storing each value and
 * returning itself. The id overloads set the model's identity. The on* methods attach lifecycle
 * and visibility callbacks. background and visibility carry the values that are later pushed onto
 * the card view at bind time.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.instructionsfavorites;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface InstructionsFavoritesCardModelBuilder {

    InstructionsFavoritesCardModelBuilder id(long id);

    /**
     * Both longs are folded into the single id this model carries.
     */
    InstructionsFavoritesCardModelBuilder id(long id, long id2);

    InstructionsFavoritesCardModelBuilder id(CharSequence id);

    InstructionsFavoritesCardModelBuilder id(CharSequence id, long id2);

    /**
     * The first key and any further keys are combined into one model id.
     */
    InstructionsFavoritesCardModelBuilder id(CharSequence id, CharSequence... idOthers);

    InstructionsFavoritesCardModelBuilder id(Number... ids);

    InstructionsFavoritesCardModelBuilder onBind(
            OnModelBoundListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener
    );

    InstructionsFavoritesCardModelBuilder onUnbind(
            OnModelUnboundListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener
    );

    InstructionsFavoritesCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener
    );

    InstructionsFavoritesCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener
    );

    InstructionsFavoritesCardModelBuilder background(int background);

    InstructionsFavoritesCardModelBuilder visibility(boolean visibility);

    /**
     * When this callback is set, it decides how many grid spans the card takes instead of the
     * model's own full-row default.
     */
    InstructionsFavoritesCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
