/*
 * Runs a chat screen. startClick2Chat packs session info, credentials, language and optional
 * dialog, analytics and token hooks into Intent extras and starts Click2ChatMainActivity. The
 * activity reads each extra lazily on first use. onCreate shows the home fragment, builds the view
 * model and observes its chat state: Fetching shows loading, Started swaps in the messaging
 * fragment, FailedToStartChat shows an error, and Disconnected closes the screen. The launcher and
 * the activity must use the same extra keys, including the literal "ANALYTICS".
 */
package com.gardebex.click2chat.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.AnalyticsDefault
import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.click2chat.data.Click2ChatAPIService
import com.gardebex.click2chat.data.Click2ChatLanguage
import com.gardebex.click2chat.data.GenesysRepositoryImpl
import com.gardebex.click2chat.data.InitializeChatAPIService
import com.gardebex.click2chat.data.InitializeChatRepositoryImpl
import com.gardebex.click2chat.data.PreAvailabilityAPIService
import com.gardebex.click2chat.data.PreAvailabilityRepositoryImpl
import com.gardebex.click2chat.data.models.ClickToChatSessionInfo
import com.gardebex.click2chat.databinding.ActivityClick2chatMainBinding
import com.gardebex.click2chat.ui.viewmodels.Click2ChatActivityViewModel
import com.gardebex.click2chat.ui.viewmodels.Click2ChatActivityViewModelFactory
import com.gardebex.click2chat.ui.viewmodels.UserInfo
import com.gardebex.click2chat.utils.extensions.isCurrentDeviceATablet
import timber.log.Timber

/**
 * The main activity of the Click2Chat that will be the host screen for the chat
 */
internal class Click2ChatMainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setContentView, so nothing may read it earlier.
     */
    private lateinit var binding: ActivityClick2chatMainBinding

    /**
     * Android 13 (TIRAMISU) and later use the typed getSerializableExtra, and older versions use a
     * cast. The !! makes a missing or wrongly typed extra throw on first access, which happens in
     * onCreate when the view model reads envSoa.
     */
    private val chatSessionInfo: ClickToChatSessionInfo by lazy {
        (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(Click2Chat.CHAT_SESSION_INFO) as? ClickToChatSessionInfo

        } else intent.getSerializableExtra(
            Click2Chat.CHAT_SESSION_INFO,
            ClickToChatSessionInfo::class.java
        ))!!
    }

    // the viewModel that handles the logic of the UI
    private val viewModel: Click2ChatActivityViewModel by lazy {
        // A missing host, token or key becomes an empty string, and that value is passed to both
        // API service builders below.
        val accessCloudHost: String =
            (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(Click2Chat.ACCESD_CLOUD_HOST) as? String
            } else intent.getSerializableExtra(
                Click2Chat.ACCESD_CLOUD_HOST,
                String::class.java
            )) ?: ""

        val accessToken: String =
            (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(Click2Chat.SMD_TOKEN) as? String
            } else intent.getSerializableExtra(
                Click2Chat.SMD_TOKEN,
                String::class.java
            )) ?: ""

        val apiKey: String =
            (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(Click2Chat.API_KEY) as? String
            } else intent.getSerializableExtra(
                Click2Chat.API_KEY,
                String::class.java
            )) ?: ""

        // With no language extra, the chat uses FR.
        val language =
            (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(Click2Chat.LANGUAGE) as? Click2ChatLanguage
            } else intent.getSerializableExtra(
                Click2Chat.LANGUAGE,
                Click2ChatLanguage::class.java
            )) ?: Click2ChatLanguage.FR

        // The nickname comes from a string resource, not from the caller.
        val userInfo = UserInfo(
            nickname = getString(R.string.click2chat_user_nickname),
            language = language
        )

        // This repository gets only envSoa from the session info. The host, token and key go only
        // to the two repositories below.
        val genesysRepository = GenesysRepositoryImpl(
            Click2ChatAPIService.getChatApi(chatSessionInfo.envSoa),
            chatSessionInfo,
            analytics = analyticsDI
        )

        // The pre-availability and initialize-chat services receive the same four values, in the
        // same order.
        val preAvailabilityRepository = PreAvailabilityRepositoryImpl(
            api = PreAvailabilityAPIService.getPreAvailabilityApi(
                accessCloudHost,
                accessToken,
                apiKey,
                chatSessionInfo.envSoa
            ),
            chatSessionInfo, analyticsDI
        )

        val initChatRepository = InitializeChatRepositoryImpl(
            InitializeChatAPIService.getInitializeChatAPI(
                accessCloudHost,
                accessToken,
                apiKey,
                chatSessionInfo.envSoa
            ),
            analyticsDI
        )

        val viewModelFactory =
            Click2ChatActivityViewModelFactory(
                userInfo,
                genesysRepository,
                preAvailabilityRepository,
                initChatRepository
            )
        // The factory is called only when no instance is stored yet. On a recreated activity the
        // provider returns the stored view model, and the repositories built above are not used by
        // it.
        ViewModelProvider(
            this,
            viewModelFactory
        )[Click2ChatActivityViewModel::class.java]
    }

    // the alert dialog DI
    private val alertDialogDI: Click2Chat.DialogDI? by lazy {
        (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Null when the caller passed none. It is only forwarded to the messaging fragment's
            // arguments.
            intent.getSerializableExtra(Click2Chat.ALERT_DIALOG) as? Click2Chat.DialogDI
        } else intent.getSerializableExtra(
            Click2Chat.ALERT_DIALOG,
            Click2Chat.DialogDI::class.java
        ))
    }

    // the fatal error dialog DI
    private val fatalDialogDI: Click2Chat.DialogDI? by lazy {
        (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(Click2Chat.FATAL_DIALOG) as? Click2Chat.DialogDI
        } else intent.getSerializableExtra(
            Click2Chat.FATAL_DIALOG,
            Click2Chat.DialogDI::class.java
        ))
    }

    // the analytics DI
    private val analyticsDI: AnalyticsDefault? by lazy {
        (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The literal key must match the one used in startClick2Chat and in
            // showMessagingFragment.
            intent.getSerializableExtra("ANALYTICS") as? AnalyticsDefault
        } else intent.getSerializableExtra(
            "ANALYTICS",
            AnalyticsDefault::class.java
        ))
    }

    // the fetch GIA secondary token  DI
    private val giaFetchSecondaryTokenDI: Click2Chat.GIAFetchSecondaryTokenDI? by lazy {
        (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Forwarded only to the home fragment, not to the messaging fragment.
            intent.getSerializableExtra(Click2Chat.GIA_SECONDARY_TOKEN_FETCH) as? Click2Chat.GIAFetchSecondaryTokenDI
        } else intent.getSerializableExtra(
            Click2Chat.GIA_SECONDARY_TOKEN_FETCH,
            Click2Chat.GIAFetchSecondaryTokenDI::class.java
        ))
    }

    /**
     * Accessing viewModel in the observe call below is what first reads the session info and
     * credentials.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClick2chatMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tablets get an unspecified orientation. On other devices requestedOrientation is not
        // changed here.
        if (isCurrentDeviceATablet()) {
            enableScreenRotation()
        }
        // Adds the home fragment only into an empty container, so a fragment restored after
        // recreation is kept.
        showHomeFragment()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // LiveData sends the latest state to a new observer, so after recreation Started can
        // arrive again. showMessagingFragment guards against that repeat.
        viewModel.currentChatState.observe(this) {
            when (it) {
                is Click2ChatActivityViewModel.ChatState.Fetching -> {
                    showHomeFragmentLoading()
                }
                is Click2ChatActivityViewModel.ChatState.Started -> {
                    // The home fragment is cleaned up before it is removed. If it is already gone,
                    // these calls do nothing because getHomeFragment returns null.
                    hideHomeFragmentLoading()
                    hideFailedGenesysConnectionError()
                    Timber.d("==== the chat has started")
                    removeHomeFragment()
                    showMessagingFragment()
                }
                is Click2ChatActivityViewModel.ChatState.Disconnected -> {
                    // Closes the whole screen. The view model reports no further state after that.
                    finish()
                }
                is Click2ChatActivityViewModel.ChatState.FailedToStartChat -> {
                    hideHomeFragmentLoading()
                    // Hides loading first so the spinner and the error are not shown together.
                    showFailedGenesysConnectionError()
                }
                else -> {}
            }
        }
    }

    /**
     * enable screen rotation on the activity
     */
    private fun enableScreenRotation() {
        // UNSPECIFIED lets the system choose the orientation, so the tablet follows the device's
        // rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * While the messaging fragment is attached, back does not pop it. It asks the fragment to end
     * the conversation instead. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        val messagingFragment =
            supportFragmentManager.findFragmentByTag(Click2ChatMessagingFragment.TAG) as? Click2ChatMessagingFragment
        if (messagingFragment == null) {
            super.onBackPressed()
        } else {
            messagingFragment.endConversation()
        }
    }

    /************** home fragment operations ************/
    /**
     * display loading on the home fragment
     */
    private fun showHomeFragmentLoading() {
        getHomeFragment()?.showLoading()
    }

    /**
     * hide loading on the home fragment
     */
    private fun hideHomeFragmentLoading() {
        getHomeFragment()?.hideLoading()
    }

    /**
     * hide the Genesys connection error on the home fragment
     */
    private fun hideFailedGenesysConnectionError() {
        getHomeFragment()?.hideConnectionError()
    }

    /**
     * show the Genesys connection error on the home fragment
     */
    private fun showFailedGenesysConnectionError() {
        // Passes the resource id, and the fragment resolves the text itself.
        getHomeFragment()?.showConnectionError(R.string.click2chat_connection_error)
    }

    /**
     * method to show the home fragment
     */
    private fun showHomeFragment() {
        // A non-null current fragment means the container was restored, so nothing is added.
        if (getCurrentFragment() == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    Click2ChatHomeFragment.newInstance(
                        analyticsDI, giaFetchSecondaryTokenDI = giaFetchSecondaryTokenDI
                    ),
                    Click2ChatHomeFragment.TAG
                )
                .commit()
        }
    }

    /**
     * Returns null once the fragment is removed or was never added, which makes every
     * home-fragment helper a no-op.
     */
    private fun getHomeFragment(): Click2ChatHomeFragment? {
        return supportFragmentManager.findFragmentByTag(Click2ChatHomeFragment.TAG) as? Click2ChatHomeFragment
    }

    /**
     * method to remove the home fragment from the screen
     */
    private fun removeHomeFragment() {
        // The removal is committed asynchronously, so findFragmentById may still return the home
        // fragment right after this call.
        getHomeFragment()?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * method that will display the messaging fragment on the screen
     */
    private fun showMessagingFragment() {
        // Stops a repeated Started state from stacking a second messaging fragment.
        if (getCurrentFragment() is Click2ChatMessagingFragment) return
        // replace with addToBackStack records the transaction. A later back-stack pop would
        // restore the container as it was before.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content, Click2ChatMessagingFragment().apply {
                    // Arguments use the same keys as the activity's own extras. Null DI values are
                    // stored as null entries.
                    arguments = bundleOf(
                        Click2Chat.ALERT_DIALOG to alertDialogDI,
                        Click2Chat.FATAL_DIALOG to fatalDialogDI,
                        "ANALYTICS" to analyticsDI
                    )
                },
                Click2ChatMessagingFragment.TAG
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Returns whichever fragment currently occupies R.id.content, or null while it is empty.
     */
    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.content)
    }
}

/**
 * method to be used by Android to start the Click2Chat; it's the entry point for the user of
 * the library to specify the parameter of the chat
 */
fun FragmentActivity.startClick2Chat(
        alertDialogDI: Click2Chat.DialogDI? = null,
        fatalDialogDI: Click2Chat.DialogDI? = null,
        sessionInfo: ClickToChatSessionInfo,
        language: Click2ChatLanguage,
        accesDCloudHost: String,
        accessToken: String,
        apiKey: String,
        giaFetchSecondaryTokenDI: Click2Chat.GIAFetchSecondaryTokenDI?,
        analyticsDI: AnalyticsDefault?
) {
    // Every extra written here is read by a lazy property of the activity. sessionInfo is required
    // because the activity fails without it. The null DI defaults lead to null properties, and no
    // dialog hooks reach the messaging fragment.
    startActivity(
            Intent(this, Click2ChatMainActivity::class.java)
                    .putExtra(Click2Chat.CHAT_SESSION_INFO, sessionInfo)
                    .putExtra(Click2Chat.ALERT_DIALOG, alertDialogDI)
                    .putExtra(Click2Chat.FATAL_DIALOG, fatalDialogDI)
                    .putExtra(Click2Chat.LANGUAGE, language)
                    .putExtra(Click2Chat.ACCESD_CLOUD_HOST, accesDCloudHost)
                    .putExtra(Click2Chat.SMD_TOKEN, accessToken)
                    .putExtra(Click2Chat.API_KEY, apiKey)
                    .putExtra(Click2Chat.GIA_SECONDARY_TOKEN_FETCH, giaFetchSecondaryTokenDI)
                    .putExtra("ANALYTICS", analyticsDI)
    )
}
