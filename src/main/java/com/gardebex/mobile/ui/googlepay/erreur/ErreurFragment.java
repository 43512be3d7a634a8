/*
 * Shows the error screen of the Google Pay card flow. `make` reduces a list of `Probleme` to their
 * error numbers and keeps the caller's origin in a serializable holder, which is saved to and
 * restored from the instance state bundle. Once the activity exists, the codes and origin are
 * turned into a message and icon by `GooglePayTransformationManager`. When a phone number is
 * needed, two dial buttons are filled with either Interac or Visa numbers. The Retour button hands
 * `RESULT_CANCELED` to the host listener, and `onResume` sends the screen and error analytics
 * events.
 */
package com.gardebex.mobile.ui.googlepay.erreur;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper;
import com.gardebex.mobile.data.model.googlepay.GooglePayErreur;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.model.oel.Probleme;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.GooglePayCodesErreurEnum;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.datamanager.GooglePayTransformationManager;
import com.gardebex.mobile.databinding.FragmentVerificationCarteErreurBinding;
import com.gardebex.mobile.ui.SMDBaseFragment;
import com.gardebex.mobile.ui.googlepay.OnGooglePayActionListener;
import com.gardebex.mobile.ui.util.application.DeviceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErreurFragment extends SMDBaseFragment {

    private static final int TITLE = R.string.google_pay_verification_carte_title;

    public static final String TAG = ErreurFragment.class.getSimpleName();
    /**
     * Key of the single bundle entry that holds the whole data holder; it is built from `TAG`, so
     * it reads "ErreurFragment.KEY_DATA".
     */
    private static final String KEY_DATA = TAG + ".KEY_DATA";

    /**
     * Built by `make`, or replaced by the restored copy in `onCreate`; it is the only source of
     * the error codes and the origin for the rest of the fragment.
     */
    private DataHolder mDataHolder;

    private FragmentVerificationCarteErreurBinding binding;
    /**
     * Set from the host context in `onAttach`; the Retour button finishes the flow through it.
     */
    private OnGooglePayActionListener mListener;

    /**
     * Serializable so the holder travels as one bundle entry; the `ArrayList` field type keeps the
     * list itself serializable.
     */
    private static class DataHolder implements Serializable {
        /**
         * Error numbers in the order of the received problems; only the first one drives the
         * analytics label and the Interac case.
         */
        private ArrayList<String> codesErreur;
        /**
         * Stays null when the caller gave no origin.
         */
        private GooglePayInfosEntrant.Provenance provenance;
    }

    /**
     * @param problemes         codes erreur
     * @param infosEntrant      informations sur l'envoi
     * @return ErreurFragment   instance
     */
    public static ErreurFragment make(final List<Probleme> problemes, final GooglePayInfosEntrant infosEntrant) {
        // Data is set directly on the instance rather than through arguments, so it survives
        // recreation only through `onSaveInstanceState`.
        ErreurFragment fragment = new ErreurFragment();

        fragment.mDataHolder = new DataHolder();
        // Always created, even for null problems, so later code sees an empty list rather than
        // null.
        fragment.mDataHolder.codesErreur = new ArrayList<>();
        if (problemes != null){
            for (Probleme p : problemes) {
                fragment.mDataHolder.codesErreur.add(p.getNumero());
            }
        }

        // Without an origin the field stays null; `onResume` then skips the screen event and
        // `afficherErreur` falls back to the Visa numbers.
        if (infosEntrant != null && infosEntrant.provenance != null) {
            fragment.mDataHolder.provenance = infosEntrant.provenance;
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(TITLE);

        // On recreation the restored holder replaces the one from `make`; with no saved state the
        // holder from `make` is kept.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_DATA))
                mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerificationCarteErreurBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both phone buttons share one listener, which reads the number from the text of the
        // button pressed.
        binding.verificationCarteErreurTelephone1.setOnClickListener(mTelephoneListener);
        binding.verificationCarteErreurTelephone2.setOnClickListener(mTelephoneListener);

        // Ends the flow with `RESULT_CANCELED` and no result data.
        binding.verificationCarteErreurRetour.setOnClickListener(view -> mListener.finishWithCode(Activity.RESULT_CANCELED, null));

        afficherErreur();
    }

    @Override
    public void onResume() {
        super.onResume();
        final String PAGE_TITLE = "Wallet \u2013 Page d'erreur";
        if (mDataHolder.provenance != null) {
            AnalyticsHelper.Companion.sendPaymentScreenEvent(PAGE_TITLE, mDataHolder.provenance.cybermetrie);
        }
        // Only the first code is reported; for codes ["A", "B"] the label is "Erreur A".
        if (!mDataHolder.codesErreur.isEmpty()) {
            AnalyticsHelper.Companion.sendErrorEvent(PAGE_TITLE, "Erreur", "", "Erreur " + mDataHolder.codesErreur.get(0));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The holder is written before `super`, so the entry is in the bundle whenever this
        // fragment is recreated.
        outState.putSerializable(KEY_DATA, mDataHolder);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement the listener; otherwise attaching fails with a message
            // naming the context.
            mListener = (OnGooglePayActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnGooglePayActionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here.
        binding = null;
    }

    /**
     * Déterminer le message d'erreur à afficher, selon les codes d'erreur reçus
     */
    public void afficherErreur() {
        // The application context comes from the activity, so nothing is shown while detached.
        if (getActivity() == null) return;
        GooglePayErreur erreur = GooglePayTransformationManager.transformeErreur(mDataHolder.codesErreur, mDataHolder.provenance,
                getActivity().getApplicationContext());
        binding.verificationCarteErreurMsg.setMessage(erreur.message);
        binding.verificationCarteErreurMsg.setIcon(erreur.typeMessage);

        // The phone section is shown only when the transformed error asks for it; otherwise it
        // keeps its layout state.
        if (erreur.isBesoinNoTelephone) {
            binding.verificationCarteErreurTelephoneTitre.setVisibility(View.VISIBLE);
            binding.erreurTelephoneLayout.setVisibility(View.VISIBLE);

            // cas Interac sur Android
            if (mDataHolder.codesErreur.get(0).equals(GooglePayCodesErreurEnum.ERR_DATA_ANDROID_PAY.toString())) {
               // When the first code is `ERR_DATA_ANDROID_PAY`, the holder's origin is overwritten
               // with `INTERAC`. This switches the numbers below, and the change is also saved
               // with the holder.
               mDataHolder.provenance = GooglePayInfosEntrant.Provenance.INTERAC;
            }

            // `INTERAC` gets the Interac texts; any other origin, null included, gets the Visa
            // texts.
            if (mDataHolder.provenance == GooglePayInfosEntrant.Provenance.INTERAC) {
                binding.verificationCarteErreurTelephoneTitre.setText(getString(R.string.google_pay_erreur_provenance_interac));
                binding.verificationCarteErreurTelephone1.setText(getString(R.string.google_pay_erreur_interac_phone1));
                binding.verificationCarteErreurTelephone2.setText(getString(R.string.google_pay_erreur_interac_phone2));
            } else {
                binding.verificationCarteErreurTelephoneTitre.setText(getString(R.string.google_pay_erreur_provenance_visa));
                binding.verificationCarteErreurTelephone1.setText(getString(R.string.google_pay_erreur_visa_phone1));
                binding.verificationCarteErreurTelephone2.setText(getString(R.string.google_pay_erreur_visa_phone2));
            }
        }
    }

    private final View.OnClickListener mTelephoneListener = v -> {
        // Keeps only the digits of the button text; for example "1-800 123" becomes "1800123".
        String phoneNumber = ((Button) v).getText().toString().replaceAll("[^0-9]", "");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // `ACTION_DIAL` only opens the dialer with the number filled in. It is started only when
        // attached and telephony is enabled; otherwise the tap does nothing.
        if (getActivity() != null && DeviceUtil.Companion.isTelephonyEnabled(getActivity()))
            startActivity(intent);
    };

}
