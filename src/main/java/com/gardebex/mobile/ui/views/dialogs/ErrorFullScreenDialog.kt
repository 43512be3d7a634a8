/*
 * A full-screen error dialog whose title, message, icon and up to two button labels come from the
 * arguments bundle that newInstance builds. Button clicks and dismissal are reported to a
 * Listener, looked up first on the target fragment and then on the host activity. A click callback
 * that returns true dismisses the dialog and one that returns false keeps it open. With no
 * listener, every button click dismisses. The view binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.gardebex.mobile.ui.views.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentErrorFullscreenDialogBinding

class ErrorFullScreenDialog : FullScreenDialog() {

    /**
     * Every method has a default, so implementers override only what they need. The default click
     * handlers return true, which dismisses the dialog.
     */
    interface Listener {
        fun onDialogDismiss(tag: String?) {}

        fun onDialogPrimaryButtonClicked(dialog: Dialog, tag: String?): Boolean {
            return true
        }

        fun onDialogSecondaryButtonClicked(dialog: Dialog, tag: String?): Boolean {
            return true
        }
    }

    private var _binding: FragmentErrorFullscreenDialogBinding? = null
    /**
     * This throws if it is used outside the view lifecycle, for example after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The listener is looked up on each access rather than cached. If both the target fragment and
     * the activity implement Listener, the target fragment wins.
     */
    private val listener: Listener?
        get() = targetFragment as? Listener ?: activity as? Listener

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to views after its view is
        // destroyed.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentErrorFullscreenDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        binding.toolbar.title = arguments?.getCharSequence(ARG_TITLE)

        binding.errorMessage.text = arguments?.getCharSequence(ARG_MESSAGE)
        // getInt falls back to ICON_WARNING when the key is missing, and the elvis operator covers
        // a null arguments bundle.
        binding.errorIcon.setImageResource(arguments?.getInt(ARG_ICON, ICON_WARNING) ?: ICON_WARNING)

        // These method references take the Listener as their first parameter, which matches the
        // (Listener, Dialog, String?) -> Boolean type.
        setupButton(binding.primaryButton, ARG_PRIMARY_BUTTON_TEXT, Listener::onDialogPrimaryButtonClicked)
        setupButton(binding.secondaryButton, ARG_SECONDARY_BUTTON_TEXT, Listener::onDialogSecondaryButtonClicked)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_stop)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setupButton(button: Button, textArg: String, listenerCallback: (Listener, Dialog, String?) -> Boolean) {
        val buttonText = arguments?.getCharSequence(textArg)

        button.text = buttonText
        // A null label hides the button. newInstance stores null for any label that is left out,
        // so that button stays hidden.
        button.isVisible = buttonText != null

        button.setOnClickListener {
            // The click is ignored while there is no dialog.
            dialog?.let { dialog ->
                val listener = listener
                if (listener == null) {
                    dismiss()
                } else if (listenerCallback.invoke(listener, dialog, tag)) {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener, if any, is told with this fragment's tag before the base class handles the
        // dismissal.
        listener?.onDialogDismiss(tag)
        super.onDismiss(dialog)
    }

    companion object {

        @LayoutRes
        private val LAYOUT = R.layout.fragment_error_fullscreen_dialog

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_PRIMARY_BUTTON_TEXT = "ARG_PRIMARY_BUTTON_TEXT"
        private const val ARG_SECONDARY_BUTTON_TEXT = "ARG_SECONDARY_BUTTON_TEXT"
        private const val ARG_ICON = "ARG_ICON"

        @JvmField @DrawableRes val ICON_WARNING = R.drawable.ic_attention_out
        @JvmField @DrawableRes val ICON_ERROR = R.drawable.ic_erreur_out
        /**
         * This is the same drawable as ICON_WARNING.
         */
        @JvmField @DrawableRes val ICON_DEFAULT = R.drawable.ic_attention_out

        /**
         * Title and message are required. Each button label defaults to null, which hides that
         * button, and the icon defaults to ICON_WARNING.
         */
        fun newInstance(
            title: CharSequence,
            message: CharSequence,
            primaryButtonText: CharSequence? = null,
            secondaryButtonText: CharSequence? = null,
            @DrawableRes icon: Int = ICON_WARNING
        ): ErrorFullScreenDialog {
            val fragment = ErrorFullScreenDialog()
            val args = Bundle()
            args.putCharSequence(ARG_TITLE, title)
            args.putCharSequence(ARG_MESSAGE, message)
            args.putCharSequence(ARG_PRIMARY_BUTTON_TEXT, primaryButtonText)
            args.putCharSequence(ARG_SECONDARY_BUTTON_TEXT, secondaryButtonText)
            args.putInt(ARG_ICON, icon)
            fragment.arguments = args
            return fragment
        }
    }
}
