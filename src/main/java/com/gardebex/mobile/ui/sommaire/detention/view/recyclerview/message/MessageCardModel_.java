/*
 * Describes one full-width MessageCard row for an Epoxy controller. It holds a required message
 * string and a required TypeMessageEnum icon, creates the view in code, and pushes both values
 * into the view on bind. Each setter records in a bit set that its value was assigned and calls
 * onMutation, so addTo can reject an incomplete model and Epoxy can catch changes made after the
 * model was added. equals and hashCode compare the two values but only whether each listener is
 * set, and Epoxy's diffing uses them to decide whether a row must be rebound. Listeners registered
 * through onBind, onUnbind and the two visibility methods are called from the matching lifecycle
 * methods.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum;

import java.util.BitSet;

public class MessageCardModel_ extends EpoxyModel<MessageCard> implements GeneratedModel<MessageCard>, MessageCardModelBuilder {
  /**
   * Bit 0 records that message was set and bit 1 that icon was set; the setters set the bits,
   * reset clears them and addTo checks them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * The four listener fields are optional; only whether each is null counts in equals and
   * hashCode, so replacing one listener with another does not make two models differ.
   */
  private OnModelBoundListener<MessageCardModel_, MessageCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageCardModel_, MessageCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageCardModel_, MessageCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageCardModel_, MessageCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private String message;
  private TypeMessageEnum icon;

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Icon is checked first, so a model missing both values fails with the setIcon message.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setIcon");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public MessageCard buildView(ViewGroup parent) {
    MessageCard v = new MessageCard(parent.getContext());
    // The view is built in code with full width and content height, which is why layout() and
    // getDefaultLayout() throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void handlePreBind(final EpoxyViewHolder holder, final MessageCard object, final int position) {
    // Fails with this message if a setter ran after the model was added, so a controller cannot
    // change a model behind Epoxy's back.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(final MessageCard object) {
    super.bind(object);
    object.setIcon(icon);
    object.setMessage(message);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(final MessageCard object, EpoxyModel previousModel) {
    // A previous model of another class gives no usable comparison, so everything is set again
    // through the full bind.
    if (!(previousModel instanceof MessageCardModel_)) {
      bind(object);
      return;
    }
    MessageCardModel_ that = (MessageCardModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model reach the view; for example, if only the
    // message text changed, setIcon is skipped and only setMessage runs.
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      object.setIcon(icon);
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      object.setMessage(message);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void handlePostBind(final MessageCard object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageCardModel_ onBind(OnModelBoundListener<MessageCardModel_, MessageCard> listener) {
    // onMutation runs before the field is replaced, letting Epoxy flag a listener change on a
    // model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MessageCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageCardModel_ onUnbind(OnModelUnboundListener<MessageCardModel_, MessageCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MessageCard object) {
    // The registered listener is told of the new visibility state before the base class handles
    // it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageCardModel_, MessageCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MessageCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MessageCardModel_, MessageCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Messages à afficher dans la carte.
   */
  @Override
  public MessageCardModel_ message(String message) {
    // Rejecting null means that once addTo passes, both message and icon are non-null; the null
    // branches in bind and equals only matter for reset or unfilled models.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * Returns null until message(String) is called, and again after reset.
   */
  public String message() {
    return message;
  }

  /**
   * Icône affiché dans le message. Peut-être définit dans une enum TypeMessageEnum.
   */
  @Override
  public MessageCardModel_ icon(TypeMessageEnum icon) {
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.icon = icon;
    return this;
  }

  public TypeMessageEnum icon() {
    return icon;
  }

  @Override
  public MessageCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessageCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageCardModel_ layout(int layoutRes) {
    // Any layout resource is refused because buildView always creates the MessageCard directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MessageCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MessageCardModel_ reset() {
    // Listeners, assignment bits and values are all cleared before the base reset, so addTo throws
    // until both setters are called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    message = null;
    icon = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageCardModel_ that = (MessageCardModel_) o;
    // Listeners are compared only by presence, since listener objects are often recreated on each
    // build and would otherwise force needless rebinds.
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
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 otherwise, for example 31 * result + 1
    // when only the bound listener is set, followed by the hashes of the message and icon.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the message and icon first, followed by the base model's own description.
    return "MessageCardModel_{"
        + "message_String=" + message
        + ", icon_TypeMessageEnum=" + icon
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes every span, so with a span count of 3 the card is given 3 and fills a whole
    // grid row.
    return spanCount;
  }
}
