/*
 * Hosts the favourites-management screen inside the content container. A caller builds the launch
 * Intent with newIntent, which stores a DetentionSommaire and an optional
 * InsuranceProductsInfoForAlert as serializable extras. onCreate then reads these extras back to
 * create GestionFavorisFragment. The fragment is added only on first creation, and if the sommaire
 * extra is absent or has another type, no fragment is added at all.
 */
package com.gardebex.mobile.ui.favoris

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire

class GestionFavorisActivity : SMDBaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_content)

        setTitle(R.string.favoris_gestion_titre_ecran)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it here again would stack a second copy.
        if (savedInstanceState == null) {
            showGestionFavorisFragment()
        }
    }

    private fun showGestionFavorisFragment() {
        // On API 33 and later the typed getSerializableExtra overload is used; older versions use
        // the untyped call with a safe cast, so a value of another type gives null instead of a
        // crash.
        val sommaire: DetentionSommaire? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SOMMAIRE,
                DetentionSommaire::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_SOMMAIRE)
                    as? DetentionSommaire
        }
        sommaire?.let {
            val fragment = GestionFavorisFragment.newInstance(
                sommaire = it,
                insuranceProductsInfoForAlert = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The alert info is optional; a null value here is passed unchanged to the
                    // fragment.
                    intent.getSerializableExtra(EXTRA_INSURANCE_PRODUCTS_INFO_FOR_ALERT,
                        InsuranceProductsInfoForAlert::class.java)
                } else {
                    intent.getSerializableExtra(EXTRA_INSURANCE_PRODUCTS_INFO_FOR_ALERT)
                            as? InsuranceProductsInfoForAlert
                }
            )
            supportFragmentManager
                .beginTransaction()
                .add(R.id.content, fragment, TAG_GESTION_FAVORIS_FRAGMENT)
                .commit()
        }
    }

    companion object {

        private const val EXTRA_INSURANCE_PRODUCTS_INFO_FOR_ALERT = "EXTRA_INSURANCE_PRODUCTS_INFO_FOR_ALERT"

        val TAG = GestionFavorisActivity::class.java.simpleName
        const val REQUEST_CODE = 441

        private const val EXTRA_SOMMAIRE = "EXTRA_SOMMAIRE"
        private const val TAG_GESTION_FAVORIS_FRAGMENT = "GESTION_FAVORIS_FRAGMENT"

        private val LAYOUT = R.layout.layout_content

        fun newIntent(context: Context,
                    sommaire: DetentionSommaire,
                    insuranceProductsInfoForAlert: InsuranceProductsInfoForAlert?) =
            Intent(context, GestionFavorisActivity::class.java)
                .apply {
                    putExtra(EXTRA_SOMMAIRE, sommaire)
                    putExtra(EXTRA_INSURANCE_PRODUCTS_INFO_FOR_ALERT, insuranceProductsInfoForAlert)
                }
    }
}
