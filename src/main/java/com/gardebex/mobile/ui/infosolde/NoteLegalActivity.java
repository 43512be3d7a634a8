/*
 * Hosts the legal-notice screen of the info-balance feature and picks, from the IS_ENTREPRISE
 * extra, which notice text and which optional link the fragment shows. When the notice is
 * accepted, it opens the info-balance configuration for the matching business site and closes
 * itself.
 */
package com.gardebex.mobile.ui.infosolde;

import android.os.Bundle;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.model.logon.BusinessSite;
import com.gardebex.mobile.databinding.ActivityScmpaNoteLegalBinding;
import com.gardebex.mobile.domain.exceptions.InvalideSiteMetierCibleException;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.ui.SMDBaseActivity;

/**
 * Activité permettant d'afficher les notes légales. Elle encapsule le {@link NoteLegalFragment}
 */
public class NoteLegalActivity extends SMDBaseActivity implements NoteLegalFragment.SCMPANoteLegalFragmentListener {

    // region Fields

    //définition du site metier. si site metier cible est ADA on setup les ids de l'interface et section legal note a partir des ressources ADA.
    public static final String IS_ENTREPRISE = "is_entreprise";

    private ActivityScmpaNoteLegalBinding binding;
    /**
     * Stays false when the intent carries no extras, which selects the ADP text and no link.
     */
    private boolean mIsEntreprise;

    // endregion

    // region Lifecycle

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScmpaNoteLegalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.infosolde_titre));
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            mIsEntreprise = getIntent().getExtras().getBoolean(IS_ENTREPRISE);
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final int textNoteLegal = mIsEntreprise ? R.string.infosolde_configuration_ada_texte_legal :
                    R.string.infosolde_configuration_adp_texte_legal;
            // 0 tells the fragment to show no link, so only the entreprise variant gets one.
            final int uriNoteLegal = mIsEntreprise ? R.string.configuration_value_infosolde_ada_mentions_legales_uri : 0;
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.scmpa_note_legal_container,
                            NoteLegalFragment.newInstance(textNoteLegal, uriNoteLegal),
                            NoteLegalFragment.TAG)
                    .commit();
        }
    }

    // endregion

    // region SCMPANoteLegalFragment.SCMPANoteLegalFragmentListener

    @Override
    public void onNoteLegalAccepte() {
        try {
            // The activity is finished only after navigation succeeds. If the business site is
            // refused, a dialog is shown and the notice stays open.
            Navigate.Companion.toInfoSoldeConfiguration(this, mIsEntreprise ? BusinessSite.ADA : BusinessSite.ADP);
            finish();
        } catch (InvalideSiteMetierCibleException e) {
            Dialoger.with(this)
                    .setMessage(getString(R.string.dialogue_fonction_non_autorisee))
                    .show();
        }
    }

    // endregion
}
