/*
 * Shows one product balance from a Tuile on a watch page, with a gauge, an account label and an
 * optional enterprise icon. newInstance stores the Tuile and an enterprise flag in the arguments.
 * onCreate takes the Tuile from saved state when present, otherwise from the arguments, and
 * onSaveInstanceState writes it back under the same key. onCreateView inflates a WatchViewStub and
 * does all view binding inside its inflation callback, because the child views only exist after
 * the stub has inflated its round or square layout. The balance text, its size and the gauge value
 * are all derived from the same Tuile fields.
 */
package com.gardebex.mobile.montre.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.DUIJauge;
import com.gardebex.mobile.commun.model.infosolde.CodeThematiqueEnum;
import com.gardebex.mobile.commun.model.infosolde.Tuile;
import com.gardebex.mobile.commun.model.produit.TypeProduit;
import com.gardebex.mobile.commun.utilitaire.Modulator;
import com.gardebex.mobile.commun.utilitaire.NumberUtils;
import com.gardebex.mobile.commun.utilitaire.ProduitUtil;
import com.gardebex.mobile.montre.preferences.MontreAppPreferences;

import java.util.Locale;

/**
 * Fragment qui affiche le solde d'un produit ainsi qu'une jauge pour visualiser le montant.
 */

public class SCMPAFragment extends Fragment {
    public static final String TAG = "SCMPAFragment";
    private static final String EXTRA_TUILE_KEY = "tuile_key";
    private static final String IS_ENTREPRISE = "is_entreprise";

    /**
     * Restored in onCreate and saved in onSaveInstanceState, so it survives recreation.
     */
    private Tuile mTuile;
    private TextView mSolde;
    private DUIJauge mJauge;
    private TextView mTypeDeCompte;
    private ImageView mImageSCMPAType;

    /**
     * Only the Tuile is copied into saved state; the enterprise flag is always read back from the
     * arguments.
     */
    public static SCMPAFragment newInstance(Tuile tuile, boolean estComteEntreprise) {
        SCMPAFragment fragment = new SCMPAFragment();
        Bundle args = new Bundle(1);
        args.putSerializable(EXTRA_TUILE_KEY, tuile);
        args.putBoolean(IS_ENTREPRISE, estComteEntreprise);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without saved state the arguments from newInstance are used; after recreation the saved
        // copy wins.
        if (savedInstanceState == null) {
            mTuile = (Tuile) getArguments().getSerializable(EXTRA_TUILE_KEY);
        } else {
            mTuile = (Tuile) savedInstanceState.getSerializable(EXTRA_TUILE_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_TUILE_KEY, mTuile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.scmpa_page, container, false);

        WatchViewStub stub = rootView.findViewById(R.id.stub);
        // The views below are looked up inside this callback; looking them up before the stub
        // inflates would find nothing.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                // Assigner les variable d'interface graphique.
                mJauge = stub.findViewById(R.id.scmpa_page_jauge);
                mTypeDeCompte = stub.findViewById(R.id.scmpa_page_type_compte);
                mSolde = stub.findViewById(R.id.scmpa_page_solde);

                // Ajouter la distinction Entreprise/Personnel au niveau de Montre
                mImageSCMPAType = stub.findViewById(R.id.scmpa_type);
                
                // When the flag is false, the icon keeps whatever visibility the layout gives it.
                if (getArguments().getBoolean(IS_ENTREPRISE) == true) {
                    mImageSCMPAType.setVisibility(View.VISIBLE);
                    mImageSCMPAType.setImageResource(R.drawable.ic_scmpa_montre_entreprise);
                }

                // With no Tuile or an empty balance, nothing below runs and the views keep their
                // layout defaults.
                if (mTuile != null && !TextUtils.isEmpty(mTuile.solde)) {
                    // The numeric value drives the gauge, while the displayed text comes from
                    // ProduitUtil's formatting.
                    double soldeNombre = NumberUtils.obtenirDoubleValeur(mTuile.solde);
                    Locale locale = MontreAppPreferences.getInstance(SCMPAFragment.this.getActivity().getApplicationContext()).getLocale();
                    String soldeAffichage = ProduitUtil.getSoldeFormater(SCMPAFragment.this.getActivity().getApplicationContext(),
                                                                         mTuile,
                                                                         locale);

                    // An unavailable account, or a formatted balance that is empty, shows the
                    // unavailable message instead of a number.
                    if (mTuile.indCompteIndisponible || "".equals(soldeAffichage)) {
                        // Compte indisponible.
                        mSolde.setText(getString(R.string.scmpa_compte_non_disponible));
                    } else {
                        // Compte valide et donc disponible.
                        mSolde.setText(soldeAffichage);
                    }

                    Modulator mySoldeModulator = new Modulator(9f, 20f, 16f, 9f);
                    // The size is computed from the length of the text actually shown, so it also
                    // adapts when the unavailable message is displayed.
                    float soldeTextSize = mySoldeModulator.modulate(mSolde.getText().length());
                    mSolde.setTextSize(TypedValue.COMPLEX_UNIT_SP, soldeTextSize);
                    mJauge.setEstUnActif(ProduitUtil.estUnActif(mTuile));
                    // The gauge range comes from the Tuile's lower and upper amounts, so both must
                    // be non-null here.
                    mJauge.updateValeur(mTuile.montantBorneInferieur.doubleValue(), mTuile.montantBorneSuperieur.doubleValue(), soldeNombre);
                    // A Visa card that is not prepaid shows the generic card label; every other
                    // product shows its own name.
                    mTypeDeCompte.setText((mTuile.getTypeProduit() == TypeProduit.CarteVisa && !mTuile.indPrepayee) ?
                        getString(R.string.scmpa_carte) :
                        mTuile.nomProduit);

                    // Gestion du mode compacte pour certain thematique.
                    if (CodeThematiqueEnum.Numerique.getThematiqueCode().equals(mTuile.codeThematiqueVisuel)) {
                        // INVISIBLE hides the gauge but keeps its space, so the layout does not
                        // shift.
                        mJauge.setVisibility(View.INVISIBLE);
                    } else if (CodeThematiqueEnum.JaugeSansSolde.getThematiqueCode().equals(mTuile.codeThematiqueVisuel)) {
                        // JaugeSansSolde hides only the balance text and keeps the gauge.
                        mSolde.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        return rootView;
    }
}
