/*
 * Holds the settings for one radar card in an Epoxy list and applies them to a MyHomeRadarCard
 * view, which it creates in code at full width and wrapped height. Callers chain the setters, then
 * addTo registers the model with a controller and throws if roundCornerPosition was never set. On
 * bind, every value is pushed to the view; when a previous model of the same type is supplied,
 * only the fields that differ are pushed. Each setter calls onMutation first so that changes made
 * after the model was added can be caught, and equals and hashCode drive the controller's decision
 * to rebind.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

import java.util.BitSet;

public class MyHomeRadarCardModel_ extends EpoxyModel<MyHomeRadarCard> implements GeneratedModel<MyHomeRadarCard>, MyHomeRadarCardModelBuilder {
  private OnModelBoundListener<MyHomeRadarCardModel_, MyHomeRadarCard> onModelBoundListener;
  private OnModelUnboundListener<MyHomeRadarCardModel_, MyHomeRadarCard> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MyHomeRadarCardModel_, MyHomeRadarCard> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MyHomeRadarCardModel_, MyHomeRadarCard> onModelVisibilityChangedListener;
  /**
   * Records which attributes were set explicitly; only bit 5, the round corner position, is
   * written and checked in this class.
   */
  private final BitSet assignedAttributes = new BitSet(6);
  private int status = 0;
  private boolean loading = false;
  private String linkUrl = null;
  private boolean hideIcons = false;
  private MyHomeRadarCard.ActionInterface actionInterface = null;
  /**
   * Has no default value, so addTo requires it to be set through roundCornerPosition, which
   * rejects null.
   */
  private BaseItemCard.RoundCornerPosition roundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute check runs after super.addTo and the debug validation, so a missing
    // round corner position throws once the controller already holds the model.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeRadarCard buildView(ViewGroup parent) {
    // The view is built in code rather than from a layout resource, which is why layout and
    // getDefaultLayout throw.
    MyHomeRadarCard v = new MyHomeRadarCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeRadarCard object, final int position) {
    // Compares against the state captured when the model was added, so a setter called between
    // adding and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeRadarCard object) {
    // A full bind pushes every attribute, whatever the view showed before.
    super.bind(object);
    object.setLoading(loading);
    object.hideIcons(hideIcons);
    object.setRoundCornerPosition(roundCornerPosition);
    object.setActionInterface(actionInterface);
    object.setStatus(status);
    object.setLinkUrl(linkUrl);
  }

  @Override
  public void bind(final MyHomeRadarCard object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so this falls back to the full
    // bind.
    if (!(previousModel instanceof MyHomeRadarCardModel_)) {
      bind(object);
      return;
    }
    MyHomeRadarCardModel_ that = (MyHomeRadarCardModel_) previousModel;
    super.bind(object);
    if (loading != that.loading) {
      object.setLoading(loading);
    }
    if (hideIcons != that.hideIcons) {
      object.hideIcons(hideIcons);
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      object.setRoundCornerPosition(roundCornerPosition);
    }
    // Only a change in whether the value is null triggers the call, the same rule that equals and
    // hashCode use for this field.
    if (((actionInterface == null) != (that.actionInterface == null))) {
      object.setActionInterface(actionInterface);
    }
    if (status != that.status) {
      object.setStatus(status);
    }
    if ((linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null)) {
      object.setLinkUrl(linkUrl);
    }
  }

  @Override
  public void handlePostBind(final MyHomeRadarCard object, int position) {
    // The listener runs before the validation, so a listener that changes the model is reported as
    // changed during the bind call.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeRadarCardModel_ onBind(
      OnModelBoundListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener) {
    // onMutation runs before the field changes so that setting a listener after the model was
    // added is caught; equals counts only whether a listener is present.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeRadarCard object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches the action interface so that a recycled view does not keep the one this model gave
    // it.
    object.setActionInterface(null);
  }

  @Override
  public MyHomeRadarCardModel_ onUnbind(
      OnModelUnboundListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyHomeRadarCard object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeRadarCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeRadarCard object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeRadarCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ status(int status) {
    onMutation();
    this.status = status;
    return this;
  }

  public int status() {
    return status;
  }

  @Override
  public MyHomeRadarCardModel_ loading(boolean loading) {
    onMutation();
    this.loading = loading;
    return this;
  }

  public boolean loading() {
    return loading;
  }

  @Override
  public MyHomeRadarCardModel_ linkUrl(String linkUrl) {
    onMutation();
    this.linkUrl = linkUrl;
    return this;
  }

  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public MyHomeRadarCardModel_ hideIcons(boolean hideIcons) {
    onMutation();
    this.hideIcons = hideIcons;
    return this;
  }

  public boolean hideIcons() {
    return hideIcons;
  }

  @Override
  public MyHomeRadarCardModel_ actionInterface(MyHomeRadarCard.ActionInterface actionInterface) {
    onMutation();
    this.actionInterface = actionInterface;
    return this;
  }

  public MyHomeRadarCard.ActionInterface actionInterface() {
    return actionInterface;
  }

  @Override
  public MyHomeRadarCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Null is refused, so once bit 5 is set the field stays non-null until reset.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes.set(5);
    onMutation();
    this.roundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition;
  }

  @Override
  public MyHomeRadarCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ layout(int layoutRes) {
    // Any layout id is refused, because the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeRadarCardModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the whole row: in a 3-span grid this returns 3 at every position.
    return totalSpanCount;
  }

  @Override
  public MyHomeRadarCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeRadarCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeRadarCardModel_ reset() {
    // Returns every field to its declared default and clears the assigned bit, so addTo throws
    // again until roundCornerPosition is set once more.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    status = 0;
    loading = false;
    linkUrl = null;
    hideIcons = false;
    actionInterface = null;
    roundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyHomeRadarCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyHomeRadarCardModel_ that = (MyHomeRadarCardModel_) o;
    if (((onModelBoundListener == null) != (that.onModelBoundListener == null))) {
      return false;
    }
    if (((onModelUnboundListener == null) != (that.onModelUnboundListener == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null))) {
      return false;
    }
    if (status != that.status) {
      return false;
    }
    if (loading != that.loading) {
      return false;
    }
    if ((linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null)) {
      return false;
    }
    if (hideIcons != that.hideIcons) {
      return false;
    }
    if (((actionInterface == null) != (that.actionInterface == null))) {
      return false;
    }
    if ((roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field with the 31 multiplier; a listener contributes 1 or 0, so
    // models that are equal also hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + status;
    result = 31 * result + (loading ? 1 : 0);
    result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
    result = 31 * result + (hideIcons ? 1 : 0);
    result = 31 * result + (actionInterface != null ? 1 : 0);
    result = 31 * result + (roundCornerPosition != null ? roundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each attribute with its type tag, followed by the base model's own string.
    return "MyHomeRadarCardModel_{"
        + "status_Int=" + status
        + ", loading_Boolean=" + loading
        + ", linkUrl_String=" + linkUrl
        + ", hideIcons_Boolean=" + hideIcons
        + ", actionInterface_ActionInterface=" + actionInterface
        + ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since this model has no layout resource.
    return 0;
  }
}
