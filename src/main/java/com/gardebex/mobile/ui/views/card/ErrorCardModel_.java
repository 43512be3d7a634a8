/*
 * Describes one error card in an Epoxy list through a chainable builder that holds the card's
 * state: a loading flag, a link option, an icon, three text values, two click handlers and four
 * lifecycle listeners. The list controller adds the model, binds it to an ErrorCard view, rebinds
 * it against the previous model on change and unbinds it. Each setter calls onMutation first, and
 * addTo together with the pre-bind and post-bind hooks checks that the state has not changed since
 * the model was added. equals and hashCode drive that check and the diffing, and they compare
 * listeners only by whether each is set.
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
 * Each data field maps to one ErrorCard setter. The one-argument bind pushes every field, and the
 * two-argument bind pushes only the fields that differ from the previous model.
 */
public class ErrorCardModel_ extends EpoxyModel<ErrorCard> implements GeneratedModel<ErrorCard>, ErrorCardModelBuilder {
  /**
   * The four lifecycle listeners are only called back and never handed to the view. equals and
   * hashCode count only whether each one is set.
   */
  private OnModelBoundListener<ErrorCardModel_, ErrorCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ErrorCardModel_, ErrorCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ErrorCardModel_, ErrorCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ErrorCardModel_, ErrorCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * This is a primitive with default false, so it is compared with != instead of equals, and reset
   * puts it back to false.
   */
  private boolean loading_Boolean = false;
  /**
   * This value is nullable. Null is passed to linkifyDescription on the view unchanged and is the
   * value reset restores.
   */
  private Boolean linkifyDescription_Boolean = null;
  /**
   * This nullable icon resource id is passed unchanged to setIconResource, and null is its unset
   * state.
   */
  private Integer iconResource_Integer = null;
  /**
   * Holds either a plain CharSequence or a string or plural resource with its format arguments. It
   * is resolved against a Context only when bound or when getText is called.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData buttonText_StringAttributeData = new StringAttributeData(null);
  /**
   * This plain View listener is given to the view as is. The OnModelClickListener overloads wrap
   * their argument before storing it here.
   */
  private View.OnClickListener onButtonClickListener_OnClickListener = null;
  private View.OnClickListener onItemClickListener_OnClickListener = null;

  /**
   * Registers with the controller through the base class, then calls addWithDebugValidation so the
   * base class can later check, in the bind hooks, that the model's state is still what was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind and fails with this message if a setter changed the model after addTo.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, final ErrorCard object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
            , position);
  }

  /**
   * Full bind, used on first display and whenever the previous model is of another type. Every
   * field is pushed to the view, and the three texts are resolved with the view's own Context.
   */
  @Override
  public void bind(final ErrorCard object) {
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

  /**
   * Partial rebind: when the previous model is an ErrorCardModel_, only the fields that differ
   * from it are set on the view.
   */
  @Override
  public void bind(final ErrorCard object, EpoxyModel previousModel) {
    // A different model type gives no usable old values, so the code falls back to the full bind
    // and returns, which keeps super.bind from running twice.
    if (!(previousModel instanceof ErrorCardModel_)) {
      bind(object);
      return;
    }
    ErrorCardModel_ that = (ErrorCardModel_) previousModel;
    super.bind(object);
    // The null-safe test treats two nulls as equal and a null against a value as a change. The
    // same pattern is used for each nullable field below.
    if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
      object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    }
    if (loading_Boolean != that.loading_Boolean) {
      object.setLoading(loading_Boolean);
    }
    if (linkifyDescription_Boolean != null ? !linkifyDescription_Boolean.equals(that.linkifyDescription_Boolean) : that.linkifyDescription_Boolean != null) {
      object.linkifyDescription(linkifyDescription_Boolean);
    }
    if (iconResource_Integer != null ? !iconResource_Integer.equals(that.iconResource_Integer) : that.iconResource_Integer != null) {
      object.setIconResource(iconResource_Integer);
    }
    // Listeners are compared only by whether they are set, so only a switch between set and unset
    // reaches the view here.
    if ((onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
      object.setOnItemClickListener(onItemClickListener_OnClickListener);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener == null)) {
      object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Runs after bind. It gives the onBind listener this model, the view and the adapter position,
   * and then checks the state again. Because the check comes after the callback, a listener that
   * calls a setter here also makes it fail.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final ErrorCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the listener that handlePostBind calls, and passing null removes it. Like every setter,
   * it calls onMutation first so a change after adding is caught.
   */
  @Override
  public ErrorCardModel_ onBind(
      OnModelBoundListener<ErrorCardModel_, ErrorCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Notifies the unbind listener, then clears both click handlers on the view so a reused
   * ErrorCard does not keep this model's handlers.
   */
  @Override
  public void unbind(ErrorCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnButtonClickListener(null);
    object.setOnItemClickListener(null);
  }

  @Override
  public ErrorCardModel_ onUnbind(
      OnModelUnboundListener<ErrorCardModel_, ErrorCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visibility state to the listener, if one is set, before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ErrorCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ErrorCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorCardModel_, ErrorCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener unchanged, then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ErrorCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ErrorCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorCardModel_, ErrorCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setter pattern: call onMutation, store the value, and return this for chaining. The setters
   * below follow the same steps.
   */
  @Override
  public ErrorCardModel_ loading(boolean loading) {
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  public boolean loading() {
    return loading_Boolean;
  }

  @Override
  public ErrorCardModel_ linkifyDescription(Boolean linkifyDescription) {
    onMutation();
    this.linkifyDescription_Boolean = linkifyDescription;
    return this;
  }

  public Boolean linkifyDescription() {
    return linkifyDescription_Boolean;
  }

  @Override
  public ErrorCardModel_ iconResource(Integer iconResource) {
    onMutation();
    this.iconResource_Integer = iconResource;
    return this;
  }

  public Integer iconResource() {
    return iconResource_Integer;
  }

  /**
   * Resolves the stored text with the given Context on every call, and nothing is cached.
   */
  public CharSequence getText(android.content.Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public ErrorCardModel_ text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ErrorCardModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores a format resource with its arguments, and formatting happens only when the text is
   * resolved.
   */
  @Override
  public ErrorCardModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form: the quantity picks the plural variant when the text is resolved, and formatArgs
   * fill it. For example, quantity 1 and quantity 3 can give different strings from the same
   * pluralRes.
   */
  @Override
  public ErrorCardModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(android.content.Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ErrorCardModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ErrorCardModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ErrorCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ErrorCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  public CharSequence getButtonText(android.content.Context context) {
    return buttonText_StringAttributeData.toString(context);
  }

  @Override
  public ErrorCardModel_ buttonText(CharSequence buttonText) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(buttonText);
    return this;
  }

  @Override
  public ErrorCardModel_ buttonText(int stringRes) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ErrorCardModel_ buttonText(int stringRes, Object... formatArgs) {
    onMutation();
    buttonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ErrorCardModel_ buttonTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    buttonText_StringAttributeData.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * Adapts an OnModelClickListener into a View.OnClickListener through
   * WrappedEpoxyModelClickListener, and null clears the handler instead of being wrapped.
   */
  @Override
  public ErrorCardModel_ onButtonClickListener(
      OnModelClickListener<ErrorCardModel_, ErrorCard> onButtonClickListener) {
    onMutation();
    if (onButtonClickListener == null) {
      this.onButtonClickListener_OnClickListener = null;
    } else {
      this.onButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onButtonClickListener);
    }
    return this;
  }

  /**
   * The plain listener is stored as is and replaces any wrapped one set earlier.
   */
  @Override
  public ErrorCardModel_ onButtonClickListener(View.OnClickListener onButtonClickListener) {
    onMutation();
    this.onButtonClickListener_OnClickListener = onButtonClickListener;
    return this;
  }

  public View.OnClickListener onButtonClickListener() {
    return onButtonClickListener_OnClickListener;
  }

  @Override
  public ErrorCardModel_ onItemClickListener(
      OnModelClickListener<ErrorCardModel_, ErrorCard> onItemClickListener) {
    onMutation();
    if (onItemClickListener == null) {
      this.onItemClickListener_OnClickListener = null;
    } else {
      this.onItemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onItemClickListener);
    }
    return this;
  }

  @Override
  public ErrorCardModel_ onItemClickListener(View.OnClickListener onItemClickListener) {
    onMutation();
    this.onItemClickListener_OnClickListener = onItemClickListener;
    return this;
  }

  public View.OnClickListener onItemClickListener() {
    return onItemClickListener_OnClickListener;
  }

  /**
   * The id overloads pass straight to the base class and only narrow the return type, so chained
   * calls keep ErrorCardModel_.
   */
  @Override
  public ErrorCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ErrorCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Sets the layout in the base class, and getDefaultLayout is used only when this is never
   * called.
   */
  @Override
  public ErrorCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ErrorCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide pass to the base class and return this for chaining.
   */
  @Override
  public ErrorCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ErrorCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its initial value, using fresh StringAttributeData objects so no
   * earlier text remains, then lets the base class reset its own state.
   */
  @Override
  public ErrorCardModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.loading_Boolean = false;
    this.linkifyDescription_Boolean = null;
    this.iconResource_Integer = null;
    this.text_StringAttributeData = new StringAttributeData(null);
    this.title_StringAttributeData = new StringAttributeData(null);
    this.buttonText_StringAttributeData = new StringAttributeData(null);
    this.onButtonClickListener_OnClickListener = null;
    this.onItemClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Value equality for diffing and the change check. It tests identity, then type, then the base
   * class, then each field in turn. Because listeners compare only by presence, two models that
   * differ only in which non-null handler they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ErrorCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ErrorCardModel_ that = (ErrorCardModel_) o;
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
    if (linkifyDescription_Boolean != null ? !linkifyDescription_Boolean.equals(that.linkifyDescription_Boolean) : that.linkifyDescription_Boolean != null) {
      return false;
    }
    if (iconResource_Integer != null ? !iconResource_Integer.equals(that.iconResource_Integer) : that.iconResource_Integer != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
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

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 when set and 0 when null, so equal models always have
    // equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, setting loading to true changes only this term from 0 to 1, and it is then
    // multiplied by 31 seven more times, with int overflow.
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

  /**
   * Prints the data fields and the two click listeners, then the base class text. The four
   * lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "ErrorCardModel_{"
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
   * This layout is used when layout has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_icon_card_error;
  }

  /**
   * Returns the full column count, for example 3 in a three-column grid, so the card takes its
   * whole row unless spanSizeOverride sets a callback.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
