/*
 * Epoxy model that builds a DsdAlertMessage view in code and pushes three attributes into it:
 * message, margins and type. Each setter records its value and calls onMutation, so the base class
 * can catch changes made after the model is added to a controller. addTo then checks that the
 * required attributes were set. During binding, the full bind applies every attribute, while the
 * diffing bind compares with the previous model and touches only the changed ones. equals and
 * hashCode use the same attributes, so Epoxy can tell when a rebind is needed.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum;

import java.util.BitSet;

public class DsdAlertMessageModel_ extends EpoxyModel<DsdAlertMessage> implements GeneratedModel<DsdAlertMessage>, DsdAlertMessageModelBuilder {
  private OnModelBoundListener<DsdAlertMessageModel_, DsdAlertMessage> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DsdAlertMessageModel_, DsdAlertMessage> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DsdAlertMessageModel_, DsdAlertMessage> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DsdAlertMessageModel_, DsdAlertMessage> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required setters ran: bit 0 for message and bit 2 for type. margins has a default
   * and sets no bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private String message_String;
  private boolean margins_Boolean = false;
  private TypeMessageEnum type_TypeMessageEnum;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setType");
    }
  }

  @Override
  public DsdAlertMessage buildView(ViewGroup parent) {
    // No layout resource is used: the view is built directly with full-width, content-height
    // margin params, which is why layout and getDefaultLayout throw.
    DsdAlertMessage v = new DsdAlertMessage(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DsdAlertMessage object, final int position) {
    // Fails if any attribute changed after the model was added, because the base class compares
    // against the state captured at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final DsdAlertMessage object) {
    // The full bind applies all three attributes every time, margins first, then message, then
    // type.
    super.bind(object);
    object.setMargins(margins_Boolean);
    object.setMessage(message_String);
    object.setType(type_TypeMessageEnum);
  }

  @Override
  public void bind(final DsdAlertMessage object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(previousModel instanceof DsdAlertMessageModel_)) {
      bind(object);
      return;
    }
    DsdAlertMessageModel_ that = (DsdAlertMessageModel_) previousModel;
    super.bind(object);
    if (margins_Boolean != that.margins_Boolean) {
      object.setMargins(margins_Boolean);
    }
    // Null-safe comparisons call a setter only when its value differs. Example: previous message
    // "A" with margins false, new message "B" with margins false and the same type, so only
    // setMessage runs.
    if (message_String != null ? !message_String.equals(that.message_String) : that.message_String != null) {
      object.setMessage(message_String);
    }
    if (type_TypeMessageEnum != null ? !type_TypeMessageEnum.equals(that.type_TypeMessageEnum) : that.type_TypeMessageEnum != null) {
      object.setType(type_TypeMessageEnum);
    }
  }

  @Override
  public void handlePostBind(final DsdAlertMessage object, int position) {
    // The listener runs before the check, so a listener that changes this model makes the check
    // throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DsdAlertMessageModel_ onBind(
      OnModelBoundListener<DsdAlertMessageModel_, DsdAlertMessage> listener) {
    // onMutation runs before the assignment so the base class can reject the change before any
    // state is touched; the other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DsdAlertMessage object) {
    // The unbind listener runs after the base unbind, while the visibility callbacks below run the
    // listener first and then the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DsdAlertMessageModel_ onUnbind(
      OnModelUnboundListener<DsdAlertMessageModel_, DsdAlertMessage> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DsdAlertMessage object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DsdAlertMessageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DsdAlertMessageModel_, DsdAlertMessage> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DsdAlertMessage object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DsdAlertMessageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DsdAlertMessageModel_, DsdAlertMessage> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DsdAlertMessageModel_ message(java.lang.String message) {
    // Null is rejected before the bit or the value changes, so a failed call leaves the model as
    // it was.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }

    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.message_String = message;
    return this;
  }

  public java.lang.String message() {
    return message_String;
  }

  @Override
  public DsdAlertMessageModel_ margins(boolean margins) {
    // margins is optional, so no required bit is set.
    this.onMutation();
    this.margins_Boolean = margins;
    return this;
  }

  public boolean margins() {
    return margins_Boolean;
  }

  @Override
  public DsdAlertMessageModel_ type(TypeMessageEnum type) {
    if (type == null) {
      throw new IllegalArgumentException("type cannot be null");
    }

    assignedAttributes_epoxyGeneratedModel.set(2);
    this.onMutation();
    this.type_TypeMessageEnum = type;
    return this;
  }

  public TypeMessageEnum type() {
    return type_TypeMessageEnum;
  }

  @Override
  public DsdAlertMessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DsdAlertMessageModel_ id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DsdAlertMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DsdAlertMessageModel_ id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DsdAlertMessageModel_ id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DsdAlertMessageModel_ id(java.lang.CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DsdAlertMessageModel_ layout(int layoutRes) {
    // The view is built in code, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DsdAlertMessageModel_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row width: in a 3-span grid the result is 3 for every position. A
    // callback passed to spanSizeOverride is consulted by the base class ahead of this method.
    return totalSpanCount;
  }

  @Override
  public DsdAlertMessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DsdAlertMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DsdAlertMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout ID because this model has no layout resource.
    return 0;
  }

  @Override
  public DsdAlertMessageModel_ reset() {
    // Restores every field to its initial value, including the default false for margins and the
    // cleared required bits, before the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.message_String = null;
    this.margins_Boolean = false;
    this.type_TypeMessageEnum = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DsdAlertMessageModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DsdAlertMessageModel_ that = (DsdAlertMessageModel_) o;
    // Listeners count only by presence, so two models that differ just in which non-null bound
    // listener they hold compare equal and are treated as unchanged.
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
    if (message_String != null ? !message_String.equals(that.message_String) : that.message_String != null) {
      return false;
    }
    if (margins_Boolean != that.margins_Boolean) {
      return false;
    }
    if (type_TypeMessageEnum != null ? !type_TypeMessageEnum.equals(that.type_TypeMessageEnum) : that.type_TypeMessageEnum != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener's presence adds 1 or 0, and the attributes add their own
    // hashes, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message_String != null ? message_String.hashCode() : 0);
    result = 31 * result + (margins_Boolean ? 1 : 0);
    result = 31 * result + (type_TypeMessageEnum != null ? type_TypeMessageEnum.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three attributes and the base description appear.
    return "DsdAlertMessageModel_{" +
        "message_String=" + message_String +
        ", margins_Boolean=" + margins_Boolean +
        ", type_TypeMessageEnum=" + type_TypeMessageEnum +
        "}" + super.toString();
  }
}
