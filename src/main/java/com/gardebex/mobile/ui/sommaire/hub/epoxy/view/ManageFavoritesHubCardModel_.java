/*
 * Epoxy model that creates a ManageFavoritesHubCard in code and pushes a background, a description
 * and a click listener onto it. Callers set attributes through the chainable builder methods, each
 * of which calls onMutation before writing so that changes after the model is added to a
 * controller are rejected, and addTo then insists that a description was given. On bind the values
 * are copied to the view, either all at once or, when a previous model of the same class is
 * supplied, only those that differ. equals and hashCode drive that diffing and compare listeners
 * only by whether they are present.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class ManageFavoritesHubCardModel_ extends EpoxyModel<ManageFavoritesHubCard> implements
        GeneratedModel<ManageFavoritesHubCard>, ManageFavoritesHubCardModelBuilder
{
    /**
     * Optional lifecycle callbacks; null means none, and equals and hashCode see only whether each
     * one is set.
     */
    private OnModelBoundListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Tracks which attributes were explicitly assigned; index 1 is set by every description setter
     * and is the bit addTo checks.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private Integer cardBackground_Integer = null;
    /**
     * Holds the description as literal text or as a plain, formatted or plural string resource,
     * turned into text only when a Context is supplied.
     */
    private StringAttributeData description_StringAttributeData = new StringAttributeData();
    /**
     * Both clickListener overloads store into this one field; an OnModelClickListener is kept in
     * wrapped form.
     */
    private View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Checked after registration and debug validation, so a model without a description fails
        // as soon as it is added rather than later at bind time.
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    @Override
    public ManageFavoritesHubCard buildView(ViewGroup parent) {
        // Built in code rather than inflated; width matches the parent and height wraps the
        // content.
        ManageFavoritesHubCard v = new ManageFavoritesHubCard(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ManageFavoritesHubCard object, final int position) {
        // Compares against the state captured when the model was added, so a change made between
        // add and bind is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final ManageFavoritesHubCard object) {
        super.bind(object);
        // Full bind pushes every attribute, a null background or listener included, so no value
        // from a recycled card survives.
        object.setClickListener(clickListener_OnClickListener);
        object.setCardBackground(cardBackground_Integer);
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(final ManageFavoritesHubCard object, EpoxyModel previousModel) {
        // Without a same-class previous model there is nothing to diff against, so this falls back
        // to the full bind.
        if (!(previousModel instanceof ManageFavoritesHubCardModel_)) {
            bind(object);
            return;
        }

        ManageFavoritesHubCardModel_ that = ((ManageFavoritesHubCardModel_)previousModel);
        super.bind(object);
        // Only a switch between null and non-null is applied here, matching equals, which compares
        // the listener by presence alone; two different non-null listeners count as the same.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.setClickListener(clickListener_OnClickListener);
        }
        // Null-safe comparison: previous 5 and current null differ, so setCardBackground(null) is
        // called, while both null skips the call.
        if (cardBackground_Integer != null ? !cardBackground_Integer.equals(that.cardBackground_Integer) : that.cardBackground_Integer != null) {
            object.setCardBackground(cardBackground_Integer);
        }
        // Text is rebound only when the stored value or resource differs, and it is resolved with
        // the view's own context.
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final ManageFavoritesHubCard object, int position) {
        // The bound listener runs before the second validation, so a listener that changes the
        // model is caught by the check just below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ManageFavoritesHubCardModel_ onBind(
            OnModelBoundListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener) {
        // Like every setter here, this calls onMutation before writing so a model that is already
        // added to a controller cannot be changed unnoticed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ManageFavoritesHubCard object) {
        super.unbind(object);
        // The unbind listener still sees the view with its click listener; that listener is
        // cleared afterwards so a recycled card keeps no reference to this model's handler.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    public ManageFavoritesHubCardModel_ onUnbind(
            OnModelUnboundListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ManageFavoritesHubCard object) {
        // The caller's listener is notified before the base class handles the same event, and
        // onVisibilityChanged below keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ManageFavoritesHubCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ManageFavoritesHubCard object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ManageFavoritesHubCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ cardBackground(Integer cardBackground) {
        onMutation();
        this.cardBackground_Integer = cardBackground;
        return this;
    }

    /**
     * Plain getter that skips onMutation; it returns null when no background was set.
     */
    public Integer cardBackground() {
        return cardBackground_Integer;
    }

    /**
     * Needs a Context because a resource-based description only becomes text at this point.
     */
    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    @Override
    public ManageFavoritesHubCardModel_ description(CharSequence description) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        // A null description throws IllegalArgumentException; an empty one is accepted.
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        description_StringAttributeData.setValue(description);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ description(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ description(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ descriptionQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        // The quantity selects which plural string the resource yields, and formatArgs fill that
        // string when it is resolved at bind time.
        this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ clickListener(
            final OnModelClickListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> clickListener) {
        onMutation();
        // Null clears the handler; otherwise the model-aware listener is wrapped into a
        // View.OnClickListener so both overloads share one field and one bind path.
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener_OnClickListener;
    }

    @Override
    public ManageFavoritesHubCardModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so chained
        // calls keep this model's own setters available.
        super.id(id);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ layout(int layoutRes) {
        // Rejected because buildView creates the card directly and no layout resource exists for
        // it; getDefaultLayout below refuses for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ManageFavoritesHubCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ManageFavoritesHubCardModel_ hide() {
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
    public ManageFavoritesHubCardModel_ reset() {
        // Restores every field to its starting value; the description gets a fresh holder instead
        // of being cleared in place, and the base state is reset last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        cardBackground_Integer = null;
        description_StringAttributeData = new StringAttributeData();
        clickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ManageFavoritesHubCardModel_)) {
            return false;
        }

        // Base-class equality must hold before the attribute comparisons run.
        if (!super.equals(o)) {
            return false;
        }

        ManageFavoritesHubCardModel_ that = ((ManageFavoritesHubCardModel_) o);
        // Listeners are compared by presence only, so replacing one non-null listener with another
        // neither makes the models differ nor triggers a rebind.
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

        if (cardBackground_Integer != null ? !cardBackground_Integer.equals(that.cardBackground_Integer) : that.cardBackground_Integer != null) {
            return false;
        }

        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            return false;
        }

        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, and each value adds its own hash, folded in
        // with the usual 31 multiplier so models that are equal here hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (cardBackground_Integer != null ? cardBackground_Integer.hashCode() : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the click listener is shown among the listeners; the four lifecycle callbacks are
        // omitted from the text.
        return "ManageFavoritesHubCardModel_{" +
                "cardBackground_Integer=" + cardBackground_Integer +
                ", description_StringAttributeData=" + description_StringAttributeData +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a 4-span grid the card takes all 4 spans at any
        // position.
        return totalSpanCount;
    }
}
