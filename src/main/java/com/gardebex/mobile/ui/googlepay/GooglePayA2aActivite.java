/*
 * Receives a card activation request from the wallet app, checks the caller and its data, and then
 * drives a flow of fragments from verification to confirmation or error before returning a result
 * Intent. onCreate compares the calling package with a configured name, builds the incoming data
 * from EXTRA_TEXT and collects problems: a wrong caller, an unknown origin or no network. Any
 * problem shows the error fragment; otherwise it navigates to authentication. onResume adds the
 * verification fragment once the combined session is valid, or cancels if the user came back from
 * authentication without one. Fragments call back through OnGooglePayActionListener, and
 * finishWithCode builds the response extras, clears the session and finishes.
 */
package com.gardebex.mobile.ui.googlepay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.NetworkErrorEvent;
import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosSortant;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.data.model.oel.Probleme;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.GooglePayCodesErreurEnum;
import com.gardebex.mobile.data.util.crypto.Hex;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.ui.SMDBaseActivity;
import com.gardebex.mobile.ui.googlepay.confirmation.ConfirmationFragment;
import com.gardebex.mobile.ui.googlepay.erreur.ErreurFragment;
import com.gardebex.mobile.ui.googlepay.verification.VerificationFragment;
import com.gardebex.mobile.ui.launcher.LauncherActivity;
import com.gardebex.mobile.ui.util.application.DeviceUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Activity qui recoit l'appel d'android pay. C'est le point d'entree du processus d'activation de google pay pour la
 * carte Gardebex.
 */
public class GooglePayA2aActivite extends SMDBaseActivity implements OnGooglePayActionListener {

    private static final String TAG = GooglePayA2aActivite.class.getSimpleName();
    /**
     * Both bundle keys are prefixed with the class's simple name so they stay distinct from keys
     * the base classes may store in the same saved state.
     */
    private static final String KEY_DATA = TAG + ".KEY_DATA";
    private static final String KEY_A_DEMANDE_AUTHENTIFICATION = TAG + ".KEY_A_DEMANDE_AUTHENTIFICATION";

    private static final int LAYOUT = R.layout.google_pay_a_2_a_activite;

    /**
     * Values written under the RESPONSE keys of the result extras: the success value when
     * activation data is returned, the failure value otherwise.
     */
    private static final String ACTIVATION_RESPONSE_SUCCES = "approved";
    private static final String ACTIVATION_RESPONSE_FAILURE = "failure";

    /**
     * Parsed incoming payload; its provenance decides which extras finishWithCode writes and is
     * passed on to every fragment.
     */
    private GooglePayInfosEntrant mInfosEntrant;

    /**
     * Becomes true only when a calling package exists and matches the configured name; it stays
     * false when the activity was not started for a result, since getCallingPackage is then null.
     */
    private boolean isPackageLegitime = false;
    /**
     * Survives recreation through the saved state; onResume sets it after its first pass so a
     * later resume is treated as a return from authentication.
     */
    private boolean aDemandeAuthentification = false;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.d(": getcallingPackage  " + getCallingPackage());

        // Opened without a calling activity but with text that starts with "INTERAC": this hands
        // off to the app launcher and requests finishing.
        if (getCallingPackage() == null && getIntent().getStringExtra(Intent.EXTRA_TEXT) != null && getIntent().getStringExtra(Intent.EXTRA_TEXT).startsWith("INTERAC")){
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }

        setContentView(LAYOUT);

        setTitle(getString(R.string.google_pay_verification_carte_title));

        final List<Probleme> erreurs = new ArrayList<>();

        // verif du caller
        if (getCallingPackage() != null) {
            // Legitimacy is an exact string match, so any other package, even a similar one, adds
            // a package error.
            isPackageLegitime = getString(R.string.google_pay_package_name).equals(getCallingPackage());
            if (!isPackageLegitime) {
                erreurs.add(new Probleme("", Probleme.TypeMessage.ERREUR,
                        GooglePayCodesErreurEnum.ERR_PACKAGE_ANDROID_PAY.toString(), "", ""));
            }
        }

        if (savedInstanceState == null) {
            // Starts from a payload built from null, so an illegitimate caller or missing text
            // falls to the provenance check below rather than leaving the field unset.
            mInfosEntrant = new GooglePayInfosEntrant(null);
            // Recuperer le paquet qui vient d'android pay si l'appellant est bon
            if (isPackageLegitime) {
                final String infos = getIntent().getStringExtra(Intent.EXTRA_TEXT);
                // Empty text is treated like absent text and keeps the null-built payload.
                if (infos != null && ! infos.isEmpty()) {
                    mInfosEntrant = new GooglePayInfosEntrant(infos);
                }
            }
        }
        else {
            // On recreation the payload and flag come from the saved state instead of the Intent,
            // so the caller check does not re-parse the text.
            aDemandeAuthentification = savedInstanceState.getBoolean(KEY_A_DEMANDE_AUTHENTIFICATION);
            if (savedInstanceState.containsKey(KEY_DATA)) {
                mInfosEntrant = (GooglePayInfosEntrant) savedInstanceState.getSerializable(KEY_DATA);
            }
        }

        // An origin the payload could not identify is reported as a data error. Problems
        // accumulate, so a wrong caller with no network gives a list of two or three entries shown
        // together.
        if (mInfosEntrant.provenance == GooglePayInfosEntrant.Provenance.INCONNU) {
            erreurs.add(new Probleme("", Probleme.TypeMessage.ERREUR, GooglePayCodesErreurEnum.ERR_DATA_ANDROID_PAY
                    .toString(), "", ""));
        }

        if (!DeviceUtil.Companion.isNetworkAvailable(getApplicationContext())) {
            erreurs.add(new Probleme("", Probleme.TypeMessage.ERREUR, GooglePayCodesErreurEnum.ERR_ANDROID_PAY_PAS_DE_CONNEXION.toString(), "", ""));
        }

        // Errors take priority. Authentication is launched only if it was not already requested,
        // so recreating the activity after authentication does not start it again.
        if (!erreurs.isEmpty()) {
            toErreur(erreurs);
        } else if (!aDemandeAuthentification) {
            // Aller directement au fragment de verification (i.e. ecran d'authentification
            // pour etre realiste)
            Navigate.Companion.toVerificationGooglePay(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A forced update screen takes over the activity, so verification must not start behind
        // it.
        if (verifierEtAfficherSiMiseAJourForcee()) {
            return; // Le reste est deja gere, on ne va pas en plus lancer le processus de verification
        }

        // The flag is set at the end of every resume. Trace: the first resume has flag false and
        // no session, so nothing happens and the flag becomes true. Back from authentication, an
        // invalid session cancels here, while a valid one falls to the next branch.
        if (aDemandeAuthentification && !CombinedSession.INSTANCE.isValid()) {
            // On revient d'une authentification, et pas vraiment authentifie
            // => quitter, ca sera assez clair qu'on ne s'est pas authentifie
            finishWithCode(RESULT_CANCELED, null);
        }
        else if (CombinedSession.INSTANCE.isValid() && getSupportFragmentManager().findFragmentByTag(VerificationFragment.TAG) == null &&
                getSupportFragmentManager().findFragmentByTag(ConfirmationFragment.TAG) == null &&
                getSupportFragmentManager().findFragmentByTag(ErreurFragment.TAG) == null) {

            // Si:
            // - La session est valide
            // - aucun des fragments n'est deja ouvert
            getSupportFragmentManager().beginTransaction().
                    add(R.id.container, VerificationFragment.make(mInfosEntrant), VerificationFragment.TAG).
                    commit();
        }

        // Set even when nothing was shown, which marks that the authentication screen launched
        // from onCreate is now pending.
        aDemandeAuthentification = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Saved so the restore in onCreate or onRestoreInstanceState brings back the same payload
        // and authentication state.
        outState.putSerializable(KEY_DATA, mInfosEntrant);
        outState.putBoolean(KEY_A_DEMANDE_AUTHENTIFICATION, aDemandeAuthentification);
        super.onSaveInstanceState(outState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        // Runs after onCreate and reassigns the same two values that onCreate already read from
        // this bundle.
        mInfosEntrant = (GooglePayInfosEntrant) savedInstanceState.getSerializable(KEY_DATA);
        aDemandeAuthentification = savedInstanceState.getBoolean(KEY_A_DEMANDE_AUTHENTIFICATION);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // Back always ends the flow as cancelled, and the null data makes finishWithCode send
        // failure responses.
        finishWithCode(RESULT_CANCELED, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initEventsHandler() {
        eventsHandler = new GooglePayActivityEventsHandler(this);
    }

    /* ****************** Methodes du listener google pay ****************** */

    /**
     * Fermer l'activity en returnant le resultat
     *
     * @param returnCode       le code de return
     * @param infosRetournerAndroidSection Les infos a retourner au sdk d'android pay
     */
    @Override
    public void finishWithCode(final int returnCode, final GooglePayInfosSortant infosRetournerAndroidSection) {

        // A returned object with VISA origin sends both the activation code and a step-up code.
        // With INTERAC origin, the Base64 code is decoded and re-sent as hex, e.g. "AQI=" gives
        // bytes 01 02 and then "0102". With any other origin the bundle is attached empty.
        final Intent iReturn = new Intent();
        final Bundle bundle = new Bundle();

        if (infosRetournerAndroidSection != null) {
            if (mInfosEntrant.provenance == GooglePayInfosEntrant.Provenance.VISA) {
                bundle.putString("BANKING_APP_ACTIVATION_RESPONSE", ACTIVATION_RESPONSE_SUCCES);
                bundle.putString("BANKING_APP_ACTIVATION_CODE",
                        infosRetournerAndroidSection.activationCode);
                bundle.putString("STEP_UP_RESPONSE", ACTIVATION_RESPONSE_SUCCES);
                bundle.putString("STEP_UP_AUTH_CODE", infosRetournerAndroidSection.activationCodeVisa);
            }
            else if (mInfosEntrant.provenance == GooglePayInfosEntrant.Provenance.INTERAC) {
                bundle.putString("BANKING_APP_ACTIVATION_RESPONSE", ACTIVATION_RESPONSE_SUCCES);
                // Base64.decode throws IllegalArgumentException on malformed input, so the code
                // must be valid Base64 here.
                bundle.putString("BANKING_APP_ACTIVATION_CODE",
                        Hex.toHexString(Base64.decode(infosRetournerAndroidSection.activationCode, Base64.DEFAULT)));
            }
            iReturn.putExtras(bundle);
        }
        else {
            // Without returned data, both response keys carry the failure value whatever the
            // result code.
            bundle.putString("BANKING_APP_ACTIVATION_RESPONSE", ACTIVATION_RESPONSE_FAILURE);
            bundle.putString("STEP_UP_RESPONSE", ACTIVATION_RESPONSE_FAILURE);
            iReturn.putExtras(bundle);
        }

        setResult(returnCode, iReturn);
        // The session is cleared on every exit path, so each new activation request needs a new
        // authentication.
        CombinedSession.INSTANCE.clear(this);

        finish();
    }

    /**
     * Aller au ecran de confirmation
     *
     * @param donneeActivation    la donnee d'activation qui servira a faire l'appel vers google android pay
     * @param carteCorrespondante la carte activable correspondat a la donnee d'activation
     */
    @Override
    public void toConfirmation(final String donneeActivation, final CarteActivable carteCorrespondante) {
        // The tag check keeps a second tap or callback from replacing an already shown
        // confirmation.
        if (getSupportFragmentManager().findFragmentByTag(ConfirmationFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container,
                            ConfirmationFragment.make(mInfosEntrant.provenance, donneeActivation, carteCorrespondante),
                            ConfirmationFragment.TAG).
                    commit();
        }
    }

    /**
     * Aller au ecran d'erreur
     *
     * @param erreurs les erreurs a afficher
     */
    @Override
    public void toErreur(final List<Probleme> erreurs) {
        // Only the first error list is shown; later calls while the error fragment exists are
        // ignored, including the network event below.
        if (getSupportFragmentManager().findFragmentByTag(ErreurFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, ErreurFragment.make(erreurs, mInfosEntrant), ErreurFragment.TAG).
                    commit();
        }
    }

    private Disposable subscribeToNetworkErrorEvent() {
        // Any network error posted on the app event bus ends the flow on the error screen with the
        // no-connection code.
        return BusProvider.getEventBus().listen(NetworkErrorEvent.class)
                .subscribe(it -> {
                    final List<Probleme> erreurs = new ArrayList<>();
                    erreurs.add(new Probleme("", Probleme.TypeMessage.ERREUR, GooglePayCodesErreurEnum.ERR_ANDROID_PAY_PAS_DE_CONNEXION.toString(), "", ""));
                    toErreur(erreurs);
                });
    }

    @Override
    protected CompositeDisposable subscribeToObservables() {
        // The returned container holds this activity's only subscription, which the base class
        // obtains through this override.
        return new CompositeDisposable(
                subscribeToNetworkErrorEvent()
        );
    }
}
