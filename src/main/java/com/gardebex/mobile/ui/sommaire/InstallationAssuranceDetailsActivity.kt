package com.gardebex.mobile.ui.sommaire

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.dragon.InsuranceProductInfo
import com.gardebex.mobile.data.util.ApplicationInstallationReceiver
import com.gardebex.mobile.domain.dragon.Dragon
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import com.gardebex.mobile.ui.sommaire.myhome.MyHomeAlertDetailsView
import com.gardebex.mobile.ui.sommaire.myhome.MyHomeRadarDetailsView

/**
 * Activité de gestion de la page de détails de l'installation d'une application d'assurance depuis SMD (MA ou RA).
 */
class InstallationAssuranceDetailsActivity : SMDBaseActivity(), AssuranceDetailsFragment.Listener {

    //region Companion object
    companion object {
        /**
         * Keys shared by newIntent and onCreate; both must use the same constant for each value.
         */
        private const val TYPEDETAILS_EXTRA = "TYPEDETAILS_EXTRA"
        private const val CAR_ELIGIBILITY_EXTRA = "CAR_ELIGIBILITY_EXTRA"
        private const val HOME_ELIGIBILITY_EXTRA = "HOME_ELIGIBILITY_EXTRA"
        private const val NUMEROINDIVIDU_EXTRA = "NUMEROINDIVIDU_EXTRA"
        private const val SIGNATURE_EXTRA = "SIGNATURE_EXTRA"
        private const val INSURANCE_INFO_EXTRA = "INSURANCE_INFO_EXTRA"
        private val LAYOUT = R.layout.layout_content
        val TAG: String = InstallationAssuranceDetailsActivity::class.java.name

        /**
         * Renvoi l'intent lançant cette activité
         *
         * @param context Le contexte
         * @param typeDetails L'information de l'assurance pour laquelle on veut une page de détails et de fonctionalités.
         * @param carEligibility L'éligibilité courante de l'assuré pour la nouvelle application assurance automobile (MA). Null si non applicable (pas un compte Gardebex ou produit absent).
         * @param homeEligibility L'éligibilité courante de l'assuré pour la nouvelle application assurance habitation (RA). Null si non applicable (pas un compte Gardebex ou produit absent).
         * @return l'intent lançant cette activité
         */
        fun newIntent(
            context: Context,
            typeDetails: TypeDetails,
            carEligibility: TypeEligibiliteAssurance?,
            homeEligibility: TypeEligibiliteAssurance?,
            numeroIndvidu: String?,
            signature: String?,
            insuranceInfo: InsuranceProductInfo
        ): Intent {
            // The enum and the eligibility values travel as Serializable extras. Enum values
            // serialize by name, so renaming an entry breaks reading an older intent.
            val intent = Intent(context, InstallationAssuranceDetailsActivity::class.java)
            intent.putExtra(TYPEDETAILS_EXTRA, typeDetails)
            intent.putExtra(CAR_ELIGIBILITY_EXTRA, carEligibility)
            intent.putExtra(HOME_ELIGIBILITY_EXTRA, homeEligibility)
            intent.putExtra(NUMEROINDIVIDU_EXTRA, numeroIndvidu)
            intent.putExtra(SIGNATURE_EXTRA, signature)
            intent.putExtra(INSURANCE_INFO_EXTRA, insuranceInfo)
            return intent
        }
    }
    //endregion

    //region Enum
    /**
     * Énumération des cas d'utilisations/d'affichage de l'activité
     *
     * @param titleTextRes La chaine de caractère à afficher dans la barre d'action (header)
     * @param appAlreadyInstalledLabelResource L'étiquette du bouton d'action si l'application est déjà installée
     * @param appNotAlreadyInstalledLabelResource L'étiquette du bouton d'action si application pas encore intallée
     * @param basculeImgRes La ressource de l'image de fond de la bascule
     * @param analyticsScreenName Le nom de l'écran pour les analytics
     * @param viewCreator Le créateur de la vue de cet affichage
     */
    enum class TypeDetails(
        @StringRes val titleTextRes: Int,
        @StringRes val appAlreadyInstalledLabelResource: Int,
        @StringRes val appNotAlreadyInstalledLabelResource: Int,
        @DrawableRes val basculeImgRes: Int,
        val analyticsScreenName: String,
        val viewCreator: (Context) -> View
    ) {
        /**
         * viewCreator is a lambda that builds a new view for each call, so no view instance is
         * held by the enum constant.
         */
        ALERTE(
            R.string.dgag_alert_title,
            R.string.dgag_adherer_button_label,
            R.string.dgag_download_button_label,
            R.drawable.bg_download_alerte,
            "Mon toit - Alerte",
            { context -> MyHomeAlertDetailsView(context) }),
        RADAR(
            R.string.dgag_radar_title,
            R.string.dgag_adherer_radar_button_label,
            R.string.dgag_details_radar_download_button_label,
            R.drawable.bg_download_radar,
            "Mon toit - Radar",
            { context -> MyHomeRadarDetailsView(context) })
    }
    //endregion

    //region OnCreate, OnDestroy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        // After recreation the FragmentManager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            if (intent != null && intent.extras != null) {
                // The type and the insurance info are required. A missing or wrongly typed extra
                // throws on the `!!` and the activity fails to start. Eligibilities, individual
                // number and signature may be null.
                val typeDetails: TypeDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed getSerializable overload exists only from API 33 (TIRAMISU); older
                    // levels use the deprecated untyped call with a safe cast.
                    intent.extras!!.getSerializable(TYPEDETAILS_EXTRA, TypeDetails::class.java)!!
                } else {
                    @Suppress("DEPRECATION") (intent.extras!!.getSerializable(TYPEDETAILS_EXTRA) as? TypeDetails)!!
                }
                val carEligibility: TypeEligibiliteAssurance? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.extras!!.getSerializable(CAR_ELIGIBILITY_EXTRA, TypeEligibiliteAssurance::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.extras!!.getSerializable(CAR_ELIGIBILITY_EXTRA) as? TypeEligibiliteAssurance
                    }
                val homeEligibility: TypeEligibiliteAssurance? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.extras!!.getSerializable(HOME_ELIGIBILITY_EXTRA, TypeEligibiliteAssurance::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.extras!!.getSerializable(HOME_ELIGIBILITY_EXTRA) as? TypeEligibiliteAssurance
                    }
                val insuranceNumber = intent.extras!!.getString(NUMEROINDIVIDU_EXTRA)
                val signature = intent.extras!!.getString(SIGNATURE_EXTRA)
                val insuranceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.extras?.getSerializable(INSURANCE_INFO_EXTRA, InsuranceProductInfo::class.java)!!
                } else {
                    @Suppress("DEPRECATION")
                    (intent.extras?.getSerializable(INSURANCE_INFO_EXTRA) as? InsuranceProductInfo)!!
                }
                showInstallFragment(
                    typeDetails,
                    carEligibility,
                    homeEligibility,
                    insuranceNumber,
                    signature,
                    insuranceInfo
                )
            }
        }
    }

    /**
     * Pairs with the registration in onInsuranceProductClicked, so the receiver does not outlive
     * this activity.
     */
    override fun onDestroy() {
        ApplicationInstallationReceiver.unregisterInstallationReceiver(this)
        super.onDestroy()
    }

    private fun showInstallFragment(
        typeDetails: TypeDetails,
        carEligibility: TypeEligibiliteAssurance?,
        homeEligibility: TypeEligibiliteAssurance?,
        numeroIndvidu: String?,
        signature: String?,
        insuranceInfo: InsuranceProductInfo

    ) {
        val fragment = AssuranceDetailsFragment.newInstance(
            typeDetails, carEligibility, homeEligibility, numeroIndvidu, signature, insuranceInfo
        )
        supportFragmentManager.beginTransaction()
            .add(R.id.content, fragment, AssuranceDetailsFragment.TAG)
            .commit()
    }
    //endregion

    //region Interface AssuranceDetailsFragment.Listener
    override fun onCloseClicked() {
        // Calls the base back handling directly, so the close button behaves like the system back
        // action.
        super.onBackPressed()
    }

    override fun onInsuranceProductClicked(insuranceInfo: InsuranceProductInfo, autoToken: String) {

        // packageName and targetFeature are string resource ids. With no package name, nothing is
        // registered and no deep link is opened.
        insuranceInfo.packageName?.let { packageName ->
            val autoPackageName = getString(packageName)
            // Registered before the deep link, so an install started by the link can be detected
            // while this activity lives.
            ApplicationInstallationReceiver.registerInstallationReceiver(
                this,
                autoPackageName
            )

            Dragon.handleDeepLink(
                this,
                autoPackageName,
                getString(insuranceInfo.targetFeature),
                autoToken,
                insuranceInfo.clientId.orEmpty()
            )
        }
    }

    //endregion
}
