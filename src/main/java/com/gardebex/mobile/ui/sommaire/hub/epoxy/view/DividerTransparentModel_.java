/*
 * Epoxy model for a DividerTransparent view built in code that carries no data of its own. The
 * controller adds it through addTo, and Epoxy then calls buildView to create the view. Binding
 * runs handlePreBind, bind and handlePostBind, and unbind and the visibility callbacks follow
 * later; each forwards to the matching optional listener held in the four fields. Listener setters
 * call onMutation first so that changes to an added model are checked. equals and hashCode look
 * only at whether each listener is set.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DividerTransparentModel_ extends EpoxyModel<DividerTransparent> implements GeneratedModel<DividerTransparent>, DividerTransparentModelBuilder {
  /**
   * Each optional listener stays null until its setter is called and is cleared again by reset().
   */
  private OnModelBoundListener<DividerTransparentModel_, DividerTransparent> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DividerTransparentModel_, DividerTransparent> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DividerTransparentModel_, DividerTransparent> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DividerTransparentModel_, DividerTransparent> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DividerTransparentModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Lets Epoxy check later, in handlePreBind and handlePostBind, that the model was not altered
    // after being added.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public DividerTransparent buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, so layout params are set here: full parent
    // width and the height the view measures.
    DividerTransparent view0 = new DividerTransparent(parent.getContext());
    view0.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view0;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final DividerTransparent object,
      final int position) {
    // Fails with this message if the model's state changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  public void bind(final DividerTransparent object) {
    super.bind(object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  public void bind(final DividerTransparent object, EpoxyModel previousModel) {
    // With no earlier model of this class, this falls back to a full bind. Otherwise there are no
    // properties to compare, so it binds the same way.
    if (!(previousModel instanceof DividerTransparentModel_)) {
      bind(object);
      return;
    }
    DividerTransparentModel_ that = (DividerTransparentModel_) previousModel;
    super.bind(object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  public void handlePostBind(final DividerTransparent object, int position) {
    // The bound listener runs after bind and receives the adapter position. The check that follows
    // catches model changes made inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DividerTransparentModel_ onBind(
      OnModelBoundListener<DividerTransparentModel_, DividerTransparent> listener) {
    // onMutation runs before the assignment, so a change to a model that is already added is
    // checked before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DividerTransparent object) {
    // The superclass unbind runs before the listener, which is the reverse of the post-bind order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DividerTransparentModel_ onUnbind(
      OnModelUnboundListener<DividerTransparentModel_, DividerTransparent> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DividerTransparent object) {
    // The listener sees the new visibility state before the superclass handles it;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DividerTransparentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerTransparentModel_, DividerTransparent> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DividerTransparent object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DividerTransparentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerTransparentModel_, DividerTransparent> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DividerTransparentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerTransparentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerTransparentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DividerTransparentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerTransparentModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DividerTransparentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DividerTransparentModel_ layout(int layoutRes) {
    // A view built in code has no layout resource, so setting one always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DividerTransparentModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DividerTransparentModel_ reset() {
    // Every listener is cleared before the superclass reset, so a reused model keeps no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public DividerTransparentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerTransparentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerTransparentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // getViewType below returns a fixed value, so this method must never be reached.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    // With no properties of its own, only the class tag comes before the superclass text.
    return "DividerTransparentModel_{"
        + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerTransparentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DividerTransparentModel_ that = (DividerTransparentModel_) o;
    // Listeners are compared only by whether they are present, so two models that both have a
    // bound listener are equal even if the listeners differ. Replacing one listener with another
    // therefore counts as no change when diffing.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. With only the bound listener set, the result is
    // base*31^4 + 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: with totalSpanCount 3 it returns 3 at every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type stands in for a layout id, which getDefaultLayout cannot supply.
    return 0;
  }
}
