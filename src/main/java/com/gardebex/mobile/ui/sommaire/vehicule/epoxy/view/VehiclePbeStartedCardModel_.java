/*
 * Describes one card in an Epoxy RecyclerView list and applies its values to a
 * VehiclePbeStartedCard view that it builds in code. Chained setters store a UiPbe, an item
 * listener, three text values, an image resource and an image-visibility flag, and each setter
 * first calls onMutation. On bind the values are pushed to the view, either all of them or only
 * those that differ from the previous model. The equals and hashCode methods drive Epoxy's diffing
 * and the check that a model is not changed after it is added to a controller. Optional listeners
 * are called around bind, unbind and visibility changes.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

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
import com.gardebex.mobile.data.model.dragon.UiPbe;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem;

public class VehiclePbeStartedCardModel_ extends EpoxyModel<VehiclePbeStartedCard> implements GeneratedModel<VehiclePbeStartedCard>, VehiclePbeStartedCardModelBuilder {
  /**
   * Each of the four callback fields counts in equals and hashCode only by being null or not. Two
   * models with different listener instances therefore compare equal.
   */
  private OnModelBoundListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private UiPbe uiPbe_UiPbe = null;
  private Base1OptionItem.Base1OptionItemListener itemListener_Base1OptionItemListener = null;
  /**
   * Each text field holds one value at a time: a plain CharSequence, a string resource, a
   * formatted resource or a plural resource. That value is turned into text against a Context only
   * when bind or a getter asks for it.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData optionLabel_StringAttributeData = new StringAttributeData(null);
  /**
   * This may stay null and is passed to the view as is.
   */
  private Integer imageResource_Integer = null;
  private boolean visibilityImageResource_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call attaches the model to the controller. The validation call records the current
    // hashCode, which later checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public VehiclePbeStartedCard buildView(ViewGroup parent) {
    // The view takes the parent's Context, fills the parent's width and wraps its height.
    VehiclePbeStartedCard v = new VehiclePbeStartedCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VehiclePbeStartedCard object,
      final int position) {
    // This compares the hash recorded in addTo with the current one. Any setter called between
    // adding and binding changes the hash and causes the failure with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VehiclePbeStartedCard object) {
    // A full bind sets every attribute, nulls included, so a recycled view keeps none of another
    // model's values.
    super.bind(object);
    object.setUiPbe(uiPbe_UiPbe);
    object.visibilityImageResource(visibilityImageResource_Boolean);
    object.setItemListener(itemListener_Base1OptionItemListener);
    // Resource-backed text is resolved with the view's own Context at this point.
    object.setOptionLabel(optionLabel_StringAttributeData.toString(object.getContext()));
    object.setImageResource(imageResource_Integer);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));

  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(final VehiclePbeStartedCard object, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so a first bind or a change of model type falls
    // back to the full bind.
    if (!(previousModel instanceof VehiclePbeStartedCardModel_)) {
      bind(object);
      return;
    }
    VehiclePbeStartedCardModel_ that = (VehiclePbeStartedCardModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model's value. For example,
    // if only the title changed, only setTitle runs on the view.
    if ((uiPbe_UiPbe != null ? !uiPbe_UiPbe.equals(that.uiPbe_UiPbe) : that.uiPbe_UiPbe != null)) {
      object.setUiPbe(uiPbe_UiPbe);
    }
    if (visibilityImageResource_Boolean != that.visibilityImageResource_Boolean) {
      object.visibilityImageResource(visibilityImageResource_Boolean);
    }
    // This checks only whether a listener is present, as equals does. Replacing one non-null
    // listener with another non-null one skips setItemListener, and the view keeps its current
    // listener.
    if ((itemListener_Base1OptionItemListener == null) != (that.itemListener_Base1OptionItemListener == null)) {
      object.setItemListener(itemListener_Base1OptionItemListener);
    }
    // StringAttributeData equality compares the stored value and its arguments. The same resource
    // id with the same arguments counts as unchanged, and the text is not resolved again.
    if ((optionLabel_StringAttributeData != null ? !optionLabel_StringAttributeData.equals(that.optionLabel_StringAttributeData) : that.optionLabel_StringAttributeData != null)) {
      object.setOptionLabel(optionLabel_StringAttributeData.toString(object.getContext()));
    }
    if ((imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null)) {
      object.setImageResource(imageResource_Integer);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final VehiclePbeStartedCard object, int position) {
    // The bound listener runs before the state check. A listener that calls a setter on this model
    // therefore triggers the exception below.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehiclePbeStartedCardModel_ onBind(
      OnModelBoundListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener) {
    // Through onMutation Epoxy can reject changes made after the model was added to a controller.
    // Setting a listener follows the same rule as the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VehiclePbeStartedCard object) {
    super.unbind(object);
    // The user's unbind callback runs first. After that the item listener is cleared on the view,
    // so a recycled view keeps no callback from this model.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setItemListener(null);
  }

  @Override
  public VehiclePbeStartedCardModel_ onUnbind(
      OnModelUnboundListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final VehiclePbeStartedCard object) {
    // The user listener is told of the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehiclePbeStartedCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public  void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VehiclePbeStartedCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VehiclePbeStartedCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ uiPbe(UiPbe uiPbe) {
    // Every data setter follows the same order: onMutation, then store, then return this for
    // chaining.
    onMutation();
    this.uiPbe_UiPbe = uiPbe;
    return this;
  }

  public UiPbe uiPbe() {
    return uiPbe_UiPbe;
  }

  @Override
  public VehiclePbeStartedCardModel_ itemListener(
      Base1OptionItem.Base1OptionItemListener itemListener) {
    onMutation();
    this.itemListener_Base1OptionItemListener = itemListener;
    return this;
  }

  public Base1OptionItem.Base1OptionItemListener itemListener() {
    return itemListener_Base1OptionItemListener;
  }

  public CharSequence getDescription(Context context) {
    // Resolves the text with the given Context, the same way bind does with the view's Context.
    return description_StringAttributeData.toString(context);
  }

  @Override
  public VehiclePbeStartedCardModel_ description(CharSequence description) {
    onMutation();
    // Each setValue call replaces whatever form of value was stored before. A plain string set
    // after a resource id wins, and the reverse also holds.
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ description(int stringRes) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ description(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ descriptionQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // The plural resource's form is picked by quantity. For instance, quantity 1 and quantity 3
    // can give different wording from the same pluralRes, with formatArgs filled in afterwards.
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public VehiclePbeStartedCardModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Works like the description variant. The title text is resolved from pluralRes and quantity
    // only at bind time.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOptionLabel(Context context) {
    return optionLabel_StringAttributeData.toString(context);
  }

  @Override
  public VehiclePbeStartedCardModel_ optionLabel(CharSequence optionLabel) {
    onMutation();
    this.optionLabel_StringAttributeData.setValue(optionLabel);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ optionLabel(int stringRes) {
    onMutation();
    this.optionLabel_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ optionLabel(int stringRes, Object... formatArgs) {
    onMutation();
    this.optionLabel_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ optionLabelQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // Works like the description variant, but for the option label shown by the card.
    this.optionLabel_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ imageResource(Integer imageResource) {
    // Null is accepted, and bind then passes null to setImageResource.
    onMutation();
    this.imageResource_Integer = imageResource;
    return this;
  }

  public Integer imageResource() {
    return imageResource_Integer;
  }

  @Override
  public VehiclePbeStartedCardModel_ visibilityImageResource(boolean visibilityImageResource) {
    // This flag defaults to false and is applied on every full bind.
    onMutation();
    this.visibilityImageResource_Boolean = visibilityImageResource;
    return this;
  }

  public boolean visibilityImageResource() {
    return visibilityImageResource_Boolean;
  }

  @Override
  public VehiclePbeStartedCardModel_ id(long id) {
    // Each id overload hands its values to EpoxyModel to form the stable id that diffing uses.
    // Each one then returns this so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ layout(int layoutRes) {
    // The view comes from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehiclePbeStartedCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Stores the callback in EpoxyModel and returns this for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehiclePbeStartedCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Like layout, this always throws, because no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VehiclePbeStartedCardModel_ reset() {
    // Restores every field to its starting default. The text fields get new StringAttributeData
    // instances rather than having their values cleared. The base class is reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    uiPbe_UiPbe = null;
    itemListener_Base1OptionItemListener = null;
    description_StringAttributeData = new StringAttributeData(null);
    title_StringAttributeData = new StringAttributeData(null);
    optionLabel_StringAttributeData = new StringAttributeData(null);
    imageResource_Integer = null;
    visibilityImageResource_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument fails instanceof here, so equals(null) returns false.
    if (!(o instanceof VehiclePbeStartedCardModel_)) {
      return false;
    }
    // The base comparison runs before any field is read and covers state held by EpoxyModel.
    if (!super.equals(o)) {
      return false;
    }

    VehiclePbeStartedCardModel_ that = (VehiclePbeStartedCardModel_) o;

    // The listeners are compared only by presence, which matches hashCode. This keeps the hash
    // check in handlePreBind consistent with this method.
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
    if ((uiPbe_UiPbe != null ? !uiPbe_UiPbe.equals(that.uiPbe_UiPbe) : that.uiPbe_UiPbe != null)) {
      return false;
    }
    if ((itemListener_Base1OptionItemListener == null) != (that.itemListener_Base1OptionItemListener == null)) {
      return false;
    }
    // The text fields are compared through StringAttributeData, so an unresolved resource id is
    // compared by value and never turned into text here.
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((optionLabel_StringAttributeData != null ? !optionLabel_StringAttributeData.equals(that.optionLabel_StringAttributeData) : that.optionLabel_StringAttributeData != null)) {
      return false;
    }
    if ((imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null)) {
      return false;
    }
    if (visibilityImageResource_Boolean != that.visibilityImageResource_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash, and each step computes 31 * result + part. Listeners add 1 or 0,
    // so for a base hash of 1 and a present bound listener the first step gives 31 * 1 + 1 = 32,
    // whichever listener instance it is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiPbe_UiPbe != null ? uiPbe_UiPbe.hashCode() : 0);
    result = 31 * result + (itemListener_Base1OptionItemListener != null ? 1 : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (optionLabel_StringAttributeData != null ? optionLabel_StringAttributeData.hashCode() : 0);
    result = 31 * result + (imageResource_Integer != null ? imageResource_Integer.hashCode() : 0);
    result = 31 * result + (visibilityImageResource_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four bound, unbound and visibility callbacks are left out of this text. The base class's
    // text is appended after the closing brace.
    return "VehiclePbeStartedCardModel_{" +
        "uiPbe_UiPbe=" + uiPbe_UiPbe +
        ", itemListener_Base1OptionItemListener=" + itemListener_Base1OptionItemListener +
        ", description_StringAttributeData=" + description_StringAttributeData +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", optionLabel_StringAttributeData=" + optionLabel_StringAttributeData +
        ", imageResource_Integer=" + imageResource_Integer +
        ", visibilityImageResource_Boolean=" + visibilityImageResource_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes the whole row. For example, with a totalSpanCount of 2 it returns 2,
    // at any position and item count.
    return totalSpanCount;
  }

  // Programmatic views have no layout resource, so a fixed view type is used.
  @Override
  protected int getViewType() {
    return 0;
  }
}
