/*
 * Holds the display state of one biometric configuration list row (icon, title, description,
 * drag-and-drop and modifiable flags, and two view callbacks) and applies it to a
 * BiometricConfigurationItemView that is created in code. Chained setters record values after
 * calling onMutation. After addTo, handlePreBind and handlePostBind check that the state has not
 * changed since the row was added. bind either pushes every attribute or, when the previous model
 * is of the same type, only the attributes that differ, while unbind detaches the callbacks.
 * equals and hashCode count listeners and callbacks only by presence, and list diffing uses them
 * to decide when a rebuilt row needs rebinding.
 */
package com.gardebex.mobile.ui.logon.biometric.list;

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

public class BiometricConfigurationItemViewModel_ extends EpoxyModel<BiometricConfigurationItemView> implements GeneratedModel<BiometricConfigurationItemView>, BiometricConfigurationItemViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> onModelBoundListener;
  private OnModelUnboundListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> onModelVisibilityChangedListener;
  /**
   * These initial values must match the ones reset restores, or a reset model would not equal a
   * new one.
   */
  private Integer icon = null;
  private boolean showDragAndDrop = false;
  private boolean isModifiable = false;
  /**
   * Title and description can hold text, a string resource or a plural resource until binding,
   * when toString resolves them with the view's context.
   */
  private StringAttributeData description = new StringAttributeData(null);
  private StringAttributeData title = new StringAttributeData(null);
  private BiometricConfigurationItemView.ActionInterface actionInterface = null;
  private BiometricConfigurationItemView.OnTouchListener touchListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The row is registered with the controller first; addWithDebugValidation then records the
    // state that validateStateHasNotChangedSinceAdded later compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BiometricConfigurationItemView buildView(ViewGroup parent) {
    // The view is built in code, which is why layout and getDefaultLayout throw; it fills the
    // parent's width and is only as tall as its content.
    BiometricConfigurationItemView v = new BiometricConfigurationItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BiometricConfigurationItemView object, final int position) {
    // Runs before bind, so a setter called after addTo is reported with the row's position before
    // the stale state reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final BiometricConfigurationItemView object) {
    // Full bind: every attribute is pushed, null or not, because the view may still hold values
    // from another row.
    super.bind(object);
    object.setIcon(icon);
    object.showDragAndDrop(showDragAndDrop);
    // The title is resolved on every bind, so a resource-based title follows the resources of the
    // view's current context.
    object.setTitle(title.toString(object.getContext()));
    object.setDescription(description.toString(object.getContext()));
    object.setActionInterface(actionInterface);
    object.setTouchListener(touchListener);
    object.setIsModifiable(isModifiable);
  }

  @Override
  public void bind(final BiometricConfigurationItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // set.
    if (!(previousModel instanceof BiometricConfigurationItemViewModel_)) {
      bind(object);
      return;
    }
    BiometricConfigurationItemViewModel_ that = (BiometricConfigurationItemViewModel_) previousModel;
    super.bind(object);
    // Each attribute is set only when it differs from the previous model; if only the icon
    // changed, setIcon is the only setter called and the title and description are not resolved
    // again.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      object.setIcon(icon);
    }
    if (showDragAndDrop != that.showDragAndDrop) {
      object.showDragAndDrop(showDragAndDrop);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description.toString(object.getContext()));
    }
    // Callbacks are compared by null-ness alone, as in equals, so a callback is pushed only when
    // it is newly set or newly cleared.
    if ((actionInterface == null) != (that.actionInterface == null)) {
      object.setActionInterface(actionInterface);
    }
    if ((touchListener == null) != (that.touchListener == null)) {
      object.setTouchListener(touchListener);
    }
    if (isModifiable != that.isModifiable) {
      object.setIsModifiable(isModifiable);
    }
  }

  @Override
  public void handlePostBind(final BiometricConfigurationItemView object, int position) {
    // The listener runs before the check, so any change it makes to the model is reported as a
    // change made during the bind call.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BiometricConfigurationItemViewModel_ onBind(
      OnModelBoundListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener) {
    // Each setter calls onMutation before storing its value; this listener affects equality only
    // through whether it is set.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(BiometricConfigurationItemView object) {
    super.unbind(object);
    // The unbound listener still sees the view with this row's callbacks attached.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaching the callbacks stops a recycled view from calling this row's handlers while it
    // shows a different row.
    object.setActionInterface(null);
    object.setTouchListener(null);
  }

  public BiometricConfigurationItemViewModel_ onUnbind(
      OnModelUnboundListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BiometricConfigurationItemView object) {
    // The model's listener is told first, and the base model handles the new state afterwards.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BiometricConfigurationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BiometricConfigurationItemView object) {
    if (onModelVisibilityChangedListener != null) {
      // The listener receives both the fractions and the pixel sizes of the visible area before
      // the base model is told.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BiometricConfigurationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  public BiometricConfigurationItemViewModel_ icon(Integer icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public Integer icon() {
    return icon;
  }

  public BiometricConfigurationItemViewModel_ showDragAndDrop(boolean showDragAndDrop) {
    onMutation();
    this.showDragAndDrop = showDragAndDrop;
    return this;
  }

  public boolean showDragAndDrop() {
    return showDragAndDrop;
  }

  public BiometricConfigurationItemViewModel_ isModifiable(boolean isModifiable) {
    onMutation();
    this.isModifiable = isModifiable;
    return this;
  }

  public boolean isModifiable() {
    return isModifiable;
  }

  /**
   * Resolves the description with the given context, so a description set by resource id still
   * comes back as text.
   */
  public CharSequence getDescription(Context context) {
    return description.toString(context);
  }

  public BiometricConfigurationItemViewModel_ description(CharSequence description) {
    onMutation();
    this.description.setValue(description);
    return this;
  }

  /**
   * Each description setter replaces whatever was stored before, so the last one called wins.
   */
  public BiometricConfigurationItemViewModel_ description(int stringRes) {
    onMutation();
    this.description.setValue(stringRes);
    return this;
  }

  public BiometricConfigurationItemViewModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    this.description.setValue(stringRes, formatArgs);
    return this;
  }

  public BiometricConfigurationItemViewModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.description.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  public BiometricConfigurationItemViewModel_ title(CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  public BiometricConfigurationItemViewModel_ title(int stringRes) {
    onMutation();
    this.title.setValue(stringRes);
    return this;
  }

  public BiometricConfigurationItemViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  public BiometricConfigurationItemViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public BiometricConfigurationItemViewModel_ actionInterface(
      BiometricConfigurationItemView.ActionInterface actionInterface) {
    onMutation();
    this.actionInterface = actionInterface;
    return this;
  }

  public BiometricConfigurationItemView.ActionInterface actionInterface() {
    return actionInterface;
  }

  public BiometricConfigurationItemViewModel_ touchListener(
      BiometricConfigurationItemView.OnTouchListener touchListener) {
    onMutation();
    this.touchListener = touchListener;
    return this;
  }

  public BiometricConfigurationItemView.OnTouchListener touchListener() {
    return touchListener;
  }

  @Override
  public BiometricConfigurationItemViewModel_ id(long id) {
    // The id overloads delegate to the base model and return this type so that chained calls keep
    // access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ layout(int layoutRes) {
    // Throws for any layoutRes, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BiometricConfigurationItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BiometricConfigurationItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BiometricConfigurationItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    icon = null;
    showDragAndDrop = false;
    isModifiable = false;
    description = new StringAttributeData(null);
    title = new StringAttributeData(null);
    actionInterface = null;
    touchListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Any two rows are equal when their base state, icon, flags and text match, whatever handlers
    // they carry, as long as each listener and callback is either set on both or missing on both.
    if (o == this) return true;
    if (!(o instanceof BiometricConfigurationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    BiometricConfigurationItemViewModel_ that = (BiometricConfigurationItemViewModel_) o;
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
    // Display attributes are compared by value, so a change to any of them makes the models
    // unequal and causes a rebind.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (showDragAndDrop != that.showDragAndDrop) {
      return false;
    }
    if (isModifiable != that.isModifiable) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((actionInterface == null) != (that.actionInterface == null)) {
      return false;
    }
    if ((touchListener == null) != (that.touchListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals with a multiplier of 31; listeners and
    // callbacks add 1 when present and 0 when absent, so equal models always hash alike, and two
    // rows that differ only by having touchListener set end one apart.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (showDragAndDrop ? 1 : 0);
    result = 31 * result + (isModifiable ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (actionInterface != null ? 1 : 0);
    result = 31 * result + (touchListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the display attributes and callbacks but not the four lifecycle listeners, then
    // appends the base model's text.
    return "BiometricConfigurationItemViewModel_{"
        + "icon_Integer=" + icon
        + ", showDragAndDrop_Boolean=" + showDragAndDrop
        + ", isModifiable_Boolean=" + isModifiable
        + ", description_StringAttributeData=" + description
        + ", title_StringAttributeData=" + title
        + ", actionInterface_ActionInterface=" + actionInterface
        + ", touchListener_OnTouchListener=" + touchListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes a full line: with a totalSpanCount of 3 this returns 3, whatever
    // position and itemCount are.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed type is returned because there is no layout resource to derive one from; every
    // instance of this model reports type 0.
    return 0;
  }
}
