/*
 * Declares the chainable setters that configure one vehicle loan card model for a VehicleLoanCard
 * view. It follows the same pattern as the insurance card builder. Each call returns the builder.
 * An id call is needed before the model is added. Every text attribute, from product title to
 * personalized description, has literal, resource, formatted-resource and plural-resource forms. A
 * VehicleLoanCard.ActionInterface listener lets the card report user actions back to whoever built
 * the model.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

@EpoxyBuildScope
public interface VehicleLoanCardModelBuilder {

    /**
     * The character key is hashed into the long id; two loans given the same key would be treated
     * as one card when the list is diffed.
     */
    VehicleLoanCardModelBuilder id(CharSequence key);

    VehicleLoanCardModelBuilder id(CharSequence key, long secondaryKey);

    VehicleLoanCardModelBuilder id(CharSequence key,
            CharSequence... secondaryKeyFormat);

    /**
     * Every number passed contributes to one combined id, so a variable count of keys identifies
     * the card.
     */
    VehicleLoanCardModelBuilder id(Number... key);

    /**
     * Use when a numeric key is already unique among the loan cards of one build.
     */
    VehicleLoanCardModelBuilder id(long id);

    VehicleLoanCardModelBuilder id(long id1, long id2);

    VehicleLoanCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * This is the card's own action interface, unlike the lifecycle listeners below, which react
     * to binding and visibility.
     */
    VehicleLoanCardModelBuilder listener(VehicleLoanCard.ActionInterface listener);

    /**
     * Literal title; the int overloads resolve a string resource at bind time, and the last form
     * set overrides the others.
     */
    VehicleLoanCardModelBuilder productTitle(CharSequence productTitle);

    VehicleLoanCardModelBuilder productTitle(int productTitleRes);

    /**
     * The format arguments fill the resource's placeholders, e.g. one placeholder with one
     * argument.
     */
    VehicleLoanCardModelBuilder productTitle(int productTitleRes,
            java.lang.Object... productTitleFormatArgs);

    /**
     * Chooses the plural form of the resource from the quantity, e.g. quantity 2 picks the plural
     * form, then applies the format arguments.
     */
    VehicleLoanCardModelBuilder productTitleQuantityRes(
            int productTitleQuantityRes, int productTitleQuantity,
            java.lang.Object... productTitleFormatArgs);

    VehicleLoanCardModelBuilder institutionName(CharSequence institutionName);

    VehicleLoanCardModelBuilder institutionName(int institutionNameRes);

    VehicleLoanCardModelBuilder institutionName(int institutionNameRes,
            java.lang.Object... institutionNameFormatArgs);

    VehicleLoanCardModelBuilder institutionNameQuantityRes(
            int institutionNameQuantityRes, int institutionNameQuantity,
            java.lang.Object... institutionNameFormatArgs);

    /**
     * Takes text already formatted by the caller; the builder does no number or currency
     * formatting.
     */
    VehicleLoanCardModelBuilder loanBalance(CharSequence loanBalance);

    VehicleLoanCardModelBuilder loanBalance(int loanBalanceRes);

    VehicleLoanCardModelBuilder loanBalance(int loanBalanceRes,
            java.lang.Object... loanBalanceFormatArgs);

    VehicleLoanCardModelBuilder loanBalanceQuantityRes(
            int loanBalanceQuantityRes, int loanBalanceQuantity,
            java.lang.Object... loanBalanceFormatArgs);

    /**
     * Same four forms as the other text attributes; the date is shown as given, not parsed.
     */
    VehicleLoanCardModelBuilder loanExpirationDate(CharSequence loanExpirationDate);

    VehicleLoanCardModelBuilder loanExpirationDate(int loanExpirationDateRes);

    VehicleLoanCardModelBuilder loanExpirationDate(int loanExpirationDateRes,
            java.lang.Object... loanExpirationDateFormatArgs);

    VehicleLoanCardModelBuilder loanExpirationDateQuantityRes(
            int loanExpirationDateQuantityRes, int loanExpirationDateQuantity,
            java.lang.Object... loanExpirationDateFormatArgs);

    VehicleLoanCardModelBuilder loanNextPaymentAmount(CharSequence loanNextPaymentAmount);

    VehicleLoanCardModelBuilder loanNextPaymentAmount(int loanNextPaymentAmountRes);

    VehicleLoanCardModelBuilder loanNextPaymentAmount(int loanNextPaymentAmountRes,
            java.lang.Object... loanNextPaymentAmountFormatArgs);

    /**
     * The quantity only selects the plural form; the format arguments are still needed to fill its
     * placeholders.
     */
    VehicleLoanCardModelBuilder loanNextPaymentAmountQuantityRes(
            int loanNextPaymentAmountQuantityRes, int loanNextPaymentAmountQuantity,
            java.lang.Object... loanNextPaymentAmountFormatArgs);

    VehicleLoanCardModelBuilder loanNextPaymentDate(CharSequence loanNextPaymentDate);

    VehicleLoanCardModelBuilder loanNextPaymentDate(int loanNextPaymentDateRes);

    VehicleLoanCardModelBuilder loanNextPaymentDate(int loanNextPaymentDateRes,
            java.lang.Object... loanNextPaymentDateFormatArgs);

    VehicleLoanCardModelBuilder loanNextPaymentDateQuantityRes(
            int loanNextPaymentDateQuantityRes, int loanNextPaymentDateQuantity,
            java.lang.Object... loanNextPaymentDateFormatArgs);

    /**
     * Passed through to the card's BaseItemCard.RoundCornerPosition setting.
     */
    VehicleLoanCardModelBuilder roundCornerPosition(
            BaseItemCard.RoundCornerPosition roundCornerPosition);

    VehicleLoanCardModelBuilder personalizedDescription(CharSequence personalizedDescription);

    VehicleLoanCardModelBuilder personalizedDescription(int personalizedDescriptionRes);

    VehicleLoanCardModelBuilder personalizedDescription(int personalizedDescriptionRes,
            java.lang.Object... personalizedDescriptionFormatArgs);

    VehicleLoanCardModelBuilder personalizedDescriptionQuantityRes(
            int personalizedDescriptionQuantityRes, int personalizedDescriptionQuantity,
            java.lang.Object... personalizedDescriptionFormatArgs);

    /**
     * A plain String with no resource forms, unlike the text attributes above.
     */
    VehicleLoanCardModelBuilder detailLien(String detailLien);

    /**
     * Receives the VehicleLoanCardModel_ and the bound VehicleLoanCard each time the model is
     * bound.
     */
    VehicleLoanCardModelBuilder onBind(
            OnModelBoundListener<VehicleLoanCardModel_, VehicleLoanCard> listener);

    VehicleLoanCardModelBuilder onUnbind(
            OnModelUnboundListener<VehicleLoanCardModel_, VehicleLoanCard> listener);

    /**
     * Fires only when the list has Epoxy's visibility tracking attached.
     */
    VehicleLoanCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VehicleLoanCardModel_, VehicleLoanCard> listener);

    VehicleLoanCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VehicleLoanCardModel_, VehicleLoanCard> listener);
}
