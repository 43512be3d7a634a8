/*
 * Epoxy model that creates a MyHomeRhnStartedCard in code and pushes six attributes into it when
 * bound: title, description, option label, image resource, image visibility flag and item
 * listener. Each setter calls onMutation() before storing its value, which lets Epoxy catch a
 * change made after the model was added to a controller. handlePreBind and handlePostBind then
 * check that nothing changed around the bind. When Epoxy supplies a previous model of the same
 * class, bind writes only the attributes that differ from it. Listeners are optional and are
 * compared only by whether they are set.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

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
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem;

public class MyHomeRhnStartedCardModel_ extends EpoxyModel<MyHomeRhnStartedCard> implements GeneratedModel<MyHomeRhnStartedCard>, MyHomeRhnStartedCardModelBuilder {
  /**
   * Optional Epoxy lifecycle callbacks; each is called only when non-null, and equals and hashCode
   * look only at whether it is set, not at which instance it is.
   */
  private OnModelBoundListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Handed to the view on bind and cleared from it on unbind; like the lifecycle callbacks, it is
   * compared only by presence.
   */
  private Base1OptionItem.Base1OptionItemListener itemListener_Base1OptionItemListener = null;
  /**
   * Each text attribute holds either a literal CharSequence or a string or plural resource with
   * format args, and is turned into text only at bind time against the view's Context.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData optionLabel_StringAttributeData = new StringAttributeData(null);
  /**
   * Stays null until imageResource(...) is called, and is then passed unchanged to the view's
   * setImageResource.
   */
  private Integer imageResource_Integer = null;
  /**
   * False unless visibilityImageResource(true) is called; reset() restores false.
   */
  private boolean visibilityImageResource_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the validation in handlePreBind and
    // handlePostBind has a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public MyHomeRhnStartedCard buildView(ViewGroup parent) {
    // The view is built in code, so it needs layout params here: full parent width and a height
    // that wraps its content. With no layout resource, layout() and getDefaultLayout() throw
    // instead.
    MyHomeRhnStartedCard v = new MyHomeRhnStartedCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeRhnStartedCard object,
      final int position) {
    // Fails if any setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeRhnStartedCard object) {
    // Full bind writes every attribute whatever the view held before; text is resolved with the
    // view's own Context, so a resource id becomes a string from its resources.
    super.bind(object);
    object.visibilityImageResource(visibilityImageResource_Boolean);
    object.setItemListener(itemListener_Base1OptionItemListener);
    object.setOptionLabel(optionLabel_StringAttributeData.toString(object.getContext()));
    object.setImageResource(imageResource_Integer);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(final MyHomeRhnStartedCard object, EpoxyModel previousModel) {
    // With no comparable previous model there is nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof MyHomeRhnStartedCardModel_)) {
      bind(object);
      return;
    }
    MyHomeRhnStartedCardModel_ that = (MyHomeRhnStartedCardModel_) previousModel;
    super.bind(object);
    
    boolean visibilityImageResource_Boolean = this.visibilityImageResource_Boolean;
    if (visibilityImageResource_Boolean != that.visibilityImageResource_Boolean) {
      object.visibilityImageResource(this.visibilityImageResource_Boolean);
    }
    Base1OptionItem.Base1OptionItemListener itemListener_Base1OptionItemListener = this.itemListener_Base1OptionItemListener;
    // Uses the same presence-only test as equals, so the view's listener is written only when one
    // model has a listener and the other does not.
    if ((itemListener_Base1OptionItemListener == null) != (that.itemListener_Base1OptionItemListener == null)) {
      object.setItemListener(this.itemListener_Base1OptionItemListener);
    }
    // Each text check uses StringAttributeData.equals, the same test equals uses; for example, a
    // previous title "A" and a new title "B" calls setTitle, while an unchanged option label is
    // skipped.
    if (optionLabel_StringAttributeData != null ? !optionLabel_StringAttributeData.equals(that.optionLabel_StringAttributeData) : that.optionLabel_StringAttributeData != null) {
      object.setOptionLabel(optionLabel_StringAttributeData.toString(object.getContext()));
    }
    // Integer is compared with equals, so two distinct boxed objects holding the same resource id
    // count as unchanged.
    if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
      object.setImageResource(imageResource_Integer);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final MyHomeRhnStartedCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before validation, so a change the listener makes to this model is
      // caught by the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeRhnStartedCardModel_ onBind(
      OnModelBoundListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelBoundListener) {
    // Every setter follows this pattern: onMutation() first, then the assignment, then return this
    // so calls can be chained.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MyHomeRhnStartedCard object) {
    super.unbind(object);
    // The unbound listener sees the view before its item listener is cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from calling back into a listener that an
    // earlier model set.
    object.setItemListener(null);
  }

  @Override
  public MyHomeRhnStartedCardModel_ onUnbind(
      OnModelUnboundListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyHomeRhnStartedCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener runs before the base class hook, in both visibility callbacks.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeRhnStartedCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeRhnStartedCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeRhnStartedCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ itemListener(
      Base1OptionItem.Base1OptionItemListener itemListener) {
    onMutation();
    this.itemListener_Base1OptionItemListener = itemListener;
    return this;
  }

  public Base1OptionItem.Base1OptionItemListener itemListener() {
    return itemListener_Base1OptionItemListener;
  }

  public CharSequence getDescription(Context context) {
    // Needs a Context because the stored value may be a resource id; a literal CharSequence is
    // returned as set.
    return description_StringAttributeData.toString(context);
  }

  @Override
  public MyHomeRhnStartedCardModel_ description(CharSequence description) {
    onMutation();
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ description(int stringRes) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ descriptionQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public MyHomeRhnStartedCardModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOptionLabel(Context context) {
    return optionLabel_StringAttributeData.toString(context);
  }

  @Override
  public MyHomeRhnStartedCardModel_ optionLabel(CharSequence optionLabel) {
    onMutation();
    this.optionLabel_StringAttributeData.setValue(optionLabel);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ optionLabel(int stringRes) {
    onMutation();
    this.optionLabel_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ optionLabel(int stringRes, Object... formatArgs) {
    onMutation();
    this.optionLabel_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ optionLabelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.optionLabel_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ imageResource(Integer imageResource) {
    onMutation();
    this.imageResource_Integer = imageResource;
    return this;
  }

  public Integer imageResource() {
    return imageResource_Integer;
  }

  @Override
  public MyHomeRhnStartedCardModel_ visibilityImageResource(boolean visibilityImageResource) {
    onMutation();
    this.visibilityImageResource_Boolean = visibilityImageResource;
    return this;
  }

  public boolean visibilityImageResource() {
    return visibilityImageResource_Boolean;
  }

  @Override
  public MyHomeRhnStartedCardModel_ id(long id) {
    super.id(id);
   return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ layout(int layoutRes) {
    // Always throws, because this model creates its view in buildView rather than inflating a
    // layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeRhnStartedCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeRhnStartedCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeRhnStartedCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    itemListener_Base1OptionItemListener = null;
    description_StringAttributeData = new StringAttributeData(null);
    title_StringAttributeData = new StringAttributeData(null);
    optionLabel_StringAttributeData = new StringAttributeData(null);
    imageResource_Integer = null;
    visibilityImageResource_Boolean = false;
    // The base model is reset after this class's own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyHomeRhnStartedCardModel_)) return false;
    // Base state, such as id and shown flag, must match before any attribute is compared.
    if (!super.equals(o)) return false;
    MyHomeRhnStartedCardModel_ that = (MyHomeRhnStartedCardModel_) o;
    // Listeners are compared only by presence, so two models holding different listener instances
    // still compare equal.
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
    if ((itemListener_Base1OptionItemListener == null) != (that.itemListener_Base1OptionItemListener == null)) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (optionLabel_StringAttributeData != null ? !optionLabel_StringAttributeData.equals(that.optionLabel_StringAttributeData) : that.optionLabel_StringAttributeData != null) {
      return false;
    }
    if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
      return false;
    }
    // Checked last, after all the object fields; any difference in any field makes the models
    // unequal.
    if (visibilityImageResource_Boolean != that.visibilityImageResource_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals; each listener adds 1 or 0, which keeps hashCode
    // consistent with the presence-only comparison.
    int result = super.hashCode();
    // For example, with only the item listener set, the five listener steps fold in 0, 0, 0, 0 and
    // 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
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
    // The four lifecycle listeners are left out; only the item listener and the card's attributes
    // are printed, followed by the base description.
    return "MyHomeRhnStartedCardModel_{"
        + "itemListener_Base1OptionItemListener=" + itemListener_Base1OptionItemListener
        + ", description_StringAttributeData=" + description_StringAttributeData
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", optionLabel_StringAttributeData=" + optionLabel_StringAttributeData
        + ", imageResource_Integer=" + imageResource_Integer
        + ", visibilityImageResource_Boolean=" + visibilityImageResource_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card takes the whole row: in a grid of 2 columns it returns 2, and in a grid of 3 it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
