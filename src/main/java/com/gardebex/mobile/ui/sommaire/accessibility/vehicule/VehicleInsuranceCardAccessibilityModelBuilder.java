/*
 * Declares the chained setters a list controller uses to configure one accessible vehicle
 * insurance card row. It covers the row's identity, corner rounding, lifecycle and visibility
 * listeners, and the card content: amount due, payment date and amount, policy number, goods,
 * validity dates, a detail link and actions. Every setter returns this same builder type, so a row
 * is described as a single chain of calls.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
 * Marks the builder as a Kotlin DSL scope, so a nested builder lambda cannot silently call setters
 * of an enclosing builder.
 */
@EpoxyBuildScope
public interface VehicleInsuranceCardAccessibilityModelBuilder {
  /**
   * The id overloads give the row the stable identity Epoxy uses to diff one model list against
   * the next. Two rows shown together should not share an id.
   */
  VehicleInsuranceCardAccessibilityModelBuilder id(long id);

  VehicleInsuranceCardAccessibilityModelBuilder id(long id1, long id2);

  VehicleInsuranceCardAccessibilityModelBuilder id(CharSequence key);

  /**
   * Key-based forms fold the text, and here the extra number, into one long id. The same key
   * therefore maps to the same row on every rebuild.
   */
  VehicleInsuranceCardAccessibilityModelBuilder id(CharSequence key, long id);

  VehicleInsuranceCardAccessibilityModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Combines any count of numbers into one id, for rows identified by several numeric parts.
   */
  VehicleInsuranceCardAccessibilityModelBuilder id(Number... ids);

  /**
   * Nullable, so a row can be built without choosing a rounded-corner position.
   */
  VehicleInsuranceCardAccessibilityModelBuilder roundCornerPosition(
      @Nullable BaseItemCard.RoundCornerPosition roundCornerPosition);

  /**
   * The listener receives both the model and the card view it was bound to, so it can adjust the
   * view after its content is applied.
   */
  VehicleInsuranceCardAccessibilityModelBuilder onBind(
      OnModelBoundListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener);

  VehicleInsuranceCardAccessibilityModelBuilder onUnbind(
      OnModelUnboundListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener);

  /**
   * Visibility callbacks only fire when a visibility tracker is attached to the RecyclerView.
   */
  VehicleInsuranceCardAccessibilityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener);

  VehicleInsuranceCardAccessibilityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener);

  /**
   * Only matters in a grid layout. Passing null leaves the span size to the layout's default.
   */
  VehicleInsuranceCardAccessibilityModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  VehicleInsuranceCardAccessibilityModelBuilder actionCallback(
      @Nullable BaseInsuranceCard.ActionInterface actionCallback);

  /**
   * Each text attribute has four setter shapes: a string resource, a resource with format
   * arguments, literal text, or a plural resource. Resource forms are resolved against the view's
   * context rather than here.
   */
  VehicleInsuranceCardAccessibilityModelBuilder amountDue(@StringRes int amountDueStringId);

  VehicleInsuranceCardAccessibilityModelBuilder amountDue(@StringRes int amountDueStringId,
      Object... amountDueFormatArgs);

  VehicleInsuranceCardAccessibilityModelBuilder amountDue(CharSequence amountDue);

  /**
   * The quantity picks the plural form, for example "one" for 1 and "other" for 3 in English. The
   * arguments then fill that form's placeholders.
   */
  VehicleInsuranceCardAccessibilityModelBuilder amountDueQuantityRes(
      @PluralsRes int amountDueQuantityStringId, int quantity, Object... amountDueQuantityArgs);

  VehicleInsuranceCardAccessibilityModelBuilder paymentDate(@StringRes int paymentDateStringId);

  VehicleInsuranceCardAccessibilityModelBuilder paymentDate(@StringRes int paymentDateStringId,
      Object... paymentDateFormatArgs);

  VehicleInsuranceCardAccessibilityModelBuilder paymentDate(CharSequence paymentDate);

  VehicleInsuranceCardAccessibilityModelBuilder paymentDateQuantityRes(
      @PluralsRes int paymentDateQuantityStringId, int quantity, Object... paymentDateQuantityArgs);

  VehicleInsuranceCardAccessibilityModelBuilder paymentAmount(
      @StringRes int paymentAmountStringId) ;

  VehicleInsuranceCardAccessibilityModelBuilder paymentAmount(
      @StringRes int paymentAmountStringId, Object... paymentAmountFormatArgs) ;

  VehicleInsuranceCardAccessibilityModelBuilder paymentAmount(
      CharSequence paymentAmount) ;

  VehicleInsuranceCardAccessibilityModelBuilder paymentAmountQuantityRes(
      @PluralsRes int paymentAmountQuantityStringId, int quantity,
      Object... paymentAmountQuantityArgs) ;

  VehicleInsuranceCardAccessibilityModelBuilder listBiens(List<Bien> listBiens);

  /**
   * Takes an array of ready-made texts, with no resource-based form.
   */
  VehicleInsuranceCardAccessibilityModelBuilder validInsuranceDates(
      CharSequence[] validInsuranceDates) ;

  VehicleInsuranceCardAccessibilityModelBuilder policyNumber(
      @StringRes int policyNumberStringId) ;

  VehicleInsuranceCardAccessibilityModelBuilder policyNumber(
      @StringRes int policyNumberStringId, Object... policyNumberFormatArgs) ;

  VehicleInsuranceCardAccessibilityModelBuilder policyNumber(
      CharSequence policyNumber) ;

  VehicleInsuranceCardAccessibilityModelBuilder policyNumberQuantityRes(
      @PluralsRes int policyNumberQuantityStringId, int quantity,
      Object... policyNumberQuantityArgs) ;

  /**
   * A plain String with no resource-based form, unlike the card's text attributes.
   */
  VehicleInsuranceCardAccessibilityModelBuilder detailLien(String detailLien);

  VehicleInsuranceCardAccessibilityModelBuilder actions(List<Action> actions);
}
