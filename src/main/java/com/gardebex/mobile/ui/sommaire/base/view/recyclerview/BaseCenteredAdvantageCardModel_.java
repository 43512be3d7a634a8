/*
 * Describes one full-width card in an Epoxy list that shows two advantage entries, a click action
 * and a corner-rounding position. Each setter stores its value after calling onMutation and
 * returns this, so calls can be chained. addTo then requires that roundCornerPosition was set.
 * bind pushes the stored values onto a BaseCenteredAdvantageCard built in code by buildView. The
 * two-argument bind pushes only the values that differ from the previous model. equals and
 * hashCode compare the entries and the corner position by value, but the listeners and the click
 * action only by whether they are present.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel;

import java.util.BitSet;

public class BaseCenteredAdvantageCardModel_ extends EpoxyModel<BaseCenteredAdvantageCard> implements GeneratedModel<BaseCenteredAdvantageCard>, BaseCenteredAdvantageCardModelBuilder {
    private OnModelBoundListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Only index 3 is ever used. roundCornerPosition sets it, addTo reads it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private AdvantageViewModel advantage1_AdvantageViewModel = null;
    private AdvantageViewModel advantage2_AdvantageViewModel = null;
    private BaseCenteredAdvantageCard.ActionInterface advantageClickAction_ActionInterface = null;
    /**
     * Has no default and stays null until roundCornerPosition is called.
     */
    private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // This check runs after the super call and addWithDebugValidation. A model whose corner
        // position was never set since construction or the last reset throws here.
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setRoundCornerPosition");
        }
    }


    @Override
    public BaseCenteredAdvantageCard buildView(ViewGroup parent) {
        BaseCenteredAdvantageCard v = new BaseCenteredAdvantageCard(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the parent's width and
        // its height follows its content.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        v.setLayoutParams(layoutParams);
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final BaseCenteredAdvantageCard object, final int position) {
        // Throws if any value that counts in hashCode changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(BaseCenteredAdvantageCard object) {
        super.bind(object);
        object.setAdvantageClickAction(advantageClickAction_ActionInterface);
        object.setAdvantage1(advantage1_AdvantageViewModel);
        object.setAdvantage2(advantage2_AdvantageViewModel);
        object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }

    @Override
    public void bind(BaseCenteredAdvantageCard object, EpoxyModel previousModel) {
        // If there is no previous model of this class, nothing can be compared, so every value is
        // pushed through the full bind.
        if (!(previousModel instanceof BaseCenteredAdvantageCardModel_)) {
            bind(object);
            return;
        }
        BaseCenteredAdvantageCardModel_ that = (BaseCenteredAdvantageCardModel_) previousModel;
        super.bind(object);
        // The click action is compared only by null-ness, as in equals. Replacing one non-null
        // action with another leaves the action already on the view.
        if ((advantageClickAction_ActionInterface == null) != (that.advantageClickAction_ActionInterface == null)) {
            object.setAdvantageClickAction(advantageClickAction_ActionInterface);
        }
        // This is a null-safe comparison. For example, if the previous model had entry A and this
        // one has null, the else branch calls setAdvantage1(null). If both are null, nothing is
        // set.
        if (advantage1_AdvantageViewModel != null) {
            if (!advantage1_AdvantageViewModel.equals(that.advantage1_AdvantageViewModel)) {
                object.setAdvantage1(advantage1_AdvantageViewModel);
            }
        } else if (that.advantage1_AdvantageViewModel != null) {
            object.setAdvantage1(advantage1_AdvantageViewModel);
        }
        if (advantage2_AdvantageViewModel != null) {
            if (!advantage2_AdvantageViewModel.equals(that.advantage2_AdvantageViewModel)) {
                object.setAdvantage2(advantage2_AdvantageViewModel);
            }
        } else if (that.advantage2_AdvantageViewModel != null) {
            object.setAdvantage2(advantage2_AdvantageViewModel);
        }
        // This follows the same rule as the advantages. Because the setter rejects null, the else
        // branch is reached only on a model that was never given a position.
        if (roundCornerPosition_RoundCornerPosition != null) {
            if (!roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition)) {
                object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
            }
        } else if (that.roundCornerPosition_RoundCornerPosition != null) {
            object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
        }
    }

    @Override
    public void handlePostBind(final BaseCenteredAdvantageCard object, int position) {
        // The listener runs before the check below, so a listener that changes this model makes
        // that check throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BaseCenteredAdvantageCardModel_ onBind(OnModelBoundListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> listener) {
        // Each listener setter calls onMutation before it stores the value, like the attribute
        // setters do, because listener presence counts in equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BaseCenteredAdvantageCard object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Only the click action is cleared on unbind. The advantages and the corner position stay
        // on the view until the next bind replaces them.
        object.setAdvantageClickAction(null);
    }

    @Override
    public BaseCenteredAdvantageCardModel_ onUnbind(OnModelUnboundListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final BaseCenteredAdvantageCard object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The user listener is told before the base class handles the new state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BaseCenteredAdvantageCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final BaseCenteredAdvantageCard object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives the same fractions and pixel sizes that are then passed to the
            // base class.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BaseCenteredAdvantageCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BaseCenteredAdvantageCardModel_, BaseCenteredAdvantageCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BaseCenteredAdvantageCardModel_ advantage1(AdvantageViewModel advantage1) {
        onMutation();
        this.advantage1_AdvantageViewModel = advantage1;
        return this;
    }

    public AdvantageViewModel advantage1() {
        return advantage1_AdvantageViewModel;
    }

    @Override
    public BaseCenteredAdvantageCardModel_ advantage2(AdvantageViewModel advantage2) {
        onMutation();
        this.advantage2_AdvantageViewModel = advantage2;
        return this;
    }

    public AdvantageViewModel advantage2() {
        return advantage2_AdvantageViewModel;
    }

    @Override
    public BaseCenteredAdvantageCardModel_ advantageClickAction(BaseCenteredAdvantageCard.ActionInterface advantageClickAction) {
        onMutation();
        this.advantageClickAction_ActionInterface = advantageClickAction;
        return this;
    }

    public BaseCenteredAdvantageCard.ActionInterface advantageClickAction() {
        return advantageClickAction_ActionInterface;
    }

    @Override
    public BaseCenteredAdvantageCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
        // A null is rejected here, before the bit is set, so a failed call leaves the model still
        // missing its required value.
        if (roundCornerPosition == null) {
            throw new IllegalArgumentException("roundCornerPosition cannot be null");
        }
        // Records that the required attribute was supplied, which addTo checks.
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
        return this;
    }

    public BaseItemCard.RoundCornerPosition roundCornerPosition() {
        return roundCornerPosition_RoundCornerPosition;
    }


    @Override
    public BaseCenteredAdvantageCardModel_ id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public BaseCenteredAdvantageCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public BaseCenteredAdvantageCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public BaseCenteredAdvantageCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public BaseCenteredAdvantageCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }


    @Override
    public BaseCenteredAdvantageCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


    @Override
    public BaseCenteredAdvantageCardModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BaseCenteredAdvantageCardModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BaseCenteredAdvantageCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BaseCenteredAdvantageCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BaseCenteredAdvantageCardModel_ hide() {
        super.hide();
        return this;
    }


    @Override
    protected int getDefaultLayout() {
        // This matches layout(int): no layout resource exists for this model.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public BaseCenteredAdvantageCardModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bit makes addTo throw again until roundCornerPosition is called once more.
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.advantage1_AdvantageViewModel = null;
        this.advantage2_AdvantageViewModel = null;
        this.advantageClickAction_ActionInterface = null;
        this.roundCornerPosition_RoundCornerPosition = null;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseCenteredAdvantageCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BaseCenteredAdvantageCardModel_ that = (BaseCenteredAdvantageCardModel_) o;
        // Listeners are compared by presence alone, because two different listener objects are not
        // compared for equality.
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
        if (advantage1_AdvantageViewModel != null) {
            if (!advantage1_AdvantageViewModel.equals(that.advantage1_AdvantageViewModel)) {
                return false;
            }
        } else if (that.advantage1_AdvantageViewModel != null) {
            return false;
        }
        if (advantage2_AdvantageViewModel != null) {
            if (!advantage2_AdvantageViewModel.equals(that.advantage2_AdvantageViewModel)) {
                return false;
            }
        } else if (that.advantage2_AdvantageViewModel != null) {
            return false;
        }
        // This has the same presence-only rule as the listeners, which is why the two-argument
        // bind rebinds the action only when its null-ness changes.
        if ((advantageClickAction_ActionInterface == null) != (that.advantageClickAction_ActionInterface == null)) {
            return false;
        }
        if (roundCornerPosition_RoundCornerPosition != null) {
            if (!roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition)) {
                return false;
            }
        } else if (that.roundCornerPosition_RoundCornerPosition != null) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This mirrors equals. Listeners and the click action add 1 if present and 0 if not, so
        // two models that differ only in which non-null listener they hold get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (advantage1_AdvantageViewModel != null ? advantage1_AdvantageViewModel.hashCode() : 0);
        result = 31 * result + (advantage2_AdvantageViewModel != null ? advantage2_AdvantageViewModel.hashCode() : 0);
        result = 31 * result + (advantageClickAction_ActionInterface != null ? 1 : 0);
        result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        // The listeners are left out of the text. The base class's own description follows the
        // closing brace.
        return "BaseCenteredAdvantageCardModel_{" +
                "advantage1_AdvantageViewModel=" + advantage1_AdvantageViewModel +
                ", advantage2_AdvantageViewModel=" + advantage2_AdvantageViewModel +
                ", advantageClickAction_ActionInterface=" + advantageClickAction_ActionInterface +
                ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // Every instance returns the same fixed value 0 from getViewType.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking all spans fills the whole row. For example, with totalSpanCount 3, this returns 3
        // at any position.
        return totalSpanCount;
    }
}
