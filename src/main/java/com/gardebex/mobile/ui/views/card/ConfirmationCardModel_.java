/*
 * Describes one card row for an Epoxy list: callers configure it through chained setters, then add
 * it to an EpoxyController, and Epoxy later binds it to a ConfirmationCard view. Every setter
 * calls onMutation before storing its value, and the hash taken when the model is added is checked
 * again before and after binding, so the model must not change once it has been added. A full bind
 * pushes all eight display values onto the view. A bind against a previous model of this class
 * pushes only the values that differ. Click listeners count only by whether they are set, in
 * equality, hashing and diffing.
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
 * Takes the full row in any grid and uses a fixed default layout. Each setter returns this, so the
 * setters can be chained.
 */
public class ConfirmationCardModel_ extends EpoxyModel<ConfirmationCard> implements GeneratedModel<ConfirmationCard>, ConfirmationCardModelBuilder {
  private OnModelBoundListener<ConfirmationCardModel_, ConfirmationCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ConfirmationCardModel_, ConfirmationCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ConfirmationCardModel_, ConfirmationCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ConfirmationCardModel_, ConfirmationCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * A primitive that defaults to false, so the view always receives a definite loading state even
   * if loading was never set.
   */
  private boolean loading_Boolean = false;
  /**
   * Null until set, and passed to the view as null when unset. Equality and hashing treat null as
   * its own value.
   */
  private Boolean linkifyDescription_Boolean = null;
  private Integer iconResource_Integer = null;
  /**
   * Each text attribute starts with a null default. StringAttributeData holds either a
   * CharSequence or a string or plural resource, and resolves it to text only when toString is
   * called with a Context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData buttonText_StringAttributeData = new StringAttributeData(null);
  /**
   * Either a plain listener or a WrappedEpoxyModelClickListener built from an
   * OnModelClickListener. Null means no listener.
   */
  private View.OnClickListener onButtonClickListener_OnClickListener = null;
  private View.OnClickListener onItemClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this records the model's hash for debug validation. The later
    // validateStateHasNotChangedSinceAdded calls compare against that stored state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConfirmationCard object,
      final int position) {
    // Fails if any hashed field changed after addTo. One example is a setter called on this
    // instance after it was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ConfirmationCard object) {
    super.bind(object);
    // Texts are resolved with the view's own context at bind time, so resource ids turn into
    // strings under the view's current configuration.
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
  public void bind(final ConfirmationCard object, EpoxyModel previousModel) {
    // Covers a null previous model and one of another class: neither can be diffed, so every value
    // is pushed.
    if (!(previousModel instanceof ConfirmationCardModel_)) {
      bind(object);
      return;
    }
    // The previous model supplies the values that the view already shows, so each block below
    // sends a value to the view only when it differs.
    ConfirmationCardModel_ that = (ConfirmationCardModel_) previousModel;
    super.bind(object);
    // The ternary handles null on either side. Both null counts as unchanged. Otherwise it uses
    // StringAttributeData.equals, which compares the stored value, not the resolved string.
    if (this.buttonText_StringAttributeData != null ? !this.buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
      object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
    }
    if (this.loading_Boolean != that.loading_Boolean) {
      object.setLoading(loading_Boolean);
    }
    if (this.linkifyDescription_Boolean != null ? !this.linkifyDescription_Boolean.equals(that.linkifyDescription_Boolean) : that.linkifyDescription_Boolean != null) {
      object.linkifyDescription(linkifyDescription_Boolean);
    }
    if (this.iconResource_Integer != null ? !this.iconResource_Integer.equals(that.iconResource_Integer) : that.iconResource_Integer != null) {
      object.setIconResource(iconResource_Integer);
    }
    // Only a change between set and unset triggers the setter. If the previous model had listener
    // A and this one has listener B, both non-null, setOnItemClickListener is not called and the
    // view keeps A.
    if ((onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
      object.setOnItemClickListener(onItemClickListener_OnClickListener);
    }
    if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    // Uses the same presence-only comparison as the item listener.
    if ((onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener == null)) {
      object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
    }
    if (this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final ConfirmationCard object, int position) {
    // The bound listener runs before the post-bind check, so if it mutates this model the
    // validation below fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second hash check catches changes made inside bind or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view, or null to remove
   * the existing listener.
   */
  @Override
  public ConfirmationCardModel_ onBind(OnModelBoundListener<ConfirmationCardModel_, ConfirmationCard> listener) {
    // Called before the assignment, so a model that is already added is rejected before its state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ConfirmationCard object) {
    // Notifies the unbound listener while the view still holds this model's click listeners, then
    // clears both. This way a recycled view does not call this model's listeners when it is
    // reused.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnButtonClickListener(null);
    object.setOnItemClickListener(null);
  }

  /**
   * Register a listener that will be called when this model is unbound, or null to remove any
   * existing listener.
   */
  @Override
  public ConfirmationCardModel_ onUnbind(
      OnModelUnboundListener<ConfirmationCardModel_, ConfirmationCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ConfirmationCard object) {
    // The registered listener is told first, then the base class handles the same visibility
    // event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of the view changes, or null
   * to remove the existing listener.
   */
  @Override
  public ConfirmationCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConfirmationCardModel_, ConfirmationCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ConfirmationCard object) {
    // Forwards the visible fractions and pixel sizes unchanged to the listener before the base
    // class gets them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility percentage of the view changes, or
   * null to remove the existing listener.
   */
  @Override
  public ConfirmationCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConfirmationCardModel_, ConfirmationCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConfirmationCardModel_ loading(boolean loading) {
    // Every setter from here on follows the same pattern: it calls onMutation, stores the value
    // and returns this.
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  /**
   * Plain getters such as this one do not call onMutation, so they may be read at any time.
   */
  public boolean loading() {
    return loading_Boolean;
  }

  @Override
  public ConfirmationCardModel_ linkifyDescription(Boolean linkifyDescription) {
    // Passing null is allowed and resets this attribute to unset for equality and binding.
    onMutation();
    this.linkifyDescription_Boolean = linkifyDescription;
    return this;
  }

  public Boolean linkifyDescription() {
    return linkifyDescription_Boolean;
  }

  @Override
  public ConfirmationCardModel_ iconResource(Integer iconResource) {
    onMutation();
    this.iconResource_Integer = iconResource;
    return this;
  }

  public Integer iconResource() {
    return iconResource_Integer;
  }

  /**
   * Resolves with the caller's context, so a resource-based text may read differently under
   * another context.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public ConfirmationCardModel_ text(CharSequence text) {
    onMutation();
    // It overwrites whatever the attribute held before, whether a CharSequence or a resource,
    // because each setValue variant replaces the previous one.
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ConfirmationCardModel_ text(int stringRes) {
    onMutation();
    // Only the resource id is stored here. It is looked up later, when toString is called.
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConfirmationCardModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    // The format arguments are kept with the id and applied at resolution. Two models with equal
    // ids but different arguments are therefore not equal.
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConfirmationCardModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // The quantity picks the plural form, and formatArgs fill it in. For example, quantity 1 and
    // quantity 5 may select different strings from the same pluralRes.
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ConfirmationCardModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ConfirmationCardModel_ title(int stringRes) {
    onMutation();
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConfirmationCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConfirmationCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getButtonText(Context context) {
    return buttonText_StringAttributeData.toString(context);
  }

  @Override
  public ConfirmationCardModel_ buttonText(CharSequence buttonText) {
    onMutation();
    this.buttonText_StringAttributeData.setValue(buttonText);
    return this;
  }

  @Override
  public ConfirmationCardModel_ buttonText(int stringRes) {
    onMutation();
    buttonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConfirmationCardModel_ buttonText(int stringRes, Object... formatArgs) {
    onMutation();
    buttonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConfirmationCardModel_ buttonTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    buttonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ConfirmationCardModel_ onButtonClickListener(
      final OnModelClickListener<ConfirmationCardModel_, ConfirmationCard> listener) {
    onMutation();
    // Passing null clears the listener. Any other value is wrapped, so on a click the
    // OnModelClickListener receives this model, the view and the adapter position instead of only
    // the clicked View.
    if (listener == null) {
      this.onButtonClickListener_OnClickListener = null;
    } else {
      this.onButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ConfirmationCardModel_ onButtonClickListener(View.OnClickListener listener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set earlier.
    this.onButtonClickListener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener onButtonClickListener() {
    return onButtonClickListener_OnClickListener;
  }

  @Override
  public ConfirmationCardModel_ onItemClickListener(
      final OnModelClickListener<ConfirmationCardModel_, ConfirmationCard> listener) {
    onMutation();
    if (listener == null) {
      this.onItemClickListener_OnClickListener = null;
    } else {
      // The item listener is wrapped in the same way as the button listener, so the same null and
      // wrapping rules apply.
      this.onItemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ConfirmationCardModel_ onItemClickListener(View.OnClickListener listener) {
    onMutation();
    this.onItemClickListener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener onItemClickListener() {
    return onItemClickListener_OnClickListener;
  }

  @Override
  public ConfirmationCardModel_ id(long id) {
    // These id and layout overloads only delegate to the base class and narrow the return type for
    // chaining. Whether a change is validated depends on the base implementation.
    super.id(id);
    return this;
  }

  @Override
  public ConfirmationCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConfirmationCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConfirmationCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConfirmationCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConfirmationCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConfirmationCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConfirmationCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Always claims every span. In a grid with 3 spans this returns 3 for any position or item
   * count, so the card fills its row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ConfirmationCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConfirmationCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConfirmationCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConfirmationCardModel_ reset() {
    // Returns every field to its starting default, including the four lifecycle listeners, and
    // then resets the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.loading_Boolean = false;
    this.linkifyDescription_Boolean = null;
    this.iconResource_Integer = null;
    // New StringAttributeData instances replace the old ones, so texts set earlier are dropped
    // with their holders.
    this.text_StringAttributeData = new StringAttributeData(null);
    this.title_StringAttributeData = new StringAttributeData(null);
    this.buttonText_StringAttributeData = new StringAttributeData(null);
    this.onButtonClickListener_OnClickListener = null;
    this.onItemClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConfirmationCardModel_)) return false;
    // The base comparison runs first, so models that differ in the state the base class compares
    // are never equal here.
    if (!super.equals(o)) return false;
    ConfirmationCardModel_ that = (ConfirmationCardModel_) o;
    // The lifecycle listeners, like the click listeners below, are compared only by presence. Two
    // models with different non-null listeners are equal if everything else matches.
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
    // The value fields, by contrast, are compared by value, with null handled as its own case.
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
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when not, matching equals. Replacing one non-null listener
    // with another therefore leaves the hash unchanged and passes the validation checks.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each step multiplies by 31 and adds the next field. For example, a running result of 2 with
    // loading true becomes 31 * 2 + 1 = 63.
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
    // Lists the display fields and click listeners but leaves out the four lifecycle listeners,
    // then appends the base class's text.
    return "ConfirmationCardModel_{"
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

  @Override
  protected int getDefaultLayout() {
    // This is the layout used unless layout(int) supplies a different one.
    return R.layout.epoxy_icon_card_confirmation;
  }
}
