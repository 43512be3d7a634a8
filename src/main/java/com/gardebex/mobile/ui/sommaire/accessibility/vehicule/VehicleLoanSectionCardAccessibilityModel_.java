/*
 * Describes one full-width vehicle-loan section card for an Epoxy list and copies its three values
 * onto a VehicleLoanSectionCardAccessibility view that it builds in code rather than from a
 * layout. Callers chain setters, then add the model to a controller, and addTo refuses the model
 * unless vehicleLoans and roundCornerPosition were set. Epoxy then calls handlePreBind, bind and
 * handlePostBind in that order, and the checks in the first and last throw if a setter ran after
 * the model was added. equals and hashCode cover the same values bind copies, with listeners and
 * the action callback compared only by being null or not, so they decide whether a rebind happens.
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
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel;
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCard;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy generated model
 */
public class VehicleLoanSectionCardAccessibilityModel_ extends EpoxyModel<VehicleLoanSectionCardAccessibility> implements GeneratedModel<VehicleLoanSectionCardAccessibility>, VehicleLoanSectionCardAccessibilityModelBuilder {
  /**
   * Optional hooks called around binding and visibility changes; they count in equals and hashCode
   * only by being null or set.
   */
  private OnModelBoundListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> onModelBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> onModelUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> onModelVisibilityChangedListener_Epoxy_GeneratedModel;
  /**
   * Records which required setters ran: bit 0 for vehicleLoans, bit 2 for roundCornerPosition.
   * actionCallback sets no bit, so leaving it null is allowed.
   */
  private final BitSet assignedAttributes_Epoxy_GeneratedModel = new BitSet(3);
  private List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans;
  /**
   * May stay null; unbind also pushes null to the view so a recycled view does not keep this
   * callback.
   */
  private VehicleLoanSectionCard.ActionInterface actionCallback = null;
  private BaseItemCard.RoundCornerPosition roundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model is registered with the controller first and the required values are checked
    // afterwards, so a model missing either one throws IllegalStateException during the
    // controller's build.
    if (!assignedAttributes_Epoxy_GeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setVehicleLoans");
    }
    if (!assignedAttributes_Epoxy_GeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public VehicleLoanSectionCardAccessibility buildView(ViewGroup parent) {
    // The view is created in code at full parent width and as tall as its content, which is why
    // layout and getDefaultLayout throw.
    VehicleLoanSectionCardAccessibility materialcard = new VehicleLoanSectionCardAccessibility(parent.getContext());
    materialcard.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return materialcard;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VehicleLoanSectionCardAccessibility object, final int position) {
    // Throws if a setter ran after addTo, because the values about to be bound must match the ones
    // Epoxy compared when it diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VehicleLoanSectionCardAccessibility object) {
    super.bind(object);
    object.setVehicleLoans(vehicleLoans);
    object.setActionCallback(actionCallback);
    object.setRoundCornerPosition(roundCornerPosition);
  }

  @Override
  public void bind(final VehicleLoanSectionCardAccessibility object, EpoxyModel previousModel) {
    // With a previous model of another type everything is bound; otherwise only values that differ
    // reach the view. For example, if only roundCornerPosition changed, setRoundCornerPosition is
    // the single view call.
    if (!(previousModel instanceof VehicleLoanSectionCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    VehicleLoanSectionCardAccessibilityModel_ that = (VehicleLoanSectionCardAccessibilityModel_) previousModel;
    super.bind(object);

    if ((vehicleLoans != null ? !vehicleLoans.equals(that.vehicleLoans) : that.vehicleLoans != null)) {
      object.setVehicleLoans(vehicleLoans);
    }
    // The callback is compared by null-ness alone, as in equals, so replacing one non-null
    // callback with another does not reach the view here.
    if (((actionCallback == null) != (that.actionCallback == null))) {
      object.setActionCallback(actionCallback);
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition);
    }
  }

  @Override
  public void handlePostBind(final VehicleLoanSectionCardAccessibility object, int position) {
    // The bound listener sees the view after all setters ran; the check that follows throws if the
    // listener or bind changed the model.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ onBind(
      OnModelBoundListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener) {
    onMutation();
    onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VehicleLoanSectionCardAccessibility object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    // The view's callback is cleared only after the unbound listener ran, so that listener still
    // sees it set.
    object.setActionCallback(null);
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ onUnbind(
      OnModelUnboundListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener) {
    onMutation();
    onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VehicleLoanSectionCardAccessibility object) {
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VehicleLoanSectionCardAccessibility object) {
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener) {
    onMutation();
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ vehicleLoans(
      List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans) {
    // Null is rejected before the bit is set, so a failed call leaves the required-value record as
    // it was.
    if (vehicleLoans == null) {
      throw new IllegalArgumentException("vehicleLoans cannot be null");
    }
    assignedAttributes_Epoxy_GeneratedModel.set(0);
    onMutation();
    this.vehicleLoans = vehicleLoans;
    return this;
  }

  public List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans() {
    return this.vehicleLoans;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ actionCallback(
      VehicleLoanSectionCard.ActionInterface actionCallback) {
    // No null check and no bit here: passing null just removes the callback.
    onMutation();
    this.actionCallback = actionCallback;
    return this;
  }

  public VehicleLoanSectionCard.ActionInterface actionCallback() {
    return this.actionCallback;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_Epoxy_GeneratedModel.set(2);
    onMutation();
    this.roundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return this.roundCornerPosition;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ id(Number... _epoxyIds_Epoxy_GeneratedModel) {
    super.id(_epoxyIds_Epoxy_GeneratedModel);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VehicleLoanSectionCardAccessibilityModel_ reset() {
    // Returns the model to its unset state, required bits included, so addTo throws again until
    // both required setters run.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    this.assignedAttributes_Epoxy_GeneratedModel.clear();
    vehicleLoans = null;
    actionCallback = null;
    roundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count: in a 2-span grid this returns 2, so the card takes a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Checks run in the same order as hashCode: base fields, listener presence, then the three
    // values. Two models that differ only in which non-null callback they hold are equal.
    if (!(o instanceof VehicleLoanSectionCardAccessibilityModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleLoanSectionCardAccessibilityModel_ that = (VehicleLoanSectionCardAccessibilityModel_) o;
    if ((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((vehicleLoans != null ? !vehicleLoans.equals(that.vehicleLoans) : that.vehicleLoans != null)) {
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
    int _result = super.hashCode();
    // Each presence flag adds 1 before the next multiply; with base hash h and only the bound
    // listener set, this line gives 31*h + 1.
    _result = 31 * _result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (vehicleLoans != null ? vehicleLoans.hashCode() : 0);
    _result = 31 * _result + (actionCallback != null ? 1 : 0);
    _result = 31 * _result + (roundCornerPosition != null ? roundCornerPosition.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The list and the other two values print through their own toString, followed by the base
    // model's text.
    return "VehicleLoanSectionCardAccessibilityModel_{" +
        "vehicleLoans_List=" + vehicleLoans +
        ", actionCallback_ActionInterface=" + actionCallback +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition +
        "}" + super.toString();
  }
}
