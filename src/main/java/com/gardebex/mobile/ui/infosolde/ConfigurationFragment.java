/*
 * Loads a balance-display tile configuration from the server, lets the user edit up to four tiles,
 * then saves it back and returns to the balance screen. When there is no saved state, onCreate
 * calls obtenirConfiguration, which picks the entreprise or particulier service from the
 * IS_ENTREPRISE argument. Its answer arrives as a bus event, fills the DataHolder lists, and is
 * turned into a tile-to-product map by mettreAJourListeDeTuiles. rafraichirTuiles then binds that
 * map to the four tile views. The save button builds a request from the editable client list, and
 * the save event stores the returned device and operation tokens in PrefsManager. All state lives
 * in a Serializable DataHolder that is kept in the instance-state bundle, and the host activity
 * must implement SCMPAConfigurationFragmentListener.
 */
package com.gardebex.mobile.ui.infosolde;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.model.infosolde.Tuile;
import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper;
import com.gardebex.mobile.data.model.infosolde.ConfigurationEntreprise;
import com.gardebex.mobile.data.model.infosolde.ConfigurationParticulier;
import com.gardebex.mobile.data.model.logon.BusinessSite;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.ConfigurationReponseBase;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.SauvegarderConfigurationReponseBase;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.ConfigurationService;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.SauvegarderConfigurationRequete;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.SauvegarderConfigurationService;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPAObtenirConfigurationEvent;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPASauvegarderConfigurationEvent;
import com.gardebex.mobile.databinding.ScmpaConsultationEtConfigurationFragmentBinding;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.ui.SMDBaseFragment;
import com.gardebex.mobile.ui.fragment.ChoixProduitFragment;
import com.gardebex.mobile.ui.views.DUIMessage;
import com.gardebex.mobile.ui.views.DUITuileProduit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Dialoger.Listener to receive button clicks for the dialogs it shows by tag.
 * Implements ChoixProduitFragment.Listener so that account choices are passed on to the host
 * activity.
 */
public class ConfigurationFragment
        extends SMDBaseFragment
	    implements Dialoger.Listener, ChoixProduitFragment.Listener
{
    public static final String TAG = "ConfigurationFragment";
	/**
	 * Bundle key under which the whole DataHolder is saved and restored.
	 */
	private static final String KEY_WRAPPER = TAG + ".KEY_WRAPPER";
	
	/**
	 * Dialog tags compared in onDialogPositiveClick and onDialogNegativeClick. Those switches have
	 * no case for TAG_OBTENIR_AUTH, so that dialog's buttons do nothing here.
	 */
	private static final String TAG_OBTENIR_AUTH = "ObtenirConfiguration";
    private static final String TAG_SAUVEGARDER = "SauvegarderConfiguration";
    private static final String TAG_REMPLACEMENT_CONFIGURATION = "RemplacementConfiguration";
	
	private static final int TITLE = R.string.infosolde_titre;
    private static final int MENU = R.menu.menu_activite_scmpa;

    /**
     * Argument key; when it is false or absent, the particulier fetch and save services are used.
     */
    public static final String IS_ENTREPRISE = "is_entreprise";

    /**
     * Callbacks to the host activity. onAttach casts the context to this type, so a host that does
     * not implement it fails with ClassCastException on attach.
     */
    public interface SCMPAConfigurationFragmentListener
    {
        void onClickTuileAjouter(int position);
        void onClickTuileModifier(TuileConfig cfg, Produit produit);
        void onSourceAccountSelected(Produit produit);
        void onRemplacementConfigurationPositive();
        void onRemplacementConfigurationNegative();
        void onReceptionConfiguration();
        void onReceptionConfigurationVide();
    }

    private ScmpaConsultationEtConfigurationFragmentBinding binding;
    /**
     * Holds every piece of state that must survive recreation; it is created or restored in
     * onCreate before any other method reads it.
     */
    private DataHolder mDataHolder;

	public SCMPAConfigurationFragmentListener mConfigurationFragmentListener;
	/**
	 * The four tile views, where the list index equals the tile position. The list is refilled in
	 * onViewCreated because each new view brings new binding objects.
	 */
	private ArrayList<DUITuileProduit> mLstConteneurTuiles;

    /**
     * Builds the fragment with the entreprise flag stored in its arguments; onCreate and the
     * service calls read that flag later.
     */
    public static ConfigurationFragment newInstance(final boolean isEntreprise) {
        ConfigurationFragment fragment = new ConfigurationFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_ENTREPRISE, isEntreprise);
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
        binding = ScmpaConsultationEtConfigurationFragmentBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnterAnimation(R.anim.fade_in);
        setExitAnimation(R.anim.fade_out);

        // The analytics screen labels depend on the business site; when the fragment has no
        // arguments they are not set here.
        if (getArguments() != null) {
            // Google Analytics
            gaIdEcran = CombinedSession.INSTANCE.getUserInfo().getBusinessSite() == BusinessSite.ADA ?
                    "Info solde entreprises" : "Info solde";
            gaIdEcranErreur = CombinedSession.INSTANCE.getUserInfo().getBusinessSite() == BusinessSite.ADA ?
                    "Info solde entreprises - Message d'erreur" : "Info solde - Message d'erreur";
        }

        mLstConteneurTuiles = new ArrayList<DUITuileProduit>();

        // A restored bundle reuses the saved lists and does not fetch again. A fresh start creates
        // empty lists and starts the fetch, whose answer comes back through the bus subscription
        // even though no view exists yet.
        if (null != savedInstanceState) {
            mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_WRAPPER);
        }
        else {
            // Création d'un nouveau dataholder.
            mDataHolder = new DataHolder();
            mDataHolder.mLstCfgSCMPAServeur = new ArrayList<TuileConfig>();
            mDataHolder.mLstCfgSCMPAClient = new ArrayList<TuileConfig>();
            mDataHolder.mLstTuilesSCMPAClient = new HashMap<Tuile, Produit>();
            mDataHolder.mListeComptesEligibleSCMPA = new ArrayList<Produit>();
            obtenirConfiguration();
        }

        setOptionsMenu(MENU);
        setTitle(TITLE);
	}

    public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// mMessages starts as an empty string; when it is not empty, it is shown as a single
		// DUIMessage.
		if (!mDataHolder.mMessages.isEmpty()) {
            List<DUIMessage> liste = new ArrayList<DUIMessage>();
			liste.add(new DUIMessage(getActivity(), 0, mDataHolder.mMessages));
            binding.scmpaMessages.afficherMessages(liste);
		}

		// Cleared first because the list field outlives the view while the binding views are
		// recreated; without the clear it would grow past four entries.
		mLstConteneurTuiles.clear();
        mLstConteneurTuiles.add(binding.scmpaConteneurTuile1);
        mLstConteneurTuiles.add(binding.scmpaConteneurTuile2);
        mLstConteneurTuiles.add(binding.scmpaConteneurTuile3);
        mLstConteneurTuiles.add(binding.scmpaConteneurTuile4);

        binding.scmpaConfigurationActionBouton.setVisibility(View.VISIBLE);
        binding.scmpaConfigurationActionBouton.setOnClickListener(v -> actionEnregistrer());
	}

    @Override
    public void onResume() {
        super.onResume();

        // Redraws on every resume, because responses that arrive while the fragment is not resumed
        // update the data but skip rafraichirTuiles.
        rafraichirTuiles();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        mConfigurationFragmentListener = (SCMPAConfigurationFragmentListener) context;
    }

    @Override
    public void onDetach() { super.onDetach();
        // Released on detach so that the fragment keeps no reference to the activity.
        mConfigurationFragmentListener = null;
    }

    @Override
    public void onDestroyView() { super.onDestroyView();
        // The binding belongs to the view and is dropped when the view is destroyed.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
	{
		// The DataHolder, including the last server responses, goes into the bundle; every object
		// it references must be serializable or saving state throws.
		outState.putSerializable(KEY_WRAPPER, mDataHolder);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Sends the stored device and operation tokens, and sets the progress flag until the matching
	 * event clears it. The request carries the inherited uuid, and the reply is handled by
	 * subscribeToSCMPAObtenirConfigurationEvent.
	 */
	public void obtenirConfiguration()
	{
		mDataHolder.mIsProgressShowing = true;

		RequeteBase req = new RequeteBase();
		req.setIdentifiantAppareil(PrefsManager.getPreferenceTokenAppareilKey(getActivity()));
        req.setIdentifiantOperation(PrefsManager.InfoSolde.getPreferenceTokenOperationKey());

        if (getArguments() != null && getArguments().getBoolean(IS_ENTREPRISE)) {
            new ConfigurationService(getActivity(), req).call(uuid);
        } else {
            new com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.ConfigurationService(getActivity(), req).call(uuid);
        }
	}

	/**
	 * Keeps the response in the DataHolder and shows any server messages in a non-cancelable
	 * dialog. Processing continues only when none of the messages is of error type, so
	 * informational messages appear while the tiles still load.
	 */
	private Disposable subscribeToSCMPAObtenirConfigurationEvent()
	{
		return BusProvider.getEventBus().listen(SCMPAObtenirConfigurationEvent.class)
				.subscribe(event -> {
                    mDataHolder.mIsProgressShowing = false;

                    mDataHolder.responseConfiguration = event.configReponse;

                    if (event.configReponse.isIndMsg()) {
                        String messages = event.configReponse.getLstMsgConcatener();

                        Dialoger.with(this).setMessage(messages).setIsCancelable(false).show(TAG_OBTENIR_AUTH);
                    }

                    if (!event.configReponse.contientMessagesDeTypeErreur()) {
                        continuerObtenirConfigurationSCMPA(mDataHolder.responseConfiguration);
                    }
                });
	}

	/**
	 * Starts by clearing the three lists, so that a repeated response does not duplicate entries.
	 */
	private void continuerObtenirConfigurationSCMPA(final ConfigurationReponseBase reponse)
	{
        mDataHolder.mListeComptesEligibleSCMPA.clear();
        mDataHolder.mLstCfgSCMPAServeur.clear();
        mDataHolder.mLstCfgSCMPAClient.clear();

        mDataHolder.mClientDifferent = reponse.isClientDifferent();

        // An invalid device token also clears the operation token, while an invalid operation
        // token clears only itself; both cases are saved to preferences.
        if (!reponse.isIdentifiantAppareilValide())
        {
            PrefsManager.setPreferenceTokenAppareilKey(getActivity(), "");
            PrefsManager.InfoSolde.setPreferenceTokenOperationKey("");
            PrefsManager.InfoSolde.save(getActivity());
        }
        else if (!reponse.isIdentifiantOperationValide())
        {
            PrefsManager.InfoSolde.setPreferenceTokenOperationKey("");
            PrefsManager.InfoSolde.save(getActivity());
        }

        // When the server reports a different client, the lists stay empty and the user is asked
        // whether to replace the existing configuration. The answer is handled in
        // onDialogPositiveClick and onDialogNegativeClick.
        if (mDataHolder.mClientDifferent)
        {
            int textId = CombinedSession.INSTANCE.getUserInfo().getBusinessSite() == BusinessSite.ADA ?
                    R.string.infosolde_configuration_ada_changement_configuration :
                    R.string.infosolde_configuration_adp_changement_configuration;

            Dialoger.with(this).setIsCancelable(false).
                    setMessage(getString(textId)).
                    setNegativeButton(getString(R.string.dialogue_generique_bouton_annuler)).
					setPositiveButton(getString(R.string.dialogue_generique_bouton_continuer)).
                    show(TAG_REMPLACEMENT_CONFIGURATION);
        }
        else
        {
            mDataHolder.mListeComptesEligibleSCMPA.addAll(reponse.getListeComptesEligible());
            // The server list and the client list start identical. Only the client list is edited
            // afterwards and sent on save.
            mDataHolder.mLstCfgSCMPAServeur.addAll(reponse.getListeConfiguration());
            mDataHolder.mLstCfgSCMPAClient.addAll(reponse.getListeConfiguration());

            // With no free eligible account and no existing configuration there is nothing to
            // show, so OK goes back to the balance screen and finishes this activity.
            if (obtenirListeDeComptesElligibles().isEmpty() && mDataHolder.mLstCfgSCMPAClient.isEmpty()) {
                // Aucun compte éligible ni aucune configuration existante
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.infosolde_configuration_compte_inexistant)
                        .setCancelable(false)
                        .setPositiveButton(R.string.application_ok, (dialog, which) -> {
                            if (getActivity() != null) {
                                Navigate.Companion.toInfoSolde(getActivity());
                                getActivity().finish();
                            }
                        }).create();
                alertDialog.show();
            }

            // Builds the tile map even when the view is not resumed; onResume draws it later.
            mettreAJourListeDeTuiles();
			if (isResumed())
				rafraichirTuiles();


            // && binds tighter than ||, so this reads as (the server list is empty and some
            // eligible account is free) or the tile map is empty. For example, two server configs
            // whose cleApp matches no eligible account give an empty map and lead to
            // onReceptionConfigurationVide.
            if (reponse.getListeConfiguration().isEmpty() &&
                    !obtenirListeDeComptesElligibles().isEmpty() ||
                    mDataHolder.mLstTuilesSCMPAClient.isEmpty()) {
                mConfigurationFragmentListener.onReceptionConfigurationVide();
            }
            else {
                mConfigurationFragmentListener.onReceptionConfiguration();
            }
        }
	}

	/**
	 * Rebuilds the map from scratch: each client config is paired with the first eligible product
	 * that has the same cleApp. Configs with a null cleApp or no matching product get no tile. No
	 * tile is built while the fragment has no activity.
	 */
	private void mettreAJourListeDeTuiles()
	{
		mDataHolder.mLstTuilesSCMPAClient.clear();
		for (TuileConfig cfg : mDataHolder.mLstCfgSCMPAClient)
		{
			for (Produit produit : mDataHolder.mListeComptesEligibleSCMPA)
			{
				if (cfg.cleApp != null && cfg.cleApp.equals(produit.getCleApp()) && getActivity() != null)
				{
					Tuile t = new Tuile(cfg, produit,
                            getActivity(), PrefsManager.getLocale(getActivity()));
					mDataHolder.mLstTuilesSCMPAClient.put(t, produit);
					break;
				}
			}
		}
	}

	/**
	 * For each of the four positions, scans the tile map for an entry with that position and shows
	 * it in configuration mode with delete and modify handlers. Positions with no match get the
	 * add view. If several entries share a position, each one re-activates the view, so the last
	 * one iterated is what is shown.
	 */
	private void rafraichirTuiles()
	{
		boolean isAfficher = false;
		for (int pos = 0; pos < mLstConteneurTuiles.size(); ++pos)
		{
			final DUITuileProduit layout = mLstConteneurTuiles.get(pos);
			isAfficher = false;

			for (Map.Entry<Tuile, Produit> entry : mDataHolder.mLstTuilesSCMPAClient.entrySet())
			{
				final Tuile t = entry.getKey();
				final Produit produit = entry.getValue();
				if (pos == t.position)
				{
					layout.activer(getActivity(), DUITuileProduit.TuileModeEnum.CONFIGURATION, t);

                    layout.setiProduitLayout(new DUITuileProduit.ITuileProduitLayout() {
                        @Override
                        public void onClickBtnSupprimer(final int position) {
                            // The break right after remove is required: continuing a for-each loop
                            // after removing from the list would throw
                            // ConcurrentModificationException.
                            for (TuileConfig cfg : mDataHolder.mLstCfgSCMPAClient) {
                                if (cfg.position == layout.getPosition()) {
                                    mDataHolder.mLstCfgSCMPAClient.remove(cfg);

                                    // Only the removed tile's view is switched to add mode; the
                                    // other views are left as they are.
                                    obtenirVueDeLaTuileAjouter(mLstConteneurTuiles.get(position), position);

                                    // GA
                                    AnalyticsHelper.Companion.sendActionEvent(gaIdEcran, gaIdEcran, "Suppression", produit.getTypeProduit().toString(), position);
                                    break;
                                }
                            }

                            // Rebuilds the map so that the removed config no longer has a tile on
                            // the next refresh.
                            mettreAJourListeDeTuiles();
                        }

                        @Override
                        public void onClickBtnModifier(final int position) {
                            // There is no break here, so every client config at this position
                            // triggers the host callback.
                            for (TuileConfig cfg : mDataHolder.mLstCfgSCMPAClient) {
                                if (cfg.position == layout.getPosition()) {
                                    mConfigurationFragmentListener.onClickTuileModifier(cfg, produit);

                                    //GA
                                    AnalyticsHelper.Companion.sendActionEvent(gaIdEcran, gaIdEcran, "Modification", produit.getTypeProduit().toString(), position);
                                }
                            }
                        }
                    });

					isAfficher = true;
				}
			}

			if (!isAfficher)
				obtenirVueDeLaTuileAjouter(layout, pos);
		}
	}

	/**
	 * Puts the view in add mode for that position; a click asks the host to add a tile there, and
	 * the result normally returns through ajouterConfiguration.
	 */
	private View obtenirVueDeLaTuileAjouter(final DUITuileProduit layout, final int position)
	{
		layout.activer(DUITuileProduit.TuileModeEnum.AJOUTER_EN_CONFIGURATION, position);
		layout.setOnClickListener(v -> mConfigurationFragmentListener.onClickTuileAjouter(position));
		return layout;
	}

	private void actionEnregistrer()
	{
        // With both tokens empty and no configuration there is nothing to save, so the fragment
        // returns to the balance screen without a request.
        if (getActivity() != null && "".equals(PrefsManager.getPreferenceTokenAppareilKey(getActivity())) &&
                "".equals(PrefsManager.InfoSolde.getPreferenceTokenOperationKey()) &&
                mDataHolder.mLstCfgSCMPAClient.isEmpty()) {
            Navigate.Companion.toInfoSolde(getActivity());

            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        else {
            mDataHolder.mIsProgressShowing = true;

            // When the server reported a different client, the operation token is cleared before
            // the request, so the save is sent without the previous operation token.
            if (mDataHolder.mClientDifferent) {
                PrefsManager.InfoSolde.setPreferenceTokenOperationKey("");
                PrefsManager.InfoSolde.save(getActivity());
            }

            // The inherited progressCancelable flag is set to false before the save request is
            // sent.
            progressCancelable = false;

            if (getArguments() != null && getArguments().getBoolean(IS_ENTREPRISE)) {
                SauvegarderConfigurationRequete req = new SauvegarderConfigurationRequete();
                // Each client config is wrapped in the entreprise request type; the particulier
                // branch below does the same with its own types.
                for (TuileConfig cfg : mDataHolder.mLstCfgSCMPAClient) {
                    req.listeConfigurationInfoSolde.add(new ConfigurationEntreprise(cfg));
                }

                req.setIdentifiantAppareil(PrefsManager.getPreferenceTokenAppareilKey(getActivity()));
                req.setIdentifiantOperation(PrefsManager.InfoSolde.getPreferenceTokenOperationKey());

                // Si on sauvegarde pour la première fois et on veut effacer la configuration, on ne fait rien
                if (req.getIdentifiantOperation().isEmpty() && req.listeConfigurationInfoSolde.isEmpty()) {
                    Navigate.Companion.toInfoSolde(getActivity());

                    if (getActivity() != null)
                        getActivity().finish();
                }
                else {
                    // The reply is handled by subscribeToSCMPASauvegarderConfigurationEvent.
                    new SauvegarderConfigurationService(req, getActivity()).call(uuid);
                }
            }
            else {
                com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.SauvegarderConfigurationRequete particulierReq = new com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.SauvegarderConfigurationRequete();
                for (TuileConfig cfg : mDataHolder.mLstCfgSCMPAClient) {
                    particulierReq.listeConfigurationSCMPA.add(new ConfigurationParticulier(cfg));
                }

                particulierReq.setIdentifiantAppareil(PrefsManager.getPreferenceTokenAppareilKey(getActivity()));
                particulierReq.setIdentifiantOperation(PrefsManager.InfoSolde.getPreferenceTokenOperationKey());

                new com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.SauvegarderConfigurationService(particulierReq, getActivity()).call(uuid);
            }
        }
	}

	/**
	 * Analytics are sent only when both tokens are valid. An empty stored operation token counts
	 * as a new service, an empty client list as a deletion, and anything else as a modification.
	 * When messages are present, the save is finished later from the dialog's positive button.
	 */
	private Disposable subscribeToSCMPASauvegarderConfigurationEvent()
	{
		return BusProvider.getEventBus().listen(SCMPASauvegarderConfigurationEvent.class)
				.subscribe(event -> {
                    mDataHolder.mIsProgressShowing = false;
                    mDataHolder.responseSauvegarde = event.configReponse;

                    // GA
                    if (event.configReponse.isIdentifiantAppareilValide() &&
                        event.configReponse.isIdentifiantOperationValide()) {
                        if (PrefsManager.InfoSolde.getPreferenceTokenOperationKey().isEmpty())
                            AnalyticsHelper.Companion.sendActionEvent(gaIdEcran, gaIdEcran, "Ajout service", "", 0);
                        else if (mDataHolder.mLstCfgSCMPAClient.isEmpty())
                            AnalyticsHelper.Companion.sendActionEvent(gaIdEcran, gaIdEcran, "Suppression service", "", 0);
                        else
                            AnalyticsHelper.Companion.sendActionEvent(gaIdEcran, gaIdEcran, "Modification service", "", 0);
                    }
                    if (event.configReponse.isIndMsg()) {
                        String messages = event.configReponse.getLstMsgConcatener();
                        Dialoger.with(this).setMessage(messages).setIsCancelable(false).show(TAG_SAUVEGARDER);
                    }
                    else {
                        continuerSauvegarderConfiguration(mDataHolder.responseSauvegarde);
                    }
		});
	}

	/**
	 * Applies the same token invalidation as the fetch path. finaliserSauvegarde then writes the
	 * tokens returned in the response, so those values replace what was just cleared whenever an
	 * activity is present.
	 */
	private void continuerSauvegarderConfiguration(final SauvegarderConfigurationReponseBase reponse)
	{
        mDataHolder.mClientDifferent = reponse.isClientDifferent();

        if (!reponse.isIdentifiantAppareilValide())
        {
            PrefsManager.setPreferenceTokenAppareilKey(getActivity(), "");
            PrefsManager.InfoSolde.setPreferenceTokenOperationKey("");
            PrefsManager.InfoSolde.save(getActivity());
        }
        else if (!reponse.isIdentifiantOperationValide())
        {
            PrefsManager.InfoSolde.setPreferenceTokenOperationKey("");
            PrefsManager.InfoSolde.save(getActivity());
        }

        finaliserSauvegarde(reponse.getIdentifiantAppareil(),
                reponse.getIdentifiantOperation());
	}

	/**
	 * Without an activity, nothing is stored and no navigation happens. Otherwise the new tokens
	 * are saved and the user returns to the balance screen.
	 */
	private void finaliserSauvegarde(final String tokenAppareil, final String tokenOperation)
	{
		if (getActivity() != null) {
			// Enregistrement des nouveaux jetons d'appareil et d'opération.
            PrefsManager.setPreferenceTokenAppareilKey(getActivity(), tokenAppareil);
            PrefsManager.InfoSolde.setPreferenceTokenOperationKey(tokenOperation);
            PrefsManager.InfoSolde.save(getActivity());

            Navigate.Companion.toInfoSolde(getActivity());

            if (getActivity() != null)
                getActivity().finish();
		}
	}

	/**
	 * Replaces the client config with the same position, or appends the new one. For example, with
	 * configs at positions 0 and 2, adding position 2 replaces index 1, while adding position 3
	 * appends a third entry.
	 */
	void ajouterConfiguration(final TuileConfig cfg)
	{
		boolean trouve = false;
		for (int i = 0; i < mDataHolder.mLstCfgSCMPAClient.size(); ++i)
		{
			final TuileConfig tuileCfg = mDataHolder.mLstCfgSCMPAClient.get(i);

			if (cfg.position == tuileCfg.position)
			{
				mDataHolder.mLstCfgSCMPAClient.set(i, cfg);
				trouve = true;
				break;
			}
		}

		if (!trouve)
		{
			mDataHolder.mLstCfgSCMPAClient.add(cfg);
		}

		mettreAJourListeDeTuiles();
		if (isResumed())
			rafraichirTuiles();
	}

	/**
	 * Returns the eligible accounts that no client config uses yet, matched by cleApp. For
	 * example, with eligible A, B and C and one config on A, the result is B and C. An empty
	 * eligible list returns Collections.emptyList(), which cannot be modified.
	 */
	List<Produit> obtenirListeDeComptesElligibles()
	{
		List<Produit> liste;
		if (mDataHolder.mListeComptesEligibleSCMPA.isEmpty()) {
            liste = Collections.emptyList();
		}
        else {
            liste = new ArrayList<Produit>();
            for (Produit elligible : mDataHolder.mListeComptesEligibleSCMPA)
            {
                boolean trouve = false;
                for (TuileConfig configClient : mDataHolder.mLstCfgSCMPAClient)
                {
                    if (configClient.cleApp != null && configClient.cleApp.equals(elligible.getCleApp()))
                    {
                        trouve = true;
                        break;
                    }
                }

                if (!trouve)
                {
                    liste.add(elligible);
                }
            }
        }

		return liste;
	}

    /**
     * Combines both bus subscriptions into one CompositeDisposable that is handed to the base
     * class.
     */
    @Override
    protected CompositeDisposable subscribeToObservables() {
        return new CompositeDisposable(
                subscribeToSCMPAObtenirConfigurationEvent(),
                subscribeToSCMPASauvegarderConfigurationEvent());
    }

    //#region Callback pour les clicks dans la liste de comptes à associer à une tuile, dans le mode changement de compte dans l'onglet configuration.
	@Override
    public void onSourceAccountSelected(final Produit produit)
    {
        mConfigurationFragmentListener.onSourceAccountSelected(produit);
    }
	//#endregion

    //#region Dialog Calss implementation
	@Override
	public void onDialogPositiveClick(final String tag) {
		// Replacing the configuration empties the operation token and lets the host continue. The
		// save dialog continues only if the stored response has no error-type messages; otherwise
		// the fragment stays on screen.
		switch (tag)
		{
			case TAG_REMPLACEMENT_CONFIGURATION:
                PrefsManager.InfoSolde.setPreferenceTokenOperationKey("");
				mConfigurationFragmentListener.onRemplacementConfigurationPositive();
				break;
			case TAG_SAUVEGARDER:
				if (!mDataHolder.responseSauvegarde.contientMessagesDeTypeErreur())
				{
					continuerSauvegarderConfiguration(mDataHolder.responseSauvegarde);
				}
				break;
		}
	}

	@Override
	public void onDialogNegativeClick(final String tag) {
		switch (tag)
		{
			// Declining the replacement is passed to the host; other tags are ignored.
			case TAG_REMPLACEMENT_CONFIGURATION:
				mConfigurationFragmentListener.onRemplacementConfigurationNegative();
				break;
		}
	}

    @Override
    public void onDialogNeutralClick(String tag) { }
	//#endregion

    private static class DataHolder implements Serializable {
		/**
		 * The last responses are kept so that dialog callbacks can resume processing after the
		 * user confirms.
		 */
		ConfigurationReponseBase responseConfiguration;
		SauvegarderConfigurationReponseBase responseSauvegarde;
		/**
		 * Set from each response; it triggers the replacement dialog and clears the operation
		 * token before saving.
		 */
		boolean mClientDifferent = false;
		/**
		 * Set true when a request starts and false when its event arrives.
		 */
		boolean mIsProgressShowing;
		String mMessages = "";
		/**
		 * Server copy filled on load and left unedited afterwards.
		 */
		List<TuileConfig> mLstCfgSCMPAServeur;
		/**
		 * Editable list that is the source of every save request and of the tile map.
		 */
		List<TuileConfig> mLstCfgSCMPAClient;
		/**
		 * Tile-to-product map derived from the client list; only mettreAJourListeDeTuiles fills
		 * it.
		 */
		Map<Tuile, Produit> mLstTuilesSCMPAClient;
        /**
         * Eligible accounts received from the server; obtenirListeDeComptesElligibles filters out
         * those already used.
         */
        List<Produit> mListeComptesEligibleSCMPA;
	}
}
