/*
 * Shows a legal notice built from resource ids passed as arguments and reports acceptance to the
 * host activity, while refusing simply finishes that activity. For users in Quebec whose app
 * language is not French, it shows a disclaimer and the notice in Canadian French first. Below a
 * divider comes the same notice in the current language. configureUriInLegalNotes makes a notice
 * view open its link when tapped, unless the link id is 0.
 */
package com.gardebex.mobile.ui.infosolde;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.utilitaire.LocaleHelper;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.databinding.ScmpaNoteLegalBinding;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.ui.SMDBaseFragment;

import java.util.Locale;

public class NoteLegalFragment extends SMDBaseFragment {
    public static final String TAG = NoteLegalFragment.class.getSimpleName();

    /**
     * Argument key for the string resource id of the notice text.
     */
    private static final String RES_ID_NOTE_LEGALE_TEXTE = "res_id_note_legale_texte";

    /**
     * Argument key for the string resource id of the link; 0 means there is no link.
     */
    private static final String RES_ID_NOTE_LEGALE_URI = "res_id_note_legale_uri";

    private ScmpaNoteLegalBinding binding;

    private SCMPANoteLegalFragmentListener mNoteLegalFragmentListener;

    // region Construction

    /**
     * Construit une instance du fragment.
     *
     * @param resIdNoteLegaleTexte Id de la ressource contenant la note légale à afficher.
     * @param resIdNoteLegaleUri   Id de la ressource contenant l'URI vers une note légale additionnelle.
     *                             Si <code>0</code>, aucune URI n'est affichée, et son affichage est ignoré.
     */
    public static NoteLegalFragment newInstance(final int resIdNoteLegaleTexte,
                                                final int resIdNoteLegaleUri) {
        final NoteLegalFragment fragment = new NoteLegalFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(RES_ID_NOTE_LEGALE_TEXTE, resIdNoteLegaleTexte);
        bundle.putInt(RES_ID_NOTE_LEGALE_URI, resIdNoteLegaleUri);
        fragment.setArguments(bundle);
        return fragment;
    }

    // endregion

    // region Public Interface

    public interface SCMPANoteLegalFragmentListener {

        // region Listeners

        /**
         * Appelé lorsque l'utilisateur accepte les notes légales
         */
        void onNoteLegalAccepte();

        // endregion
    }

    // endregion

    // region Lifecycle

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the listener. Otherwise the cast failure is
            // rethrown with a message naming the activity.
            mNoteLegalFragmentListener = (SCMPANoteLegalFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SCMPANoteLegalFragmentListener");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = ScmpaNoteLegalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int resIdNoteLegaleUri;
        int resIdNoteLegaleTexte;

        // Without arguments both ids default to 0, which also disables the link.
        if (getArguments() != null) {
            resIdNoteLegaleTexte = getArguments().getInt(RES_ID_NOTE_LEGALE_TEXTE);
            resIdNoteLegaleUri = getArguments().getInt(RES_ID_NOTE_LEGALE_URI);
        } else {
            resIdNoteLegaleUri = 0;
            resIdNoteLegaleTexte = 0;
        }
        binding.textNoteLegal.setText(Html.fromHtml(getString(resIdNoteLegaleTexte)));

        //Requis par la Loi 14
        if (getContext() != null && !PrefsManager.isLangueFrancais(getContext()) && PrefsManager.getCodeProvince(getContext()).equals("qc")) {
            // Quebec users not using French get the disclaimer and two copies of the notice.
            // getCodeProvince must not return null, since equals is called on its result.
            binding.dsdAlertInformationLaw14.setVisibility(View.VISIBLE);
            binding.dsdAlertInformationLaw14.setText(getResources().getString(R.string.infosolde_law_14_disclaimer));
            // The French copy is read from resources localized to Canadian French, whatever the
            // app language is.
            binding.textNoteLegal.setText(Html.fromHtml(LocaleHelper.INSTANCE.getLocalizedResources(getContext(),
                    Locale.CANADA_FRENCH).getString(resIdNoteLegaleTexte)));
            // Each copy gets its link from the resources of its own language, so the two copies
            // may open different addresses.
            configureUriInLegalNotes(resIdNoteLegaleUri, LocaleHelper.INSTANCE.getLocalizedResources(getContext(),
                    Locale.CANADA_FRENCH), binding.textNoteLegal);
            binding.divider.setVisibility(View.VISIBLE);
            binding.textLegalNoteDuplicate.setVisibility(View.VISIBLE);
            // The second copy, below the divider, uses the current app language.
            binding.textLegalNoteDuplicate.setText(Html.fromHtml(getString(resIdNoteLegaleTexte)));
            configureUriInLegalNotes(resIdNoteLegaleUri, getResources(), binding.textLegalNoteDuplicate);
        } else {
            // All other users see a single notice in the current language, with its link.
            binding.textNoteLegal.setText(Html.fromHtml(getString(resIdNoteLegaleTexte)));
            configureUriInLegalNotes(resIdNoteLegaleUri, getResources(), binding.textNoteLegal);
        }

        // Acceptance is passed to the host, which decides where to navigate.
        binding.scmpaNoteLegalAccepterButton.setOnClickListener(v -> mNoteLegalFragmentListener.onNoteLegalAccepte());

        if (getActivity() != null) {
            // Refusing closes the host activity without calling the listener.
            binding.scmpaNoteLegalRefuserButton.setOnClickListener(v -> getActivity().finish());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    // endregion

    // region Private Methods

    private void configureUriInLegalNotes(int uriResource, Resources rscMessage, TextView viewMessage) {
        // With a link id of 0 no click listener is set, so tapping the text does nothing.
        if (uriResource != 0) {
            viewMessage.setOnClickListener(view -> {
                // The link is resolved at tap time from the given Resources. The activity is
                // checked because a tap can arrive after the fragment is detached.
                Uri uri = Uri.parse(rscMessage.getString(uriResource));
                if (getActivity() != null) {
                    Navigate.Companion.toFureteurInformationnel(getActivity(), uri);
                }
            });
        }
    }

    // endregion
}
