/*
 * Describes one full-width ListingSection row for an Epoxy controller. Chainable setters store the
 * listing items, top space, title and item-click callback, and each one calls onMutation first. A
 * bit set records whether listingItems was given, and addTo checks it. Binding builds the view in
 * code and pushes each value into it. When a previous model is supplied, only the values that
 * differ are pushed again. Listeners and the click callback are compared only by whether they are
 * set, both in equals and hashCode and in the partial bind.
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

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ListingSectionModel_ extends EpoxyModel<ListingSection> implements GeneratedModel<ListingSection>, ListingSectionModelBuilder {
  private OnModelBoundListener<ListingSectionModel_, ListingSection> onModelBoundListener;
  private OnModelUnboundListener<ListingSectionModel_, ListingSection> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ListingSectionModel_, ListingSection> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ListingSectionModel_, ListingSection> onModelVisibilityChangedListener;
  /**
   * Bit 0 records that listingItems was assigned. No other bit is set or read here, and reset
   * clears it.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private List<ListingSection.ListingItem> listingItems;

  private int topSpace;

  private StringAttributeData title;

  private Function1<? super Integer, Unit> onItemClickListener;

  public ListingSectionModel_() {
    super();
    this.topSpace = 0;
    // The title starts as a StringAttributeData holding no value rather than null, because bind
    // always calls toString on it.
    this.title = new StringAttributeData(null);
    this.onItemClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-attribute check runs after super.addTo. A model without listingItems therefore
    // fails here with IllegalStateException.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setListingItems");
    }
  }

  @Override
  public ListingSection buildView(ViewGroup parent) {
    ListingSection view = new ListingSection(parent.getContext());
    // The section fills the parent's width and takes the height its content needs.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListingSection object, final int position) {
    // Fails if the model's state differs from the state it had when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ListingSection object) {
    super.bind(object);
    object.setTopSpace(topSpace);
    object.setOnItemClickListener(onItemClickListener);
    // The title is resolved against the view's context at bind time, so resource-based titles are
    // looked up only then.
    object.setTitle(title.toString(object.getContext()));
    object.setListingItems(listingItems);
  }

  @Override
  public void bind(final ListingSection object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof ListingSectionModel_)) {
      bind(object);
      return;
    }
    ListingSectionModel_ that = (ListingSectionModel_) previousModel;
    super.bind(object);
    if (topSpace != that.topSpace) {
      object.setTopSpace(topSpace);
    }
    // Only a change between set and unset sends the callback again. Example: previous null and new
    // f sends f. Previous g and new f sends nothing, so the view keeps g.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      object.setOnItemClickListener(onItemClickListener);
    }
    // StringAttributeData equality decides whether the title is resolved and set again.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    // Lists are compared with equals. A new list holding equal items does not push the items to
    // the view again.
    if (listingItems != null ? !listingItems.equals(that.listingItems) : that.listingItems != null) {
      object.setListingItems(listingItems);
    }
  }

  @Override
  public void handlePostBind(final ListingSection object, int position) {
    if(onModelBoundListener != null) {
      // The bound listener runs before the validation. If the listener changes the model, the
      // check that follows fails.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListingSectionModel_ onBind(
      OnModelBoundListener<ListingSectionModel_, ListingSection> listener) {
    // Like every setter here, this calls onMutation before storing the value, so changes after the
    // model is added get caught.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ListingSection object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the click callback so an unbound view keeps none from this model. The unbound
    // listener still sees the view before this happens.
    object.setOnItemClickListener(null);
  }

  @Override
  public ListingSectionModel_ onUnbind(
      OnModelUnboundListener<ListingSectionModel_, ListingSection> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ListingSection object) {
    if (onModelVisibilityStateChangedListener != null){
      // The model's own listener hears the new state before the base class handles it.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListingSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListingSectionModel_, ListingSection> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ListingSection object) {
    if (onModelVisibilityChangedListener != null){
      // Passes the visible fractions and pixel sizes to the listener unchanged, then to the base
      // class.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListingSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListingSectionModel_, ListingSection> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ListingSectionModel_ listingItems(List<ListingSection.ListingItem> listingItems) {
    // Null is rejected before the bit is set. A failed call therefore leaves the attribute
    // unassigned, and addTo still throws.
    if (listingItems == null) {
      throw new IllegalArgumentException("listingItems cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.listingItems = listingItems;
    return this;
  }

  public List<ListingSection.ListingItem> listingItems() {
    return this.listingItems;
  }

  @Override
  public ListingSectionModel_ topSpace(int topSpace) {
    onMutation();
    this.topSpace = topSpace;
    return this;
  }

  public int topSpace() {
    return this.topSpace;
  }

  /**
   * Resolves the stored title with the caller's context, the same way bind does.
   */
  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  @Override
  public ListingSectionModel_ title(CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public ListingSectionModel_ title(int stringRes) {
    onMutation();
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public ListingSectionModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores the plural resource, quantity and arguments. The wording is chosen only when the title
   * is resolved with a context.
   */
  @Override
  public ListingSectionModel_ titleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ListingSectionModel_ onItemClickListener(Function1<? super Integer, Unit> onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public Function1<? super Integer, Unit> onItemClickListener() {
    return this.onItemClickListener;
  }

  @Override
  public ListingSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListingSectionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListingSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListingSectionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListingSectionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListingSectionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListingSectionModel_ layout(int layoutRes) {
    // The view is built in code, so any layout resource is refused with
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListingSectionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ListingSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListingSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListingSectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so in a grid the section takes a whole row. Example:
    // totalSpanCount 3 returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ListingSectionModel_ reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    listingItems = null;
    this.topSpace = 0;
    this.title = new StringAttributeData(null);
    this.onItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListingSectionModel_)) return false;
    if (!super.equals(o)) return false;
    ListingSectionModel_ that = (ListingSectionModel_) o;
    // Listeners count only by presence. Two models with different non-null callbacks compare equal
    // if everything else matches.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (listingItems != null ? !listingItems.equals(that.listingItems) : that.listingItems != null) {
      return false;
    }
    if (topSpace != that.topSpace) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike. Each listener adds 1 if set and 0 if not.
    // Example: with only the bound listener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (listingItems != null ? listingItems.hashCode() : 0);
    result = 31 * result + topSpace;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (onItemClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only listingItems, topSpace and title appear in the text; listeners and the click callback
    // are left out.
    return "ListingSectionModel_{"
        + "listingItems_List=" + listingItems
        + ", topSpace_Int=" + topSpace
        + ", title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }
}
