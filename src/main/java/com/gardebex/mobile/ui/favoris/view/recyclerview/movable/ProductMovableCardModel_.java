/*
 * Holds the display state for one movable product card in an Epoxy list and applies it to a
 * ProductMovableCard view. Callers set values through chained builder methods, each of which calls
 * onMutation before writing a field. The model is then added to a controller, which records its
 * state so later changes can be detected. When Epoxy binds, every value is pushed to the view, or,
 * when a previous model of the same class exists, only the values that differ. unbind detaches the
 * two view listeners, and equals and hashCode cover every field, with each listener counted only
 * by whether it is set.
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

/**
 * The three text values are kept as StringAttributeData, so each can be given as plain text, a
 * string resource, a formatted resource or a plural resource. Each is turned into text against a
 * Context only when it is bound or read.
 */
@SuppressWarnings("unchecked")
public class ProductMovableCardModel_ extends EpoxyModel<ProductMovableCard> implements GeneratedModel<ProductMovableCard>, ProductMovableCardModelBuilder {
  /**
   * These four listeners are set through onBind, onUnbind and the two onVisibility setters. Each
   * is null until set, reset clears it, and equals and hashCode consider only whether it is null.
   */
  private OnModelBoundListener<ProductMovableCardModel_, ProductMovableCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductMovableCardModel_, ProductMovableCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductMovableCardModel_, ProductMovableCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductMovableCardModel_, ProductMovableCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Every flag starts false, and reset puts each one back to false.
   */
  private boolean cardLayoutFavorite_Boolean = false;
  /**
   * Each StringAttributeData starts with a null default, so no text is set until one of the
   * matching setters is called.
   */
  private StringAttributeData accountTitle_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData accountAlias_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData accountDescription_StringAttributeData = new StringAttributeData(null);
  private boolean actionType_Boolean = false;
  private boolean lastItem_Boolean = false;
  private boolean firstItem_Boolean = false;
  private boolean onlyItem_Boolean = false;
  private boolean favorisItem_Boolean = false;
  private boolean otherItem_Boolean = false;
  private boolean dragHandleVisibility_Boolean = false;
  /**
   * Both listeners are passed to the view in bind and set back to null on the view in unbind.
   */
  private BaseMovableCard.OnActionListener onActionListener_OnActionListener = null;
  private BaseMovableCard.OnTouchListener onTouchListener_OnTouchListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model first; addWithDebugValidation then records its state so
    // handlePreBind and handlePostBind can detect a change made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductMovableCard object,
      final int position) {
    // Throws with this message if the model's hashCode no longer matches the value recorded when
    // it was added, for example when a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ProductMovableCard object) {
    // The base bind runs before any value is applied, and each value is then set on the view
    // without checking what the view already holds.
    super.bind(object);
    object.setOtherItem(otherItem_Boolean);
    // Text is resolved with the view's own Context, so a resource id stored by a setter becomes
    // the matching string here.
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
  public void bind(final ProductMovableCard object, EpoxyModel previousModel) {
    // A null previous model or a model of another class gives nothing to compare against, so the
    // full bind above runs instead.
    if (!(previousModel instanceof ProductMovableCardModel_)) {
      bind(object);
      return;
    }
    ProductMovableCardModel_ that = (ProductMovableCardModel_) previousModel;
    super.bind(object);
    // Each boolean is pushed only when it differs from the previous model. If the previous model
    // had firstItem true and this one has it false, setFirstItem(false) is called, while an
    // unchanged lastItem causes no call.
    if (otherItem_Boolean != that.otherItem_Boolean) {
      object.setOtherItem(otherItem_Boolean);
    }
    // Texts are compared with StringAttributeData.equals, not by resolving them, so the same
    // string supplied once as plain text and once as a resource can still count as a change.
    if ((accountDescription_StringAttributeData != null ? !accountDescription_StringAttributeData.equals(that.accountDescription_StringAttributeData) : that.accountDescription_StringAttributeData != null)) {
      object.setAccountDescription(accountDescription_StringAttributeData.toString(object.getContext()));
    }
    if ((accountTitle_StringAttributeData != null ? !accountTitle_StringAttributeData.equals(that.accountTitle_StringAttributeData) : that.accountTitle_StringAttributeData != null)) {
      object.setAccountTitle(accountTitle_StringAttributeData.toString(object.getContext()));
    }
    if (firstItem_Boolean != that.firstItem_Boolean) {
      object.setFirstItem(firstItem_Boolean);
    }
    // Listeners are compared only by whether they are null, so replacing one set listener with
    // another set listener makes no call to the view here.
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
  public void handlePostBind(final ProductMovableCard object, int position) {
    // The bound listener runs after the view has its values. The check then confirms that neither
    // bind nor the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductMovableCardModel_ onBind(
      OnModelBoundListener<ProductMovableCardModel_, ProductMovableCard> listener) {
    // onMutation runs before the field is written so that Epoxy can report a change to a model
    // that has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProductMovableCard object) {
    // The unbound listener is called while the view still holds its listeners, and they are
    // cleared only after it returns.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnActionListener(null);
    // The cast chooses the setOnTouchListener overload that takes a
    // BaseMovableCard.OnTouchListener when the argument is a bare null.
    object.setOnTouchListener((BaseMovableCard.OnTouchListener) null);
  }

  @Override
  public ProductMovableCardModel_ onUnbind(
      OnModelUnboundListener<ProductMovableCardModel_, ProductMovableCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProductMovableCard object) {
    // The listener set through onVisibilityStateChanged receives the state before the base model's
    // own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductMovableCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductMovableCardModel_, ProductMovableCard> listener) {
    // Only one listener is held at a time. A second call replaces the first, and passing null
    // removes it.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProductMovableCard object) {
    // The four measurements are passed on unchanged, first to the listener and then to the base
    // model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductMovableCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductMovableCardModel_, ProductMovableCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductMovableCardModel_ cardLayoutFavorite(boolean cardLayoutFavorite) {
    onMutation();
    this.cardLayoutFavorite_Boolean = cardLayoutFavorite;
    return this;
  }

  public boolean cardLayoutFavorite() {
    return cardLayoutFavorite_Boolean;
  }

  /**
   * Resolves the stored value against the given Context. A value set from a resource id needs that
   * Context to become text, and a value never set has only the null default.
   */
  public CharSequence getAccountTitle(Context context) {
    return accountTitle_StringAttributeData.toString(context);
  }

  @Override
  public ProductMovableCardModel_ accountTitle(CharSequence accountTitle) {
    onMutation();
    this.accountTitle_StringAttributeData.setValue(accountTitle);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountTitle(int stringRes) {
    // Stores only the resource id, which is looked up when the model is bound or read.
    onMutation();
    this.accountTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountTitle(int stringRes, Object... formatArgs) {
    onMutation();
    // The format arguments are kept with the resource id and applied when the string is resolved.
    this.accountTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.accountTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Follows the same rules as getAccountTitle, applied to the alias value.
   */
  public CharSequence getAccountAlias(Context context) {
    return accountAlias_StringAttributeData.toString(context);
  }

  @Override
  public ProductMovableCardModel_ accountAlias(CharSequence accountAlias) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(accountAlias);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountAlias(int stringRes) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountAlias(int stringRes, Object... formatArgs) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountAliasQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.accountAlias_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Follows the same rules as getAccountTitle, applied to the description value.
   */
  public CharSequence getAccountDescription(Context context) {
    return accountDescription_StringAttributeData.toString(context);
  }

  @Override
  public ProductMovableCardModel_ accountDescription(CharSequence accountDescription) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(accountDescription);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountDescription(int stringRes) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountDescription(int stringRes, Object... formatArgs) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductMovableCardModel_ accountDescriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ProductMovableCardModel_ actionType(boolean actionType) {
    onMutation();
    this.actionType_Boolean = actionType;
    return this;
  }

  /**
   * Plain getters like this one read the field without calling onMutation, so they are safe to
   * call after the model has been added.
   */
  public boolean actionType() {
    return actionType_Boolean;
  }

  @Override
  public ProductMovableCardModel_ lastItem(boolean lastItem) {
    onMutation();
    this.lastItem_Boolean = lastItem;
    return this;
  }

  public boolean lastItem() {
    return lastItem_Boolean;
  }

  @Override
  public ProductMovableCardModel_ firstItem(boolean firstItem) {
    onMutation();
    this.firstItem_Boolean = firstItem;
    return this;
  }

  public boolean firstItem() {
    return firstItem_Boolean;
  }

  @Override
  public ProductMovableCardModel_ onlyItem(boolean onlyItem) {
    onMutation();
    this.onlyItem_Boolean = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem_Boolean;
  }

  @Override
  public ProductMovableCardModel_ favorisItem(boolean favorisItem) {
    onMutation();
    this.favorisItem_Boolean = favorisItem;
    return this;
  }

  public boolean favorisItem() {
    return favorisItem_Boolean;
  }

  @Override
  public ProductMovableCardModel_ otherItem(boolean otherItem) {
    onMutation();
    this.otherItem_Boolean = otherItem;
    return this;
  }

  public boolean otherItem() {
    return otherItem_Boolean;
  }

  @Override
  public ProductMovableCardModel_ dragHandleVisibility(boolean dragHandleVisibility) {
    onMutation();
    this.dragHandleVisibility_Boolean = dragHandleVisibility;
    return this;
  }

  public boolean dragHandleVisibility() {
    return dragHandleVisibility_Boolean;
  }

  @Override
  public ProductMovableCardModel_ onActionListener(BaseMovableCard.OnActionListener onActionListener) {
    onMutation();
    this.onActionListener_OnActionListener = onActionListener;
    return this;
  }

  public BaseMovableCard.OnActionListener onActionListener() {
    return onActionListener_OnActionListener;
  }

  @Override
  public ProductMovableCardModel_ onTouchListener(BaseMovableCard.OnTouchListener onTouchListener) {
    onMutation();
    this.onTouchListener_OnTouchListener = onTouchListener;
    return this;
  }

  public BaseMovableCard.OnTouchListener onTouchListener() {
    return onTouchListener_OnTouchListener;
  }

  @Override
  public ProductMovableCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductMovableCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductMovableCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductMovableCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductMovableCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductMovableCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductMovableCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductMovableCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductMovableCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductMovableCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductMovableCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductMovableCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    cardLayoutFavorite_Boolean = false;
    accountTitle_StringAttributeData = new StringAttributeData(null);
    accountAlias_StringAttributeData = new StringAttributeData(null);
    accountDescription_StringAttributeData = new StringAttributeData(null);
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
    if (this == o) return true;
    if (!(o instanceof ProductMovableCardModel_)) return false;
    // super.equals compares the base model's own state before any field of this class is checked.
    if (!super.equals(o)) return false;
    ProductMovableCardModel_ that = (ProductMovableCardModel_) o;
    // Listener fields count only as set or not set, which matches the 1 or 0 each one adds in
    // hashCode.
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
    // The three text fields are compared through StringAttributeData.equals, and the null checks
    // cover either side being null.
    if ((accountTitle_StringAttributeData != null ? !accountTitle_StringAttributeData.equals(that.accountTitle_StringAttributeData) : that.accountTitle_StringAttributeData != null)) {
      return false;
    }
    if ((accountAlias_StringAttributeData != null ? !accountAlias_StringAttributeData.equals(that.accountAlias_StringAttributeData) : that.accountAlias_StringAttributeData != null)) {
      return false;
    }
    if ((accountDescription_StringAttributeData != null ? !accountDescription_StringAttributeData.equals(that.accountDescription_StringAttributeData) : that.accountDescription_StringAttributeData != null)) {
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
    // The last check returns its result directly rather than testing it and returning true.
    return (onTouchListener_OnTouchListener == null) == (that.onTouchListener_OnTouchListener == null);
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result times 31 plus its share, in a fixed order that stays in
    // step with equals. Two models that differ only in lastItem end with hashes 31 to the seventh
    // power apart, wrapped to int, because seven more fields follow it.
    int result = super.hashCode();
    // Because listeners add only 1 or 0, the recorded hash stays the same when one set listener is
    // replaced by another.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardLayoutFavorite_Boolean ? 1 : 0);
    // A text field adds the hashCode of its StringAttributeData, so changing which resource or
    // text it holds changes the model's hash.
    result = 31 * result + (accountTitle_StringAttributeData != null ? accountTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountAlias_StringAttributeData != null ? accountAlias_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountDescription_StringAttributeData != null ? accountDescription_StringAttributeData.hashCode() : 0);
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
    // The four listeners set through onBind, onUnbind and the two onVisibility setters are not
    // printed. The two view listeners are printed using their own toString.
    return "ProductMovableCardModel_{"
        + "cardLayoutFavorite_Boolean=" + cardLayoutFavorite_Boolean
        + ", accountTitle_StringAttributeData=" + accountTitle_StringAttributeData
        + ", accountAlias_StringAttributeData=" + accountAlias_StringAttributeData
        + ", accountDescription_StringAttributeData=" + accountDescription_StringAttributeData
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
    // This layout is used unless layout was called with another resource.
    return R.layout.itemview_product_movable_card;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the card spans the whole row unless
    // spanSizeOverride supplies another width.
    return totalSpanCount;
  }
}
