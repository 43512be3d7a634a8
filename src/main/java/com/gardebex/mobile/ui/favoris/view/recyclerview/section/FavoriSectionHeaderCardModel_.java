/*
 * Connects a FavoriSectionHeaderCard to an Epoxy list through a model whose one required attribute
 * is its text, held as StringAttributeData so literal text and string or plural resources are
 * resolved against the view's Context at bind time. Setters call onMutation and mark the text as
 * assigned in a BitSet, and addTo rejects the model if no text was set. handlePreBind and
 * handlePostBind bracket bind to check the model was not altered, and the diffing bind touches the
 * view only when the text differs. Equality, hashing and full-row span size drive how the list
 * diffs and lays out the header.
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

public class FavoriSectionHeaderCardModel_ extends EpoxyModel<FavoriSectionHeaderCard> implements GeneratedModel<FavoriSectionHeaderCard>, FavoriSectionHeaderCardModelBuilder {
  private OnModelBoundListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by every text overload and cleared by reset; addTo reads it to enforce that text
   * was supplied.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds whichever text form was last set; bind, getText, equals and hashCode all work from it.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws IllegalStateException when no text overload has been called since construction or the
    // last reset.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FavoriSectionHeaderCard object,
      final int position) {
    // Before bind, the base model checks that the state recorded when this model was added still
    // holds, which catches setters called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FavoriSectionHeaderCard object) {
    super.bind(object);
    // Resolving with the view's own Context turns a resource id into text at this point. For
    // example, a string resource with format args becomes the formatted string.
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final FavoriSectionHeaderCard object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof FavoriSectionHeaderCardModel_)) {
      bind(object);
      return;
    }
    FavoriSectionHeaderCardModel_ that = (FavoriSectionHeaderCardModel_) previousModel;
    super.bind(object);
    // The field is assigned at construction and on reset, so this reduces to equals. If both
    // models hold the same string resource and args, setText is skipped and the view keeps its
    // current text.
    if ((this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final FavoriSectionHeaderCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is populated, and the check that follows fails if
      // anything changed this model during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FavoriSectionHeaderCardModel_ onBind(
      OnModelBoundListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> listener) {
    // Each setter calls onMutation before writing, which lets the base model detect changes to a
    // model that has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FavoriSectionHeaderCard object) {
    super.unbind(object);
    // Unbinding runs the base model first and then the unbound listener. The visibility callbacks
    // below do the reverse, notifying the listener first.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FavoriSectionHeaderCardModel_ onUnbind(
      OnModelUnboundListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FavoriSectionHeaderCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new visibility state before the base model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FavoriSectionHeaderCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FavoriSectionHeaderCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FavoriSectionHeaderCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoriSectionHeaderCardModel_, FavoriSectionHeaderCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the text anew with the given Context on each call, rather than returning what bind
   * displayed.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public FavoriSectionHeaderCardModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Null literal text is rejected with IllegalArgumentException. The int overloads have no such
    // check because a resource id cannot be null.
    if(text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity picks the plural form when the text is resolved, with formatArgs filling the
    // placeholders. For example, in English 1 selects the one form and 3 the other form.
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ id(long id) {
    // The id, layout, span size and show/hide overrides only delegate to EpoxyModel. They narrow
    // the return type so chained calls keep this model's own setters available.
    super.id(id);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FavoriSectionHeaderCardModel_ reset() {
    // Drops the listeners, clears the assigned bit and starts a fresh StringAttributeData before
    // the base reset. A reused model must therefore get text again, or addTo will throw.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavoriSectionHeaderCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FavoriSectionHeaderCardModel_ that = (FavoriSectionHeaderCardModel_) o;
    // Listeners count only by presence: two models with different non-null listeners compare
    // equal. So swapping one listener for another does not, on its own, make the list rebind.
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
    if ((this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals so equal models hash alike: each listener adds 1 when set and 0 when not, and
    // the text adds its own hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the text is listed; the listeners are left out, and the base model's fields are
    // appended after.
    return "FavoriSectionHeaderCardModel_{"
        + "text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout used when no layout override is given.
    return R.layout.list_item_favorite_section_card;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the header fill a whole row in a grid layout, for
    // example 3 of 3 spans.
    return totalSpanCount;
  }
}
