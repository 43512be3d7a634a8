/*
 * Holds the display state for one InfoCard and pushes it onto the view when Epoxy binds. Setters
 * record values and return the model; each setter for its own fields first calls onMutation so
 * Epoxy can detect a change made after the model was added. Text values are held unresolved and
 * turned into strings against the view's context only at bind time. equals and hashCode cover
 * every field, comparing listeners only by whether they are set. The partial bind uses the same
 * comparisons to push only the attributes that differ from the previously bound model. unbind
 * detaches both click listeners from the view.
 */
package com.gardebex.mobile.ui.views.card;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.gardebex.mobile.R;

/**
 * Epoxy model for {@link InfoCard}.
 */
public class InfoCardModel_ extends EpoxyModel<InfoCard> implements GeneratedModel<InfoCard>, InfoCardModelBuilder {
  /**
   * Lifecycle callbacks set through onBind, onUnbind and the two visibility setters; they are
   * invoked from the matching hooks below.
   */
  private OnModelBoundListener<InfoCardModel_, InfoCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InfoCardModel_, InfoCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InfoCardModel_, InfoCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InfoCardModel_, InfoCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Defaults bound when no setter is called; reset restores these same values.
   */
  private boolean loading_Boolean = false;

  private Boolean linkifyDescription_Boolean = null;

  private Integer iconResource_Integer = null;

  /**
   * Each holder stores a literal, a string resource, formatted resource arguments or a plural
   * resource; it is resolved only in bind or the getters, where a Context exists.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData buttonText_StringAttributeData = new StringAttributeData(null);

  /**
   * Both setter forms end up here as plain View.OnClickListener values, so bind needs only one
   * type.
   */
  private View.OnClickListener onButtonClickListener_OnClickListener = null;

  private View.OnClickListener onItemClickListener_OnClickListener = null;

  /**
   * After the base class adds the model, addWithDebugValidation records its state so later checks
   * can detect mutation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before either bind overload, failing if a setter changed the model after it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InfoCard object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind that sets every attribute regardless of what the view showed before, so a recycled
   * view holds no values from an earlier model.
   */
  @Override
  public void bind(final InfoCard object) {
    super.bind(object);
    object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    object.setLoading(loading_Boolean);
    object.linkifyDescription(linkifyDescription_Boolean);
    object.setIconResource(iconResource_Integer);
    object.setOnItemClickListener(onItemClickListener_OnClickListener);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final InfoCard object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so the full bind is used instead.
    if (!(previousModel instanceof InfoCardModel_)) {
      bind(object);
      return;
    }
    InfoCardModel_ that = (InfoCardModel_) previousModel;
    super.bind(object);
    // Each attribute is compared with the previous model and pushed only when it differs; the null
    // checks let an absent value still count as different from a present one.
    if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
      object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    }
    if (loading_Boolean != that.loading_Boolean) {
      object.setLoading(loading_Boolean);
    }
    if ((linkifyDescription_Boolean != null ? !linkifyDescription_Boolean.equals(that.linkifyDescription_Boolean) : that.linkifyDescription_Boolean != null)) {
      object.linkifyDescription(linkifyDescription_Boolean);
    }
    if ((iconResource_Integer != null ? !iconResource_Integer.equals(that.iconResource_Integer) : that.iconResource_Integer != null)) {
      object.setIconResource(iconResource_Integer);
    }
    // Listeners count as changed only when one side is null and the other is not, the same test
    // equals applies.
    if ((onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
      object.setOnItemClickListener(onItemClickListener_OnClickListener);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener == null)) {
      object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The bound listener runs after binding finishes, and validation follows it, so a change made
   * inside that listener is also caught.
   */
  @Override
  public void handlePostBind(final InfoCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, onMutation is called before the field is written, so a change after
   * the model was added is reported.
   */
  @Override
  public InfoCardModel_ onBind(
      OnModelBoundListener<InfoCardModel_, InfoCard> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The unbound listener runs while the view still has the model's click listeners, and both are
   * then cleared so the recycled view holds no reference to this model's handlers.
   */
  @Override
  public void unbind(InfoCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnButtonClickListener(null);
    object.setOnItemClickListener(null);
  }

  @Override
  public InfoCardModel_ onUnbind(
      OnModelUnboundListener<InfoCardModel_, InfoCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The model's listener is notified before the base class handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final InfoCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InfoCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoCardModel_, InfoCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Forwards the visible fraction and pixel size to the listener, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InfoCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InfoCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoCardModel_, InfoCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public InfoCardModel_ loading(boolean loading) {
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  /**
   * Read-only accessors like this one call no onMutation, since they change nothing.
   */
  public boolean loading() {
    return loading_Boolean;
  }

  @Override
  public InfoCardModel_ linkifyDescription(Boolean linkifyDescription) {
    onMutation();
    this.linkifyDescription_Boolean = linkifyDescription;
    return this;
  }

  public Boolean linkifyDescription() {
    return linkifyDescription_Boolean;
  }

  @Override
  public InfoCardModel_ iconResource(Integer iconResource) {
    onMutation();
    this.iconResource_Integer = iconResource;
    return this;
  }

  public Integer iconResource() {
    return iconResource_Integer;
  }

  /**
   * Resolves the stored text against the given context; a string resource comes back as the string
   * for that context's configuration.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public InfoCardModel_ text(CharSequence text) {
    onMutation();
    // setValue replaces whatever the holder stored before, including earlier resource ids or
    // format arguments.
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public InfoCardModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InfoCardModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores the plural resource, quantity and arguments together; the plural form is picked only
   * when the value is resolved.
   */
  @Override
  public InfoCardModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public InfoCardModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public InfoCardModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InfoCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InfoCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getButtonText(Context context) {
    return buttonText_StringAttributeData.toString(context);
  }

  @Override
  public InfoCardModel_ buttonText(CharSequence buttonText) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(buttonText);
    return this;
  }

  @Override
  public InfoCardModel_ buttonText(int stringRes) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InfoCardModel_ buttonText(int stringRes, Object... formatArgs) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InfoCardModel_ buttonTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InfoCardModel_ onButtonClickListener(
      final OnModelClickListener<InfoCardModel_, InfoCard> onButtonClickListener) {
    onMutation();
    // Passing null clears the listener instead of wrapping it; a non-null model-aware listener is
    // wrapped so it can be stored as a plain click listener.
    if (onButtonClickListener == null) {
      this.onButtonClickListener_OnClickListener = null;
    } else {
      this.onButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onButtonClickListener);
    }
    return this;
  }

  /**
   * The plain listener is stored as is, replacing any wrapped one.
   */
  @Override
  public InfoCardModel_ onButtonClickListener(
      View.OnClickListener onButtonClickListener) {
    onMutation();
    this.onButtonClickListener_OnClickListener = onButtonClickListener;
    return this;
  }

  public View.OnClickListener onButtonClickListener() {
    return onButtonClickListener_OnClickListener;
  }

  @Override
  public InfoCardModel_ onItemClickListener(
      final OnModelClickListener<InfoCardModel_, InfoCard> onItemClickListener) {
    onMutation();
    if (onItemClickListener == null) {
      this.onItemClickListener_OnClickListener = null;
    } else {
      this.onItemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onItemClickListener);
    }
    return this;
  }

  @Override
  public InfoCardModel_ onItemClickListener(View.OnClickListener onItemClickListener) {
    onMutation();
    this.onItemClickListener_OnClickListener = onItemClickListener;
    return this;
  }

  public View.OnClickListener onItemClickListener() {
    return onItemClickListener_OnClickListener;
  }

  /**
   * Each id overload delegates to the base class and returns this type so chaining keeps access to
   * this model's setters.
   */
  @Override
  public InfoCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InfoCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InfoCardModel_ id(
      CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Overrides the layout that getDefaultLayout supplies.
   */
  @Override
  public InfoCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InfoCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide are overridden only to return this type for chaining.
   */
  @Override
  public InfoCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its declared default so the model can be filled again from scratch.
   */
  @Override
  public InfoCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    loading_Boolean = false;
    linkifyDescription_Boolean = null;
    iconResource_Integer = null;
    // New holders are created, so no resource, literal or format arguments from earlier calls
    // remain.
    text_StringAttributeData = new StringAttributeData(null);
    title_StringAttributeData = new StringAttributeData(null);
    buttonText_StringAttributeData = new StringAttributeData(null);
    onButtonClickListener_OnClickListener = null;
    onItemClickListener_OnClickListener = null;
    // The base reset runs last, after this model's fields are cleared.
    super.reset();
    return this;
  }

  /**
   * Defines when Epoxy treats two models as the same; any mismatch here makes the view rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfoCardModel_)) return false;
    // The base class compares its own fields before this model's fields are checked.
    if (!super.equals(o)) return false;
    InfoCardModel_ that = (InfoCardModel_) o;
    // Listeners are compared only by presence: two different non-null listeners count as equal.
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
    if ((linkifyDescription_Boolean != null ? !linkifyDescription_Boolean.equals(that.linkifyDescription_Boolean) : that.linkifyDescription_Boolean != null)) {
      return false;
    }
    if ((iconResource_Integer != null ? !iconResource_Integer.equals(that.iconResource_Integer) : that.iconResource_Integer != null)) {
      return false;
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
      return false;
    }
    if ((onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, with listeners adding 1 when set and 0 when not. Two models
   * that differ only in loading differ by 31^7 in hash, wrapping on int overflow, because seven
   * more fields follow it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (loading_Boolean ? 1 : 0);
    result = 31 * result + (linkifyDescription_Boolean != null ? linkifyDescription_Boolean.hashCode() : 0);
    result = 31 * result + (iconResource_Integer != null ? iconResource_Integer.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onItemClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; the base class's description is appended after
    // the closing brace.
    return "InfoCardModel_{"
        + "loading_Boolean=" + loading_Boolean
        + ", linkifyDescription_Boolean=" + linkifyDescription_Boolean
        + ", iconResource_Integer=" + iconResource_Integer
        + ", text_StringAttributeData=" + text_StringAttributeData
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", buttonText_StringAttributeData=" + buttonText_StringAttributeData
        + ", onButtonClickListener_OnClickListener=" + onButtonClickListener_OnClickListener
        + ", onItemClickListener_OnClickListener=" + onItemClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Used when layout() was never called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_icon_card_info;
  }

  /**
   * Always occupies every span of the row, so in a 2-column grid the card takes both columns.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
