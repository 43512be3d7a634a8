/*
 * Hosts the banner header: it inflates its own layout and pushes the label variant, label text,
 * title text and title accessibility text into the inflated child views. Each property setter
 * writes its view and then stores the value. When the accessibility text is empty, it is built
 * from the stored label and title, so those should be set before it.
 */
package com.gardebex.dsd.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewBannerHeaderBinding
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.dsd.label.setVariant
import com.gardebex.dsd.tools.extensions.toSpanned

/**
 * A class to create a HeaderView composed of a Label
 *
 * @param context The context used to recover application
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class DsdBannerHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding = DsdViewBannerHeaderBinding.inflate(LayoutInflater.from(context), this)

    var bannerLabelVariant: DsdLabel.Variant = DsdLabel.Variant.PALE
        set(newStyle) {
            binding.bannerLabel.setVariant(newStyle)

            field = newStyle
        }

    var bannerLabelTitle: String = ""
        set(newText) {
            binding.bannerLabel.text = newText

            field = newText
        }


    var bannerTitleText: String = ""
        set(newText) {
            binding.bannerTitle.text = newText

            field = newText
        }

    var bannerHeaderAccessibilityText: String = ""
        set(newContentDescription) {
            // An empty value falls back to label, title and the heading string. For example, label
            // "New" and title "Offer" give "New: Offer, " followed by the heading text. The field
            // still stores the empty string.
            binding.bannerTitle.contentDescription = newContentDescription.ifEmpty {
                "$bannerLabelTitle: $bannerTitleText, ${resources.getString(R.string.dsd_banners_accessibility_heading_talkback)}"
            }

            field = newContentDescription
        }

    fun setBannerTitleText(isHtml: Boolean = false, newTitle: String) {
        // This writes only the view and leaves the bannerTitleText field unchanged, so a later
        // empty-accessibility fallback still uses the previously stored title.
        binding.bannerTitle.text = if (isHtml) {
            newTitle.toSpanned()
        } else {
            newTitle
        }
    }



}
