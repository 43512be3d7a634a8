/*
 * Compound LinearLayout that inflates the Google Pay card layout into itself and exposes setters
 * for its title and subtitle text. Both constructors call init, so the binding exists before
 * either setter can be used.
 */
package com.gardebex.mobile.ui.googlepay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gardebex.mobile.R;
import com.gardebex.mobile.databinding.GooglePayCarteViewBinding;

/**
 * Carte pour Google Pay.
 *
 */
public class CarteGooglePayView extends LinearLayout {

    private static final int LAYOUT =  R.layout.google_pay_carte_view;
    private GooglePayCarteViewBinding binding;

    public CarteGooglePayView(Context context) {
        super(context);

        init();
    }

    public CarteGooglePayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Initialise la vue
     */
    private void init() {
        // With this view passed as the root, inflate attaches the layout's children to this
        // LinearLayout and returns it, and bind then resolves the title and subtitle views from
        // those children.
        this.binding = GooglePayCarteViewBinding.bind(inflate(getContext(), LAYOUT, this));
        setClickable(false);
        setSelected(true);

        // In the layout editor preview, placeholder text is shown so the card is not rendered
        // empty.
        if (isInEditMode()) {
            this.binding.googlePayCarteViewTitre.setText("Title");
            this.binding.googlePayCarteViewSoustitre.setText("SubTitle");
        }
    }

    /**
     * Ajouter un titre.
     *
     * @param titre Titre
     */
    public void setTitre(String titre) {
        this.binding.googlePayCarteViewTitre.setText(titre);
    }

    /**
     * Ajouter un sous-titre.
     *
     * @param sousTitre Sous-titre.
     */
    public void setSousTitre(String sousTitre) {
        this.binding.googlePayCarteViewSoustitre.setText(sousTitre);
    }
}
