/*
 * Declares the chained setters for an Epoxy list model of the home loan section card accessibility
 * view. They set the loan view models, the MyHomeLoanSectionCard action callback, the model id,
 * span size, corner position and lifecycle listeners. Each setter returns the builder, so calls
 * chain in any order within an Epoxy build scope.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCard;

import java.util.List;

/**
 * Builder interface for the Epoxy model of {@link MyHomeLoanSectionCardAccessibility}.
 */
@EpoxyBuildScope
public interface MyHomeLoanSectionCardAccessibilityModelBuilder {
    /**
     * Like the other id overloads, this one is turned into a single long id that must be unique
     * among models in the same controller for diffing.
     */
    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder id(Number... ids);
    /**
     * Each MyHomeLoanViewModel in the list describes one loan shown inside the section card.
     */
    MyHomeLoanSectionCardAccessibilityModelBuilder myHomeLoans(
        List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans);
    MyHomeLoanSectionCardAccessibilityModelBuilder id(long id);

    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder actionCallback(MyHomeLoanSectionCard.ActionInterface actionCallback);
    MyHomeLoanSectionCardAccessibilityModelBuilder id(long id1, long id2);
    MyHomeLoanSectionCardAccessibilityModelBuilder id(CharSequence key, long id);

    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder id(CharSequence key, CharSequence... otherKeys);

    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder id(CharSequence id);

    /**
     * In a grid layout, the callback returns how many spans this model occupies.
     */
    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder roundCornerPosition(
        BaseItemCard.RoundCornerPosition roundCornerPosition);

    /**
     * The bind and unbind listeners receive this model together with the view it is attached to.
     */
    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder onBind(
        OnModelBoundListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener
    );

    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder onUnbind(
        OnModelUnboundListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener
    );

    /**
     * Visibility callbacks fire only when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener
    );

    @SuppressWarnings("unchecked")
    MyHomeLoanSectionCardAccessibilityModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener
    );
}
