/*
 * Holds the data for one full-width insurance card in an Epoxy RecyclerView list and pushes it
 * onto a MyHomeInsuranceCard view that is built in code rather than inflated. Chained setters
 * store each attribute, call onMutation, and mark required attributes in a bit set. addTo then
 * refuses to join an EpoxyController until all six required attributes are marked. The plain bind
 * copies every attribute onto the view. The diffing bind overload only calls the view setters
 * whose values differ from the previously bound model. equals and hashCode cover every attribute
 * so the controller can detect changes, while listeners and the action callback count only by
 * whether they are present.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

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
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

public class MyHomeInsuranceCardModel_ extends EpoxyModel<MyHomeInsuranceCard> implements GeneratedModel<MyHomeInsuranceCard>, MyHomeInsuranceCardModelBuilder {
  /**
   * Optional callbacks stored by onBind, onUnbind and the two onVisibility setters. equals and
   * hashCode look only at whether each one is null, so swapping one listener for another does not
   * make two models unequal.
   */
  private OnModelBoundListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, eleven in all, in field order. Only the setters for the six required
   * attributes set bits (0, 4, 5, 6, 8, 10), so bits 1, 2, 3, 7 and 9 stay clear. reset clears the
   * whole set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);
  /**
   * policyNumber is built with no argument, while the three optional text attributes below are
   * built with an explicit null default. Each holds either a literal CharSequence or a string or
   * plural resource, and the text is only resolved against a Context at bind time.
   */
  private StringAttributeData policyNumber = new StringAttributeData();
  private StringAttributeData paymentDate = new StringAttributeData(null);
  private StringAttributeData paymentAmount = new StringAttributeData(null);
  private StringAttributeData amountDue = new StringAttributeData(null);
  private List<Bien> listBiens;
  private CharSequence[] validInsuranceDates;
  private String detailLien;
  private List<Action> actions = null;
  private TypeAssuranceEnum insuranceType;
  /**
   * Stays null unless actionCallback is called. The diffing bind and equals compare it only by
   * presence, and unbind clears it from the view.
   */
  private BaseInsuranceCard.ActionInterface actionCallback = null;
  private BaseItemCard.RoundCornerPosition roundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in a fixed order and throw on the first missing attribute. If both
    // validInsuranceDates and policyNumber are unset, the message names setValidInsuranceDates.
    // Optional attributes such as paymentDate or actions are never checked.
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setValidInsuranceDates");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPolicyNumber");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setDetailLien");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setInsuranceType");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(10)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setListBiens");
    }
  }

  @Override
  public MyHomeInsuranceCard buildView(ViewGroup parent) {
    // The view is created from the parent's Context with width MATCH_PARENT and height
    // WRAP_CONTENT, so the card fills the row horizontally and sizes itself vertically. No layout
    // resource is involved.
    MyHomeInsuranceCard v = new MyHomeInsuranceCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeInsuranceCard object, final int position) {
    // Throws if any attribute changed between addTo and binding, by checking the model against the
    // state recorded when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeInsuranceCard object) {
    // Text attributes are resolved with the view's own Context, so string resources, format
    // arguments and plurals are turned into text only now, in the view's locale and resources.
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
  public void bind(final MyHomeInsuranceCard object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // pushed through the plain bind.
    if (!(previousModel instanceof MyHomeInsuranceCardModel_)) {
      bind(object);
      return;
    }
    MyHomeInsuranceCardModel_ that = (MyHomeInsuranceCardModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model. For example, if only
    // amountDue changed, only setAmountDue runs and the other ten setters are skipped. The view
    // keeps whatever it already shows for the rest.
    if ((paymentDate != null ? !paymentDate.equals(that.paymentDate) : that.paymentDate != null)) {
      object.setPaymentDate(paymentDate.toString(object.getContext()));
    }
    // Arrays.equals compares the CharSequence elements one by one. Two distinct arrays with equal
    // contents therefore count as unchanged.
    if (!Arrays.equals(validInsuranceDates, that.validInsuranceDates)) {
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
    // Like equals, the callback is compared only by presence. It is pushed only when one model has
    // a callback and the other has none.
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
  public void handlePostBind(final MyHomeInsuranceCard object, int position) {
    // The bound listener runs before the validation below. If the listener changes this model, the
    // check throws.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeInsuranceCardModel_ onBind(
      OnModelBoundListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener) {
    // onMutation runs before the field is stored, so Epoxy can reject a change made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeInsuranceCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is detached after the unbound listener runs, so a recycled view cannot invoke
    // this model's callback for another item.
    object.setActionCallback(null);
  }

  @Override
  public MyHomeInsuranceCardModel_ onUnbind(
      OnModelUnboundListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyHomeInsuranceCard object) {
    // The model's own listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeInsuranceCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeInsuranceCard object) {
    // All four visibility figures are passed to the listener unchanged, followed by the base class
    // handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeInsuranceCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeInsuranceCardModel_, MyHomeInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored value (literal text or resource) with the caller's Context. It does not
   * return the raw resource id.
   */
  public CharSequence getPolicyNumber(Context context) {
    return policyNumber.toString(context);
  }

  @Override
  public MyHomeInsuranceCardModel_ policyNumber(CharSequence policyNumber) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // The bit for policyNumber is already set here, before a null value is rejected with
    // IllegalArgumentException.
    if (policyNumber == null) {
      throw new IllegalArgumentException("policyNumber cannot be null");
    }
    this.policyNumber.setValue(policyNumber);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ policyNumber(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.policyNumber.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ policyNumber(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.policyNumber.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ policyNumberQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.policyNumber.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPaymentDate(Context context) {
    return paymentDate.toString(context);
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentDate(CharSequence paymentDate) {
    onMutation();
    this.paymentDate.setValue(paymentDate);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentDate(int stringRes) {
    onMutation();
    this.paymentDate.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentDate(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.paymentDate.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentDateQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.paymentDate.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPaymentAmount(Context context) {
    return paymentAmount.toString(context);
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentAmount(CharSequence paymentAmount) {
    onMutation();
    this.paymentAmount.setValue(paymentAmount);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentAmount(int stringRes) {
    onMutation();
    this.paymentAmount.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentAmount(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.paymentAmount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ paymentAmountQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.paymentAmount.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAmountDue(Context context) {
    return amountDue.toString(context);
  }

  @Override
  public MyHomeInsuranceCardModel_ amountDue(CharSequence amountDue) {
    onMutation();
    this.amountDue.setValue(amountDue);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ amountDue(int stringRes) {
    onMutation();
    this.amountDue.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ amountDue(int stringRes, Object... formatArgs) {
    onMutation();
    this.amountDue.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ amountDueQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.amountDue.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ listBiens(List<Bien> listBiens) {
    // Null is rejected before the bit is set and before onMutation, so a failed call leaves the
    // model unchanged. The list is stored by reference, and equality later relies on List.equals.
    if (listBiens == null) {
      throw new IllegalArgumentException("listBiens cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.listBiens = listBiens;
    return this;
  }

  public List<Bien> listBiens() {
    return listBiens;
  }

  @Override
  public MyHomeInsuranceCardModel_ validInsuranceDates(CharSequence[] validInsuranceDates) {
    if (validInsuranceDates == null) {
      throw new IllegalArgumentException("validInsuranceDates cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.validInsuranceDates = validInsuranceDates;
    return this;
  }

  public CharSequence[] validInsuranceDates() {
    return validInsuranceDates;
  }

  @Override
  public MyHomeInsuranceCardModel_ detailLien(String detailLien) {
    if (detailLien == null) {
      throw new IllegalArgumentException("detailLien cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.detailLien = detailLien;
    return this;
  }

  public String detailLien() {
    return detailLien;
  }

  @Override
  public MyHomeInsuranceCardModel_ actions(List<Action> actions) {
    onMutation();
    this.actions = actions;
    return this;
  }

  public List<Action> actions() {
    return actions;
  }

  @Override
  public MyHomeInsuranceCardModel_ insuranceType(TypeAssuranceEnum insuranceType) {
    if (insuranceType == null) {
      throw new IllegalArgumentException("insuranceType cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.insuranceType = insuranceType;
    return this;
  }

  public TypeAssuranceEnum insuranceType() {
    return insuranceType;
  }

  @Override
  public MyHomeInsuranceCardModel_ actionCallback(BaseInsuranceCard.ActionInterface actionCallback) {
    onMutation();
    this.actionCallback = actionCallback;
    return this;
  }

  public BaseInsuranceCard.ActionInterface actionCallback() {
    return actionCallback;
  }

  @Override
  public MyHomeInsuranceCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.roundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition;
  }

  @Override
  public MyHomeInsuranceCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeInsuranceCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeInsuranceCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeInsuranceCardModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    policyNumber = new StringAttributeData();
    paymentDate = new StringAttributeData(null);
    paymentAmount = new StringAttributeData(null);
    amountDue = new StringAttributeData(null);
    listBiens = null;
    validInsuranceDates = null;
    detailLien = null;
    this.actions = null;
    insuranceType = null;
    actionCallback = null;
    roundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyHomeInsuranceCardModel_)) {
      return false;
    }
    // The base comparison (covering the id among other things) must match before any attribute of
    // this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    MyHomeInsuranceCardModel_ that = (MyHomeInsuranceCardModel_) o;
    // Listeners are compared only by null versus non-null, matching their 1-or-0 contribution to
    // hashCode.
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
    if (!Arrays.equals(validInsuranceDates, that.validInsuranceDates)) {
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
    // Uses the usual 31-multiplier fold over the base hash and every attribute, in the same order
    // as equals. Null references add 0, and each listener or callback adds 1 only when present.
    // This keeps hashCode consistent with equals.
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
    // Arrays.hashCode returns 0 for a null array and otherwise hashes the elements, consistent
    // with the Arrays.equals check in equals.
    result = 31 * result + Arrays.hashCode(validInsuranceDates);
    result = 31 * result + (detailLien != null ? detailLien.hashCode() : 0);
    result = 31 * result + (actions != null ? actions.hashCode() : 0);
    result = 31 * result + (insuranceType != null ? insuranceType.hashCode() : 0);
    result = 31 * result + (actionCallback != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition != null ? roundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // validInsuranceDates is concatenated directly, so Java prints the array's identity form, not
    // its elements.
    return "MyHomeInsuranceCardModel_{"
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

  @Override
  protected int getViewType() {
    // Returning 0 leaves the choice of view type to Epoxy, which assigns one per model class when
    // a model reports 0.
    return 0;
  }
}
