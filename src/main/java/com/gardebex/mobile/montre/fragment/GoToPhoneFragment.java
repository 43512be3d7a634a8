/*
 * Shows a page with a text resource and a clickable area that asks the phone to open one of its
 * screens. newInstance stores the opening type and the string resource id in the fragment
 * arguments. onCreate reads them back, and onCreateView binds the text and the click handler. On
 * click, the wear ConfirmationActivity first plays its open-on-phone animation. The type is then
 * mapped to a message path, which goes to InterfaceCellulaire.sendMessage without a payload.
 */
package com.gardebex.mobile.montre.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.montre.communication.InterfaceCellulaire;

/**
 * Affiche un texte ainsi qu'un bouton qui permet d'ouvrir l'application sur le telephone.
 */
public class GoToPhoneFragment extends Fragment {
    /**
     * Each value selects exactly one message path in the click handler's switch.
     */
    public enum TypeOuverture {
        PageIcone,
        SCMPAConfig,
        HEConfig,
        Localisateur,
        DemandePermissionLocalisation;
    }

    private static final String EXTRA_TEXTE_ID = "EXTRA_TEXTE_ID";
    private static final String EXTRA_TYPE_OUVERTURE = "EXTRA_TYPE_OUVERTURE";

    private TypeOuverture type;
    private int texteID;

    public static GoToPhoneFragment newInstance(TypeOuverture typeOuverture, int texteResourceStringId) {
        GoToPhoneFragment fragment = new GoToPhoneFragment();
        Bundle args = new Bundle(1);
        // The enum goes in as a Serializable and is cast back to TypeOuverture in onCreate.
        args.putSerializable(EXTRA_TYPE_OUVERTURE, typeOuverture);
        args.putInt(EXTRA_TEXTE_ID, texteResourceStringId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; a fragment created without them has no
        // arguments to read here.
        type = (TypeOuverture) getArguments().getSerializable(EXTRA_TYPE_OUVERTURE);
        texteID = getArguments().getInt(EXTRA_TEXTE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.go_to_phone_page, container, false);
        LinearLayout linearLayout = rootView.findViewById(R.id.go_to_phone);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Afficher la confirmation d'envoie du message au telephone
                Intent confirmationActivity = new Intent(getActivity(), ConfirmationActivity.class);
                // The confirmation is started before the message is sent, so the animation shows
                // even if no phone node is reachable.
                confirmationActivity.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                startActivity(confirmationActivity);

                // Envoyer le message au telephone pour l'ouverture de la page
                String message = "";
                // Switching on a null type throws a NullPointerException, so type must have been
                // stored through newInstance.
                switch (type) {
                    case PageIcone:
                        message = "/wear-messages/demande_montre_ouvrir_page_accueil";
                        break;
                    case HEConfig:
                        message = "/wear-messages/demande_montre_ouvrir_config_he";
                        break;
                    case SCMPAConfig:
                        message = "/wear-messages/demande_montre_ouvrir_config_scmpa";
                        break;
                    case Localisateur:
                        message = "/wear-messages/demande_montre_ouvrir_localisateur";
                        break;
                    case DemandePermissionLocalisation:
                        message = "/wear-messages/demande_montre_ouvrir_demande_permission_localisation";
                        break;
                }
                // Returns at once, because InterfaceCellulaire connects and sends on its own
                // thread.
                InterfaceCellulaire.sendMessage(GoToPhoneFragment.this.getActivity(), message);
            }
        });
        TextView descriptionTexte = rootView.findViewById(R.id.go_to_phone_description);
        // texteID is used as a string resource id, so setText(int) looks it up in the resources.
        descriptionTexte.setText(texteID);
        return rootView;
    }

}
