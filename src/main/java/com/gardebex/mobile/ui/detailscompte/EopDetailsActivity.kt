/*
 * Reads optional extras from the launching intent, chooses which screen of the detail navigation
 * graph to start on from the requested EopSecondaryView, and passes the matching extras to that
 * screen as its start arguments. Each extra is read with the class-checked getter on API 33
 * (TIRAMISU) and later, and with the deprecated getter plus a safe cast below that, so a missing
 * extra gives null. A missing screen value, or ERROR, opens the error screen with the error title
 * and a white toolbar. Back navigation first pops the navigation stack and finishes the activity
 * only when nothing is left to pop.
 */
package com.gardebex.mobile.ui.detailscompte

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem

import androidx.core.os.bundleOf

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.DetentionCompte
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus
import com.gardebex.mobile.databinding.ActivityEopDetailsBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.detailscompte.utils.EopSommaireAnalytic
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.navController

class EopDetailsActivity : SMDBaseActivity() {
    private lateinit var binding: ActivityEopDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEopDetailsBinding.inflate(layoutInflater)
        // Below API 33 the untyped getter is followed by a safe cast, so a stored value of another
        // type becomes null instead of throwing.
        val accountHolding =
            intent.extras?.let { extra ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extra.getParcelable(
                        BUNDLE_EOP_ACCOUNT_HOLDING,
                        DetentionCompte::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extra.getParcelable<Parcelable>(BUNDLE_EOP_ACCOUNT_HOLDING) as? DetentionCompte
                }
            }

        // The card summary, currency code and destination are stored as Serializable, so they use
        // getSerializable with the same version split.
        val cardSummary =
            intent.extras?.let { extra ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extra.getSerializable(BUNDLE_EOP_CARD_SUMMARY, EopCardSummary::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extra.getSerializable(BUNDLE_EOP_CARD_SUMMARY) as? EopCardSummary
                }
            }

        val fundsOnHold =
            intent.extras?.let { extra ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extra.getParcelable(
                        BUNDLE_EOP_FUNDS_ON_HOLD,
                        FondsRetenus::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extra.getParcelable<Parcelable>(BUNDLE_EOP_FUNDS_ON_HOLD) as? FondsRetenus
                }
            }

        val codeDevise =
            intent.extras?.let { extra ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extra.getSerializable(BUNDLE_CODE_DEVISE, CodeDevise::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extra.getSerializable(BUNDLE_CODE_DEVISE) as? CodeDevise
                }
            }

        // This is null when the intent has no extras or lacks the key, and that case reaches the
        // else branch.
        val destination =
            intent.extras?.let { extra ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extra.getSerializable(
                        BUNDLE_SCREEN_TO_DISPLAY,
                        EopSecondaryView::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extra.getSerializable(BUNDLE_SCREEN_TO_DISPLAY) as? EopSecondaryView
                }
            }
        // These defaults (empty title, transparent background) stay in place for the three content
        // screens; only the error branch replaces both.
        var title = ""
        var bg: ColorDrawable = ColorDrawable(Color.TRANSPARENT)

        val navHostFragment = supportFragmentManager.navController(R.id.eop_detail_nav_host)
        val navGraph = navHostFragment.navInflater.inflate(R.navigation.eop_detail_navigation)

        // The start destination is set on the inflated graph before the graph is handed to the
        // controller, because assigning a graph navigates straight to its start destination.
        when (destination) {
            EopSecondaryView.FUNDS_ON_HOLD -> {
                // The accessible or standard funds-on-hold screen is chosen once, at creation,
                // from the current resources.
                val isAccessibilityNavigationEnabled = AccessibilityUtil.showAccessibleLayout(resources)
                if (isAccessibilityNavigationEnabled) {
                    navGraph.setStartDestination(R.id.fundsOnHoldAccessibilityFragment)
                } else {
                    navGraph.setStartDestination(R.id.fundsOnHoldFragment)
                }

                // The bundle becomes the start destination's arguments; an extra that was null is
                // still put under its key with a null value.
                navHostFragment.setGraph(
                    navGraph,
                    bundleOf(
                        BUNDLE_EOP_FUNDS_ON_HOLD to fundsOnHold,
                        BUNDLE_CODE_DEVISE to codeDevise,
                    ),
                )
            }

            EopSecondaryView.DIRECT_DEPOSIT -> {
                title = ""
                navGraph.setStartDestination(R.id.directDepositFragment)
                navHostFragment.setGraph(
                    navGraph,
                    bundleOf(
                        BUNDLE_EOP_ACCOUNT_HOLDING to accountHolding,
                        BUNDLE_EOP_CARD_SUMMARY to cardSummary,
                    ),
                )
            }

            EopSecondaryView.ALL_STATEMENT -> {
                title = ""
                navGraph.setStartDestination(R.id.allStatementFragment)
                navHostFragment.setGraph(
                    navGraph,
                    bundleOf(BUNDLE_EOP_CARD_SUMMARY to cardSummary),
                )
            }

            else -> {
                // The error screen gets the graph with no arguments.
                title = this.getString(R.string.eop_error_title)
                bg = ColorDrawable(Color.WHITE)
                navGraph.setStartDestination(R.id.redirectionErrorFragment)
                navHostFragment.graph = navGraph
            }
        }

        // The toolbar is configured after the when block so it picks up the title and background
        // chosen there.
        setSupportActionBar(binding.eopDetailToolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setTitle(title)
            setBackgroundDrawable(bg)
        }
        setContentView(binding.root)
    }

    /**
     * Returning true displays the inflated menu; the contact item is wired only when the menu is
     * non-null.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MENU, menu)
        menu?.also { setToolbar(it) }
        return true
    }

    private fun setToolbar(menu: Menu) {
        HelpContactLogic.setBottomSheetList(this, menu, R.id.menu_contact)
        val navMenuItem = menu.findItem(R.id.menu_contact)
        // Returning true consumes the click, so onOptionsItemSelected is not called for this item.
        navMenuItem.setOnMenuItemClickListener { menuItem: MenuItem ->
            HelpContactLogic.showHelpBottomSheet(menuItem, R.id.menu_contact, this, supportFragmentManager, EopSommaireAnalytic.eopDetailsScreenName)
            true
        }
    }

    /**
     * navigateUp returns false at the start destination; for example, opened on
     * directDepositFragment with nothing pushed above it, back closes the activity.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.navController(R.id.eop_detail_nav_host)
        if (!navHostFragment.navigateUp()) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This opens the assistance URL, then the item still goes to the superclass, whose result
        // is returned.
        if (item.itemId == R.id.eop_menu_contact) {
            Navigate.toFureteurInformationnel(this, Uri.parse(getString(R.string.url_assistance_nous_joindre)))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lets hosted screens replace the toolbar title after onCreate has set it.
     */
    internal fun setActionBarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    /**
     * Only the first three values have their own branch in onCreate; ERROR falls into the else
     * branch.
     */
    enum class EopSecondaryView {
        FUNDS_ON_HOLD,
        DIRECT_DEPOSIT,
        ALL_STATEMENT,
        ERROR,
        ;
    }

    /**
     * The bundle keys name both the intent extras read in onCreate and the start-destination
     * arguments, so the hosted screens read the same names.
     */
    companion object {
        const val BUNDLE_SCREEN_TO_DISPLAY = "SCREEN_TO_DISPLAY"
        const val BUNDLE_EOP_ACCOUNT_HOLDING = "accountHolding"
        const val BUNDLE_EOP_FUNDS_ON_HOLD = "fondsOnHold"
        const val BUNDLE_CODE_DEVISE = "codeDevise"
        const val BUNDLE_EOP_CARD_SUMMARY = "cardSummary"
        const val BUNDLE_EOP_STATEMENT_YEAR = "statementYear"
        const val BUNDLE_EOP_STATEMENT_LIST = "statementList"
        private val MENU: Int = R.menu.menu_card_details
        const val PDF_EXTENSION = ".pdf"
        const val ZIP_EXTENSION = ".zip"
        const val PDF_MIME = "application/pdf"
        const val ZIP_MIME = "application/zip"
    }
}
