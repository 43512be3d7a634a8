/*
 * Declares the chainable setters that configure one vehicle insurance card model before Epoxy
 * binds it to a VehicleInsuranceCard view. Each method returns the same builder, so calls are
 * chained and a later call to the same attribute replaces the earlier one. An id overload gives
 * the model the identity Epoxy needs to add and diff it. Each text attribute accepts a literal, a
 * string resource, a formatted resource or a plural resource. Lifecycle listeners receive the
 * concrete VehicleInsuranceCardModel_ together with the card view.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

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
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum;

import java.util.List;

@EpoxyBuildScope
public interface VehicleInsuranceCardModelBuilder {

    /**
     * Epoxy hashes the character key into the model's long id, so keys should be unique among the
     * cards of one build, because diffing matches a card to its earlier state by that id.
     */
    VehicleInsuranceCardModelBuilder id(CharSequence key);

    VehicleInsuranceCardModelBuilder id(CharSequence key, long secondaryKey);

    /**
     * The key and every secondary part all feed the hashed id, so a shared prefix plus a distinct
     * second part still gives distinct cards.
     */
    VehicleInsuranceCardModelBuilder id(CharSequence key,
            CharSequence... secondaryKeyFormat);

    VehicleInsuranceCardModelBuilder id(Number... key);

    VehicleInsuranceCardModelBuilder id(long id);

    /**
     * Combines two longs into one id, for a card identified by a pair of keys rather than one.
     */
    VehicleInsuranceCardModelBuilder id(long id1, long id2);

    /**
     * Lets the card cover a different number of grid spans than the default when the list uses a
     * grid layout.
     */
    VehicleInsuranceCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Literal form of the amount; the int overloads below resolve a string resource against the
     * view's context instead, and whichever form is set last is the one shown.
     */
    VehicleInsuranceCardModelBuilder paymentAmount(CharSequence paymentAmount);

    VehicleInsuranceCardModelBuilder paymentAmount(int paymentAmountRes);

    /**
     * The format arguments are applied to the resource when the text is resolved, e.g. a resource
     * with one placeholder and one argument gives that argument in place.
     */
    VehicleInsuranceCardModelBuilder paymentAmount(int paymentAmountRes,
            java.lang.Object... paymentAmountFormatArgs);

    /**
     * The quantity selects the plural form of the resource, e.g. quantity 1 picks the singular
     * form, and the format arguments are then applied to it.
     */
    VehicleInsuranceCardModelBuilder paymentAmountQuantityRes(
            int paymentAmountQuantityRes, int paymentAmountQuantity,
            java.lang.Object... paymentAmountFormatArgs);

    VehicleInsuranceCardModelBuilder policyNumber(CharSequence policyNumber);

    VehicleInsuranceCardModelBuilder policyNumber(int policyNumberRes);

    VehicleInsuranceCardModelBuilder policyNumber(int policyNumberRes,
            java.lang.Object... policyNumberFormatArgs);

    VehicleInsuranceCardModelBuilder policyNumberQuantityRes(
            int policyNumberQuantityRes, int policyNumberQuantity,
            java.lang.Object... policyNumberFormatArgs);

    VehicleInsuranceCardModelBuilder paymentDate(CharSequence paymentDate);

    VehicleInsuranceCardModelBuilder paymentDate(int paymentDateRes);

    VehicleInsuranceCardModelBuilder paymentDate(int paymentDateRes,
            java.lang.Object... paymentDateFormatArgs);

    VehicleInsuranceCardModelBuilder paymentDateQuantityRes(
            int paymentDateQuantityRes, int paymentDateQuantity,
            java.lang.Object... paymentDateFormatArgs);

    VehicleInsuranceCardModelBuilder amountDue(CharSequence amountDue);

    VehicleInsuranceCardModelBuilder amountDue(int amountDueRes);

    VehicleInsuranceCardModelBuilder amountDue(int amountDueRes,
            java.lang.Object... amountDueFormatArgs);

    VehicleInsuranceCardModelBuilder amountDueQuantityRes(
            int amountDueQuantityRes, int amountDueQuantity,
            java.lang.Object... amountDueFormatArgs);

    /**
     * Unlike the text attributes, this one takes an array, so all dates arrive in one call with no
     * resource form.
     */
    VehicleInsuranceCardModelBuilder validInsuranceDates(CharSequence[] validInsuranceDates);

    VehicleInsuranceCardModelBuilder roundCornerPosition(
            BaseItemCard.RoundCornerPosition roundCornerPosition);

    VehicleInsuranceCardModelBuilder detailLien(String detailLien);

    VehicleInsuranceCardModelBuilder actions(List<Action> actions);

    VehicleInsuranceCardModelBuilder listBiens(List<Bien> listBiens);

    VehicleInsuranceCardModelBuilder insuranceType(TypeAssuranceEnum insuranceType);

    VehicleInsuranceCardModelBuilder actionCallback(BaseInsuranceCard.ActionInterface actionCallback);

    /**
     * Runs with the model and its VehicleInsuranceCard each time the model is bound to a view.
     */
    VehicleInsuranceCardModelBuilder onBind(
            OnModelBoundListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener);

    VehicleInsuranceCardModelBuilder onUnbind(
            OnModelUnboundListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener);

    /**
     * The visibility callbacks fire only when the list has Epoxy's visibility tracking attached.
     */
    VehicleInsuranceCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener);

    VehicleInsuranceCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener);
}
