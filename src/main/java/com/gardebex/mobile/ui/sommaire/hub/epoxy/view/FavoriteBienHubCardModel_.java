/*
 * Describes one full-width list card backed by a FavoriteBienHubCard that it builds in code. A
 * controller adds the model, the list binds it to a view and unbinding clears the view's action
 * listener. Title, nickname and description are each held as StringAttributeData, so each can be a
 * plain string, a string resource, a formatted resource or a plural, resolved to text only when
 * read with a Context. All three texts must be set before addTo. equals and hashCode compare texts
 * by value but listeners only by whether they are null, and a bind against a previous model pushes
 * only what that comparison finds changed.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class FavoriteBienHubCardModel_ extends EpoxyModel<FavoriteBienHubCard>
    implements GeneratedModel<FavoriteBienHubCard>, FavoriteBienHubCardModelBuilder {
  private OnModelBoundListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required texts have been set: bit 0 is the title, bit 1 the nickname and bit 2
   * the description; addTo reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Starts as an empty holder rather than null, and is only ever replaced by another new holder,
   * so getters and bind always have an object to call.
   */
  private StringAttributeData favoriteTitle_StringAttributeData = new StringAttributeData();

  private StringAttributeData favoriteNickname_StringAttributeData = new StringAttributeData();

  private StringAttributeData favoriteDescription_StringAttributeData = new StringAttributeData();

  /**
   * Optional, and absent from the required bits; null until set, and unbind pushes null into the
   * view.
   */
  private BaseFavoriteHubCard.OnActionListener onActionListener_OnActionListener = null;

  public FavoriteBienHubCardModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order title, description, nickname, so a model with none set fails naming
    // setFavoriteTitle, and one missing only the nickname fails on the last check.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setFavoriteTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setFavoriteDescription");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setFavoriteNickname");
    }
  }

  @Override
  public FavoriteBienHubCard buildView(ViewGroup parent) {
    // Built from the parent's Context and sized to wrap its content both ways; margin-aware params
    // let the parent apply margins.
    FavoriteBienHubCard v = new FavoriteBienHubCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FavoriteBienHubCard object, final int position) {
    // Fails with this message if the model was changed after it was added to the controller,
    // before any view state is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FavoriteBienHubCard object) {
    super.bind(object);
    // The listener is set first; each text is then resolved with the view's own Context, so
    // resource-based values are looked up at bind time.
    object.setOnActionListener(onActionListener_OnActionListener);
    object.setFavoriteTitle(favoriteTitle_StringAttributeData.toString(object.getContext()));
    object.setFavoriteDescription(favoriteDescription_StringAttributeData.toString(object.getContext()));
    object.setFavoriteNickname(favoriteNickname_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final FavoriteBienHubCard object, EpoxyModel previousModel) {
    // With no previous model of this exact class there is nothing to diff against, so every
    // attribute is applied as in a full bind.
    if (!(previousModel instanceof FavoriteBienHubCardModel_)) {
      bind(object);
      return;
    }
    FavoriteBienHubCardModel_ that = (FavoriteBienHubCardModel_) previousModel;
    super.bind(object);
    // Only null-ness is compared here, the same rule equals and hashCode use for this listener.
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      object.setOnActionListener(onActionListener_OnActionListener);
    }
    // Each text is pushed only when its holder differs by equals from the previous model's.
    // Example: if only the nickname changed, only setFavoriteNickname runs and the title and
    // description keep the view's current text.
    if (favoriteTitle_StringAttributeData != null ? !favoriteTitle_StringAttributeData.equals(that.favoriteTitle_StringAttributeData) : that.favoriteTitle_StringAttributeData != null) {
      object.setFavoriteTitle(favoriteTitle_StringAttributeData.toString(object.getContext()));
    }
    if (favoriteDescription_StringAttributeData != null ? !favoriteDescription_StringAttributeData.equals(that.favoriteDescription_StringAttributeData) : that.favoriteDescription_StringAttributeData != null) {
      object.setFavoriteDescription(favoriteDescription_StringAttributeData.toString(object.getContext()));
    }
    if (favoriteNickname_StringAttributeData != null ? !favoriteNickname_StringAttributeData.equals(that.favoriteNickname_StringAttributeData) : that.favoriteNickname_StringAttributeData != null) {
      object.setFavoriteNickname(favoriteNickname_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final FavoriteBienHubCard object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FavoriteBienHubCardModel_ onBind(
      OnModelBoundListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener) {
    // onMutation is called before the field is written, so a change to a model that is already in
    // use is caught first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FavoriteBienHubCard object) {
    super.unbind(object);
    // The unbound listener runs while the view still holds the action listener; it is cleared only
    // afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing it stops a view that is reused for another item from reporting actions through this
    // model's listener.
    object.setOnActionListener(null);
  }

  @Override
  public FavoriteBienHubCardModel_ onUnbind(
      OnModelUnboundListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FavoriteBienHubCard object) {
    // The user listener is told of the new state before the base implementation handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FavoriteBienHubCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FavoriteBienHubCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FavoriteBienHubCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves with the Context passed in, whereas bind always uses the view's Context.
   */
  public CharSequence getFavoriteTitle(Context context) {
    return favoriteTitle_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteTitle(CharSequence favoriteTitle) {
    onMutation();
    // The title bit is set before the null check, and a null title throws
    // IllegalArgumentException.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (favoriteTitle == null) {
      throw new IllegalArgumentException("favoriteTitle cannot be null");
    }
    this.favoriteTitle_StringAttributeData.setValue(favoriteTitle);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Stores only the resource id; the string is looked up when read with a Context.
    this.favoriteTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.favoriteTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.favoriteTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFavoriteNickname(Context context) {
    return favoriteNickname_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteNickname(CharSequence favoriteNickname) {
    onMutation();
    // Same pattern as the title setters, but for bit 1.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (favoriteNickname == null) {
      throw new IllegalArgumentException("favoriteNickname cannot be null");
    }
    this.favoriteNickname_StringAttributeData.setValue(favoriteNickname);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteNickname(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.favoriteNickname_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteNickname(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.favoriteNickname_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteNicknameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.favoriteNickname_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFavoriteDescription(Context context) {
    return favoriteDescription_StringAttributeData.toString(context);
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteDescription(CharSequence favoriteDescription) {
    onMutation();
    // Same pattern as the title setters, but for bit 2.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (favoriteDescription == null) {
      throw new IllegalArgumentException("favoriteDescription cannot be null");
    }
    this.favoriteDescription_StringAttributeData.setValue(favoriteDescription);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteDescription(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.favoriteDescription_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteDescription(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.favoriteDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ favoriteDescriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.favoriteDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Does not touch the required bits, so leaving it unset never makes addTo throw.
   */
  @Override
  public FavoriteBienHubCardModel_ onActionListener(
      BaseFavoriteHubCard.OnActionListener onActionListener) {
    onMutation();
    this.onActionListener_OnActionListener = onActionListener;
    return this;
  }

  public BaseFavoriteHubCard.OnActionListener onActionListener() {
    return onActionListener_OnActionListener;
  }

  /**
   * Each id overload delegates to the base and returns this typed as this class, so a chain keeps
   * access to the card's own setters.
   */
  @Override
  public FavoriteBienHubCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view comes from buildView, so any layout resource is rejected.
   */
  @Override
  public FavoriteBienHubCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FavoriteBienHubCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoriteBienHubCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Reached only if something asks for a layout, which this model does not use.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its starting state and clears the required bits, so addTo throws again
   * until all three texts are set anew.
   */
  @Override
  public FavoriteBienHubCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    favoriteTitle_StringAttributeData = new StringAttributeData();
    favoriteNickname_StringAttributeData = new StringAttributeData();
    favoriteDescription_StringAttributeData = new StringAttributeData();
    onActionListener_OnActionListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FavoriteBienHubCardModel_)) return false;
    // The base comparison runs first; then listeners are compared by null-ness and the texts by
    // value.
    if (!super.equals(o)) return false;
    FavoriteBienHubCardModel_ that = (FavoriteBienHubCardModel_) o;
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
    if (favoriteTitle_StringAttributeData != null ? !favoriteTitle_StringAttributeData.equals(that.favoriteTitle_StringAttributeData) : that.favoriteTitle_StringAttributeData != null) {
      return false;
    }
    if (favoriteNickname_StringAttributeData != null ? !favoriteNickname_StringAttributeData.equals(that.favoriteNickname_StringAttributeData) : that.favoriteNickname_StringAttributeData != null) {
      return false;
    }
    if (favoriteDescription_StringAttributeData != null ? !favoriteDescription_StringAttributeData.equals(that.favoriteDescription_StringAttributeData) : that.favoriteDescription_StringAttributeData != null) {
      return false;
    }
    if ((onActionListener_OnActionListener == null) != (that.onActionListener_OnActionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, each listener adding 1 when set and 0 when not. Example: two
    // models that differ only in which non-null action listener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (favoriteTitle_StringAttributeData != null ? favoriteTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (favoriteNickname_StringAttributeData != null ? favoriteNickname_StringAttributeData.hashCode() : 0);
    result = 31 * result + (favoriteDescription_StringAttributeData != null ? favoriteDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onActionListener_OnActionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteBienHubCardModel_{"
        + "favoriteTitle_StringAttributeData=" + favoriteTitle_StringAttributeData
        + ", favoriteNickname_StringAttributeData=" + favoriteNickname_StringAttributeData
        + ", favoriteDescription_StringAttributeData=" + favoriteDescription_StringAttributeData
        + ", onActionListener_OnActionListener=" + onActionListener_OnActionListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the card fills its own row whatever that
    // count is.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A constant 0 for every instance, so all cards of this model report the same view type.
    return 0;
  }
}
