/*
 * Chained setters for a WhiteDivider row in an Epoxy build block: its id, color and height in
 * pixels.
 */
package com.gardebex.mobile.ui.views.epoxy;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface WhiteDividerModelBuilder {

    WhiteDividerModelBuilder id(CharSequence key);

    WhiteDividerModelBuilder color(@ColorInt Integer color);

    WhiteDividerModelBuilder dividerHeight(@Px Integer dividerHeight);
}
