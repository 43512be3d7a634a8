/*
 * Describes an Epoxy model for a full-width card view, VehicleInsuranceCardAccessibility, which is
 * built in code rather than inflated from a layout. Chained builder setters record the card data:
 * policy number, payment date and amount, amount due, date strings, the Bien list, detailLien,
 * actions, action callback and corner position. Required setters mark a bit, and every setter
 * calls onMutation so that changes made after the model is added can be caught. addTo enforces the
 * required attributes, bind pushes every value onto the view, and the two-argument bind pushes
 * only values that differ from the previously bound model. equals and hashCode cover the same
 * attributes, which is how the controller compares models and spots mutation between adding and
 * binding.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

public class VehicleInsuranceCardAccessibilityModel_ extends EpoxyModel<VehicleInsuranceCardAccessibility> implements GeneratedModel<VehicleInsuranceCardAccessibility>, VehicleInsuranceCardAccessibilityModelBuilder {
  private OnModelBoundListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes have been assigned, one bit per attribute index from 0 to 9. Only
   * bits 0, 4, 5, 6 and 9 are ever set, for policyNumber, listBiens, validInsuranceDates,
   * detailLien and roundCornerPosition. These are exactly the attributes that addTo requires.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
  /**
   * Created without a default value, unlike the three text attributes below, because addTo insists
   * that a policy number is set before the model is used.
   */
  private StringAttributeData policyNumber_StringAttributeData = new StringAttributeData();
  /**
   * Created with a null default, so a card whose payment date is never set binds that default
   * instead of failing; paymentAmount and amountDue behave the same way.
   */
  private StringAttributeData paymentDate_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData paymentAmount_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData amountDue_StringAttributeData = new StringAttributeData(null);
  private List<Bien> listBiens_List;
  private CharSequence[] validInsuranceDates_CharSequenceArray;
  private String detailLien_String;
  /**
   * Optional attribute: it stays null unless actions(...) is called, and bind then passes null to
   * the view.
   */
  private List<Action> actions_List = null;
  /**
   * Optional callback that starts as null; unbind always clears it from the view again.
   */
  private BaseInsuranceCard.ActionInterface actionCallback_ActionInterface = null;
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  /**
   * addWithDebugValidation records the model's current state so later binds can check it was not
   * changed. The required attributes are checked after that, in the order shown, and the first
   * missing one is reported. For example, a model given everything except detailLien throws "A
   * value is required for setDetailLien".
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setValidInsuranceDates");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPolicyNumber");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setDetailLien");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(9)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setListBiens");
    }
  }

  @Override
  public VehicleInsuranceCardAccessibility buildView(ViewGroup parent) {
    VehicleInsuranceCardAccessibility v = new VehicleInsuranceCardAccessibility(parent.getContext());
    // The card fills the width of its parent row and takes the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VehicleInsuranceCardAccessibility object, final int position) {
    // Compares the model's current state with what addTo recorded. Any setter call made after
    // adding fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VehicleInsuranceCardAccessibility object) {
    super.bind(object);
    // The full bind pushes every attribute without comparing. The text attributes are resolved
    // with the view's own context, so resource ids become strings only at this point.
    object.setPaymentDate(paymentDate_StringAttributeData.toString(object.getContext()));
    object.setValidInsuranceDates(validInsuranceDates_CharSequenceArray);
    object.setPolicyNumber(policyNumber_StringAttributeData.toString(object.getContext()));
    object.setPaymentAmount(paymentAmount_StringAttributeData.toString(object.getContext()));
    object.setDetailLien(detailLien_String);
    object.setActions(actions_List);
    object.setAmountDue(amountDue_StringAttributeData.toString(object.getContext()));
    object.setActionCallback(actionCallback_ActionInterface);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    object.setListBiens(listBiens_List);
  }

  @Override
  public void bind(final VehicleInsuranceCardAccessibility object, EpoxyModel previousModel) {
    // A null previous model fails the instanceof test too, so the first bind and a bind after a
    // model of another class both take the full path.
    if (!(previousModel instanceof VehicleInsuranceCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    VehicleInsuranceCardAccessibilityModel_ that = (VehicleInsuranceCardAccessibilityModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model. For example, if only
    // amountDue changed, setAmountDue is the only setter called on the view and all the others
    // keep their current values.
    if (paymentDate_StringAttributeData != null ? !paymentDate_StringAttributeData.equals(that.paymentDate_StringAttributeData) : that.paymentDate_StringAttributeData != null) {
      object.setPaymentDate(paymentDate_StringAttributeData.toString(object.getContext()));
    }
    // Arrays.equals compares element by element, so a new array holding the same strings does not
    // trigger a set. The list attributes below rely on List.equals, which also compares elements.
    if (!Arrays.equals(validInsuranceDates_CharSequenceArray, that.validInsuranceDates_CharSequenceArray)) {
      object.setValidInsuranceDates(validInsuranceDates_CharSequenceArray);
    }
    if (policyNumber_StringAttributeData != null ? !policyNumber_StringAttributeData.equals(that.policyNumber_StringAttributeData) : that.policyNumber_StringAttributeData != null) {
      object.setPolicyNumber(policyNumber_StringAttributeData.toString(object.getContext()));
    }
    if (paymentAmount_StringAttributeData != null ? !paymentAmount_StringAttributeData.equals(that.paymentAmount_StringAttributeData) : that.paymentAmount_StringAttributeData != null) {
      object.setPaymentAmount(paymentAmount_StringAttributeData.toString(object.getContext()));
    }
    if (detailLien_String != null ? !detailLien_String.equals(that.detailLien_String) : that.detailLien_String != null) {
      object.setDetailLien(detailLien_String);
    }
    if (actions_List != null ? !actions_List.equals(that.actions_List) : that.actions_List != null) {
      object.setActions(actions_List);
    }
    if (amountDue_StringAttributeData != null ? !amountDue_StringAttributeData.equals(that.amountDue_StringAttributeData) : that.amountDue_StringAttributeData != null) {
      object.setAmountDue(amountDue_StringAttributeData.toString(object.getContext()));
    }
    // Only whether a callback is present is compared. Replacing one non-null callback with another
    // therefore does not reach the view through this path; equals and hashCode treat the callback
    // the same way.
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
      object.setActionCallback(actionCallback_ActionInterface);
    }
    if (roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
    if (listBiens_List != null ? !listBiens_List.equals(that.listBiens_List) : that.listBiens_List != null) {
      object.setListBiens(listBiens_List);
    }
  }

  @Override
  public void handlePostBind(final VehicleInsuranceCardAccessibility object, int position) {
    // The bound listener runs before the check below, so a listener that modifies the model during
    // the bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ onBind(
      OnModelBoundListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener) {
    // Listener setters count as mutations because each listener's presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VehicleInsuranceCardAccessibility object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Runs after the unbound listener. Clearing the callback means a recycled view does not hold
    // or invoke this model's callback once it is reused for another model.
    object.setActionCallback(null);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ onUnbind(
      OnModelUnboundListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VehicleInsuranceCardAccessibility object) {
    // The listener is told about the change first, and the base class handling follows;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final VehicleInsuranceCardAccessibility object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleInsuranceCardAccessibilityModel_, VehicleInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Takes a Context because the value may be a string resource that has to be resolved. The result
   * matches what bind would pass to the view.
   */
  public CharSequence getPolicyNumber(Context context) {
    return policyNumber_StringAttributeData.toString(context);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ policyNumber(CharSequence policyNumber) {
    onMutation();
    // The bit is set and onMutation is called before the null check. A null argument therefore
    // still leaves policyNumber marked as assigned when the IllegalArgumentException is thrown.
    // The other required setters check for null first.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (policyNumber == null) {
      throw new IllegalArgumentException("policyNumber cannot be null");
    }
    this.policyNumber_StringAttributeData.setValue(policyNumber);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ policyNumber(
      int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Stores only the resource id. The text is looked up at bind time with the view's context.
    this.policyNumber_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ policyNumber(
      int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The format arguments are kept with the id and applied when the string is resolved.
    this.policyNumber_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ policyNumberQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The plural form is chosen from quantity when the text is resolved, and then formatted with
    // formatArgs.
    this.policyNumber_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPaymentDate(Context context) {
    return paymentDate_StringAttributeData.toString(context);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentDate(CharSequence paymentDate) {
    onMutation();
    // No assigned bit is set here, so addTo never requires a payment date. The same holds for
    // paymentAmount and amountDue and all their overloads.
    this.paymentDate_StringAttributeData.setValue(paymentDate);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentDate(
      int stringRes) {
    onMutation();
    this.paymentDate_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentDate(
      int stringRes, Object... formatArgs) {
    onMutation();
    this.paymentDate_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentDateQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.paymentDate_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPaymentAmount(Context context) {
    return paymentAmount_StringAttributeData.toString(context);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentAmount(CharSequence paymentAmount) {
    onMutation();
    this.paymentAmount_StringAttributeData.setValue(paymentAmount);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentAmount(
      int stringRes) {
    onMutation();
    this.paymentAmount_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentAmount(
      int stringRes, Object... formatArgs) {
    onMutation();
    this.paymentAmount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ paymentAmountQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.paymentAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAmountDue(Context context) {
    return amountDue_StringAttributeData.toString(context);
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ amountDue(CharSequence amountDue) {
    onMutation();
    this.amountDue_StringAttributeData.setValue(amountDue);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ amountDue(
      int stringRes) {
    onMutation();
    this.amountDue_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ amountDue(
      int stringRes, Object... formatArgs) {
    onMutation();
    this.amountDue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ amountDueQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.amountDue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ listBiens(List<Bien> listBiens) {
    // The null check runs before the bit is set and before onMutation, so a rejected call leaves
    // the model unchanged. The list reference itself is stored. Because equals and hashCode read
    // the list's contents, changing that list after the model is added makes the bind-time check
    // fail.
    if (listBiens == null) {
      throw new IllegalArgumentException("listBiens cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.listBiens_List = listBiens;
    return this;
  }

  public List<Bien> listBiens() {
    return this.listBiens_List;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ validInsuranceDates(
      CharSequence[] validInsuranceDates) {
    // Same order as listBiens: reject null first, then mark the attribute and store the array
    // reference.
    if (validInsuranceDates == null) {
      throw new IllegalArgumentException("validInsuranceDates cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.validInsuranceDates_CharSequenceArray = validInsuranceDates;
    return this;
  }

  public CharSequence[] validInsuranceDates() {
    return this.validInsuranceDates_CharSequenceArray;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ detailLien(String detailLien) {
    if (detailLien == null) {
      throw new IllegalArgumentException("detailLien cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.detailLien_String = detailLien;
    return this;
  }

  public String detailLien() {
    return this.detailLien_String;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ actions(
      List<Action> actions) {
    // Null is accepted and no bit is set, so actions may be left out entirely.
    onMutation();
    this.actions_List = actions;
    return this;
  }

  public List<Action> actions() {
    return this.actions_List;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ actionCallback(
      BaseInsuranceCard.ActionInterface actionCallback) {
    // Null is accepted. Setting a callback after the model is added counts as a mutation, because
    // equals tracks its presence.
    onMutation();
    this.actionCallback_ActionInterface = actionCallback;
    return this;
  }

  public BaseInsuranceCard.ActionInterface actionCallback() {
    return this.actionCallback_ActionInterface;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Rejected before any state changes, because bind passes this value straight to the view.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return this.roundCornerPosition_RoundCornerPosition;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ layout(int layoutRes) {
    // This model only works with a view built in buildView, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Base-class layout lookups end here and throw. getViewType is overridden so that the view
    // type does not depend on a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VehicleInsuranceCardAccessibilityModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With every bit cleared, all five required setters must be called again before the model can
    // be added.
    assignedAttributes_epoxyGeneratedModel.clear();
    // New instances restore the same defaults as the field initializers: policyNumber without a
    // default, and the other three text attributes with a null default.
    policyNumber_StringAttributeData = new StringAttributeData();
    paymentDate_StringAttributeData = new StringAttributeData(null);
    paymentAmount_StringAttributeData = new StringAttributeData(null);
    amountDue_StringAttributeData = new StringAttributeData(null);
    listBiens_List = null;
    validInsuranceDates_CharSequenceArray = null;
    detailLien_String = null;
    actions_List = null;
    actionCallback_ActionInterface = null;
    roundCornerPosition_RoundCornerPosition = null;
    // The base model state is reset after this class's fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VehicleInsuranceCardAccessibilityModel_)) return false;
    // The base model state must match before any attribute here is compared.
    if (!super.equals(o)) return false;
    VehicleInsuranceCardAccessibilityModel_ that = (VehicleInsuranceCardAccessibilityModel_) o;
    // Listeners are compared only by whether they are set, matching the 1-or-0 contribution they
    // make in hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (policyNumber_StringAttributeData != null ? !policyNumber_StringAttributeData.equals(that.policyNumber_StringAttributeData) : that.policyNumber_StringAttributeData != null) {
      return false;
    }
    if (paymentDate_StringAttributeData != null ? !paymentDate_StringAttributeData.equals(that.paymentDate_StringAttributeData) : that.paymentDate_StringAttributeData != null) {
      return false;
    }
    if (paymentAmount_StringAttributeData != null ? !paymentAmount_StringAttributeData.equals(that.paymentAmount_StringAttributeData) : that.paymentAmount_StringAttributeData != null) {
      return false;
    }
    if (amountDue_StringAttributeData != null ? !amountDue_StringAttributeData.equals(that.amountDue_StringAttributeData) : that.amountDue_StringAttributeData != null) {
      return false;
    }
    if (listBiens_List != null ? !listBiens_List.equals(that.listBiens_List) : that.listBiens_List != null) {
      return false;
    }
    // Element-wise comparison, so two distinct arrays holding equal strings count as equal.
    if (!Arrays.equals(validInsuranceDates_CharSequenceArray, that.validInsuranceDates_CharSequenceArray)) {
      return false;
    }
    if (detailLien_String != null ? !detailLien_String.equals(that.detailLien_String) : that.detailLien_String != null) {
      return false;
    }
    if (actions_List != null ? !actions_List.equals(that.actions_List) : that.actions_List != null) {
      return false;
    }
    // Presence only, as in the two-argument bind; two models holding different non-null callbacks
    // are equal here.
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
      return false;
    }
    if (roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each attribute folds into the hash as 31 times the running value plus that attribute's part.
    // Listeners and the callback add 1 or 0, which keeps hashCode consistent with equals. For
    // example, with a base hash of 7 and only the bound listener set: 31*7+1=218, then
    // 31*218+0=6758 after the unbound listener.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (policyNumber_StringAttributeData != null ? policyNumber_StringAttributeData.hashCode() : 0);
    result = 31 * result + (paymentDate_StringAttributeData != null ? paymentDate_StringAttributeData.hashCode() : 0);
    result = 31 * result + (paymentAmount_StringAttributeData != null ? paymentAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (amountDue_StringAttributeData != null ? amountDue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listBiens_List != null ? listBiens_List.hashCode() : 0);
    // Arrays.hashCode returns 0 for a null array and otherwise mixes the element hashes,
    // consistent with Arrays.equals.
    result = 31 * result + Arrays.hashCode(validInsuranceDates_CharSequenceArray);
    result = 31 * result + (detailLien_String != null ? detailLien_String.hashCode() : 0);
    result = 31 * result + (actions_List != null ? actions_List.hashCode() : 0);
    result = 31 * result + (actionCallback_ActionInterface != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleInsuranceCardAccessibilityModel_{"
        + "policyNumber_StringAttributeData=" + policyNumber_StringAttributeData
        + ", paymentDate_StringAttributeData=" + paymentDate_StringAttributeData
        + ", paymentAmount_StringAttributeData=" + paymentAmount_StringAttributeData
        + ", amountDue_StringAttributeData=" + amountDue_StringAttributeData
        + ", listBiens_List=" + listBiens_List
        + ", validInsuranceDates_CharSequenceArray=" + validInsuranceDates_CharSequenceArray
        + ", detailLien_String=" + detailLien_String
        + ", actions_List=" + actions_List
        + ", actionCallback_ActionInterface=" + actionCallback_ActionInterface
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes the whole row. In a grid with 3 spans, for example, it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed type is used because deriving one from a layout would reach getDefaultLayout, which
    // throws for this model.
    return 0;
  }
}
