/*
 * Behaviour for showing and hiding a teaser view and for deciding whether it should be shown.
 */
package com.gardebex.mobile.ui.views;

import android.view.View;

public interface IDUITeaserComportement {

    void afficher(View teaser, boolean ilDoitEtreGardeVisible);

    void masquer(View teaser, boolean ilDoitEtreSupprime);

    boolean devraitAfficherTeaser();
}
