/*
 * Declares the chainable setters for a space model: its height, plus the shared id, layout,
 * listener and span-size options. Every setter returns the builder so calls can be chained.
 */
package com.gardebex.mobile.ui.views.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SpaceModelBuilder {

    /**
     * Height is the only attribute specific to this model. The listeners receive SpaceModel_
     * together with its Holder rather than a view.
     */
    SpaceModelBuilder height(int height);

    SpaceModelBuilder id(long id);

    SpaceModelBuilder id(long id1, long id2);

    SpaceModelBuilder id(CharSequence key);

    SpaceModelBuilder id(CharSequence key, long id);

    SpaceModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SpaceModelBuilder id(Number... ids);

    SpaceModelBuilder layout(int layoutRes);

    SpaceModelBuilder onBind(OnModelBoundListener<SpaceModel_, SpaceModel.Holder> listener);

    SpaceModelBuilder onUnbind(OnModelUnboundListener<SpaceModel_, SpaceModel.Holder> listener);

    SpaceModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpaceModel_, SpaceModel.Holder> listener);

    SpaceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceModel_, SpaceModel.Holder> listener);

    SpaceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
