/*
 * Describes one full-width header row for a RecyclerView managed by Epoxy. The row holds weather
 * data, a title, a description, an option label, an image resource, an image-visibility flag and
 * an item listener. Callers fill these through chained setters, each of which calls onMutation
 * first, and then add the model to an EpoxyController. Binding builds a MyHomeRadarHeaderViewModel
 * in code and pushes the stored values into it. When the previous model has the same class,
 * rebinding pushes only the values that differ. equals and hashCode cover every attribute so the
 * controller's diffing can detect changes, but listeners count only by whether they are set.
 */
package com.gardebex.mobile.ui.sommaire.myhome;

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
import com.gardebex.mobile.data.model.dragon.Weather;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem;

/**
 * The view is created in buildView rather than inflated, so the layout-based hooks further down
 * throw instead of returning a layout.
 */
public class MyHomeRadarHeaderViewModelModel_ extends EpoxyModel<MyHomeRadarHeaderViewModel> implements GeneratedModel<MyHomeRadarHeaderViewModel>, MyHomeRadarHeaderViewModelModelBuilder {
  /**
   * These four optional callbacks are null until onBind, onUnbind or the visibility setters assign
   * them. equals, hashCode and reset treat them only as present or absent.
   */
  private OnModelBoundListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private Weather weather = null;
  /**
   * Handed to the view on bind and cleared from the view on unbind. A change counts only when it
   * goes from null to non-null or back.
   */
  private Base1OptionItem.Base1OptionItemListener itemListener = null;
  /**
   * The three StringAttributeData fields can hold literal text, a string resource, a formatted
   * resource or a plural resource. Each is resolved to text only at bind time, through toString
   * with the view's context, and starts with a null value.
   */
  private StringAttributeData description = new StringAttributeData(null);
  private StringAttributeData title = new StringAttributeData(null);
  private StringAttributeData optionLabel = new StringAttributeData(null);
  /**
   * Stored as a nullable Integer so that "not set" (null) can be told apart from any resource id.
   * bind passes null through to the view as-is.
   */
  private Integer imageResource = null;
  /**
   * Defaults to false, and every full bind sends it to the view, even when it was never set.
   */
  private boolean visibilityImageResource = false;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then lets the later
    // validateStateHasNotChangedSinceAdded checks compare against the state this model had when it
    // was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MyHomeRadarHeaderViewModel buildView(ViewGroup parent) {
    // The view takes the parent's context. Its margin layout params fill the parent's width and
    // wrap the content height.
    MyHomeRadarHeaderViewModel v = new MyHomeRadarHeaderViewModel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeRadarHeaderViewModel object, final int position) {
    // Runs before any attribute reaches the view, so a model edited after being added is caught
    // before the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeRadarHeaderViewModel object) {
    // A full bind sets all seven attributes unconditionally, including nulls. The title,
    // description and option label are resolved against the view's own context.
    super.bind(object);
    object.visibilityImageResource(visibilityImageResource);
    object.setItemListener(itemListener);
    object.setOptionLabel(optionLabel.toString(object.getContext()));
    object.setImageResource(imageResource);
    object.setWeather(weather);
    object.setTitle(title.toString(object.getContext()));
    object.setDescription(description.toString(object.getContext()));
  }

  @Override
  public void bind(final MyHomeRadarHeaderViewModel object, EpoxyModel previousModel) {
    // A model of another class gives nothing to diff against, so this falls back to the full bind.
    if (!(previousModel instanceof MyHomeRadarHeaderViewModelModel_)) {
      bind(object);
      return;
    }
    MyHomeRadarHeaderViewModelModel_ that = (MyHomeRadarHeaderViewModelModel_) previousModel;
    // From here, each attribute is sent to the view only when it differs from the previous model's
    // value. A view that is rebound with an equal model gets no setter calls beyond super.bind.
    super.bind(object);
    if (visibilityImageResource != that.visibilityImageResource) {
      object.visibilityImageResource(visibilityImageResource);
    }
    // Mirrors equals: only a switch between null and non-null reaches the view. A different
    // non-null listener instance is not passed on here.
    if ((itemListener == null) != (that.itemListener == null)) {
      object.setItemListener(itemListener);
    }
    // The text attributes are compared as stored values before resolution. For example, changing a
    // string resource id counts as a change even if both resources produce the same text.
    if (optionLabel != null ? !optionLabel.equals(that.optionLabel) : that.optionLabel != null) {
      object.setOptionLabel(optionLabel.toString(object.getContext()));
    }
    if (imageResource != null ? !imageResource.equals(that.imageResource) : that.imageResource != null) {
      object.setImageResource(imageResource);
    }
    if (weather != null ? !weather.equals(that.weather) : that.weather != null) {
      object.setWeather(weather);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final MyHomeRadarHeaderViewModel object, int position) {
    // The bound listener sees the model, the view and the adapter position after all attributes
    // are set. The check that follows would then flag any setter call made from inside that
    // listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ onBind(OnModelBoundListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener) {
    // Each setter calls onMutation before writing, so that Epoxy can reject changes to a model
    // that is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeRadarHeaderViewModel object) {
    super.unbind(object);
    // The unbound listener runs before the view's item listener is cleared, so it still sees the
    // view as it was bound. Clearing stops a recycled view from forwarding events to this row's
    // listener.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setItemListener(null);
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ onUnbind(OnModelUnboundListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyHomeRadarHeaderViewModel object) {
    // The model-level listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeRadarHeaderViewModel object) {
    // Passes the percentages and pixel sizes through unchanged, then defers to the base
    // implementation.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ weather(Weather weather) {
    onMutation();
    this.weather = weather;
    return this;
  }

  public Weather weather() {
    return weather;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ itemListener(Base1OptionItem.Base1OptionItemListener itemListener) {
    onMutation();
    this.itemListener = itemListener;
    return this;
  }

  public Base1OptionItem.Base1OptionItemListener itemListener() {
    return itemListener;
  }

  public CharSequence getDescription(Context context) {
    return description.toString(context);
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ description(CharSequence description) {
    onMutation();
    // Stores literal text, replacing any resource set earlier on the same attribute.
    this.description.setValue(description);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ description(int stringRes) {
    onMutation();
    // Stores only the resource id. The id is looked up when the model is bound or when
    // getDescription is called with a context.
    this.description.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    this.description.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.description.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Needs a Context because a resource-backed title is resolved on each call.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ title(CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ title(int stringRes) {
    onMutation();
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOptionLabel(Context context) {
    return optionLabel.toString(context);
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ optionLabel(CharSequence optionLabel) {
    onMutation();
    this.optionLabel.setValue(optionLabel);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ optionLabel(int stringRes) {
    onMutation();
    this.optionLabel.setValue(stringRes);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ optionLabel(int stringRes, Object... formatArgs) {
    onMutation();
    this.optionLabel.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ optionLabelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.optionLabel.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ imageResource(Integer imageResource) {
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public Integer imageResource() {
    return imageResource;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ visibilityImageResource(boolean visibilityImageResource) {
    onMutation();
    this.visibilityImageResource = visibilityImageResource;
    return this;
  }

  public boolean visibilityImageResource() {
    return visibilityImageResource;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ layout(int layoutRes) {
    // Any layout id is rejected, because the view is always built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Thrown for the same reason as layout: this model has no layout resource to offer.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeRadarHeaderViewModelModel_ reset() {
    // Puts every field back to its declaration value. The text attributes get fresh empty
    // StringAttributeData instances, and the base state is reset afterwards.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    weather = null;
    itemListener = null;
    description = new StringAttributeData(null);
    title = new StringAttributeData(null);
    optionLabel = new StringAttributeData(null);
    imageResource = null;
    visibilityImageResource = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyHomeRadarHeaderViewModelModel_)) {
      return false;
    }
    // The base comparison, which covers state held in EpoxyModel such as the id, must match before
    // any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    MyHomeRadarHeaderViewModelModel_ that = (MyHomeRadarHeaderViewModelModel_) o;
    // Listeners are compared by presence rather than identity. Two models that differ only in
    // which lambda they hold are therefore equal, and rebuilding a listener on each controller
    // pass does not force a rebind.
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
    if (weather != null ? !weather.equals(that.weather) : that.weather != null) {
      return false;
    }
    if ((itemListener == null) != (that.itemListener == null)) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (optionLabel != null ? !optionLabel.equals(that.optionLabel) : that.optionLabel != null) {
      return false;
    }
    if (imageResource != null ? !imageResource.equals(that.imageResource) : that.imageResource != null) {
      return false;
    }
    if (visibilityImageResource != that.visibilityImageResource) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same rules as equals: listeners add 1 or 0, and the other fields add their own
    // hashCode. For example, two models that differ only in visibilityImageResource end with
    // hashes that differ by exactly 1, from 31 * r + 1 versus 31 * r + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (weather != null ? weather.hashCode() : 0);
    result = 31 * result + (itemListener != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (optionLabel != null ? optionLabel.hashCode() : 0);
    result = 31 * result + (imageResource != null ? imageResource.hashCode() : 0);
    result = 31 * result + (visibilityImageResource ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data attributes; the listener fields are left out. The base class's own text
    // is appended after the closing brace.
    return "MyHomeRadarHeaderViewModelModel_{"
        + "weather_Weather=" + weather
        + ", itemListener_Base1OptionItemListener=" + itemListener
        + ", description_StringAttributeData=" + description
        + ", title_StringAttributeData=" + title
        + ", optionLabel_StringAttributeData=" + optionLabel
        + ", imageResource_Integer=" + imageResource
        + ", visibilityImageResource_Boolean=" + visibilityImageResource
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width: in a grid with 3 spans it gets all 3, whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of deriving the type from a layout, since both layout methods of
    // this model throw.
    return 0;
  }
}
