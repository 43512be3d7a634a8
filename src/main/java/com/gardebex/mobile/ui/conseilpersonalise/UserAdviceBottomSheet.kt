/*
 * Shows a single personalised-advice state at a time in a bottom sheet that opens expanded and
 * cannot be dragged. The state can be a plain message, an interactive message with primary and
 * secondary buttons, a single-list choice, loading or error, and the sheet dismisses itself on an
 * empty or unknown state. The first state comes from the parcelable fragment arguments and is
 * bound in onViewCreated. Later states go through updateUiState, which reuses the same views, so
 * each bind method hides the views its state does not use. Clicks are forwarded to the parent
 * fragment when it implements UserAdviceUiEventCallBack. Choices use a string-keyed
 * SelectionTracker, and multiChoiceOnError ties the primary button's validation to the observer
 * that clears the error.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.gardebex.mobile.R
import com.gardebex.mobile.domain.conseilpersonalise.model.EmptyOrUnknownUserAdviceUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceErrorUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceInteractiveMessageUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceLoadingUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceMessageUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceMultiChoiceUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceUiState
import com.gardebex.mobile.databinding.UserAdviceBottomSheetContainerBinding
import com.gardebex.mobile.ui.util.conseilpersonalise.UserAdviceTagContentHandler
import com.gardebex.mobile.ui.util.extensions.getPreferredUserLang
import com.gardebex.mobile.ui.util.extensions.toSpanned
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * For each item in the input [List], returns the same string, preceded by an HTML paragraph opening tag (<p>),
 * and separated from the next one by a closing paragraph tag and a line break (</p><br>)<br/>
 *
 * Also replaces some opening and closing HTML tags
 */
internal fun List<String>.arrayToSpan(): String {
    // Example: listOf("a", "b") gives "<p>a</p><br><p>b", so the last item gets no closing
    // paragraph tag. The list, superscript and anchor tags are renamed to names HtmlCompat does
    // not know, which makes it pass them to the tag handler used in bindDescription. The trim runs
    // after the "<p>" prefix is added, so in practice it only strips trailing whitespace.
    return joinToString(separator = "</p><br>") {
        ("<p>$it")
            .replace("<ul>", "<unordered>")
            .replace("</ul>", "</unordered>")
            .replace("<ol>", "<ordered>")
            .replace("</ol>", "</ordered>")
            .replace("<li>", "<listitem>")
            .replace("</li>", "</listitem>")
            .replace("<sup>", "<supitem>")
            .replace("</sup>", "</supitem>")
            .replace("<a", "<aitem")
            .replace("</a>", "</aitem>")
            .trim()
    }
}


/**
 * Sets the pane title that accessibility services announce when the sheet content changes. API 28
 * and later take the platform property directly, and older versions go through ViewCompat.
 */
fun View.paneTitleForAccessibility(title: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        accessibilityPaneTitle = title
    } else {
        ViewCompat.setAccessibilityPaneTitle(this, title)
    }
}

/**
 * Lifecycle order matters here. onAttach picks up the listener, onCreateView reads the arguments
 * and configures the dialog before inflating, and onViewCreated binds the first state.
 */
class UserAdviceBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Nullable because simpleName can return null. It is meant as the tag when showing the
         * fragment.
         */
        val TAG: String? = UserAdviceBottomSheet::class.simpleName

        private const val BUNDLE_ADVICE_USER_DATA = "BUNDLE_ADVICE_USER_DATA"
        private const val USER_ADVICE_SELECTION_ID = "USER_ADVICE_USER_SELECTION_ID"
        /**
         * Time in milliseconds before the focus event is sent to the first choice row a second
         * time after a validation error.
         */
        private const val USER_ADVICE_FOCUS_FIRST_RV_CHILD_DELAY = 300L
        /**
         * Duration in milliseconds of the ChangeBounds transition that runs in updateUiState.
         */
        private const val USER_ADVICE_CHANGE_BOUND_TRANSITION_DELAY = 400L

        /**
         * The args are stored under BUNDLE_ADVICE_USER_DATA, and checkBottomSheetFragmentArgs
         * reads them back under that same key.
         */
        fun newInstance(userAdviceBottomSheetArgs: UserAdviceBottomSheetArgs): UserAdviceBottomSheet =
            UserAdviceBottomSheet().apply {
                arguments = bundleOf(BUNDLE_ADVICE_USER_DATA to userAdviceBottomSheetArgs)
            }
    }

    private var _binding: UserAdviceBottomSheetContainerBinding? = null
    /**
     * Valid from onCreateView until onDestroy. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    /**
     * Null when the parent fragment does not implement the callback. In that case clicks still
     * dismiss or validate, but they notify no one.
     */
    private var userAdviceUiEventListener: UserAdviceUiEventCallBack? = null
    private var userAdviceBottomSheetArgs: UserAdviceBottomSheetArgs? = null
    /**
     * Set only when the arguments carry a state, which is why onViewCreated checks isInitialized
     * before binding.
     */
    private lateinit var userAdviceUiState: UserAdviceUiState
    private var userAdviceAdapter: UserAdviceChoiceAdapter? = null
    private var selectionTracker: SelectionTracker<String>? = null
    /**
     * Becomes true when the primary button is pressed with nothing selected. It goes back to false
     * on the next selection change or on a click made with a selection.
     */
    private var multiChoiceOnError: Boolean = false

    /**
     * Posted with a delay by announceErrorStateForAccessibility. It is removed in onDestroyView
     * and when a valid choice is submitted, so a stale focus event does not fire.
     */
    private val accessibilityFocusOnFirstElementInRecyclerView = Runnable {
        binding.userAdviceBottomSheetChoiceRv
            .getChildAt(0)
            ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * The parent fragment implements this. The sheet passes along the preferred user language and
     * the ids taken from the bound state.
     */
    interface UserAdviceUiEventCallBack {
        fun onCloseBtnClicked(
            userLanguage: String,
            userResponseId: String,
            scenarioId: String,
            isLastUserAdvice: Boolean,
        )

        fun onLinkClicked(link: String)

        fun onSecondaryBtnClicked(
            userLanguage: String,
            userResponseId: String,
            scenarioId: String,
        )

        fun onPrimaryBtnClicked(
            userLanguage: String,
            userResponseId: String,
            userSelectedChoiceId: String? = null,
            scenarioId: String,
            isActionLink: Boolean,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { selectionTracker?.onRestoreInstanceState(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null when the parent is missing or does not implement
        // the callback.
        userAdviceUiEventListener = parentFragment as? UserAdviceUiEventCallBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When there is no state, dismiss() is requested, but inflation still goes on and
        // onViewCreated skips binding.
        checkBottomSheetFragmentArgs()
        // Casts the fragment's dialog to BottomSheetDialog, so the dialog must already exist at
        // this point. DialogFragment creates it before onCreateView when it shows as a dialog.
        setupBottomSheetDialog()

        _binding = UserAdviceBottomSheetContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Applies the custom enter and exit animation style to the dialog window.
            window?.setWindowAnimations(R.style.UserAdvice_BottomSheet_Transition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds only when checkBottomSheetFragmentArgs found a state in the arguments.
        if (::userAdviceUiState.isInitialized) bindUiState(userAdviceUiState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending accessibility-focus runnable so it cannot run once the view hierarchy
        // is gone.
        binding.userAdviceBottomSheetChoiceRv.removeCallbacks(accessibilityFocusOnFirstElementInRecyclerView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the current choice selection under the tracker's id, USER_ADVICE_SELECTION_ID.
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The binding is released here rather than in onDestroyView, so the views stay referenced
        // until the fragment itself is destroyed.
        _binding = null
        super.onDestroy()
    }

    private fun checkBottomSheetFragmentArgs() {
        // API 33 and later use the typed getParcelable. Older versions read an untyped Parcelable
        // and use a safe cast, so a value of the wrong type becomes null.
        userAdviceBottomSheetArgs = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arguments?.getParcelable(
                BUNDLE_ADVICE_USER_DATA,
                UserAdviceBottomSheetArgs::class.java,
            )
            else -> arguments?.getParcelable<Parcelable>(BUNDLE_ADVICE_USER_DATA) as? UserAdviceBottomSheetArgs
        }

        userAdviceBottomSheetArgs.let {
            // Dismisses when the args are missing, have the wrong type, or hold a null state.
            // Otherwise it stores the state for onViewCreated.
            it?.userAdviceUiState?.also { uiState -> userAdviceUiState = uiState } ?: run { dismiss() }
        }
    }

    private fun setupBottomSheetDialog() {
        (dialog as BottomSheetDialog).behavior.run {
            // The sheet opens fully expanded, cancelling is turned off, and it cannot be dragged,
            // so it closes only through the close button or through code calling dismiss().
            state = BottomSheetBehavior.STATE_EXPANDED
            isCancelable = false
            isDraggable = false
        }
    }

    private fun bindUiState(userAdviceUiState: UserAdviceUiState) {
        // The data states are matched by type. Loading, error and empty are matched by equality as
        // single values.
        when (userAdviceUiState) {
            is UserAdviceMessageUiState -> bindAdviceMessageUi(userAdviceUiState)
            is UserAdviceInteractiveMessageUiState -> bindInteractiveMessageUi(userAdviceUiState)
            is UserAdviceMultiChoiceUiState -> bindMultiChoicesUi(userAdviceUiState)
            UserAdviceLoadingUiState -> bindUserAdviceLoadingUiState()
            UserAdviceErrorUiState -> bindUserAdviceErrorUiState()
            EmptyOrUnknownUserAdviceUiState -> dismiss()
        }
    }

    /**
     * Shows only the title, the description and the optional close button. Its close click is the
     * only one that reports isLastUserAdvice as true.
     */
    private fun bindAdviceMessageUi(uiState: UserAdviceMessageUiState) {
        removeProgressUiState()
        with(binding) {
            bindTitle(
                titleView = userAdviceBottomSheetTitle,
                title = uiState.title,
                titleAccessibility = uiState.titleAccessibility,
            )

            bindDescription(
                descriptionView = userAdviceBottomSheetDescription,
                description = uiState.description,
            )

            uiState.closeBtn?.let { closeBtnTextUi ->
                bindCloseBtn(
                    scenarioId = uiState.scenarioId,
                    closeBtn = userAdviceBottomSheetHeader.userAdviceBottomSheetBtnClose,
                    accessibilityText = closeBtnTextUi.accessibilityText,
                    closeBtnUserResponseId = closeBtnTextUi.userResponseId,
                    isLastUserAdvice = true,
                )
            }

            // Hides the choice, caption, error and button views that an earlier state may have
            // shown, because updateUiState rebinds into the same views.
            userAdviceBottomSheetCaption.isGone = true
            userAdviceBottomSheetChoiceRv.isGone = true
            userAdviceBottomSheetChoiceListErrorMsg.isGone = true
            userAdviceBottomSheetButtonPrimary.isGone = true
            userAdviceBottomSheetButtonSecondary.isGone = true
        }
    }

    /**
     * Shows the title, the description, the primary button, an optional secondary button and an
     * optional close button. The choice list, caption and error message are hidden.
     */
    private fun bindInteractiveMessageUi(uiState: UserAdviceInteractiveMessageUiState) {
        removeProgressUiState()
        with(binding) {
            bindTitle(
                titleView = userAdviceBottomSheetTitle,
                title = uiState.title,
                titleAccessibility = uiState.titleAccessibility,
            )

            bindDescription(
                descriptionView = userAdviceBottomSheetDescription,
                description = uiState.description,
            )

            bindPrimaryBtn(
                primaryBtn = userAdviceBottomSheetButtonPrimary,
                primaryBtnText = uiState.primaryBtn.text,
                accessibilityText = uiState.primaryBtn.accessibilityText,
            )

            handleOnPrimaryBtnClicked(
                scenarioId = uiState.scenarioId,
                primaryBtn = userAdviceBottomSheetButtonPrimary,
                primaryBtnUserResponseId = uiState.primaryBtn.userResponseId,
                actionLink = uiState.primaryBtn.isActionLink,
            )

            // When there is no secondary button, its view is hidden so a button from an earlier
            // state does not stay visible.
            uiState.secondaryBtn?.let { secondaryBtnUi ->
                bindSecondaryBtn(
                    scenarioId = uiState.scenarioId,
                    secondaryBtnText = secondaryBtnUi.text,
                    accessibilityText = secondaryBtnUi.accessibilityText,
                    secondaryBtn = userAdviceBottomSheetButtonSecondary,
                    primaryBtnUserResponseId = secondaryBtnUi.userResponseId,
                )
            } ?: run { userAdviceBottomSheetButtonSecondary.isGone = true }

            uiState.closeBtn?.let { closeBtnTextUi ->
                bindCloseBtn(
                    scenarioId = uiState.scenarioId,
                    closeBtn = userAdviceBottomSheetHeader.userAdviceBottomSheetBtnClose,
                    accessibilityText = closeBtnTextUi.accessibilityText,
                    closeBtnUserResponseId = closeBtnTextUi.userResponseId,
                )
            }

            userAdviceBottomSheetCaption.isGone = true
            userAdviceBottomSheetChoiceRv.isGone = true
            userAdviceBottomSheetChoiceListErrorMsg.isGone = true
        }
    }

    /**
     * Builds a new adapter and selection tracker on every bind. The primary click validates that a
     * choice is selected before it notifies the listener.
     */
    private fun bindMultiChoicesUi(uiState: UserAdviceMultiChoiceUiState) {
        removeProgressUiState()
        with(binding) {
            bindTitle(
                titleView = userAdviceBottomSheetTitle,
                title = uiState.title,
                titleAccessibility = uiState.titleAccessibility,
            )

            bindDescription(
                descriptionView = userAdviceBottomSheetDescription,
                description = uiState.description,
            )

            bindCaption(
                captionView = userAdviceBottomSheetCaption,
                caption = uiState.userAdviceChoice.caption,
            )

            // Replaces any earlier adapter and tracker, so a selection from a previous state does
            // not carry over.
            setupChoiceRecyclerView(
                userAdviceBottomSheetChoiceRv = userAdviceBottomSheetChoiceRv,
                userAdviceUiState = uiState,
            )

            setupChoiceRecyclerViewAccessibility(
                recyclerView = userAdviceBottomSheetChoiceRv,
                scrollableContainer = userAdviceScrollableContainer,
            )

            bindMultiChoiceError(
                errorTextView = userAdviceBottomSheetChoiceListErrorMsg,
                errorText = uiState.userAdviceChoice.error,
            )

            bindPrimaryBtn(
                primaryBtn = userAdviceBottomSheetButtonPrimary,
                primaryBtnText = uiState.primaryBtn.text,
                accessibilityText = uiState.primaryBtn.accessibilityText,
            )

            handleOnPrimaryBtnClicked(
                captionView = userAdviceBottomSheetCaption,
                actionLink = uiState.primaryBtn.isActionLink,
                scenarioId = uiState.scenarioId,
                inMultiChoiceAdvice = true,
                primaryBtn = userAdviceBottomSheetButtonPrimary,
                primaryBtnUserResponseId = uiState.primaryBtn.userResponseId,
            )

            uiState.closeBtn?.let { closeBtnTextUi ->
                bindCloseBtn(
                    scenarioId = uiState.scenarioId,
                    closeBtn = userAdviceBottomSheetHeader.userAdviceBottomSheetBtnClose,
                    accessibilityText = closeBtnTextUi.accessibilityText,
                    closeBtnUserResponseId = closeBtnTextUi.userResponseId,
                )
            }

            // Choice states never show a secondary button.
            userAdviceBottomSheetButtonSecondary.isGone = true
        }
    }

    /**
     * Alpha 0 hides the content but keeps its layout space, so the sheet height holds while the
     * progress view shows.
     */
    private fun bindUserAdviceLoadingUiState() {
        with(binding) {
            userAdviceScrollableContainer.alpha = 0f
            userAdviceProgressContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Announces the error as the pane title, replaces the content with the error container, and
     * orders accessibility traversal so the error is read before the close button.
     */
    private fun bindUserAdviceErrorUiState() {
        view?.also { userAdviceDialogView ->
            userAdviceDialogView.paneTitleForAccessibility(
                title = getString(R.string.user_advice_error_occurred_accessibility_title),
            )
        }
        removeProgressUiState()
        with(binding) {
            userAdviceScrollableContainer.isGone = true
            userAdviceError.visibility = View.VISIBLE
            // Takes the first direct TextView child of the error container. Null means no such
            // child exists, and then the container itself is used.
            val userAdviceErrorTxt = userAdviceError.children.firstOrNull { it is TextView }

            userAdviceErrorTxt
                ?.also {
                    it.contentDescription =
                        getString(R.string.user_advice_error_occurred_accessibility)

                    // The close button is traversed after the error text, so a screen reader
                    // reaches the error message first.
                    userAdviceBottomSheetHeader.userAdviceBottomSheetBtnClose.accessibilityTraversalAfter = it.id
                }
                ?: run {
                    userAdviceBottomSheetHeader.userAdviceBottomSheetBtnClose.accessibilityTraversalAfter =
                        userAdviceError.id
                }
        }
    }

    /**
     * Undoes both the loading state and the error state. Every data-state bind calls it first.
     */
    private fun removeProgressUiState() {
        with(binding) {
            userAdviceScrollableContainer.alpha = 1f
            userAdviceScrollableContainer.isVisible = true
            userAdviceError.isGone = true
            userAdviceProgressContainer.visibility = View.GONE
        }
    }

    private fun bindMultiChoiceError(
        errorTextView: MaterialTextView,
        errorText: String,
    ) {
        // The error text can contain markup. The content description wraps it in a localised
        // format string so it is announced as an error.
        val captionSpanned = errorText.toSpanned()
        errorTextView.text = captionSpanned
        errorTextView.contentDescription =
            errorTextView.context?.getString(R.string.user_advice_multi_choice_error, captionSpanned)
    }

    private fun bindTitle(
        titleView: TextView,
        title: String,
        titleAccessibility: String,
    ) {
        // Sends a focus event from the sheet's root view before the title changes.
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // An empty title hides the view, but a non-blank titleAccessibility is still used as the
        // pane title. A title made only of whitespace is not empty, so it is shown.
        if (title.isEmpty()) {
            titleView.isGone = true

            if (titleAccessibility.isNotBlank()) {
                view?.also {
                    it.paneTitleForAccessibility(
                        title = titleAccessibility.toSpanned().toString(),
                    )
                }
            }
        } else {
            titleView.isVisible = true
            titleView.text = title.toSpanned()
            // The spoken description joins the visible title with titleAccessibility through
            // appendIfNotNull.
            titleView.contentDescription = title.appendIfNotNull(titleAccessibility).toSpanned()

            view?.also {
                it.paneTitleForAccessibility(
                    title = titleAccessibility.toSpanned().toString(),
                )
            }
            // Moves accessibility focus to the new title, so it is read first after each state
            // change.
            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    /**
     * Every call in this class uses the default of false, so a link click here only notifies the
     * listener and never dismisses.
     */
    private fun bindDescription(
        descriptionView: TextView,
        description: List<String>,
        shouldDismissWhenLinkClicked: Boolean = false,
    ) {
        if (description.isNotEmpty()) {
            descriptionView.isVisible = true
            // Paragraphs are joined by arrayToSpan. The renamed tags go to
            // UserAdviceTagContentHandler, which reports a tapped link back through this lambda.
            val htmlStringParsed = HtmlCompat.fromHtml(
                description.arrayToSpan(),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                UserAdviceTagContentHandler { link ->
                    userAdviceUiEventListener?.onLinkClicked(link)
                    if (shouldDismissWhenLinkClicked) {
                        dismiss()
                    }
                },
            )

            // Removes the leading and trailing whitespace that paragraph conversion adds around
            // the text.
            descriptionView.text = htmlStringParsed.trim()
            // Without LinkMovementMethod, clickable spans in the description would not respond to
            // taps.
            descriptionView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            descriptionView.isGone = true
        }
    }

    private fun bindCaption(
        captionView: TextView,
        caption: String,
    ) {
        // A blank caption hides the view. Otherwise the caption's markup is used as both the text
        // and the spoken description.
        if (caption.isNotBlank()) {
            captionView.contentDescription = caption.toSpanned()
            captionView.isVisible = true
            captionView.text = caption.toSpanned()
        } else {
            captionView.isGone = true
        }
    }

    private fun bindCloseBtn(
        scenarioId: String,
        closeBtn: ImageButton,
        accessibilityText: String,
        closeBtnUserResponseId: String,
        isLastUserAdvice: Boolean = false,
    ) {
        // On click, the listener is notified first with the captured ids, then the sheet is
        // dismissed, and it is dismissed even when there is no listener.
        closeBtn.contentDescription = accessibilityText.toSpanned()
        closeBtn.setOnClickListener {
            userAdviceUiEventListener?.onCloseBtnClicked(
                userLanguage = getPreferredUserLang(),
                userResponseId = closeBtnUserResponseId,
                scenarioId = scenarioId,
                isLastUserAdvice = isLastUserAdvice,
            )
            dismiss()
        }
    }

    private fun bindPrimaryBtn(
        primaryBtn: MaterialButton,
        primaryBtnText: String,
        accessibilityText: String,
    ) {
        // Only sets the text and visibility. handleOnPrimaryBtnClicked attaches the click listener
        // separately, even when the button is hidden.
        if (primaryBtnText.isNotBlank()) {
            primaryBtn.isVisible = true
            primaryBtn.text = primaryBtnText.toSpanned()
            primaryBtn.contentDescription = primaryBtnText.appendIfNotNull(accessibilityText).toSpanned()
        } else {
            primaryBtn.isGone = true
        }
    }

    /**
     * In choice mode the click is a validation step first: with no selection it shows the error
     * and stops, and otherwise it forwards the selected key and clears the selection and the error
     * display.
     */
    private fun handleOnPrimaryBtnClicked(
        scenarioId: String,
        primaryBtn: MaterialButton,
        primaryBtnUserResponseId: String,
        inMultiChoiceAdvice: Boolean = false,
        captionView: TextView? = null,
        actionLink: Boolean = false,
    ) {
        primaryBtn.setOnClickListener {
            if (inMultiChoiceAdvice) {
                // For example, with nothing selected, selectedUserResponseId() returns null, so
                // the error flag becomes true.
                multiChoiceOnError = selectedUserResponseId().isNullOrBlank()
                // The adapter is told the error state so it can redraw its rows to match.
                userAdviceAdapter?.notifyUserChoiceSelectionStateChanged(multiChoiceOnError)
                if (multiChoiceOnError) {
                    with(binding) {
                        userAdviceBottomSheetChoiceListErrorMsg.isVisible = true
                        captionView?.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.dsd_error_5),
                        )
                    }
                    // Returns before the listener is called, so nothing is submitted without a
                    // choice.
                    announceErrorStateForAccessibility()
                    return@setOnClickListener
                } else {
                    // A valid submit cancels any focus runnable still pending from an earlier
                    // failed attempt.
                    binding.userAdviceBottomSheetChoiceRv.removeCallbacks(
                        accessibilityFocusOnFirstElementInRecyclerView,
                    )
                }
            }

            // The selected id is read before resetSelection clears it. Without a listener, the
            // selection and the error display are left as they are.
            userAdviceUiEventListener?.let { userAdviceUiEvent ->
                userAdviceUiEvent.onPrimaryBtnClicked(
                    userLanguage = getPreferredUserLang(),
                    userResponseId = primaryBtnUserResponseId,
                    userSelectedChoiceId = selectedUserResponseId(),
                    scenarioId = scenarioId,
                    isActionLink = actionLink,
                )
                resetSelection()
                resetUiErrorState()
            }
        }
    }

    /**
     * Sends accessibility focus to the first row right away, then again after 300 ms through the
     * shared runnable.
     */
    private fun announceErrorStateForAccessibility() {
        with(binding) {
            userAdviceBottomSheetChoiceRv
                .getChildAt(0)
                ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

            userAdviceBottomSheetChoiceRv
                .postDelayed(accessibilityFocusOnFirstElementInRecyclerView, USER_ADVICE_FOCUS_FIRST_RV_CHILD_DELAY)
        }
    }

    private fun resetSelection() {
        selectionTracker?.clearSelection()
    }

    /**
     * Returns the first key in the tracker's selection, or null when there is no tracker or
     * nothing is selected.
     */
    private fun selectedUserResponseId(): String? {
        return selectionTracker
            ?.selection
            ?.firstOrNull()
    }

    /**
     * The response id is passed as primaryBtnUserResponseId. Unlike the close button, a secondary
     * click does not dismiss the sheet.
     */
    private fun bindSecondaryBtn(
        scenarioId: String,
        secondaryBtn: MaterialButton,
        secondaryBtnText: String,
        accessibilityText: String,
        primaryBtnUserResponseId: String,
    ) {
        if (secondaryBtnText.isNotBlank()) {
            secondaryBtn.isVisible = true
            secondaryBtn.text = secondaryBtnText.toSpanned()
            secondaryBtn.contentDescription = secondaryBtnText.appendIfNotNull(accessibilityText).toSpanned()
            secondaryBtn.setOnClickListener {
                userAdviceUiEventListener?.onSecondaryBtnClicked(
                    userLanguage = getPreferredUserLang(),
                    userResponseId = primaryBtnUserResponseId,
                    scenarioId = scenarioId,
                )
            }
        } else {
            secondaryBtn.isGone = true
        }
    }

    /**
     * Wires a new adapter, layout manager and SelectionTracker to the list. Both the adapter and
     * the selection observer feed into the error state.
     */
    private fun setupChoiceRecyclerView(
        userAdviceBottomSheetChoiceRv: RecyclerView,
        userAdviceUiState: UserAdviceMultiChoiceUiState,
    ) {
        with(userAdviceBottomSheetChoiceRv) {
            isVisible = true
            contentDescription = userAdviceUiState.userAdviceChoice.accessibilityText.toSpanned()

            userAdviceAdapter =
                UserAdviceChoiceAdapter(userAdviceUiState.userAdviceChoice).apply {
                    setHasStableIds(true)
                }

            setHasFixedSize(true)
            // With no item animator, rows redrawn after a selection change update without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = userAdviceAdapter

            userAdviceAdapter?.also { userAdviceAdapter ->
                selectionTracker =
                    SelectionTracker
                        .Builder(
                            USER_ADVICE_SELECTION_ID,
                            this,
                            UserAdviceItemsKeyProvider(userAdviceAdapter),
                            UserAdviceDetailsLookup(this),
                            StorageStrategy.createStringStorage(),
                        ).withOnItemActivatedListener { itemView, _ ->
                            selectionTracker?.select(itemView.selectionKey ?: "")
                            // Activating a row selects its key, or the empty string when the row
                            // has none. Returning false reports the event as not consumed.
                            false
                        }
                        .withSelectionPredicate(UserAdviceSingleSelectionPredicates(userAdviceAdapter))
                        .build()

                // Any item state change, whether selecting or deselecting, clears an active
                // validation error, both in the adapter rows and in the caption and error message.
                selectionTracker?.addObserver(
                    object : SelectionTracker.SelectionObserver<String>() {
                        override fun onItemStateChanged(
                            key: String,
                            selected: Boolean,
                        ) {
                            super.onItemStateChanged(key, selected)
                            if (multiChoiceOnError) {
                                multiChoiceOnError = false
                                this@UserAdviceBottomSheet.userAdviceAdapter
                                    ?.notifyUserChoiceSelectionStateChanged(false)
                                resetUiErrorState()
                            }
                        }
                    },
                )
                // The adapter keeps a reference to the tracker so it can check the selection state
                // of its rows.
                userAdviceAdapter.selectionChecker = selectionTracker
            }
        }
    }

    /**
     * The accessibility delegate gets resetUiErrorState so it can clear the error display itself.
     */
    private fun setupChoiceRecyclerViewAccessibility(
        recyclerView: RecyclerView,
        scrollableContainer: NestedScrollView,
    ) {
        recyclerView.setAccessibilityDelegateCompat(
            UserAdviceRecyclerViewAccessibilityDelegate(
                recyclerView,
                scrollableContainer,
                ::resetUiErrorState,
            ),
        )
    }

    /**
     * Hides the choice-list error message and puts the caption back to its normal colour, undoing
     * what a failed primary click set.
     */
    internal fun resetUiErrorState() {
        with(binding) {
            userAdviceBottomSheetChoiceListErrorMsg.isGone = true
            userAdviceBottomSheetCaption.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.dsd_graphite_T),
            )
        }
    }

    /**
     * Must be called while the view exists, because it reads binding. It clears the selection,
     * announces a window change, animates the window bounds for 400 ms, scrolls back to the top,
     * and then rebinds the new state.
     */
    fun updateUiState(uiState: UserAdviceUiState) {
        selectionTracker?.clearSelection()
        dialog
            ?.window
            ?.decorView
            ?.also { rootView ->
                rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                (rootView as? ViewGroup)?.apply {
                    TransitionManager.beginDelayedTransition(
                        this,
                        ChangeBounds().apply {
                            duration = USER_ADVICE_CHANGE_BOUND_TRANSITION_DELAY
                            interpolator = AccelerateDecelerateInterpolator()
                            // Children of the content root are excluded, so only the outer bounds
                            // are animated, not each inner view.
                            excludeChildren(binding.root, true)
                        },
                    )
                }
            }

        binding.userAdviceScrollableContainer.smoothScrollTo(0, 0)

        bindUiState(uiState)
    }
}
