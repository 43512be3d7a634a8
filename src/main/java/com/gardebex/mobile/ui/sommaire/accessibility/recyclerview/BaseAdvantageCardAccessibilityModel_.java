/*
 * Links a BaseAdvantageCardAccessibility view to an Epoxy list. Callers chain setters to store a
 * description, an optional action callback and optional listeners, then add the model to a
 * controller. Epoxy then creates the view in code, binds the stored values into it, and later
 * unbinds it. Each description, callback and listener setter calls onMutation first, and the
 * checks before and after binding throw if the model changed after it was added. Equality and
 * hashing compare the description by value but the callback and listeners only by whether they are
 * set, and the diff-aware bind uses the same tests to decide what to resend to a reused view.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseAdvantageCardAccessibilityModel_ extends EpoxyModel<BaseAdvantageCardAccessibility> implements GeneratedModel<BaseAdvantageCardAccessibility>, BaseAdvantageCardAccessibilityModelBuilder {
  private OnModelBoundListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that a description setter has run; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds either literal text or a resource id with arguments, and becomes text only when resolved
   * against a Context at bind time.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  private Function0<Unit> actionCallback_Function0 = null;

  public BaseAdvantageCardAccessibilityModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model added without a description fails here, when the list is built, rather than later
    // during binding.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public BaseAdvantageCardAccessibility buildView(ViewGroup parent) {
    // The view is constructed with the parent's Context and no layout is inflated, which is why
    // layout and getDefaultLayout throw.
    BaseAdvantageCardAccessibility view = new BaseAdvantageCardAccessibility(parent.getContext());
    // Both dimensions wrap their content; getSpanSize still gives the item a whole row in a grid.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(params);
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseAdvantageCardAccessibility object,
      final int position) {
    // Throws if a setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final BaseAdvantageCardAccessibility object) {
    super.bind(object);
    object.setActionCallback(actionCallback_Function0);
    // The description is resolved with the view's own Context; for example, a plural resource with
    // quantity 2 becomes its formatted text at this point.
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final BaseAdvantageCardAccessibility object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare, so every value is bound.
    if (!(previousModel instanceof BaseAdvantageCardAccessibilityModel_)) {
      bind(object);
      return;
    }
    BaseAdvantageCardAccessibilityModel_ that = (BaseAdvantageCardAccessibilityModel_) previousModel;
    super.bind(object);
    // The callback is resent only when it goes from set to unset or back, the same test equals
    // applies.
    if ((actionCallback_Function0 == null) != (that.actionCallback_Function0 == null)) {
      object.setActionCallback(actionCallback_Function0);
    }
    // Description data is compared by value, so an unchanged text or resource skips the
    // setDescription call.
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final BaseAdvantageCardAccessibility object, int position) {
    // The bound listener runs after the values are applied; if it calls a setter, the check below
    // throws.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ onBind(
      OnModelBoundListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseAdvantageCardAccessibility object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback means a recycled view keeps no callback from this model when it is
    // bound to another item.
    object.setActionCallback(null);
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ onUnbind(
      OnModelUnboundListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BaseAdvantageCardAccessibility object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener runs before the superclass hook for the same event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final BaseAdvantageCardAccessibility object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the description against whatever Context is passed, in the same way bind resolves it.
   */
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Null text is rejected with IllegalArgumentException.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Resource forms store only the id and any arguments; the lookup waits until bind.
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ description(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ descriptionQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // quantity selects the plural form and formatArgs fill its placeholders.
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ actionCallback(
      Function0<Unit> actionCallback) {
    onMutation();
    // No assigned bit is set for the callback, so addTo does not require it.
    this.actionCallback_Function0 = actionCallback;
    return this;
  }

  public Function0<Unit> actionCallback() {
    return actionCallback_Function0;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ layout(int layoutRes) {
    // No layout resource backs this view, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BaseAdvantageCardAccessibilityModel_ reset() {
    // Returns the model to its constructed state, including the assigned bit, so addTo fails again
    // until a description is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // A new StringAttributeData replaces the old instance instead of being cleared in place.
    this.description_StringAttributeData = new StringAttributeData();
    this.actionCallback_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BaseAdvantageCardAccessibilityModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BaseAdvantageCardAccessibilityModel_ that = (BaseAdvantageCardAccessibilityModel_) o;
    // Listeners and the callback count as equal whenever both or neither are set, so two models
    // with different listener instances can still be equal.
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
    // The description is the only attribute compared by its content.
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if ((actionCallback_Function0 == null) != (that.actionCallback_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or callback adds 1 or 0 to match equals; for example, with only onBind set,
    // this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Equal descriptions must give equal hashes here because equals compares them by value.
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the description is listed, followed by the superclass text.
    return "BaseAdvantageCardAccessibilityModel_{" +
        "description_StringAttributeData=" + description_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole row; in a grid with 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed constant is returned because no layout id exists to serve as the view type.
    return 0;
  }
}
