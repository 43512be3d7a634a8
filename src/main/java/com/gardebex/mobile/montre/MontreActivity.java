/*
 * Hosts the watch home screen: a GridViewPager whose rows and columns come from
 * MontreGridPagerAdapter, fed by messages relayed from the phone. On each resume it asks the phone
 * for the initial data and registers a local broadcast receiver for the MONTRE action, and onPause
 * unregisters it, so updates reach the adapter only while the activity is in the foreground. The
 * receiver branches on the TYPE extra. Cash-desk lists and tile lists are parsed from the CONTENU
 * JSON and pushed into the adapter, and a language preference saves the new code and restarts the
 * activity. Page selections and received tile lists send tile counts back to the phone on
 * analytics message paths.
 */
package com.gardebex.mobile.montre;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.wearable.view.GridViewPager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponse;
import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponseEntreprise;
import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponseParticulier;
import com.gardebex.mobile.commun.utilitaire.GsonHelper;
import com.gardebex.mobile.commun.utilitaire.LocaleHelper;
import com.gardebex.mobile.locator.data.model.montre.CaissesInformationsMontre;
import com.gardebex.mobile.locator.data.util.MoshiProvider;
import com.gardebex.mobile.montre.communication.InterfaceCellulaire;
import com.gardebex.mobile.montre.preferences.MontreAppPreferences;
import com.google.gson.GsonBuilder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import timber.log.Timber;

/**
 * Mobile - Montre "App".
 * <p>
 * L'ecran d'accueil de la montre, permet de naviguer dans les differentes parties de celle-ci.
 * </p>
 */
public class MontreActivity extends Activity {

    /**
     * Local broadcast action the receiver listens for; the MESSAGE_TYPE_* values below are
     * expected in the TYPE extra and the payload in the CONTENU extra.
     */
    public static final String MESSAGE_MONTRE = "MONTRE";
    public static final String MESSAGE_TYPE_SCMPA_ADP = "SCMPA_ADP";
    public static final String MESSAGE_TYPE_SCMPA_ADA = "SCMPA_ADA";
    public static final String MESSAGE_TYPE_LIST_CAISSES = "LIST_CAISSES";
    public static final String MESSAGE_TYPE_UPDATE_LIST_CAISSES = "UPDATE_LIST_CAISSES";
    public static final String MESSAGE_TYPE_PREFERENCES = "PREFERENCES";
    public static final String MESSAGE_TYPE = "TYPE";
    public static final String MESSAGE_CONTENTU = "CONTENU";

    /**
     * Only ever assigned true, in onCreate, so once the activity is created each ADP or ADA tile
     * message also sends its count to the phone.
     */
    private boolean demandeInitiale = false;

    /**
     * Created in onCreate; the page listener and the receiver both read it, so they rely on
     * onCreate having run first.
     */
    private MontreGridPagerAdapter mAdapter = null;

    @Override
    protected void attachBaseContext(Context base) {
        // The stored locale is applied to the base context before any resource is resolved, which
        // is how a restart after a language change shows the new language.
        MontreAppPreferences appPreferences = MontreAppPreferences.getInstance(base.getApplicationContext());
        super.attachBaseContext(LocaleHelper.onAttach(base, appPreferences.getLocale()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        demandeInitiale = true;

        setContentView(R.layout.activity_accueil);

        final GridViewPager pager = findViewById(R.id.pager);
        // The application context is passed so the adapter does not hold this activity, which is
        // finished and replaced on a language change.
        mAdapter = new MontreGridPagerAdapter(getApplicationContext(), getFragmentManager());
        pager.setAdapter(mAdapter);

        pager.setOnPageChangeListener(new GridViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels) {
                // Ne pas implementer.
            }

            @Override
            public void onPageSelected(int iRangee, int iColonne) {

                // Analytique
                if (iColonne < mAdapter.getColumnCount(iRangee) - 1) {
                    switch (mAdapter.mRows.get(iRangee).rowType) {
                        case SCMPA_ADP:
                            // The payload is the stored tile count as the bytes of its decimal
                            // text, e.g. 3 tiles sends the bytes of "3".
                            InterfaceCellulaire.sendMessage(getApplicationContext(), "/wear-messages/demande_montre_google_analytic_consultation_scmpa_adp", Integer.toString(mAdapter.getListeTuilesADP().size()).getBytes());
                            break;
                        case SCMPA_ADA:
                            InterfaceCellulaire.sendMessage(getApplicationContext(), "/wear-messages/demande_montre_google_analytic_consultation_scmpa_ada", Integer.toString(mAdapter.getListeTuilesADA().size()).getBytes());
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Ne pas implementer.
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Demande au tel de renvoyer l'information initiale au demarrage de l'app.
        InterfaceCellulaire.sendMessage(getApplicationContext(), "/wear-messages/demande_montre_initial");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter(MESSAGE_MONTRE));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registration in onResume; messages broadcast while paused are not delivered
        // to this receiver.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Handler du message synchronise par le telephone.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra(MESSAGE_TYPE);
            // CONTENU holds the JSON payload for list and tile messages, or the language code for
            // preferences.
            String contenu = intent.getStringExtra(MESSAGE_CONTENTU);

            Timber.d(": receiver,  Reception de message de type: %s", type);

            switch (type) {
                case MESSAGE_TYPE_LIST_CAISSES:
                    Moshi moshi = MoshiProvider.INSTANCE.getMoshi();
                    // Cash-desk messages are parsed with Moshi, while the tile messages below use
                    // Gson.
                    JsonAdapter<CaissesInformationsMontre> jsonAdapter = moshi.adapter(CaissesInformationsMontre.class);

                    CaissesInformationsMontre caisses = null;
                    try {
                        caisses = jsonAdapter.fromJson(contenu);
                        // The permission flag and position are stored before updateListCaisses,
                        // which is the call that rebuilds pages and notifies, so the fragments
                        // created next see the new values.
                        mAdapter.updateDemandePermission(caisses.getDemandePermission());
                        mAdapter.updateMyPosition(caisses.getPositionLatitude(), caisses.getPositionLongitude());
                        mAdapter.updateListCaisses(caisses.getIndex());
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                    break;

                case MESSAGE_TYPE_SCMPA_ADP:
                    // Parsed as the particulier response with the helper's Gson setup; the adapter
                    // keeps at most one tile per position 0 to 3.
                    ConsultationSoldesReponse listTuilesADP = GsonHelper.obtenirGsonBuilder().create().fromJson(contenu, ConsultationSoldesReponseParticulier.class);
                    mAdapter.updateListeTuilesADP(listTuilesADP);
                    // The count sent is the number of tiles kept after the adapter's position
                    // filter, not the size of the received list.
                    if (demandeInitiale && mAdapter.getListeTuilesADP() != null) {
                        InterfaceCellulaire.sendMessage(getApplicationContext(), "/wear-messages/demande_montre_google_analytic_consultation_scmpa_adp", Integer.toString(mAdapter.getListeTuilesADP().size()).getBytes());
                    }
                    break;

                case MESSAGE_TYPE_SCMPA_ADA:
                    // The same variable is reused to hold the enterprise response, which feeds the
                    // ADA list.
                    listTuilesADP = new GsonBuilder().create().fromJson(contenu, ConsultationSoldesReponseEntreprise.class);
                    mAdapter.updateListeTuilesADA(listTuilesADP);
                    if (demandeInitiale && mAdapter.getListeTuilesADA() != null) {
                        InterfaceCellulaire.sendMessage(getApplicationContext(), "/wear-messages/demande_montre_google_analytic_consultation_scmpa_ada", Integer.toString(mAdapter.getListeTuilesADA().size()).getBytes());
                    }
                    break;

                case MESSAGE_TYPE_UPDATE_LIST_CAISSES:
                    // Demande au tel de MAJ le localisateur.
                    InterfaceCellulaire.sendMessage(getApplicationContext(), "/wear-messages/demande_update_liste_caisses");
                    break;

                case MESSAGE_TYPE_PREFERENCES:
                    // For this type CONTENU is a language code, not JSON.
                    onChoixLangue(contenu);
                    break;
            }
        }

        /**
         * Appliquer les preferences de langue celon celle choisie dans l'ecran de preferences identifie sur le cellulaire.
         *
         * @param pCodeLangue Code langue ISO
         */
        private void onChoixLangue(String pCodeLangue) {
            MontreAppPreferences preferences = MontreAppPreferences.getInstance(getApplicationContext());
            boolean changementDeLangue = false;

            // An empty or null code falls back to "en" and always counts as a change, even if "en"
            // is already saved, so the activity restarts.
            if (TextUtils.isEmpty(pCodeLangue)) {
                pCodeLangue = "en"; // Placeholder si nulle part, car c'est impossible d'avoir une langue nulle dans l'app.
                changementDeLangue = true;
            } else if (!preferences.getCodeLangue().equals(pCodeLangue)) {
                changementDeLangue = true;
            }

            // Si nouvelle langue differente avec celle presentement dans les preferences, la sauvegarder et relancer l'activite.
            if (changementDeLangue) {
                preferences = MontreAppPreferences.getInstance(getApplicationContext());
                // The code is saved before the restart so attachBaseContext reads the new locale
                // from preferences.
                preferences.setLangue(pCodeLangue);
                preferences.sauvegarder(getApplicationContext());
                restartActivity();
            }
        }

        private void restartActivity() {
            // Ouvrir cet ecran.
            Intent intent = new Intent(getApplicationContext(), MontreActivity.class);
            // The current instance finishes and a fresh one starts, running onCreate and onResume
            // again and so re-requesting the initial data from the phone.
            finish();
            startActivity(intent);
        }
    };
}
