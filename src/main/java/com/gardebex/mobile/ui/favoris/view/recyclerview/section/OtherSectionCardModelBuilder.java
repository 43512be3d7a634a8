/*
 * Declares the chained setter contract for OtherSectionCardModel_, matching the header card
 * builder: id forms, layout, bind and visibility listeners, span size and text, each returning the
 * builder.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.section;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link OtherSectionCardModel_}.
 */
@EpoxyBuildScope
public interface OtherSectionCardModelBuilder {

    OtherSectionCardModelBuilder id(long id);

    OtherSectionCardModelBuilder id(long id0, long id1);

    OtherSectionCardModelBuilder id(CharSequence id);

    OtherSectionCardModelBuilder id(CharSequence id, long id1);

    OtherSectionCardModelBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * Number varargs let an id be composed of several numbers at once, which Epoxy combines into
     * one long id.
     */
    OtherSectionCardModelBuilder id(Number... ids);

    OtherSectionCardModelBuilder layout(int layoutRes);

    OtherSectionCardModelBuilder onBind(
            OnModelBoundListener<OtherSectionCardModel_, OtherSectionCard> function);

    OtherSectionCardModelBuilder onUnbind(
            OnModelUnboundListener<OtherSectionCardModel_, OtherSectionCard> function);

    OtherSectionCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OtherSectionCardModel_, OtherSectionCard> function);

    OtherSectionCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OtherSectionCardModel_, OtherSectionCard> function);

    OtherSectionCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Text is accepted as literal text, as a string resource id with optional format arguments, or
     * as a plural resource whose quantity selects the plural form. This means callers need no
     * Context to set it.
     */
    OtherSectionCardModelBuilder text(CharSequence text);

    OtherSectionCardModelBuilder text(int textStringRes);

    OtherSectionCardModelBuilder text(int textStringRes, Object... textFormatArgs);

    OtherSectionCardModelBuilder textQuantityRes(int textPluralRes, int textQuantity,
            Object... textFormatArgs);
}
