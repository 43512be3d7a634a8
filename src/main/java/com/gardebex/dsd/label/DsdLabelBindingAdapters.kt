/*
 * Exposes the label's properties to data binding as attribute setters.
 */
package com.gardebex.dsd.label

import androidx.databinding.BindingAdapter

/**
 * Skips assignment when the value is unchanged, so rebinds don't redo setter work such as the
 * drawable check.
 */
@BindingAdapter("android:text")
fun DsdLabel.setText(newText: String) {
    if (text != newText) {
        text = newText
    }
}

@BindingAdapter("dsdLabelIcon")
fun DsdLabel.setIcon(newIcon: Int) {
    if (icon != newIcon) {
        icon = newIcon
    }
}

@BindingAdapter("dsdLabelIconColor")
fun DsdLabel.setIconColor(newColor: Int) {
    // Always assigns, so each bind re-resolves and reapplies the tint.
    iconColor = newColor
}

@BindingAdapter("dsdLabelVariant")
fun DsdLabel.setVariant(newVariant: DsdLabel.Variant) {
    if (variant != newVariant) {
        variant = newVariant
    }
}

@BindingAdapter("dsdLabelSize")
fun DsdLabel.setSize(newSize: DsdLabel.Size) {
    if (size != newSize) {
        size = newSize
    }
}

@BindingAdapter("dsdAnimateIcon")
fun DsdLabel.setAnimateIcon(newAnimateIconValue: Boolean) {
    // Always assigns; binding true again builds and starts a fresh animation.
    animateIcon = newAnimateIconValue
}
