/*
 * Shows the chat home screen inside a host activity and switches its views as chat availability
 * and chat start-up change. newInstance packs two optional serializable dependencies into the
 * arguments, and onCreateView reads them back. onViewCreated wires the buttons and builds the
 * loading dialog. It then asks the activity-scoped view model for availability and observes both
 * its availability and initialization states. Every observer branch shows or hides the loading
 * dialog, the error banner, the form group and the available or unavailable panels. onDestroyView
 * dismisses the dialog and drops every view reference.
 */
package com.gardebex.click2chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.AnalyticsDefault
import com.gardebex.click2chat.data.ChatAvailability
import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.click2chat.data.InitializeChat
import com.gardebex.click2chat.databinding.FragmentClick2chatHomeBinding
import com.gardebex.click2chat.ui.viewmodels.Click2ChatActivityViewModel
import com.gardebex.click2chat.utils.extensions.gone
import com.gardebex.click2chat.utils.extensions.visible

class Click2ChatHomeFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentClick2chatHomeBinding? = null
    /**
     * Null when the arguments lack an AnalyticsDefault, and each call site uses a safe call, so
     * analytics events are then skipped.
     */
    internal var analyticsDI: AnalyticsDefault? = null
    private var loadingDialog: AlertDialog? = null
    /**
     * When present, the OPEN state fetches a secondary token before going on; when null, the form
     * is shown at once.
     */
    private var giaFetchSecondaryTokenDI: Click2Chat.GIAFetchSecondaryTokenDI? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the view model's state outlives this view and is shared
     * within that activity. The lazy cast needs the fragment to be attached on first access.
     */
    internal val viewModel: Click2ChatActivityViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[Click2ChatActivityViewModel::class.java]
    }

    /**
     * Cached child views of the binding, cleared in onDestroyView together with it.
     */
    private var chatAvailable: Click2ChatAvailableView? = null
    private var chatUnavailable: Click2ChatUnavailableView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClick2chatHomeBinding.inflate(inflater, container, false)
        chatAvailable = binding.chatAvailable
        chatUnavailable = binding.chatUnavailable

        giaFetchSecondaryTokenDI =
            arguments?.let {
                // API 33 and above use the typed getSerializable. Older versions use the untyped
                // call with a safe cast, which yields null for a value of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        Click2Chat.GIA_SECONDARY_TOKEN_FETCH,
                        Click2Chat.GIAFetchSecondaryTokenDI::class.java
                    )
                } else {
                    it.getSerializable(Click2Chat.GIA_SECONDARY_TOKEN_FETCH) as? Click2Chat.GIAFetchSecondaryTokenDI
                }
            }


        analyticsDI =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        Click2Chat.ANALYTICS,
                        AnalyticsDefault::class.java
                    )
                } else {
                    it.getSerializable(Click2Chat.ANALYTICS) as? AnalyticsDefault
                }
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chatAvailable?.startConversationButton?.setOnClickListener {
            requestChat()
        }
        binding.backButton.setOnClickListener {
            closeChat()
        }
        // The dialog must exist before any observer runs, because showLoading and hideLoading do
        // nothing while loadingDialog is null.
        setLoadingDialog()
        setFormTextView()

        viewModel.getChatAvailability()

        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            when (it.chatAvailabilityState) {
                // Both pre-result states keep the spinner up and the form hidden until a final
                // state arrives.
                ChatAvailability.ChatAvailabilityState.NOT_FETCHING, ChatAvailability.ChatAvailabilityState.FETCHING -> {
                    hideConnectionError()
                    showLoading()
                    gone(binding.infoFormGroup)
                }
                ChatAvailability.ChatAvailabilityState.OPEN -> {
                    hideConnectionError()
                    // On this path loading stays visible. The callback either asks the view model
                    // for names from the token or falls back to the generic error with an
                    // analytics error event.
                    if (giaFetchSecondaryTokenDI != null) {
                        giaFetchSecondaryTokenDI?.fetchSecondaryToken(requireActivity() as AppCompatActivity) { secondaryToken ->
                            if (secondaryToken != null) {
                                viewModel.getFirstNameLastName(secondaryToken)
                            } else {
                                showDefaultConnectionError()
                                analyticsDI?.showClick2ChatHomeScreenError("Jeton secondaire - 000 - Impossible d'avoir le jeton secondaire")
                            }
                        }
                    } else {
                        hideLoading()
                        visible(binding.infoFormGroup)
                        chatAvailable?.let { visible(it) }
                        chatUnavailable?.let { gone(it) }
                        analyticsDI?.showClick2ChatHomeScreen()
                        analyticsDI?.showClick2ChatWindowOpen()
                    }

                }
                ChatAvailability.ChatAvailabilityState.CLOSED -> {
                    hideConnectionError()
                    hideLoading()
                    visible(binding.infoFormGroup)
                    chatAvailable?.let { gone(it) }
                    chatUnavailable?.let { visible(it) }
                    chatUnavailable?.showOpeningHours()
                    analyticsDI?.showClick2ChatWindowClose()
                    analyticsDI?.showClick2ChatHomeScreen()
                    // The unavailable panel gets seven days of hours, formatted by the
                    // availability object from the three localized strings.
                    chatUnavailable?.setOpeningHours(
                        it.getNextSevenDaysOpeningHours(
                            getString(R.string.click2chat_availability_connecting_word),
                            getString(R.string.click2chat_closed_chat_hours),
                            getString(R.string.click2chat_open_chat_hours)
                        )
                    )
                }
                // A backend problem shows the generic error, and any other state is ignored.
                ChatAvailability.ChatAvailabilityState.BACKEND_PROBLEM -> {
                    showDefaultConnectionError()
                }
                else -> {}
            }
        }

        // SUCCESSFUL shows the available panel but hides its form. FAILED and any unlisted state
        // both show the generic error, and only FETCHING shows the spinner.
        viewModel.initializeChatState.observe(viewLifecycleOwner) {
            when (it) {
                InitializeChat.InitializeChatState.FETCHING -> {
                    showLoading()
                }
                InitializeChat.InitializeChatState.SUCCESSFUL -> {
                    hideLoading()
                    visible(binding.infoFormGroup)
                    chatAvailable?.let { visible(it) }
                    chatAvailable?.hideForm()
                    analyticsDI?.showClick2ChatWindowOpen()
                    analyticsDI?.showClick2ChatHomeScreen()
                }
                InitializeChat.InitializeChatState.FAILED -> {
                    showDefaultConnectionError()
                }
                else -> {
                    showDefaultConnectionError()
                }
            }
        }
    }

    /**
     * Hides the loading dialog, the available panel and the form group, but leaves the unavailable
     * panel untouched.
     */
    internal fun showDefaultConnectionError() {
        hideLoading()
        chatAvailable?.let { gone(it) }
        gone(binding.infoFormGroup)
        showConnectionError(R.string.click2chat_connection_error)
    }

    /**
     * Not cancelable, so back or an outside tap cannot dismiss it. The transparent window
     * background leaves only the loading layout visible.
     */
    private fun setLoadingDialog() {
        loadingDialog = AlertDialog.Builder(activity as AppCompatActivity)
            .setCancelable(false)
            .setView(R.layout.loading_dialog)
            .create()

        loadingDialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
    }

    fun showLoading() {
        loadingDialog?.apply {
            // getDimension already returns pixels, and COMPLEX_UNIT_PX returns the value
            // unchanged. For example, 96.0f pixels gives a size of 96, used for both width and
            // height.
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.click2chat_loading_dialog_size),
                resources.displayMetrics
            ).toInt()
            show()
            // The square size is set on the window after show().
            window?.setLayout(
                size,
                size
            )
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Sets the labels, accessibility descriptions and error texts of the two name fields; it does
     * nothing if the available panel or a layout is missing.
     */
    private fun setFormTextView() {
        chatAvailable?.firstnameLayout?.let { firstNameLayout ->
            firstNameLayout.setLabel(R.string.click2chat_firstname_label)
            firstNameLayout.setInputContentDesciption(getString(R.string.click2chat_personal_information_form_name))
            firstNameLayout.errorMessage = getString(R.string.click2chat_invalid_firstname)
        }
        chatAvailable?.lastnameLayout?.let { lastNameLayout ->
            lastNameLayout.setLabel(R.string.click2chat_lastname_label)
            lastNameLayout.setInputContentDesciption(getString(R.string.click2chat_personal_information_form_last_name))
            lastNameLayout.errorMessage = getString(R.string.click2chat_invalid_lastname)
        }
    }

    /**
     * Finishes the whole host activity rather than leaving just this fragment.
     */
    private fun closeChat() {
        activity?.finish()
    }

    fun hideConnectionError() {
        binding.textviewConnectionError.root.visibility = View.GONE
    }

    /**
     * Takes a string resource id, not text.
     */
    fun showConnectionError(errorMessage: Int) {
        binding.textviewConnectionError.root.visibility = View.VISIBLE
        binding.textviewConnectionError.errorMessage.text = resources.getText(errorMessage)
    }

    private fun cleanErrorForm() {
        chatAvailable?.firstnameLayout?.hideErrorMessage()
        chatAvailable?.lastnameLayout?.hideErrorMessage()
    }

    /**
     * When the view model already holds both names, the form is skipped and the chat is requested
     * directly. Otherwise both fields are checked, so every blank one shows its error at once. For
     * example, "Ana" with a blank last name flags only the last name and sends no request.
     */
    private fun requestChat() {
        if (viewModel.params.firstName.isEmpty() || viewModel.params.lastName.isEmpty()) {
            cleanErrorForm()

            // Missing layouts fall back to empty text, so they count as blank and block the
            // request.
            val firstname = chatAvailable?.firstnameLayout?.text ?: ""
            val lastname = chatAvailable?.lastnameLayout?.text ?: ""
            var isValid = true

            if (firstname.isNullOrBlank()) {
                chatAvailable?.firstnameLayout?.showErrorMessage()
                isValid = false
            }

            if (lastname.isNullOrBlank()) {
                chatAvailable?.lastnameLayout?.showErrorMessage()
                isValid = false
            }

            if (isValid) {
                viewModel.params.firstName = firstname
                viewModel.params.lastName = lastname
                viewModel.requestChat()
            }
        } else {
            viewModel.requestChat()
        }
    }

    /**
     * The dialog is dismissed so it does not stay attached to a window whose view is gone. The
     * references are nulled so the destroyed hierarchy is not retained.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
        _binding = null
        chatAvailable = null
        chatUnavailable = null
    }

    companion object {
        /**
         * Either dependency may be null; it is stored as null and read back as null in
         * onCreateView.
         */
        fun newInstance(
            analyticsDI: AnalyticsDefault?,
            giaFetchSecondaryTokenDI: Click2Chat.GIAFetchSecondaryTokenDI?
        ): Click2ChatHomeFragment {
            return Click2ChatHomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Click2Chat.ANALYTICS, analyticsDI)
                    putSerializable(Click2Chat.GIA_SECONDARY_TOKEN_FETCH, giaFetchSecondaryTokenDI)
                }
            }
        }
        /**
         * The class's simple name, computed once for the companion.
         */
        val TAG = Click2ChatHomeFragment::class.java.simpleName
    }
}
