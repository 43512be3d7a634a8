/*
 * Holds the values for one alert card in an Epoxy list and applies them to a MyHomeAlertCard view.
 * Setters record values and call onMutation, and addTo checks that a round corner position was
 * given. bind pushes the values onto the view: all of them, or only those that differ when a
 * previous model of the same class is supplied. equals and hashCode compare the same fields,
 * counting callbacks and listeners only by whether they are set, and unbind detaches the action
 * callback from the view. reset returns every field to its default so the model can be reused.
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

import java.util.BitSet;

/**
 * Generated model implementation for model view {@link MyHomeAlertCard}.
 */
public class MyHomeAlertCardModel_ extends EpoxyModel<MyHomeAlertCard> implements GeneratedModel<MyHomeAlertCard>, MyHomeAlertCardModelBuilder {
    /**
     * Optional listeners supplied through onBind, onUnbind and the two visibility setters; they
     * receive this model and the view, and equals counts only whether each is set.
     */
    private OnModelBoundListener<MyHomeAlertCardModel_, MyHomeAlertCard> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MyHomeAlertCardModel_, MyHomeAlertCard> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MyHomeAlertCardModel_, MyHomeAlertCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MyHomeAlertCardModel_, MyHomeAlertCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Tracks which attributes were assigned explicitly; only bit 5, set by roundCornerPosition, is
     * checked, in addTo, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    /**
     * These defaults apply until a setter runs and are restored by reset.
     */
    private int status_Int = 0;
    private boolean loading_Boolean = false;
    private String linkUrl_String = null;
    private boolean hideIcons_Boolean = false;
    private MyHomeAlertCard.ActionInterface actionInterface_ActionInterface = null;
    /**
     * Has no default; it stays null until roundCornerPosition is called, and addTo rejects the
     * model otherwise.
     */
    private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

    @Override
    public MyHomeAlertCard buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, taking the parent's full width and
        // wrapping its content height; for the same reason, layout and getDefaultLayout below
        // throw.
        MyHomeAlertCard v = new MyHomeAlertCard(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MyHomeAlertCard object,
            final int position) {
        // Compares the model's current state with its state when it was added to the controller,
        // and fails with this message if a setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(MyHomeAlertCard object) {
        super.bind(object);
        // Pushes all six values onto the view every time, so a recycled view that showed another
        // card is fully overwritten.
        object.setLoading(loading_Boolean);
        object.hideIcons(hideIcons_Boolean);
        object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
        object.setActionInterface(actionInterface_ActionInterface);
        object.setStatus(status_Int);
        object.setLinkUrl(linkUrl_String);
    }

    @Override
    public void bind(MyHomeAlertCard object, EpoxyModel previousModel) {
        // Without a previous model of this exact class there is nothing to compare against, so the
        // full bind runs instead.
        if (!(previousModel instanceof MyHomeAlertCardModel_)) {
            bind(object);
            return;
        }
        MyHomeAlertCardModel_ that = (MyHomeAlertCardModel_) previousModel;
        super.bind(object);
        // Each value is re-applied only if it differs from the previous model's; for example, if
        // only status went from 0 to 2, setStatus(2) is the single setter called on the view.
        if (loading_Boolean != that.loading_Boolean) {
            object.setLoading(loading_Boolean);
        }
        if (hideIcons_Boolean != that.hideIcons_Boolean) {
            object.hideIcons(hideIcons_Boolean);
        }
        if ((roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null)) {
            object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
        }
        // The callback is compared only by whether it is null, the same rule equals uses, so
        // replacing one non-null callback with another does not call setActionInterface here.
        if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
            object.setActionInterface(actionInterface_ActionInterface);
        }
        if (status_Int != that.status_Int) {
            object.setStatus(status_Int);
        }
        if ((linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null)) {
            object.setLinkUrl(linkUrl_String);
        }
    }

    @Override
    public void handlePostBind(final MyHomeAlertCard object, final int position) {
        // The bound listener runs after the view has its values; then the state check runs again
        // to catch a listener or bind code that mutated the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MyHomeAlertCardModel_ onBind(
            OnModelBoundListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener) {
        // Like each attribute and listener setter here, it calls onMutation before changing state,
        // which lets Epoxy detect changes made after the model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MyHomeAlertCard object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            // The listener sees the view before the callback is cleared; clearing it means a view
            // recycled for another row keeps no reference to this card's action handler.
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setActionInterface(null);
    }

    @Override
    public MyHomeAlertCardModel_ onUnbind(
            OnModelUnboundListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final MyHomeAlertCard object) {
        // The model's own listener is notified before the base class handles the change;
        // onVisibilityChanged below uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MyHomeAlertCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final MyHomeAlertCard object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MyHomeAlertCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ status(int status) {
        onMutation();
        this.status_Int = status;
        return this;
    }

    public int status() {
        return status_Int;
    }

    @Override
    public MyHomeAlertCardModel_ loading(boolean loading) {
        onMutation();
        this.loading_Boolean = loading;
        return this;
    }

    public boolean loading() {
        return loading_Boolean;
    }

    @Override
    public MyHomeAlertCardModel_ linkUrl(String linkUrl) {
        onMutation();
        this.linkUrl_String = linkUrl;
        return this;
    }

    public String linkUrl() {
        return linkUrl_String;
    }

    @Override
    public MyHomeAlertCardModel_ hideIcons(boolean hideIcons) {
        onMutation();
        this.hideIcons_Boolean = hideIcons;
        return this;
    }

    public boolean hideIcons() {
        return hideIcons_Boolean;
    }

    @Override
    public MyHomeAlertCardModel_ actionInterface(MyHomeAlertCard.ActionInterface actionInterface) {
        onMutation();
        this.actionInterface_ActionInterface = actionInterface;
        return this;
    }

    public MyHomeAlertCard.ActionInterface actionInterface() {
        return actionInterface_ActionInterface;
    }

    @Override
    public MyHomeAlertCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
        // Null is rejected up front, so the flag set just below always marks a real value.
        if (roundCornerPosition == null) {
            throw new IllegalArgumentException("roundCornerPosition cannot be null");
        }
        // Bit 5 is the flag addTo checks to confirm that a value was supplied.
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
        return this;
    }

    public BaseItemCard.RoundCornerPosition roundCornerPosition() {
        return roundCornerPosition_RoundCornerPosition;
    }

    /**
     * Each id overload delegates to EpoxyModel and narrows the return type, so a chain keeps
     * access to this class's setters.
     */
    @Override
    public MyHomeAlertCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MyHomeAlertCardModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MyHomeAlertCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public MyHomeAlertCardModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the assigned-attribute bits means roundCornerPosition must be set again before
        // a reused model can be added.
        assignedAttributes_epoxyGeneratedModel.clear();
        status_Int = 0;
        loading_Boolean = false;
        linkUrl_String = null;
        hideIcons_Boolean = false;
        actionInterface_ActionInterface = null;
        roundCornerPosition_RoundCornerPosition = null;
        super.reset();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is handed to the controller before the required-attribute check runs, so a
        // chain that never called roundCornerPosition, for example after reset, fails here.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
            throw new IllegalStateException("A value is required for setRoundCornerPosition");
        }
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy's diff treats models that are equal here as unchanged. Callbacks and listeners
        // count only as present or absent, so two cards differing only in which non-null action
        // interface they hold are equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyHomeAlertCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyHomeAlertCardModel_ that = (MyHomeAlertCardModel_) o;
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
        if (status_Int != that.status_Int) {
            return false;
        }
        if (loading_Boolean != that.loading_Boolean) {
            return false;
        }
        if ((linkUrl_String != null ? !linkUrl_String.equals(that.linkUrl_String) : that.linkUrl_String != null)) {
            return false;
        }
        if (hideIcons_Boolean != that.hideIcons_Boolean) {
            return false;
        }
        if ((actionInterface_ActionInterface == null) != (that.actionInterface_ActionInterface == null)) {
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
        // Mirrors equals: each listener and the action interface add 1 when set and 0 when null,
        // each boolean adds 1 or 0, and status adds its own value, all folded in with the
        // multiply-by-31 step; so status 3 versus 4 alone gives different hashes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + status_Int;
        result = 31 * result + (loading_Boolean ? 1 : 0);
        result = 31 * result + (linkUrl_String != null ? linkUrl_String.hashCode() : 0);
        result = 31 * result + (hideIcons_Boolean ? 1 : 0);
        result = 31 * result + (actionInterface_ActionInterface == null ? 0 : 1);
        result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the six attribute values, then appends the base class's text; the listeners are
        // not shown.
        return "MyHomeAlertCardModel_{" +
                "status_Int=" + status_Int +
                ", loading_Boolean=" + loading_Boolean +
                ", linkUrl_String=" + linkUrl_String +
                ", hideIcons_Boolean=" + hideIcons_Boolean +
                ", actionInterface_ActionInterface=" + actionInterface_ActionInterface +
                ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the full span count makes the card take a whole row in a grid, unless a span
        // size override callback is set.
        return spanCount;
    }
}
