/*
 * Runs the chat conversation screen, binding a message list, an input box and send and close
 * buttons to a view model it shares with the host activity. onCreateView reads the analytics
 * object from the arguments, inflates the binding and registers observers for messages, chat
 * state, message-area closing and fatal alerts. onViewCreated then installs the list adapter, asks
 * for a refresh only on first creation, reads the two dialog providers and wires the buttons.
 * Quitting and fatal errors go through the injected dialogs and fall back to built-in Material
 * dialogs. The binding is valid only between onCreateView and onDestroyView.
 */
package com.gardebex.click2chat.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.AnalyticsDefault
import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.click2chat.data.Message
import com.gardebex.click2chat.data.MessageSender
import com.gardebex.click2chat.data.MessageSenderType
import com.gardebex.click2chat.data.MessageType
import com.gardebex.click2chat.databinding.FragmentClick2chatMessagingBinding
import com.gardebex.click2chat.ui.adapter.MessageAdapter
import com.gardebex.click2chat.ui.viewmodels.Click2ChatActivityViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date

class Click2ChatMessagingFragment : Fragment() {
    /**
     * Scoped to the activity, so the same instance survives view recreation and is shared with
     * anything else using that activity; the cast throws if first read before the fragment is
     * attached.
     */
    private val viewModel: Click2ChatActivityViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[Click2ChatActivityViewModel::class.java]
    }
    /**
     * These three stay null when the arguments lack them; null dialog providers make the built-in
     * dialogs appear instead.
     */
    private var analyticsDI: AnalyticsDefault? = null
    private var alertDialogDI: Click2Chat.DialogDI? = null
    private var fatalDialogDI: Click2Chat.DialogDI? = null

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // isBlank already covers the empty case, so the icon shows as enabled only when the
            // text has a non-whitespace character, e.g. "  " keeps it disabled.
            setSendIconStatus(!(editable.isBlank() || editable.isEmpty()))
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    private var _binding: FragmentClick2chatMessagingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Only the drawable and content description change; the button stays clickable, which is why
     * sendMessage repeats the blank check.
     */
    private fun setSendIconStatus(isEnabled: Boolean) = with(binding.root.context) {
        if (isEnabled) {
            binding.sendButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_send_message
                )
            )
            binding.sendButton.contentDescription =
                getString(R.string.click2chat_send_message_enable_description)
        } else {
            binding.sendButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_send_message_disabled
                )
            )
            binding.sendButton.contentDescription =
                getString(R.string.click2chat_send_message_disabled_description)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Evaluates to the analytics object when arguments exist, so the screen event below fires
        // only when a value was found under that key.
        val isAnalyticsDI = arguments?.let {
            // API 33 and later use the type-checked overload; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            analyticsDI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(Click2Chat.ANALYTICS, AnalyticsDefault::class.java)
            } else {
                it.getSerializable(Click2Chat.ANALYTICS) as? AnalyticsDefault
            }
            analyticsDI
        }
        if (isAnalyticsDI != null) {
            analyticsDI?.showClick2ChatMessagingScreen()
        }
        // Fires on every view creation, including recreation after a configuration change.
        analyticsDI?.showClick2ChatWindowBeforeAgent()
        _binding =
            FragmentClick2chatMessagingBinding.inflate(inflater, container, false)
        // Observers are bound to the view lifecycle, so they stop at onDestroyView and never reach
        // the nulled binding.
        viewModel.messageList.observe(viewLifecycleOwner) { updateMessageList() }
        // Only the StartedAgentJoined state updates the agent header; every other state is ignored
        // here.
        viewModel.currentChatState.observe(viewLifecycleOwner) { newState ->
            if (newState is Click2ChatActivityViewModel.ChatState.StartedAgentJoined) {
                showAgentStatus(newState.agentStatus)
            }
        }
        viewModel.closeMessageArea.observe(viewLifecycleOwner) {
            if (it) hideMessageArea()
        }
        viewModel.showFatalAlert.observe(viewLifecycleOwner) {
            if (it) showFatalDialog()
        }

         // The input box background switches between its focused and unfocused drawables as focus
         // moves.
         binding.messageInputText.setOnFocusChangeListener { _, hasFocus ->
             with(binding.root.context) {
                 binding.messageInputTextLayout.background = AppCompatResources.getDrawable(
                     this, if (hasFocus) R.drawable.send_message_background_focus
                     else R.drawable.send_message_background
                 )
             }
         }
         binding.messageInputText.addTextChangedListener(textWatcher)

        return binding.root
    }

    private fun hideMessageArea() {
         binding.sendMessageLayout.visibility = View.GONE
         binding.line.visibility = View.GONE
    }


    /**
     * ONLINE shows the agent's name with the available icon, SEARCHING a fixed unavailable text,
     * and LEFT the agent_left text formatted with the name.
     */
    private fun showAgentStatus(agentStatus: Click2ChatActivityViewModel.ChatState.AgentStatus) {
        when(agentStatus) {
            Click2ChatActivityViewModel.ChatState.AgentStatus.ONLINE -> setAgentInfo(
                viewModel.agentName,
                R.drawable.available_circle,
                R.string.click2chat_green_circle_description
            )
            Click2ChatActivityViewModel.ChatState.AgentStatus.SEARCHING -> setAgentInfo(
                getString(
                    R.string.agent_unavailable
                ), R.drawable.busy_circle, R.string.click2chat_yellow_circle_description
            )
            Click2ChatActivityViewModel.ChatState.AgentStatus.LEFT -> setAgentInfo(
                getString(R.string.agent_left, viewModel.agentName),
                R.drawable.offline_circle, R.string.click2chat_grey_circle_description
            )
            else -> {}
        }
    }

    private fun setAgentInfo(
        agentName: String?,
        icon: Int,
        contentDescription: Int
    ) = with(binding.root.context) {
        binding.availability.setImageDrawable(ContextCompat.getDrawable(this, icon))
        binding.availability.contentDescription = getString(contentDescription)
        binding.agentName.text = agentName
    }

    /**
     * The stored list value is used only as a null check; the adapter receives displayMessages,
     * and the scroll runs even when the check fails or no adapter is set yet.
     */
    private fun updateMessageList() {
        if (viewModel.messageList.value != null) {
            (binding.messageList.adapter as MessageAdapter?)?.updateMessageList(
                viewModel.displayMessages
            )
        }
        scrollToBottomOfMessageList()
    }

    private fun scrollToBottomOfMessageList() {
        // Targets the last item, e.g. five messages scroll to position 4; an empty list passes -1.
        binding.messageList.scrollToPosition(viewModel.displayMessages.size - 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()

        //getting historique at start
        if (savedInstanceState == null)
            // savedInstanceState is null only on first creation, so recreation after rotation does
            // not refresh again and relies on the view model's retained data.
            startMessageFetch()
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        alertDialogDI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ALERT_DIALOG, Click2Chat.DialogDI::class.java)
        } else {
            requireArguments().getSerializable(ALERT_DIALOG) as? Click2Chat.DialogDI
        }
        fatalDialogDI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(FATAL_DIALOG, Click2Chat.DialogDI::class.java)
        } else {
            requireArguments().getSerializable(FATAL_DIALOG) as? Click2Chat.DialogDI
        }
        binding.sendButton.setOnClickListener { sendMessage() }
        binding.closeButton.setOnClickListener { endConversation() }
    }

    /**
     * The built-in dialog is created when alertDialogDI is null or its showDialog yields null.
     * Both paths log a close event chosen by whether an agent name is set, then disconnect; the
     * negative button only cancels.
     */
    fun endConversation( ) {
        alertDialogDI?.showDialog(activity as AppCompatActivity, {
                if(viewModel.agentName.isNullOrEmpty()) analyticsDI?.showClick2ChatWindowCloseBeforeAgent()
                else analyticsDI?.showClick2ChatWindowCloseAgent()
                viewModel.disconnect()
            }) ?:
            MaterialAlertDialogBuilder(activity as AppCompatActivity)
                .setTitle(R.string.click2chat_default_quit_alert_title)
                .setMessage(R.string.click2chat_default_quit_alert_message)
                .setPositiveButton(R.string.click2chat_default_quit_alert_primary_button_text)
                { _, _ ->
                if(viewModel.agentName.isNullOrEmpty()) analyticsDI?.showClick2ChatWindowCloseBeforeAgent()
                else analyticsDI?.showClick2ChatWindowCloseAgent()
                viewModel.disconnect()
            }.setNegativeButton(
                R.string.click2chat_default_quit_alert_secondary_button_text
            ) { dialog, _ ->
                dialog.cancel()
            }.create().show()
    }

    /**
     * The first callback, like the built-in positive button, pops this fragment off the back
     * stack; the second, like the negative button, clears the chat data through the view model.
     */
    private fun showFatalDialog() {
        fatalDialogDI?.showDialog(activity as AppCompatActivity, {
                removeCurrentFragment()
            }, {
                viewModel.clearChatData()
            }) ?:
            MaterialAlertDialogBuilder(activity as AppCompatActivity)
                .setTitle(R.string.click2chat_default_fatal_alert_title)
                .setMessage(R.string.click2chat_default_fatal_alert_message)
                .setPositiveButton(
                    R.string.click2chat_default_restart_fatal_alert_primary_button_text
                ) { _, _ ->
                removeCurrentFragment()
            }.setNegativeButton(
                R.string.click2chat_default_quit_fatal_alert_secondary_button_text
            ) { _, _ ->
                viewModel.clearChatData()
            }.create().show()
    }

    /**
     * Pops the top entry of the activity's support back stack; popBackStack is asynchronous and
     * does nothing when the stack is empty.
     */
    private fun removeCurrentFragment()  {
        (activity as AppCompatActivity).supportFragmentManager.popBackStack()
    }

    private fun sendMessage() {
        val messageData = binding.messageInputText.text.toString()

        // The Message is built before the blank check, so it is simply discarded when the text is
        // blank.
        val sendMessageResponse = Message(
            MessageSender(
                "",
                -1,
                MessageSenderType.CLIENT
            ),
            -3,
            MessageType.MESSAGE,
            messageData,
            Date()
        )
        // Clearing the text after sending makes the watcher switch the icon back to disabled.
        if (!(messageData.isBlank() || messageData.isEmpty())) {
            viewModel.sendMessage(sendMessageResponse, false)
            binding.messageInputText.setText("")
        }
    }

    private fun startMessageFetch() {
        viewModel.refreshChat()
    }

    private fun setRecyclerView() {
        // The adapter gets the view model's sendMessage as its callback, so messages sent from
        // list items follow the same path as the send button.
        binding.messageList.adapter =
            MessageAdapter(viewModel.displayMessages, viewModel::sendMessage)
        binding.messageList.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is removed before the binding is nulled, because this line reads the binding
        // and would throw afterward.
        binding.messageInputText.removeTextChangedListener(textWatcher)
        _binding = null
    }

    companion object {
        val TAG: String = Click2ChatMessagingFragment::class.java.simpleName
        const val ANALYTICS = "ANALYTICS"
        const val ALERT_DIALOG = "ALERT_DIALOG"
        const val FATAL_DIALOG = "FATAL_DIALOG"
    }

}
