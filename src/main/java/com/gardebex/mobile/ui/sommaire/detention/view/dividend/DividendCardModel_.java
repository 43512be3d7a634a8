/*
 * Describes one full-width card in an Epoxy list: a required description, an optional title, two
 * option labels, a nullable image resource and an item listener for the card's options. The
 * controller-building code calls the chained setters, then addTo registers the model and checks
 * that description was given. Epoxy then calls buildView once per new view and bind either in full
 * or as a diff against the previously bound model, with handlePreBind and handlePostBind around
 * it. equals and hashCode cover the same fields, so Epoxy can tell whether a rebuilt model changed
 * and whether it was mutated after being added. Every setter calls onMutation first.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.dividend;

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
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base2OptionItem;

import java.util.BitSet;

/**
 * The class is both the model and its builder, so each setter returns this and can be chained in a
 * controller's buildModels code.
 */
public class DividendCardModel_ extends EpoxyModel<DividendCard> implements GeneratedModel<DividendCard>, DividendCardModelBuilder {
  /**
   * The four callback listeners are only checked for null in equals and hashCode, so replacing one
   * non-null listener with another does not make the model count as changed.
   */
  private OnModelBoundListener<DividendCardModel_, DividendCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DividendCardModel_, DividendCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DividendCardModel_, DividendCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DividendCardModel_, DividendCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only index 0 is set or read in this class; it records that one of the description setters has
   * run, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  /**
   * Unlike the other three text fields, description is built without a null default, and addTo
   * rejects the model unless a description setter has run.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData();
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData option1Label_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData option2Label_StringAttributeData = new StringAttributeData(null);
  /**
   * Null means no image was chosen; the value is passed to DividendCard.setImageResource as it is,
   * null included.
   */
  private Integer imageResource_Integer = null;
  private Base2OptionItem.Base2OptionItemListener itemListener_Base2OptionItemListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo and the debug validation, so a model with no description
    // still fails here, when it is added rather than later when it is bound.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  public DividendCard buildView(ViewGroup parent) {
    DividendCard v = new DividendCard(parent.getContext());
    // The width fills the parent and the height wraps the card's content; margin layout params let
    // the parent apply margins to the card.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DividendCard object, final int position) {
    // Epoxy compares the model's current hash with the one taken when it was added; any setter
    // called in between makes this throw with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind pushes all six values to the view, resolving each text field against the view's
   * Context so that string and plural resources become text.
   */
  @Override
  public void bind(final DividendCard object) {
    super.bind(object);
    object.setOption2Label(option2Label_StringAttributeData.toString(object.getContext()));
    object.setItemListener(itemListener_Base2OptionItemListener);
    object.setImageResource(imageResource_Integer);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setOption1Label(option1Label_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final DividendCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DividendCardModel_)) {
      bind(object);
      return;
    }
    DividendCardModel_ that = (DividendCardModel_) previousModel;
    super.bind(object);
    // The text fields are compared as StringAttributeData, so a literal and a resource id holding
    // the same words still count as different and cause a set.
    if ((option2Label_StringAttributeData != null ? !option2Label_StringAttributeData.equals(that.option2Label_StringAttributeData) : that.option2Label_StringAttributeData != null)) {
      object.setOption2Label(option2Label_StringAttributeData.toString(object.getContext()));
    }
    // The listener is compared only by nullness, so going from one non-null listener to another
    // does not call setItemListener again; only a switch between null and non-null does.
    if ((itemListener_Base2OptionItemListener == null) != (that.itemListener_Base2OptionItemListener == null)) {
      object.setItemListener(itemListener_Base2OptionItemListener);
    }
    if ((imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null)) {
      object.setImageResource(imageResource_Integer);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((option1Label_StringAttributeData != null ? !option1Label_StringAttributeData.equals(that.option1Label_StringAttributeData) : that.option1Label_StringAttributeData != null)) {
      object.setOption1Label(option1Label_StringAttributeData.toString(object.getContext()));
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final DividendCard object, int position) {
    // The bound listener runs after the view is set up, and the check afterwards throws if that
    // listener or bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DividendCardModel_ onBind(
      OnModelBoundListener<DividendCardModel_, DividendCard> listener) {
    // onMutation makes Epoxy throw if this model has already been added to a controller, so
    // listeners and attributes must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DividendCard object) {
    // The unbound listener sees the view before its item listener is cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled card from calling back into code meant for a model it
    // no longer shows.
    object.setItemListener(null);
  }

  public DividendCardModel_ onUnbind(
      OnModelUnboundListener<DividendCardModel_, DividendCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DividendCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public DividendCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividendCardModel_, DividendCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DividendCard object) {
    // The percentages and pixel sizes are passed through unchanged, in the same order they were
    // received.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DividendCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DividendCardModel_, DividendCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the description against the given Context, so a resource-backed value needs a Context
   * to read.
   */
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  /**
   * A literal description must not be null; the int overloads take a string resource id instead.
   */
  public DividendCardModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  public DividendCardModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format args are kept with the resource id and applied only when the text is resolved with
   * a Context at bind or in a getter.
   */
  public DividendCardModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form when resolved; for example pluralRes with quantity 1 can
   * give a singular form and quantity 3 a plural one, with formatArgs filling the placeholders.
   */
  public DividendCardModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Unlike description, title accepts null, and its field is built with a null default.
   */
  public DividendCardModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public DividendCardModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  public DividendCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public DividendCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOption1Label(Context context) {
    return option1Label_StringAttributeData.toString(context);
  }

  /**
   * Option labels follow the same rules as title: null is accepted, and resources are resolved
   * only when bound or read.
   */
  public DividendCardModel_ option1Label(CharSequence option1Label) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(option1Label);
    return this;
  }

  public DividendCardModel_ option1Label(int stringRes) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(stringRes);
    return this;
  }

  public DividendCardModel_ option1Label(int stringRes, Object... formatArgs) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public DividendCardModel_ option1LabelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOption2Label(Context context) {
    return option2Label_StringAttributeData.toString(context);
  }

  public DividendCardModel_ option2Label(CharSequence option2Label) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(option2Label);
    return this;
  }

  public DividendCardModel_ option2Label(int stringRes) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(stringRes);
    return this;
  }

  public DividendCardModel_ option2Label(int stringRes, Object... formatArgs) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public DividendCardModel_ option2LabelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Passing null is allowed; it clears the image choice, and bind forwards that null to the view.
   */
  public DividendCardModel_ imageResource(Integer imageResource) {
    onMutation();
    this.imageResource_Integer = imageResource;
    return this;
  }

  public Integer imageResource() {
    return imageResource_Integer;
  }

  /**
   * A changed listener reaches an already bound view only if the rebind sees a change between null
   * and non-null, as the diff bind shows.
   */
  public DividendCardModel_ itemListener(Base2OptionItem.Base2OptionItemListener itemListener) {
    onMutation();
    this.itemListener_Base2OptionItemListener = itemListener;
    return this;
  }

  public Base2OptionItem.Base2OptionItemListener itemListener() {
    return itemListener_Base2OptionItemListener;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this so that chaining keeps the concrete
   * type.
   */
  @Override
  public DividendCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividendCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividendCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DividendCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividendCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DividendCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The card is built in code by buildView, so layout resources can't be used and any call here
   * throws.
   */
  @Override
  public DividendCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The callback set here is held by EpoxyModel, but getSpanSize below is overridden to return the
   * full span count.
   */
  @Override
  public DividendCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DividendCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DividendCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividendCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores every field to its starting state, including a fresh description holder with no
   * default, so the model fails addTo again until a description is set.
   */
  @Override
  public DividendCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    description_StringAttributeData = new StringAttributeData();
    title_StringAttributeData = new StringAttributeData(null);
    option1Label_StringAttributeData = new StringAttributeData(null);
    option2Label_StringAttributeData = new StringAttributeData(null);
    imageResource_Integer = null;
    itemListener_Base2OptionItemListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DividendCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DividendCardModel_ that = (DividendCardModel_) o;
    // Listener identity is ignored; only whether each one is set counts, in step with hashCode.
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
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (option1Label_StringAttributeData != null ? !option1Label_StringAttributeData.equals(that.option1Label_StringAttributeData) : that.option1Label_StringAttributeData != null) {
      return false;
    }
    if (option2Label_StringAttributeData != null ? !option2Label_StringAttributeData.equals(that.option2Label_StringAttributeData) : that.option2Label_StringAttributeData != null) {
      return false;
    }
    if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
      return false;
    }
    if ((itemListener_Base2OptionItemListener == null) != (that.itemListener_Base2OptionItemListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (option1Label_StringAttributeData != null ? option1Label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (option2Label_StringAttributeData != null ? option2Label_StringAttributeData.hashCode() : 0);
    // A null image resource gives 0, the same part as a model with no image.
    result = 31 * result + (imageResource_Integer != null ? imageResource_Integer.hashCode() : 0);
    result = 31 * result + (itemListener_Base2OptionItemListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback listeners are left out of the text, while the item listener is printed
    // with its own toString.
    return "DividendCardModel_{" +
        "description_StringAttributeData=" + description_StringAttributeData +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", option1Label_StringAttributeData=" + option1Label_StringAttributeData +
        ", option2Label_StringAttributeData=" + option2Label_StringAttributeData +
        ", imageResource_Integer=" + imageResource_Integer +
        ", itemListener_Base2OptionItemListener=" + itemListener_Base2OptionItemListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
