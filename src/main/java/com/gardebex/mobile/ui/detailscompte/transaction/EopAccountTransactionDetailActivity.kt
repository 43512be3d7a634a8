/*
 * Shows one transaction screen inside a single container, picking the fragment from the intent
 * extras that one of the two launch helpers sets. The first helper passes a transaction and its
 * detail type, and onCreate shows the generic or Interac detail fragment for it. The second passes
 * a string key and the simple name of a fragment class, and the pre-authorization list opens only
 * when that name matches. From the list, a fragment result with a partial Uri opens the full
 * address in a browser and closes this screen. Every fragment change goes through showFragment, so
 * the toolbar title always follows the content.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.detailscompte.model.TransactionDetailInfo
import com.gardebex.mobile.data.remote.detailscompte.model.TypeDetailEopTransaction
import com.gardebex.mobile.databinding.ActivityEopAccountInteracTransactionDetailBinding
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.transaction.detail.EopAccountTransactionDetailFragment
import com.gardebex.mobile.ui.detailscompte.transaction.preauthtransaction.EopAccountPreAuthTransactionListFragment
import com.gardebex.mobile.ui.detailscompte.utils.EopActionHandler
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Keys shared by the launch helpers and onCreate, which also spells the first two out as matching
 * literals.
 */
private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"
private const val EXTRA_TRANSACTION_TYPE = "EXTRA_TRANSACTION_TYPE"
private const val EXTRA_CLE_CHIFFREE = "EXTRA_CLE_CHIFFREE"
private const val EXTRA_CLASS_SIMPLE_NAME = "EXTRA_CLASS_SIMPLE_NAME"

/**
 * The transaction is read back as a Serializable extra, so a Serializable type is required here.
 */
fun Activity.startTransactionDetailActivity(transaction: TransactionDetailInfo, type: TypeDetailEopTransaction) {
    val intent = Intent(this, EopAccountTransactionDetailActivity::class.java)
    intent.putExtra(EXTRA_TRANSACTION, transaction)
    intent.putExtra(EXTRA_TRANSACTION_TYPE, type)
    startActivity(intent)
}

/**
 * Only the class's simple name is sent, so onCreate matches it by string and not by type.
 */
fun <T> Activity.startTransactionDetailActivity(cleChiffree: String, fragmentClass: Class<T>) {
    val intent = Intent(this, EopAccountTransactionDetailActivity::class.java)
    intent.putExtra(EXTRA_CLE_CHIFFREE, cleChiffree)
    intent.putExtra(EXTRA_CLASS_SIMPLE_NAME, fragmentClass.simpleName)
    startActivity(intent)
}

class EopAccountTransactionDetailActivity : SMDBaseActivity(), KoinComponent {

    private lateinit var binding: ActivityEopAccountInteracTransactionDetailBinding
    /**
     * Injected lazily, so it is first resolved when the pre-auth result handler opens the browser.
     */
    private val eopActionHandler: EopActionHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEopAccountInteracTransactionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.eopInteracTransactionDetailToolbar)

        // Android 13 and later uses the typed lookup, and older versions cast. A missing extra or
        // one of another type gives null either way.
        val transactionInfo: TransactionDetailInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                    "EXTRA_TRANSACTION",
                    TransactionDetailInfo::class.java
            )

        } else {
            intent.getSerializableExtra("EXTRA_TRANSACTION") as? TransactionDetailInfo
        }

        val transactionType: TypeDetailEopTransaction?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            transactionType = intent.getSerializableExtra("EXTRA_TRANSACTION_TYPE", TypeDetailEopTransaction::class.java)
        } else {
            @Suppress("DEPRECATION")
            transactionType = intent.getSerializableExtra("EXTRA_TRANSACTION_TYPE") as? TypeDetailEopTransaction
        }

        // Missing extras become empty strings, so the pre-auth check below only has to test for
        // emptiness.
        val cleChiffree = intent.getStringExtra(EXTRA_CLE_CHIFFREE) ?: ""
        val classSimpleName = intent.getStringExtra(EXTRA_CLASS_SIMPLE_NAME) ?: ""

        val types = arrayOf(TypeDetailEopTransaction.GENERIC, TypeDetailEopTransaction.RECEPTION_VIREMENT_INTERACT)
        // A null or unlisted type is not in the array, so control falls to the pre-auth branch.
        if (types.contains(transactionType)) {
            // When a valid type arrives without a transaction, no fragment is shown and the
            // container stays empty.
            transactionInfo?.also {
                if (transactionType == TypeDetailEopTransaction.GENERIC) {
                    showFragment(
                            EopAccountTransactionDetailFragment.newInstance(it),
                            EopAccountTransactionDetailFragment.TAG,
                            R.string.interac_detail_transaction_toolbar_title
                    )
                } else {
                    showFragment(
                            EopAccountInteracTransactionDetailFragment.newInstance(it),
                            EopAccountInteracTransactionDetailFragment.TAG,
                            R.string.interac_detail_transaction_toolbar_title
                    )
                }
            }
        } else if (cleChiffree.isNotEmpty() && classSimpleName == "EopAccountPreAuthTransactionListFragment") {
            showPreAuthTransactionFragment(cleChiffree)
        }
    }

    private fun showPreAuthTransactionFragment(cleChiffree: String) {
        // The null tag means this list is added without a tag.
        showFragment(
                EopAccountPreAuthTransactionListFragment.newInstance(cleChiffree),
                null,
                R.string.eop_pre_auth_list
        )

        // The listener is tied to this activity's lifecycle, so results only arrive while it is at
        // least started.
        supportFragmentManager.setFragmentResultListener("PREAUTH_REQUEST_KEY", this) { _, bundle ->
            val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ARGUMENT_PARTIAL_URL", Uri::class.java)
            } else {
                bundle.getParcelable<Parcelable>("ARGUMENT_PARTIAL_URL") as? Uri
            }

            uri?.let {
                // The host and the Uri text are joined with a single slash. For example, host H
                // and Uri "p/q" give "H/p/q".
                val url = AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST + "/" + it.toString()
                eopActionHandler.openTransactionBrowser(this@EopAccountTransactionDetailActivity, Uri.parse(url))
                // The screen finishes only when a Uri was present, so an empty result leaves the
                // list showing.
                finish()
            }
        }
    }

    private fun showFragment(
            baseFragment: SMDBaseDataBindingFragment<*>,
            tag: String?,
            toolbarTitleRes: Int? = null
    ) {
        // The false argument is passed straight to the extension and sets no toolbar state.
        replaceFragmentWithAnimations(
                baseFragment,
                binding.fragmentInteracTransactionContainer.id,
                tag,
                false
        )
        updateToolbar(toolbarTitleRes)
    }

    private fun updateToolbar(titleRes: Int?) {
        supportActionBar?.also {
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            it.setDisplayHomeAsUpEnabled(true)
            // A null resource id gives an empty title rather than keeping the previous one.
            it.title = titleRes
                    ?.let { title -> getString(title) }
                    .orEmpty()
        }
    }

}
