/*
 * Declares the chained setters used to configure a loan-section card model before it is added to
 * an Epoxy controller. Every method returns the builder, so the id, lifecycle listeners, loan
 * list, action callback, corner position and span override can be set in one expression.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel;

import java.util.List;

// @formatter:off
@EpoxyBuildScope
public interface MyHomeLoanSectionCardModelBuilder {
    /**
     * Each id overload sets the identity that Epoxy diffing uses to match this card between model
     * builds.
     */
    MyHomeLoanSectionCardModelBuilder id(long id);

    MyHomeLoanSectionCardModelBuilder id(long id1, long id2);

    MyHomeLoanSectionCardModelBuilder id(CharSequence key);

    MyHomeLoanSectionCardModelBuilder id(CharSequence key, long id);

    MyHomeLoanSectionCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MyHomeLoanSectionCardModelBuilder id(Number... ids);

    /**
     * The four listener setters take hooks typed to the concrete model and card view, so no cast
     * is needed inside them.
     */
    MyHomeLoanSectionCardModelBuilder onBind(OnModelBoundListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener);

    MyHomeLoanSectionCardModelBuilder onUnbind(OnModelUnboundListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener);

    MyHomeLoanSectionCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener);

    MyHomeLoanSectionCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener);

    /**
     * The implementing model rejects null here and throws in addTo if this was never called.
     * roundCornerPosition has the same rule, while actionCallback may be left unset.
     */
    MyHomeLoanSectionCardModelBuilder myHomeLoans(List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans);

    MyHomeLoanSectionCardModelBuilder actionCallback(MyHomeLoanSectionCard.ActionInterface actionCallback);

    MyHomeLoanSectionCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

    MyHomeLoanSectionCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
