/*
 * Chainable setters for the gray divider's model; @EpoxyBuildScope keeps nested builder lambdas
 * from reaching outer ones.
 */
package com.gardebex.mobile.ui.views.epoxy;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface GrayDividerModelBuilder {

    GrayDividerModelBuilder id(CharSequence key);

    GrayDividerModelBuilder color(@ColorInt Integer color);

    GrayDividerModelBuilder dividerHeight(@Px Integer dividerHeight);
}
