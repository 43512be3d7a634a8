/*
 * Screen where the user confirms the card to verify for Google Pay. On first creation it asks the
 * presenter to load the matching cards. A bus event with a non-empty list shows the first card and
 * keeps it as the chosen one; otherwise the host is sent to the error screen with the association
 * error code. The Verifier button verifies the chosen card, whose result event moves the host to
 * confirmation with the activation data. Any service error event also leads to the error screen,
 * and the incoming info and holder are saved and restored across recreation.
 */
package com.gardebex.mobile.ui.googlepay.verification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper;
import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.model.oel.Probleme;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.GooglePayCodesErreurEnum;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.event.GooglePayServicesErreurEvent;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.event.ObtenirCartesCorrespondantesEvent;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.event.VerifierCarteEvent;
import com.gardebex.mobile.databinding.FragmentVerificationCartePaiementBinding;
import com.gardebex.mobile.ui.SMDBaseFragment;
import com.gardebex.mobile.ui.googlepay.OnGooglePayActionListener;
import com.gardebex.mobile.ui.googlepay.view.CarteGooglePayView;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VerificationFragment extends SMDBaseFragment implements VerificationCarteContrat.View {


    public static final String TAG = VerificationFragment.class.getSimpleName();

    private static final int TITLE = R.string.google_pay_verification_carte_title;
    /**
     * Key for the incoming info in the saved bundle; it is kept apart from the data holder key.
     */
    private static final String KEY_ANDROID_PAY_INFOS = TAG + ".KEY_ANDROID_PAY_INFOS";
    private static final String KEY_DATA = TAG + ".KEY_DATA";

    /**
     * Matching cards and the chosen card, built empty by `make` or restored in `onCreate`.
     */
    private DataHolder mDataHolder;

    /**
     * Given to `make` and restored from the bundle; its provenance is read in `onResume` and when
     * naming the product of the shown card.
     */
    private GooglePayInfosEntrant mGooglePayInfosEntrant;

    private VerificationCarteContrat.Presenter mPresenteur;

    private OnGooglePayActionListener mListener;

    private FragmentVerificationCartePaiementBinding binding;


    /**
     * Serializable so both values are saved as one bundle entry.
     */
    private static class DataHolder implements Serializable {
        private List<CarteActivable> mCartesCorrespondantes;
        /**
         * Set when the first card is displayed; it is passed to verification and then to the
         * confirmation screen.
         */
        private CarteActivable mCarteChoisie;
    }

    /**
     * @param infosEntrant    contient les infos utiles pour charger les cartes correspondantes
     * @return VerificationFragment
     */
    public static VerificationFragment make(final GooglePayInfosEntrant infosEntrant) {
        VerificationFragment fragment = new VerificationFragment();
        // Set directly on the instance, so it survives recreation only through
        // `onSaveInstanceState`.
        fragment.mGooglePayInfosEntrant = infosEntrant;
        fragment.mDataHolder = new DataHolder();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(TITLE);

        // A new presenter is made and attached on every `onCreate`, and detached in `onDestroy`.
        mPresenteur = new VerificationCartePresenteur();
        mPresenteur.attachView(this);

        progressCancelable = false;

        // Restored values replace those set by `make`; each key is checked on its own.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_ANDROID_PAY_INFOS))
                mGooglePayInfosEntrant = (GooglePayInfosEntrant) savedInstanceState.getSerializable(KEY_ANDROID_PAY_INFOS);
            if (savedInstanceState.containsKey(KEY_DATA))
                mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerificationCartePaiementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cards are requested only on first creation. After recreation the saved cards are reused,
        // and they are shown only when present and no progress is running; otherwise nothing is
        // shown here.
        if (savedInstanceState == null) {
            mPresenteur.chargerListeCartes(mGooglePayInfosEntrant, getContext(), uuid);
        } else {
            if (mDataHolder.mCartesCorrespondantes != null) {
                if (!isProgressing) {
                    afficherCartesAVerifier();
                }
            }
        }

        binding.verificationCarteZoneMsg.setMessage(getString(R.string.google_pay_verification_carte_description));
        binding.verificationCarteZoneMsg.setIcon(TypeMessageEnum.INFORMATIF);
        binding.verificationCarteZoneMsg.setContentDescription(
                getString(R.string.google_pay_verification_carte_description_accessibilite));

        // Cancelling goes through the activity's back handling and is ignored while detached.
        binding.verificationCartePaiementAnnuler.setOnClickListener(view -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // The chosen card is read at click time, so it is null when no card has been displayed
        // yet.
        binding.verificationCartePaiementVerifier.setOnClickListener(view ->
                mPresenteur.verifierCarte(mDataHolder.mCarteChoisie, mGooglePayInfosEntrant, getContext(), uuid));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen event takes the `cybermetrie` value of the incoming provenance.
        AnalyticsHelper.Companion.sendPaymentScreenEvent("Wallet - Verification", mGooglePayInfosEntrant.provenance.cybermetrie);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before `super.onDestroy()`, and the binding is dropped after
        // it.
        mPresenteur.detachView();
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both the incoming info and the holder are saved, matching the two keys read in
        // `onCreate`.
        outState.putSerializable(KEY_ANDROID_PAY_INFOS, mGooglePayInfosEntrant);
        outState.putSerializable(KEY_DATA, mDataHolder);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mListener = (OnGooglePayActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnGooglePayActionListener");
        }
    }

    @Override
    public void onProgressUpdate(boolean isProgressing, String message) {
        super.onProgressUpdate(isProgressing, message);

        // The whole layout is hidden while progress runs; it is made visible again only by
        // `afficherCartesAVerifier`.
        if (isProgressing) {
            binding.verificationCarteGlobalLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afficherCartesAVerifier() {
        // An empty list leaves the layout hidden and no card chosen. With three cards, only the
        // one at index 0 is named, chosen and shown.
        if (!mDataHolder.mCartesCorrespondantes.isEmpty()) {
            binding.verificationCarteGlobalLayout.setVisibility(View.VISIBLE);
            CarteActivable carte = mDataHolder.mCartesCorrespondantes.get(0);

            // The product name is set from the provenance before the subtitle reads it.
            carte.setNomProduit(mGooglePayInfosEntrant.provenance, getActivity());

            // garder la carte choisie en mémoire pour l'écran de confirmation
            mDataHolder.mCarteChoisie = carte;

            CarteGooglePayView view = new CarteGooglePayView(getContext());
            view.setTitre(carte.fpanMasque);
            view.setSousTitre(carte.nomProduit);

            // Each call adds one more card view to the list container.
            binding.verificationCartePaiementListe.addView(view);
        }
    }

    /**
     * Observe pour la reception des cartes correspondantes
     */
    private Disposable subscribeToObtenirCartesCorrespondantesEvent() {
        return BusProvider.getEventBus()
                .listen(ObtenirCartesCorrespondantesEvent.class)
                .subscribe(event -> {
                    // A null resource or an empty card list goes to the error screen with a single
                    // `Probleme` carrying the `ERR_VERIFICATION_CARTE_ASSOCIATION` code; a
                    // non-empty list replaces the saved cards and shows them.
                    if (event.obtenirCartesCorrepsondantesRessource != null &&
                            !event.obtenirCartesCorrepsondantesRessource.cartesCorrespondantes.isEmpty()) {
                        mDataHolder.mCartesCorrespondantes = event.obtenirCartesCorrepsondantesRessource.cartesCorrespondantes;
                        afficherCartesAVerifier();
                    } else {
                        List<Probleme> problemes = new ArrayList<>();
                        problemes.add(new Probleme("", Probleme.TypeMessage.ERREUR, GooglePayCodesErreurEnum.ERR_VERIFICATION_CARTE_ASSOCIATION.toString(), "", ""));
                        mListener.toErreur(problemes);
                    }
                });
    }

    private Disposable subscribeToGooglePayServicesErreurEvent() {
        return BusProvider.getEventBus()
                .listen(GooglePayServicesErreurEvent.class)
                .subscribe(event -> mListener.toErreur(event.problemes.getDetails()));
    }

    private Disposable subscribeToVerifierCarteEvent() {
        return BusProvider.getEventBus()
                .listen(VerifierCarteEvent.class)
                .subscribe(event ->
                        mListener.toConfirmation(event.verifierCarteRessource.donneesActivation, mDataHolder.mCarteChoisie));
    }

    @Override
    protected CompositeDisposable subscribeToObservables() {

        // Returns the three bus subscriptions as one `CompositeDisposable`, so a single dispose
        // call ends all of them.
        return new CompositeDisposable(
                subscribeToObtenirCartesCorrespondantesEvent(),
                subscribeToGooglePayServicesErreurEvent(),
                subscribeToVerifierCarteEvent());
    }
}
