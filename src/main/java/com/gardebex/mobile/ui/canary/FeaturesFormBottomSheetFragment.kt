/*
 * Shows a bottom sheet that collects three ratings on seekbars, a free-text comment and a
 * contact-consent switch for the item named in the fragment arguments. It submits them through
 * FeaturesViewModel and reports the result to the host context, which must implement Listener.
 * Each seekbar listener marks its bar as selected on first interaction, stores its progress and
 * clears that bar's error styling. The send button checks that all three bars were touched, shows
 * an error on each untouched bar plus a global banner, and builds the request body only when all
 * three pass. After the first send attempt, later value changes keep the global banner in sync.
 * Analytics events go out when the view is created, on cancel, and on a send that passes the
 * check.
 */
package com.gardebex.mobile.ui.canary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.tools.extensions.setVisibility
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.remote.canary.FeaturesFormBody
import com.gardebex.mobile.databinding.FeaturesFormFeedbackBinding
import com.gardebex.mobile.databinding.FeaturesFormSeekbarBinding
import com.gardebex.mobile.ui.util.view.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeaturesFormBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Implemented by the host context; onAttach casts the context to this type, so attaching to a
     * context that does not implement it throws ClassCastException.
     */
    interface Listener {
        fun formSuccess()
        fun formFail()
    }

    companion object {
        fun newInstance() = FeaturesFormBottomSheetFragment()

        const val ASTERISK = "*"
        const val ITEM_NAME = "ITEM_NAME"
        const val ITEM_ID = "ITEM_ID"
        /**
         * Placeholder in canary_form_questions_list that is replaced, ignoring case, by the
         * ITEM_NAME argument.
         */
        const val FEATURE_NAME_REPLACEMENT = "{Nom de la fonctionnalité}"
    }

    /**
     * Each flag turns true on the first interaction with its bar and is never reset, so a stored
     * value counts only once its flag is true.
     */
    private var isEasyToUseSelected = false
    private var isEasyToUnderstandSelected = false
    private var isUsefulSelected = false

    /**
     * Turns true on the first send tap, and after that setSeekBarFinalValue refreshes the global
     * error banner on every value change.
     */
    private var formAlreadyVerified = false

    /**
     * Raw seekbar progress, starting at 0 until the user moves the bar.
     */
    private var easyToUseValue = 0
    private var easyToUnderstandValue = 0
    private var usefulValue = 0

    private var _binding: FeaturesFormFeedbackBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val featuresViewModel: FeaturesViewModel by lazy {
        ViewModelProvider(this)[FeaturesViewModel::class.java]
    }

    private var mListener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FeaturesFormFeedbackBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons and the sheet are set up before the seekbar listeners, which read binding to
        // tell the three bars apart.
        setFormView()
        setSeekBar(binding.seekBarEasytoUse.seekbar)
        setSeekBar(binding.seekBarEasytoUnderstand.seekbar)
        setSeekBar(binding.seekBarUseful.seekbar)
        setTalkBack()
        setAnalytics()
    }

    private fun setAnalytics() {
        AnalyticsHelper.sendEventWithParams(
            "viewDidAppear",
            Bundle().apply { putString("screenName", "Primeurs - Avis") }
        )
    }

    private fun setFormView() {
        with(binding) {
            cancelFormButton.setOnClickListener {
                setOnClick("annuler avis primeur", null)
                dismiss()
            }
            sendFormButton.setOnClickListener {
                sendFormData()
            }

            swipeView.setOnClickListener { dismiss() }
            (dialog as BottomSheetDialog?)?.run {
                behavior?.run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    if (this@FeaturesFormBottomSheetFragment.context?.let { PrefsManager.isTablet(it) } == true) maxWidth = dp(560f - 20).toInt()
                }
            }
        }

        // With no ITEM_NAME the question text is set to null and the view shows nothing; otherwise
        // every placeholder occurrence is replaced by the name.
        binding.featuresNameForm.text = arguments?.getString(ITEM_NAME).let {
            return@let it?.run {
                getString(R.string.canary_form_questions_list).replace(FEATURE_NAME_REPLACEMENT, this, true)
            }
        }
    }

    private fun setSeekBar(seekBarID: SeekBar?) {
        seekBarID?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progressFake: Int, fromUser: Boolean) {
                // Runs for every progress change, not only drags, and reacts only while the bar is
                // focusable: it announces the spoken label, marks the bar selected and stores the
                // value.
                if (seekBar.isFocusable) {
                    seekBar.announceForAccessibility(seekBarAnnounceForAccessibility(seekBar.progress))
                    seekBarTracking(seekBar)
                    setSeekBarFinalValue(seekBar)
                }
            }

            // A touch marks the bar selected right away, even before any progress change; the
            // value is stored when the touch ends.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekBarTracking(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                setSeekBarFinalValue(seekBar)
            }
        })
    }

    /**
     * Maps progress to a spoken label, so 0 to 3 get their own strings and any other value, such
     * as 4, gets the "very" string; it returns null when there is no context.
     */
    private fun seekBarAnnounceForAccessibility(progress: Int) = context?.resources?.getString(when (progress) {
        0 -> R.string.talkback_canary_form_not_at_all
        1 -> R.string.talkback_canary_form_not_really
        2 -> R.string.talkback_canary_form_neurtral
        3 -> R.string.talkback_canary_form_somewhat
        else -> R.string.talkback_canary_form_very
    })

    private fun setSeekBarFinalValue(seekBar: SeekBar) {
        // Matches the bar by equality with each binding's bar; any other bar stores nothing.
        when (seekBar) {
            binding.seekBarEasytoUse.seekbar -> easyToUseValue = seekBar.progress
            binding.seekBarEasytoUnderstand.seekbar -> easyToUnderstandValue = seekBar.progress
            binding.seekBarUseful.seekbar -> usefulValue = seekBar.progress
        }

        // Before the first send no banner appears; after it, the banner hides once all three bars
        // have been touched.
        if (formAlreadyVerified) {
            binding.formAlertError.setVisibility(!isEasyToUseSelected || !isEasyToUnderstandSelected || !isUsefulSelected)
        }
    }

    private fun seekBarTracking(seekBar: SeekBar) {
        // The thumb is swapped to the selected drawable so a touched bar looks different from an
        // untouched one.
        seekBar.thumb = ResourcesCompat.getDrawable(resources, R.drawable.tick_mark_selected, context?.theme)

        when (seekBar) {
            binding.seekBarEasytoUse.seekbar -> {
                isEasyToUseSelected = true
                setSeekBarLayoutError(isEasyToUseSelected, binding.seekBarEasytoUse)
            }
            binding.seekBarEasytoUnderstand.seekbar -> {
                isEasyToUnderstandSelected = true
                setSeekBarLayoutError(isEasyToUnderstandSelected, binding.seekBarEasytoUnderstand)
            }
            binding.seekBarUseful.seekbar -> {
                isUsefulSelected = true
                setSeekBarLayoutError(isUsefulSelected, binding.seekBarUseful)
            }
        }
    }

    private fun sendFormData() {
        formAlreadyVerified = true

        // Restyles all three bars so that each untouched one shows its error state, and a touched
        // one loses any earlier error styling.
        setSeekBarLayoutError(isEasyToUseSelected, binding.seekBarEasytoUse)
        setSeekBarLayoutError(isEasyToUnderstandSelected, binding.seekBarEasytoUnderstand)
        setSeekBarLayoutError(isUsefulSelected, binding.seekBarUseful)

        binding.formAlertError.setVisibility(!isEasyToUseSelected || !isEasyToUnderstandSelected || !isUsefulSelected)
        // Scrolls the sheet to the top so the global banner is visible.
        binding.bottomSheetFormFeedback.fullScroll(View.FOCUS_UP)
        if (isEasyToUseSelected && isEasyToUnderstandSelected && isUsefulSelected) {
            // Ratings are progress + 1, e.g. progress 0 becomes rating 1 and progress 4 becomes
            // rating 5. A missing ITEM_ID gives a null idPrimeur, and a non-numeric one throws
            // NumberFormatException.
            featuresViewModel.sendFeaturesForm(
                FeaturesFormBody(
                    idPrimeur = arguments?.getString(ITEM_ID)?.toInt(),
                    faciliteUtilisation = easyToUseValue + 1,
                    faciliteComprehension = easyToUnderstandValue + 1,
                    probabiliteUtilisation = usefulValue + 1,
                    commentaire = binding.commentForm.text.toString(),
                    consentementRecontact = binding.switchContactMe.isChecked
                )
            )
            setOnClick("envoyer avis primeur", arguments?.getString(ITEM_NAME).run { this ?: null })

            // The observer is tied to viewLifecycleOwner; SUCCESS and ERROR each dismiss the
            // dialog and then notify the listener, and any other status is ignored.
            with(featuresViewModel.statusForm) {
                observe(viewLifecycleOwner) { status ->
                    when (status) {
                        Status.SUCCESS -> {
                            dialog?.dismiss()
                            mListener?.formSuccess()
                        }
                        Status.ERROR -> {
                            dialog?.dismiss()
                            mListener?.formFail()
                        }
                        else -> { /*do nothing*/ }
                    }
                }
            }
        }

        // Clears focus from the comment field whether or not the check passed.
        binding.commentForm.clearFocus()
    }

    /**
     * Sends a click event; extraAttribut is added only when itemName is non-null, so the cancel
     * event, which passes null, leaves it out.
     */
    private fun setOnClick(eventLabel: String, itemName: String?) {
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            Bundle().apply {
                putString("eventCategory", "Action")
                putString("screenName", "Primeurs - Avis")
                putString("eventAction", "Clic")
                putString("eventLabel", eventLabel)
                itemName?.let { putString("extraAttribut", it) }
            }
        )
    }

    /**
     * An untouched bar shows its error view, an error-colored stroke and medium horizontal
     * padding; a touched one hides the error, uses a transparent stroke and zero padding.
     */
    private fun setSeekBarLayoutError(selectedSeekbar: Boolean, featuresFormSeekbarBinding: FeaturesFormSeekbarBinding) {
        featuresFormSeekbarBinding.errorState.setVisibility(!selectedSeekbar)
        if (!selectedSeekbar) {
            val paddingLeftRight = resources.getDimensionPixelSize(R.dimen.spacing_medium)
            setSeekBarLayoutView(featuresFormSeekbarBinding, R.color.dsd_error_4, paddingLeftRight, paddingLeftRight)
        } else {
            setSeekBarLayoutView(featuresFormSeekbarBinding, android.R.color.transparent, 0, 0)
        }
    }

    private fun setSeekBarLayoutView(
        featuresFormSeekbarBinding: FeaturesFormSeekbarBinding,
        @ColorRes color: Int,
        paddingLeft: Int,
        paddingRight: Int
    ) {
        // Without a context the stroke color is left unchanged, but the padding is still applied.
        context?.run {
            featuresFormSeekbarBinding.seekBarCardView.setStrokeColor(ContextCompat.getColor(this, color))
        }

        featuresFormSeekbarBinding.seekBarCardView.invalidate()
        featuresFormSeekbarBinding.root.setPadding(paddingLeft, 0, paddingRight, 0)
    }

    /**
     * Gives each question a content description in which the asterisk is replaced by the spoken
     * "required" text.
     */
    private fun setTalkBack() {
        replaceAsterisque(binding.tvEasyToUse, context?.getString(R.string.canary_form_feedback_1))
        replaceAsterisque(binding.tvEasyToUnderstand, context?.getString(R.string.canary_form_feedback_2))
        replaceAsterisque(binding.tvUseful, context?.getString(R.string.canary_form_feedback_3))
    }

    private fun replaceAsterisque(textView: TextView?, text: String?) {
        // Replaces every asterisk, matching case exactly; a null text leaves the content
        // description null.
        textView?.contentDescription = text?.replace(ASTERISK, getString(R.string.talkback_canary_form_required_fields), false)
    }
}
