/*
 * Epoxy model for one ListingItemWithDescription row, which holds an optional icon, a title and a
 * description. buildView creates the view in code, and bind pushes the stored values onto it.
 * Every setter calls onMutation before writing, so Epoxy can reject changes made after addTo;
 * handlePreBind and handlePostBind run the same check around binding. equals and hashCode cover
 * the three values and whether each listener is set, and Epoxy's diffing uses them to decide
 * whether a row must be rebound. The two-argument bind compares against the previous model and
 * reapplies only the fields that differ.
 */
package com.gardebex.mobile.ui.views.epoxy;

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

/**
 * Setters return this class rather than the builder interface, so chained calls keep access to
 * every method here.
 */
public class ListingItemWithDescriptionModel_ extends EpoxyModel<ListingItemWithDescription> implements GeneratedModel<ListingItemWithDescription>, ListingItemWithDescriptionModelBuilder {
  /**
   * Each listener is null until set through its matching on method and is cleared again by reset.
   */
  private OnModelBoundListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null means no icon was set; both bind paths pass the value straight to setIcon, null included.
   */
  private Integer icon_Integer = null;
  /**
   * A StringAttributeData holds either a literal CharSequence or a string or plural resource with
   * arguments, and is resolved against a Context only when read; both text holders start with a
   * null default.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, addWithDebugValidation records the model's state so that
    // validateStateHasNotChangedSinceAdded can later detect setter calls made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ListingItemWithDescription buildView(ViewGroup parent) {
    // The view is built from the parent's context, with match-parent width and wrap-content height
    // so each row fills the list's width.
    ListingItemWithDescription v = new ListingItemWithDescription(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListingItemWithDescription object,
      final int position) {
    // Throws if any setter ran after addTo, because the diff that placed this row was computed
    // from the state at that time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ListingItemWithDescription object) {
    // Full bind: sets all three fields. It is used for a fresh view and as the fallback when the
    // previous model is of another type.
    super.bind(object);
    object.setIcon(icon_Integer);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final ListingItemWithDescription object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every field is set.
    if (!(previousModel instanceof ListingItemWithDescriptionModel_)) {
      bind(object);
      return;
    }
    ListingItemWithDescriptionModel_ that = (ListingItemWithDescriptionModel_) previousModel;
    super.bind(object);

    // Null-safe comparison, so the icon is reapplied only on change. For example, previous 5 and
    // current 5 skips setIcon, while previous null and current 5 calls it.
    if ((icon_Integer != null ? !icon_Integer.equals(that.icon_Integer) : that.icon_Integer != null)) {
      object.setIcon(icon_Integer);
    }
    // This compares the stored literal or resource data, not the resolved text, so two different
    // resources that resolve to the same string still trigger setTitle.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final ListingItemWithDescription object, int position) {
    // The bound listener sees the view after its values are set. The check that follows catches a
    // listener or bind call that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListingItemWithDescriptionModel_ onBind(
      OnModelBoundListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener) {
    // onMutation runs before the write so that a change to an already-added model is reported
    // before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ListingItemWithDescription object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ListingItemWithDescriptionModel_ onUnbind(
      OnModelUnboundListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ListingItemWithDescription object) {
    // The listener is told first, then the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListingItemWithDescriptionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ListingItemWithDescription object) {
    // Percent and pixel visibility values are passed through unchanged, with this model and the
    // view prepended.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListingItemWithDescriptionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ icon(Integer icon) {
    onMutation();
    this.icon_Integer = icon;
    return this;
  }

  public Integer icon() {
    return icon_Integer;
  }

  @Override
  public ListingItemWithDescriptionModel_ title(CharSequence title) {
    onMutation();
    // setValue replaces whatever the holder held before, whether a literal or a resource, so only
    // the last title call counts.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    // The resource and its format arguments are stored unresolved and are only formatted against
    // the view's context at bind time.
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ titleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // The quantity picks the plural form, and formatArgs fill its placeholders. For example,
    // quantity 1 and quantity 3 can select different strings from the same pluralRes.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // Resolves the title the same way bind does, but against the caller's Context.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ListingItemWithDescriptionModel_ description(CharSequence description) {
    onMutation();
    // The description setters follow the same rules as the title setters: the last call wins, and
    // resolution waits until bind.
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ description(int stringRes) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ descriptionQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  public ListingItemWithDescriptionModel_ id(long id) {
    // The id overloads only narrow the return type; the id itself is stored by EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ layout(int layoutRes) {
    // Views come only from buildView, so any call that supplies a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListingItemWithDescriptionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListingItemWithDescriptionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(): there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes each row fill a whole grid line; for example, 3 of 3
    // columns.
    return totalSpanCount;
  }

  @Override
  public ListingItemWithDescriptionModel_ reset() {
    // Restores every field to its starting state. The text holders are replaced with new instances
    // rather than cleared in place.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    icon_Integer = null;
    title_StringAttributeData = new StringAttributeData(null);
    description_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ListingItemWithDescriptionModel_)) return false;
    // The base comparison covers EpoxyModel's own state, such as the id, before this class's
    // fields are checked.
    if (!super.equals(o)) return false;
    ListingItemWithDescriptionModel_ that = (ListingItemWithDescriptionModel_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // does not make the models unequal and does not force a rebind.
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
    // The value checks mirror those in the two-argument bind, so a field that makes the models
    // unequal is also one that bind reapplies.
    if (icon_Integer != null ? !icon_Integer.equals(that.icon_Integer) : that.icon_Integer != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals: each listener contributes 1 or 0, so models that are equal always
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (icon_Integer != null ? icon_Integer.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base model's description is appended after the
    // closing brace.
    return "ListingItemWithDescriptionModel_{" +
        "icon_Integer=" + icon_Integer +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
