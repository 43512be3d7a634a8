/*
 * Holds the settings for one full-width accessibility card, builds the card view in code and
 * copies those settings onto it when a list binds the view. Setters record each value; a
 * round-corner position must be supplied before addTo accepts the model. On bind, the settings are
 * either all pushed to the view or, when a model of the same class was bound before, pushed only
 * where they differ from it. The pre-bind and post-bind checks detect changes made after the model
 * was added, and equals and hashCode use the same fields to tell two models apart.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome;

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
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeNoInsuranceCard;

import java.util.BitSet;

public class MyHomeNoInsuranceCardAccessibilityModel_ extends EpoxyModel<MyHomeNoInsuranceCardAccessibility>
    implements GeneratedModel<MyHomeNoInsuranceCardAccessibility>, MyHomeNoInsuranceCardAccessibilityModelBuilder {
  private OnModelBoundListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 4 is ever set, by roundCornerPosition(); addTo reads it to prove the required setter
   * ran, and reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private String linkUrl_String = null;
  private String detailUrl_String = null;
  private boolean hasVehiclePolicy_Boolean = false;
  private MyHomeNoInsuranceCard.ActionInterface actionInterface_ActionInterface = null;
  /**
   * This field has no default, unlike the fields above; addTo rejects the model while it is unset.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    // The bit check runs after both add steps, so a model missing its corner position still
    // reaches the controller before the exception is thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeNoInsuranceCardAccessibility buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout() and getDefaultLayout()
    // throw; it gets full parent width and its own content height.
    MyHomeNoInsuranceCardAccessibility view = new MyHomeNoInsuranceCardAccessibility(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyHomeNoInsuranceCardAccessibility object, final int position) {
    // Any setter call made after addTo shows up here as a changed state, before any view value is
    // touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(final MyHomeNoInsuranceCardAccessibility object) {
    // Every field is pushed, including nulls, so a recycled view keeps nothing from the model it
    // showed before.
    super.bind(object);
    object.setDetailUrl(detailUrl_String);
    object.setHasVehiclePolicy(hasVehiclePolicy_Boolean);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    object.setActionInterface(actionInterface_ActionInterface);
    object.setLinkUrl(linkUrl_String);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(final MyHomeNoInsuranceCardAccessibility object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof MyHomeNoInsuranceCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    MyHomeNoInsuranceCardAccessibilityModel_ that = (MyHomeNoInsuranceCardAccessibilityModel_) previousModel;
    super.bind(object);

    // A null-ness change alone is enough to push the value; if both sides are non-null, equals
    // decides. For example, "a" after "a" makes no call, while "b" after null does.
    if ((detailUrl_String == null) != (that.detailUrl_String == null)) {
      object.setDetailUrl(detailUrl_String);
    } else if (detailUrl_String != null && detailUrl_String.equals(that.detailUrl_String) == false) {
      object.setDetailUrl(detailUrl_String);
    }
    if (hasVehiclePolicy_Boolean != that.hasVehiclePolicy_Boolean) {
      object.setHasVehiclePolicy(hasVehiclePolicy_Boolean);
    }
    if ((roundCornerPosition_RoundCornerPosition == null) != (that.roundCornerPosition_RoundCornerPosition == null)) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    } else if (roundCornerPosition_RoundCornerPosition != null && roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) == false) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
    // Only a switch between null and non-null is pushed here; one non-null callback replacing
    // another does not call the setter, which matches equals and hashCode, since both look only at
    // null-ness for this field.
    if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
      object.setActionInterface(actionInterface_ActionInterface);
    }
    if ((linkUrl_String == null) != (that.linkUrl_String == null)) {
      object.setLinkUrl(linkUrl_String);
    } else if (linkUrl_String != null && linkUrl_String.equals(that.linkUrl_String) == false) {
      object.setLinkUrl(linkUrl_String);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePostBind(final MyHomeNoInsuranceCardAccessibility object, int position) {
    // The listener sees the view after every value has been applied. The check that follows
    // catches any setter the listener calls on this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ onBind(
      OnModelBoundListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener) {
    // Each setter calls onMutation before writing the field, so the base class can notice a change
    // to a model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeNoInsuranceCardAccessibility object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is cleared on unbind so a recycled view does not keep the old model's callback.
    object.setActionInterface(null);
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ onUnbind(
      OnModelUnboundListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MyHomeNoInsuranceCardAccessibility object) {
    // The registered listener runs before the base class handles the same event; the order is the
    // same in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeNoInsuranceCardAccessibility object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ linkUrl(String linkUrl) {
    onMutation();
    this.linkUrl_String = linkUrl;
    return this;
  }

  public String linkUrl() {
    return linkUrl_String;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ detailUrl(String detailUrl) {
    onMutation();
    this.detailUrl_String = detailUrl;
    return this;
  }

  public String detailUrl() {
    return detailUrl_String;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ hasVehiclePolicy(boolean hasVehiclePolicy) {
    onMutation();
    this.hasVehiclePolicy_Boolean = hasVehiclePolicy;
    return this;
  }

  public boolean hasVehiclePolicy() {
    return hasVehiclePolicy_Boolean;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ actionInterface(
      MyHomeNoInsuranceCard.ActionInterface actionInterface) {
    onMutation();
    this.actionInterface_ActionInterface = actionInterface;
    return this;
  }

  public MyHomeNoInsuranceCard.ActionInterface actionInterface() {
    return actionInterface_ActionInterface;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected before the bit is set, so bit 4 means a non-null value is held.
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

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ id(long id) {
    // Each id overload defers to the base class and returns this class's type, so chained setter
    // calls keep working.
    super.id(id);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeNoInsuranceCardAccessibilityModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means roundCornerPosition() must be called again before the next addTo.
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
    if (o == this) return true;
    if (!(o instanceof MyHomeNoInsuranceCardAccessibilityModel_)) return false;
    if (!super.equals(o)) return false;
    MyHomeNoInsuranceCardAccessibilityModel_ that = (MyHomeNoInsuranceCardAccessibilityModel_) o;
    // The four listeners count only by whether they are set. Two models with different non-null
    // listeners compare equal.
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
    if ((linkUrl_String == null) != (that.linkUrl_String == null)) {
      return false;
    }
    if (linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null) {
      return false;
    }
    if ((detailUrl_String == null) != (that.detailUrl_String == null)) {
      return false;
    }
    if (detailUrl_String != null ? !detailUrl_String.equals(that.detailUrl_String) : that.detailUrl_String != null) {
      return false;
    }
    if (hasVehiclePolicy_Boolean != that.hasVehiclePolicy_Boolean) {
      return false;
    }
    if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
      return false;
    }
    if ((roundCornerPosition_RoundCornerPosition == null) != (that.roundCornerPosition_RoundCornerPosition == null)) {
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
    // The hash follows equals field by field: listeners and the callback add 1 when set and 0 when
    // null, and the other fields add their own hash. With only a corner position set, every other
    // term adds 0 and each step multiplies by 31.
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
    // The listeners are left out; only the five card values and the base description appear.
    return "MyHomeNoInsuranceCardAccessibilityModel_{" +
        "linkUrl_String=" + linkUrl_String +
        ", detailUrl_String=" + detailUrl_String +
        ", hasVehiclePolicy_Boolean=" + hasVehiclePolicy_Boolean +
        ", actionInterface_ActionInterface=" + actionInterface_ActionInterface +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card takes every span in a grid row; with 3 spans it returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0, whatever its field values.
    return 0;
  }
}
