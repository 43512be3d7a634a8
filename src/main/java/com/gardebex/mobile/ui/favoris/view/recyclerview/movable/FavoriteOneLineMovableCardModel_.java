/*
 * An Epoxy model that holds the settings for one FavoriteOneLineMovableCard view and copies them
 * onto that view when the RecyclerView binds it. The settings are a required account-type text,
 * nine boolean flags, and an action and a touch listener. Each fluent setter calls onMutation
 * before storing its value, and the pre- and post-bind checks compare the model's state with its
 * state when added, so later changes are reported. addTo insists that the account type was set.
 * bind either pushes every value or, given the previously bound model, only the ones that differ,
 * and equals and hashCode cover the same state so Epoxy's diffing can decide when a rebind is
 * needed.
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

public class FavoriteOneLineMovableCardModel_ extends EpoxyModel<FavoriteOneLineMovableCard> implements GeneratedModel<FavoriteOneLineMovableCard>, FavoriteOneLineMovableCardModelBuilder {
  private OnModelBoundListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set explicitly; in this class only bit 1, the account type, is
   * ever set or read, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);

  /**
   * The boolean flags all default to false, and reset puts them back to false, so a model that
   * never sets a flag binds false for it.
   */
  private boolean cardLayoutFavorite_Boolean = false;
  /**
   * Holds the account text either as a CharSequence or as a string, format or plural resource; it
   * is turned into text only against a Context, at bind time or through getAccountType.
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
   * Both card listeners default to null; equals, hashCode and the diffing bind look only at
   * whether each one is null, not at which instance it is.
   */
  private BaseMovableCard.OnActionListener onActionListener_OnActionListener = null;
  private BaseMovableCard.OnTouchListener onTouchListener_OnTouchListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first, so the account-type check
    // below runs on a model that has already been added.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The account type must be set through one of the four accountType setters before addTo;
    // otherwise this throws IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setAccountType");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FavoriteOneLineMovableCard object, final int position) {
    // Compares the model with its state when it was added; a setter called in between makes this
    // fail with the given message for that position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FavoriteOneLineMovableCard object) {
    // Pushes every value, with no comparison; the account text is resolved with the view's own
    // Context so resource-based values use that view's resources.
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
  public void bind(final FavoriteOneLineMovableCard object, EpoxyModel previousModel) {
    // A previous model of another class, or null, since instanceof is false for null, gives no
    // useful baseline, so every value is pushed.
    if (!(previousModel instanceof FavoriteOneLineMovableCardModel_)) {
      bind(object);
      return;
    }
    FavoriteOneLineMovableCardModel_ that = (FavoriteOneLineMovableCardModel_) previousModel;
    // Each attribute is compared with the previous model and only the differing ones reach the
    // view. For example, if the two models differ only in lastItem, only setLastItem is called and
    // the other ten setters are skipped.
    super.bind(object);
    if (otherItem_Boolean != that.otherItem_Boolean) {
      object.setOtherItem(otherItem_Boolean);
    }
    // Listeners are compared by nullness only, so replacing one non-null listener with another
    // leaves the view's listener as it was here.
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      object.setOnActionListener(onActionListener_OnActionListener);
    }
    if (actionType_Boolean != that.actionType_Boolean) {
      object.setActionType(actionType_Boolean);
    }
    if (onlyItem_Boolean != that.onlyItem_Boolean) {
      object.setOnlyItem(onlyItem_Boolean);
    }
    // The field is set to a fresh StringAttributeData at declaration and in reset, so in practice
    // this reduces to the equals comparison.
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
  public void handlePostBind(final FavoriteOneLineMovableCard object, int position) {
    // The bound listener runs before the final validation, so a change it makes to the model is
    // also caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check covers changes made during bind itself or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FavoriteOneLineMovableCardModel_ onBind(OnModelBoundListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> listener) {
    // onMutation runs before the field changes, as in every setter here, so Epoxy's guard against
    // modifying an added model fires before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FavoriteOneLineMovableCard object) {
    // The unbound listener sees the view before its card listeners are cleared; clearing them
    // keeps a recycled view from holding this model's callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnActionListener(null);
    object.setOnTouchListener((BaseMovableCard.OnTouchListener) null);
  }

  @Override
  public FavoriteOneLineMovableCardModel_ onUnbind(OnModelUnboundListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FavoriteOneLineMovableCard object) {
    // The model's own listener is told first, then the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FavoriteOneLineMovableCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FavoriteOneLineMovableCard object) {
    // Passes the visible percentages and pixel sizes through to the listener unchanged before the
    // base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FavoriteOneLineMovableCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FavoriteOneLineMovableCardModel_, FavoriteOneLineMovableCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ cardLayoutFavorite(boolean cardLayoutFavorite) {
    onMutation();
    this.cardLayoutFavorite_Boolean = cardLayoutFavorite;
    return this;
  }

  public boolean cardLayoutFavorite() {
    return cardLayoutFavorite_Boolean;
  }

  /**
   * Resolves the stored text against the given Context, which is needed when the value is a
   * resource id.
   */
  public CharSequence getAccountType(Context context) {
    return accountType_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteOneLineMovableCardModel_ accountType(CharSequence accountType) {
    // Bit 1 is set before the null check, so a null argument throws IllegalArgumentException after
    // the attribute has already been marked as assigned.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (accountType == null) {
      throw new IllegalArgumentException("accountType cannot be null");
    }
    this.accountType_StringAttributeData.setValue(accountType);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ accountType(int stringRes) {
    // Stores only the resource id; the string is looked up at bind time with the view's Context.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountType_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ accountType(int stringRes, Object... formatArgs) {
    // The format arguments are kept and applied to the resource string when it is resolved.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountType_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ accountTypeQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    // The plural form is picked from pluralRes by quantity when resolved, with formatArgs filling
    // the chosen form.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountType_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ actionType(boolean actionType) {
    onMutation();
    this.actionType_Boolean = actionType;
    return this;
  }

  public boolean actionType() {
    return actionType_Boolean;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ lastItem(boolean lastItem) {
    onMutation();
    this.lastItem_Boolean = lastItem;
    return this;
  }

  public boolean lastItem() {
    return lastItem_Boolean;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ firstItem(boolean firstItem) {
    onMutation();
    this.firstItem_Boolean = firstItem;
    return this;
  }

  public boolean firstItem() {
    return firstItem_Boolean;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ onlyItem(boolean onlyItem) {
    onMutation();
    this.onlyItem_Boolean = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem_Boolean;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ favorisItem(boolean favorisItem) {
    onMutation();
    this.favorisItem_Boolean = favorisItem;
    return this;
  }

  public boolean favorisItem() {
    return favorisItem_Boolean;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ otherItem(boolean otherItem) {
    onMutation();
    this.otherItem_Boolean = otherItem;
    return this;
  }

  public boolean otherItem() {
    return otherItem_Boolean;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ dragHandleVisibility(boolean dragHandleVisibility) {
    onMutation();
    this.dragHandleVisibility_Boolean = dragHandleVisibility;
    return this;
  }

  public boolean dragHandleVisibility() {
    return dragHandleVisibility_Boolean;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ onActionListener(
      BaseMovableCard.OnActionListener onActionListener) {
    // A null listener is allowed and is pushed to the view as null on a full bind.
    onMutation();
    this.onActionListener_OnActionListener = onActionListener;
    return this;
  }

  public BaseMovableCard.OnActionListener onActionListener() {
    return onActionListener_OnActionListener;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ onTouchListener(BaseMovableCard.OnTouchListener onTouchListener) {
    onMutation();
    this.onTouchListener_OnTouchListener = onTouchListener;
    return this;
  }

  public BaseMovableCard.OnTouchListener onTouchListener() {
    return onTouchListener_OnTouchListener;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FavoriteOneLineMovableCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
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
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run from cheapest to most specific: identity, then type, then the base class's id and
    // layout state, then each field.
    if (o == this) return true;
    if (!(o instanceof FavoriteOneLineMovableCardModel_)) return false;
    if (!super.equals(o)) return false;
    FavoriteOneLineMovableCardModel_ that = (FavoriteOneLineMovableCardModel_) o;
    // The four lifecycle listeners count toward equality only by whether each is present.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false; }
    if (cardLayoutFavorite_Boolean != that.cardLayoutFavorite_Boolean) {
      return false;
    }
    // StringAttributeData equality decides whether two account texts match, without resolving them
    // against a Context.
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
    // Each term is mixed in with the usual multiply-by-31 step; booleans and listener presence add
    // 0 or 1. Toggling dragHandleVisibility alone changes the result by 31 × 31 = 961, since two
    // more terms follow it, and int wraparound keeps that difference nonzero.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardLayoutFavorite_Boolean ? 1 : 0);
    // The null branch mirrors the one in equals, so equal models always hash alike.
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
    // The four lifecycle listeners are left out, and the base class's description is appended
    // after the closing brace.
    return "FavoriteOneLineMovableCardModel_{" +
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
    // The layout inflated for this card when no layout override has been set.
    return R.layout.itemview_favorite_one_line_movable_card;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: with a grid of 3 spans the card takes all 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }
}
