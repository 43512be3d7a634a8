package com.gardebex.dsd.banners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewBannerBinding
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.dsd.tools.extensions.HtmlCapableText
import com.gardebex.dsd.tools.extensions.setVisibility

/**
 * A class to create a Banner composed of an HeaderView and a BodyView
 *
 * @param context The context used to recover attributes.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class DsdBanner(
    context: Context,
    attrs: AttributeSet

) : LinearLayout(context, attrs) {

    /**
     * The type of the Banner
     */
    enum class Type(
        val backgroundDrawable: Int,
        val dsdVariant: DsdLabel.Variant,
    ) {
        /** The banner has the "recommendation" style.  */
        RECOMMENDATION(R.drawable.dsd_banner_recommendation_background, DsdLabel.Variant.RECOMMENDATION),

        /** The banner has the "advice" style.  */
        ADVICE(R.drawable.dsd_banner_advice_background, DsdLabel.Variant.ADVICE),

        /** The banner has the "information" style.  */
        INFORMATION(R.drawable.dsd_banner_information_background, DsdLabel.Variant.NEW)
    }

    /**
     * Listener for handling the close button click.
     */
    var onCloseButtonListener: (() -> Unit)? = null

    private var hyperLinkIconVisibility: Boolean = false

    /**
     * The type of the Banner. Changing this value will change the UI.
     */

    var type: Type = Type.INFORMATION
        set(newStyle) {
            binding.root.setBackgroundResource(newStyle.backgroundDrawable)
            binding.bannerHeader.bannerLabelVariant = newStyle.dsdVariant

            field = newStyle
        }

    /**
     * Must stay above the init block, which reaches it through the setters. The `type` default
     * above is stored without running its setter, so the background and label variant are applied
     * only when init assigns `type`.
     */
    private val binding = DsdViewBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These hold values read from XML. The public setters further down change only the views, so
     * these fields can differ from what is displayed.
     */
    private var bannerLabelTitle = ""
    private var bannerTitleText = ""
    private var bannerHeaderContentDescription = ""
    private var bannerBodyText: CharSequence? = ""
    private var bannerLink: String? = ""
    private var bannerCloseButton = true
    private var bannerCloseContentDescription: String? = context.getString(R.string.dsd_banners_talkback_close_button)


    init {
        attrs.let { newAttrs ->
            val attributes = context.obtainStyledAttributes(newAttrs, R.styleable.DsdBanner, 0, 0)

            // Any value other than the three constants, or a missing attribute, ends up as
            // INFORMATION.
            val bannerType = attributes.getInt(R.styleable.DsdBanner_dsdBannerType, TYPE_INFORMATION)

            // Map the XML attribute value to a banner type
            this.type = when (bannerType) {
                TYPE_RECOMMENDATION -> Type.RECOMMENDATION
                TYPE_ADVICE -> Type.ADVICE
                TYPE_INFORMATION -> Type.INFORMATION
                else -> Type.INFORMATION
            }

            setBannerLabelTitle(attributes.getString(R.styleable.DsdBanner_dsdBannerLabelText) ?: "")
            setBannerTitleText(attributes.getString(R.styleable.DsdBanner_dsdBannerTitleText) ?: "")
            setBannerBodyText(attributes.getText(R.styleable.DsdBanner_dsdBannerBodyText))
            // Built from the fields that the two setters above have just filled, so it must run
            // after them. The text always contains ": " and ", ", so it is never empty and
            // `takeIf` always passes. For example, label "Tip" and title "Save" give "Tip: Save, "
            // followed by the heading string.
            setBannerHeaderContentDescription(
                ("$bannerLabelTitle: $bannerTitleText, " + attributes.resources.getString(R.string.dsd_banners_accessibility_heading_talkback))
                    .takeIf { it.isNotEmpty() } ?: ""
            )
            // A null or empty link hides the action button and clears its text.
            setBannerLink(attributes.getString(R.styleable.DsdBanner_dsdBannerLink))
            setBannerCloseButton(attributes.getBoolean(R.styleable.DsdBanner_dsdBannerCloseButtonVisibility, true))
            // Must come after setBannerLink, because the icon is shown only when the action button
            // has text.
            setHyperLinkIconVisibility(attributes.getBoolean(R.styleable.DsdBanner_dsdHyperLinkIconVisibility, false))
            setBannerCloseContentDescription(attributes.getString(R.styleable.DsdBanner_dsdBannerCloseContentDescription))

            // The caller's listener runs first. After CLOSE_ANIMATION_DELAY (200 ms), alpha drops
            // to 0 with no fade, and only then does the banner become GONE and stop taking layout
            // space.
            binding.bannerBtnClose.setOnClickListener {
                onCloseButtonListener?.invoke()

                binding.root.animate().alpha(0f).setDuration(0).setStartDelay(
                    CLOSE_ANIMATION_DELAY).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.root.visibility = View.GONE
                    }
                })
            }


            // The TypedArray must not be read after this point, so every attribute read belongs
            // above.
            attributes.recycle()
        }

    }

    /**
     * Update the Banner's label text. Warning: This will override the entire UI accesolity message generated with the content description from the Banner Parameters. If you want to customize the message, please use [DsdBannerHeader.setBannerHeaderAccessibilityText]
     *
     * @param newText The new label text.
     */
    private fun setBannerLabelTitle(newText: String) {
        binding.bannerHeader.bannerLabelTitle = newText

        bannerLabelTitle = newText

    }

    /**
     * Update the Banner's title text.Warning: This will override the entire UI accesolity message generated with the content description from the Banner Parameters. If you want to customize the message, please use [DsdBannerHeader.setBannerHeaderAccessibilityText]
     *
     * @param newText The new title text.
     */
    private fun setBannerTitleText(newText: String) {
        binding.bannerHeader.bannerTitleText = newText

        bannerTitleText = newText
    }


    /**
     * Update the Banner's header content description.
     * @param newContentDescription The new content description of the header.
     */
    private fun setBannerHeaderContentDescription(newContentDescription: String) {
        binding.bannerHeader.bannerHeaderAccessibilityText = newContentDescription

        bannerHeaderContentDescription = newContentDescription
    }

    /**
     * Update the Banner's description text.
     *
     * @param newText The new description text.
     */
    private fun setBannerBodyText(newText: CharSequence?) {
        // Both null and empty show "", but the field keeps the raw value, which may be null.
        binding.bannerBody.setText(if (newText.isNullOrEmpty()) "" else newText)

        bannerBodyText = newText
    }

    /**
     * Update the Banner's link
     *
     * @param newLink The new hyperlink.
     */
    private fun setBannerLink(newLink: String?) {
        if (newLink.isNullOrEmpty()) {
            deleteHyperLink()
        } else {
            binding.bannerBtnAction.text = newLink
        }

        bannerLink = newLink
    }

    /**
     * Update the Banner's close button.
     *
     * @param closeVisibility The new close button visibility.
     */
    private fun setBannerCloseButton(closeVisibility: Boolean) {
        binding.bannerBtnClose.setVisibility(closeVisibility)

        bannerCloseButton = closeVisibility
    }

    /**
     * Update the Banner's hyPerlink arrow, creating a new visual signal that the link has an external behavior.
     *
     * @param closeVisibility The new hyperlink icon visibility.
     */
    private fun setHyperLinkIconVisibility(closeVisibility: Boolean) {
        showHyperLinkIcon(closeVisibility)

        hyperLinkIconVisibility = closeVisibility
    }

    /**
     * Update the Banner's close button talkback content description
     *
     * @param newContentDescription The close button's new content description
     */
    private fun setBannerCloseContentDescription(newContentDescription: String?) {
        // Null or empty falls back to the default close label. The field still keeps the value as
        // given, which may be null.
        binding.bannerBtnClose.contentDescription = if (newContentDescription.isNullOrEmpty()) {
            context.getString(R.string.dsd_banners_talkback_close_button)
        } else newContentDescription

       bannerCloseContentDescription = newContentDescription
    }

    /**
     * Method to add a Hypertext link.
     * @param onLinkClickListener Pointer which will return the instance of the current DsdBanner when clicked.
     */
    @Throws(IllegalArgumentException::class)
    fun setHyperTextLink(onLinkClickListener: (DsdBanner) -> Unit) {
        // Shown first, then hidden again if no link text is set yet. The click listener stays
        // attached either way, so a later setHyperLinkText call makes the button work.
        binding.bannerBtnAction.visibility = View.VISIBLE
        binding.bannerBtnAction.setOnClickListener { onLinkClickListener.invoke(this) }
        if (binding.bannerBtnAction.text.isEmpty()) deleteHyperLink()
    }

    /**
     * Remove the HyperLink button view by the beginning.
     */
    fun deleteHyperLink() {
        binding.bannerBtnAction.visibility = View.GONE
        binding.bannerBtnAction.text = ""
    }


    /**
     * Update the Banner's label.
     *
     * @param newTitle The new banner label to be shown (overrides the existing one).
     * */
    fun setBannerLabel(newTitle: String) {
        binding.bannerHeader.bannerLabelTitle = newTitle
        // The title part is read from the header's bannerTitleText property. The label field of
        // this class is not updated.
        binding.bannerHeader.bannerHeaderAccessibilityText = newTitle + ": " + binding.bannerHeader.bannerTitleText + ", " + resources.getString(R.string.dsd_banners_accessibility_heading_talkback)
    }

    /**
     *  Update the Banner's title.
     *  @param isHtml Boolean that determines if the content is formatted as HTML.
     *  @param newTitle New Banner title (overrides the existing one).
     */

    fun setBannerTitle(isHtml: Boolean = false, newTitle: String) {
        binding.bannerHeader.setBannerTitleText(isHtml, newTitle)
        binding.bannerHeader.bannerHeaderAccessibilityText = binding.bannerHeader.bannerLabelTitle + ": " + newTitle + ", " + resources.getString(R.string.dsd_banners_accessibility_heading_talkback)

    }

    /**
     * Update the Banner's description.
     *
     * @param isHtml Boolean that determines if the content is formatted as HTML.
     * @param newDescription New Banner description (overrides the existing one).
     */
    fun setBannerBody(isHtml: Boolean = false, newDescription: CharSequence) {
        binding.bannerBody.text = if (isHtml) {
            HtmlCapableText(
                isHtml = isHtml,
                text = newDescription
            ).formattedText
        } else {
            newDescription
        }
    }

    /**
     * Update the Hyperlink of the Banner component
     * @param newHyperLinkText New HyperLink (overrides the existing one).
     */
    fun setHyperLinkText(newHyperLinkText: String) {
        // An empty text hides the button and clears it. Any other text shows it. The icon is not
        // recomputed here, so call showHyperLinkIcon afterwards.
        if (newHyperLinkText.isEmpty()) {
            binding.bannerBtnAction.visibility = View.GONE
            binding.bannerBtnAction.text = ""
        } else {
            binding.bannerBtnAction.text = newHyperLinkText
            binding.bannerBtnAction.visibility = View.VISIBLE
        }
    }


    /**
     *  Makes the internal (external) HyperLink icon visible/invisible in the Banner component
     *  @param visible Boolean that determines if the HyperLink icon is visible or not.
     */
    fun showHyperLinkIcon(visible: Boolean) {
        // The icon appears only when `visible` is true and the button has text at the time of the
        // call. Otherwise 0, the no-resource id, is passed.
        binding.bannerBtnAction.rightIcon = (if (binding.bannerBtnAction.text.isNotEmpty() && visible) {
            R.drawable.dsd_ic_contenus_contour_lien_externe
        } else 0)
    }

    /**
     *  Adjust the visibility of the close in the Banner component at runtime
     *  @param visibility Change the visibility of the close button
     */
    fun setCloseButtonVisibility(visibility: Boolean) {
        binding.bannerBtnClose.setVisibility(visibility)
    }

    /**
     *  Adjust the close button content description of the Banner component at runtime
     *  @param newContentDescription Change the content description of the close button
     */
    fun setCloseButtonContentDescription(newContentDescription: String) {
        // An empty string falls back to the default close label. Unlike the XML path, null is not
        // accepted.
        binding.bannerBtnClose.contentDescription = newContentDescription.ifEmpty {
            context.getString(R.string.dsd_banners_talkback_close_button)
        }
    }


    /**
     * init compares the integer value of dsdBannerType with these TYPE_ constants.
     */
    companion object {

        /**
         * Delay for the smooth close animation to end.
         */
        private const val CLOSE_ANIMATION_DELAY = 200L

        /**
         * The value for the Recommendation banner
         */
        private const val TYPE_RECOMMENDATION = 0x0

        /**
         * The value for the Advice banner
         */
        private const val TYPE_ADVICE = 0x1

        /**
         * The value for the Information banner
         */
        private const val TYPE_INFORMATION = 0x2
    }
}
