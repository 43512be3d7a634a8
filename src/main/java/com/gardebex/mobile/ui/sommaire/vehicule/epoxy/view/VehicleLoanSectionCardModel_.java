/*
 * Describes one list card that shows a list of vehicle loans, for use with an Epoxy controller.
 * Each setter stores its value and calls onMutation so the base model can detect changes; the
 * required setters also mark a bit, and addTo throws if the loans or the corner position were
 * never set. The view is built in code, and bind copies the attributes onto it, either all of them
 * or, given a previous model, only those that differ. equals and hashCode compare the loans and
 * corner position by value, but the callback and the listeners only by whether they are set.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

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

import java.util.BitSet;
import java.util.List;

public class VehicleLoanSectionCardModel_ extends EpoxyModel<VehicleLoanSectionCard> implements GeneratedModel<VehicleLoanSectionCard>, VehicleLoanSectionCardModelBuilder {
  private OnModelBoundListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> onModelBoundListener;

  private OnModelUnboundListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> onModelVisibilityChangedListener;

  private List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans;

  private VehicleLoanSectionCard.ActionInterface actionCallback;

  private BaseItemCard.RoundCornerPosition roundCornerPosition;

  public VehicleLoanSectionCardModel_() {
    super();
    this.actionCallback = null;
  }

  /**
   * Bit 0 marks vehicleLoans as set and bit 2 marks roundCornerPosition; bit 1 (actionCallback) is
   * never set, since null is an accepted default. reset clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute checks run after the base registration and debug validation, so a
    // model missing either value throws IllegalStateException at the moment it is added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if(!assignedAttributes.get(0)) throw new IllegalStateException("A value is required for setVehicleLoans");
    if(!assignedAttributes.get(2)) throw new IllegalStateException("A value is required for setRoundCornerPosition");
  }

  @Override
  public VehicleLoanSectionCard buildView(ViewGroup parent) {
    VehicleLoanSectionCard v = new VehicleLoanSectionCard(parent.getContext());
    // The card takes the parent's full width and wraps its height, and margin-capable params let
    // the list apply item margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VehicleLoanSectionCard object,
      int position) {
    // Throws if any setter ran after the model was added, because the list diff was computed from
    // the state captured at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VehicleLoanSectionCard object) {
    // A full bind passes all three values through, including a null callback.
    super.bind(object);
    object.setVehicleLoans(vehicleLoans);
    object.setActionCallback(actionCallback);
    object.setRoundCornerPosition(roundCornerPosition);
  }

  @Override
  public void bind(final VehicleLoanSectionCard object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // bound.
    if (!(previousModel instanceof VehicleLoanSectionCardModel_)) {
      bind(object);
      return;
    }
    VehicleLoanSectionCardModel_ that = (VehicleLoanSectionCardModel_) previousModel;
    super.bind(object);
    // The loans are compared with List.equals, so a new list holding equal elements does not
    // trigger setVehicleLoans again.
    if ((vehicleLoans != null ? !vehicleLoans.equals(that.vehicleLoans) : that.vehicleLoans != null)) {
      object.setVehicleLoans(vehicleLoans);
    }
    // Only null-ness is compared, so replacing one non-null callback with another does not call
    // setActionCallback, and the view keeps the callback it already has.
    if (((actionCallback == null) != (that.actionCallback == null))) {
      object.setActionCallback(actionCallback);
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition);
    }
  }

  @Override
  public void handlePostBind(final VehicleLoanSectionCard object, int position) {
    // The listener runs after bind, and the check that follows fails if either bind or the
    // listener changed this model.
    if(onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehicleLoanSectionCardModel_ onBind(
      OnModelBoundListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener) {
    // onMutation runs before the field changes, so the base class can catch an edit made to a
    // model that has already been added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(VehicleLoanSectionCard object) {
    // The callback is cleared after the listener runs, so a recycled view keeps no reference to
    // this model's callback.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setActionCallback(null);
  }

  @Override
  public VehicleLoanSectionCardModel_ onUnbind(
      OnModelUnboundListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VehicleLoanSectionCard object) {
    // The user listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleLoanSectionCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VehicleLoanSectionCard object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehicleLoanSectionCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ vehicleLoans(List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans) {
    // Rejecting null here means that at addTo time, a null list can only come from never calling
    // this setter, which the bit 0 check catches.
    if (vehicleLoans == null) {
      throw new IllegalArgumentException("vehicleLoans cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.vehicleLoans = vehicleLoans;
    return this;
  }

  public List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans() {
    return vehicleLoans;
  }

  @Override
  public VehicleLoanSectionCardModel_ actionCallback(VehicleLoanSectionCard.ActionInterface actionCallback) {
    // not setting this attribute as assigned since it has a default value
    onMutation();
    this.actionCallback = actionCallback;
    return this;
  }

  public VehicleLoanSectionCard.ActionInterface actionCallback() {
    return actionCallback;
  }

  @Override
  public VehicleLoanSectionCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected for the same reason as the loans; bit 2 is what addTo checks.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.roundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition;
  }

  /**
   * The id overloads pass through to the base model and return this so calls can be chained; the
   * id identifies the item when lists are diffed.
   */
  @Override
  public VehicleLoanSectionCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ layout(int layoutRes) {
    // The view comes from buildView, so layout resources are refused here and in getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleLoanSectionCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleLoanSectionCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VehicleLoanSectionCardModel_ reset() {
    // After reset, addTo throws again until both required setters are called.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    vehicleLoans = null;
    actionCallback = null;
    roundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VehicleLoanSectionCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleLoanSectionCardModel_ that = (VehicleLoanSectionCardModel_) o;
    // Listeners count only by presence: two models holding different non-null listeners are equal,
    // so swapping a listener alone is not seen as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((vehicleLoans != null ? !vehicleLoans.equals(that.vehicleLoans) : that.vehicleLoans != null)) {
      return false;
    }
    if (((actionCallback == null) != (that.actionCallback == null))) {
      return false;
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback contribute 1 or 0, while the loans and the
    // corner position contribute their own hash codes, all folded with the multiplier 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (vehicleLoans != null ? vehicleLoans.hashCode() : 0);
    result = 31 * result + (actionCallback != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition != null ? roundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleLoanSectionCardModel_{"
        + "vehicleLoans_List=" + vehicleLoans
        + ", actionCallback_ActionInterface=" + actionCallback
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the card fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
