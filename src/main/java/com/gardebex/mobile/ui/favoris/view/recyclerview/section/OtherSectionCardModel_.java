/*
 * Describes one full-width list item whose only attribute, a required text, is shown on an
 * OtherSectionCard view. The text setters store the value in a StringAttributeData and set bit 0
 * of a BitSet, and addTo refuses the model when that bit is not set. Binding resolves the text
 * against the view's Context; when the previous model is of the same class, setText is skipped if
 * the text is equal. The bound, unbound and visibility listeners are optional and are called when
 * their events occur. equals and hashCode use only whether each listener is present, plus the
 * text, so replacing one non-null listener with another does not count as a change.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.section;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.gardebex.mobile.R;

import java.util.BitSet;

public class OtherSectionCardModel_ extends EpoxyModel<OtherSectionCard> implements GeneratedModel<OtherSectionCard>, OtherSectionCardModelBuilder {
  private OnModelBoundListener<OtherSectionCardModel_, OtherSectionCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OtherSectionCardModel_, OtherSectionCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OtherSectionCardModel_, OtherSectionCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OtherSectionCardModel_, OtherSectionCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is used: any of the four text setters sets it, and reset clears it. It tracks
   * whether a value was given, not what the value is.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Can hold a plain CharSequence, a string resource, a formatted string resource or a plural
   * resource. It is turned into text only when a Context is supplied, at bind time or in getText.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model has been handed to the controller. It fails whenever no text
    // setter was called since construction or since the last reset.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OtherSectionCard object, final int position) {
    // Throws if the model's state changed between addTo and this bind, for example because a
    // setter was called after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final OtherSectionCard object) {
    super.bind(object);
    // Resource-based values are looked up with the view's own Context on every full bind, so they
    // follow that Context's configuration.
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final OtherSectionCard object, EpoxyModel previousModel) {
    // instanceof is false for null and for other model classes, so in both cases the view gets a
    // full bind.
    if (!(previousModel instanceof OtherSectionCardModel_)) {
      bind(object);
      return;
    }
    OtherSectionCardModel_ that = (OtherSectionCardModel_) previousModel;
    super.bind(object);

    // setText is called only when the text differs from the previous model's text. Example: both
    // models hold the same resource id, so equals is true and the view is left alone.
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final OtherSectionCard object,
      int position) {
    // The listener runs before the second state check. A listener that changes this model during
    // bind therefore makes the check below throw.
    OnModelBoundListener<OtherSectionCardModel_, OtherSectionCard> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherSectionCardModel_ onBind(
      OnModelBoundListener<OtherSectionCardModel_, OtherSectionCard> listener) {
    // Calling onMutation first lets EpoxyModel detect that the model changed after it was added to
    // a controller. Every setter here does the same.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OtherSectionCard object) {
    super.unbind(object);
    OnModelUnboundListener<OtherSectionCardModel_, OtherSectionCard> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public OtherSectionCardModel_ onUnbind(
      OnModelUnboundListener<OtherSectionCardModel_, OtherSectionCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OtherSectionCard object) {
    OnModelVisibilityStateChangedListener<OtherSectionCardModel_, OtherSectionCard> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is called before the base class handles the same visibility event.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherSectionCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherSectionCardModel_, OtherSectionCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OtherSectionCard object) {
    OnModelVisibilityChangedListener<OtherSectionCardModel_, OtherSectionCard> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherSectionCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherSectionCardModel_, OtherSectionCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count whatever the position, so in a grid the card always takes a
    // whole row.
    return totalSpanCount;
  }

  /**
   * Resolves the stored text with the given Context, so the same model can produce different
   * strings under different configurations.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public OtherSectionCardModel_ text(CharSequence text) {
    onMutation();
    // The bit is set before the null check. A null argument throws but still leaves the attribute
    // marked as assigned, with the previous text kept.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public OtherSectionCardModel_ text(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // The resource id is not checked here; it is resolved only when the model is bound or getText
    // is called.
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public OtherSectionCardModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OtherSectionCardModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // Which plural form is used is decided from quantity when the text is resolved, not here.
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called with another resource.
    return R.layout.list_item_other_section_card;
  }

  @Override
  public OtherSectionCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OtherSectionCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherSectionCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherSectionCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherSectionCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherSectionCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherSectionCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OtherSectionCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OtherSectionCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherSectionCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherSectionCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OtherSectionCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    // A new holder drops any earlier value, so a reused model must have its text set again before
    // addTo accepts it.
    this.text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OtherSectionCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OtherSectionCardModel_ that = (OtherSectionCardModel_) o;
    // Listeners are compared only by null or non-null. Two models with different, non-null bound
    // listeners are equal, so changing just the listener triggers no rebind.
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
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 0 or 1, which matches equals. Example: base hash h, no listeners and
    // text hash t give h·31^5 + t.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the text holder and then adds the base model's own description.
    return "OtherSectionCardModel_{"
        + "text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }
}
