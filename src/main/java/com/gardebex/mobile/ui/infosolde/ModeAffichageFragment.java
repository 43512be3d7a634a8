/*
 * Lets the user choose how an info-balance tile shows a product: with the amount, with a gauge, or
 * with both, plus a maximum amount when a gauge is used. A DataHolder carries the tile's
 * TuileConfig, the Produit and a first-configuration flag through the fragment arguments and the
 * saved state, and every step below reads and writes that one object. The two switches drive
 * updateJaugeVisuel, which writes the chosen visual code back into the config. onResume sets the
 * switches from the config with skipUpdateJauge raised, so that restoring them does not rewrite
 * it. actionContinuer checks the choice, sets the bounds and hands the config to the host
 * activity, which must implement the listener.
 */
package com.gardebex.mobile.ui.infosolde;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.model.infosolde.CodeThematiqueEnum;
import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.utilitaire.ProduitUtil;
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper;
import com.gardebex.mobile.data.model.logon.BusinessSite;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.databinding.ScmpaModeAffichageBinding;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.ui.SMDBaseFragment;
import com.gardebex.mobile.ui.views.DUITuileProduit;

import java.io.Serializable;

public class ModeAffichageFragment extends SMDBaseFragment {
    public static final String TAG = ModeAffichageFragment.class.getSimpleName();

    //region Constants

    private static final int TITLE = R.string.infosolde_configuration_titre;
    /**
     * Bundle key used both for the creation arguments and for the saved state, so onCreate reads
     * either source with the same key.
     */
    private static final String KEY_WRAPPER =
            TAG + ".KEY_WRAPPER";

    //endregion

    //region Fields

    private ScmpaModeAffichageBinding binding;
    /**
     * Message shown when the gauge maximum is invalid, resolved in onViewCreated: the ADA text for
     * an ADA business site, the ADP text otherwise.
     */
    private String mStringErreurBornesInvalides;
    /**
     * Set in onAttach from the host activity and called only by actionContinuer, once the choice
     * is valid.
     */
    private SCMPAModeAffichageFragmentListener mModeAffichageFragmentListner;

    /**
     * State shared by every method of the fragment; it is null until onCreate reads it, and
     * onViewCreated and onResume dereference it.
     */
    private DataHolder mDataHolder;

    //SCMPAModeAffichageFragment est utilisé pour configurer une nouvelle tuile et également pour modifier une tuile existante du menu infosolde
    //var premiereConfig est utilisé pour gérer cette condition dans l'envoie d'analytics

    public static ModeAffichageFragment newInstance(final TuileConfig header, final Produit produit, final boolean premiereConfig) {
        // The config, the product and the flag travel as one Serializable holder, so TuileConfig
        // and Produit must be serializable for the Bundle to be written.
        final ModeAffichageFragment fragment = new ModeAffichageFragment();
        final DataHolder holder = new DataHolder();
        holder.mConfiguration = header;
        holder.mProduit = produit;
        holder.premiereConfig = premiereConfig;
        final Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_WRAPPER, holder);
        fragment.setArguments(bundle);
        return fragment;
    }

    //endregion

    //region Fragment Lifecycle

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Analytics screen id, passed as both of the first two arguments of sendActionEvent in
        // actionContinuer.
        gaIdEcran = CombinedSession.INSTANCE.getUserInfo().getBusinessSite() ==
                BusinessSite.ADA ? "Info solde entreprises" : "Info solde";


        setEnterAnimation(R.anim.slide_in_left);
        setExitAnimation(R.anim.slide_out_right);
        // On first creation the holder comes from the arguments. After recreation the saved copy
        // is used, because it holds the visual code and bounds recorded before the save.
        if (savedInstanceState == null && getArguments() != null) {
            mDataHolder = (DataHolder) getArguments().getSerializable(KEY_WRAPPER);
        } else if (savedInstanceState != null) {
            mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_WRAPPER);
        }
        setTitle(TITLE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = ScmpaModeAffichageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStringErreurBornesInvalides = getString(CombinedSession.INSTANCE.getUserInfo().getBusinessSite() ==
                BusinessSite.ADA ? R.string.infosolde_configuration_ada_bornes_invalides : R.string.infosolde_configuration_adp_bornes_invalides);

        binding.vignette.setProduct(mDataHolder.mProduit);
        // Any switch change recomputes the visual code, except while onResume is syncing the
        // switches from the config.
        binding.switchMontant.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mDataHolder.skipUpdateJauge) {
                updateJaugeVisuel();
            }
        });
        binding.switchGraphique.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mDataHolder.skipUpdateJauge) {
                updateJaugeVisuel();
            }
        });
        // One explanatory message when ProduitUtil.estUnActif returns true for the product,
        // another otherwise.
        binding.scmpaTexteExplicatif.setText(ProduitUtil.estUnActif(mDataHolder.mProduit)
                ? R.string.infosolde_configuration_message_explicatif_actif : R.string.infosolde_configuration_message_explicatif_passif);
        binding.scmpaModeAffichageContinuerBouton.setText(getString(R.string.duibouton_continuer));
        binding.scmpaModeAffichageContinuerBouton.setOnClickListener(v -> actionContinuer());
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saves the holder so that edits to the config and the first-configuration flag survive
        // recreation.
        outState.putSerializable(KEY_WRAPPER, mDataHolder);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the gauge layout to the product and the current config on every resume, in
        // display mode.
        binding.scmpaJaugeEtIconLayout.activer(getActivity(), DUITuileProduit.TuileModeEnum.MODE_AFFICHAGE, mDataHolder.mProduit, mDataHolder.mConfiguration);
        //Ces vérification permettent de vérifier que l'état de controles est bien lié à l'état de la donnée dans le cas de la modification d'une tuile existante.
        mDataHolder.skipUpdateJauge = true;
        // Maps the stored code to the switches: the amount switch is on for JaugeAvecSolde or
        // Numerique, and the gauge switch for JaugeAvecSolde or JaugeSansSolde. For example,
        // JaugeSansSolde gives amount off and gauge on, and any other code turns both off.
        // codeThematiqueVisuel must not be null here.
        binding.switchMontant.setChecked(mDataHolder.mConfiguration.codeThematiqueVisuel.equals(CodeThematiqueEnum.JaugeAvecSolde.getThematiqueCode()) ||
                mDataHolder.mConfiguration.codeThematiqueVisuel.equals(CodeThematiqueEnum.Numerique.getThematiqueCode()));
        binding.switchGraphique.setChecked(mDataHolder.mConfiguration.codeThematiqueVisuel.equals(CodeThematiqueEnum.JaugeAvecSolde.getThematiqueCode()) ||
                mDataHolder.mConfiguration.codeThematiqueVisuel.equals(CodeThematiqueEnum.JaugeSansSolde.getThematiqueCode()));
        // Set explicitly because updateJaugeVisuel, which normally toggles this zone, is skipped
        // during the sync.
        binding.scmpaZoneTexteExplicatif.setVisibility(binding.switchGraphique.isChecked() ? View.VISIBLE : View.GONE);
        // Lowered again so that later user taps update the visual code.
        mDataHolder.skipUpdateJauge = false;
        // Pushes the stored upper bound into the gauge layout so that an edited tile shows its
        // current maximum.
        binding.scmpaJaugeEtIconLayout.setMontantMaximum(mDataHolder.mConfiguration.montantBorneSuperieur);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard opened from the target-amount input. The window token is read through
        // binding, so this must run before binding is cleared.
        if (getActivity() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.scmpaJaugeEtIconLayout.getMontantCibleInput(), 0);
            }
        }
        // Views are not held past view destruction, and binding stays null until the next
        // onCreateView.
        binding = null;
    }

    //endregion

    //region Public Interface

    public interface SCMPAModeAffichageFragmentListener {

        //region Listeners

        void onActionContinuer(TuileConfig tuileConfig);

        //endregion
    }

    //endregion

    //region Lifecycle

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the listener. Otherwise the cast failure is
            // rethrown with a message naming the activity.
            mModeAffichageFragmentListner = (SCMPAModeAffichageFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " doit implementer SCMPAModeAffichageFragmentListener");
        }
    }

    //endregion

    //region Actions

    public void actionContinuer() {
        // Plus aucun switch de coché
        if (!binding.switchMontant.isChecked() && !binding.switchGraphique.isChecked()) {

            // With both switches off no visual mode is valid, so only a dialog is shown and the
            // listener is not called.
            Dialoger.with(this)
                    .setMessage(getString(R.string.infosolde_configuration_erreur_mode_affichage))
                    .show();
            // Jauge coché
        } else if (binding.switchGraphique.isChecked()) {
            //J'initialise la borne supérieur au montant inscrit par l'utilisateur.
            if (!binding.scmpaJaugeEtIconLayout.cibleEstVide() && binding.scmpaJaugeEtIconLayout.getMontantMaximum() != 0) {
                // The gauge needs a non-empty target and a non-zero maximum. The lower bound is
                // always 0.0 and the upper bound is the entered maximum, so entering 500 gives
                // bounds 0.0 and 500.
                mDataHolder.mConfiguration.montantBorneInferieur = 0.0;
                mDataHolder.mConfiguration.montantBorneSuperieur = binding.scmpaJaugeEtIconLayout.getMontantMaximum();

                // The "Ajout" event, with the product type and the tile position, is sent only on
                // a first configuration. Editing an existing tile sends nothing.
                if (mDataHolder.premiereConfig)
                AnalyticsHelper.Companion.sendActionEvent(super.gaIdEcran, super.gaIdEcran, "Ajout",
                                 mDataHolder.mProduit.getTypeProduit().toString(), mDataHolder.mConfiguration.position);

                mModeAffichageFragmentListner.onActionContinuer(mDataHolder.mConfiguration);
            } else {
                // With an empty target or a zero maximum the bounds are left as they were and the
                // listener is not called.
                Dialoger.with(this)
                        .setMessage(mStringErreurBornesInvalides)
                        .show();
            }
            // Montant coché
        } else {
            // An amount-only tile has no gauge scale, so both bounds are reset to 0.0.
            mDataHolder.mConfiguration.montantBorneInferieur = 0.0;
            mDataHolder.mConfiguration.montantBorneSuperieur = 0.0;

            if (mDataHolder.premiereConfig)
            AnalyticsHelper.Companion.sendActionEvent(super.gaIdEcran, super.gaIdEcran, "Ajout",
                    mDataHolder.mProduit.getTypeProduit().toString(), mDataHolder.mConfiguration.position);
            mModeAffichageFragmentListner.onActionContinuer(mDataHolder.mConfiguration);
        }
    }

    /**
     * Derives the visual code from the two switches: gauge and amount give JaugeAvecSolde, gauge
     * alone gives JaugeSansSolde, amount alone gives Numerique, and neither gives Invalide, which
     * also hides the gauge layout. The explanatory zone is shown only when the gauge switch is on.
     */
    private void updateJaugeVisuel() {
        String codeThematique;
        if (binding.switchGraphique.isChecked()) {
            // Jauge coché et montant coché
            if (binding.switchMontant.isChecked()) {
                codeThematique = CodeThematiqueEnum.JaugeAvecSolde.getThematiqueCode();
                binding.scmpaJaugeEtIconLayout.setVisibility(View.VISIBLE);
                // Jauge coché et montant non coché
            } else {
                codeThematique = CodeThematiqueEnum.JaugeSansSolde.getThematiqueCode();
                binding.scmpaJaugeEtIconLayout.setVisibility(View.VISIBLE);
            }
            binding.scmpaZoneTexteExplicatif.setVisibility(View.VISIBLE);
        } else {
            // Jauge non coché et montant coché
            if (binding.switchMontant.isChecked()) {
                codeThematique = CodeThematiqueEnum.Numerique.getThematiqueCode();
                binding.scmpaJaugeEtIconLayout.setVisibility(View.VISIBLE);
                // Jauge non coché et montant non coché
            } else {
                codeThematique = CodeThematiqueEnum.Invalide.getThematiqueCode();
                binding.scmpaJaugeEtIconLayout.setVisibility(View.GONE);
            }
            binding.scmpaZoneTexteExplicatif.setVisibility(View.GONE);
        }
        // Writes into the shared config, so actionContinuer and the saved state see the latest
        // choice before the layout is redrawn.
        mDataHolder.mConfiguration.codeThematiqueVisuel = codeThematique;
        binding.scmpaJaugeEtIconLayout
                .setThematiqueVisuelJauge(codeThematique, DUITuileProduit.TuileModeEnum.MODE_AFFICHAGE);
        binding.scmpaJaugeEtIconLayout.supprimerInputMontantDevise();
    }

    //endregion

    private static class DataHolder implements Serializable {
        //region Fields

        TuileConfig mConfiguration;
        Produit mProduit;
        //flag utilisé pour vérifier si l'utilisateur est à la première configuration d'une tuile ou l'on est dans un update de tuile.
        boolean premiereConfig;
        /**
         * Raised only inside onResume and lowered again in the same call, so it is false whenever
         * the holder is saved.
         */
        boolean skipUpdateJauge = false;

        //endregion
    }
}
