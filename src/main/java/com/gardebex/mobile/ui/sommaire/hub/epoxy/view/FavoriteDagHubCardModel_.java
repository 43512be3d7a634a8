/*
 * Holds the attributes of one FavoriteDagHubCard row in an Epoxy list and copies them onto the
 * card view when it is bound. A controller fills the model through the chained setters, then calls
 * addTo, which fails unless a header title was set. Epoxy then builds the card in code with
 * buildView and runs handlePreBind, one of the bind methods, handlePostBind and later unbind.
 * Every setter calls onMutation before storing its value, so a change made after the model was
 * added is caught by the validateStateHasNotChangedSinceAdded checks. In equals, hashCode and the
 * diffing bind, listeners and the custom view are compared only by whether they are null.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.content.Context;
import android.view.View;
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

public class FavoriteDagHubCardModel_ extends EpoxyModel<FavoriteDagHubCard> implements GeneratedModel<FavoriteDagHubCard>, FavoriteDagHubCardModelBuilder {
  private OnModelBoundListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were explicitly assigned. In this class only bit 5 is ever set or
   * read, and it stands for headerTitle; the size 8 is only an initial capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  private boolean loading_Boolean = false;
  private int stateIcon_Int = 0;
  private View customView_View = null;
  private int stateBackgroundColor_Int = 0;
  private int textColor_Int = 0;
  /**
   * Starts with no value, so a headerTitle setter must run before addTo succeeds.
   */
  private StringAttributeData headerTitle_StringAttributeData = new StringAttributeData();
  /**
   * Starts with a null text value and has no assigned bit, so unlike the header the label is
   * optional.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData((CharSequence) null);
  private FavoriteDagHubCard.OnActionListener onActionListener_OnActionListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model has already been passed to the controller when this check runs; a missing header
    // title then ends in IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setHeaderTitle");
    }
  }

  @Override
  public FavoriteDagHubCard buildView(ViewGroup parent) {
    FavoriteDagHubCard v = new FavoriteDagHubCard(parent.getContext());
    // Wraps its content in both directions; getSpanSize still gives the card every span of its
    // row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FavoriteDagHubCard object,
      final int position) {
    // Throws if any setter ran after addTo, because the list diff was computed from the state at
    // add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(final FavoriteDagHubCard object) {
    // Full bind, used for a first bind or when there is no comparable previous model: every
    // attribute is pushed to the view. The text values are resolved here against the view's
    // context, so string and plural resources are looked up at bind time, not when they are set.
    super.bind(object);
    object.setOnActionListener(onActionListener_OnActionListener);
    object.setLoading(loading_Boolean);
    object.setCustomView(customView_View);
    object.setTextColor(textColor_Int);
    object.setHeaderTitle(headerTitle_StringAttributeData.toString(object.getContext()));
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    object.setStateBackgroundColor(stateBackgroundColor_Int);
    object.setStateIcon(stateIcon_Int);
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(final FavoriteDagHubCard object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so this falls back to
    // the full bind.
    if (!(previousModel instanceof FavoriteDagHubCardModel_)) {
      bind(object);
      return;
    }
    FavoriteDagHubCardModel_ that = (FavoriteDagHubCardModel_) previousModel;
    super.bind(object);
    // Only a switch between null and non-null sets the listener again. A different non-null
    // listener leaves the view with the one it already holds, and the custom view is handled the
    // same way.
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      object.setOnActionListener(onActionListener_OnActionListener);
    }
    if (loading_Boolean != that.loading_Boolean) {
      object.setLoading(loading_Boolean);
    }
    if ((customView_View == null) != (that.customView_View == null)) {
      object.setCustomView(customView_View);
    }
    if (textColor_Int != that.textColor_Int) {
      object.setTextColor(textColor_Int);
    }
    // Text is compared with StringAttributeData.equals and is resolved again only when that
    // comparison differs.
    if (headerTitle_StringAttributeData != null ? !headerTitle_StringAttributeData.equals(that.headerTitle_StringAttributeData) : that.headerTitle_StringAttributeData != null) {
      object.setHeaderTitle(headerTitle_StringAttributeData.toString(object.getContext()));
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    if (stateBackgroundColor_Int != that.stateBackgroundColor_Int) {
      object.setStateBackgroundColor(stateBackgroundColor_Int);
    }
    if (stateIcon_Int != that.stateIcon_Int) {
      object.setStateIcon(stateIcon_Int);
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(final FavoriteDagHubCard object, int position) {
    // The bound listener runs before the mutation check, so if it changes this model the "during
    // the bind call" exception follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The card's own onBind runs last, after all attribute setters and the listener have run.
    object.onBind();
  }

  @Override
  public FavoriteDagHubCardModel_ onBind(
      OnModelBoundListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void unbind(FavoriteDagHubCard object) {
    // Notifies the unbound listener, then clears the custom view and the action listener on the
    // card, so a recycled card keeps neither reference.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setCustomView(null);
    object.setOnActionListener(null);
  }

  @Override
  public FavoriteDagHubCardModel_ onUnbind(
      OnModelUnboundListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void onVisibilityStateChanged(int visibilityState, final FavoriteDagHubCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is told about the visibility change before the base class handles
      // it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FavoriteDagHubCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FavoriteDagHubCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FavoriteDagHubCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ loading(boolean loading) {
    // Like every setter here, this calls onMutation first, stores the value and returns this so
    // calls can be chained.
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  public boolean loading() {
    return this.loading_Boolean;
  }

  @Override
  public FavoriteDagHubCardModel_ stateIcon(int stateIcon) {
    onMutation();
    this.stateIcon_Int = stateIcon;
    return this;
  }

  public int stateIcon() {
    return this.stateIcon_Int;
  }

  @Override
  public FavoriteDagHubCardModel_ customView(View customView) {
    onMutation();
    this.customView_View = customView;
    return this;
  }

  public View customView() {
    return this.customView_View;
  }

  @Override
  public FavoriteDagHubCardModel_ stateBackgroundColor(int stateBackgroundColor) {
    onMutation();
    this.stateBackgroundColor_Int = stateBackgroundColor;
    return this;
  }

  public int stateBackgroundColor() {
    return this.stateBackgroundColor_Int;
  }

  @Override
  public FavoriteDagHubCardModel_ textColor(int textColor) {
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  public int textColor() {
    return this.textColor_Int;
  }

  @Override
  public FavoriteDagHubCardModel_ headerTitle(CharSequence headerTitle) {
    onMutation();
    // The assigned bit is set before the null check. A null argument therefore marks the header as
    // assigned, throws IllegalArgumentException and leaves the previous value in place.
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    if (headerTitle == null) {
      throw new IllegalArgumentException("headerTitle cannot be null");
    }
    this.headerTitle_StringAttributeData.setValue(headerTitle);
    return this;
  }

  /**
   * Resolves with the given context. For a resource-backed title, the result depends on that
   * context's resources.
   */
  public CharSequence getHeaderTitle(Context context) {
    return this.headerTitle_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteDagHubCardModel_ headerTitle(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    // Only the resource id is stored; it becomes text in bind or in getHeaderTitle.
    this.headerTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ headerTitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    this.headerTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ headerTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    // The quantity selects the plural form and formatArgs fill its placeholders. For example,
    // quantity 3 picks the form for 3 and formats it with the given arguments.
    this.headerTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ label(CharSequence label) {
    onMutation();
    // Accepts null and sets no assigned bit, so the label can be cleared without any error.
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return this.label_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteDagHubCardModel_ label(int stringRes) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ labelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ onActionListener(
      FavoriteDagHubCard.OnActionListener onActionListener) {
    onMutation();
    this.onActionListener_OnActionListener = onActionListener;
    return this;
  }

  public FavoriteDagHubCard.OnActionListener onActionListener() {
    return this.onActionListener_OnActionListener;
  }

  @Override
  public FavoriteDagHubCardModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type so that chaining
    // keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ layout(int layoutRes) {
    // The card comes from buildView, so a layout resource cannot be used and any call here throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FavoriteDagHubCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoriteDagHubCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public FavoriteDagHubCardModel_ reset() {
    // Puts every field back to its declared default. The text holders are replaced with new
    // objects instead of being modified, and the cleared BitSet means headerTitle must be set
    // again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    loading_Boolean = false;
    stateIcon_Int = 0;
    customView_View = null;
    stateBackgroundColor_Int = 0;
    textColor_Int = 0;
    headerTitle_StringAttributeData = new StringAttributeData();
    label_StringAttributeData = new StringAttributeData((CharSequence) null);
    onActionListener_OnActionListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavoriteDagHubCardModel_)) {
      return false;
    }
    // The base class compares its own state first; only when that matches are this class's fields
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    FavoriteDagHubCardModel_ that = (FavoriteDagHubCardModel_) o;
    // Listeners count only by presence. Two models that differ only in which non-null listener
    // they hold compare equal, so the diff sees no change for them.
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
    if (loading_Boolean != that.loading_Boolean) {
      return false;
    }
    if (stateIcon_Int != that.stateIcon_Int) {
      return false;
    }
    if ((customView_View == null) != (that.customView_View == null)) {
      return false;
    }
    if (stateBackgroundColor_Int != that.stateBackgroundColor_Int) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if (headerTitle_StringAttributeData != null ? !headerTitle_StringAttributeData.equals(that.headerTitle_StringAttributeData) : that.headerTitle_StringAttributeData != null) {
      return false;
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals field by field. Listeners and the custom view add 1 or 0, ints are added
    // directly and text holders add their own hash. For example, with a running result r and
    // loading set to true, that step gives 31*r + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (loading_Boolean ? 1 : 0);
    result = 31 * result + stateIcon_Int;
    result = 31 * result + (customView_View != null ? 1 : 0);
    result = 31 * result + stateBackgroundColor_Int;
    result = 31 * result + textColor_Int;
    result = 31 * result + (headerTitle_StringAttributeData != null ? headerTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onActionListener_OnActionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the card attributes but not the four lifecycle listeners, then appends the base
    // description.
    return "FavoriteDagHubCardModel_{"
        + "loading_Boolean=" + loading_Boolean
        + ", stateIcon_Int=" + stateIcon_Int
        + ", customView_View=" + customView_View
        + ", stateBackgroundColor_Int=" + stateBackgroundColor_Int
        + ", textColor_Int=" + textColor_Int
        + ", headerTitle_StringAttributeData=" + headerTitle_StringAttributeData
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", onActionListener_OnActionListener=" + onActionListener_OnActionListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims the whole row; in a grid of 2 spans this returns 2.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
