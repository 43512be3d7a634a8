/*
 * Holds the data for one full-width loan section card, MyHomeLoanSectionCardAccessibility, and
 * pushes it into that view inside an Epoxy list. Callers set the loan list, a corner position and
 * an optional action callback through chained setters that each call onMutation, and addTo then
 * checks that the two required values were set. The view is built in code rather than from a
 * layout. bind copies the three values into it, the two-argument bind resets only what changed
 * since the previous model, and unbind clears the callback. equals and hashCode drive Epoxy's
 * diffing, so they decide when a rebind happens.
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
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCard;

import java.util.BitSet;
import java.util.List;

public class MyHomeLoanSectionCardAccessibilityModel_ extends EpoxyModel<MyHomeLoanSectionCardAccessibility>
    implements GeneratedModel<MyHomeLoanSectionCardAccessibility>, MyHomeLoanSectionCardAccessibilityModelBuilder {
  private OnModelBoundListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required setters have run: bit 0 for myHomeLoans and bit 2 for
   * roundCornerPosition. addTo reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans;

  private MyHomeLoanSectionCard.ActionInterface actionCallback;

  private BaseItemCard.RoundCornerPosition roundCornerPosition;

  /**
   * The callback starts out null, so a model that never calls actionCallback binds a null callback
   * into the view.
   */
  public MyHomeLoanSectionCardAccessibilityModel_() {
    actionCallback = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMyHomeLoans");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeLoanSectionCardAccessibility buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, with width MATCH_PARENT and height
    // WRAP_CONTENT, so the card fills the row and sizes to its content.
    MyHomeLoanSectionCardAccessibility v = new MyHomeLoanSectionCardAccessibility(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyHomeLoanSectionCardAccessibility object, final int position) {
    // Throws if a setter changed this model after it was added, checked against the state Epoxy
    // recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeLoanSectionCardAccessibility object) {
    super.bind(object);
    object.setMyHomeLoans(myHomeLoans);
    object.setActionCallback(actionCallback);
    object.setRoundCornerPosition(roundCornerPosition);
  }

  @Override
  public void bind(final MyHomeLoanSectionCardAccessibility object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MyHomeLoanSectionCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    MyHomeLoanSectionCardAccessibilityModel_ that = (MyHomeLoanSectionCardAccessibilityModel_) previousModel;
    super.bind(object);
    // This is null-aware equality: a null list on both sides counts as unchanged, and a null on
    // only one side counts as changed.
    if ((myHomeLoans != null ? !myHomeLoans.equals(that.myHomeLoans) : that.myHomeLoans != null)) {
      object.setMyHomeLoans(myHomeLoans);
    }
    // The callback is compared by nullness only. Swapping one non-null callback for another does
    // not reach the view here; it is set only when it goes from null to non-null or back.
    if ((actionCallback == null) != (that.actionCallback == null)) {
      object.setActionCallback(actionCallback);
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition);
    }
  }

  @Override
  public void handlePostBind(final MyHomeLoanSectionCardAccessibility object, int position) {
    // The bound listener runs after the view already has its values. The model is then checked
    // again, so a listener that mutates the model throws.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Every listener setter calls onMutation before storing the listener, so setting a listener
   * after the model was added trips the same validation as a data setter.
   */
  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ onBind(
      OnModelBoundListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeLoanSectionCardAccessibility object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback from the view so that a recycled view no longer holds this model's
    // callback.
    object.setActionCallback(null);
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ onUnbind(
      OnModelUnboundListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MyHomeLoanSectionCardAccessibility object) {
    // The caller's listener sees the visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeLoanSectionCardAccessibility object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeLoanSectionCardAccessibilityModel_, MyHomeLoanSectionCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ myHomeLoans(
      List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans) {
    // Null is rejected here, so once bit 0 is set a non-null list is stored.
    if (myHomeLoans == null) {
      throw new IllegalArgumentException("myHomeLoans cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.myHomeLoans = myHomeLoans;
    return this;
  }

  public List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans() {
    return myHomeLoans;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ actionCallback(
      MyHomeLoanSectionCard.ActionInterface actionCallback) {
    // This value is optional and may be null: there is no null check and no bit is set, so addTo
    // never requires it.
    onMutation();
    this.actionCallback = actionCallback;
    return this;
  }

  public MyHomeLoanSectionCard.ActionInterface actionCallback() {
    return actionCallback;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is rejected, and bit 2 is what satisfies the check in addTo.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.roundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeLoanSectionCardAccessibilityModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    myHomeLoans = null;
    actionCallback = null;
    roundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyHomeLoanSectionCardAccessibilityModel_)) return false;
    if (!super.equals(o)) return false;
    MyHomeLoanSectionCardAccessibilityModel_ that = (MyHomeLoanSectionCardAccessibilityModel_) o;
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
    if ((myHomeLoans != null ? !myHomeLoans.equals(that.myHomeLoans) : that.myHomeLoans != null)) {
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
    // Mirrors equals: each listener and the callback contribute 1 or 0, and the list and corner
    // position contribute their own hash codes, combined with the 31 multiplier. Example: with
    // nothing set, every step is result = 31 * result + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (myHomeLoans != null ? myHomeLoans.hashCode() : 0);
    result = 31 * result + (actionCallback != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition != null ? roundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three values, followed by the base model's own description.
    return "MyHomeLoanSectionCardAccessibilityModel_{"
        + "myHomeLoans_List=" + myHomeLoans
        + ", actionCallback_ActionInterface=" + actionCallback
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
