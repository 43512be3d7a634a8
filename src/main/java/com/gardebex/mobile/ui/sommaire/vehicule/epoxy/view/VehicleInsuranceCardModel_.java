/*
 * Describes one vehicle insurance card as an Epoxy list model: it holds the values to show,
 * creates a VehicleInsuranceCard view in code, and copies those values onto the view when it is
 * bound. Chained setters store each value and call onMutation first, so the model cannot be
 * changed after it has been added to a controller. Six attributes are required; their setters mark
 * a BitSet, and addTo rejects the model if any of those bits is still clear. During binding,
 * handlePreBind and handlePostBind check that the model did not change. A rebind against a
 * previous model of this class pushes only the attributes that differ. equals and hashCode cover
 * the same attributes, but listeners and actionCallback count only by whether they are null.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum;

import java.util.BitSet;
import java.util.List;

/**
 * Fluent model whose setters return this, so a controller can chain calls such as id,
 * policyNumber, listBiens and so on before calling addTo.
 */
public class VehicleInsuranceCardModel_ extends EpoxyModel<VehicleInsuranceCard> implements GeneratedModel<VehicleInsuranceCard>, VehicleInsuranceCardModelBuilder {
  /**
   * The four listener fields are optional hooks called during bind, unbind and visibility events;
   * reset clears them, and equals and hashCode compare them only by null or non-null.
   */
  private OnModelBoundListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required attributes have been set, by bit index: 0 policyNumber, 4 listBiens, 5
   * validInsuranceDates, 6 detailLien, 8 insuranceType, 10 roundCornerPosition. Bits 1, 2, 3, 7
   * and 9 are never set in this class.
   */
  private final BitSet assignedAttributes = new BitSet(11);
  /**
   * policyNumber is built with the no-argument constructor, while the three optional text
   * attributes below pass null as their default, so an unset optional text has a null default.
   */
  private StringAttributeData policyNumber = new StringAttributeData();
  private StringAttributeData paymentDate = new StringAttributeData(null);
  private StringAttributeData paymentAmount = new StringAttributeData(null);
  private StringAttributeData amountDue = new StringAttributeData(null);
  /**
   * The plain reference fields stay null until their setters run; the required ones among them are
   * checked in addTo, not at construction.
   */
  private List<Bien> listBiens;
  private CharSequence[] validInsuranceDates;
  private String detailLien;
  private List<Action> actions;
  private TypeAssuranceEnum insuranceType;
  private BaseInsuranceCard.ActionInterface actionCallback;
  private BaseItemCard.RoundCornerPosition roundCornerPosition;

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id because this model has no layout resource.
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller before the required attributes are
    // checked, so a failed check throws after that registration.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Required checks run in this fixed order: validInsuranceDates, policyNumber, detailLien,
    // insuranceType, roundCornerPosition, listBiens. Only the first one that is missing is
    // reported. For example, if only policyNumber and listBiens are unset, the message names
    // setPolicyNumber.
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setValidInsuranceDates");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setPolicyNumber");
    }
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setDetailLien");
    }
    if (!assignedAttributes.get(8)) {
      throw new IllegalStateException("A value is required for setInsuranceType");
    }
    if (!assignedAttributes.get(10)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setListBiens");
    }
  }

  @Override
  public VehicleInsuranceCard buildView(ViewGroup parent) {
    VehicleInsuranceCard v = new VehicleInsuranceCard(parent.getContext());
    // The card spans the parent's full width and takes its height from its content.
    // MarginLayoutParams lets a parent's margins apply.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VehicleInsuranceCard object,
      final int position) {
    // Throws if the model's state differs from when it was added, which catches setters called
    // after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VehicleInsuranceCard object) {
    // A full bind pushes every attribute, null ones included. Text attributes are resolved against
    // the view's context, so resource ids become strings here.
    super.bind(object);
    object.setPaymentDate(paymentDate.toString(object.getContext()));
    object.setValidInsuranceDates(validInsuranceDates);
    object.setPolicyNumber(policyNumber.toString(object.getContext()));
    object.setPaymentAmount(paymentAmount.toString(object.getContext()));
    object.setDetailLien(detailLien);
    object.setActions(actions);
    object.setAmountDue(amountDue.toString(object.getContext()));
    object.setInsuranceType(insuranceType);
    object.setActionCallback(actionCallback);
    object.setRoundCornerPosition(roundCornerPosition);
    object.setListBiens(listBiens);
  }

  @Override
  public void bind(final VehicleInsuranceCard object, EpoxyModel previousModel) {
    // A previous model of another class has nothing comparable to diff against, so the full bind
    // is used instead.
    if (!(previousModel instanceof VehicleInsuranceCardModel_)) {
      bind(object);
      return;
    }
    VehicleInsuranceCardModel_ that = (VehicleInsuranceCardModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model. For example, if only
    // amountDue changed between two models, setAmountDue is the only setter called on the view.
    if ((paymentDate != null ? !paymentDate.equals(that.paymentDate) : that.paymentDate != null)) {
      object.setPaymentDate(paymentDate.toString(object.getContext()));
    }
    // Arrays.equals compares the arrays element by element, so a new array with the same contents
    // does not trigger a rebind.
    if (!java.util.Arrays.equals(validInsuranceDates, that.validInsuranceDates)) {
      object.setValidInsuranceDates(validInsuranceDates);
    }
    if ((policyNumber != null ? !policyNumber.equals(that.policyNumber) : that.policyNumber != null)) {
      object.setPolicyNumber(policyNumber.toString(object.getContext()));
    }
    if ((paymentAmount != null ? !paymentAmount.equals(that.paymentAmount) : that.paymentAmount != null)) {
      object.setPaymentAmount(paymentAmount.toString(object.getContext()));
    }
    if ((detailLien != null ? !detailLien.equals(that.detailLien) : that.detailLien != null)) {
      object.setDetailLien(detailLien);
    }
    if ((actions != null ? !actions.equals(that.actions) : that.actions != null)) {
      object.setActions(actions);
    }
    if ((amountDue != null ? !amountDue.equals(that.amountDue) : that.amountDue != null)) {
      object.setAmountDue(amountDue.toString(object.getContext()));
    }
    if ((insuranceType != null ? !insuranceType.equals(that.insuranceType) : that.insuranceType != null)) {
      object.setInsuranceType(insuranceType);
    }
    // The callback is compared only by null-ness, so replacing one non-null callback with another
    // does not push the new one to a view that is already bound.
    if ((actionCallback == null) != (that.actionCallback == null)) {
      object.setActionCallback(actionCallback);
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition);
    }
    if ((listBiens != null ? !listBiens.equals(that.listBiens) : that.listBiens != null)) {
      object.setListBiens(listBiens);
    }
  }

  @Override
  public void handlePostBind(final VehicleInsuranceCard object, int position) {
    // The bound listener runs before the final check, so a listener that mutates the model makes
    // that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehicleInsuranceCardModel_ onBind(
      OnModelBoundListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener) {
    // onMutation comes before the assignment so that a model already added is rejected before it
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VehicleInsuranceCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the card's callback on unbind, so a recycled view does not keep this model's
    // callback.
    object.setActionCallback(null);
  }

  @Override
  public VehicleInsuranceCardModel_ onUnbind(
      OnModelUnboundListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VehicleInsuranceCard object) {
    // The user listener is called before the base class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleInsuranceCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VehicleInsuranceCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible percentages and pixel sizes unchanged, then lets the base class
      // handle them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehicleInsuranceCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleInsuranceCardModel_, VehicleInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  public CharSequence getPolicyNumber(@NonNull Context context) {
    // Resolves the stored text with the given context, which is needed when the value is a string
    // or plurals resource id.
    return policyNumber.toString(context);
  }

  public VehicleInsuranceCardModel_ policyNumber(@NonNull CharSequence policyNumber) {
    onMutation();
    // The required bit is marked before the null check runs, so a null argument still leaves bit 0
    // set when the exception is thrown.
    assignedAttributes.set(0);
    if (policyNumber == null) {
      throw new IllegalArgumentException("policyNumber cannot be null");
    }
    this.policyNumber.setValue(policyNumber);
    return this;
  }

  public VehicleInsuranceCardModel_ policyNumber(int stringRes) {
    onMutation();
    assignedAttributes.set(0);
    this.policyNumber.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the resource id and applied when the text is resolved
   * against a context.
   */
  public VehicleInsuranceCardModel_ policyNumber(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.policyNumber.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form of the resource when the text is resolved.
   */
  public VehicleInsuranceCardModel_ policyNumberQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.policyNumber.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  public CharSequence getPaymentDate(@NonNull Context context) {
    return paymentDate.toString(context);
  }

  /**
   * paymentDate is optional: it sets no bit in assignedAttributes, and addTo never checks it.
   */
  public VehicleInsuranceCardModel_ paymentDate(@Nullable CharSequence paymentDate) {
    onMutation();
    this.paymentDate.setValue(paymentDate);
    return this;
  }

  public VehicleInsuranceCardModel_ paymentDate(@StringRes int stringRes) {
    onMutation();
    this.paymentDate.setValue(stringRes);
    return this;
  }

  public VehicleInsuranceCardModel_ paymentDate(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.paymentDate.setValue(stringRes, formatArgs);
    return this;
  }

  public VehicleInsuranceCardModel_ paymentDateQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.paymentDate.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  public CharSequence getPaymentAmount(@NonNull Context context) {
    return paymentAmount.toString(context);
  }

  /**
   * paymentAmount is optional and accepts null, like paymentDate.
   */
  public VehicleInsuranceCardModel_ paymentAmount(@Nullable CharSequence paymentAmount) {
    onMutation();
    this.paymentAmount.setValue(paymentAmount);
    return this;
  }

  public VehicleInsuranceCardModel_ paymentAmount(@StringRes int stringRes) {
    onMutation();
    this.paymentAmount.setValue(stringRes);
    return this;
  }

  public VehicleInsuranceCardModel_ paymentAmount(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.paymentAmount.setValue(stringRes, formatArgs);
    return this;
  }

  public VehicleInsuranceCardModel_ paymentAmountQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.paymentAmount.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  public CharSequence getAmountDue(@NonNull Context context) {
    return amountDue.toString(context);
  }

  /**
   * amountDue is optional and has no required bit, so a card can be added without it.
   */
  public VehicleInsuranceCardModel_ amountDue(@Nullable CharSequence amountDue) {
    onMutation();
    this.amountDue.setValue(amountDue);
    return this;
  }

  public VehicleInsuranceCardModel_ amountDue(@StringRes int stringRes) {
    onMutation();
    this.amountDue.setValue(stringRes);
    return this;
  }

  public VehicleInsuranceCardModel_ amountDue(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.amountDue.setValue(stringRes, formatArgs);
    return this;
  }

  public VehicleInsuranceCardModel_ amountDueQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.amountDue.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public VehicleInsuranceCardModel_ listBiens(@NonNull List<Bien> listBiens) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (listBiens == null) {
      throw new IllegalArgumentException("listBiens cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.listBiens = listBiens;
    return this;
  }

  @NonNull
  public List<Bien> listBiens() {
    return this.listBiens;
  }

  /**
   * The array reference is stored without a copy, so later writes to the caller's array change
   * this model's value.
   */
  public VehicleInsuranceCardModel_ validInsuranceDates(@NonNull CharSequence[] validInsuranceDates) {
    if (validInsuranceDates == null) {
      throw new IllegalArgumentException("validInsuranceDates cannot be null");
    }
    assignedAttributes.set(5);
    onMutation();
    this.validInsuranceDates = validInsuranceDates;
    return this;
  }

  @NonNull
  public CharSequence[] validInsuranceDates() {
    return this.validInsuranceDates;
  }

  /**
   * detailLien is required (bit 6) and must not be null.
   */
  public VehicleInsuranceCardModel_ detailLien(@NonNull String detailLien) {
    if (detailLien == null) {
      throw new IllegalArgumentException("detailLien cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    this.detailLien = detailLien;
    return this;
  }

  @NonNull
  public String detailLien() {
    return this.detailLien;
  }

  /**
   * actions may be null and sets no required bit.
   */
  public VehicleInsuranceCardModel_ actions(@Nullable List<Action> actions) {
    onMutation();
    this.actions = actions;
    return this;
  }

  @Nullable
  public List<Action> actions() {
    return this.actions;
  }

  /**
   * insuranceType is required (bit 8). Null is rejected before anything is recorded.
   */
  public VehicleInsuranceCardModel_ insuranceType(@NonNull TypeAssuranceEnum insuranceType) {
    if (insuranceType == null) {
      throw new IllegalArgumentException("insuranceType cannot be null");
    }
    assignedAttributes.set(8);
    onMutation();
    this.insuranceType = insuranceType;
    return this;
  }

  @NonNull
  public TypeAssuranceEnum insuranceType() {
    return this.insuranceType;
  }

  /**
   * actionCallback is optional. It is also cleared on the view in unbind.
   */
  public VehicleInsuranceCardModel_ actionCallback(
      @Nullable BaseInsuranceCard.ActionInterface actionCallback) {
    onMutation();
    this.actionCallback = actionCallback;
    return this;
  }

  @Nullable
  public BaseInsuranceCard.ActionInterface actionCallback() {
    return this.actionCallback;
  }

  /**
   * roundCornerPosition is required (bit 10) and must be non-null.
   */
  public VehicleInsuranceCardModel_ roundCornerPosition(
      @NonNull BaseItemCard.RoundCornerPosition roundCornerPosition) {
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes.set(10);
    onMutation();
    this.roundCornerPosition = roundCornerPosition;
    return this;
  }

  @NonNull
  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return this.roundCornerPosition;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid layout the card always fills a whole row.
    return totalSpanCount;
  }

  @Override
  public VehicleInsuranceCardModel_ id(long id) {
    // These id overloads delegate to the base class and only narrow the return type, so chaining
    // keeps the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ layout(@LayoutRes int layoutRes) {
    // Throws for the same reason as getDefaultLayout: the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleInsuranceCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base class and returns this concrete type so calls can keep chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VehicleInsuranceCardModel_ reset() {
    // Restores every field to its initial state and clears all required bits, so the model must be
    // filled in again before addTo will accept it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    // Text attributes get new holders with the same defaults as the field initialisers, rather
    // than having their old holders cleared.
    policyNumber = new StringAttributeData();
    paymentDate = new StringAttributeData(null);
    paymentAmount = new StringAttributeData(null);
    amountDue = new StringAttributeData(null);
    listBiens = null;
    validInsuranceDates = null;
    detailLien = null;
    actions = null;
    insuranceType = null;
    actionCallback = null;
    roundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VehicleInsuranceCardModel_)) return false;
    // The base comparison runs first; the checks below then cover this class's own attributes.
    if (!super.equals(o)) return false;
    VehicleInsuranceCardModel_ that = (VehicleInsuranceCardModel_) o;
    // Listeners count only as present or absent, so two models with different non-null listeners
    // are still equal.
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
    if ((policyNumber != null ? !policyNumber.equals(that.policyNumber) : that.policyNumber != null)) {
      return false;
    }
    if ((paymentDate != null ? !paymentDate.equals(that.paymentDate) : that.paymentDate != null)) {
      return false;
    }
    if ((paymentAmount != null ? !paymentAmount.equals(that.paymentAmount) : that.paymentAmount != null)) {
      return false;
    }
    if ((amountDue != null ? !amountDue.equals(that.amountDue) : that.amountDue != null)) {
      return false;
    }
    if ((listBiens != null ? !listBiens.equals(that.listBiens) : that.listBiens != null)) {
      return false;
    }
    // Array contents are compared element by element, matching the Arrays.hashCode step in
    // hashCode.
    if (!java.util.Arrays.equals(validInsuranceDates, that.validInsuranceDates)) {
      return false;
    }
    if ((detailLien != null ? !detailLien.equals(that.detailLien) : that.detailLien != null)) {
      return false;
    }
    if ((actions != null ? !actions.equals(that.actions) : that.actions != null)) {
      return false;
    }
    if ((insuranceType != null ? !insuranceType.equals(that.insuranceType) : that.insuranceType != null)) {
      return false;
    }
    // Only the callback's null-ness matters here, matching the diff in bind and the flag in
    // hashCode.
    if ((actionCallback == null) != (that.actionCallback == null)) {
      return false;
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each attribute with the usual multiply-by-31 scheme. Listeners and actionCallback
    // contribute only a 1 or 0 flag. For example, with all four listeners null, each of the first
    // four steps sets result to 31 * result + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (policyNumber != null ? policyNumber.hashCode() : 0);
    result = 31 * result + (paymentDate != null ? paymentDate.hashCode() : 0);
    result = 31 * result + (paymentAmount != null ? paymentAmount.hashCode() : 0);
    result = 31 * result + (amountDue != null ? amountDue.hashCode() : 0);
    result = 31 * result + (listBiens != null ? listBiens.hashCode() : 0);
    // Arrays.hashCode returns 0 for a null array, so no null check is needed here.
    result = 31 * result + java.util.Arrays.hashCode(validInsuranceDates);
    result = 31 * result + (detailLien != null ? detailLien.hashCode() : 0);
    result = 31 * result + (actions != null ? actions.hashCode() : 0);
    result = 31 * result + (insuranceType != null ? insuranceType.hashCode() : 0);
    result = 31 * result + (actionCallback == null ? 0 : 1);
    result = 31 * result + (roundCornerPosition != null ? roundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The array field is added by string concatenation, so it prints as the array object itself,
    // not as its elements. The base class's text is added after the closing brace.
    return "VehicleInsuranceCardModel_{"
        + "policyNumber_StringAttributeData=" + policyNumber
        + ", paymentDate_StringAttributeData=" + paymentDate
        + ", paymentAmount_StringAttributeData=" + paymentAmount
        + ", amountDue_StringAttributeData=" + amountDue
        + ", listBiens_List=" + listBiens
        + ", validInsuranceDates_CharSequenceArray=" + validInsuranceDates
        + ", detailLien_String=" + detailLien
        + ", actions_List=" + actions
        + ", insuranceType_TypeAssuranceEnum=" + insuranceType
        + ", actionCallback_ActionInterface=" + actionCallback
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition
        + "}"
        + super.toString();
  }
}
