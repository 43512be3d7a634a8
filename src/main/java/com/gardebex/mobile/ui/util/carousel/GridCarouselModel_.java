/*
 * Describes one full-width grid carousel row for an Epoxy controller. Setters store each value
 * and, in a bit set, which optional ones were given. buildView creates the GridCarousel in code,
 * and bind copies the values onto it: all of them, or only those that differ from the previous
 * model of the same class. Bind, unbind and visibility events go to the listeners set through the
 * builder methods. The pre- and post-bind hooks compare the model with its state when it was
 * added, so it must stay unchanged from addTo on.
 */
package com.gardebex.mobile.ui.util.carousel;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model that binds a GridCarousel built in code, like Epoxy's CarouselModel_ plus the
 * grid's spanCount. addTo rejects it if models was never set. Within the "padding" group
 * (paddingRes, paddingDp, padding) and the "prefetch" group (numViewsToShowOnScreen,
 * initialPrefetchItemCount) the value set last wins.
 */
public class GridCarouselModel_ extends EpoxyModel<GridCarousel> implements GeneratedModel<GridCarousel>, GridCarouselModelBuilder {
  /**
   * Each listener is optional, and equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<GridCarouselModel_, GridCarousel> onModelBoundListener;
  private OnModelUnboundListener<GridCarouselModel_, GridCarousel> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<GridCarouselModel_, GridCarousel> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GridCarouselModel_, GridCarousel> onModelVisibilityChangedListener;
  /**
   * Bit 0: models; 1: numViewsToShowOnScreen; 2: initialPrefetchItemCount; 3: paddingRes;
   * 4: paddingDp; 5: padding.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  /**
   * The grid has two columns unless spanCount is called, and reset restores 2.
   */
  private int spanCount = 2;

  private boolean hasFixedSize = false;

  /**
   * 0f also stands when neither prefetch setting was given, and bindPrefetch then applies it as
   * is.
   */
  private float numViewsToShowOnScreen = 0f;

  private int initialPrefetchItemCount = 0;

  private int paddingRes = 0;

  /**
   * It stays NO_VALUE_SET unless paddingDp is called. bindPadding passes it on when no padding
   * form was chosen.
   */
  private int paddingDp = Carousel.NO_VALUE_SET;

  private Carousel.Padding padding = null;

  /**
   * Null until models is called. That setter refuses null, so a non-null list goes with bit 0 set.
   */
  private List<? extends EpoxyModel<?>> models;

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be in the controller before the check below can reject it.
    super.addTo(controller);
    // Records the model's state when it is added, which the validate calls in handlePreBind and
    // handlePostBind compare against.
    addWithDebugValidation(controller);
    // Only models sets bit 0, so this fails when the child list was never given or was cleared by
    // reset.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public GridCarousel buildView(ViewGroup parent) {
    // The view is created in code, which is why both layout methods below throw.
    GridCarousel view = new GridCarousel(parent.getContext());
    // The carousel takes the parent's full width and wraps its height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GridCarousel object, final int position) {
    // Throws when the model's state differs from the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each padding setter clears the other two bits, so at most one of bits 3 to 5 is set. With none
   * set, paddingDp still holds NO_VALUE_SET and is applied as such.
   */
  private void bindPadding(final GridCarousel object) {
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedAttributes.get(5)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
  }

  /**
   * The two prefetch setters follow the same rule. With neither set, numViewsToShowOnScreen is
   * still 0f and is applied.
   */
  private void bindPrefetch(final GridCarousel object) {
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
  }

  @Override
  public void bind(final GridCarousel object) {
    super.bind(object);
    // Padding first: the item width for numViewsToShowOnScreen is computed from it.
    bindPadding(object);
    object.setHasFixedSize(hasFixedSize);
    object.setSpanCount(spanCount);
    bindPrefetch(object);
    // The children are bound last, after span count, size and prefetch settings are on the view.
    object.setModels(models);
  }

  @Override
  public void bind(final GridCarousel object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so everything is bound.
    if (!(previousModel instanceof GridCarouselModel_)) {
      bind(object);
      return;
    }
    GridCarouselModel_ that = (GridCarouselModel_) previousModel;
    super.bind(object);
    // Comparing the whole bit set catches cases the values miss. With no padding set and with
    // paddingRes(0), all three values are equal, but only bit 3 sends bindPadding to
    // setPaddingRes. Any other bit change, models included, also rebinds padding.
    if (paddingRes != that.paddingRes || paddingDp != that.paddingDp
        || (padding != null ? !padding.equals(that.padding) : that.padding != null)
        || !assignedAttributes.equals(that.assignedAttributes)) {
      bindPadding(object);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (spanCount != that.spanCount) {
      object.setSpanCount(spanCount);
    }
    // initialPrefetchItemCount(0) and no prefetch setting leave both values at 0, so only the bits
    // tell them apart.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0
        || initialPrefetchItemCount != that.initialPrefetchItemCount
        || !assignedAttributes.equals(that.assignedAttributes)) {
      bindPrefetch(object);
    }
    // The children are compared with List.equals, so an equal new list skips setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(final GridCarousel object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model makes
    // that check throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GridCarouselModel_ onBind(OnModelBoundListener<GridCarouselModel_, GridCarousel> listener) {
    // Every setter goes through onMutation, which refuses changes to a model already added to a
    // controller outside that controller's build.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(GridCarousel object) {
    // The unbound listener sees the carousel before clear empties it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Releases the child models and views of a recycled carousel.
    object.clear();
  }

  @Override
  public GridCarouselModel_ onUnbind(OnModelUnboundListener<GridCarouselModel_, GridCarousel> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GridCarousel object) {
    // The listener gets the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GridCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GridCarouselModel_, GridCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GridCarousel object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GridCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GridCarouselModel_, GridCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public GridCarouselModel_ spanCount(int spanCount) {
    onMutation();
    this.spanCount = spanCount;
    return this;
  }

  public int spanCount() {
    return spanCount;
  }

  @Override
  public GridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public GridCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Choosing this prefetch form drops the other one's bit and zeroes its count, so equals and
    // hashCode see no leftover value.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  @Override
  public GridCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // This mirrors numViewsToShowOnScreen and zeroes the views-on-screen value.
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    this.numViewsToShowOnScreen = 0f;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  @Override
  public GridCarouselModel_ paddingRes(int paddingRes) {
    // Choosing resource padding resets the dp form to NO_VALUE_SET and the Padding form to null,
    // clearing both bits.
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    this.paddingDp = Carousel.NO_VALUE_SET;
    assignedAttributes.clear(5);
    this.padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes;
  }

  @Override
  public GridCarouselModel_ paddingDp(int paddingDp) {
    // Choosing dp padding resets the resource form to 0 and the Padding form to null.
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    this.paddingRes = 0;
    assignedAttributes.clear(5);
    this.padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp;
  }

  @Override
  public GridCarouselModel_ padding(Carousel.Padding padding) {
    // Choosing a Padding object resets the resource form to 0 and the dp form to NO_VALUE_SET.
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    this.paddingRes = 0;
    assignedAttributes.clear(4);
    this.paddingDp = Carousel.NO_VALUE_SET;
    onMutation();
    this.padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding;
  }

  @Override
  public GridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected before bit 0 is set, so the bit never marks a missing list.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public GridCarouselModel_ id(long id) {
    // The id overloads only narrow the return type to this class, so chained calls keep its
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public GridCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GridCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GridCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GridCarouselModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource has no use here and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GridCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GridCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GridCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GridCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel always takes the whole row, whatever its position, for example 4 of 4 spans in
    // a four-column grid.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore the carousel's view state when its view is recycled.
    return true;
  }

  @Override
  protected int getViewType() {
    // A view type of 0 leaves the choice to Epoxy, which then gives each model class its own type.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GridCarouselModel_ reset() {
    // Every field, the bits included, returns to its initial value, so models has to be called
    // again before addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.spanCount = 2;
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0f;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    this.paddingDp = Carousel.NO_VALUE_SET;
    this.padding = null;
    this.models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GridCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    GridCarouselModel_ that = (GridCarouselModel_) o;
    // Listeners compare by presence only, so models that differ only in listener instances are
    // equal, and a diff sees no change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (spanCount != that.spanCount) return false;
    if (hasFixedSize != that.hasFixedSize) return false;
    // Float.compare counts NaN equal to itself and -0.0f unequal to +0.0f.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) return false;
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) return false;
    if (paddingRes != that.paddingRes) return false;
    if (paddingDp != that.paddingDp) return false;
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
    if (models != null ? !models.equals(that.models) : that.models != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + spanCount;
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // The != test is numeric, so +0.0f and -0.0f both hash to 0, and other values hash by their
    // bits.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string leaves out the listeners and the assigned bits.
    return "GridCarouselModel_{"
        + "spanCount_Int=" + spanCount
        + ", hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }
}
