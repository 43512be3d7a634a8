/*
 * A LinearLayout card that inflates a banner layout into itself and forwards text, type,
 * close-button and click settings to the DsdBanner in that binding. Each constructor inflates the
 * binding and sets match-parent width with wrap-content height, so the card fills its parent's
 * width whether it is built in code or from XML. Callers configure it through the setters after
 * construction. One OnClickListener receives both the hyperlink and the close events.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.sondage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gardebex.dsd.banners.DsdBanner
import com.gardebex.mobile.databinding.DsdBannersMessageLayoutBinding

class BannersCard : LinearLayout {

    /**
     * Callback pair for the banner's two interactive parts; it is wired to the banner only through
     * setBannerClickListener.
     */
    interface OnClickListener {
        fun onSetHyperLinkClick()
        fun onCloseClick()
    }

    constructor(context: Context) : super(context) {
        binding = DsdBannersMessageLayoutBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DsdBannersMessageLayoutBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DsdBannersMessageLayoutBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setBannerLabel(bannerLabel: String) {
        binding.dsdBanner.setBannerLabel(bannerLabel)
    }

    fun setBannerTitle(title: String) {
        binding.dsdBanner.setBannerTitle(true, title)
    }

    fun setBannerMessage(message: String) {
        binding.dsdBanner.setBannerBody(true, message)
    }

    fun setHyperLinkText(text: String) {
        binding.dsdBanner.setHyperLinkText(text)
    }

    fun setBannerType(type: DsdBanner.Type) {
        binding.dsdBanner.type = type
    }

    @JvmOverloads
    fun setCloseButtonContentDescription(contentDescription: String = "") {
        binding.dsdBanner.setCloseButtonContentDescription(contentDescription)
    }

    @JvmOverloads
    fun setBannerCloseButtonVisibility(buttonVisibility: Boolean = true) {
        binding.dsdBanner.setCloseButtonVisibility(buttonVisibility)
    }

    /**
     * Installs handlers on both the hyperlink and the close button; a null listener still installs
     * them, and they then do nothing when tapped.
     */
    fun setBannerClickListener(listener: OnClickListener?) {
        binding.dsdBanner.apply {
            setHyperTextLink {
                listener?.onSetHyperLinkClick()
            }
            onCloseButtonListener = {
                listener?.onCloseClick()
            }
        }
    }

    /**
     * Assigned in every constructor before any setter can run; every setter reaches the banner
     * through its dsdBanner.
     */
    private val binding: DsdBannersMessageLayoutBinding
}
