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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do Not Edit.
 */
public class SadcItemModel_ extends EpoxyModel<SadcItem> implements GeneratedModel<SadcItem>, SadcItemModelBuilder {
  private OnModelBoundListener<SadcItemModel_, SadcItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SadcItemModel_, SadcItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SadcItemModel_, SadcItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SadcItemModel_, SadcItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private Function0<Unit> sadcClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SadcItem buildView(ViewGroup parent) {
    SadcItem v = new SadcItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SadcItem object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final SadcItem object) {
    super.bind(object);
    object.setSadcClickListener(sadcClickListener);
  }

  @SuppressWarnings({"unchecked", "StatementWithEmptyBody"})
  @Override
  public void bind(final SadcItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SadcItemModel_)) {
      bind(object);
      return;
    }
    SadcItemModel_ that = (SadcItemModel_) previousModel;
    super.bind(object);
    if ((sadcClickListener == null) != (that.sadcClickListener == null)) {
      object.setSadcClickListener(sadcClickListener);
    }
  }

  @Override
  public void handlePostBind(final SadcItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.<br><br>
   *
   * Note: If you set this listener you must not override the regular bind method - always use this
   * method instead.
   *
   * The base RecyclerView.Adapter calls its onBindViewHolder method when binding views. We replace
   * that with the {@link #bind(Object)} method in this library. We do this so that you don't need
   * to rely on the position of models to bind data, and instead you can do it with the object
   * passed into the bind method.<br> That means that BaseEpoxyModel has its own implementation of
   * onBindViewHolder (which it keeps final), and instead calls the bind method you override. If you
   * need access to the position parameter in onBindViewHolder, register via this method instead
   * with a callback.
   */
  @Override
  public SadcItemModel_ onBind(
      OnModelBoundListener<SadcItemModel_, SadcItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SadcItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setSadcClickListener(null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.<br><br>
   *
   * Note: If you set this listener you must not override the regular unbind method - always use
   * this method instead.
   *
   * The base RecyclerView.Adapter calls its onViewRecycled method when unbinding the view. We
   * replace that with the {@link #unbind(Object)} method in this library. We do this so that you
   * don't need to rely on the position of models to unbind data, and instead you can do it with
   * the object passed into the unbind method.<br>
   * That means that BaseEpoxyModel has its own implementation of onViewRecycled (which it keeps
   * final), and instead calls the unbind method you override. If you need access to the position
   * parameter in onViewRecycled, register via this method instead with a callback.
   */
  @Override
  public SadcItemModel_ onUnbind(
      OnModelUnboundListener<SadcItemModel_, SadcItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SadcItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this models visibility changes in a view,
   * according to item view attached/detached events to the window.<br>
   *
   * The base RecyclerView.Adapter calls its onViewDetachedFromWindow and onViewAttachedToWindow
   * methods when the view is detached or attached to the window. We replace that with calls to
   * epoxy model. In turn we provide signals that help detect different visibility states and
   * correct events for appearing and disappearing. <br>
   *
   * Visibility states start from {@link com.airbnb.epoxy.VisibilityState#VISIBLE} or
   * {@link com.airbnb.epoxy.VisibilityState#INVISIBLE} and go through
   * {@link com.airbnb.epoxy.VisibilityState#PARTIAL_IMPRESSION_VISIBLE}
   * and {@link com.airbnb.epoxy.VisibilityState#IMPRESSION_VISIBLE} or
   * {@link com.airbnb.epoxy.VisibilityState#FOCUSED_VISIBLE} as the final state.
   *
   */
  @Override
  public SadcItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SadcItemModel_, SadcItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SadcItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model visibility changes in a view.<br>
   *
   * In a logical workflow, you start at state {@link com.airbnb.epoxy.VisibilityState#VISIBLE},
   * then if a part of item gets hidden, you get
   * {@link com.airbnb.epoxy.VisibilityState#PARTIAL_IMPRESSION_VISIBLE}
   * and when it is not visible at all it is
   * {@link com.airbnb.epoxy.VisibilityState#INVISIBLE}. If item is fully shown, you get the event
   * for  {@link com.airbnb.epoxy.VisibilityState#IMPRESSION_VISIBLE} or
   * {@link com.airbnb.epoxy.VisibilityState#FOCUSED_VISIBLE}, depending on the configuration
   * label for focus detection {@link com.airbnb.epoxy.VisibilityTracker#setFocusedDetectionVisiblePercentValue(float)}.
   * <br><br>
   * * You will get one first {@link com.airbnb.epoxy.VisibilityState#VISIBLE}, then any of the 3
   * main tracked states: {@link com.airbnb.epoxy.VisibilityState#PARTIAL_IMPRESSION_VISIBLE},
   * or {@link com.airbnb.epoxy.VisibilityState#IMPRESSION_VISIBLE}, or
   * {@link com.airbnb.epoxy.VisibilityState#FOCUSED_VISIBLE} and finally
   * <br><br>
   *
   * {@link com.airbnb.epoxy.VisibilityState#INVISIBLE} on completely disappears in various order,
   * they can repeat partial, impression or focused state as visibility changes. After bound and
   * before unbound you are guaranteed to have an ending visibility state.<br>
   *
   * This helps when you are interested in pixel based visibility changes thresholds while visible.
   *
   */
  @Override
  public SadcItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SadcItemModel_, SadcItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SadcItemModel_ sadcClickListener(Function0<Unit> sadcClickListener) {
    onMutation();
    this.sadcClickListener = sadcClickListener;
    return this;
  }

  public Function0<Unit> sadcClickListener() {
    return this.sadcClickListener;
  }

  @Override
  public SadcItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SadcItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SadcItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SadcItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SadcItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SadcItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SadcItemModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SadcItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SadcItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SadcItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SadcItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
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
  public SadcItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    sadcClickListener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SadcItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SadcItemModel_ that = (SadcItemModel_) o;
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
    if ((sadcClickListener == null) != (that.sadcClickListener == null)) {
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
    result = 31 * result + (sadcClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SadcItemModel_{"
        + "}"
        + super.toString();
  }
}
