/*
 * Describes one favorite-product card row in an Epoxy RecyclerView list and pushes its state onto
 * a FavoriteProductMovableCard view when Epoxy binds it. Fluent setters store eleven display
 * properties and two card listeners, and four optional lifecycle callbacks can be added beside
 * them. Every setter calls onMutation, and addTo, handlePreBind and handlePostBind check that the
 * model's state has not moved between being added and being bound. equals and hashCode cover every
 * property, with listeners counted only by whether they are set, so Epoxy's diffing and the
 * partial bind(object, previousModel) agree on what changed. unbind clears the view's listeners,
 * and reset returns the model to its defaults for reuse.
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

public class FavoriteProductMovableCardModel_ extends EpoxyModel<FavoriteProductMovableCard>
    implements GeneratedModel<FavoriteProductMovableCard>, FavoriteProductMovableCardModelBuilder {
  /**
   * Optional lifecycle callback set through onBind; like the three below it, it is invoked only
   * when non-null, and equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Flags default to false and reset restores the same defaults, so a new property must be added
   * to reset, equals, hashCode, both bind methods and toString together.
   */
  private boolean cardLayoutFavorite_Boolean = false;

  /**
   * Each text attribute holds either raw characters or a string or plural resource with arguments,
   * and is resolved to text only when a Context is supplied; an unset attribute resolves from its
   * null default.
   */
  private StringAttributeData accountDescription_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData accountAlias_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData accountTitle_StringAttributeData = new StringAttributeData(null);

  private boolean actionType_Boolean = false;

  private boolean lastItem_Boolean = false;

  private boolean firstItem_Boolean = false;

  private boolean onlyItem_Boolean = false;

  private boolean favorisItem_Boolean = false;

  private boolean otherItem_Boolean = false;

  private boolean dragHandleVisibility_Boolean = false;

  /**
   * Card listeners are handed to the view on bind and removed from it on unbind; unlike the flags,
   * they are never compared by value.
   */
  private BaseMovableCard.OnActionListener onActionListener_OnActionListener = null;

  private BaseMovableCard.OnTouchListener onTouchListener_OnTouchListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then the debug hook records its state for the check in
    // handlePreBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FavoriteProductMovableCard object,
      final int position) {
    // Throws with this message when the model's state no longer matches what was recorded by
    // addTo, that is, when a setter ran after the model joined the controller's diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used on first display or when the previous model is of another type: every property
   * is pushed onto the view, and the three text attributes are resolved with the view's own
   * Context.
   */
  @Override
  public void bind(final FavoriteProductMovableCard object) {
    super.bind(object);
    object.setOtherItem(otherItem_Boolean);
    object.setAccountDescription(accountDescription_StringAttributeData.toString(object.getContext()));
    object.setAccountTitle(accountTitle_StringAttributeData.toString(object.getContext()));
    object.setFirstItem(firstItem_Boolean);
    object.setOnTouchListener(onTouchListener_OnTouchListener);
    object.setOnActionListener(onActionListener_OnActionListener);
    object.setActionType(actionType_Boolean);
    object.setOnlyItem(onlyItem_Boolean);
    object.setAccountAlias(accountAlias_StringAttributeData.toString(object.getContext()));
    object.setLastItem(lastItem_Boolean);
    object.setCardLayoutFavorite(cardLayoutFavorite_Boolean);
    object.setFavorisItem(favorisItem_Boolean);
    object.setDragHandleVisibility(dragHandleVisibility_Boolean);
  }

  @Override
  public void bind(final FavoriteProductMovableCard object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare, so fall back to the full bind.
    if (!(previousModel instanceof FavoriteProductMovableCardModel_)) {
      bind(object);
      return;
    }
    FavoriteProductMovableCardModel_ that = (FavoriteProductMovableCardModel_) previousModel;
    // super.bind still runs on the partial path, so the base-class handling matches the full bind.
    super.bind(object);

    if (otherItem_Boolean != that.otherItem_Boolean) {
      object.setOtherItem(otherItem_Boolean);
    }
    // Compares the attribute objects, not the resolved text, so the same resource id with the same
    // arguments counts as unchanged and skips the setter.
    if ((accountDescription_StringAttributeData != null ? !accountDescription_StringAttributeData.equals(that.accountDescription_StringAttributeData) : that.accountDescription_StringAttributeData != null)) {
      object.setAccountDescription(accountDescription_StringAttributeData.toString(object.getContext()));
    }
    if ((accountTitle_StringAttributeData != null ? !accountTitle_StringAttributeData.equals(that.accountTitle_StringAttributeData) : that.accountTitle_StringAttributeData != null)) {
      object.setAccountTitle(accountTitle_StringAttributeData.toString(object.getContext()));
    }
    if (firstItem_Boolean != that.firstItem_Boolean) {
      object.setFirstItem(firstItem_Boolean);
    }
    // Listeners are compared only by being null or not, matching equals; on this path, replacing
    // one non-null listener with another leaves the view holding the listener it already had.
    if ((onTouchListener_OnTouchListener == null) != (that.onTouchListener_OnTouchListener == null)) {
      object.setOnTouchListener(onTouchListener_OnTouchListener);
    }
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      object.setOnActionListener(onActionListener_OnActionListener);
    }
    if (actionType_Boolean != that.actionType_Boolean) {
      object.setActionType(actionType_Boolean);
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      object.setOnlyItem(onlyItem_Boolean);
    }
    if ((accountAlias_StringAttributeData != null ? !accountAlias_StringAttributeData.equals(that.accountAlias_StringAttributeData) : that.accountAlias_StringAttributeData != null)) {
      object.setAccountAlias(accountAlias_StringAttributeData.toString(object.getContext()));
    }
    if (lastItem_Boolean != that.lastItem_Boolean) {
      object.setLastItem(lastItem_Boolean);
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
  }

  @Override
  public void handlePostBind(final FavoriteProductMovableCard object, int position) {
    // The bound callback runs before the second state check, so a callback that changes this model
    // also trips that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FavoriteProductMovableCardModel_ onBind(OnModelBoundListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener) {
    // Setting a lifecycle callback is a mutation as well, and it changes equals and hashCode,
    // because a model with a callback differs from one without.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FavoriteProductMovableCard object) {
    super.unbind(object);
    // The unbind callback is notified while the view still carries its listeners; both card
    // listeners are cleared afterwards, so a recycled view keeps no reference to this model's
    // handlers.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnActionListener(null);
    // The cast makes a bare null pick the setter that takes the card's own OnTouchListener type.
    object.setOnTouchListener((BaseMovableCard.OnTouchListener) null);
  }

  @Override
  public FavoriteProductMovableCardModel_ onUnbind(OnModelUnboundListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FavoriteProductMovableCard object) {
    // The model's callback runs first, then the base-class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FavoriteProductMovableCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FavoriteProductMovableCard object) {
    // Forwards the visible percentages and pixel sizes unchanged to the callback, if one is set,
    // before the base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FavoriteProductMovableCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ cardLayoutFavorite(boolean cardLayoutFavorite) {
    onMutation();
    this.cardLayoutFavorite_Boolean = cardLayoutFavorite;
    return this;
  }

  public boolean cardLayoutFavorite() {
    return cardLayoutFavorite_Boolean;
  }

  /**
   * Resolves with the Context passed in, whereas bind resolves with the view's Context.
   */
  public CharSequence getAccountDescription(Context context) {
    return accountDescription_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteProductMovableCardModel_ accountDescription(CharSequence accountDescription) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(accountDescription);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountDescription(int stringRes) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountDescription(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountDescriptionQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution rule as getAccountDescription, applied to the alias attribute.
   */
  public CharSequence getAccountAlias(Context context) {
    return accountAlias_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteProductMovableCardModel_ accountAlias(CharSequence accountAlias) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(accountAlias);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountAlias(int stringRes) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountAlias(int stringRes, Object... formatArgs) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountAliasQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution rule as getAccountDescription, applied to the title attribute.
   */
  public CharSequence getAccountTitle(Context context) {
    return accountTitle_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteProductMovableCardModel_ accountTitle(CharSequence accountTitle) {
    onMutation();
    this.accountTitle_StringAttributeData.setValue(accountTitle);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountTitle(int stringRes) {
    onMutation();
    this.accountTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountTitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.accountTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ accountTitleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.accountTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ actionType(boolean actionType) {
    onMutation();
    this.actionType_Boolean = actionType;
    return this;
  }

  public boolean actionType() {
    return actionType_Boolean;
  }

  @Override
  public FavoriteProductMovableCardModel_ lastItem(boolean lastItem) {
    onMutation();
    this.lastItem_Boolean = lastItem;
    return this;
  }

  public boolean lastItem() {
    return lastItem_Boolean;
  }

  @Override
  public FavoriteProductMovableCardModel_ firstItem(boolean firstItem) {
    onMutation();
    this.firstItem_Boolean = firstItem;
    return this;
  }

  public boolean firstItem() {
    return firstItem_Boolean;
  }

  @Override
  public FavoriteProductMovableCardModel_ onlyItem(boolean onlyItem) {
    onMutation();
    this.onlyItem_Boolean = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem_Boolean;
  }

  @Override
  public FavoriteProductMovableCardModel_ favorisItem(boolean favorisItem) {
    onMutation();
    this.favorisItem_Boolean = favorisItem;
    return this;
  }

  public boolean favorisItem() {
    return favorisItem_Boolean;
  }

  @Override
  public FavoriteProductMovableCardModel_ otherItem(boolean otherItem) {
    onMutation();
    this.otherItem_Boolean = otherItem;
    return this;
  }

  public boolean otherItem() {
    return otherItem_Boolean;
  }

  @Override
  public FavoriteProductMovableCardModel_ dragHandleVisibility(boolean dragHandleVisibility) {
    onMutation();
    this.dragHandleVisibility_Boolean = dragHandleVisibility;
    return this;
  }

  public boolean dragHandleVisibility() {
    return dragHandleVisibility_Boolean;
  }

  @Override
  public FavoriteProductMovableCardModel_ onActionListener(
      BaseMovableCard.OnActionListener onActionListener) {
    onMutation();
    this.onActionListener_OnActionListener = onActionListener;
    return this;
  }

  public BaseMovableCard.OnActionListener onActionListener() {
    return onActionListener_OnActionListener;
  }

  @Override
  public FavoriteProductMovableCardModel_ onTouchListener(
      BaseMovableCard.OnTouchListener onTouchListener) {
    onMutation();
    this.onTouchListener_OnTouchListener = onTouchListener;
    return this;
  }

  public BaseMovableCard.OnTouchListener onTouchListener() {
    return onTouchListener_OnTouchListener;
  }

  @Override
  public FavoriteProductMovableCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FavoriteProductMovableCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    cardLayoutFavorite_Boolean = false;
    accountDescription_StringAttributeData = new StringAttributeData(null);
    accountAlias_StringAttributeData = new StringAttributeData(null);
    accountTitle_StringAttributeData = new StringAttributeData(null);
    actionType_Boolean = false;
    lastItem_Boolean = false;
    firstItem_Boolean = false;
    onlyItem_Boolean = false;
    favorisItem_Boolean = false;
    otherItem_Boolean = false;
    dragHandleVisibility_Boolean = false;
    onActionListener_OnActionListener = null;
    onTouchListener_OnTouchListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FavoriteProductMovableCardModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FavoriteProductMovableCardModel_ that = (FavoriteProductMovableCardModel_) o;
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
    if (cardLayoutFavorite_Boolean != that.cardLayoutFavorite_Boolean) {
      return false;
    }
    if ((accountDescription_StringAttributeData != null ? !accountDescription_StringAttributeData.equals(that.accountDescription_StringAttributeData) : that.accountDescription_StringAttributeData != null)) {
      return false;
    }
    if ((accountAlias_StringAttributeData != null ? !accountAlias_StringAttributeData.equals(that.accountAlias_StringAttributeData) : that.accountAlias_StringAttributeData != null)) {
      return false;
    }
    if ((accountTitle_StringAttributeData != null ? !accountTitle_StringAttributeData.equals(that.accountTitle_StringAttributeData) : that.accountTitle_StringAttributeData != null)) {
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardLayoutFavorite_Boolean ? 1 : 0);
    result = 31 * result + (accountDescription_StringAttributeData != null ? accountDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountAlias_StringAttributeData != null ? accountAlias_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountTitle_StringAttributeData != null ? accountTitle_StringAttributeData.hashCode() : 0);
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
    return "FavoriteProductMovableCardModel_{"
        + "cardLayoutFavorite_Boolean=" + cardLayoutFavorite_Boolean
        + ", accountDescription_StringAttributeData=" + accountDescription_StringAttributeData
        + ", accountAlias_StringAttributeData=" + accountAlias_StringAttributeData
        + ", accountTitle_StringAttributeData=" + accountTitle_StringAttributeData
        + ", actionType_Boolean=" + actionType_Boolean
        + ", lastItem_Boolean=" + lastItem_Boolean
        + ", firstItem_Boolean=" + firstItem_Boolean
        + ", onlyItem_Boolean=" + onlyItem_Boolean
        + ", favorisItem_Boolean=" + favorisItem_Boolean
        + ", otherItem_Boolean=" + otherItem_Boolean
        + ", dragHandleVisibility_Boolean=" + dragHandleVisibility_Boolean
        + ", onActionListener_OnActionListener=" + onActionListener_OnActionListener
        + ", onTouchListener_OnTouchListener=" + onTouchListener_OnTouchListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.itemview_favorite_product_movable_card;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
