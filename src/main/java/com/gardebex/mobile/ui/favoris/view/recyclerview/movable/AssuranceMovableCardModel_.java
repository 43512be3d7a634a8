/*
 * Holds the display state of one movable insurance-account card (AssuranceMovableCard) for an
 * Epoxy list and copies that state onto the view when it is bound. Callers chain the builder
 * setters, each of which calls onMutation and returns this, and then add the model to a
 * controller, where addTo insists that the account type was given. The full bind pushes all
 * thirteen attributes to the view; the diffing bind pushes only those that differ from the
 * previous model. equals and hashCode cover the same attributes, so the controller can tell
 * whether a model changed, and reset returns every field to its starting value.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

/**
 * The model's view type is AssuranceMovableCard. Besides the card attributes, it keeps four
 * optional lifecycle callbacks that are stored here and fired from the bind, unbind and visibility
 * hooks below.
 */
public class AssuranceMovableCardModel_ extends EpoxyModel<AssuranceMovableCard> implements GeneratedModel<AssuranceMovableCard>, AssuranceMovableCardModelBuilder {
  private OnModelBoundListener<AssuranceMovableCardModel_, AssuranceMovableCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AssuranceMovableCardModel_, AssuranceMovableCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AssuranceMovableCardModel_, AssuranceMovableCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AssuranceMovableCardModel_, AssuranceMovableCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were explicitly assigned. Only index 1, the account type, is ever set
   * or read, so 13 is just an initial capacity; clearing it in reset makes the account type
   * required again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(13);
  private boolean cardLayoutFavorite_Boolean = false;
  /**
   * Built without an initial value, unlike the two fields below, which start from null text. The
   * account type must therefore come from one of the accountType setters before addTo accepts the
   * model.
   */
  private StringAttributeData accountType_StringAttributeData = new StringAttributeData();
  private StringAttributeData insurranceAccount_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData accountDescription_StringAttributeData = new StringAttributeData((CharSequence) null);
  private boolean actionType_Boolean = false;
  private boolean lastItem_Boolean = false;
  private boolean firstItem_Boolean = false;
  private boolean onlyItem_Boolean = false;
  private boolean favorisItem_Boolean = false;
  private boolean otherItem_Boolean = false;
  private boolean dragHandleVisibility_Boolean = false;
  /**
   * The two view listeners take part in equals, hashCode and the diffing bind only through whether
   * they are null, never through which instance they are.
   */
  private BaseMovableCard.OnActionListener onActionListener_OnActionListener = null;
  private BaseMovableCard.OnTouchListener onTouchListener_OnTouchListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding happens first, so the required-attribute check runs only after the controller has
    // registered the model.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails when no accountType overload has run since construction or the last reset; the other
    // twelve attributes fall back to their defaults.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setAccountType");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AssuranceMovableCard object, final int position) {
    // Fails if a setter changed the model after it was added to the controller, because the diff
    // was computed from the state it had when added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final AssuranceMovableCard object) {
    // The base bind runs before any setter, so the card is updated only after the base model has
    // done its own binding.
    super.bind(object);
    object.setOtherItem(otherItem_Boolean);
    // Text attributes are resolved here with the view's own context, so values given as string or
    // plurals resource ids become text only at bind time.
    object.setAccountDescription(accountDescription_StringAttributeData.toString(object.getContext()));
    object.setInsurranceAccount(insurranceAccount_StringAttributeData.toString(object.getContext()));
    object.setFirstItem(firstItem_Boolean);
    object.setOnTouchListener(onTouchListener_OnTouchListener);
    object.setOnActionListener(onActionListener_OnActionListener);
    object.setActionType(actionType_Boolean);
    object.setOnlyItem(onlyItem_Boolean);
    object.setAccountType(accountType_StringAttributeData.toString(object.getContext()));
    object.setLastItem(lastItem_Boolean);
    object.setCardLayoutFavorite(cardLayoutFavorite_Boolean);
    object.setFavorisItem(favorisItem_Boolean);
    object.setDragHandleVisibility(dragHandleVisibility_Boolean);
  }

  @Override
  public void bind(final AssuranceMovableCard object, EpoxyModel previousModel) {
    // Any previous model of another type, or none at all, since instanceof is false for null, gets
    // a full bind and nothing is compared.
    if (!(previousModel instanceof AssuranceMovableCardModel_)) {
      bind(object);
      return;
    }
    AssuranceMovableCardModel_ that = (AssuranceMovableCardModel_) previousModel;
    super.bind(object);
    // From here on, each attribute reaches the view only when it differs from the previous model's
    // value. With equal values the view keeps what the earlier bind put there, so a recycled card
    // must have come from that earlier model.
    if (otherItem_Boolean != that.otherItem_Boolean) {
      object.setOtherItem(otherItem_Boolean);
    }
    // Text values are compared as StringAttributeData objects and then re-resolved against the
    // view's context only when the comparison finds a difference.
    if ((accountDescription_StringAttributeData != null ? !accountDescription_StringAttributeData.equals(that.accountDescription_StringAttributeData) : that.accountDescription_StringAttributeData != null)) {
      object.setAccountDescription(accountDescription_StringAttributeData.toString(object.getContext()));
    }
    if ((insurranceAccount_StringAttributeData != null ? !insurranceAccount_StringAttributeData.equals(that.insurranceAccount_StringAttributeData) : that.insurranceAccount_StringAttributeData != null)) {
      object.setInsurranceAccount(insurranceAccount_StringAttributeData.toString(object.getContext()));
    }
    if (firstItem_Boolean != that.firstItem_Boolean) {
      object.setFirstItem(firstItem_Boolean);
    }
    // A listener reaches the view only when one side is null and the other is not, the same rule
    // equals uses, so a change from one non-null listener to another is not pushed here.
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
    if ((accountType_StringAttributeData != null ? !accountType_StringAttributeData.equals(that.accountType_StringAttributeData) : that.accountType_StringAttributeData != null)) {
      object.setAccountType(accountType_StringAttributeData.toString(object.getContext()));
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
  public void handlePostBind(final AssuranceMovableCard object, int position) {
    // The user's bound callback runs before the post-bind check, so a change made inside that
    // callback is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check after bind, catching setters called during binding, which would otherwise
    // leave the model and the view out of step.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AssuranceMovableCardModel_ onBind(
      OnModelBoundListener<AssuranceMovableCardModel_, AssuranceMovableCard> listener) {
    // onMutation lets the base model reject a change once the model has been added to a
    // controller; the same pattern starts every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AssuranceMovableCard object) {
    // The unbound callback runs after the base unbind, and the view listeners are cleared
    // afterwards, so the callback still sees them on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both listeners keeps a recycled card view from calling back into the callbacks of a
    // model it no longer shows.
    object.setOnActionListener(null);
    object.setOnTouchListener((BaseMovableCard.OnTouchListener) null);
  }

  @Override
  public AssuranceMovableCardModel_ onUnbind(
      OnModelUnboundListener<AssuranceMovableCardModel_, AssuranceMovableCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AssuranceMovableCard object) {
    // The user's listener is told about the visibility state first, then the base model's own
    // handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AssuranceMovableCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AssuranceMovableCardModel_, AssuranceMovableCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AssuranceMovableCard object) {
    // Forwards the visible percentages and pixel sizes unchanged, in the order height, width,
    // height, width, before the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AssuranceMovableCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AssuranceMovableCardModel_, AssuranceMovableCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ cardLayoutFavorite(boolean cardLayoutFavorite) {
    onMutation();
    this.cardLayoutFavorite_Boolean = cardLayoutFavorite;
    return this;
  }

  /**
   * Plain getter; the flag reaches the view only through bind.
   */
  public boolean cardLayoutFavorite() {
    return cardLayoutFavorite_Boolean;
  }

  /**
   * Resolves the stored value with the given context; a resource id becomes its string at this
   * point rather than when it was set.
   */
  public CharSequence getAccountType(Context context) {
    return accountType_StringAttributeData.toString(context);
  }

  @Override
  public AssuranceMovableCardModel_ accountType(@NonNull CharSequence accountType) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (accountType == null) {
      throw new IllegalArgumentException("accountType cannot be null");
    }
    this.accountType_StringAttributeData.setValue(accountType);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ accountType(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountType_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ accountType(@StringRes int stringRes,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountType_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ accountTypeQuantityRes(@PluralsRes int pluralRes, int quantity,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountType_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns the resolved text, or null text when nothing other than the default was set.
   */
  public CharSequence getInsurranceAccount(Context context) {
    return insurranceAccount_StringAttributeData.toString(context);
  }

  @Override
  public AssuranceMovableCardModel_ insurranceAccount(@Nullable CharSequence insurranceAccount) {
    onMutation();
    this.insurranceAccount_StringAttributeData.setValue(insurranceAccount);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ insurranceAccount(@StringRes int stringRes) {
    onMutation();
    this.insurranceAccount_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ insurranceAccount(@StringRes int stringRes,
      @Nullable Object... formatArgs) {
    onMutation();
    this.insurranceAccount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ insurranceAccountQuantityRes(@PluralsRes int pluralRes,
      int quantity, @Nullable Object... formatArgs) {
    onMutation();
    this.insurranceAccount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountDescription(Context context) {
    return accountDescription_StringAttributeData.toString(context);
  }

  @Override
  public AssuranceMovableCardModel_ accountDescription(
      @Nullable CharSequence accountDescription) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(accountDescription);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ accountDescription(@StringRes int stringRes) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ accountDescription(@StringRes int stringRes,
      @Nullable Object... formatArgs) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ accountDescriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, @Nullable Object... formatArgs) {
    onMutation();
    this.accountDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ actionType(boolean actionType) {
    onMutation();
    this.actionType_Boolean = actionType;
    return this;
  }

  public boolean actionType() {
    return actionType_Boolean;
  }

  @Override
  public AssuranceMovableCardModel_ lastItem(boolean lastItem) {
    onMutation();
    this.lastItem_Boolean = lastItem;
    return this;
  }

  public boolean lastItem() {
    return lastItem_Boolean;
  }

  @Override
  public AssuranceMovableCardModel_ firstItem(boolean firstItem) {
    onMutation();
    this.firstItem_Boolean = firstItem;
    return this;
  }

  public boolean firstItem() {
    return firstItem_Boolean;
  }

  @Override
  public AssuranceMovableCardModel_ onlyItem(boolean onlyItem) {
    onMutation();
    this.onlyItem_Boolean = onlyItem;
    return this;
  }

  public boolean onlyItem() {
    return onlyItem_Boolean;
  }

  @Override
  public AssuranceMovableCardModel_ favorisItem(boolean favorisItem) {
    onMutation();
    this.favorisItem_Boolean = favorisItem;
    return this;
  }

  public boolean favorisItem() {
    return favorisItem_Boolean;
  }

  @Override
  public AssuranceMovableCardModel_ otherItem(boolean otherItem) {
    onMutation();
    this.otherItem_Boolean = otherItem;
    return this;
  }

  public boolean otherItem() {
    return otherItem_Boolean;
  }

  @Override
  public AssuranceMovableCardModel_ dragHandleVisibility(boolean dragHandleVisibility) {
    onMutation();
    this.dragHandleVisibility_Boolean = dragHandleVisibility;
    return this;
  }

  public boolean dragHandleVisibility() {
    return dragHandleVisibility_Boolean;
  }

  @Override
  public AssuranceMovableCardModel_ onActionListener(
      @Nullable BaseMovableCard.OnActionListener onActionListener) {
    onMutation();
    this.onActionListener_OnActionListener = onActionListener;
    return this;
  }

  public BaseMovableCard.OnActionListener onActionListener() {
    return onActionListener_OnActionListener;
  }

  @Override
  public AssuranceMovableCardModel_ onTouchListener(
      @Nullable BaseMovableCard.OnTouchListener onTouchListener) {
    onMutation();
    this.onTouchListener_OnTouchListener = onTouchListener;
    return this;
  }

  public BaseMovableCard.OnTouchListener onTouchListener() {
    return onTouchListener_OnTouchListener;
  }

  /**
   * The id overloads delegate to the base model and return this typed model, so chained setter
   * calls keep working. The id is what the controller uses to match this model with its earlier
   * one during diffing.
   */
  @Override
  public AssuranceMovableCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ id(@Nullable CharSequence idString) {
    super.id(idString);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here replaces the one returned by getDefaultLayout.
   */
  @Override
  public AssuranceMovableCardModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AssuranceMovableCardModel_ reset() {
    // The four lifecycle callbacks and the assigned set are cleared first, so after reset the
    // account type must be given again before addTo.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    cardLayoutFavorite_Boolean = false;
    // New StringAttributeData instances replace the old ones rather than being cleared, rebuilt
    // with the same constructors the field declarations use.
    this.accountType_StringAttributeData = new StringAttributeData();
    this.insurranceAccount_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.accountDescription_StringAttributeData = new StringAttributeData((CharSequence) null);
    actionType_Boolean = false;
    lastItem_Boolean = false;
    firstItem_Boolean = false;
    onlyItem_Boolean = false;
    favorisItem_Boolean = false;
    otherItem_Boolean = false;
    dragHandleVisibility_Boolean = false;
    this.onActionListener_OnActionListener = null;
    this.onTouchListener_OnTouchListener = null;
    // The base reset runs last, after every attribute here is back to its default.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AssuranceMovableCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AssuranceMovableCardModel_ that = (AssuranceMovableCardModel_) o;
    // Callbacks count only by whether they are present, so two models that differ only in which
    // non-null callback they hold compare equal.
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
    if ((accountType_StringAttributeData != null ? !accountType_StringAttributeData.equals(that.accountType_StringAttributeData) : that.accountType_StringAttributeData != null)) {
      return false;
    }
    if ((insurranceAccount_StringAttributeData != null ? !insurranceAccount_StringAttributeData.equals(that.insurranceAccount_StringAttributeData) : that.insurranceAccount_StringAttributeData != null)) {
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
    if ((onTouchListener_OnTouchListener == null) != (that.onTouchListener_OnTouchListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each attribute in with the usual multiply-by-31 step, listeners as 1 or 0. For
    // example, starting from a base hash h with a bound callback set, the first step gives 31h +
    // 1, and the same null-ness rule as equals keeps equal models at equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardLayoutFavorite_Boolean ? 1 : 0);
    // A null text field adds 0; in practice the three text fields are never null, since the
    // declarations and reset always create them.
    result = 31 * result + (accountType_StringAttributeData != null ? accountType_StringAttributeData.hashCode() : 0);
    result = 31 * result + (insurranceAccount_StringAttributeData != null ? insurranceAccount_StringAttributeData.hashCode() : 0);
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
    // Lists the thirteen attributes, then the base model's description. The four lifecycle
    // callbacks are left out.
    return "AssuranceMovableCardModel_{"
        + "cardLayoutFavorite_Boolean=" + cardLayoutFavorite_Boolean
        + ", accountType_StringAttributeData=" + accountType_StringAttributeData
        + ", insurranceAccount_StringAttributeData=" + insurranceAccount_StringAttributeData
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
    // Used whenever no layout was set through layout(int).
    return R.layout.itemview_insurrance_movable_card;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the grid's full span count, so the card takes a whole row whatever its position;
    // with a total of 2 spans, the card takes both.
    return totalSpanCount;
  }
}
