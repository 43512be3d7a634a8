/*
 * An Epoxy model that holds the state for one MyHomeSavingsCardAccessibility view built in code,
 * and copies that state onto the view when the RecyclerView binds it. Chainable setters store two
 * visibility flags, an optional action callback and a required round-corner position. Each setter
 * calls onMutation so Epoxy can notice changes made after the model was added. addTo rejects a
 * model whose corner position was never set. bind writes all four values, while the bind overload
 * that takes the previous model rewrites only the values that differ. equals, hashCode and that
 * diffing bind compare callbacks and listeners only by whether they are null.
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
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeSavingsCard;

import java.util.BitSet;

public class MyHomeSavingsCardAccessibilityModel_ extends EpoxyModel<MyHomeSavingsCardAccessibility> implements GeneratedModel<MyHomeSavingsCardAccessibility>, MyHomeSavingsCardAccessibilityModelBuilder {
  private OnModelBoundListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required attributes have been set. Only bit 3 is used: roundCornerPosition sets
   * it, addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Defaults to false, so the account section is passed as not visible unless the setter is
   * called.
   */
  private boolean savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal = false;

  private boolean savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal = false;

  /**
   * May stay null. unbind also sets the view's callback back to null, so a recycled view does not
   * keep calling into this model's callback.
   */
  private MyHomeSavingsCard.ActionInterface actionCallback_MyHomeSavingsCardAccessibility_Internal = null;

  /**
   * Null only until roundCornerPosition succeeds, because that setter rejects null. Once bit 3 is
   * set, this field is non-null until reset.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition_MyHomeSavingsCardAccessibility_Internal = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The missing-attribute check runs after the base add and debug validation, so a model without
    // a corner position fails here, at add time, rather than later during binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if(!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeSavingsCardAccessibility buildView(ViewGroup parent) {
    // There is no layout resource, so the view is built directly from the parent's context. It
    // takes the full parent width and wraps its content height.
    MyHomeSavingsCardAccessibility v = new MyHomeSavingsCardAccessibility(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeSavingsCardAccessibility object, final int position) {
    // Compares the model's current state with the state recorded when it was added. If a setter
    // was called in between, this throws with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeSavingsCardAccessibility object) {
    super.bind(object);
    // A full bind pushes every stored value, including defaults and a null callback, so nothing
    // from a previously bound model survives on a recycled view.
    object.setSavingsProjetVisibility(savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal);
    object.setActionCallback(actionCallback_MyHomeSavingsCardAccessibility_Internal);
    object.setRoundCornerPosition(roundCornerPosition_MyHomeSavingsCardAccessibility_Internal);
    object.setSavingsAccountVisibility(savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal);
  }

  @Override
  public void bind(final MyHomeSavingsCardAccessibility object, EpoxyModel previousModel) {
    // If the previous model is missing or of another class, there is nothing to diff against, so
    // every value is applied as in a full bind.
    if (!(previousModel instanceof MyHomeSavingsCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    MyHomeSavingsCardAccessibilityModel_ that = (MyHomeSavingsCardAccessibilityModel_) previousModel;
    super.bind(object);

    // The boolean flags are compared by value, so the view setter runs only when a flag actually
    // flips. For example, false before and true now calls setSavingsProjetVisibility(true).
    if (savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal != that.savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal) {
      object.setSavingsProjetVisibility(savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal);
    }
    // The callback is reapplied only when its null-ness changes. Moving from one non-null callback
    // to a different non-null one calls no setter here, so the view keeps the callback it already
    // holds.
    if ((actionCallback_MyHomeSavingsCardAccessibility_Internal == null) != (that.actionCallback_MyHomeSavingsCardAccessibility_Internal == null)) {
      object.setActionCallback(actionCallback_MyHomeSavingsCardAccessibility_Internal);
    }
    // This is a null-safe equals check. If the previous position was TOP-like and the new one
    // differs, the setter runs; identical positions skip the call.
    if (roundCornerPosition_MyHomeSavingsCardAccessibility_Internal != null ? !roundCornerPosition_MyHomeSavingsCardAccessibility_Internal.equals(that.roundCornerPosition_MyHomeSavingsCardAccessibility_Internal) : that.roundCornerPosition_MyHomeSavingsCardAccessibility_Internal != null) {
      object.setRoundCornerPosition(roundCornerPosition_MyHomeSavingsCardAccessibility_Internal);
    }
    if (savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal != that.savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal) {
      object.setSavingsAccountVisibility(savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal);
    }
  }

  @Override
  public void handlePostBind(final MyHomeSavingsCardAccessibility object, int position) {
    // The bound listener runs before the post-bind check, so a state change made by the listener
    // or by bind itself is caught by that check with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ onBind(OnModelBoundListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener) {
    // Changing a listener counts as a mutation, so the same post-add validation applies to it as
    // to the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeSavingsCardAccessibility object) {
    // The base unbind runs first, then the user's unbound listener, then the callback is cleared.
    // The listener therefore still sees the view with its callback attached.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setActionCallback(null);
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ onUnbind(OnModelUnboundListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyHomeSavingsCardAccessibility object) {
    // The user's listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeSavingsCardAccessibility object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible fractions and pixel sizes unchanged to the listener, before the base
      // implementation runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ savingsAccountVisibility(boolean savingsAccountVisibility) {
    onMutation();
    this.savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal = savingsAccountVisibility;
    return this;
  }

  public boolean savingsAccountVisibility() {
    return savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ savingsProjetVisibility(boolean savingsProjetVisibility) {
    onMutation();
    this.savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal = savingsProjetVisibility;
    return this;
  }

  public boolean savingsProjetVisibility() {
    return savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ actionCallback(MyHomeSavingsCard.ActionInterface actionCallback) {
    onMutation();
    this.actionCallback_MyHomeSavingsCardAccessibility_Internal = actionCallback;
    return this;
  }

  public MyHomeSavingsCard.ActionInterface actionCallback() {
    return actionCallback_MyHomeSavingsCardAccessibility_Internal;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected before the bit is set or onMutation is called, so a failed call leaves both
    // the model and its required-attribute record unchanged.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.roundCornerPosition_MyHomeSavingsCardAccessibility_Internal = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition_MyHomeSavingsCardAccessibility_Internal;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed model, so chained builder
    // calls keep access to the card-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource cannot be used and any attempt to set one
    // fails immediately.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Stored by the base class, but this model's own getSpanSize override returns the full span
    // count regardless.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Reached only if something asks for a layout-based view, which this model does not support.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always fills the whole row: in a grid with 2 spans, it takes both.
    return totalSpanCount;
  }

  @Override
  public MyHomeSavingsCardAccessibilityModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal = false;
    savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal = false;
    actionCallback_MyHomeSavingsCardAccessibility_Internal = null;
    roundCornerPosition_MyHomeSavingsCardAccessibility_Internal = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof MyHomeSavingsCardAccessibilityModel_)) {
      return false;
    }

    // The base comparison, which covers the id and other base state, must pass before the
    // card-specific fields are checked.
    if (!super.equals(o)) {
      return false;
    }

    MyHomeSavingsCardAccessibilityModel_ that = (MyHomeSavingsCardAccessibilityModel_) o;

    // Listeners are compared only by whether they are present. Two models with different non-null
    // listeners count as equal, so swapping a listener alone does not make Epoxy rebind.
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
    if (savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal != that.savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal) {
      return false;
    }
    if (savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal != that.savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal) {
      return false;
    }
    // The callback follows the same presence-only rule as the listeners, matching the diffing bind
    // above.
    if ((actionCallback_MyHomeSavingsCardAccessibility_Internal == null) != (that.actionCallback_MyHomeSavingsCardAccessibility_Internal == null)) {
      return false;
    }
    if (roundCornerPosition_MyHomeSavingsCardAccessibility_Internal != null ? !roundCornerPosition_MyHomeSavingsCardAccessibility_Internal.equals(that.roundCornerPosition_MyHomeSavingsCardAccessibility_Internal) : that.roundCornerPosition_MyHomeSavingsCardAccessibility_Internal != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals: presence bits for the listeners and callback, 1 or 0 for the flags,
    // and the real hash of the corner position. Two models that differ only in which non-null
    // callback they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal ? 1 : 0);
    result = 31 * result + (savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal ? 1 : 0);
    result = 31 * result + (actionCallback_MyHomeSavingsCardAccessibility_Internal != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition_MyHomeSavingsCardAccessibility_Internal != null ? roundCornerPosition_MyHomeSavingsCardAccessibility_Internal.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text. The callback is printed through its own toString,
    // followed by the base model's description.
    return "MyHomeSavingsCardAccessibilityModel_{"
        + "savingsAccountVisibility_Boolean=" + savingsAccountVisibility_MyHomeSavingsCardAccessibility_Internal
        + ", savingsProjetVisibility_Boolean=" + savingsProjetVisibility_MyHomeSavingsCardAccessibility_Internal
        + ", actionCallback_ActionInterface=" + actionCallback_MyHomeSavingsCardAccessibility_Internal
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_MyHomeSavingsCardAccessibility_Internal
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type instead of one derived from a layout resource, since this model
    // has none.
    return 0;
  }
}
