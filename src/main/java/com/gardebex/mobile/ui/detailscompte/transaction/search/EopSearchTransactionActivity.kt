/*
 * Hosts the transaction search flow in one container. On first creation it shows the search
 * fragment and sets the toolbar title. On recreation it only resets the toolbar, because the
 * fragment manager restores the fragments itself. A fragment result listener turns each submitted
 * search into a result fragment. That fragment is built from the keyword, the auth token from the
 * launching intent and an optional suggestion, and is added over the search fragment.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.databinding.ActivityEopAccountSearchBinding
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.util.extensions.addFragmentWithAnimations
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

class EopSearchTransactionActivity : SMDBaseActivity() {

    private lateinit var binding: ActivityEopAccountSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEopAccountSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.eopSearchTransactionsDetailToolbar)

        // A saved state means the fragments already exist, so adding a new search fragment would
        // duplicate it.
        if (savedInstanceState == null) {
            showFragment(
                EopSearchTransactionsFragment(),
                EopSearchTransactionsFragment.TAG,
                R.string.eop_search_title,
            )
        } else {
            updateToolbar(R.string.eop_search_title)
        }

        showSearchTransactionsResult()
    }

    private fun showFragment(
        fragment: SMDBaseDataBindingFragment<*>,
        tag: String?,
        @StringRes toolbarTitleRes: Int? = null
    ) {
        // Replaced without a back stack entry, so back leaves the activity rather than returning
        // to an empty container.
        replaceFragmentWithAnimations(
            fragment = fragment,
            frameId = binding.fragmentSearchTransactionsContainer.id,
            tag = tag,
            addToBackStack = false,
        )
        updateToolbar(toolbarTitleRes)
    }

    private fun updateToolbar(@StringRes titleRes: Int?) {
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            it.setDisplayHomeAsUpEnabled(true)
            val title = titleRes?.let { res -> getString(res) }.orEmpty()
            it.title = title
        }
    }

    private fun showSearchTransactionsResult() {
        // Registered with this activity as lifecycle owner on every onCreate, so the listener is
        // set up again after recreation.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_EOP_SEARCH",
            this,
        ) { _, bundle ->
            val sharedTransactionToken = bundle.getString("ARGUMENT_EOP_SEARCH_KEYWORD").orEmpty()
            // The auth token comes from the launching intent, and becomes an empty string when the
            // extra is missing.
            val authToken = intent.getStringExtra(EXTRA_EOP_AUTH_TOKEN).orEmpty()
            // From API 33 the typed getSerializable is used; older versions fall back to the
            // untyped call and a safe cast, which yields null on a type mismatch.
            val suggestedTransaction =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "ARGUMENT_EOP_SEARCH_SUGGESTED_TRANSACTION",
                        EopSuggestedTransaction::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("ARGUMENT_EOP_SEARCH_SUGGESTED_TRANSACTION") as? EopSuggestedTransaction
                }
            // A missing suggestion is replaced by one with empty text, so the result fragment
            // always receives a non-null value.
            val fragment = EopSearchTransactionResultFragment.newInstance(
                sharedTransactionToken,
                authToken,
                suggestedTransaction ?: EopSuggestedTransaction("")
            )

            // Added rather than replaced, so the search fragment stays underneath the result
            // fragment.
            addFragmentWithAnimations(
                fragment = fragment,
                frameId = binding.fragmentSearchTransactionsContainer.id,
                tag = EopSearchTransactionResultFragment.TAG,
            )
        }
    }

    companion object {
        const val EXTRA_EOP_AUTH_TOKEN = "EXTRA_EOP_AUTH_TOKEN"
    }
}

/**
 * Starts the search activity and passes the auth token under the extra that the result listener
 * reads back.
 */
fun Activity.startSearchTransactionsActivity(authToken: String) {
    val intent = Intent(this, EopSearchTransactionActivity::class.java).apply {
        putExtra(EopSearchTransactionActivity.EXTRA_EOP_AUTH_TOKEN, authToken)
    }
    startActivity(intent)
}
