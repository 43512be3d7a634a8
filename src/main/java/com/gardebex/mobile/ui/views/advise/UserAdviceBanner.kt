/*
 * A FrameLayout banner that shows a title, a "learn more" link and a close button, fills them from
 * a UserAdviceBannerUiState and passes clicks to callbacks supplied by the caller. The constructor
 * reads its texts from styled attributes and binds them with empty ids, so the banner shows text
 * before any real state arrives. A later bind call with real state and callbacks replaces those
 * texts and listeners. bind also stores an accessibility title, which
 * onInitializeAccessibilityNodeInfo reports. show slides the banner in from the top, and the close
 * button fades it out and then hides it.
 */
package com.gardebex.mobile.ui.views.advise

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.core.content.res.getStringOrThrow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewUserAdviceBannerBinding
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceBannerUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceCloseBtn
import com.gardebex.mobile.ui.conseilpersonalise.paneTitleForAccessibility
import com.gardebex.mobile.ui.util.extensions.toSpanned

/**
 * Duration in milliseconds of the slide transition in show.
 */
private const val SHOW_ANIMATION_DELAY = 400L
/**
 * Duration in milliseconds of the alpha fade run when the close button is tapped.
 */
private const val CLOSE_ANIMATION_DELAY = 300L
class UserAdviceBanner : FrameLayout{
    private val binding: ViewUserAdviceBannerBinding
    private var bannerTitle = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * When no style resource is given, the defaults come from R.style.UserAdvice_Banner.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, R.style.UserAdvice_Banner)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        binding     = ViewUserAdviceBannerBinding.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(attrs, R.styleable.UserAdviceBanner, defStyleAttr, defStyleRes).apply {
            // The title attribute is required: getStringOrThrow throws IllegalArgumentException if
            // it is missing from the XML and from the styles.
            val userAdviceBannerTitle = getStringOrThrow(R.styleable.UserAdviceBanner_user_advice_banner_title)
            val userAdviceBannerLearnMoreText = "${getString(R.styleable.UserAdviceBanner_user_advice_learn_more_text)}"
            val userAdviceCloseBtnText = "${getString(R.styleable.UserAdviceBanner_user_advice_close_btn_text)}"
            bind(
                bannerUiState = UserAdviceBannerUiState(
                    "",
                    userAdviceBannerTitle,
                    userAdviceBannerLearnMoreText,
                    "",
                    "",
                    "",
                    UserAdviceCloseBtn("", userAdviceCloseBtnText, "")
                )
            )
            // The TypedArray is recycled only after bind, once every value has been read from it.
            recycle()
        }
    }

    fun bind(
        bannerUiState: UserAdviceBannerUiState,
        onBannerShowMoreClicked: ((String, String) -> Unit)? = null,
        onBannerCloseBtnClicked: ((String, String) -> Unit)? = null
    ) {
        binding.apply {
            // A blank titleAccessibility leaves bannerTitle and the pane title as they were after
            // the previous bind. The initial value is "".
            if (bannerUiState.titleAccessibility.isNotBlank()) {
                bannerUiState.titleAccessibility.toSpanned().toString()
                    .also {
                        bannerTitle = it
                    }
                    .also {
                        this@UserAdviceBanner.paneTitleForAccessibility(it)
                    }
            }
            userAdviceBannerTitle.text = bannerUiState.title.toSpanned()
            userAdviceBannerTitle.contentDescription = bannerUiState.title.toSpanned()
            userAdviceBannerBtnClose.contentDescription =
                bannerUiState.closeBtn?.accessibilityText?.toSpanned()
            userAdviceBannerLink.text = bannerUiState.hookBtnText.toSpanned()
            // The spoken description joins the link text and its accessibility text through a
            // string resource that takes two format arguments.
            userAdviceBannerLink.contentDescription = this@UserAdviceBanner.context?.getString(
                R.string.user_advice_learn_more_accessibility,
                bannerUiState.hookBtnText.toSpanned(),
                bannerUiState.hookBtnAccessibilityText.toSpanned()
            )
            // Each bind replaces the previous listeners. The constructor binds with null
            // callbacks, so until the next bind a tap on the link does nothing.
            userAdviceBannerLink.setOnClickListener {
                onBannerShowMoreClicked?.invoke(bannerUiState.scenarioId, bannerUiState.hookBtnId)
            }
            userAdviceBannerBtnClose.setOnClickListener {
                onBannerCloseBtnClicked?.invoke(
                    bannerUiState.scenarioId,
                    bannerUiState.closeBtn?.userResponseId ?: ""
                )
                // The fade runs even when no close callback was given.
                goneViewWithAlphaAnimation()
            }
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The node text stays "" until a bind with a non-blank titleAccessibility.
        info?.text = bannerTitle
    }


    fun show() {
        (binding.root.parent as? ViewGroup)?.run {
            Slide(Gravity.TOP).apply {
                duration = SHOW_ANIMATION_DELAY
                TransitionManager.beginDelayedTransition(this@run, this)
            }
        }

        binding.root.isVisible = true
    }

    private fun goneViewWithAlphaAnimation() {
        val parentContext = this
        // The view is set to gone only in the end action, after the 300 ms fade to alpha 0 has
        // finished.
        binding.root.animate().alpha(0f).setDuration(CLOSE_ANIMATION_DELAY).withEndAction {
            parentContext.binding.root.isGone = true
        }
    }
}
