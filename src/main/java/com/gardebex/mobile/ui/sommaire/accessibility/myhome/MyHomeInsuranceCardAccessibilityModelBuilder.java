/*
 * Declares the chained setters for an Epoxy list model of the home insurance card accessibility
 * view. They cover card content (actions, items, detail link, amount due, policy number, payment
 * amount and date, validity dates), the action callback, the model id, span size, corner position
 * and lifecycle listeners. Each setter returns the builder, so calls chain in any order inside an
 * Epoxy build scope.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien;

import java.util.List;

/**
 * Builder interface for the Epoxy model of {@link MyHomeInsuranceCardAccessibility}.
 */
@EpoxyBuildScope
public interface MyHomeInsuranceCardAccessibilityModelBuilder {
    MyHomeInsuranceCardAccessibilityModelBuilder actions(List<Action> actions);
    MyHomeInsuranceCardAccessibilityModelBuilder listBiens(List<Bien> listBiens);
    /**
     * The callback object is handed to the bound view as a BaseInsuranceCard.ActionInterface.
     */
    MyHomeInsuranceCardAccessibilityModelBuilder actionCallback(BaseInsuranceCard.ActionInterface actionCallback);

    /**
     * Every id overload is reduced by Epoxy to one long id used for diffing, so models in the same
     * controller need distinct ids; for example, id(1, 2) combines both numbers into a single id.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder id(Number... ids);
    MyHomeInsuranceCardAccessibilityModelBuilder id(long id);
    MyHomeInsuranceCardAccessibilityModelBuilder id(long id1, long id2);
    MyHomeInsuranceCardAccessibilityModelBuilder id(CharSequence key, long id);
    MyHomeInsuranceCardAccessibilityModelBuilder detailLien(String detailLien);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder id(CharSequence key, CharSequence... otherKeys);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder id(CharSequence id);

    /**
     * In a grid layout, the callback returns how many spans this model occupies.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets which corners of the card are rounded, typically according to its place in a group of
     * cards.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

    /**
     * The listener receives this model and its bound view each time Epoxy binds it.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder onBind(
        OnModelBoundListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener
    );

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder onUnbind(
        OnModelUnboundListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener
    );

    /**
     * Visibility callbacks fire only when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener
    );

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener
    );

    /**
     * Each text attribute has four forms: a CharSequence used as-is, a string resource, a resource
     * with format arguments, and a plurals resource chosen by quantity. Resources are resolved
     * with the view's context when the model binds.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder amountDue(CharSequence amountDue);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder amountDue(int amountDueRes);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder amountDue(int amountDueRes, Object... amountDueFormatArgs);

    /**
     * The quantity chooses the plural form; for example, in English, quantity 1 picks the "one"
     * string and 3 picks "other", and then the format arguments fill it.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder amountDueQuantityRes(
        int amountDueRes,
        int quantity,
        Object... amountDueFormatArgs
    );

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder policyNumber(CharSequence policyNumber);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder policyNumber(int policyNumberRes);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder policyNumber(
        int policyNumberRes,
        Object... policyNumberFormatArgs
    );

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder policyNumberQuantityRes(
        int policyNumberRes,
        int quantity,
        Object... policyNumberFormatArgs
    );

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentAmount(CharSequence paymentAmount);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentAmount(int paymentAmountRes);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentAmount(
        int paymentAmountRes,
        Object... paymentAmountFormatArgs
    );

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentAmountQuantityRes(
        int paymentAmountRes,
        int quantity,
        Object... paymentAmountFormatArgs
    );

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentDate(CharSequence paymentDate);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentDate(int paymentDateRes);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentDate(int paymentDateRes, Object... paymentDateFormatArgs);

    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder paymentDateQuantityRes(
        int paymentDateRes,
        int quantity,
        Object... paymentDateFormatArgs
    );

    /**
     * Takes an array of CharSequence values rather than a single string resource, so callers must
     * format the dates beforehand.
     */
    @SuppressWarnings("unchecked")
    MyHomeInsuranceCardAccessibilityModelBuilder validInsuranceDates(CharSequence[] validInsuranceDates);
}
