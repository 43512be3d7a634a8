package com.gardebex.consentement_cookies.preferencecenter

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.gardebex.consentement_cookies.ConsentementCookiesTheme
import com.gardebex.consentement_cookies.R
import com.gardebex.consentement_cookies.databinding.PreferenceCenterBinding
import com.gardebex.consentement_cookies.onetrust.ConsentCategory
import com.gardebex.consentement_cookies.webview.WebviewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Bottom sheet dialog displaying OneTrust's cookie preference center.
 *
 * This dialog retrieves remote UI content from the SDK, applies theme colors,
 * and lets users configure non-essential consent categories before confirming.
 *
 * @param context Android context used for view inflation and SDK access.
 * @param theme Theme configuration used to style switches and actions.
 */
class PreferenceCenterBottomSheetDialog(context: Context, theme: ConsentementCookiesTheme) :
    BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    /** View binding inflated from `preference_center.xml`. */
    private val binding: PreferenceCenterBinding = PreferenceCenterBinding.inflate(layoutInflater)

    /** OneTrust SDK headless instance used to read and update preference data. */
    private var otPublishersHeadlessSDK: OTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)

    /**
     * Runs after `binding` and `otPublishersHeadlessSDK` are initialised, because Kotlin runs
     * property initialisers and `init` blocks in declaration order. If the data can't be read or
     * parsed, the dialog is never shown.
     */
    init {
        // Load preference center response and show dialog when content is available.
        getPreferenceCenterData()?.let {
            show(theme, it)
        }
    }

    /**
     * Fetch and deserialize OneTrust preference center data.
     *
     * @return Parsed [PreferenceCenter] object, or null if retrieval/parsing fails.
     */
    private fun getPreferenceCenterData(): PreferenceCenter? {
        return try {
            val responseData = otPublishersHeadlessSDK.getPreferenceCenterData()
            // Any exception while reading or parsing is swallowed and returns null.
            // `KotlinJsonAdapterFactory` is added last so that other adapters are tried first, and
            // it maps the nullable constructor parameters by reflection.
            Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .build()
                .adapter(PreferenceCenter::class.java)
                .fromJson(responseData.toString())
        } catch (e: Exception) { null }
    }

    /** Initialize binding root and configure full-screen bottom sheet behavior. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The dialog can't be dismissed by back or an outside tap, so it only closes through the
        // reject-all or confirm buttons, and both save consent.
        setCancelable(false)
        setupFullScreen()
    }

    /**
     * Configure bottom sheet and scroll view dimensions for full-screen behavior.
     */
    private fun setupFullScreen() {
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        binding.scrollView.layoutParams = LinearLayout.LayoutParams(getWindowWidth(), WRAP_CONTENT)

        // If the Material sheet container isn't found, the sheet keeps its default behaviour and
        // height.
        val parent = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.skipCollapsed = true
        // A peek height equal to the full screen height, together with skipping the collapsed
        // state, keeps the sheet fully open.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        setupFullHeight(parent)
    }

    /**
     * Determine scroll view width, constrained by dimension resources for larger displays.
     *
     * @return Layout width value for the scroll view.
     */
    private fun getWindowWidth(): Int {
        val preferenceCenterMaxWidth = context.resources.getDimension(R.dimen.preference_center_max_width).toInt()
        // Both values are in pixels. For example, a 600 px limit on a 1080 px-wide screen gives a
        // 600 px width, while on a 480 px screen it gives MATCH_PARENT.
        return if (context.resources.displayMetrics.widthPixels <= preferenceCenterMaxWidth) {
            MATCH_PARENT
        } else {
            preferenceCenterMaxWidth
        }
    }

    /**
     * Force the sheet container to occupy full height.
     *
     * @param bottomSheetFrameLayout Design bottom sheet frame layout.
     */
    private fun setupFullHeight(bottomSheetFrameLayout: FrameLayout) {
        val layoutParams = bottomSheetFrameLayout.layoutParams
        layoutParams.height = MATCH_PARENT
        bottomSheetFrameLayout.layoutParams = layoutParams
    }

    /**
     * Populate and display dialog content using remote texts and category metadata.
     *
     * @param theme Theme colors used for controls.
     * @param preferenceCenter Parsed preference center payload.
     */
    private fun show(theme: ConsentementCookiesTheme, preferenceCenter: PreferenceCenter) {
        // `Dialog.show()` triggers `onCreate` on first display, so the content view and
        // full-screen setup are in place before the fields below are filled.
        super.show()

        binding.title.text = preferenceCenter.title
        preferenceCenter.description?.let { binding.description.text = Html.fromHtml(it, FROM_HTML_MODE_COMPACT) }

        preferenceCenter.policyText?.let { binding.cookiePolicyLink.text = it }
        binding.cookiePolicyLink.setOnClickListener {
            // A click does nothing when the payload has no policy link.
            preferenceCenter.policyLink?.let {
                val intent = Intent(context, WebviewActivity::class.java)
                intent.putExtra("URL", it)
                ContextCompat.startActivity(context, intent, null)
            }
        }

        // When a group is missing from the payload, its views keep their layout defaults. The
        // strictly necessary group has no switch and only shows the always-active label.
        preferenceCenter.groups?.find { it.groupId == ConsentCategory.STRICTLY_NECESSARY.value }?.apply {
            name?.let { binding.necessaryCookiesName.text = it }
            description?.let { binding.necessaryCookiesDescription.text = Html.fromHtml(it, FROM_HTML_MODE_COMPACT) }
            preferenceCenter.alwaysActiveText?.let { binding.mandatoryCookiesText.text = it }
        }

        preferenceCenter.groups?.find { it.groupId == ConsentCategory.PERFORMANCE.value }?.apply {
            name?.let { binding.performanceCookiesName.text = it }
            description?.let { binding.performanceCookiesDescription.text = Html.fromHtml(it, FROM_HTML_MODE_COMPACT) }
            // The switch is only set from the SDK when the group is present. Otherwise it keeps
            // its default, and that default is still saved on confirm.
            binding.performanceCookiesSwitch.isChecked = getPerformanceCookiesValue()
        }

        preferenceCenter.groups?.find { it.groupId == ConsentCategory.PERSONALISATION.value }?.apply {
            name?.let { binding.personalizationCookiesName.text = it }
            description?.let { binding.personalizationCookiesDescription.text = Html.fromHtml(it, FROM_HTML_MODE_COMPACT) }
            binding.personalizationCookiesSwitch.isChecked = getPersonalizationCookiesValue()
        }

        with(binding.rejectAll) {
            // A null label leaves the button without text.
            text = preferenceCenter.rejectAllText
            setOnClickListener {
                rejectAllCookies()
                dismiss()
            }
        }

        with(binding.confirmSelection) {
            text = preferenceCenter.confirmSelectionText
            setOnClickListener {
                confirmSelection()
                dismiss()
            }
        }

        // Theme values are color resource IDs, so they are resolved through the context rather
        // than used as raw colors.
        binding.cookiePolicyLink.textColor = ContextCompat.getColor(context, theme.primaryColor)
        binding.cookiePolicyLink.leftIconBackgroundTint = theme.primaryColor
        binding.performanceCookiesSwitch.thumbTintList = ContextCompat.getColorStateList(context, theme.switchThumbColor)
        binding.performanceCookiesSwitch.trackTintList = ContextCompat.getColorStateList(context, theme.switchTrackColor)
        binding.personalizationCookiesSwitch.thumbTintList = ContextCompat.getColorStateList(context, theme.switchThumbColor)
        binding.personalizationCookiesSwitch.trackTintList = ContextCompat.getColorStateList(context, theme.switchTrackColor)
        binding.confirmSelection.setBackgroundColor(ContextCompat.getColor(context, theme.primaryColor))
        binding.rejectAll.setStrokeColorResource(theme.secondaryColor)
        binding.rejectAll.setTextColor(ContextCompat.getColor(context, theme.secondaryColor))
    }

    /**
     * Reject all non-essential categories and persist consent choices.
     */
    private fun rejectAllCookies() {
        otPublishersHeadlessSDK.run {
            // Advertising consent is not changed by either reject-all or confirm.
            updatePurposeConsent(ConsentCategory.PERFORMANCE.value, false)
            updatePurposeConsent(ConsentCategory.PERSONALISATION.value, false)
            // Uses the same interaction label as confirm, so saved consent does not record which
            // button was pressed.
            saveConsent("Preference Center - Confirm")
        }
    }

    /** Persist currently selected switch values to OneTrust SDK. */
    private fun confirmSelection() {
        otPublishersHeadlessSDK.run {
            updatePurposeConsent(ConsentCategory.PERFORMANCE.value, binding.performanceCookiesSwitch.isChecked)
            updatePurposeConsent(ConsentCategory.PERSONALISATION.value, binding.personalizationCookiesSwitch.isChecked)
            saveConsent("Preference Center - Confirm")
        }
    }

    /** @return true when performance category consent status is granted in OneTrust. */
    private fun getPerformanceCookiesValue(): Boolean =
        otPublishersHeadlessSDK.getConsentStatusForGroupId(ConsentCategory.PERFORMANCE.value) == 1

    /** @return true when personalization category consent status is granted in OneTrust. */
    private fun getPersonalizationCookiesValue(): Boolean =
        otPublishersHeadlessSDK.getConsentStatusForGroupId(ConsentCategory.PERSONALISATION.value) == 1
}
