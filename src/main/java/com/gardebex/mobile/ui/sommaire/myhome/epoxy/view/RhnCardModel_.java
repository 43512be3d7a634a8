/*
 * Describes one card in a RecyclerView list: it stores six text attributes and one click listener,
 * creates an RhnCard view in code at full width, and copies those values onto the view when it is
 * bound. Every setter calls onMutation before storing a value, so the base class can spot changes
 * once the model has been added to a controller; handlePreBind and handlePostBind run that check
 * around each bind. When a previous model is supplied, binding applies only the attributes that
 * differ from it. equals and hashCode use the same rule as that diff: texts by value, listeners
 * only by whether they are set.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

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

/**
 * Setters return this typed as RhnCardModel_, so calls can be chained and the result passed
 * straight to addTo.
 */
public class RhnCardModel_ extends EpoxyModel<RhnCard> implements GeneratedModel<RhnCard>, RhnCardModelBuilder {
  /**
   * Optional callbacks for bind, unbind and the two visibility events; null means none. equals and
   * hashCode look only at whether each one is present.
   */
  private OnModelBoundListener<RhnCardModel_, RhnCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RhnCardModel_, RhnCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RhnCardModel_, RhnCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RhnCardModel_, RhnCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Each text attribute is kept as a StringAttributeData. It can hold a plain CharSequence, a
   * string resource, a formatted resource or a plural resource, and it is turned into text only
   * when a Context is passed to toString.
   */
  private StringAttributeData folioNumber_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData loanBalance_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData descriptionTitle_StringAttributeData = new StringAttributeData(null);

  /**
   * Click listener handed to the view on bind and removed from it on unbind; null by default.
   */
  private RhnCard.Listener listener_Listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached to the controller when debug
    // validation records its state for later validateStateHasNotChangedSinceAdded calls.
    addWithDebugValidation(controller);
  }

  @Override
  public RhnCard buildView(ViewGroup parent) {
    // The view is built from the parent's Context rather than inflated from a layout, which is why
    // layout and getDefaultLayout throw.
    RhnCard v = new RhnCard(parent.getContext());
    // Full width and height fitted to the content. MarginLayoutParams lets the card take margins
    // from whatever lays it out.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final RhnCard object,
      final int position) {
    // Fails with this message if a setter ran between addTo and this bind, for example by calling
    // title after the controller already holds the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RhnCard object) {
    super.bind(object);
    // Each text is resolved with the view's own Context at bind time, so resource-backed values
    // use the view's current resources. An attribute that was never set is passed through in
    // whatever form its empty holder returns.
    object.setDescriptionTitle(descriptionTitle_StringAttributeData.toString(object.getContext()));
    object.setLoanBalance(loanBalance_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    // Passed unchanged, so a null listener clears any listener the view had.
    object.setListener(listener_Listener);
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
    object.setFolioNumber(folioNumber_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final RhnCard object, EpoxyModel previousModel) {
    // Diffing only works against the same model class; any other previous model falls back to a
    // full bind of every attribute.
    if (!(previousModel instanceof RhnCardModel_)) {
      bind(object);
      return;
    }
    RhnCardModel_ that = (RhnCardModel_) previousModel;
    super.bind(object);
    // Each text is pushed only if it differs from the previous model. Example: previous title
    // "Home loan" and new title "Home loan" skips setTitle; a new title "Car loan" calls it.
    if ((descriptionTitle_StringAttributeData != null ? !descriptionTitle_StringAttributeData.equals(that.descriptionTitle_StringAttributeData) : that.descriptionTitle_StringAttributeData != null)) {
      object.setDescriptionTitle(descriptionTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((loanBalance_StringAttributeData != null ? !loanBalance_StringAttributeData.equals(that.loanBalance_StringAttributeData) : that.loanBalance_StringAttributeData != null)) {
      object.setLoanBalance(loanBalance_StringAttributeData.toString(object.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared only by whether they are set
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      // Only a change from set to unset, or the reverse, reaches the view here. When both models
      // carry a listener, the view keeps the one it was given earlier.
      object.setListener(listener_Listener);
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
    if ((folioNumber_StringAttributeData != null ? !folioNumber_StringAttributeData.equals(that.folioNumber_StringAttributeData) : that.folioNumber_StringAttributeData != null)) {
      object.setFolioNumber(folioNumber_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final RhnCard object, int position) {
    // The bound callback gets this model, the view and the adapter position, after every attribute
    // has been applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches setters called inside bind or inside the bound callback.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RhnCardModel_ onBind(
      OnModelBoundListener<RhnCardModel_, RhnCard> listener) {
    // onMutation runs before the field changes, so a model that is already added is flagged before
    // its state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RhnCard object) {
    // Base unbind runs first, then the user callback, and the listener is cleared last. That way
    // the callback still sees the view as it was bound, and a recycled view keeps no reference to
    // this model's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public RhnCardModel_ onUnbind(
      OnModelUnboundListener<RhnCardModel_, RhnCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RhnCard object) {
    // The user callback runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RhnCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RhnCardModel_, RhnCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RhnCard object) {
    // Receives the visible fraction of height and width along with the visible size, then the same
    // values go to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RhnCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RhnCardModel_, RhnCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored value with the caller's Context, so a resource-backed value comes back as
   * resolved text, not as its ID.
   */
  public CharSequence getFolioNumber(Context context) {
    return folioNumber_StringAttributeData.toString(context);
  }

  @Override
  public RhnCardModel_ folioNumber(CharSequence folioNumber) {
    onMutation();
    // Replaces whatever form was stored before. Setting a CharSequence after a string resource
    // leaves only the CharSequence.
    this.folioNumber_StringAttributeData.setValue(folioNumber);
    return this;
  }

  @Override
  public RhnCardModel_ folioNumber(int stringRes) {
    onMutation();
    // Only the resource ID is stored; it is looked up when the model is bound or read.
    this.folioNumber_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RhnCardModel_ folioNumber(int stringRes, Object... formatArgs) {
    onMutation();
    // The format arguments are kept with the ID and applied when the text is resolved.
    this.folioNumber_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RhnCardModel_ folioNumberQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // Example: pluralRes with quantity 3 picks the plural form for 3 at resolve time, then formats
    // it with formatArgs.
    this.folioNumber_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The getters, like this one, read without calling onMutation, so they are allowed after the
   * model is added.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public RhnCardModel_ title(CharSequence title) {
    onMutation();
    // The title, subtitle, loan balance, description and description title setters all follow the
    // same pattern as folioNumber: four overloads, each calling onMutation and then setting one
    // holder.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public RhnCardModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RhnCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RhnCardModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSubtitle(Context context) {
    return subtitle_StringAttributeData.toString(context);
  }

  @Override
  public RhnCardModel_ subtitle(CharSequence subtitle) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @Override
  public RhnCardModel_ subtitle(int stringRes) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RhnCardModel_ subtitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RhnCardModel_ subtitleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The loan balance is held as text only; this class does no number formatting.
   */
  public CharSequence getLoanBalance(Context context) {
    return loanBalance_StringAttributeData.toString(context);
  }

  @Override
  public RhnCardModel_ loanBalance(CharSequence loanBalance) {
    onMutation();
    this.loanBalance_StringAttributeData.setValue(loanBalance);
    return this;
  }

  @Override
  public RhnCardModel_ loanBalance(int stringRes) {
    onMutation();
    this.loanBalance_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RhnCardModel_ loanBalance(int stringRes, Object... formatArgs) {
    onMutation();
    this.loanBalance_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RhnCardModel_ loanBalanceQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.loanBalance_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  public RhnCardModel_ description(CharSequence description) {
    onMutation();
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public RhnCardModel_ description(int stringRes) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RhnCardModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RhnCardModel_ descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The description title is applied first in a full bind, before the other texts.
   */
  public CharSequence getDescriptionTitle(Context context) {
    return descriptionTitle_StringAttributeData.toString(context);
  }

  @Override
  public RhnCardModel_ descriptionTitle(CharSequence descriptionTitle) {
    onMutation();
    this.descriptionTitle_StringAttributeData.setValue(descriptionTitle);
    return this;
  }

  @Override
  public RhnCardModel_ descriptionTitle(int stringRes) {
    onMutation();
    this.descriptionTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RhnCardModel_ descriptionTitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.descriptionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RhnCardModel_ descriptionTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.descriptionTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public RhnCardModel_ listener(RhnCard.Listener listener) {
    onMutation();
    // Any non-null listener counts as the same listener for equals, hashCode and the diff in bind.
    this.listener_Listener = listener;
    return this;
  }

  /**
   * Returns the stored listener as is, which may be null.
   */
  public RhnCard.Listener listener() {
    return listener_Listener;
  }

  @Override
  public RhnCardModel_ id(long id) {
    // The id overloads pass to the base class and only narrow the return type so chaining stays on
    // RhnCardModel_.
    super.id(id);
    return this;
  }

  @Override
  public RhnCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RhnCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RhnCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RhnCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RhnCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RhnCardModel_ layout(int layoutRes) {
    // This always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RhnCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The callback is stored by the base class, but getSpanSize here ignores it and always returns
    // the full span count.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RhnCardModel_ show() {
    // show, show(boolean) and hide delegate to the base visibility flag and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public RhnCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RhnCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout to fall back on, so this throws as well; getViewType supplies the view
    // type instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RhnCardModel_ reset() {
    // reset clears all four callbacks and the listener. It gives each text a fresh empty holder
    // instead of clearing the old one, so a reference obtained earlier is not changed. super.reset
    // then resets the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.folioNumber_StringAttributeData = new StringAttributeData(null);
    this.title_StringAttributeData = new StringAttributeData(null);
    this.subtitle_StringAttributeData = new StringAttributeData(null);
    this.loanBalance_StringAttributeData = new StringAttributeData(null);
    this.description_StringAttributeData = new StringAttributeData(null);
    this.descriptionTitle_StringAttributeData = new StringAttributeData(null);
    this.listener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first, then the base fields such as the id, and only then this
    // model's state.
    if (o == this) return true;
    if (!(o instanceof RhnCardModel_)) return false;
    if (!super.equals(o)) return false;
    RhnCardModel_ that = (RhnCardModel_) o;
    // A callback counts only by presence. Two models that both have a bound callback are equal
    // even if the callbacks differ.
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
    // Texts compare by StringAttributeData equality, which covers both the stored value and its
    // form.
    if ((folioNumber_StringAttributeData != null ? !folioNumber_StringAttributeData.equals(that.folioNumber_StringAttributeData) : that.folioNumber_StringAttributeData != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      return false;
    }
    if ((loanBalance_StringAttributeData != null ? !loanBalance_StringAttributeData.equals(that.loanBalance_StringAttributeData) : that.loanBalance_StringAttributeData != null)) {
      return false;
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      return false;
    }
    if ((descriptionTitle_StringAttributeData != null ? !descriptionTitle_StringAttributeData.equals(that.descriptionTitle_StringAttributeData) : that.descriptionTitle_StringAttributeData != null)) {
      return false;
    }
    // Example: two models with the same texts, where one has listener A and the other has listener
    // B, are equal; the same model without a listener is not.
    if ((listener_Listener == null) != (that.listener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each callback and the listener add 1 or 0. Example: a base hash h with only
    // a bound callback set gives 31*h+1 as the second step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (folioNumber_StringAttributeData != null ? folioNumber_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (loanBalance_StringAttributeData != null ? loanBalance_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionTitle_StringAttributeData != null ? descriptionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_Listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the texts and the listener but not the callbacks, then appends the base class's own
    // string.
    return "RhnCardModel_{"
        + "folioNumber_StringAttributeData=" + folioNumber_StringAttributeData
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + ", loanBalance_StringAttributeData=" + loanBalance_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + ", descriptionTitle_StringAttributeData=" + descriptionTitle_StringAttributeData
        + ", listener_Listener=" + listener_Listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes every span. In a grid with a span count of 2 it returns 2, so it fills
    // a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout ID, since none backs this view.
    return 0;
  }
}
