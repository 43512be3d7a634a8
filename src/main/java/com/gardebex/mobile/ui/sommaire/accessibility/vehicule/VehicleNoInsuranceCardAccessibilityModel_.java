/*
 * Describes a full-width list item for Epoxy that builds a VehicleNoInsuranceCardAccessibility
 * view in code and pushes five values into it: two URL strings, a home-policy flag, an action
 * callback and a required round-corner position. Chained setters store the values, and each first
 * calls onMutation so a model cannot change after a controller has taken it. addTo checks that the
 * corner position was set. A full bind copies every value to the view, while a diff bind against
 * an earlier model of the same class copies only those that differ. equals and hashCode follow the
 * same comparison rules, so listeners and the action callback count only by whether they are null.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleNoInsuranceCard;

import java.util.BitSet;

public class VehicleNoInsuranceCardAccessibilityModel_ extends EpoxyModel<VehicleNoInsuranceCardAccessibility> implements GeneratedModel<VehicleNoInsuranceCardAccessibility>, VehicleNoInsuranceCardAccessibilityModelBuilder {
  private OnModelBoundListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 4 records that roundCornerPosition was set, and addTo checks it. reset clears the bit, so
   * a reset model must have its corner position set again before it can be added.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private String linkUrl_String = null;
  private String detailUrl_String = null;
  private boolean hasHomePolicy_Boolean = false;
  private VehicleNoInsuranceCard.ActionInterface actionInterface_ActionInterface = null;
  /**
   * Has no default. The setter rejects null, so once the model is added this holds a real value.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    // The super call attaches the model to the controller first, and the required-value check runs
    // only after that. A model missing its corner position therefore fails when it is added, not
    // later when it is bound.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public VehicleNoInsuranceCardAccessibility buildView(ViewGroup parent) {
    // The view is built in code with the parent's context. It gets full width and wraps its
    // content height, which matches getSpanSize returning every span.
    VehicleNoInsuranceCardAccessibility po = new VehicleNoInsuranceCardAccessibility(parent.getContext());
    po.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return po;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VehicleNoInsuranceCardAccessibility object, final int position) {
    // Throws if any setter changed the model's state between being added and this bind, so edits
    // made too late show up at once and are not silently lost.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VehicleNoInsuranceCardAccessibility object) {
    // Pushes all five values even when the view shows the same ones, because with no previous
    // model to compare against there is nothing to skip.
    super.bind(object);
    object.setHasHomePolicy(hasHomePolicy_Boolean);
    object.setDetailUrl(detailUrl_String);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    object.setActionInterface(actionInterface_ActionInterface);
    object.setLinkUrl(linkUrl_String);
  }

  @Override
  public void bind(final VehicleNoInsuranceCardAccessibility object, EpoxyModel previousModel) {
    // If the earlier model is of another class, nothing can be compared field by field, so this
    // falls back to the full bind.
    if (!(previousModel instanceof VehicleNoInsuranceCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    VehicleNoInsuranceCardAccessibilityModel_ that = (VehicleNoInsuranceCardAccessibilityModel_) previousModel;
    super.bind(object);

    // Each setter runs only when its value differs. For example, if the old model had
    // hasHomePolicy false and the new one true while all other values match, only setHasHomePolicy
    // is called.
    if (hasHomePolicy_Boolean != that.hasHomePolicy_Boolean) {
      object.setHasHomePolicy(hasHomePolicy_Boolean);
    }
    if ((detailUrl_String != null ? !detailUrl_String.equals(that.detailUrl_String) : that.detailUrl_String != null)) {
      object.setDetailUrl(detailUrl_String);
    }
    if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
    // The callback is compared only by nullness. A switch between null and non-null calls the
    // setter, but replacing one non-null callback with another leaves the view holding the earlier
    // one.
    if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
      object.setActionInterface(actionInterface_ActionInterface);
    }
    if ((linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null)) {
      object.setLinkUrl(linkUrl_String);
    }
  }

  @Override
  public void handlePostBind(final VehicleNoInsuranceCardAccessibility object, int position) {
    // The bound listener runs after the values have reached the view. The state check after it
    // then throws if the listener or the bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ onBind(
      OnModelBoundListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener) {
    // Setting a listener counts as a change, so it is refused once the model has been added, like
    // any other setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VehicleNoInsuranceCardAccessibility object) {
    super.unbind(object);
    // The unbound listener still sees the view before its callback is cleared on the next line.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view no longer points at this model's handler.
    object.setActionInterface(null);
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ onUnbind(OnModelUnboundListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VehicleNoInsuranceCardAccessibility object) {
    // The listener is told first, and then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VehicleNoInsuranceCardAccessibility object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ linkUrl(String linkUrl) {
    onMutation();
    this.linkUrl_String = linkUrl;
    return this;
  }

  public String linkUrl() {
    return linkUrl_String;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ detailUrl(String detailUrl) {
    onMutation();
    this.detailUrl_String = detailUrl;
    return this;
  }

  public String detailUrl() {
    return detailUrl_String;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ hasHomePolicy(boolean hasHomePolicy) {
    onMutation();
    this.hasHomePolicy_Boolean = hasHomePolicy;
    return this;
  }

  public boolean hasHomePolicy() {
    return hasHomePolicy_Boolean;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ actionInterface(VehicleNoInsuranceCard.ActionInterface actionInterface) {
    onMutation();
    this.actionInterface_ActionInterface = actionInterface;
    return this;
  }

  public VehicleNoInsuranceCard.ActionInterface actionInterface() {
    return actionInterface_ActionInterface;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected before anything is recorded, so bit 4 is never set for a missing value.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    // The bit is set before onMutation runs. If the model is already added, onMutation still
    // throws, but the bit stays set.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition_RoundCornerPosition;
  }

  /**
   * Each id overload hands the key to EpoxyModel and returns this concrete type, so chained calls
   * keep access to the card's own setters.
   */
  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ layout(
      int layoutRes) {
    // The view comes from buildView, not from a layout resource, so a layout id cannot be used
    // here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VehicleNoInsuranceCardAccessibilityModel_ reset() {
    // Restores every field to its default, including the listeners and the required-value bit, and
    // then lets EpoxyModel reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    linkUrl_String = null;
    detailUrl_String = null;
    hasHomePolicy_Boolean = false;
    actionInterface_ActionInterface = null;
    roundCornerPosition_RoundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two models are equal only if they share this class, pass the base checks and match on every
    // field below.
    if (!(o instanceof VehicleNoInsuranceCardAccessibilityModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleNoInsuranceCardAccessibilityModel_ that = (VehicleNoInsuranceCardAccessibilityModel_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // listeners still count as equal.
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
    if ((linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null)) {
      return false;
    }
    if ((detailUrl_String != null ? !detailUrl_String.equals(that.detailUrl_String) : that.detailUrl_String != null)) {
      return false;
    }
    if (hasHomePolicy_Boolean != that.hasHomePolicy_Boolean) {
      return false;
    }
    if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
      return false;
    }
    if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term multiplies the total so far by 31 and adds the field's share. Listeners, the
    // callback and the flag add 1 or 0, while the strings and the enum add their own hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (linkUrl_String != null ? linkUrl_String.hashCode() : 0);
    result = 31 * result + (detailUrl_String != null ? detailUrl_String.hashCode() : 0);
    result = 31 * result + (hasHomePolicy_Boolean ? 1 : 0);
    result = 31 * result + (actionInterface_ActionInterface != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's own description is appended at the
    // end.
    return "VehicleNoInsuranceCardAccessibilityModel_{"
        + "linkUrl_String=" + linkUrl_String
        + ", detailUrl_String=" + detailUrl_String
        + ", hasHomePolicy_Boolean=" + hasHomePolicy_Boolean
        + ", actionInterface_ActionInterface=" + actionInterface_ActionInterface
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid of 2 spans this card fills both and sits alone in its row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0, because there is no layout resource to stand as the view type.
    return 0;
  }
}
