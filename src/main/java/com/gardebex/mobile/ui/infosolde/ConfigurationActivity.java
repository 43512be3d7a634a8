/*
 * Drives the balance-tile configuration flow by swapping fragments in the content area.
 * ConfigurationFragment is the base screen, ChoixProduitFragment picks an eligible account, and
 * ModeAffichageFragment edits a tile's display. Each step detaches the current fragment and adds
 * the next one under the FRAG_TRANS back-stack name, so onActionContinuer can pop the whole chain
 * and pass the finished configuration to the base fragment. DataHolder keeps the last tile
 * position and the enterprise flag across recreation through the saved instance state.
 */
package com.gardebex.mobile.ui.infosolde;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.model.infosolde.Tuile;
import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.ui.SMDBaseActivity;
import com.gardebex.mobile.ui.fragment.ChoixProduitFragment;

import java.io.Serializable;
import java.util.List;

public class ConfigurationActivity extends SMDBaseActivity implements
        ConfigurationFragment.SCMPAConfigurationFragmentListener,
        ModeAffichageFragment.SCMPAModeAffichageFragmentListener,
        Dialoger.Listener {
    private static final String TAG = ConfigurationActivity.class.getSimpleName();

    /**
     * Intent extra giving the tile slot to open automatically when the configuration arrives.
     */
    public static final String POSITION = "POSITION";
    /**
     * Passing this position suppresses the automatic opening of the account chooser.
     */
    public static final int POSITION_INVALIDE = -1;
    private static final String FRAG_TRANS = "FRAG_TRANS";

    private static final String KEY_DATA_HOLDER = ConfigurationActivity.class.getSimpleName() + ".key_data_holder";
    private DataHolder mDataHolder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }



        // On recreation the fragment manager restores the fragments itself, so only the holder is
        // read back and nothing is added again.
        if (savedInstanceState != null) {
            mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_DATA_HOLDER);
        } else {
            mDataHolder = new DataHolder();

            // Preferences are restored before the enterprise flag is read, so the flag reflects
            // the stored values.
            PrefsManager.InfoSolde.restore(this);
            mDataHolder.mIsEntreprise = PrefsManager.InfoSolde.ismSCMPAEntreprise();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, ConfigurationFragment.newInstance(mDataHolder.mIsEntreprise),
                            ConfigurationFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the user is sent to the summary screen and this
        // activity is closed.
        Navigate.Companion.toSommaire(this);
        finish();
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_DATA_HOLDER);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The holder is stored under the same key that onCreate and onRestoreInstanceState read.
        outState.putSerializable(KEY_DATA_HOLDER, mDataHolder);

        super.onSaveInstanceState(outState);
    }

    // OVERRIDE ///////////////////////////////////////////////////////////////

    @Override
    public void onActionContinuer(final TuileConfig configuration) {
        // The inclusive pop removes every consecutive FRAG_TRANS entry, such as the chooser
        // followed by the display-mode screen, which reattaches ConfigurationFragment before the
        // configuration is handed to it.
        getSupportFragmentManager().popBackStack(FRAG_TRANS, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        ConfigurationFragment fragment = (ConfigurationFragment) getSupportFragmentManager()
                .findFragmentByTag(ConfigurationFragment.TAG);

        if (fragment != null) {
            fragment.ajouterConfiguration(configuration);
        }
    }

    @Override
    public void onClickTuileAjouter(final int position) {
        // The slot is remembered here because onSourceAccountSelected, called later by the
        // chooser, needs it to build the new tile.
        mDataHolder.mDernierePosition = position;

        ConfigurationFragment fragment = (ConfigurationFragment) getSupportFragmentManager()
                .findFragmentByTag(ConfigurationFragment.TAG);

        if (fragment != null) {
            List<Produit> comptesElligibles = fragment.obtenirListeDeComptesElligibles();

            // Valider qu'il y a des comptes élligibles avant de passer sur l'écran de choix de comptes élligibles.
            if (!comptesElligibles.isEmpty()) {
                Fragment detachedFragment = getSupportFragmentManager().findFragmentByTag(ConfigurationFragment.TAG);
                ChoixProduitFragment newFragment =
                        ChoixProduitFragment.newInstance(
                                detachedFragment,
                                comptesElligibles,
                                R.string.infosolde_comptes,
                                R.string.infosolde_message_compte_a_afficher,
                                false,
                                true
                        );

                // The detach and the back-stack entry let the back button or the pop in
                // onActionContinuer bring the configuration screen back.
                getSupportFragmentManager()
                        .beginTransaction()
                        .detach(detachedFragment)
                        .add(android.R.id.content, newFragment, ChoixProduitFragment.TAG)
                        .addToBackStack(FRAG_TRANS)
                        .commit();
            } else {
                // With no eligible account left, a non-cancelable message is shown instead of
                // opening the chooser.
                String messagePlusCompte = getResources().getString(R.string.infosolde_configuration_plus_de_compte_disponible);
                Dialoger.with(this)
                        .setMessage(messagePlusCompte)
                        .setIsCancelable(false)
                        .show();
            }
        }
    }

    @Override
    public void onReceptionConfigurationVide() {
        // An empty configuration opens the chooser for slot 0.
        onClickTuileAjouter(0);
    }

    @Override
    public void onReceptionConfiguration() {
        // The slot comes from the intent extra and defaults to 0 when the extra or the extras
        // bundle is missing. For example, POSITION set to 2 opens slot 2, and -1 opens nothing.
        Bundle extras = getIntent().getExtras();

        int position;
        if (extras != null) {
            position = extras.getInt(POSITION, 0);
        } else {
            position = 0;
        }

        if (position != POSITION_INVALIDE) {
            onClickTuileAjouter(position);
        }

    }

    @Override
    public void onSourceAccountSelected(final Produit account) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChoixProduitFragment.TAG);

        // The new tile takes the slot saved by onClickTuileAjouter and the app key of the selected
        // account.
        TuileConfig configuration = new TuileConfig();
        configuration.position = mDataHolder.mDernierePosition;
        configuration.cleApp = account.getCleApp();

        // Passing true marks this as a first configuration. onClickTuileModifier passes false when
        // an existing tile is edited.
        afficherFragmentModeAffichage(
                fragment,
                new Tuile(configuration, account, this, PrefsManager.getLocale(this)),
                account,
                true
        );
    }

    @Override
    public void onRemplacementConfigurationPositive() {
        // Accepting the replacement opens the balance-info screen and closes this one, while
        // refusing it only closes this activity.
        Navigate.Companion.toInfoSolde(this);
        finish();
    }

    @Override
    public void onRemplacementConfigurationNegative() {
        finish();
    }

    @Override
    public void onClickTuileModifier(final TuileConfig configuration, final Produit produit) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ConfigurationFragment.TAG);
        afficherFragmentModeAffichage(fragment, configuration, produit, false);
    }

    private void afficherFragmentModeAffichage(final Fragment detachedFragment, final TuileConfig configuration, final Produit produit, final boolean isPremiereConfiguration) {
        getSupportFragmentManager()
                .beginTransaction()
                .detach(detachedFragment)
                .add(android.R.id.content,
                        ModeAffichageFragment.newInstance(configuration, produit, isPremiereConfiguration),
                        ModeAffichageFragment.TAG)
                .addToBackStack(FRAG_TRANS)
                .commit();
    }

    /**
     * Serializable so it can be stored directly in the saved-state Bundle.
     */
    private static class DataHolder implements Serializable {
        // Variables à persister
        public int mDernierePosition = 0;

        public boolean mIsEntreprise = false;
    }
}
