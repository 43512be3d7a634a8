/*
 * Describes one full-width card row of a movable list for Epoxy: a controller fills the model
 * through chained setters, and Epoxy then compares it with the previous model and pushes its
 * values into an OneLineMovableCard view. Each setter calls onMutation before storing a flag, the
 * account type text or one of two card listeners in a field. The account type is required, and
 * addTo fails without it. The one-argument bind copies every field to the view, while the
 * two-argument bind copies only the fields that differ from the previous model. equals and
 * hashCode cover the same fields, and unbind detaches the two card listeners from the view.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.gardebex.mobile.R;

import java.util.BitSet;

public class OneLineMovableCardModel_ extends EpoxyModel<OneLineMovableCard>
    implements GeneratedModel<OneLineMovableCard>, OneLineMovableCardModelBuilder {
  /**
   * Optional model callbacks fired from handlePostBind, unbind and the two visibility hooks;
   * equals and hashCode see them only as null or not null.
   */
  private OnModelBoundListener<OneLineMovableCardModel_, OneLineMovableCard> onModelBoundListener;
  private OnModelUnboundListener<OneLineMovableCardModel_, OneLineMovableCard> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<OneLineMovableCardModel_, OneLineMovableCard> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<OneLineMovableCardModel_, OneLineMovableCard> onModelVisibilityChangedListener;
  /**
   * Records which attributes were set; only bit 1 is read, marking that one of the accountType
   * overloads was called, and addTo requires it.
   */
  private final BitSet assignedAttributes = new BitSet(11);
  private boolean cardLayoutFavorite_Boolean = false;
  /**
   * Holds the account type as plain text, a string resource, a resource with format arguments or a
   * plural resource; it becomes text only when a Context is supplied, as in bind.
   */
  private StringAttributeData accountType_StringAttributeData = new StringAttributeData();
  private boolean actionType_Boolean = false;
  private boolean lastItem_Boolean = false;
  private boolean firstItem_Boolean = false;
  private boolean onlyItem_Boolean = false;
  private boolean favorisItem_Boolean = false;
  private boolean otherItem_Boolean = false;
  private boolean dragHandleVisibility_Boolean = false;
  /**
   * Card callbacks handed to the view in bind and cleared from it in unbind.
   */
  private BaseMovableCard.OnActionListener onActionListener_OnActionListener = null;
  private BaseMovableCard.OnTouchListener onTouchListener_OnTouchListener = null;

  public OneLineMovableCardModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before the required account type is checked, so a missing value fails
    // with IllegalStateException only after addWithDebugValidation has run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setAccountType");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OneLineMovableCard object,
      final int position) {
    // Throws with this message if the model was changed between being added to the controller and
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final OneLineMovableCard object) {
        // The base bind runs first, then every attribute is pushed to the view whatever it held
        // before; accountType is resolved against the view's own Context, so resource ids turn
        // into text here.
        super.bind(object);
    object.setOtherItem(otherItem_Boolean);
    object.setOnActionListener(onActionListener_OnActionListener);
    object.setActionType(actionType_Boolean);
    object.setOnlyItem(onlyItem_Boolean);
    object.setAccountType(accountType_StringAttributeData.toString(object.getContext()));
    object.setLastItem(lastItem_Boolean);
    object.setFirstItem(firstItem_Boolean);
    object.setCardLayoutFavorite(cardLayoutFavorite_Boolean);
    object.setFavorisItem(favorisItem_Boolean);
    object.setDragHandleVisibility(dragHandleVisibility_Boolean);
    object.setOnTouchListener(onTouchListener_OnTouchListener);
  }

  @Override
  public void bind(final OneLineMovableCard object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so all
    // attributes are bound as in the one-argument bind.
    if (!(previousModel instanceof OneLineMovableCardModel_)) {
      bind(object);
      return;
    }
    OneLineMovableCardModel_ that = (OneLineMovableCardModel_) previousModel;
        // From here each setter runs only when its value differs from the previous model; for
        // example, if only lastItem went from false to true, setLastItem(true) is the only view
        // call besides the base bind.
        super.bind(object);
    if (otherItem_Boolean != that.otherItem_Boolean) {
      object.setOtherItem(otherItem_Boolean);
    }
    // A listener setter runs only when the listener goes from null to set or from set to null; the
    // touch listener below follows the same rule.
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      object.setOnActionListener(onActionListener_OnActionListener);
    }
    if (actionType_Boolean != that.actionType_Boolean) {
      object.setActionType(actionType_Boolean);
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      object.setOnlyItem(onlyItem_Boolean);
    }
    // Compared with StringAttributeData.equals on the stored values, and resolved to text only
    // when they differ.
    if (accountType_StringAttributeData != null ? !accountType_StringAttributeData.equals(that.accountType_StringAttributeData) : that.accountType_StringAttributeData != null) {
      object.setAccountType(accountType_StringAttributeData.toString(object.getContext()));
    }
    if (lastItem_Boolean != that.lastItem_Boolean) {
      object.setLastItem(lastItem_Boolean);
    }
    if (firstItem_Boolean != that.firstItem_Boolean) {
      object.setFirstItem(firstItem_Boolean);
    }
    if (cardLayoutFavorite_Boolean != that.cardLayoutFavorite_Boolean) {
      object.setCardLayoutFavorite(cardLayoutFavorite_Boolean);
    }
    if (favorisItem_Boolean != that.favorisItem_Boolean) {
      object.setFavorisItem(favorisItem_Boolean);
    }
    if (dragHandleVisibility_Boolean != that.dragHandleVisibility_Boolean) {
      object.setDragHandleVisibility(dragHandleVisibility_Boolean);
    }
    if ((onTouchListener_OnTouchListener == null) != (that.onTouchListener_OnTouchListener == null)) {
      object.setOnTouchListener(onTouchListener_OnTouchListener);
    }
  }

  @Override
  public void handlePostBind(final OneLineMovableCard object, int position) {
    // The bound listener runs before the second validation, so any change it makes to the model is
    // covered by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OneLineMovableCardModel_ onBind(
      OnModelBoundListener<OneLineMovableCardModel_, OneLineMovableCard> listener) {
    // Every setter calls onMutation before writing, letting the base model detect or refuse
    // changes made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(OneLineMovableCard object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches both card listeners so a recycled view keeps no callbacks from the model it showed
    // before; the cast selects the setOnTouchListener overload taking
    // BaseMovableCard.OnTouchListener for the null argument.
    object.setOnActionListener(null);
    object.setOnTouchListener((BaseMovableCard.OnTouchListener) null);
  }

  @Override
  public OneLineMovableCardModel_ onUnbind(
      OnModelUnboundListener<OneLineMovableCardModel_, OneLineMovableCard> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OneLineMovableCard object) {
    // The model's own listener is notified before the base hook runs; the percentage-based hook
    // below uses the same order.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OneLineMovableCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OneLineMovableCardModel_, OneLineMovableCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OneLineMovableCard object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OneLineMovableCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OneLineMovableCardModel_, OneLineMovableCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public OneLineMovableCardModel_ cardLayoutFavorite(boolean cardLayoutFavorite) {
    onMutation();
    this.cardLayoutFavorite_Boolean = cardLayoutFavorite;
    return this;
  }

  /**
   * Getters like this one return the stored field with no side effects and do not call onMutation.
   */
  public boolean cardLayoutFavorite() {
    return cardLayoutFavorite_Boolean;
  }

  /**
   * Resolves the stored value with the given Context, so for resource values the text depends on
   * that Context's resources.
   */
  public CharSequence getAccountType(Context context) {
    return accountType_StringAttributeData.toString(context);
  }

  @Override
  public OneLineMovableCardModel_ accountType(CharSequence accountType) {
    // Null is rejected with IllegalArgumentException; each accountType overload sets bit 1 so that
    // addTo accepts the model.
    onMutation();
    assignedAttributes.set(1);
    if (accountType == null) {
      throw new IllegalArgumentException("accountType cannot be null");
    }
    this.accountType_StringAttributeData.setValue(accountType);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ accountType(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.accountType_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ accountType(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.accountType_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ accountTypeQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.accountType_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ actionType(boolean actionType) {
    onMutation();
    this.actionType_Boolean = actionType;
    return this;
  }

  public boolean actionType() {
    return actionType_Boolean;
  }

  @Override
  public OneLineMovableCardModel_ lastItem(boolean lastItem) {
    onMutation();
    this.lastItem_Boolean = lastItem;
    return this;
  }

  public boolean lastItem() {
    return lastItem_Boolean;
  }

  @Override
  public OneLineMovableCardModel_ firstItem(boolean firstItem) {
    onMutation();
    this.firstItem_Boolean = firstItem;
    return this;
  }

  public boolean firstItem() {
    return firstItem_Boolean;
  }

  @Override
  public OneLineMovableCardModel_ onlyItem(boolean onlyItem) {
    onMutation();
    this.onlyItem_Boolean = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem_Boolean;
  }

  @Override
  public OneLineMovableCardModel_ favorisItem(boolean favorisItem) {
    onMutation();
    this.favorisItem_Boolean = favorisItem;
    return this;
  }

  public boolean favorisItem() {
    return favorisItem_Boolean;
  }

  @Override
  public OneLineMovableCardModel_ otherItem(boolean otherItem) {
    onMutation();
    this.otherItem_Boolean = otherItem;
    return this;
  }

  public boolean otherItem() {
    return otherItem_Boolean;
  }

  @Override
  public OneLineMovableCardModel_ dragHandleVisibility(boolean dragHandleVisibility) {
    onMutation();
    this.dragHandleVisibility_Boolean = dragHandleVisibility;
    return this;
  }

  public boolean dragHandleVisibility() {
    return dragHandleVisibility_Boolean;
  }

  /**
   * Stored as given; the view receives it in bind and loses it in unbind.
   */
  @Override
  public OneLineMovableCardModel_ onActionListener(BaseMovableCard.OnActionListener onActionListener) {
    onMutation();
    this.onActionListener_OnActionListener = onActionListener;
    return this;
  }

  public BaseMovableCard.OnActionListener onActionListener() {
    return onActionListener_OnActionListener;
  }

  @Override
  public OneLineMovableCardModel_ onTouchListener(BaseMovableCard.OnTouchListener onTouchListener) {
    onMutation();
    this.onTouchListener_OnTouchListener = onTouchListener;
    return this;
  }

  public BaseMovableCard.OnTouchListener onTouchListener() {
    return onTouchListener_OnTouchListener;
  }

  /**
   * The id overloads delegate to the base model and return this type, so chained calls keep access
   * to the card-specific setters.
   */
  @Override
  public OneLineMovableCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default layout from getDefaultLayout for this model only.
   */
  @Override
  public OneLineMovableCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ show() {
    // show, show(boolean) and hide delegate to the base model and return this type for chaining.
    super.show();
    return this;
  }

  @Override
  public OneLineMovableCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OneLineMovableCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OneLineMovableCardModel_ reset() {
    // Returns every field to its initial value; accountType gets a fresh StringAttributeData and
    // the bit set is cleared, so the model again needs accountType before addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    cardLayoutFavorite_Boolean = false;
    accountType_StringAttributeData = new StringAttributeData();
    actionType_Boolean = false;
    lastItem_Boolean = false;
    firstItem_Boolean = false;
    onlyItem_Boolean = false;
    favorisItem_Boolean = false;
    otherItem_Boolean = false;
    dragHandleVisibility_Boolean = false;
    onActionListener_OnActionListener = null;
    onTouchListener_OnTouchListener = null;
    // The base model's own state is reset last.
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row; with 3 spans the card takes all 3, whatever its position or the
    // item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Used when models are compared to tell whether an item changed; it covers every attribute,
    // while listeners, including the four model callbacks, count only as present or absent.
    if (o == this) {
      return true;
    }
    if (!(o instanceof OneLineMovableCardModel_)) {
      return false;
    }
    // The base model's fields must match before any attribute here is compared.
    if (!super.equals(o)) {
      return false;
    }
    OneLineMovableCardModel_ that = (OneLineMovableCardModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (cardLayoutFavorite_Boolean != that.cardLayoutFavorite_Boolean) {
      return false;
    }
    if (accountType_StringAttributeData != null ? !accountType_StringAttributeData.equals(that.accountType_StringAttributeData) : that.accountType_StringAttributeData != null) {
      return false;
    }
    if (actionType_Boolean != that.actionType_Boolean) {
      return false;
    }
    if (lastItem_Boolean != that.lastItem_Boolean) {
      return false;
    }
    if (firstItem_Boolean != that.firstItem_Boolean) {
      return false;
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      return false;
    }
    if (favorisItem_Boolean != that.favorisItem_Boolean) {
      return false;
    }
    if (otherItem_Boolean != that.otherItem_Boolean) {
      return false;
    }
    if (dragHandleVisibility_Boolean != that.dragHandleVisibility_Boolean) {
      return false;
    }
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      return false;
    }
    if ((onTouchListener_OnTouchListener == null) != (that.onTouchListener_OnTouchListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, multiplying by 31 at each step; booleans and listeners add
    // 1 or 0, so starting from a base hash h, a set bound listener gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (cardLayoutFavorite_Boolean ? 1 : 0);
    result = 31 * result + (accountType_StringAttributeData != null ? accountType_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionType_Boolean ? 1 : 0);
    result = 31 * result + (lastItem_Boolean ? 1 : 0);
    result = 31 * result + (firstItem_Boolean ? 1 : 0);
    result = 31 * result + (onlyItem_Boolean ? 1 : 0);
    result = 31 * result + (favorisItem_Boolean ? 1 : 0);
    result = 31 * result + (otherItem_Boolean ? 1 : 0);
    result = 31 * result + (dragHandleVisibility_Boolean ? 1 : 0);
    result = 31 * result + (onActionListener_OnActionListener != null ? 1 : 0);
    result = 31 * result + (onTouchListener_OnTouchListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes and the two card listeners but not the four model callbacks, then
    // appends the base model's text.
    return "OneLineMovableCardModel_{" +
        "cardLayoutFavorite_Boolean=" + cardLayoutFavorite_Boolean +
        ", accountType_StringAttributeData=" + accountType_StringAttributeData +
        ", actionType_Boolean=" + actionType_Boolean +
        ", lastItem_Boolean=" + lastItem_Boolean +
        ", firstItem_Boolean=" + firstItem_Boolean +
        ", onlyItem_Boolean=" + onlyItem_Boolean +
        ", favorisItem_Boolean=" + favorisItem_Boolean +
        ", otherItem_Boolean=" + otherItem_Boolean +
        ", dragHandleVisibility_Boolean=" + dragHandleVisibility_Boolean +
        ", onActionListener_OnActionListener=" + onActionListener_OnActionListener +
        ", onTouchListener_OnTouchListener=" + onTouchListener_OnTouchListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called on this model.
    return R.layout.itemview_one_line_movable_card;
  }
}
