/*
 * Describes one full-width vehicle-loan card in an Epoxy RecyclerView list and moves its text
 * values, detail link, action listener and corner style onto a VehicleLoanCard view built in code.
 * A controller builds the model through chained setters, and each setter records a mutation and,
 * for required fields, sets a bit in a BitSet. addTo then rejects the model if any of the four
 * required attributes is missing. When bound, the model either pushes every value to the view or,
 * given a previous model of the same type, pushes only the fields that differ. equals and hashCode
 * cover the same fields, and unbind clears the view's action listener.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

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
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class VehicleLoanCardModel_ extends EpoxyModel<VehicleLoanCard> implements GeneratedModel<VehicleLoanCard>, VehicleLoanCardModelBuilder {
  /**
   * Optional per-model callbacks that the lifecycle hooks below call when they are non-null.
   * equals and hashCode compare them only by whether each is present, never by identity.
   */
  private OnModelBoundListener<VehicleLoanCardModel_, VehicleLoanCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VehicleLoanCardModel_, VehicleLoanCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VehicleLoanCardModel_, VehicleLoanCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VehicleLoanCardModel_, VehicleLoanCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been set. Only indices 1 (productTitle), 2
   * (personalizedDescription), 4 (institutionName) and 9 (roundCornerPosition) are ever set in
   * this class, and addTo checks exactly those four.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
  /**
   * Plain string with no required check or null check, so it can stay null and is handed to the
   * view as is.
   */
  private String detailLien;
  /**
   * Built with the no-argument constructor, like personalizedDescription and institutionName, and
   * each of the three must be set before addTo.
   */
  private StringAttributeData productTitle = new StringAttributeData();
  private StringAttributeData personalizedDescription = new StringAttributeData();
  /**
   * Built with a null default, like the other loan text fields below, and none of them has a
   * required bit, so a card can be bound without these values.
   */
  private StringAttributeData loanBalance = new StringAttributeData(null);
  private StringAttributeData institutionName = new StringAttributeData();
  private StringAttributeData loanExpirationDate = new StringAttributeData(null);
  private StringAttributeData loanNextPaymentDate = new StringAttributeData(null);
  private StringAttributeData loanNextPaymentAmount = new StringAttributeData(null);
  /**
   * Set on the view during bind and cleared again in unbind. Diffing, equals and hashCode look
   * only at whether it is null.
   */
  private VehicleLoanCard.ActionInterface listener;
  /**
   * Stays null until the setter runs, and addTo throws while bit 9 is unset.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition;

  /**
   * Runs the base registration and debug validation before it checks the required bits, so the
   * model is already added when an exception is thrown. The checks run in a fixed order and the
   * first missing one is reported. For example, a model with only productTitle and
   * roundCornerPosition set fails with the setPersonalizedDescription message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setPersonalizedDescription");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setInstitutionName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(9)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setProductTitle");
    }
  }

  /**
   * Creates the card in code with the parent's context, full parent width and content-wrapping
   * height, because this model has no layout resource.
   */
  @Override
  public VehicleLoanCard buildView(ViewGroup parent) {
    VehicleLoanCard v = new VehicleLoanCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Fails if any setter ran between addTo and this bind, because that would make the diffed state
   * unreliable.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VehicleLoanCard object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind that sets every field on the view. Each text attribute is resolved with the view's
   * own context at this point, so resource ids and plural forms are formatted when the card is
   * shown rather than when the model is built.
   */
  @Override
  public void bind(final VehicleLoanCard object) {
    super.bind(object);
    object.setLoanNextPaymentAmount(loanNextPaymentAmount.toString(object.getContext()));
    object.setDetailLien(detailLien);
    object.setLoanBalance(loanBalance.toString(object.getContext()));
    object.setLoanNextPaymentDate(loanNextPaymentDate.toString(object.getContext()));
    object.setPersonalizedDescription(personalizedDescription.toString(object.getContext()));
    object.setListener(listener);
    object.setInstitutionName(institutionName.toString(object.getContext()));
    object.setRoundCornerPosition(roundCornerPosition);
    object.setProductTitle(productTitle.toString(object.getContext()));
    object.setLoanExpirationDate(loanExpirationDate.toString(object.getContext()));
  }

  /**
   * Partial bind used when the view last showed another model. If that model is of a different
   * class, no field comparison is possible and it falls back to the full bind. Otherwise it calls
   * a setter only where the field differs from the previous model's, so unchanged text is not
   * formatted again.
   */
  @Override
  public void bind(final VehicleLoanCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof VehicleLoanCardModel_)) {
      bind(object);
      return;
    }
    VehicleLoanCardModel_ that = (VehicleLoanCardModel_) previousModel;
    super.bind(object);
    if ((loanNextPaymentAmount != null ? !loanNextPaymentAmount.equals(that.loanNextPaymentAmount) : that.loanNextPaymentAmount != null)) {
      object.setLoanNextPaymentAmount(loanNextPaymentAmount.toString(object.getContext()));
    }
    if ((detailLien != null ? !detailLien.equals(that.detailLien) : that.detailLien != null)) {
      object.setDetailLien(detailLien);
    }
    if ((loanBalance != null ? !loanBalance.equals(that.loanBalance) : that.loanBalance != null)) {
      object.setLoanBalance(loanBalance.toString(object.getContext()));
    }
    if ((loanNextPaymentDate != null ? !loanNextPaymentDate.equals(that.loanNextPaymentDate) : that.loanNextPaymentDate != null)) {
      object.setLoanNextPaymentDate(loanNextPaymentDate.toString(object.getContext()));
    }
    if ((personalizedDescription != null ? !personalizedDescription.equals(that.personalizedDescription) : that.personalizedDescription != null)) {
      object.setPersonalizedDescription(personalizedDescription.toString(object.getContext()));
    }
    // Only a change between null and non-null rebinds the listener. If the previous model held
    // listener A and this one holds a different non-null listener B, setListener is not called and
    // the view keeps A.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if ((institutionName != null ? !institutionName.equals(that.institutionName) : that.institutionName != null)) {
      object.setInstitutionName(institutionName.toString(object.getContext()));
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition);
    }
    if ((productTitle != null ? !productTitle.equals(that.productTitle) : that.productTitle != null)) {
      object.setProductTitle(productTitle.toString(object.getContext()));
    }
    if ((loanExpirationDate != null ? !loanExpirationDate.equals(that.loanExpirationDate) : that.loanExpirationDate != null)) {
      object.setLoanExpirationDate(loanExpirationDate.toString(object.getContext()));
    }
  }

  /**
   * Calls the bound callback before the mutation check, so a callback that changes this model
   * makes the check throw with the during-bind message.
   */
  @Override
  public void handlePostBind(final VehicleLoanCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Records a mutation because the presence of this callback takes part in equals and hashCode.
   * The same holds for the other three callback setters.
   */
  @Override
  public VehicleLoanCardModel_ onBind(OnModelBoundListener<VehicleLoanCardModel_, VehicleLoanCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the unbound callback while the view still holds its listener, then clears the listener so
   * a recycled view does not keep this card's action handler.
   */
  @Override
  public void unbind(VehicleLoanCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public VehicleLoanCardModel_ onUnbind(OnModelUnboundListener<VehicleLoanCardModel_, VehicleLoanCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the model's own callback before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final VehicleLoanCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleLoanCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VehicleLoanCardModel_, VehicleLoanCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the callback unchanged, then lets the base
   * class handle them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VehicleLoanCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehicleLoanCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VehicleLoanCardModel_, VehicleLoanCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Accepts null without complaint, and no required bit is involved.
   */
  @Override
  public VehicleLoanCardModel_ detailLien(String detailLien) {
    onMutation();
    this.detailLien = detailLien;
    return this;
  }

  public String detailLien() {
    return detailLien;
    }

  /**
   * Resolves the title with the caller's context. A resource-based value can therefore format
   * differently here than it does on the view.
   */
  public CharSequence getProductTitle(Context context) {
    return productTitle.toString(context);
  }

  /**
   * Sets the required bit before the null check. A null argument therefore still marks the title
   * as assigned and records a mutation, then throws and keeps the previous value.
   */
  @Override
  public VehicleLoanCardModel_ productTitle(CharSequence productTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (productTitle == null) {
      throw new IllegalArgumentException("productTitle cannot be null");
    }
    this.productTitle.setValue(productTitle);
    return this;
  }

  /**
   * The int overloads have no null check. The string resource is kept as an id and looked up only
   * when the text is resolved with a context.
   */
  @Override
  public VehicleLoanCardModel_ productTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.productTitle.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ productTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    productTitle.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores the plural resource, quantity and arguments together, so the right plural form is
   * chosen when the text is resolved.
   */
  @Override
  public VehicleLoanCardModel_ productTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    productTitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPersonalizedDescription(Context context) {
    return personalizedDescription.toString(context);
  }

  /**
   * Follows the same order as the title setter: the mutation is recorded and bit 2 is set before a
   * null argument is rejected.
   */
  @Override
  public VehicleLoanCardModel_ personalizedDescription(CharSequence personalizedDescription) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (personalizedDescription == null) {
      throw new IllegalArgumentException("personalizedDescription cannot be null");
    }
    this.personalizedDescription.setValue(personalizedDescription);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ personalizedDescription(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.personalizedDescription.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ personalizedDescription(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    personalizedDescription.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ personalizedDescriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    personalizedDescription.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLoanBalance(Context context) {
    return loanBalance.toString(context);
  }

  /**
   * Optional field: no bit is set and null is accepted. The same applies to the expiration date,
   * next payment date and next payment amount setters below.
   */
  @Override
  public VehicleLoanCardModel_ loanBalance(CharSequence loanBalance) {
    onMutation();
    this.loanBalance.setValue(loanBalance);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanBalance(int stringRes) {
    onMutation();
    this.loanBalance.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanBalance(int stringRes, Object... formatArgs) {
    onMutation();
    loanBalance.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanBalanceQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    loanBalance.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getInstitutionName(Context context) {
    return institutionName.toString(context);
  }

  /**
   * Sets bit 4 before the null check, as the other required text setters do.
   */
  @Override
  public VehicleLoanCardModel_ institutionName(CharSequence institutionName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (institutionName == null) {
      throw new IllegalArgumentException("institutionName cannot be null");
    }
    this.institutionName.setValue(institutionName);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ institutionName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.institutionName.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ institutionName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    institutionName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ institutionNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    institutionName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLoanExpirationDate(Context context) {
    return loanExpirationDate.toString(context);
  }

  @Override
  public VehicleLoanCardModel_ loanExpirationDate(CharSequence loanExpirationDate) {
    onMutation();
    this.loanExpirationDate.setValue(loanExpirationDate);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanExpirationDate(int stringRes) {
    onMutation();
    this.loanExpirationDate.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanExpirationDate(int stringRes, Object... formatArgs) {
    onMutation();
    loanExpirationDate.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanExpirationDateQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    loanExpirationDate.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLoanNextPaymentDate(Context context) {
    return loanNextPaymentDate.toString(context);
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentDate(CharSequence loanNextPaymentDate) {
    onMutation();
    this.loanNextPaymentDate.setValue(loanNextPaymentDate);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentDate(int stringRes) {
    onMutation();
    this.loanNextPaymentDate.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentDate(int stringRes, Object... formatArgs) {
    onMutation();
    loanNextPaymentDate.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentDateQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    loanNextPaymentDate.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLoanNextPaymentAmount(Context context) {
    return loanNextPaymentAmount.toString(context);
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentAmount(CharSequence loanNextPaymentAmount) {
    onMutation();
    this.loanNextPaymentAmount.setValue(loanNextPaymentAmount);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentAmount(int stringRes) {
    onMutation();
    this.loanNextPaymentAmount.setValue(stringRes);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentAmount(int stringRes, Object... formatArgs) {
    onMutation();
    loanNextPaymentAmount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ loanNextPaymentAmountQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    loanNextPaymentAmount.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Replacing one non-null listener with another leaves the model equal to before, because equals
   * only checks whether a listener is present.
   */
  @Override
  public VehicleLoanCardModel_ listener(VehicleLoanCard.ActionInterface listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public VehicleLoanCard.ActionInterface listener() {
    return listener;
    }

  /**
   * Unlike the text setters, it checks for null first, so a rejected null leaves bit 9 clear and
   * records no mutation.
   */
  @Override
  public VehicleLoanCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.roundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition;
    }

  /**
   * Each id overload hands the key to the base model and returns this model so calls can stay
   * chained.
   */
  @Override
  public VehicleLoanCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the card is built in code and a layout resource cannot be used.
   */
  @Override
  public VehicleLoanCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleLoanCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehicleLoanCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleLoanCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The card takes the full row in a grid. For example, with 2 spans per row it returns 2,
   * whatever the position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Throws, so any code path that asks this model for its layout fails instead of inflating
   * something.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Puts every field back to its starting value, including new StringAttributeData objects with
   * the same defaults, and clears the BitSet. The required checks in addTo therefore apply again
   * before the model is reused.
   */
  @Override
  public VehicleLoanCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    detailLien = null;
    productTitle = new StringAttributeData();
    personalizedDescription = new StringAttributeData();
    loanBalance = new StringAttributeData(null);
    institutionName = new StringAttributeData();
    loanExpirationDate = new StringAttributeData(null);
    loanNextPaymentDate = new StringAttributeData(null);
    loanNextPaymentAmount = new StringAttributeData(null);
    listener = null;
    roundCornerPosition = null;
    super.reset();
    return this;
  }

  /**
   * Returns a fixed 0 instead of a value taken from getDefaultLayout, which throws in this class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Epoxy uses this equality to decide whether a card must be bound again. It combines the base
   * model's equality with every field, but callbacks and the action listener count only by whether
   * they are present.
   */
  @Override
  public boolean equals(Object o_epoxyGeneratedModel) {
    if (o_epoxyGeneratedModel == this) {
      return true;
    }
    if (!(o_epoxyGeneratedModel instanceof VehicleLoanCardModel_)) {
      return false;
    }
    if (!super.equals(o_epoxyGeneratedModel)) {
      return false;
    }
    VehicleLoanCardModel_ that = (VehicleLoanCardModel_) o_epoxyGeneratedModel;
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
    if ((detailLien != null ? !detailLien.equals(that.detailLien) : that.detailLien != null)) {
      return false;
    }
    if ((productTitle != null ? !productTitle.equals(that.productTitle) : that.productTitle != null)) {
      return false;
    }
    if ((personalizedDescription != null ? !personalizedDescription.equals(that.personalizedDescription) : that.personalizedDescription != null)) {
      return false;
    }
    if ((loanBalance != null ? !loanBalance.equals(that.loanBalance) : that.loanBalance != null)) {
      return false;
    }
    if ((institutionName != null ? !institutionName.equals(that.institutionName) : that.institutionName != null)) {
      return false;
    }
    if ((loanExpirationDate != null ? !loanExpirationDate.equals(that.loanExpirationDate) : that.loanExpirationDate != null)) {
      return false;
    }
    if ((loanNextPaymentDate != null ? !loanNextPaymentDate.equals(that.loanNextPaymentDate) : that.loanNextPaymentDate != null)) {
      return false;
    }
    if ((loanNextPaymentAmount != null ? !loanNextPaymentAmount.equals(that.loanNextPaymentAmount) : that.loanNextPaymentAmount != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each listener adds 1 or 0 depending on whether it is present, and the other
   * fields add their own hash codes, so equal models always hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (detailLien != null ? detailLien.hashCode() : 0);
    result = 31 * result + (productTitle != null ? productTitle.hashCode() : 0);
    result = 31 * result + (personalizedDescription != null ? personalizedDescription.hashCode() : 0);
    result = 31 * result + (loanBalance != null ? loanBalance.hashCode() : 0);
    result = 31 * result + (institutionName != null ? institutionName.hashCode() : 0);
    result = 31 * result + (loanExpirationDate != null ? loanExpirationDate.hashCode() : 0);
    result = 31 * result + (loanNextPaymentDate != null ? loanNextPaymentDate.hashCode() : 0);
    result = 31 * result + (loanNextPaymentAmount != null ? loanNextPaymentAmount.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition != null ? roundCornerPosition.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields and the action listener, but leaves out the four lifecycle callbacks,
   * then appends the base model's description.
   */
  @Override
  public String toString() {
    return "VehicleLoanCardModel_{" +
        "detailLien_String=" + detailLien +
        ", productTitle_StringAttributeData=" + productTitle +
        ", personalizedDescription_StringAttributeData=" + personalizedDescription +
        ", loanBalance_StringAttributeData=" + loanBalance +
        ", institutionName_StringAttributeData=" + institutionName +
        ", loanExpirationDate_StringAttributeData=" + loanExpirationDate +
        ", loanNextPaymentDate_StringAttributeData=" + loanNextPaymentDate +
        ", loanNextPaymentAmount_StringAttributeData=" + loanNextPaymentAmount +
        ", listener_ActionInterface=" + listener +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition +
        "}" + super.toString();
  }
}
