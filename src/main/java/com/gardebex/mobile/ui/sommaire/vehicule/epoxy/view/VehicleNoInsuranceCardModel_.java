/*
 * Holds the display attributes and lifecycle listeners for one VehicleNoInsuranceCard row in an
 * Epoxy list. The model creates the card in code, copies its attributes onto the view when it is
 * bound, and forwards bind, unbind and visibility events to the listeners set on it. Every setter
 * calls onMutation and returns the model, so calls can be chained inside a controller. addTo
 * refuses any model whose roundCornerPosition was never set. equals, hashCode and the diffing bind
 * compare the same fields, but listeners and actionInterface count only by whether they are null.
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

import java.util.BitSet;

public class VehicleNoInsuranceCardModel_ extends EpoxyModel<VehicleNoInsuranceCard> implements GeneratedModel<VehicleNoInsuranceCard>, VehicleNoInsuranceCardModelBuilder {
  private OnModelBoundListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 4 is used: roundCornerPosition sets it and addTo checks it, so no other attribute is
   * required.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private String linkUrl_String = null;
  private String detailUrl_String = null;
  private boolean hasHomePolicy_Boolean = false;
  private VehicleNoInsuranceCard.ActionInterface actionInterface_ActionInterface = null;
  /**
   * Has no default and stays null until roundCornerPosition is called, so the model cannot be
   * added without that call.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  @Override
  @SuppressWarnings("unchecked")
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been handed to the controller, so a missing corner position fails
    // while the list is being built rather than at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public VehicleNoInsuranceCard buildView(ViewGroup parent) {
    // No layout resource is involved; the width fills the parent and the height wraps the content,
    // which is why layout and getDefaultLayout throw.
    VehicleNoInsuranceCard v = new VehicleNoInsuranceCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VehicleNoInsuranceCard object,
      final int position) {
    // Throws if any attribute was changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(VehicleNoInsuranceCard object) {
    // Every attribute is pushed, null values included, so a recycled view keeps nothing from the
    // model it showed before.
    super.bind(object);
    object.setHasHomePolicy(hasHomePolicy_Boolean);
    object.setDetailUrl(detailUrl_String);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    object.setActionInterface(actionInterface_ActionInterface);
    object.setLinkUrl(linkUrl_String);
  }

  /**
   * Binds only the values that differ from the previously bound model.
   */
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(final VehicleNoInsuranceCard object, EpoxyModel previousModel) {
    // A null previous model or one of another class gives nothing to compare against, so the full
    // bind runs instead.
    if (!(previousModel instanceof VehicleNoInsuranceCardModel_)) {
      bind(object);
      return;
    }
    VehicleNoInsuranceCardModel_ that = (VehicleNoInsuranceCardModel_) previousModel;
    super.bind(object);
    if (hasHomePolicy_Boolean != that.hasHomePolicy_Boolean) {
      object.setHasHomePolicy(hasHomePolicy_Boolean);
    }
    // Null-safe comparison: for example, if the previous value was "a" and the new one is null,
    // the test is true and setDetailUrl(null) is called.
    if (detailUrl_String != null ? !detailUrl_String.equals(that.detailUrl_String) : that.detailUrl_String != null) {
      object.setDetailUrl(detailUrl_String);
    }
    if (roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
    // Only a change between null and non-null reaches the view; replacing one non-null interface
    // with another leaves the view's current instance in place.
    if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
      object.setActionInterface(actionInterface_ActionInterface);
    }
    if (linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null) {
      object.setLinkUrl(linkUrl_String);
    }
  }

  @Override
  public void handlePostBind(final VehicleNoInsuranceCard object, int position) {
    // The listener runs after the attributes are bound, and the check that follows throws if the
    // listener or the bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehicleNoInsuranceCardModel_ onBind(
      OnModelBoundListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener) {
    // onMutation comes before the assignment so the base class can reject changes to a model that
    // is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VehicleNoInsuranceCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // After the unbound listener is notified, the view's action interface is cleared so the
    // recycled card no longer calls back into this model.
    object.setActionInterface(null);
  }

  @Override
  public VehicleNoInsuranceCardModel_ onUnbind(
      OnModelUnboundListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final VehicleNoInsuranceCard object) {
    // The listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleNoInsuranceCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VehicleNoInsuranceCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehicleNoInsuranceCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ linkUrl(String linkUrl) {
    onMutation();
    this.linkUrl_String = linkUrl;
    return this;
  }

  public String linkUrl() {
    return linkUrl_String;
  }

  @Override
  public VehicleNoInsuranceCardModel_ detailUrl(String detailUrl) {
    onMutation();
    this.detailUrl_String = detailUrl;
    return this;
  }

  public String detailUrl() {
    return detailUrl_String;
  }

  @Override
  public VehicleNoInsuranceCardModel_ hasHomePolicy(boolean hasHomePolicy) {
    onMutation();
    this.hasHomePolicy_Boolean = hasHomePolicy;
    return this;
  }

  public boolean hasHomePolicy() {
    return hasHomePolicy_Boolean;
  }

  @Override
  public VehicleNoInsuranceCardModel_ actionInterface(VehicleNoInsuranceCard.ActionInterface actionInterface) {
    onMutation();
    this.actionInterface_ActionInterface = actionInterface;
    return this;
  }

  public VehicleNoInsuranceCard.ActionInterface actionInterface() {
    return actionInterface_ActionInterface;
  }

  @Override
  public VehicleNoInsuranceCardModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected before the required bit is set, so a failed call leaves the model unable to
    // pass addTo.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition_RoundCornerPosition;
  }

  /**
   * Each id overload delegates to the base class and returns this concrete type so chaining keeps
   * the specific setters.
   */
  @Override
  public VehicleNoInsuranceCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ layout(int layoutRes) {
    // The view is built in code, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleNoInsuranceCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleNoInsuranceCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VehicleNoInsuranceCardModel_ reset() {
    // Clearing the bit set as well means a reset model must receive roundCornerPosition again
    // before it can be added.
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
    if (!(o instanceof VehicleNoInsuranceCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleNoInsuranceCardModel_ that = (VehicleNoInsuranceCardModel_) o;
    // Listeners are compared by presence only, so two models with different non-null listeners are
    // still equal.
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
    if (linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null) {
      return false;
    }
    if (detailUrl_String != null ? !detailUrl_String.equals(that.detailUrl_String) : that.detailUrl_String != null) {
      return false;
    }
    if (hasHomePolicy_Boolean != that.hasHomePolicy_Boolean) {
      return false;
    }
    if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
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
    // Listeners and actionInterface add only 1 or 0, consistent with equals; two models differing
    // only in which non-null actionInterface they hold get the same hash.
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
    // Listeners are left out of the text; the base class string is appended after the closing
    // brace.
    return "VehicleNoInsuranceCardModel_{" +
        "linkUrl_String=" + linkUrl_String +
        ", detailUrl_String=" + detailUrl_String +
        ", hasHomePolicy_Boolean=" + hasHomePolicy_Boolean +
        ", actionInterface_ActionInterface=" + actionInterface_ActionInterface +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
        "}" + super.toString();
  }

  /**
   * Returning the total span count makes the card fill a whole row, for example all 3 spans in a
   * 3-span grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type is returned, so the type does not depend on a layout resource this model
    // does not have.
    return 0;
  }
}
