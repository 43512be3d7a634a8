/*
 * Declares the chainable setters for one insurance card row in an Epoxy list. They cover the kind
 * of insurance, the lists of goods and actions, several text fields, validity dates, a detail
 * value, an action callback and corner rounding. The listener, id and span hooks are the same as
 * on the alert card builder. Each setter returns the builder, so a full configuration can be
 * written as one chain.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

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

/**
 * Builder interface for model view {@link MyHomeInsuranceCard}.
 */
@EpoxyBuildScope
public interface MyHomeInsuranceCardModelBuilder {

    /**
     * Domain data for the card: the insurance type enum and the lists of Bien and Action objects
     * it shows.
     */
    MyHomeInsuranceCardModelBuilder insuranceType(TypeAssuranceEnum insuranceType);
    MyHomeInsuranceCardModelBuilder listBiens(List<Bien> listBiens);
    MyHomeInsuranceCardModelBuilder actions(List<Action> actions);
    /**
     * Each text field, here the payment date, can be given four ways: a string resource id, a
     * resource id with format arguments, ready-made text, or a resource id with a quantity and
     * format arguments for quantity-dependent wording.
     */
    MyHomeInsuranceCardModelBuilder paymentDate(int paymentDateRes);
    MyHomeInsuranceCardModelBuilder paymentDate(int paymentDateRes, Object... args);
    MyHomeInsuranceCardModelBuilder paymentDate(CharSequence paymentDate);
    MyHomeInsuranceCardModelBuilder paymentDateQuantityRes(int paymentDateRes, int quantity, Object... args);
    /**
     * Payment amount, amount due and policy number follow the same four-way pattern as the payment
     * date.
     */
    MyHomeInsuranceCardModelBuilder paymentAmount(int paymentAmountRes);
    MyHomeInsuranceCardModelBuilder paymentAmount(int paymentAmountRes, Object... args);
    MyHomeInsuranceCardModelBuilder paymentAmount(CharSequence paymentAmount);
    MyHomeInsuranceCardModelBuilder paymentAmountQuantityRes(int paymentAmountRes, int quantity, Object... args);
    MyHomeInsuranceCardModelBuilder amountDue(int amountDueRes);
    MyHomeInsuranceCardModelBuilder amountDue(int amountDueRes, Object... args);
    MyHomeInsuranceCardModelBuilder amountDue(CharSequence amountDue);
    MyHomeInsuranceCardModelBuilder amountDueQuantityRes(int amountDueRes, int quantity, Object... args);
    MyHomeInsuranceCardModelBuilder policyNumber(int policyNumberRes);
    MyHomeInsuranceCardModelBuilder policyNumber(int policyNumberRes, Object... args);
    MyHomeInsuranceCardModelBuilder policyNumber(CharSequence policyNumber);
    MyHomeInsuranceCardModelBuilder policyNumberQuantityRes(int policyNumberRes, int quantity, Object... args);
    /**
     * Takes the validity dates as an array of CharSequence rather than a single text.
     */
    MyHomeInsuranceCardModelBuilder validInsuranceDates(CharSequence[] validInsuranceDates);
    MyHomeInsuranceCardModelBuilder detailLien(String type);
    /**
     * The callback type comes from BaseInsuranceCard, not from the insurance card itself.
     */
    MyHomeInsuranceCardModelBuilder actionCallback(BaseInsuranceCard.ActionInterface actionCallback);
    MyHomeInsuranceCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);
    /**
     * The listener and id overloads match those of MyHomeAlertCardModelBuilder, typed to this
     * card's model and view.
     */
    MyHomeInsuranceCardModelBuilder onBind(OnModelBoundListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener);
    MyHomeInsuranceCardModelBuilder onUnbind(OnModelUnboundListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener);
    MyHomeInsuranceCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener);
    MyHomeInsuranceCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener);
    MyHomeInsuranceCardModelBuilder id(long id);
    MyHomeInsuranceCardModelBuilder id(long id1, long id2);
    MyHomeInsuranceCardModelBuilder id(CharSequence key);
    MyHomeInsuranceCardModelBuilder id(CharSequence key, CharSequence... otherKeys);
    MyHomeInsuranceCardModelBuilder id(CharSequence key, long id);
    MyHomeInsuranceCardModelBuilder id(Number... ids);
    MyHomeInsuranceCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
