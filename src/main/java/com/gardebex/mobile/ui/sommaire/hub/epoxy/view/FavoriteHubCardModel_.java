/*
 * Describes one full-width list item for a favorite product, showing its status, title, nickname,
 * description, an optional amount and an optional action listener. Callers chain the setters, each
 * of which calls onMutation and returns this, then add the model to an EpoxyController; addTo
 * refuses the model unless status, title, description and nickname were all set. On bind the model
 * builds a FavoriteHubCard in code and either pushes every field onto it or only the fields that
 * differ from the previously bound model. equals and hashCode cover the data fields but only the
 * presence of listeners, and the pre- and post-bind checks rely on that state to detect changes
 * made after adding.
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
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit;

import java.util.BitSet;

public class FavoriteHubCardModel_
    extends EpoxyModel<FavoriteHubCard>
    implements GeneratedModel<FavoriteHubCard>, FavoriteHubCardModelBuilder {
  // Bits 1-4 track whether status, title, nickname and description were set
  private final BitSet assignedAttributes = new BitSet(6);
  /**
   * Optional callbacks for bind, unbind and the two visibility events; each receives this model
   * and the view, and only whether each is null counts toward equals and hashCode.
   */
  private OnModelBoundListener<FavoriteHubCardModel_, FavoriteHubCard> onModelBoundListener;
  private OnModelUnboundListener<FavoriteHubCardModel_, FavoriteHubCard> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<FavoriteHubCardModel_, FavoriteHubCard> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FavoriteHubCardModel_, FavoriteHubCard> onModelVisibilityChangedListener;
  /**
   * Optional: no assignedAttributes bit guards it, so it may stay null and is handed to the view
   * as-is, null included.
   */
  private Montant favoriteAmount = null;
  /**
   * Required and without a default, so a model that never called favoriteStatus(...) fails in
   * addTo instead of binding a null status.
   */
  private Produit.ProduitStatut favoriteStatus;
  /**
   * Each text holds either a CharSequence or a string or plural resource with format arguments,
   * and is resolved against a Context only in bind or in the matching getter.
   */
  private StringAttributeData favoriteTitle = new StringAttributeData();
  private StringAttributeData favoriteNickname = new StringAttributeData();
  private StringAttributeData favoriteDescription = new StringAttributeData();
  /**
   * Set on the view in bind and cleared from it in unbind.
   */
  private BaseFavoriteHubCard.OnActionListener onActionListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo and the debug validation run before the required checks, which then throw in the
    // order status, title, description, nickname; a model missing both title and nickname reports
    // the title.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setFavoriteStatus");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setFavoriteTitle");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setFavoriteDescription");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setFavoriteNickname");
    }
  }

  @Override
  public FavoriteHubCard buildView(ViewGroup parent) {
    FavoriteHubCard v = new FavoriteHubCard(parent.getContext());
    // wrap_content in both directions; MarginLayoutParams lets the parent apply margins to the
    // card.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FavoriteHubCard view, final int position) {
    // Compares the model with the state recorded when it was added, so a setter call between
    // adding and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FavoriteHubCard view) {
    // Full bind: every field is pushed, texts are resolved with the view's Context, and the amount
    // is passed even when null.
    super.bind(view);
    view.setOnActionListener(onActionListener);
    view.setFavoriteStatus(favoriteStatus);
    view.setFavoriteTitle(favoriteTitle.toString(view.getContext()));
    view.setFavoriteDescription(favoriteDescription.toString(view.getContext()));
    view.setFavoriteAmount(favoriteAmount);
    view.setFavoriteNickname(favoriteNickname.toString(view.getContext()));
  }

  @Override
  public void bind(final FavoriteHubCard view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every field is bound.
    if (!(previousModel instanceof FavoriteHubCardModel_)) {
      bind(view);
      return;
    }
    FavoriteHubCardModel_ that = (FavoriteHubCardModel_) previousModel;
    super.bind(view);
    // Listeners are compared only by nullness, as in equals, so replacing one non-null listener
    // with another does not call setOnActionListener here.
    if ((onActionListener == null) != (that.onActionListener == null)) {
      view.setOnActionListener(onActionListener);
    }
    // Each data field is pushed only when it differs from the previous model under null-safe
    // equals; if only the nickname changed, only setFavoriteNickname runs.
    if (favoriteStatus != null ? !favoriteStatus.equals(that.favoriteStatus) : that.favoriteStatus != null) {
      view.setFavoriteStatus(favoriteStatus);
    }
    if (favoriteTitle != null ? !favoriteTitle.equals(that.favoriteTitle) : that.favoriteTitle != null) {
      view.setFavoriteTitle(favoriteTitle.toString(view.getContext()));
    }
    if (favoriteDescription != null ? !favoriteDescription.equals(that.favoriteDescription) : that.favoriteDescription != null) {
      view.setFavoriteDescription(favoriteDescription.toString(view.getContext()));
    }
    if (favoriteAmount != null ? !favoriteAmount.equals(that.favoriteAmount) : that.favoriteAmount != null) {
      view.setFavoriteAmount(favoriteAmount);
    }
    if (favoriteNickname != null ? !favoriteNickname.equals(that.favoriteNickname) : that.favoriteNickname != null) {
      view.setFavoriteNickname(favoriteNickname.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(final FavoriteHubCard view, int position) {
    // The bound listener runs after the bind, and the state is then checked again, so a listener
    // or bind step that mutates the model is reported with this message.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FavoriteHubCardModel_ onBind(
      OnModelBoundListener<FavoriteHubCardModel_, FavoriteHubCard> listener) {
    // onMutation comes before the store, as in every setter, so changing an already-added model
    // goes through Epoxy's mutation check.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(FavoriteHubCard view) {
    // The unbound listener is notified while the view still holds the action listener; clearing it
    // afterwards stops a recycled view from calling this model's listener.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    view.setOnActionListener(null);
  }

  @Override
  public FavoriteHubCardModel_ onUnbind(
      OnModelUnboundListener<FavoriteHubCardModel_, FavoriteHubCard> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FavoriteHubCard view) {
    // The listener sees the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public FavoriteHubCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoriteHubCardModel_, FavoriteHubCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FavoriteHubCard view) {
    if (onModelVisibilityChangedListener != null) {
      // All four measurements are forwarded unchanged, then the superclass is notified.
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public FavoriteHubCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoriteHubCardModel_, FavoriteHubCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteAmount(Montant favoriteAmount) {
    // No assignedAttributes bit is set, so addTo accepts the model whether or not an amount was
    // given.
    onMutation();
    this.favoriteAmount = favoriteAmount;
    return this;
  }

  public Montant favoriteAmount() {
    return favoriteAmount;
  }

  @Override
  public FavoriteHubCardModel_ favoriteStatus(Produit.ProduitStatut favoriteStatus) {
    // The null check runs before bit 1 is set, so a rejected call leaves the status requirement
    // unmet and addTo still throws.
    if (favoriteStatus == null) {
      throw new IllegalArgumentException("favoriteStatus cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.favoriteStatus = favoriteStatus;
    return this;
  }

  public Produit.ProduitStatut favoriteStatus() {
    return favoriteStatus;
  }

  public CharSequence getFavoriteTitle(Context context) {
    // Resolves whatever was stored, a plain CharSequence or a resource, with the given Context.
    return favoriteTitle.toString(context);
  }

  @Override
  public FavoriteHubCardModel_ favoriteTitle(CharSequence favoriteTitle) {
    onMutation();
    assignedAttributes.set(2);
    if (favoriteTitle == null) {
      throw new IllegalArgumentException("favoriteTitle cannot be null");
    }
    // Only the CharSequence is stored; it is converted to the view's text in bind.
    this.favoriteTitle.setValue(favoriteTitle);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteTitle(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    // Stores the resource id unresolved; the string is looked up with the view's Context at bind
    // time.
    this.favoriteTitle.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // The format arguments are kept with the id and applied only when the text is resolved.
    this.favoriteTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // quantity picks the plural form and formatArgs fill it, both at resolution time.
    this.favoriteTitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFavoriteNickname(Context context) {
    return favoriteNickname.toString(context);
  }

  @Override
  public FavoriteHubCardModel_ favoriteNickname(CharSequence favoriteNickname) {
    onMutation();
    // Bit 3 is the one addTo checks last, after status, title and description.
    assignedAttributes.set(3);
    if (favoriteNickname == null) {
      throw new IllegalArgumentException("favoriteNickname cannot be null");
    }
    this.favoriteNickname.setValue(favoriteNickname);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteNickname(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    // Like the title overloads, any of these four setters satisfies the nickname requirement.
    this.favoriteNickname.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteNickname(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.favoriteNickname.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteNicknameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.favoriteNickname.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFavoriteDescription(Context context) {
    return favoriteDescription.toString(context);
  }

  @Override
  public FavoriteHubCardModel_ favoriteDescription(CharSequence favoriteDescription) {
    onMutation();
    // Bit 4 marks the description as set; addTo checks it third.
    assignedAttributes.set(4);
    if (favoriteDescription == null) {
      throw new IllegalArgumentException("favoriteDescription cannot be null");
    }
    this.favoriteDescription.setValue(favoriteDescription);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteDescription(int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    // The resource id is kept as-is; resolution happens in bind or getFavoriteDescription.
    this.favoriteDescription.setValue(stringRes);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteDescription(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.favoriteDescription.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ favoriteDescriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    // Plural resource, quantity and format arguments are stored together and resolved together
    // later.
    this.favoriteDescription.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ onActionListener(BaseFavoriteHubCard.OnActionListener onActionListener) {
    onMutation();
    // May be null; bind passes null through, and the bind diff treats a change to or from null as
    // a change.
    this.onActionListener = onActionListener;
    return this;
  }

  public BaseFavoriteHubCard.OnActionListener onActionListener() {
    return onActionListener;
  }

  @Override
  public FavoriteHubCardModel_ id(long id) {
    // Each id overload delegates to the superclass and only narrows the return type so calls can
    // keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ layout(int layoutRes) {
    // Always throws because the view comes from buildView, not from a layout resource;
    // getDefaultLayout does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FavoriteHubCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row by default: with 3 spans per row this returns 3, so the card sits alone
    // on its row.
    return totalSpanCount;
  }

  @Override
  public FavoriteHubCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoriteHubCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoriteHubCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout resource id to serve as the view type.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FavoriteHubCardModel_ reset() {
    // Listeners, bits and fields go back to their initial values, with fresh StringAttributeData
    // instances; afterwards addTo fails again until the four required setters run.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    favoriteAmount = null;
    favoriteStatus = null;
    favoriteTitle = new StringAttributeData();
    favoriteNickname = new StringAttributeData();
    favoriteDescription = new StringAttributeData();
    onActionListener = null;
    // Superclass state is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FavoriteHubCardModel_)) return false;
    // Superclass state, such as the id and shown flag, must match before any field here is
    // compared.
    if (!super.equals(o)) return false;
    FavoriteHubCardModel_ that = (FavoriteHubCardModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners can
    // still be equal.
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
    // Data fields use null-safe equals; the text fields compare what was stored, not the resolved
    // strings.
    if (favoriteAmount != null ? !favoriteAmount.equals(that.favoriteAmount) : that.favoriteAmount != null) {
      return false;
    }
    if (favoriteStatus != null ? !favoriteStatus.equals(that.favoriteStatus) : that.favoriteStatus != null) {
      return false;
    }
    if (favoriteTitle != null ? !favoriteTitle.equals(that.favoriteTitle) : that.favoriteTitle != null) {
      return false;
    }
    if (favoriteNickname != null ? !favoriteNickname.equals(that.favoriteNickname) : that.favoriteNickname != null) {
      return false;
    }
    // The description is compared last among the texts, before the action listener's presence.
    if (favoriteDescription != null ? !favoriteDescription.equals(that.favoriteDescription) : that.favoriteDescription != null) {
      return false;
    }
    if ((onActionListener == null) != (that.onActionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add 1 or 0, matching equals, so models that differ only in which non-null
    // listener they hold also share a hash code.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Each data field adds its own hash code, or 0 when null, in the same order equals checks
    // them.
    result = 31 * result + (favoriteAmount != null ? favoriteAmount.hashCode() : 0);
    result = 31 * result + (favoriteStatus != null ? favoriteStatus.hashCode() : 0);
    result = 31 * result + (favoriteTitle != null ? favoriteTitle.hashCode() : 0);
    result = 31 * result + (favoriteNickname != null ? favoriteNickname.hashCode() : 0);
    result = 31 * result + (favoriteDescription != null ? favoriteDescription.hashCode() : 0);
    result = 31 * result + (onActionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the action listener, then appends the superclass's output; the
    // bind, unbind and visibility listeners are not shown.
    return "FavoriteHubCardModel_{"
        + "favoriteAmount_Montant=" + favoriteAmount
        + ", favoriteStatus_ProduitStatut=" + favoriteStatus
        + ", favoriteTitle_StringAttributeData=" + favoriteTitle
        + ", favoriteNickname_StringAttributeData=" + favoriteNickname
        + ", favoriteDescription_StringAttributeData=" + favoriteDescription
        + ", onActionListener_OnActionListener=" + onActionListener
        + "}"
        + super.toString();
  }
}
