/*
 * Describes one full-width QuickAccessItem row for an Epoxy list, with the view built in code
 * rather than from a layout. Chained setters record an icon, two nullable indicator flags, the
 * required text and a click listener; each calls onMutation first and returns the model. Adding
 * the model to an EpoxyController fails unless a text setter ran, and the model is checked against
 * its state at add time both before and after binding. Binding pushes every value to the view, or
 * only the changed ones when a previous model of the same class is supplied. equals and hashCode
 * cover the same values, but listeners count only by whether they are null.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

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

public class QuickAccessItemModel_ extends EpoxyModel<QuickAccessItem> implements GeneratedModel<QuickAccessItem>, QuickAccessItemModelBuilder {
  private OnModelBoundListener<QuickAccessItemModel_, QuickAccessItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QuickAccessItemModel_, QuickAccessItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QuickAccessItemModel_, QuickAccessItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QuickAccessItemModel_, QuickAccessItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes have been set; only index 3, the text, is set or read here, and reset
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Defaults to 0 and is passed to setIcon as is on a full bind.
   */
  private int icon_Int;

  /**
   * Null means unset; bind forwards null to the view unchanged, and equality treats two nulls as
   * equal.
   */
  private Boolean showIndicator_Boolean;

  private Boolean showNoveltyIndicator_Boolean;

  /**
   * Holds the text as a literal, a string resource, a formatted resource or a plural, resolved
   * with the view's Context at bind time; the constructor and reset both create a fresh instance.
   */
  private StringAttributeData text_StringAttributeData;

  private QuickAccessItem.OnClickListener quickAccessListener_OnClickListener;

  public QuickAccessItemModel_() {
    super();
    this.text_StringAttributeData = new StringAttributeData();
    this.icon_Int = 0;
    this.showIndicator_Boolean = null;
    this.showNoveltyIndicator_Boolean = null;
    this.quickAccessListener_OnClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model, then addWithDebugValidation records its state so that
    // validateStateHasNotChangedSinceAdded can later detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model has been handed to the controller, so a model without text
    // throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public QuickAccessItem buildView(ViewGroup parent) {
    QuickAccessItem view = new QuickAccessItem(parent.getContext());
    // The view wraps its content in both directions; MarginLayoutParams lets margins be set on
    // these params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuickAccessItem object, final int position) {
    // Throws if any setter ran after addTo, because the bound values would no longer match what
    // the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final QuickAccessItem object) {
    super.bind(object);
    object.setIcon(icon_Int);

    object.showIndicator(showIndicator_Boolean);

    object.showNoveltyIndicator(showNoveltyIndicator_Boolean);

    // The text is resolved on every bind against the view's own Context, so a resource id or
    // plural follows the view's current configuration.
    object.setText(text_StringAttributeData.toString(object.getContext()));

    object.setQuickAccessListener(quickAccessListener_OnClickListener);

  }

  @Override
  public void bind(final QuickAccessItem object, EpoxyModel previousModel) {
    // Without a same-class previous model there is nothing to diff against, so this falls back to
    // a full bind.
    if (!(previousModel instanceof QuickAccessItemModel_)) {
      bind(object);
      return;
    }
    QuickAccessItemModel_ that = (QuickAccessItemModel_) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's. For example, if the
    // icon and text are unchanged but showIndicator goes from null to true, only showIndicator is
    // called.
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    if ((showIndicator_Boolean != null ? !showIndicator_Boolean.equals(that.showIndicator_Boolean) : that.showIndicator_Boolean != null)) {
      object.showIndicator(showIndicator_Boolean);
    }
    if ((showNoveltyIndicator_Boolean != null ? !showNoveltyIndicator_Boolean.equals(that.showNoveltyIndicator_Boolean) : that.showNoveltyIndicator_Boolean != null)) {
      object.showNoveltyIndicator(showNoveltyIndicator_Boolean);
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared by null-ness alone, so replacing one non-null listener with another
    // does not call setQuickAccessListener here.
    if (((quickAccessListener_OnClickListener == null) != (that.quickAccessListener_OnClickListener == null))) {
      object.setQuickAccessListener(quickAccessListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final QuickAccessItem object, int position) {
    // The bound listener runs before the check, so a listener that mutates this model also
    // triggers the exception.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QuickAccessItemModel_ onBind(
      OnModelBoundListener<QuickAccessItemModel_, QuickAccessItem> listener) {
    // onMutation precedes every field write, listener setters included, because listeners take
    // part in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(QuickAccessItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's click listener so a recycled view stops calling this model's listener.
    object.setQuickAccessListener(null);
  }

  @Override
  public QuickAccessItemModel_ onUnbind(
      OnModelUnboundListener<QuickAccessItemModel_, QuickAccessItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final QuickAccessItem object) {
    // The registered listener is told of the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QuickAccessItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuickAccessItemModel_, QuickAccessItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final QuickAccessItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QuickAccessItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuickAccessItemModel_, QuickAccessItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickAccessItemModel_ icon(int icon) {
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  public int icon() {
    return icon_Int;
  }

  @Override
  public QuickAccessItemModel_ showIndicator(Boolean showIndicator) {
    onMutation();
    this.showIndicator_Boolean = showIndicator;
    return this;
  }

  public Boolean showIndicator() {
    return showIndicator_Boolean;
  }

  @Override
  public QuickAccessItemModel_ showNoveltyIndicator(Boolean showNoveltyIndicator) {
    onMutation();
    this.showNoveltyIndicator_Boolean = showNoveltyIndicator;
    return this;
  }

  public Boolean showNoveltyIndicator() {
    return showNoveltyIndicator_Boolean;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public QuickAccessItemModel_ text(CharSequence text) {
    onMutation();
    // Each of the four text setters marks index 3, which satisfies the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public QuickAccessItemModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public QuickAccessItemModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public QuickAccessItemModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Stores the plural resource and quantity, and the plural form is chosen when the text is
    // resolved; for example, quantity 1 and quantity 3 can pick different forms.
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public QuickAccessItemModel_ quickAccessListener(QuickAccessItem.OnClickListener quickAccessListener) {
    onMutation();
    this.quickAccessListener_OnClickListener = quickAccessListener;
    return this;
  }

  public QuickAccessItem.OnClickListener quickAccessListener() {
    return quickAccessListener_OnClickListener;
  }

  @Override
  public QuickAccessItemModel_ id(long id) {
    // The id overloads only delegate to the base class and narrow the return type, so chaining
    // keeps this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public QuickAccessItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuickAccessItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuickAccessItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuickAccessItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public QuickAccessItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QuickAccessItemModel_ layout(int viewContentRes) {
    // Views come from buildView, so a layout resource cannot apply; getDefaultLayout throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QuickAccessItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public QuickAccessItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuickAccessItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuickAccessItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public QuickAccessItemModel_ reset() {
    // Returns every field to its constructor default and clears the assigned-text bit, so text
    // must be set again before the next addTo.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.icon_Int = 0;
    this.showIndicator_Boolean = null;
    this.showNoveltyIndicator_Boolean = null;
    this.text_StringAttributeData = new StringAttributeData();
    this.quickAccessListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the whole row: in a 4-span grid it takes all 4 spans, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuickAccessItemModel_)) return false;
    if (!super.equals(o)) return false;
    QuickAccessItemModel_ that = (QuickAccessItemModel_) o;
    // Two models that differ only in which non-null listener they hold compare equal.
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
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if ((showIndicator_Boolean != null ? !showIndicator_Boolean.equals(that.showIndicator_Boolean) : that.showIndicator_Boolean != null)) {
      return false;
    }
    if ((showNoveltyIndicator_Boolean != null ? !showNoveltyIndicator_Boolean.equals(that.showNoveltyIndicator_Boolean) : that.showNoveltyIndicator_Boolean != null)) {
      return false;
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    if (((quickAccessListener_OnClickListener == null) != (that.quickAccessListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 otherwise, so new listener instances on
    // each build leave the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + icon_Int;
    result = 31 * result + (showIndicator_Boolean != null ? showIndicator_Boolean.hashCode() : 0);
    result = 31 * result + (showNoveltyIndicator_Boolean != null ? showNoveltyIndicator_Boolean.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (quickAccessListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the string.
    return "QuickAccessItemModel_{" +
        "icon_Int=" + icon_Int +
        ", showIndicator_Boolean=" + showIndicator_Boolean +
        ", showNoveltyIndicator_Boolean=" + showNoveltyIndicator_Boolean +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", quickAccessListener_OnClickListener=" + quickAccessListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Overridden so the base lookup through the layout is never reached, since getDefaultLayout
    // would throw.
    return 0;
  }
}
