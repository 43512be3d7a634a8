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

/**
 * Model for one BaseItemCard built in code. Its only attribute is the round corner position,
 * ALL until set.
 */
public class BaseItemCardModel_ extends EpoxyModel<BaseItemCard>
        implements GeneratedModel<BaseItemCard>, BaseItemCardModelBuilder {
    private OnModelBoundListener<BaseItemCardModel_, BaseItemCard> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BaseItemCardModel_, BaseItemCard> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BaseItemCardModel_, BaseItemCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BaseItemCardModel_, BaseItemCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition = BaseItemCard.RoundCornerPosition.ALL;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public BaseItemCard buildView(ViewGroup parent) {
        BaseItemCard v = new BaseItemCard(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BaseItemCard object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final BaseItemCard object) {
        super.bind(object);
        object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
    }

    @Override
    public void bind(final BaseItemCard object, EpoxyModel previousModel) {
        if (!(previousModel instanceof BaseItemCardModel_)) {
            bind(object);
            return;
        }
        BaseItemCardModel_ that = (BaseItemCardModel_) previousModel;
        super.bind(object);
        if (roundCornerPosition_RoundCornerPosition != that.roundCornerPosition_RoundCornerPosition) {
            object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
        }
    }

    @Override
    public void handlePostBind(final BaseItemCard object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BaseItemCardModel_ onBind(OnModelBoundListener<BaseItemCardModel_, BaseItemCard> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BaseItemCard object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BaseItemCardModel_ onUnbind(OnModelUnboundListener<BaseItemCardModel_, BaseItemCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final BaseItemCard object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BaseItemCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BaseItemCardModel_, BaseItemCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final BaseItemCard object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BaseItemCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BaseItemCardModel_, BaseItemCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BaseItemCardModel_ roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition) {
        if (roundCornerPosition == null) {
            throw new IllegalArgumentException("roundCornerPosition cannot be null");
        }
        onMutation();
        this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
        return this;
    }

    public BaseItemCard.RoundCornerPosition roundCornerPosition() {
        return roundCornerPosition_RoundCornerPosition;
    }

    @Override
    public BaseItemCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BaseItemCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BaseItemCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BaseItemCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BaseItemCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BaseItemCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BaseItemCardModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BaseItemCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BaseItemCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BaseItemCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BaseItemCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public BaseItemCardModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.roundCornerPosition_RoundCornerPosition = BaseItemCard.RoundCornerPosition.ALL;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseItemCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BaseItemCardModel_ that = (BaseItemCardModel_) o;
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
        return roundCornerPosition_RoundCornerPosition == that.roundCornerPosition_RoundCornerPosition;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "BaseItemCardModel_{" +
                "roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
                "}" + super.toString();
    }
}
