/*
 * Runs the Rdc deposit flow as a series of fragments, each swapped into android.R.id.content, and
 * acts as the listener for every one of them. On first creation it picks the starting screen from
 * the stored acceptance of the terms of use: the input screen if V2 was accepted, the terms screen
 * if only V1 was, and the carousel otherwise. From there the path goes carousel, terms, input,
 * validation (kept on the back stack), then a confirmation or error screen. mDepotTermine is set
 * when a deposit ends and survives state saves. Once it is set, Back closes the activity instead
 * of popping the back stack. Dialog button callbacks are routed by dialog tag.
 */
package com.gardebex.mobile.ui.rdc

import android.os.Bundle
import android.view.View

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcRessources
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.fondations.ui.Dialoger
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.rdc.carrousel.RdcCarrouselFragment
import com.gardebex.mobile.ui.rdc.conditionutilisation.RdcConditionUtilisationFragment
import com.gardebex.mobile.ui.rdc.confirmation.RdcConfirmationErrorFragment
import com.gardebex.mobile.ui.rdc.confirmation.RdcConfirmationFragment
import com.gardebex.mobile.ui.rdc.confirmation.RdcConfirmationFragmentListener
import com.gardebex.mobile.ui.rdc.confirmation.RdcConfirmationMessage
import com.gardebex.mobile.ui.rdc.formulaire.RdcInputFragment
import com.gardebex.mobile.ui.rdc.validation.RdcValidateFragment

import timber.log.Timber

class RdcActivity : SMDBaseActivity(), RdcInputFragment.Listener,
                                       RdcValidateFragment.RDCValidationFragmentListener,
                                       RdcConditionUtilisationFragment.Listener,
                                       RdcCarrouselFragment.Listener,
                                       Dialoger.Listener,
                                       RdcConfirmationFragmentListener {

    /**
     * Stays false until terminerDepot runs, and is saved and restored under KEY_DEPOT_FINISHED so
     * a recreated activity keeps the behaviour of onBackPressed.
     */
    private var mDepotTermine: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LAYOUT)
        // After recreation the fragment manager restores the current fragment by itself, so adding
        // a start screen here again would stack a second one.
        if (savedInstanceState == null) {
            // An enter animation of 0 makes the first screen appear without sliding in. The three
            // other arguments animate exit, pop enter and pop exit.
            val fragmentTransaction = supportFragmentManager.beginTransaction().setCustomAnimations(0,
                    R.anim.trans_centre_vers_gauche,
                    R.anim.trans_gauche_vers_centre,
                    R.anim.trans_centre_vers_droite)
            val instance: RdcInputFragment
            // si le v2 de CU est accepté alors on ouvre l'écran d'input
            if (PrefsManager.Rdc.isConditionsUtilisationsAccepteesV2(this)) {
                Timber.d("RdcInputFragment")
                instance = RdcInputFragment.getInstance()
                fragmentTransaction.replace(android.R.id.content, instance, RdcInputFragment.TAG)
            // sinon, si le v1 de CU est accepté alors on ouvre l'écran de conditions d'utilisation
            } else if (PrefsManager.Rdc.isConditionsUtilisationsAcceptees(this)) {
                Timber.d("RdcIConditionUtilisationFragment")
                fragmentTransaction.replace(android.R.id.content, RdcConditionUtilisationFragment.newInstance(), RdcConditionUtilisationFragment.TAG)
            } else {
                // sinon, on ouvre le carrousel
                Timber.d("RdcCarrouselFragment")
                fragmentTransaction.replace(android.R.id.content, RdcCarrouselFragment.newInstance(), RdcCarrouselFragment.TAG)
            }
            fragmentTransaction.commit()
        }

        // The action bar can be absent, so the up arrow and title are set only when it exists.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = resources.getString(R.string.rdc_titre)
        }

    }

    override fun onDialogPositiveClick(tag: String) {
        // Dialogs are told apart by tag string, and a tag not listed here leaves the screen
        // unchanged.
        when (tag) {
            "ErrorUnauthorized" -> {
                // Navigate to Accueil when receiving unauthorized
                Navigate.toAccueil(this)
                finish()
            }

            "OELErreurCritique" -> {
                // Navigate to Sommaire when critical error happens on OEL
                Navigate.toSommaire(this)
                finish()
            }

            "OELErreurServeur" -> {
                // Navigate to Sommaire when server error happens on OEL
                val f = supportFragmentManager.findFragmentById(android.R.id.content)
                // The server error leaves the flow only when the input fragment is the resumed
                // fragment in the content container and the profile response has no deposit limit.
                // Otherwise the user stays on the current screen.
                if (f != null && f is RdcInputFragment && f.isResumed && RdcRessources.profilResponse.limiteDepot == null) {
                    Navigate.toSommaire(this)
                    finish()
                }
            }
        }
    }

    /*----------ECRAN ACTIVER CLICKED----------*/
    override fun onClickActiver(v: View) {
        // No back stack entry is added, so Back from the terms screen closes the activity rather
        // than returning to the carousel.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.trans_droite_vers_centre, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite).replace(android.R.id.content, RdcConditionUtilisationFragment.newInstance(), RdcConditionUtilisationFragment.TAG).commit()
    }

    /*----------RdcConditionUtilisationFragment.Listener----------*/
    override fun onClickAccepteConditions(v: View) {
        // Records V2 acceptance, which the onCreate check reads on later launches, before the
        // terms screen is replaced by input.
        PrefsManager.Rdc.setConditionsUtilisationsAccepteesV2(true)
        PrefsManager.Rdc.save(this)
        val instance = RdcInputFragment.getInstance()
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.trans_droite_vers_centre, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite).replace(android.R.id.content, instance, RdcInputFragment.TAG).commit()
    }

    /*----------ECRAN CONDITIONS UTILISATIONS CLICKED/RdcConditionUtilisationFragmentListener----------*/
    override fun onClickRefuseConditions(v: View) {
        finish()
    }

    /*---------- RdcInputFragment Listener ----------*/
    override fun navigateToValidationScreen() {
        // Only this step joins the back stack, so popping it, either through Back or through the
        // modify button, brings the input fragment back.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.trans_droite_vers_centre, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite).replace(android.R.id.content, RdcValidateFragment.newInstance(), RdcValidateFragment.TAG).addToBackStack(null).commit()
    }

    /*---------- Validation Fragment Listener ----------*/
    override fun onValidationModifierButtonClicked(v: View) {
        supportFragmentManager.popBackStack()
    }

    override fun terminerDepot(confirmationMessage: RdcConfirmationMessage) {
        // Set before either result screen is shown, so Back finishes the activity whether the
        // deposit succeeded or failed.
        mDepotTermine = true

        when (confirmationMessage.type) {
            RdcConfirmationMessage.RdcConfirmationType.CONFIRMATION -> {
                // The deposit-completed value is handed to TNRLogic only after its SDK reports
                // initialisation, and only for a confirmation, not an error.
                if (TNRLogic.sdkHasBeenInitialized) {
                    TNRLogic.setMobileDepositCompletedValueInSdk()
                }
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.trans_droite_vers_centre, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite).replace(android.R.id.content, RdcConfirmationFragment.newInstance(confirmationMessage.message)).commit()
            }
            RdcConfirmationMessage.RdcConfirmationType.ERROR -> supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.trans_droite_vers_centre, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite).replace(android.R.id.content, RdcConfirmationErrorFragment.newInstance(confirmationMessage.message)).commit()
        }
        if (supportActionBar != null) {
            // Result screens drop the up arrow, because returning to the earlier steps is no
            // longer offered.
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
    }

    /*---------- Confirmation Fragment Listener ----------*/
    override fun rdcConfirmationRetourClicked() {
        finish()
    }

    override fun finishConfirmation() {
        finish()
    }

    override fun makeOtherDeposit() {
        Timber.d("Make other deposit")
        // Only enter and exit animations are given and nothing is added to the back stack.
        // mDepotTermine stays true, so Back from this new input screen finishes the activity.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite).replace(android.R.id.content, RdcInputFragment.getInstance(), RdcInputFragment.TAG).commit()
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mDepotTermine = savedInstanceState.getBoolean(KEY_DEPOT_FINISHED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written before super so it is part of the bundle the framework saves.
        outState.putBoolean(KEY_DEPOT_FINISHED, mDepotTermine)
        super.onSaveInstanceState(outState)
    }


    override fun onBackPressed() {
        // After a deposit the validation transaction from navigateToValidationScreen is still on
        // the back stack. The default Back would reverse it instead of leaving the result screen.
        if (mDepotTermine) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private val LAYOUT = R.layout.layout_content
        /**
         * The bundle key under which mDepotTermine is saved and restored.
         */
        private const val KEY_DEPOT_FINISHED = "key_depot_finished"
    }
}
