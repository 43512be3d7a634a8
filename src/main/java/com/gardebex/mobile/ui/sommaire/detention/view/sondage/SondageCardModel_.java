/*
 * Describes one SondageCard row for an Epoxy-driven RecyclerView. It holds the card's texts, image
 * resource and Base2OptionItem listener, creates the view in code and copies those values onto it
 * when bound. Callers chain the setters, each of which calls onMutation, and then add the model to
 * an EpoxyController, where addTo rejects a model whose description was never set. On a rebind,
 * bind with the previous model pushes only the values that differ; equals and hashCode compare
 * those same values, so the diff and the partial bind agree. Unbind clears the view's listener,
 * and reset returns every field to its starting value.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.sondage;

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

public class SondageCardModel_ extends EpoxyModel<SondageCard> implements GeneratedModel<SondageCard>, SondageCardModelBuilder {
  /**
   * These optional callbacks are set by onBind, onUnbind and the two visibility setters. equals
   * and hashCode only look at whether each one is null, not at which listener it is.
   */
  private OnModelBoundListener<SondageCardModel_, SondageCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SondageCardModel_, SondageCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SondageCardModel_, SondageCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SondageCardModel_, SondageCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required attributes were set. Bit 0 stands for description: every description
   * setter sets it, reset clears it, and addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * Description starts with no default text, while the other three texts start as a null
   * CharSequence. One of the description setters must run before addTo.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData option1Label_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData option2Label_StringAttributeData = new StringAttributeData((CharSequence) null);

  /**
   * The image resource and the listener stay null until set. bind passes them to the view as they
   * are, so a null value reaches SondageCard unchanged.
   */
  private Integer imageResource_Integer = null;

  private Base2OptionItem.Base2OptionItemListener itemListener_Base2OptionItemListener = null;

  /**
   * Registers the model, then throws IllegalStateException if no description setter ran since
   * construction or the last reset. Only the bit is checked, not the text, so an empty string set
   * through description(CharSequence) passes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  /**
   * Creates the card in code from the parent's context, with full width and wrap-content height.
   * This is why layout and getDefaultLayout refuse layout resources.
   */
  @Override
  public SondageCard buildView(ViewGroup parent) {
    SondageCard view = new SondageCard(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Before binding, checks that the model was not changed after it was added to the controller,
   * passing the position along with the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SondageCard object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: pushes every attribute to the view. Each text is resolved through the view's
   * context, so a string resource, format arguments or a plural become a CharSequence before
   * reaching the setter.
   */
  @Override
  public void bind(final SondageCard object) {
    super.bind(object);
    object.setOption2Label(option2Label_StringAttributeData.toString(object.getContext()));
    object.setItemListener(itemListener_Base2OptionItemListener);
    object.setImageResource(imageResource_Integer);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setOption1Label(option1Label_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial bind used when a view is rebound. If the previous model is of another type, it falls
   * back to the full bind. Otherwise it calls a setter only for each value that differs from the
   * previous model; for example, if only the title changed, setTitle is the only setter called.
   */
  @Override
  public void bind(final SondageCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SondageCardModel_)) {
      bind(object);
      return;
    }
    SondageCardModel_ that = (SondageCardModel_) previousModel;
    super.bind(object);
    if (option2Label_StringAttributeData != null ? !option2Label_StringAttributeData.equals(that.option2Label_StringAttributeData) : that.option2Label_StringAttributeData != null) {
      object.setOption2Label(option2Label_StringAttributeData.toString(object.getContext()));
    }
    // The listener is compared by nullness alone, as in equals. Replacing one non-null listener
    // with another therefore does not call setItemListener here.
    if ((itemListener_Base2OptionItemListener == null) != (that.itemListener_Base2OptionItemListener == null)) {
      object.setItemListener(itemListener_Base2OptionItemListener);
    }
    if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
      object.setImageResource(imageResource_Integer);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (option1Label_StringAttributeData != null ? !option1Label_StringAttributeData.equals(that.option1Label_StringAttributeData) : that.option1Label_StringAttributeData != null) {
      object.setOption1Label(option1Label_StringAttributeData.toString(object.getContext()));
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Runs the bound callback, if any, after bind. It then checks that neither bind nor the callback
   * changed the model.
   */
  @Override
  public void handlePostBind(final SondageCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each callback setter calls onMutation first, so the base class can reject changes to a model
   * already added to a controller, and returns this for chaining.
   */
  public SondageCardModel_ onBind(
      OnModelBoundListener<SondageCardModel_, SondageCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind and the unbound callback both run before the listener is cleared, so the
   * callback still sees the view with its listener set.
   */
  @Override
  public void unbind(SondageCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from calling the listener of a model it no
    // longer shows.
    object.setItemListener(null);
  }

  public SondageCardModel_ onUnbind(
      OnModelUnboundListener<SondageCardModel_, SondageCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The callback runs before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SondageCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SondageCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SondageCardModel_, SondageCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SondageCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SondageCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SondageCardModel_, SondageCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each getter resolves the stored text, literal or resource, with the context it is given.
   */
  public  CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  /**
   * A null CharSequence throws IllegalArgumentException here. The title and option label setters
   * accept null instead.
   */
  @Override
   public SondageCardModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (description == null) throw new IllegalArgumentException("description cannot be null");
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  /**
   * The resource-based forms store the id, plus any format arguments. The text is only resolved in
   * bind or in a getter, using the view's or the caller's context.
   */
  @Override
  public SondageCardModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SondageCardModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plurals resource together with its quantity and arguments. For example, quantity 3
   * picks the plural form the locale uses for 3 once the text is resolved.
   */
  @Override
  public SondageCardModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public  CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Title and both option labels are optional: they have no bit in the bit set, and a null text is
   * accepted.
   */
  @Override
   public SondageCardModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public SondageCardModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SondageCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SondageCardModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public  CharSequence getOption1Label(Context context) {
    return option1Label_StringAttributeData.toString(context);
  }

  @Override
  public SondageCardModel_ option1Label(CharSequence option1Label) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(option1Label);
    return this;
  }

  @Override
  public SondageCardModel_ option1Label(int stringRes) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SondageCardModel_ option1Label(int stringRes, Object... formatArgs) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SondageCardModel_ option1LabelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.option1Label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public  CharSequence getOption2Label(Context context) {
    return option2Label_StringAttributeData.toString(context);
  }

  @Override
  public SondageCardModel_ option2Label(CharSequence option2Label) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(option2Label);
    return this;
  }

  @Override
  public SondageCardModel_ option2Label(int stringRes) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SondageCardModel_ option2Label(int stringRes, Object... formatArgs) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SondageCardModel_ option2LabelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.option2Label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Stored as an Integer, so null means no image has been set. equals and the partial bind compare
   * it by value.
   */
  @Override
   public SondageCardModel_ imageResource(Integer imageResource) {
    onMutation();
    this.imageResource_Integer = imageResource;
    return this;
  }

  public  Integer imageResource() {
    return imageResource_Integer;
  }

  /**
   * This value counts in equals only through its nullness. It changes the diff only when it goes
   * from null to non-null or back.
   */
  @Override
   public SondageCardModel_ itemListener(
      Base2OptionItem.Base2OptionItemListener itemListener) {
    onMutation();
    this.itemListener_Base2OptionItemListener = itemListener;
    return this;
  }

  public  Base2OptionItem.Base2OptionItemListener itemListener() {
    return itemListener_Base2OptionItemListener;
  }

  /**
   * The id overloads forward to the base class and only narrow the return type, so calls keep
   * chaining on SondageCardModel_.
   */
  @Override
  public SondageCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SondageCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SondageCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SondageCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SondageCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SondageCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view is built in buildView instead of being inflated from a layout.
   */
  @Override
  public SondageCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SondageCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SondageCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SondageCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SondageCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created" +
                                                " programmatically.");
  }

  /**
   * Restores the starting state: callbacks and listener become null, texts get fresh holders, and
   * the bit set is cleared, so addTo fails until a description is set again.
   */
  @Override
  public SondageCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    description_StringAttributeData = new StringAttributeData();
    title_StringAttributeData = new StringAttributeData((CharSequence) null);
    option1Label_StringAttributeData = new StringAttributeData((CharSequence) null);
    option2Label_StringAttributeData = new StringAttributeData((CharSequence) null);
    imageResource_Integer = null;
    itemListener_Base2OptionItemListener = null;
    super.reset();
    return this;
  }

  /**
   * Compares the base fields, callback nullness, the four texts, the image resource and listener
   * nullness. bind with a previous model uses the same per-field tests to decide which setters to
   * call.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SondageCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SondageCardModel_ that = (SondageCardModel_) o;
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
    return (itemListener_Base2OptionItemListener == null) == (that.itemListener_Base2OptionItemListener == null);
  }

  /**
   * Mixes the same values as equals using factor 31; each callback and the listener count 1 when
   * set and 0 when null. For example, with only the bound callback set, the second step gives 31 *
   * base + 1, and each later null callback multiplies by 31 and adds 0.
   */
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
    result = 31 * result + (imageResource_Integer != null ? imageResource_Integer.hashCode() : 0);
    result = 31 * result + (itemListener_Base2OptionItemListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the texts, image resource and item listener but not the four callbacks, then appends the
   * base class's text.
   */
  @Override
  public String toString() {
    return "SondageCardModel_{"
        + "description_StringAttributeData=" + description_StringAttributeData
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", option1Label_StringAttributeData=" + option1Label_StringAttributeData
        + ", option2Label_StringAttributeData=" + option2Label_StringAttributeData
        + ", imageResource_Integer=" + imageResource_Integer
        + ", itemListener_Base2OptionItemListener=" + itemListener_Base2OptionItemListener
        + "}"
        + super.toString();
  }

  /**
   * Takes every span, so in a grid of 2 spans the card fills both and spans the full width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

}
