/*
 * Describes one full-width vehicle savings card in an Epoxy list. It pushes two attributes, an
 * action callback and a round-corner position, onto a VehicleSavingsCard that is built in code
 * instead of inflated from a layout. Callers configure it through chained setters, each returning
 * this, and then add it to an EpoxyController; addTo refuses the model unless roundCornerPosition
 * was set. During binding, handlePreBind and handlePostBind check that the model was not changed
 * after it was added, bind copies the attributes to the view, and unbind clears the view's
 * callback. equals and hashCode treat the callback and listeners only by whether they are null, so
 * diffing rebinds a card only when that presence or the corner position changes.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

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

public class VehicleSavingsCardModel_ extends EpoxyModel<VehicleSavingsCard>
        implements GeneratedModel<VehicleSavingsCard>, VehicleSavingsCardModelBuilder {
    private OnModelBoundListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelBoundListener;
    private OnModelUnboundListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelVisibilityChangedListener;
    /**
     * Tracks which required attributes were supplied. Only index 1 is read or written here:
     * roundCornerPosition sets it, addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes = new BitSet(2);
    /**
     * Optional. It starts null in the constructor and after reset, is copied to the view on bind
     * and is cleared from the view on unbind.
     */
    private VehicleSavingsCard.ActionInterface actionCallback;
    /**
     * Required, and never null once set, because its setter rejects null. It is null only before
     * the first set or after reset.
     */
    private BaseItemCard.RoundCornerPosition roundCornerPosition;

    public VehicleSavingsCardModel_() {
        this.actionCallback = null;
    }

    /**
     * The required check runs only after the model has gone through super.addTo and the debug
     * validation. A missing corner position therefore throws IllegalStateException from inside the
     * controller's model-building pass.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setRoundCornerPosition");
        }
    }

    public VehicleSavingsCard buildView(ViewGroup parent) {
        // The view is built programmatically from the parent's context. Its width fills the parent
        // and its height wraps the card's content.
        VehicleSavingsCard vehicleSavingsCard = new VehicleSavingsCard(parent.getContext());
        vehicleSavingsCard.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return vehicleSavingsCard;
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, VehicleSavingsCard vehicleSavingsCard, int position) {
        // Compares the model's current state with the state captured when it was added for this
        // adapter position. It fails with this message if a setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(VehicleSavingsCard vehicleSavingsCard) {
        super.bind(vehicleSavingsCard);
        // A bind without a previous model pushes both attributes unconditionally, including a null
        // callback.
        vehicleSavingsCard.setActionCallback(this.actionCallback);
        vehicleSavingsCard.setRoundCornerPosition(this.roundCornerPosition);
    }

    /**
     * Partial rebind used when a view that showed an earlier model is reused. Diffing is possible
     * only when the previous model is of this same class; any other type falls through to the full
     * bind.
     */
    public void bind(VehicleSavingsCard vehicleSavingsCard, EpoxyModel previousModel) {
        if (previousModel instanceof VehicleSavingsCardModel_) {
            VehicleSavingsCardModel_ that = (VehicleSavingsCardModel_) previousModel;
            super.bind(vehicleSavingsCard);
            // Callbacks are compared only by whether each is null, as in equals. Replacing one
            // non-null callback with another non-null callback therefore does not call
            // setActionCallback here.
            if ((this.actionCallback == null) != (that.actionCallback == null)) {
                vehicleSavingsCard.setActionCallback(this.actionCallback);
            }
            BaseItemCard.RoundCornerPosition roundCornerPosition = this.roundCornerPosition;
            // The corner position is reapplied only when it differs by equals, with two nulls
            // counting as equal. A previous model holding the same position leaves the view
            // untouched.
            if (roundCornerPosition != null ? !roundCornerPosition.equals(that.roundCornerPosition) : that.roundCornerPosition != null) {
                vehicleSavingsCard.setRoundCornerPosition(this.roundCornerPosition);
                return;
            }
            return;
        }
        bind(vehicleSavingsCard);
    }

    /**
     * The bound listener runs before the validation, so a listener that changes the model is
     * caught by the check that follows.
     */
    public void handlePostBind(VehicleSavingsCard vehicleSavingsCard, int position) {
        OnModelBoundListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, vehicleSavingsCard, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public VehicleSavingsCardModel_ onBind(OnModelBoundListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    /**
     * The unbound listener still sees the view with its callback attached. Clearing the callback
     * afterwards stops a recycled view from holding this model's callback.
     */
    public void unbind(VehicleSavingsCard vehicleSavingsCard) {
        super.unbind(vehicleSavingsCard);
        OnModelUnboundListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, vehicleSavingsCard);
        }
        vehicleSavingsCard.setActionCallback(null);
    }

    public VehicleSavingsCardModel_ onUnbind(OnModelUnboundListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    /**
     * The listener is notified before the base class handles the new visibility state.
     */
    public void onVisibilityStateChanged(int visibilityState, VehicleSavingsCard vehicleSavingsCard) {
        OnModelVisibilityStateChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, vehicleSavingsCard, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, vehicleSavingsCard);
    }

    public VehicleSavingsCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VehicleSavingsCard vehicleSavingsCard) {
        OnModelVisibilityChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, vehicleSavingsCard, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, vehicleSavingsCard);
    }

    public VehicleSavingsCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    public VehicleSavingsCardModel_ actionCallback(VehicleSavingsCard.ActionInterface actionCallback) {
        onMutation();
        this.actionCallback = actionCallback;
        return this;
    }

    public VehicleSavingsCard.ActionInterface actionCallback() {
        return this.actionCallback;
    }

    /**
     * Null is rejected with IllegalArgumentException before any state changes. A valid value marks
     * bit 1 as assigned, which addTo requires.
     */
    public VehicleSavingsCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
        if (roundCornerPosition != null) {
            this.assignedAttributes.set(1);
            onMutation();
            this.roundCornerPosition = roundCornerPosition;
            return this;
        }
        throw new IllegalArgumentException("roundCornerPosition cannot be null");
    }

    public BaseItemCard.RoundCornerPosition roundCornerPosition() {
        return this.roundCornerPosition;
    }

    public VehicleSavingsCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    public VehicleSavingsCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public VehicleSavingsCardModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public VehicleSavingsCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public VehicleSavingsCardModel_ id(CharSequence key, CharSequence... further) {
        super.id(key, further);
        return this;
    }

    public VehicleSavingsCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Views are created in buildView, so any request for a layout resource throws
     * UnsupportedOperationException. getDefaultLayout does the same.
     */
    public VehicleSavingsCardModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public VehicleSavingsCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public VehicleSavingsCardModel_ show() {
        super.show();
        return this;
    }

    public VehicleSavingsCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public VehicleSavingsCardModel_ hide() {
        super.hide();
        return this;
    }

    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Every instance returns the same value 0, since getDefaultLayout supplies no layout id.
     */
    protected int getViewType() {
        return 0;
    }

    /**
     * Always spans the whole row. In a grid with 3 spans it returns 3, whatever the position or
     * item count.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns the model to its freshly constructed state, including clearing the
     * assigned-attribute bits. roundCornerPosition must therefore be set again before the next
     * addTo.
     */
    public VehicleSavingsCardModel_ reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.assignedAttributes.clear();
        this.actionCallback = null;
        this.roundCornerPosition = null;
        super.reset();
        return this;
    }

    /**
     * Listeners and the callback count as equal whenever both are set or both are null, whatever
     * objects they are. Only roundCornerPosition is compared by value, after the base-class check.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VehicleSavingsCardModel_) || !super.equals(o)) {
            return false;
        }
        VehicleSavingsCardModel_ that = (VehicleSavingsCardModel_) o;
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((this.actionCallback == null) != (that.actionCallback == null)) {
            return false;
        }
        BaseItemCard.RoundCornerPosition roundCornerPosition = this.roundCornerPosition;
        if (roundCornerPosition == null ? that.roundCornerPosition != null : !roundCornerPosition.equals(that.roundCornerPosition)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each listener and the callback add 1 if set and 0 if not, which keeps hashCode
        // consistent with equals. Example: with super.hashCode() 0, only onModelBoundListener set
        // and roundCornerPosition null, hash is 31^3 = 29791 and the result is 29791 * 961 =
        // 28629151.
        int hash = (((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        int roundCornerHash = 0;
        int hash2 = ((hash * 31) + (this.actionCallback == null ? 0 : 1)) * 31;
        if (this.roundCornerPosition != null) {
            roundCornerHash = this.roundCornerPosition.hashCode();
        }
        return hash2 + roundCornerHash;
    }

    /**
     * The model's own fields come first, and the base class's string is appended after the closing
     * brace.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VehicleSavingsCardModel_{actionCallback_ActionInterface=");
        sb.append(this.actionCallback);
        sb.append(", roundCornerPosition_RoundCornerPosition=");
        sb.append(this.roundCornerPosition);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
