/*
 * Concrete Epoxy model for a blank row. It keeps SpaceModel's height attribute and up to four
 * optional lifecycle listeners, and calls those listeners from the bind, unbind and visibility
 * hooks. Each setter calls onMutation() before writing, so Epoxy can reject a change made after
 * the model was added to a controller. The pre-bind and post-bind hooks check that the model still
 * matches its state when added. equals and hashCode compare the height and only whether each
 * listener is set, which is what Epoxy's diffing uses to decide whether a row must be rebound.
 */
package com.gardebex.mobile.ui.views.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.R;

/**
 * Generated model for SpaceModel: the itemview_space layout with the height attribute.
 */
public class SpaceModel_ extends SpaceModel implements GeneratedModel<SpaceModel.Holder>, SpaceModelBuilder {
  /**
   * Null means no callback; the same holds for the three listener fields below.
   */
  private OnModelBoundListener<SpaceModel_, SpaceModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceModel_, SpaceModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceModel_, SpaceModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceModel_, SpaceModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy keep the model's state when it is added to the controller, the baseline for the
    // later change checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected SpaceModel.Holder createNewHolder(ViewParent parent) {
    // The holder starts without a view; Holder.bindView assigns the inflated itemview_space view
    // when Epoxy hands it over.
    return new SpaceModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceModel.Holder object,
      final int position) {
    // Runs before SpaceModel.bind, so a setter called after addTo is caught here instead of
    // showing a row that differs from what was diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after SpaceModel.bind has set the minimum height, so the listener can change layout
      // params without losing that height.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again because a listener that calls a setter would change a model that is already in
    // the list.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceModel_ onBind(OnModelBoundListener<SpaceModel_, SpaceModel.Holder> listener) {
    // onMutation runs before the write, so a model already added is rejected before its state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The listener sees the holder after the base unbind has finished.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceModel_ onUnbind(OnModelUnboundListener<SpaceModel_, SpaceModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SpaceModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base handling of the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceModel_, SpaceModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SpaceModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the visible fractions and pixel sizes before the base class handles
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceModel_, SpaceModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceModel_ height(int height) {
    // 0 means no space, because SpaceModel.bind then sets the minimum height to 0 without looking
    // up a resource.
    onMutation();
    super.height = height;
    return this;
  }

  public int height() {
    return height;
  }

  @Override
  public SpaceModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate; they narrow the return type to
    // SpaceModel_ so a chain keeps access to height and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public SpaceModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the layout named in SpaceModel's @EpoxyModelClass annotation.
    return R.layout.itemview_space;
  }

  @Override
  public SpaceModel_ reset() {
    // Returns the listeners and the height to their initial values before the base class resets
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.height = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceModel_ that = (SpaceModel_) o;
    // Only the presence of each listener is compared, so swapping one listener for another does
    // not count as a change.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((height != that.height)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, two models with height 8 and only an onBind listener get the same hash even if
    // the two listener instances differ.
    _result = 31 * _result + height;
    return _result;
  }

  @Override
  public String toString() {
    // Only the height is listed, followed by the base model's description.
    return "SpaceModel_{" +
        "height=" + height +
        "}" + super.toString();
  }
}
