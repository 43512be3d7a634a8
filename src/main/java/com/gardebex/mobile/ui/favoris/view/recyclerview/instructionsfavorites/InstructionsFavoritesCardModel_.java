/*
 * Binds two values, an int background and a boolean visibility, onto an InstructionsFavoritesCard
 * inside an Epoxy list, and relays bind, unbind and visibility events to optional listeners. The
 * setters record values and return the model. The controller adds the model through addTo, builds
 * the card in code through buildView, then calls handlePreBind, bind and handlePostBind in that
 * order. equals and hashCode cover both values and whether each listener is set, and the checks
 * before and after binding rely on them to catch changes made after the model was added. The
 * two-argument bind compares against the previous model so only changed values reach the view.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.instructionsfavorites;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class InstructionsFavoritesCardModel_ extends EpoxyModel<InstructionsFavoritesCard>
        implements GeneratedModel<InstructionsFavoritesCard>, InstructionsFavoritesCardModelBuilder {
    private OnModelBoundListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * These defaults, 0 and false, are what reset restores and what a full bind applies when no
     * setter was called.
     */
    private int background_Int = 0;
    private boolean visibility_Boolean = false;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller, and addWithDebugValidation then
        // records its state so that later changes can be caught by the bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public InstructionsFavoritesCard buildView(ViewGroup parent) {
        // The card is built in code from the parent's context because it has no layout resource,
        // and its layout params make it fill the parent's width and wrap its content's height.
        InstructionsFavoritesCard v = new InstructionsFavoritesCard(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final InstructionsFavoritesCard object, final int position) {
        // Throws if the model's hash no longer matches the one recorded at addTo, for example
        // after a background(...) call made once the model was already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final InstructionsFavoritesCard object) {
        super.bind(object);
        // A full bind sets both values no matter what the view held before.
        object.setBackground(background_Int);
        object.setVisibility(visibility_Boolean);
    }

    @Override
    public void bind(final InstructionsFavoritesCard object, EpoxyModel previousModel) {
        // Without a previous model of this same type there is nothing to compare against, so the
        // full bind runs.
        if (!(previousModel instanceof InstructionsFavoritesCardModel_)) {
            bind(object);
            return;
        }
        InstructionsFavoritesCardModel_ that = (InstructionsFavoritesCardModel_) previousModel;
        super.bind(object);
        // Only changed values are pushed: if the previous model had background 5 and visibility
        // false and this one has 5 and true, only setVisibility(true) is called.
        if (background_Int != that.background_Int) {
            object.setBackground(background_Int);
        }
        if (visibility_Boolean != that.visibility_Boolean) {
            object.setVisibility(visibility_Boolean);
        }
    }

    @Override
    public void handlePostBind(final InstructionsFavoritesCard object, int position) {
        // The bound listener runs after the values are applied, and the check is then repeated so
        // that a listener which changes the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public InstructionsFavoritesCardModel_ onBind(
            OnModelBoundListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener) {
        // Each setter calls onMutation first, which rejects changes to a model already added to a
        // controller, so values must be set before addTo.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(InstructionsFavoritesCard object) {
        super.unbind(object);
        // The unbind listener runs after the base unbind, whereas the two visibility listeners
        // below run before their base calls.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public InstructionsFavoritesCardModel_ onUnbind(
            OnModelUnboundListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final InstructionsFavoritesCard object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        // The listener sees the new state before the base handling runs.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InstructionsFavoritesCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final InstructionsFavoritesCard object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, 
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public InstructionsFavoritesCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InstructionsFavoritesCardModel_, InstructionsFavoritesCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ background(int background) {
        onMutation();
        this.background_Int = background;
        return this;
    }

    public int background() {
        return background_Int;
    }

    @Override
    public InstructionsFavoritesCardModel_ visibility(boolean visibility) {
        onMutation();
        this.visibility_Boolean = visibility;
        return this;
    }

    public boolean visibility() {
        return visibility_Boolean;
    }

    @Override
    public InstructionsFavoritesCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ layout(int layoutRes) {
        // Views come only from buildView, so a layout resource cannot be set here, and this call
        // always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public InstructionsFavoritesCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InstructionsFavoritesCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // This also throws, as the card has no layout resource to fall back on.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public InstructionsFavoritesCardModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The values return to the same defaults as the field declarations and all four listeners
        // are dropped before the base state is reset.
        background_Int = 0;
        visibility_Boolean = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InstructionsFavoritesCardModel_)) return false;
        if (!super.equals(o)) return false;
        InstructionsFavoritesCardModel_ that = (InstructionsFavoritesCardModel_) o;
        // Listeners are compared only by whether they are set, not by which object they are.
        // Swapping one non-null listener for another therefore leaves the models equal and goes
        // unnoticed by the bind checks.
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
        // Both bound values take part here, matching what the two-argument bind compares.
        if (background_Int != that.background_Int) {
            return false;
        }
        if (visibility_Boolean != that.visibility_Boolean) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This mirrors equals term by term. Each step multiplies the running result by 31, then
        // adds 1 or 0 for each listener's presence, the raw background int, and 1 or 0 for
        // visibility.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + background_Int;
        _result = 31 * _result + (visibility_Boolean ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only the two bound values are printed, followed by the base model's text.
        return "InstructionsFavoritesCardModel_{" +
                "background_Int=" + background_Int +
                ", visibility_Boolean=" + visibility_Boolean +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total makes the card fill a whole row when no spanSizeOverride callback is
        // set, so in a 3-span grid it takes all 3 spans.
        return totalSpanCount;
    }

    // Programmatic views have no layout resource, so a fixed view type is used.
    @Override
    protected int getViewType() {
        return 0;
    }
}
