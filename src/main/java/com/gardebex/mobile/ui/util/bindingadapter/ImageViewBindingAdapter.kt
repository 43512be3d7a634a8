/*
 * Sets account icons and icon visibility. The image is hidden whenever AccessibilityUtil asks for
 * the accessible layout, whatever the bound data says.
 */
package com.gardebex.mobile.ui.util.bindingadapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.application.AccessibilityUtil

/**
 * Set the icons in Account list based on option
 */
@BindingAdapter("accountIcon")
fun setAccountIcon(imageView: ImageView, accountType: String) {
    // Unmatched account types keep whatever image was already set. Visibility is still updated
    // below.
    when (accountType) {
        "EOP", "PCA" -> imageView.setImageResource(R.drawable.dsd_ic_produits_contour_compte_operations)
        "ES", "RS" -> imageView.setImageResource(R.drawable.dsd_ic_produits_contour_compte_epargne)
    }
    val resources = imageView.resources
    imageView.visibility = if (AccessibilityUtil.showAccessibleLayout(resources)) View.GONE else View.VISIBLE
}

@BindingAdapter("iconVisibility")
fun setIconVisibility(imageView: ImageView, isVisible: Boolean) {
    val resources = imageView.resources
    // The icon is visible only when the bound flag is true and the accessible layout is off.
    imageView.visibility = if (isVisible && !AccessibilityUtil.showAccessibleLayout(resources)) View.VISIBLE else View.GONE
}
