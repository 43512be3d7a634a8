/*
 * Shows the card chosen during verification. When the confirm button is tapped, it hands that
 * card's activation code back to the host activity as a successful result. make() fills a
 * serializable holder with origin, code and card, and onSaveInstanceState and onCreate keep the
 * holder across recreation. The binding exists between onCreateView and onDestroyView, and during
 * that time the card is drawn and the confirm listener is set. The host context must implement
 * OnGooglePayActionListener, which onAttach enforces.
 */
package com.gardebex.mobile.ui.googlepay.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper;
import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosSortant;
import com.gardebex.mobile.databinding.FragmentConfirmationCartePaiementBinding;
import com.gardebex.mobile.ui.SMDBaseFragment;
import com.gardebex.mobile.ui.googlepay.OnGooglePayActionListener;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum;

import java.io.Serializable;

/**
 * Fragment pour l'ecran apres la verification qui permet de voir une confirmation pour la carte
 */
public class ConfirmationFragment extends SMDBaseFragment {

    public static final String TAG = ConfirmationFragment.class.getSimpleName();

    private static final int TITLE = R.string.google_pay_confirmation_carte_titre;
    private static final String KEY_DATA = TAG + ".KEY_DATA";

    private OnGooglePayActionListener mListener;

    /**
     * Set only by make() or by restoring saved state; every later step reads it without a null
     * check.
     */
    private DataHolder mDataHolder;

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the fragment keeps
     * no reference to a destroyed view.
     */
    private FragmentConfirmationCartePaiementBinding binding;

    public static ConfirmationFragment make(final GooglePayInfosEntrant.Provenance origine, final String donneeActivation, final CarteActivable carteActivable) {
        final ConfirmationFragment confirmationFragment = new ConfirmationFragment();

        // Fields set here are not kept when the framework recreates the fragment, which is why the
        // holder is also written to saved state.
        confirmationFragment.mDataHolder = new DataHolder();
        confirmationFragment.mDataHolder.carteConfirmee = carteActivable;
        confirmationFragment.mDataHolder.activationCode = donneeActivation;
        confirmationFragment.mDataHolder.provenance = origine;

        return confirmationFragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(TITLE);
        if (savedInstanceState != null) {
            // Replaces the holder from make() with the saved copy, since a recreated instance has
            // none.
            mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_DATA);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfirmationCartePaiementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the card as soon as the view exists; onActivityCreated draws it again after wiring
        // the button.
        afficherCarteConfirmee();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.confirmationCartePaiementZoneMsg.setMessage(getString(R.string.google_pay_confirmation_carte_description));
        binding.confirmationCartePaiementZoneMsg.setIcon(TypeMessageEnum.INFORMATIF);
        binding.confirmationCartePaiementZoneMsg.setContentDescription(getString(R.string.google_pay_confirmation_carte_description_accessibilite));

        binding.confirmationCartePaiementConfirmer.setOnClickListener(view -> {
            GooglePayInfosSortant googlePayInfosSortant = new GooglePayInfosSortant();
            googlePayInfosSortant.activationCode = mDataHolder.activationCode;
            // Both fields get the same code; finishWithCode chooses which one to send from the
            // request's origin.
            googlePayInfosSortant.activationCodeVisa = mDataHolder.activationCode;
            mListener.finishWithCode(Activity.RESULT_OK, googlePayInfosSortant);
        });

        afficherCarteConfirmee(); // Refresh
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // The analytics event carries the origin's cybermetrie value, so the holder must be
        // present by resume.
        AnalyticsHelper.Companion.sendPaymentScreenEvent("Wallet - Confirmation", mDataHolder.provenance.cybermetrie);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_DATA, mDataHolder);
        super.onSaveInstanceState(outState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the listener fails at attach with a message naming
            // the required interface, rather than later on a button tap.
            mListener = (OnGooglePayActionListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + OnGooglePayActionListener.class.getSimpleName());
        }
    }

    public void afficherCarteConfirmee() {
        // Shows the masked card number as the title and the product name as the subtitle.
        binding.confirmationCartePaiement.setTitre(mDataHolder.carteConfirmee.fpanMasque);
        binding.confirmationCartePaiement.setSousTitre(mDataHolder.carteConfirmee.nomProduit);
    }

    /**
     * Must stay Serializable to go into the Bundle; CarteActivable and Provenance must be
     * serializable too, or saving the state fails.
     */
    private static class DataHolder implements Serializable {
        String activationCode;
        CarteActivable carteConfirmee;
        GooglePayInfosEntrant.Provenance provenance;
    }
}
