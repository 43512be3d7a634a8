/*
 * An Epoxy model that builds a MyHomeParcoursHabitationCard in code, stores an optional action
 * callback and a required round-corner position, and applies both to the card when it is bound.
 * Builder-style setters call onMutation before storing a value and return this so calls can be
 * chained. The round-corner setter marks bit 1 of a BitSet, and addTo checks that bit. When
 * rebinding against an earlier model of the same type, only the values that changed are pushed to
 * the card. unbind clears the callback and lets the card recycle itself.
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

public class MyHomeParcoursHabitationCardModel_
    extends EpoxyModel<MyHomeParcoursHabitationCard>
    implements GeneratedModel<MyHomeParcoursHabitationCard>, MyHomeParcoursHabitationCardModelBuilder {
  private OnModelBoundListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only index 1 is read or written here. roundCornerPosition sets it, reset clears it, and addTo
   * reads it to require a corner position.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Starts as null, and bind(object) passes it to the card even when null. The card's own handling
   * of null decides what happens then.
   */
  private MyHomeParcoursHabitationCard.ActionInterface actionCallback_ActionInterface = null;

  /**
   * Has no default. It must be set through roundCornerPosition before addTo succeeds, and the
   * setter rejects null.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the controller add. If roundCornerPosition was never called since
    // construction or the last reset, the add throws IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeParcoursHabitationCard buildView(ViewGroup parent) {
    MyHomeParcoursHabitationCard v = new MyHomeParcoursHabitationCard(parent.getContext());
    // The width fills the parent and the height wraps the content, which matches getSpanSize
    // taking the whole row in a grid.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyHomeParcoursHabitationCard object, final int position) {
    // Any setter call between being added and now has gone through onMutation, so this validation
    // fails instead of binding stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeParcoursHabitationCard object) {
    super.bind(object);
    object.setActionCallback(actionCallback_ActionInterface);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
  }

  @Override
  public void bind(final MyHomeParcoursHabitationCard object, EpoxyModel previousModel) {
    // A previous model of a different type, or null, cannot be diffed against, so a full bind
    // applies every value.
    if (!(previousModel instanceof MyHomeParcoursHabitationCardModel_)) {
      bind(object);
      return;
    }
    MyHomeParcoursHabitationCardModel_ that = (MyHomeParcoursHabitationCardModel_) previousModel;
    super.bind(object);
    // The callback is compared only by whether it is null. Swapping one non-null callback for
    // another leaves the card's callback untouched on this path.
    if (((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null))) {
      object.setActionCallback(actionCallback_ActionInterface);
    }
    // This is a null-safe equals. For example, a previous null and a current value trigger the
    // setter, and two equal positions skip it.
    if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
  }

  @Override
  public void handlePostBind(final MyHomeParcoursHabitationCard object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // makes the check below fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ onBind(
      OnModelBoundListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener) {
    // Registering a listener counts as a mutation because equals and hashCode depend on whether
    // each listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeParcoursHabitationCard object) {
    super.unbind(object);
    // The unbound listener sees the card while it still holds this model's callback, because the
    // callback is cleared only after this call.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Dropping the callback means a recycled card keeps no reference to this model's handler until
    // it is bound again.
    object.setActionCallback(null);
    object.onViewRecycled();
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ onUnbind(
      OnModelUnboundListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyHomeParcoursHabitationCard object) {
    // The listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeParcoursHabitationCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ actionCallback(
      MyHomeParcoursHabitationCard.ActionInterface actionCallback) {
    // Each setter calls onMutation before it assigns, so changes made after the model is added are
    // caught by the bind validations.
    onMutation();
    this.actionCallback_ActionInterface = actionCallback;
    return this;
  }

  public MyHomeParcoursHabitationCard.ActionInterface actionCallback() {
    return actionCallback_ActionInterface;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected before the bit is set, so a failed call leaves the attribute counted as
    // unassigned.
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

  /**
   * The id overloads delegate to EpoxyModel and narrow the return type, so chained calls keep this
   * model's own setters.
   */
  @Override
  public MyHomeParcoursHabitationCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ layout(int layoutRes) {
    // The view is built in buildView, so any layout-resource path throws instead of inflating.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeParcoursHabitationCardModel_ reset() {
    // Everything is cleared, including the assigned bit. After a reset, roundCornerPosition must
    // be set again before addTo will pass.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.actionCallback_ActionInterface = null;
    this.roundCornerPosition_RoundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyHomeParcoursHabitationCardModel_)) return false;
    if (!super.equals(o)) return false;
    MyHomeParcoursHabitationCardModel_ that = (MyHomeParcoursHabitationCardModel_) o;
    // Listeners and the callback are compared only as present or absent, so two models with
    // different non-null handlers are equal when their corner positions match.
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
    if (((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null))) {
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
    // Each listener and the callback adds 1 or 0, which mirrors the presence test in equals. For
    // example, the same corner with any non-null callback gives the same hash.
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
    // The four listeners are left out. Only the two attributes appear, followed by the base
    // class's text.
    return "MyHomeParcoursHabitationCardModel_{"
        + "actionCallback_ActionInterface=" + actionCallback_ActionInterface
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes every span, so in a grid it sits alone on its row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
