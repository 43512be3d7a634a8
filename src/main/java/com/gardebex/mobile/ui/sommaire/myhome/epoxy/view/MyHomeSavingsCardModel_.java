/*
 * Describes one full-width savings card for an Epoxy RecyclerView list: it holds two visibility
 * flags, an action callback and a required corner position, and copies them onto a
 * MyHomeSavingsCard view it builds in code. Callers chain the setters, then add the model to an
 * EpoxyController, where addTo rejects it if roundCornerPosition was never set. On binding, the
 * full bind pushes every value, while the diff bind pushes only values that differ from the
 * previous model of this type. equals and hashCode use the same fields, and compare listeners and
 * the callback only by whether they are null.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard.RoundCornerPosition;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeSavingsCard.ActionInterface;

import java.util.BitSet;

public class MyHomeSavingsCardModel_ extends EpoxyModel<MyHomeSavingsCard> implements GeneratedModel<MyHomeSavingsCard>, MyHomeSavingsCardModelBuilder {
  /**
   * Optional hooks, all null until set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, and cleared again by reset.
   */
  private OnModelBoundListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 3 records that roundCornerPosition was set; addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private boolean savingsAccountVisibility_Boolean = false;
  private boolean savingsProjetVisibility_Boolean = false;
  private ActionInterface actionCallback_ActionInterface = null;
  private RoundCornerPosition roundCornerPosition_RoundCornerPosition = null;

  /**
   * Throws when no corner position was given; the check runs after the model has already been
   * handed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  /**
   * The view is created in code with full parent width and wrapped height, which is why layout and
   * getDefaultLayout throw instead of inflating a resource.
   */
  @NonNull
  @Override
  public MyHomeSavingsCard buildView(@NonNull ViewGroup parent) {
    Context context = parent.getContext();
    MyHomeSavingsCard view_ = new MyHomeSavingsCard(context);
    view_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_;
  }

  /**
   * Fails if the model's state changed between being added and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeSavingsCard object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Pushes all four values, so a view reused from another item gets both false flags and a null
   * callback reset as well.
   */
  @Override
  public void bind(final MyHomeSavingsCard object) {
    super.bind(object);
    object.setSavingsProjetVisibility(savingsProjetVisibility_Boolean);
    object.setActionCallback(actionCallback_ActionInterface);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    object.setSavingsAccountVisibility(savingsAccountVisibility_Boolean);
  }

  /**
   * For any other kind of previous model this falls back to the full bind. Otherwise each value is
   * set only when it differs, and the callback is compared only by nullness. For example, going
   * from callback A to callback B, both non-null, makes no call here.
   */
  @Override
  public void bind(final MyHomeSavingsCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MyHomeSavingsCardModel_)) {
      bind(object);
      return;
    }
    MyHomeSavingsCardModel_ that = (MyHomeSavingsCardModel_) previousModel;
    super.bind(object);
    if (savingsProjetVisibility_Boolean != that.savingsProjetVisibility_Boolean) {
      object.setSavingsProjetVisibility(savingsProjetVisibility_Boolean);
    }
    // Matches equals, which also looks only at whether the callback is null.
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
      object.setActionCallback(actionCallback_ActionInterface);
    }
    if (roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null) {
      object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
    if (savingsAccountVisibility_Boolean != that.savingsAccountVisibility_Boolean) {
      object.setSavingsAccountVisibility(savingsAccountVisibility_Boolean);
    }
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model makes that
   * check fail.
   */
  @Override
  public void handlePostBind(final MyHomeSavingsCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeSavingsCardModel_ onBind(
      OnModelBoundListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> listener) {
    // Every setter calls onMutation before writing, which lets Epoxy reject changes made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clearing the callback means a recycled view keeps no reference to the handler of the item it
   * showed before.
   */
  @Override
  public void unbind(MyHomeSavingsCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setActionCallback(null);
  }

  @Override
  public MyHomeSavingsCardModel_ onUnbind(
      OnModelUnboundListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's listener is told first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MyHomeSavingsCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeSavingsCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeSavingsCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeSavingsCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ savingsAccountVisibility(
      boolean savingsAccountVisibility_Boolean) {
    onMutation();
    this.savingsAccountVisibility_Boolean = savingsAccountVisibility_Boolean;
    return this;
  }

  public boolean savingsAccountVisibility() {
    return savingsAccountVisibility_Boolean;
  }

  @Override
  public MyHomeSavingsCardModel_ savingsProjetVisibility(
      boolean savingsProjetVisibility_Boolean) {
    onMutation();
    this.savingsProjetVisibility_Boolean = savingsProjetVisibility_Boolean;
    return this;
  }

  public boolean savingsProjetVisibility() {
    return savingsProjetVisibility_Boolean;
  }

  @Override
  public MyHomeSavingsCardModel_ actionCallback(ActionInterface actionCallback_ActionInterface) {
    onMutation();
    this.actionCallback_ActionInterface = actionCallback_ActionInterface;
    return this;
  }

  public ActionInterface actionCallback() {
    return actionCallback_ActionInterface;
  }

  /**
   * A null value throws before bit 3 is set, so a failed call leaves the model unchanged and addTo
   * would still reject it.
   */
  @Override
  public MyHomeSavingsCardModel_ roundCornerPosition(
      @NonNull RoundCornerPosition roundCornerPosition_RoundCornerPosition) {
    if (roundCornerPosition_RoundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.roundCornerPosition_RoundCornerPosition = roundCornerPosition_RoundCornerPosition;
    return this;
  }

  public RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition_RoundCornerPosition;
  }

  @Override
  public MyHomeSavingsCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys)
       {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because buildView creates the view and no layout resource is used.
   */
  @Override
  public MyHomeSavingsCardModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeSavingsCardModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeSavingsCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its field defaults and clears bit 3, so roundCornerPosition must be set
   * again before the next addTo.
   */
  @Override
  public MyHomeSavingsCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    savingsAccountVisibility_Boolean = false;
    savingsProjetVisibility_Boolean = false;
    actionCallback_ActionInterface = null;
    roundCornerPosition_RoundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyHomeSavingsCardModel_)) return false;
    if (!super.equals(o)) return false;
    MyHomeSavingsCardModel_ that = (MyHomeSavingsCardModel_) o;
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
    if (savingsAccountVisibility_Boolean != that.savingsAccountVisibility_Boolean) {
      return false;
    }
    if (savingsProjetVisibility_Boolean != that.savingsProjetVisibility_Boolean) {
      return false;
    }
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
      return false;
    }
    if (roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null) {
      return false;
    }
    return true;
  }

  /**
   * Listeners and the callback add 1 or 0 for present or absent, in line with equals, so swapping
   * one non-null callback for another leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (savingsAccountVisibility_Boolean ? 1 : 0);
    result = 31 * result + (savingsProjetVisibility_Boolean ? 1 : 0);
    result = 31 * result + (actionCallback_ActionInterface != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyHomeSavingsCardModel_{" +
        "savingsAccountVisibility_Boolean=" + savingsAccountVisibility_Boolean +
        ", savingsProjetVisibility_Boolean=" + savingsProjetVisibility_Boolean +
        ", actionCallback_ActionInterface=" + actionCallback_ActionInterface +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
        "}" + super.toString();
  }

  /**
   * Always takes the whole row; with a 3-span grid this returns 3 for every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returning 0 leaves Epoxy to pick a view type from the model class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
