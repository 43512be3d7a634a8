/*
 * Holds the values for one card in an Epoxy list and moves them onto a MyHomeNoInsuranceCard view
 * built in code. Each chained setter calls onMutation before storing its value, so Epoxy can
 * detect changes made after the model was added. addTo then rejects a model whose round-corner
 * position was never set. Binding pushes every value to the view, or only the values that differ
 * when a previous model of this type is given. equals and hashCode compare the same values so
 * Epoxy's diffing can tell when a card needs rebinding, while listeners and the action interface
 * count only by whether they are set.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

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

public class MyHomeNoInsuranceCardModel_ extends EpoxyModel<MyHomeNoInsuranceCard> implements GeneratedModel<MyHomeNoInsuranceCard>, MyHomeNoInsuranceCardModelBuilder {
  private OnModelBoundListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required setters have run. Only bit 4 is read, and it is set only by
   * roundCornerPosition, so the other bits of the five stay clear.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private String linkUrl_String = null;
  private String detailUrl_String = null;
  private boolean hasVehiclePolicy_Boolean = false;
  private MyHomeNoInsuranceCard.ActionInterface actionInterface_ActionInterface = null;
  /**
   * Has no default, unlike the other values, which start as null or false; it must be set to a
   * non-null value before addTo.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked once the model has been added, so a missing round-corner position fails while the
    // controller builds its models rather than later at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeNoInsuranceCard buildView(ViewGroup parent) {
    // The view is made in code with full width and content height; there is no layout resource,
    // which is why layout and getDefaultLayout throw.
    MyHomeNoInsuranceCard v = new MyHomeNoInsuranceCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeNoInsuranceCard object,
      final int position) {
    // Epoxy compares the model's state with the state it had when added and throws if a setter
    // changed it in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeNoInsuranceCard object) {
    super.bind(object);
    object.setDetailUrl(detailUrl_String);
    object.setHasVehiclePolicy(hasVehiclePolicy_Boolean);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    object.setActionInterface(actionInterface_ActionInterface);
    object.setLinkUrl(linkUrl_String);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(final MyHomeNoInsuranceCard object, EpoxyModel<?> previousModel) {
    // A null previousModel or one of another class fails this test, so the view gets a full bind
    // with nothing to compare against.
    if (!(previousModel instanceof MyHomeNoInsuranceCardModel_)) {
      bind(object);
      return;
    }
    MyHomeNoInsuranceCardModel_ that = (MyHomeNoInsuranceCardModel_) previousModel;
    super.bind(object);
    // Each value is re-applied only when it differs from the old model's, using a null-safe
    // equals. For example, detailUrl going from null to "x" calls setDetailUrl("x"), while "x" to
    // "x" skips the call.
    if ((detailUrl_String != null ? !detailUrl_String.equals(that.detailUrl_String) : that.detailUrl_String != null)) {
      object.setDetailUrl(detailUrl_String);
    }
    if (hasVehiclePolicy_Boolean != that.hasVehiclePolicy_Boolean) {
      object.setHasVehiclePolicy(hasVehiclePolicy_Boolean);
    }
    if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
    // Only a change between null and non-null re-applies the action interface here; a different
    // non-null instance is not pushed by this path.
    if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
      object.setActionInterface(actionInterface_ActionInterface);
    }
    if ((linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null)) {
      object.setLinkUrl(linkUrl_String);
    }
  }

  @Override
  public void handlePostBind(final MyHomeNoInsuranceCard object, int position) {
    // The bound listener runs after bind and before the second state check, so a listener that
    // changes this model makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeNoInsuranceCardModel_ onBind(
      OnModelBoundListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener) {
    // Like every setter, onMutation runs before the field changes, so Epoxy can catch changes made
    // to a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeNoInsuranceCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the action interface so a recycled view does not keep the callback of the model it
    // last showed. The other values stay on the view until the next bind overwrites them.
    object.setActionInterface(null);
  }

  @Override
  public MyHomeNoInsuranceCardModel_ onUnbind(
      OnModelUnboundListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyHomeNoInsuranceCard object) {
    // The model's own listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeNoInsuranceCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyHomeNoInsuranceCard object) {
    // As with the state callback, the listener sees the visible sizes and percentages before the
    // base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeNoInsuranceCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ linkUrl(String linkUrl) {
    onMutation();
    this.linkUrl_String = linkUrl;
    return this;
  }

  public String linkUrl() {
    return linkUrl_String;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ detailUrl(String detailUrl) {
    onMutation();
    this.detailUrl_String = detailUrl;
    return this;
  }

  public String detailUrl() {
    return detailUrl_String;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ hasVehiclePolicy(boolean hasVehiclePolicy) {
    onMutation();
    this.hasVehiclePolicy_Boolean = hasVehiclePolicy;
    return this;
  }

  public boolean hasVehiclePolicy() {
    return hasVehiclePolicy_Boolean;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ actionInterface(MyHomeNoInsuranceCard.ActionInterface actionInterface) {
    onMutation();
    this.actionInterface_ActionInterface = actionInterface;
    return this;
  }

  public MyHomeNoInsuranceCard.ActionInterface actionInterface() {
    return actionInterface_ActionInterface;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected before the required bit is set, so the bit marks only a real stored
    // position.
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
   * The id overloads only narrow the return type to this class for chaining; EpoxyModel keeps the
   * id itself.
   */
  @Override
  public MyHomeNoInsuranceCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ layout(int layoutRes) {
    // A layout resource cannot be used because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeNoInsuranceCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This method, show and hide delegate to EpoxyModel and return this so calls can keep chaining
    // on the concrete type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeNoInsuranceCardModel_ reset() {
    // Returns every value to its default and clears the assigned bits, so the model needs a new
    // round-corner position before it can be added again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    linkUrl_String = null;
    detailUrl_String = null;
    hasVehiclePolicy_Boolean = false;
    actionInterface_ActionInterface = null;
    roundCornerPosition_RoundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners and the action interface compare only by presence, so two models that differ only
    // in which callback instance they hold are equal.
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyHomeNoInsuranceCardModel_)) {
      return false;
    }
    // The base comparison runs before the field checks, so values kept by EpoxyModel, such as the
    // id, also decide equality.
    if (!super.equals(o)) {
      return false;
    }
    MyHomeNoInsuranceCardModel_ that = (MyHomeNoInsuranceCardModel_) o;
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
    if (hasVehiclePolicy_Boolean != that.hasVehiclePolicy_Boolean) {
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
    // Mirrors equals field by field with the usual 31 multiplier. Each listener and the action
    // interface adds 1 when set and 0 when not, so replacing one callback with another leaves the
    // hash unchanged.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (linkUrl_String != null ? linkUrl_String.hashCode() : 0);
    result = 31 * result + (detailUrl_String != null ? detailUrl_String.hashCode() : 0);
    result = 31 * result + (hasVehiclePolicy_Boolean ? 1 : 0);
    result = 31 * result + (actionInterface_ActionInterface != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the card's values followed by the base model's text. The four listeners are left out.
    return "MyHomeNoInsuranceCardModel_{" +
        "linkUrl_String=" + linkUrl_String +
        ", detailUrl_String=" + detailUrl_String +
        ", hasVehiclePolicy_Boolean=" + hasVehiclePolicy_Boolean +
        ", actionInterface_ActionInterface=" + actionInterface_ActionInterface +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the whole span count, so the card fills a full row in a grid; with 2 spans,
    // for example, it takes both.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this card has no layout resource.
    return 0;
  }
}
