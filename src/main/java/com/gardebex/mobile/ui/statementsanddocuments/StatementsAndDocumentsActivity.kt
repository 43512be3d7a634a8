/*
 * Hosts the statements and documents screens, swapping a hub fragment and a subscription web page
 * in one container and setting the toolbar to match. The hub fragment calls
 * goToManageSubscriptionFragment, and the toolbar close item or the back button return to the hub.
 * currentFragment records which of the two screens is shown and drives back handling. Neither
 * currentFragment nor the toolbar state is saved, so onCreate rebuilds them after recreation: it
 * keeps a restored subscription fragment and only resets its toolbar.
 */
package com.gardebex.mobile.ui.statementsanddocuments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gardebex.dsd.topnavbar.DsdSmallToolbar
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ActivityStatementsAndDocumentsBinding
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.util.extensions.replaceFragment

/**
 * [StatementsAndDocumentsActivity] acts as a container for the full statements and documents experience.
 * From this class, we manage the navigation between its different fragments.
 */
class StatementsAndDocumentsActivity : SMDBaseActivity() {

    companion object {
        /**
         * Container view id that both fragments are placed in, and that onCreate inspects after
         * recreation.
         */
        val ACTIVITY_CONTENT = R.id.statement_and_documents_main_view
        fun newIntent(context: Context) = Intent(context, StatementsAndDocumentsActivity::class.java)
    }

    val viewModel: StatementsAndDocumentsViewModel by viewModels()
    private lateinit var binding: ActivityStatementsAndDocumentsBinding
    /**
     * TAG of the shown fragment, empty until goToHubFragment or showManageSubscriptionToolbar
     * first sets it; only onBackPressed reads it.
     */
    private var currentFragment = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatementsAndDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initializes the toolbar for the screen
        binding.statementAndDocumentsHubToolbar.run {
            toolbarTitle = getString(R.string.statement_and_documents_hub_manage_subscription_page_title)
            // The listener returns true for every item, so a click is treated as handled even for
            // ids not matched below.
            setOnRightMenuClicked {
                when (it.itemId) {
                    R.id.menu_close -> {
                        // The close item belongs to the subscription toolbar menu, so closing
                        // returns to the hub rather than leaving the activity.
                        goToHubFragment()
                    }
                    R.id.menu_aide_contact -> {
                        HelpContactLogic.showHelpBottomSheet(
                            item = it,
                            contactUsId = R.id.menu_aide_contact,
                            ctx = this@StatementsAndDocumentsActivity,
                            supportFragmentManager = supportFragmentManager,
                            screenName = "Sommaire - Mon Gardebex - Releves et Documents"
                        )
                    }
                }
                true
            }
            // The left icon is the back arrow, which is set only while the hub is shown, so it
            // leaves the activity.
            setOnLeftIconClicked { finish() }
        }

        // Setup the first page to display for the Hub
        if (savedInstanceState == null ||
            supportFragmentManager.findFragmentById(ACTIVITY_CONTENT) !is StatementsAndDocumentsManageSubscriptionFragment
        ) {
            // This branch runs on a fresh start, or when the restored container holds anything
            // other than the subscription fragment, such as the hub.
            goToHubFragment()
        } else {
            // The restored subscription fragment is left in place, and only the toolbar and
            // currentFragment are rebuilt.
            showManageSubscriptionToolbar()
        }
    }

    // region Navigation methods
    private fun goToHubFragment() {
        currentFragment = StatementsAndDocumentsHubFragment.TAG
        setCloseIconVisibility(false)
        setBackIconVisibility(true)

        with (binding.statementAndDocumentsHubToolbar) {
            toolbarTitle = getString(R.string.statement_and_documents_hub_manage_subscription_page_title)
            this.menu.clear()
            menuRes = R.menu.menu_acquisition
        }

        replaceFragment(
            StatementsAndDocumentsHubFragment.newInstance(),
            ACTIVITY_CONTENT,
            StatementsAndDocumentsHubFragment.TAG
        )
    }

    /**
     * Called by the hub fragment. The toolbar and currentFragment are switched before the
     * container content is replaced.
     */
    fun goToManageSubscriptionFragment() {
        showManageSubscriptionToolbar()

        replaceFragment(
            StatementsAndDocumentsManageSubscriptionFragment.newInstance(),
            ACTIVITY_CONTENT,
            StatementsAndDocumentsManageSubscriptionFragment.TAG
        )
    }

    /**
     * Kept separate from goToManageSubscriptionFragment so that onCreate can restore the toolbar
     * without replacing the restored fragment.
     */
    private fun showManageSubscriptionToolbar() {
        currentFragment = StatementsAndDocumentsManageSubscriptionFragment.TAG
        setCloseIconVisibility(true)
        setBackIconVisibility(false)

        with (binding.statementAndDocumentsHubToolbar) {
            toolbarTitle = getString(R.string.statement_and_documents_hub_manage_subscription_title)
            this.menu.clear()
            menuRes = R.menu.menu_close
        }
    }

    private fun setCloseIconVisibility(isVisible: Boolean) {
        // If the current menu has no close item, findItem returns null and nothing changes.
        binding.statementAndDocumentsHubToolbar.menu.findItem(R.id.menu_close)?.setVisible(isVisible)
    }

    private fun setBackIconVisibility(isVisible: Boolean) {
        // Setting null removes the left navigation icon.
        binding.statementAndDocumentsHubToolbar.leftNavigation =
            if (isVisible) DsdSmallToolbar.DsdLeftNavEnum.BACK else null
    }
    // endregion

    // region Inherited methods
    override fun onBackPressed() {
        // From the hub, back closes the activity, and from the subscription page it returns to the
        // hub. With any other value, including the initial empty one, nothing happens because
        // super is not called.
        if (currentFragment == StatementsAndDocumentsHubFragment.TAG) {
            finish()
        }
        else if (currentFragment == StatementsAndDocumentsManageSubscriptionFragment.TAG) {
            goToHubFragment()
        }
    }
    // endregion
}
