/*
 * Describes one loan-section card in an Epoxy list. Chained setters store the loan list, an
 * optional action callback, the corner position and four optional lifecycle listeners, each
 * calling onMutation first. addTo requires that the loan list and the corner position were set.
 * buildView creates the card in code, and bind copies the stored values onto it, skipping values
 * that did not change when a previous model of the same type is given. equals and hashCode count
 * listeners and the callback only by whether they are present, so models rebuilt with new lambda
 * instances still compare equal. reset clears every field so the model can be reused.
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
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel;

import java.util.BitSet;
import java.util.List;

// @formatter:off
/**
 * Generated file. Do not modify!
 */
public class MyHomeLoanSectionCardModel_ extends EpoxyModel<MyHomeLoanSectionCard>
    implements GeneratedModel<MyHomeLoanSectionCard>, MyHomeLoanSectionCardModelBuilder {
  /**
   * Optional hooks called from handlePostBind, unbind and the two visibility callbacks. A null
   * field means no hook is called.
   */
  private OnModelBoundListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required setters have run. Bit 0 stands for myHomeLoans and bit 2 for
   * roundCornerPosition. Bit 1 is never set, because actionCallback is optional and starts as
   * null.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans_List;
  private MyHomeLoanSectionCard.ActionInterface actionCallback_ActionInterface = null;
  private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, and the required-attribute checks come after. A
    // model missing myHomeLoans or roundCornerPosition therefore fails while it is being added,
    // not later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMyHomeLoans");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setRoundCornerPosition");
    }
  }

  @Override
  public MyHomeLoanSectionCard buildView(ViewGroup parent) {
    MyHomeLoanSectionCard v = new MyHomeLoanSectionCard(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the card fill the row's width and take
    // only the height it needs. MarginLayoutParams lets the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyHomeLoanSectionCard object,
      final int position) {
    // Runs before each bind. If a setter was called after addTo, the bound view would no longer
    // match what the controller diffed, and that case is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyHomeLoanSectionCard object) {
    // The full bind always pushes all three values, including a null callback. This way a recycled
    // card does not keep values from a previous model.
    super.bind(object);
    object.setMyHomeLoans(myHomeLoans_List);
    object.setActionCallback(actionCallback_ActionInterface);
    object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
  }

  @Override
  public void bind(final MyHomeLoanSectionCard object, EpoxyModel previousModel) {
    // Without a previous model of the same type there is nothing to diff against, so it falls back
    // to the full bind.
    if (!(previousModel instanceof MyHomeLoanSectionCardModel_)) {
      bind(object);
      return;
    }
    MyHomeLoanSectionCardModel_ that = (MyHomeLoanSectionCardModel_) previousModel;
    super.bind(object);
    // The comparison is null-safe. For example, if the previous list equals the new one under
    // List.equals, the card is left untouched, but going from null to any list calls
    // setMyHomeLoans.
    if ((myHomeLoans_List != null ? !myHomeLoans_List.equals(that.myHomeLoans_List) : that.myHomeLoans_List != null)) {
        object.setMyHomeLoans(myHomeLoans_List);
    }
    // The callback is only compared by presence, not by identity
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
        object.setActionCallback(actionCallback_ActionInterface);
    }
    if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
        object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }
  }

  @Override
  public void handlePostBind(final MyHomeLoanSectionCard object, int position) {
    // The listener runs before the final check, so a listener that changes the model during bind
    // is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyHomeLoanSectionCardModel_ onBind(
      OnModelBoundListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener) {
    // onMutation lets the base class flag changes made after the model was added to a controller.
    // Returning this allows chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyHomeLoanSectionCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is cleared on unbind, so a card recycled for another model cannot call this
    // model's handler.
    object.setActionCallback(null);
  }

  @Override
  public MyHomeLoanSectionCardModel_ onUnbind(
      OnModelUnboundListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyHomeLoanSectionCard object) {
    // The registered listener is told first, and then the base class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyHomeLoanSectionCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyHomeLoanSectionCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyHomeLoanSectionCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeLoanSectionCardModel_, MyHomeLoanSectionCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ myHomeLoans(List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans) {
    // Null is rejected, so a list stored here is never null. Setting bit 0 is what satisfies the
    // check in addTo.
    if (myHomeLoans == null) {
      throw new IllegalArgumentException("myHomeLoans cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.myHomeLoans_List = myHomeLoans;
    return this;
  }

  /**
   * The getters return the stored values as they are, which is null after reset or before the
   * matching setter runs.
   */
  public List<MyHomeEpoxyViewModel.MyHomeLoanViewModel> myHomeLoans() {
    return myHomeLoans_List;
  }

  @Override
  public MyHomeLoanSectionCardModel_ actionCallback(MyHomeLoanSectionCard.ActionInterface actionCallback) {
    // Null is allowed and is the default. No bit is recorded for it, which is why addTo never
    // demands it.
    onMutation();
    this.actionCallback_ActionInterface = actionCallback;
    return this;
  }

  public MyHomeLoanSectionCard.ActionInterface actionCallback() {
    return actionCallback_ActionInterface;
  }

  @Override
  public MyHomeLoanSectionCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
    // Same rule as myHomeLoans, except that the corner position is recorded in bit 2.
    if (roundCornerPosition == null) {
      throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
    return this;
  }

  public BaseItemCard.RoundCornerPosition roundCornerPosition() {
    return roundCornerPosition_RoundCornerPosition;
  }

  @Override
  public MyHomeLoanSectionCardModel_ id(long id) {
    // Each id overload defers to the base class and returns this class, so chaining keeps the
    // concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ layout(int layoutRes) {
    // The card is always built in code by buildView, so any request for a layout resource is
    // refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyHomeLoanSectionCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims every span. In a grid the card therefore fills a whole row, for example 2 of 2
    // spans or 4 of 4.
    return totalSpanCount;
  }

  @Override
  public MyHomeLoanSectionCardModel_ show() {
    // show and hide set the base visibility flag and return this so they can be chained.
    super.show();
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyHomeLoanSectionCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyHomeLoanSectionCardModel_ reset() {
    // Clears the listeners, the assigned bits and all three attributes before the base reset. The
    // required setters must then be called again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.myHomeLoans_List = null;
    this.actionCallback_ActionInterface = null;
    this.roundCornerPosition_RoundCornerPosition = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyHomeLoanSectionCardModel_)) return false;
    // The base comparison runs first. After that, listeners and the callback count only by
    // presence, while the list and the corner position are compared with equals.
    if (!super.equals(o)) return false;
    MyHomeLoanSectionCardModel_ that = (MyHomeLoanSectionCardModel_) o;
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
    if ((myHomeLoans_List != null ? !myHomeLoans_List.equals(that.myHomeLoans_List) : that.myHomeLoans_List != null)) {
      return false;
    }
    if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
      return false;
    }
    if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. For example, two models whose listeners are
    // different non-null objects both add 1 at each of these steps and end with the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (myHomeLoans_List != null ? myHomeLoans_List.hashCode() : 0);
    result = 31 * result + (actionCallback_ActionInterface == null ? 0 : 1);
    result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyHomeLoanSectionCardModel_{" +
        "myHomeLoans_List=" + myHomeLoans_List +
        ", actionCallback_ActionInterface=" + actionCallback_ActionInterface +
        ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
// @formatter:on
