/*
 * Declares the chained setter contract for the section header card model: id, layout, bind and
 * visibility listeners, span size and the header text, each returning the builder.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.section;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link FavoriSectionHeaderCardModel_}.
 */
@EpoxyBuildScope
public interface FavoriSectionHeaderCardModelBuilder {

    /**
     * Ids can come from numbers or text, and each form ends up as the model's single stable id.
     * Repeated builds with the same values therefore keep the same item identity across list
     * updates.
     */
    FavoriSectionHeaderCardModelBuilder id(long id);

    FavoriSectionHeaderCardModelBuilder id(long id0, long id1);

    FavoriSectionHeaderCardModelBuilder id(CharSequence id);

    FavoriSectionHeaderCardModelBuilder id(CharSequence id, long id1);

    FavoriSectionHeaderCardModelBuilder id(CharSequence id, CharSequence... otherIds);

    FavoriSectionHeaderCardModelBuilder id(Number... ids);

    FavoriSectionHeaderCardModelBuilder layout(int layoutRes);

    FavoriSectionHeaderCardModelBuilder onBind(
            OnModelBoundListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> function);

    FavoriSectionHeaderCardModelBuilder onUnbind(
            OnModelUnboundListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> function);

    FavoriSectionHeaderCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> function);

    FavoriSectionHeaderCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> function);

    FavoriSectionHeaderCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * text has four input forms: literal text, a string resource, a formatted string resource, or
     * a plural resource whose quantity chooses the plural form. FavoriSectionHeaderCardModel_
     * requires one of them before the model is added.
     */
    FavoriSectionHeaderCardModelBuilder text(CharSequence text);

    FavoriSectionHeaderCardModelBuilder text(int textStringRes);

    FavoriSectionHeaderCardModelBuilder text(int textStringRes, Object... textFormatArgs);

    FavoriSectionHeaderCardModelBuilder textQuantityRes(int textPluralRes, int textQuantity,
            Object... textFormatArgs);
}
