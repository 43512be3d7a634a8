/*
 * Epoxy model that builds a MyHomeParcoursHabitationCardAccessibility view in code, holds an
 * optional action callback and a required round-corner position, and pushes both onto the view
 * when it is bound. Every setter calls onMutation first, so Epoxy can catch changes made after the
 * model was added; the handlePreBind and handlePostBind checks rely on this. addTo rejects a model
 * whose corner position was never set. Rebinding against a previous model of this class pushes
 * only the values that changed, while unbind detaches the callback and tells the view it is being
 * recycled. Equality and hashing compare the corner position by value, but the callback and the
 * listeners only by whether they are null.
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
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeParcoursHabitationCard;

import java.util.BitSet;

public class MyHomeParcoursHabitationCardAccessibilityModel_ extends EpoxyModel<MyHomeParcoursHabitationCardAccessibility> implements GeneratedModel<MyHomeParcoursHabitationCardAccessibility>, MyHomeParcoursHabitationCardAccessibilityModelBuilder {
  private OnModelBoundListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were assigned. Only bit 1, the corner position, is ever set or read;
   * reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Optional, and null by default. Equality and diff binding look only at whether it is null,
   * never at which callback it is.
   */
  private MyHomeParcoursHabitationCard.ActionInterface actionCallback_ActionInterface = null;

  /**
   * Has no default, so it stays null until roundCornerPosition(...) runs; addTo enforces that this
   * happens.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 1 is set only by roundCornerPosition(...), so this throws for a model that never had a
    // position, or one that was reset and not given a new one.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibility buildView(ViewGroup parent) {
    MyHomeParcoursHabitationCardAccessibility view = new MyHomeParcoursHabitationCardAccessibility(parent.getContext());
    // Full width with wrapped height; MarginLayoutParams lets margins be applied to the card.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyHomeParcoursHabitationCardAccessibility object, final int position) {
    // Fails if any setter ran between addTo and binding, because onMutation recorded the change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeParcoursHabitationCardAccessibility object) {
    // Full bind: both values are pushed without comparison. It is used for a first bind, or when
    // the previous model is of another class.
    super.bind(object);
    object.setActionCallback(actionCallback_ActionInterface);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
  }

  @Override
  public void bind(final MyHomeParcoursHabitationCardAccessibility object,
      EpoxyModel previousModel) {
    // A null previous model also takes this path, since instanceof is false for null.
    if (!(previousModel instanceof MyHomeParcoursHabitationCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    MyHomeParcoursHabitationCardAccessibilityModel_ that = (MyHomeParcoursHabitationCardAccessibilityModel_) previousModel;
    super.bind(object);
    // Pushed only when the callback goes from null to set or back. If both are non-null but
    // different objects, the view keeps whatever was set earlier.
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
      object.setActionCallback(actionCallback_ActionInterface);
    }
    // Null-safe comparison; for example, TOP before and BOTTOM now pushes BOTTOM, while equal
    // values skip the call.
    if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
  }

  @Override
  public void handlePostBind(final MyHomeParcoursHabitationCardAccessibility object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the check below, so a listener that modifies the model causes that check to
      // throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ onBind(
      OnModelBoundListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener) {
    // The presence of a listener counts in equals and hashCode, so setting one is treated as a
    // model change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeParcoursHabitationCardAccessibility object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view cannot invoke the old one. onViewRecycled then runs
    // after the unbound listener has seen the view.
    object.setActionCallback(null);
    object.onViewRecycled();
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ onUnbind(
      OnModelUnboundListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MyHomeParcoursHabitationCardAccessibility object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final MyHomeParcoursHabitationCardAccessibility object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ actionCallback(
      MyHomeParcoursHabitationCard.ActionInterface actionCallback) {
    onMutation();
    this.actionCallback_ActionInterface = actionCallback;
    return this;
  }

  public MyHomeParcoursHabitationCard.ActionInterface actionCallback() {
    return actionCallback_ActionInterface;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Rejecting null before the bit is set and onMutation runs leaves the model unchanged on a
    // failed call.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition_RoundCornerPosition;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource has no meaning here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout(int); getViewType returns 0 so that Epoxy never needs this value.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeParcoursHabitationCardAccessibilityModel_ reset() {
    // Clears every listener, the callback, the corner position and the assigned bits, so the model
    // must get a corner position again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    actionCallback_ActionInterface = null;
    this.roundCornerPosition_RoundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid the card fills its row.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyHomeParcoursHabitationCardAccessibilityModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyHomeParcoursHabitationCardAccessibilityModel_ that = (MyHomeParcoursHabitationCardAccessibilityModel_) o;
    // Listeners are compared only by presence; two different non-null listeners count as equal.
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
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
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
    // Mirrors equals: each nullable reference contributes 1 or 0, and only the corner position
    // contributes its own hash. Models that differ only in which non-null callback they hold
    // therefore hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (actionCallback_ActionInterface != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two card attributes, followed by the base model's fields.
    return "MyHomeParcoursHabitationCardAccessibilityModel_{" +
        "actionCallback_ActionInterface=" + actionCallback_ActionInterface +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Zero tells Epoxy to assign a view type per model class instead of deriving one from a layout
    // id.
    return 0;
  }
}
