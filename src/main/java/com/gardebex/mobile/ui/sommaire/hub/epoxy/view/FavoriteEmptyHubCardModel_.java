/*
 * Epoxy model for the programmatically built FavoriteEmptyHubCard view, which carries no data
 * attributes of its own. Its only state is four optional listeners, each set through a chainable
 * setter that first calls onMutation and then stores the listener. Binding runs handlePreBind,
 * then bind, then handlePostBind, with Epoxy's state validation on both sides of the bind.
 * Equality and hashing look only at whether each listener is present, so swapping one non-null
 * listener for another does not count as a change in diffing. The card always spans the full row,
 * and any request for a layout resource throws.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! *
 */
public class FavoriteEmptyHubCardModel_ extends EpoxyModel<FavoriteEmptyHubCard>
        implements GeneratedModel<FavoriteEmptyHubCard>, FavoriteEmptyHubCardModelBuilder {
    /**
     * Listener slots; null means no callback is made. reset clears all four, and equals and
     * hashCode compare only their null-ness, never their identity.
     */
    private OnModelBoundListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller's debug validation so that later mutations can
        // be detected against the state it had when added.
        addWithDebugValidation(controller);
    }

    @Override
    public FavoriteEmptyHubCard buildView(ViewGroup parent) {
        // The view is built in code from the parent's context with wrap-content margin params,
        // which is why layout() and getDefaultLayout() refuse layout resources.
        FavoriteEmptyHubCard view = new FavoriteEmptyHubCard(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePreBind(final EpoxyViewHolder holder, final FavoriteEmptyHubCard object, final int position) {
        // Throws if the model was changed after being added to the controller but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void bind(final FavoriteEmptyHubCard object) {
        super.bind(object);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void bind(final FavoriteEmptyHubCard object, EpoxyModel previousModel) {
        // A previous model of another class, or none, gets a plain full bind. With no attributes
        // to diff, a same-class previous model leads to the same super.bind.
        if (!(previousModel instanceof FavoriteEmptyHubCardModel_)) {
            bind(object);
            return;
        }

        FavoriteEmptyHubCardModel_ that = (FavoriteEmptyHubCardModel_) previousModel;
        super.bind(object);
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void handlePostBind(final FavoriteEmptyHubCard object, int position) {
        // The bound listener runs after the view is bound. The following validation then also
        // catches changes made to the model inside that listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public FavoriteEmptyHubCardModel_ onBind(
            OnModelBoundListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener) {
        // onMutation runs before the field is written, so Epoxy can reject the change if the model
        // is already added and frozen.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public void unbind(FavoriteEmptyHubCard object) {
        // The unbound listener fires only after the base unbind has run.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    @Override
    public FavoriteEmptyHubCardModel_ onUnbind(
            OnModelUnboundListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            @SuppressWarnings("NullableProblems") final FavoriteEmptyHubCard object) {
        // The listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FavoriteEmptyHubCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @SuppressWarnings("NullableProblems") final FavoriteEmptyHubCard object) {
        // Forwards all four measures unchanged: visible percentages first, then visible pixel
        // sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FavoriteEmptyHubCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ layout(int layoutRes) {
        // Throws on any call, because the view is created programmatically and never inflated from
        // a resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public FavoriteEmptyHubCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FavoriteEmptyHubCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public FavoriteEmptyHubCardModel_ reset() {
        // Listeners are cleared before super.reset, which resets the base model's state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FavoriteEmptyHubCardModel_)) return false;
        if (!super.equals(o)) return false;
        FavoriteEmptyHubCardModel_ that = (FavoriteEmptyHubCardModel_) o;
        // Each check fails only when exactly one side has the listener, such as a bound listener
        // here and none there.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds a 1 or 0 bit to the hash. For example, with a super hash of 0 and
        // only the bound listener set: 1, then 31, 961, and finally 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because the model has no attribute fields to print.
        return "FavoriteEmptyHubCardModel_{}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total count makes the card fill the whole row of a grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Zero tells Epoxy to assign a view type from the model class, because there is no layout
        // resource to use.
        return 0;
    }
}
