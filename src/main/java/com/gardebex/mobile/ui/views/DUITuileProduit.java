/*
 * Card view for one product tile showing a balance, a circular gauge between two bounds, a product
 * image and, in MODE_AFFICHAGE, an editable target amount. Each activer overload first resets the
 * card through desactiver. It then applies the mode's visibilities through update and fills the
 * data. Last, setThematiqueVisuelJauge overrides the gauge, grey circle and balance visibilities
 * according to the visual theme code. The target input drives the gauge live through its text
 * watcher, and getMontantMaximum and setMontantMaximum convert between the input's amount and the
 * gauge scale with DUIJauge.getDeuxiemeTier(). Delete and modify clicks are reported to the
 * ITuileProduitLayout along with the tile's position.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.DUIJauge;
import com.gardebex.mobile.commun.model.infosolde.CodeThematiqueEnum;
import com.gardebex.mobile.commun.model.infosolde.Tuile;
import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.utilitaire.NumberUtils;
import com.gardebex.mobile.commun.utilitaire.ProduitUtil;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.model.logon.BusinessSite;
import com.gardebex.mobile.data.model.logon.CombinedSession;

import java.math.BigDecimal;

import timber.log.Timber;

public class DUITuileProduit extends CardView {

    private ImageView boutonAjouter;
    private ImageButton boutonModifier;
    private ImageButton boutonSupprimer;
    private ImageView flecheSolde;
    private DUIJauge jauge;
    private ImageView cercleGris;
    private ImageView imageProduit;
    private TextView solde;
    /**
     * Checked by desactiver to decide whether the full reset runs; every activer overload sets it
     * to true after resetting.
     */
    private boolean estActif = false;
    /**
     * Line count for the name and description text; when the view comes from XML, the default of 2
     * is replaced by the first attribute of the DUITuileProduit styleable, and init applies it.
     */
    private int nombreDeLigneDescriptionPersonnelle = 2;
    private TextView nomDescriptionPersonelle;
    private LinearLayout soldeEtBackground;
    private LinearLayout layoutModifierSupprimer;
    private LinearLayout montantCible;
    private DUIInputMontant montantCibleMontant;
    /**
     * Receives delete and modify clicks in CONFIGURATION mode; it must be set before such a click,
     * or the button listeners dereference null.
     */
    private ITuileProduitLayout iProduitLayout;

    /**
     * Index of the tile as given to activer; the CONFIGURATION button listeners read it at click
     * time, so they report the latest value.
     */
    private int position;

    public DUITuileProduit(Context contexte, AttributeSet attris) {
        super(contexte, attris);
        // Views built in code without attributes skip the styled lookup and keep the default line
        // count.
        if (attris != null) {
            TypedArray ta = contexte.getTheme().obtainStyledAttributes(attris, R.styleable.DUITuileProduit, 0, 0);
            try {
                nombreDeLigneDescriptionPersonnelle = ta.getInt(0, nombreDeLigneDescriptionPersonnelle);
            } catch (NullPointerException e) {
                Timber.e(e);
            } finally {
                // TypedArray instances are pooled, so this one is recycled in finally even when
                // reading fails.
                ta.recycle();
            }
        }
        // init needs the line count, so it runs only after the attributes are read.
        init();
    }

    /**
     * Inflates the tile layout into this card, binds the child views and configures the target
     * input, then ends by resetting the tile to the empty INVALID state.
     */
    public final void init() {
        inflate(getContext(), R.layout.dui_tuile_produit, this);
        boutonAjouter = findViewById(R.id.dui_tuile_produit_ajouter_compte);
        flecheSolde = findViewById(R.id.dui_tuile_produit_fleche_solde_background);
        boutonModifier = findViewById(R.id.dui_tuile_produit_bouton_icone_modifier);
        boutonSupprimer = findViewById(R.id.dui_tuile_produit_bouton_icone_supprimer);
        layoutModifierSupprimer = findViewById(R.id.dui_tuile_produit_modifier_supprimer);
        jauge = findViewById(R.id.dui_tuile_produit_cercle_jauge);
        cercleGris = findViewById(R.id.dui_tuile_produit_cercle_gris);
        imageProduit = findViewById(R.id.dui_tuile_produit_compte_image);
        solde = findViewById(R.id.dui_jauge_et_icone_solde);
        nomDescriptionPersonelle = findViewById(R.id.dui_tuile_produit_nom_et_description_personnelle);
        soldeEtBackground = findViewById(R.id.dui_tuile_produit_solde_et_bg);
        montantCible = findViewById(R.id.dui_tuile_produit_cible);
        montantCibleMontant = findViewById(R.id.dui_tuile_produit_montant_cible);

        // setLines fixes the text height at exactly that many lines, whatever the length of the
        // description.
        nomDescriptionPersonelle.setLines(nombreDeLigneDescriptionPersonnelle);

        // The input takes whole numbers of up to 11 characters; the watcher below applies a
        // tighter digit limit that depends on the business site.
        montantCibleMontant.setEstNombreEntier(true);
        montantCibleMontant.setMaxLength(11);
        montantCibleMontant.addTextChangedListener(new TextWatcher() {
            // Guards against re-entry: clearing and appending to the Editable below fires
            // afterTextChanged again, and without this flag the watcher would recurse.
            private boolean mEditing = false;

            @Override
            public void afterTextChanged(Editable s) {
                // Synchronisation entre ce TextWatcher et la jauge
                if (!mEditing) {
                    mEditing = true;
                    // Keeping only digits drops the separators and currency signs of the previous
                    // formatted text before reformatting; an empty result becomes 0.
                    String digits = s.toString().replaceAll("\\D", "");
                    if (digits.isEmpty()) {
                        digits = "0";
                    }

                    // The digit limit depends on the signed-in user's business site: 9 digits for
                    // ADA, 7 for any other site.
                    BusinessSite businessSite = CombinedSession.INSTANCE.getUserInfo().getBusinessSite();

                    // Longueur maximale du montant selon le site d'affaires
                    if ((businessSite == BusinessSite.ADA && digits.length() > 9) ||
                            (businessSite != BusinessSite.ADA && digits.length() > 7) ) {
                        // Only the last digit is removed, which is enough because the watcher runs
                        // on every edit: typing an eighth digit on a non-ADA site turns 12345678
                        // back into 1234567.
                        digits = digits.substring(0, digits.length() - 1);
                    }

                    BigDecimal montant = new BigDecimal(digits);
                    // The amount goes through the locale-aware formatter, so grouping and decimal
                    // style follow the user's locale preference.
                    String formateur = NumberUtils.montantFormateur(PrefsManager.getLocale(DUITuileProduit.this.getContext()), montant);

                    // Strips spaces (the French format's are no-break ones) and dollar signs from
                    // the locale format and then drops a zero decimal part. If the formatter gave
                    // "1 234,00 $", the result is "1234".
                    formateur = formateur.replaceAll("[\\s\u00A0\u202F]", "");
                    formateur = formateur.replaceAll("\\$", "");

                    if (formateur.endsWith(",00") || formateur.endsWith(".00")) {
                        formateur = formateur.substring(0, formateur.length() - 3);
                    }

                    // Replacing the whole Editable triggers this watcher again, and the mEditing
                    // flag turns that nested call into a no-op.
                    s.clear();
                    s.append(formateur);
                    // The displayed text is turned back into a plain number string before parsing.
                    // It is then divided by DUIJauge.getDeuxiemeTier(), the same scale
                    // getMontantMaximum uses, and the result becomes the gauge's upper bound with
                    // a lower bound of 0.
                    formateur = montantCibleMontant.getNombreStringDeMontantLocal(formateur);
                    jauge.updateValeur(0, Double.parseDouble(formateur) / DUIJauge.getDeuxiemeTier(), false);

                    // Rewriting the text can move the cursor, so it is put back at the end
                    // whenever there is any text.
                    if (montantCibleMontant.getEditText().length() >= 1) {
                        montantCibleMontant.getEditText().setSelection(montantCibleMontant.getEditText().length());
                    }

                    mEditing = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        forcerDesactiver();
    }

    public void setiProduitLayout(ITuileProduitLayout iProduitLayout) {
        this.iProduitLayout = iProduitLayout;
    }

    /**
     * Fills the tile from a balance tile. An unavailable account or an empty formatted balance
     * shows the unavailable message instead of the description and hides the balance and its
     * arrow. The target input starts at the tile's upper bound, and the gauge receives the lower
     * bound, the upper bound and the balance.
     */
    public void activer(Context contexte, TuileModeEnum modeActif, Tuile infoSoldeTuileProduit) {
        desactiver();
        position = infoSoldeTuileProduit.position;
        estActif = true;
        update(modeActif);
        String soldeLocal = ProduitUtil.getSoldeFormater(contexte, infoSoldeTuileProduit,
                PrefsManager.getLocale(getContext()));
        if (infoSoldeTuileProduit.indCompteIndisponible || "".equals(soldeLocal)) {
            nomDescriptionPersonelle.setText(contexte.getString(R.string.infosolde_compte_indisponible));
            solde.setVisibility(View.INVISIBLE);
            flecheSolde.setVisibility(View.INVISIBLE);
        } else {
            nomDescriptionPersonelle.setText(ProduitUtil.getDescriptionPersonnelleFormater(infoSoldeTuileProduit));
            solde.setText(soldeLocal);
            solde.setVisibility(View.VISIBLE);
            flecheSolde.setVisibility(View.VISIBLE);
        }

        // The upper bound passes through doubleValue before BigDecimal.valueOf, so the input gets
        // its double form.
        montantCibleMontant.setMontant(BigDecimal.valueOf(infoSoldeTuileProduit.montantBorneSuperieur.doubleValue()));

        jauge.setEstUnActif(ProduitUtil.estUnActif(infoSoldeTuileProduit));
        imageProduit.setImageResource(ProduitUtil.getImageID(infoSoldeTuileProduit));
        jauge.updateValeur(infoSoldeTuileProduit.montantBorneInferieur.doubleValue(),
                infoSoldeTuileProduit.montantBorneSuperieur.doubleValue(),
                NumberUtils.obtenirDoubleValeur(infoSoldeTuileProduit.solde));
        // Runs last so that the theme's visibility choices win over those update set earlier.
        setThematiqueVisuelJauge(infoSoldeTuileProduit.codeThematiqueVisuel, modeActif);
    }

    /**
     * Same flow as the balance-tile overload, but bounds, position and theme come from the tile
     * config and the data from the product. An empty balance hides only the balance and its arrow,
     * and the description is always set from the product.
     */
    public void activer(Context contexte, TuileModeEnum modeActif, Produit infoProduit, TuileConfig infoConfigTuileProduit) {
        desactiver();
        position = infoConfigTuileProduit.position;
        estActif = true;
        update(modeActif);

        String soldeLocal = ProduitUtil.getSoldeFormater(contexte, infoProduit, PrefsManager.getLocale(getContext()));
        if ("".equals(soldeLocal)) {
            solde.setVisibility(View.INVISIBLE);
            flecheSolde.setVisibility(View.INVISIBLE);
        } else {
            solde.setText(soldeLocal);
            solde.setVisibility(View.VISIBLE);
            flecheSolde.setVisibility(View.VISIBLE);
        }

        montantCibleMontant.setMontant(BigDecimal.valueOf(infoConfigTuileProduit.montantBorneSuperieur.doubleValue()));

        jauge.setEstUnActif(ProduitUtil.estUnActif(infoProduit));
        nomDescriptionPersonelle.setText(ProduitUtil.getDescriptionPersonnelleFormater(contexte, infoProduit,
                PrefsManager.getLocale(getContext())));
        imageProduit.setImageResource(ProduitUtil.getImageID(infoProduit));
        jauge.updateValeur(
                infoConfigTuileProduit.montantBorneInferieur.doubleValue(), infoConfigTuileProduit.montantBorneSuperieur.doubleValue(),
                ProduitUtil.getSolde(contexte, infoProduit));
        setThematiqueVisuelJauge(infoConfigTuileProduit.codeThematiqueVisuel, modeActif);
    }
    /**
     * Activates the tile in the given mode with no data: the mode's visibilities are applied, then
     * all displayed data is cleared.
     */
    public final void activer(TuileModeEnum modeActif, int position) {
        desactiver();
        this.position = position;
        estActif = true;
        update(modeActif);
        // enleverData ends with an INVALID theme call, which can change the gauge, grey circle and
        // balance visibilities update has just set.
        enleverData();
    }

    /**
     * Resets the tile to the empty INVALID state and removes the card's own click listener; init
     * and desactiver both use it.
     */
    private void forcerDesactiver() {
        update(TuileModeEnum.INVALID);
        enleverData();
        setOnClickListener(null);
        estActif = true;
    }

    /**
     * Runs the full reset only when estActif is true; every activer overload calls it first so the
     * tile starts from the cleared state.
     */
    public void desactiver() {
        if (estActif) {
            forcerDesactiver();
        }
    }

    /**
     * Clears text, image and gauge values and applies the Invalide theme, leaving the mode's
     * buttons and target row as update set them.
     */
    private void enleverData() {
        jauge.setEstUnActif(true);
        solde.setText("");
        nomDescriptionPersonelle.setText("");
        imageProduit.setImageResource(android.R.color.transparent);
        jauge.updateValeur(0, 0, 0);
        setThematiqueVisuelJauge(CodeThematiqueEnum.Invalide.getThematiqueCode(), TuileModeEnum.INVALID);
    }

    /**
     * Maps each mode to the visibility of the tile's parts; INVISIBLE keeps a part's space in the
     * layout while GONE removes it. Only MODE_AFFICHAGE shows the target amount row, and only
     * CONFIGURATION shows the modify and delete buttons.
     */
    private void update(TuileModeEnum modeActif) {
        switch (modeActif) {
            case AJOUTER:
            case AJOUTER_EN_CONFIGURATION:
                jauge.setVisibility(View.INVISIBLE);
                cercleGris.setVisibility(View.INVISIBLE);
                imageProduit.setVisibility(View.INVISIBLE);
                boutonAjouter.setVisibility(View.VISIBLE);
                // In AJOUTER_EN_CONFIGURATION the button row stays INVISIBLE and still takes its
                // space, while plain AJOUTER removes it.
                layoutModifierSupprimer.setVisibility((modeActif == TuileModeEnum.AJOUTER) ? View.GONE : View.INVISIBLE);
                soldeEtBackground.setVisibility(View.INVISIBLE);
                montantCible.setVisibility(View.GONE);
                break;
            case CONFIGURATION:
                // These listeners are set on every CONFIGURATION update, and they read position
                // when clicked, not when set.
                boutonSupprimer.setOnClickListener(view -> iProduitLayout.onClickBtnSupprimer(position));
                boutonModifier.setOnClickListener(view -> iProduitLayout.onClickBtnModifier(position));
                jauge.setVisibility(View.VISIBLE);
                cercleGris.setVisibility(View.VISIBLE);
                imageProduit.setVisibility(View.VISIBLE);
                boutonAjouter.setVisibility(View.INVISIBLE);
                layoutModifierSupprimer.setVisibility(View.VISIBLE);
                soldeEtBackground.setVisibility(View.VISIBLE);
                montantCible.setVisibility(View.GONE);
                break;
            case CONSULTATION:
                jauge.setVisibility(View.VISIBLE);
                cercleGris.setVisibility(View.VISIBLE);
                imageProduit.setVisibility(View.VISIBLE);
                boutonAjouter.setVisibility(View.INVISIBLE);
                layoutModifierSupprimer.setVisibility(View.GONE);
                soldeEtBackground.setVisibility(View.VISIBLE);
                montantCible.setVisibility(View.GONE);
                break;
            case INVALID:
                jauge.setVisibility(View.INVISIBLE);
                cercleGris.setVisibility(View.INVISIBLE);
                imageProduit.setVisibility(View.INVISIBLE);
                boutonAjouter.setVisibility(View.INVISIBLE);
                layoutModifierSupprimer.setVisibility(View.GONE);
                soldeEtBackground.setVisibility(View.INVISIBLE);
                montantCible.setVisibility(View.GONE);
                break;
            case MODE_AFFICHAGE:
                jauge.setVisibility(View.VISIBLE);
                cercleGris.setVisibility(View.VISIBLE);
                imageProduit.setVisibility(View.VISIBLE);
                boutonAjouter.setVisibility(View.GONE);
                layoutModifierSupprimer.setVisibility(View.GONE);
                soldeEtBackground.setVisibility(View.VISIBLE);
                montantCible.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * Applies the visual theme code. Numerique shows the grey circle with the balance and stops
     * the gauge animation. JaugeSansSolde shows the animated gauge without the balance, and
     * JaugeAvecSolde shows it with the balance. Any other code hides the gauge and circle and
     * stops the animation. In MODE_AFFICHAGE, only the two gauge themes enable and show the target
     * input. A null code throws, since equals is called on it.
     */
    public final void setThematiqueVisuelJauge(String typeIcone, TuileModeEnum modeActif) {
        if (typeIcone.equals(CodeThematiqueEnum.Numerique.getThematiqueCode())) {
            jauge.setVisibility(View.INVISIBLE);
            cercleGris.setVisibility(View.VISIBLE);
            soldeEtBackground.setVisibility(View.VISIBLE);
            if (modeActif == TuileModeEnum.MODE_AFFICHAGE) {
                montantCibleMontant.desactiver();
                montantCible.setVisibility(View.GONE);
            }
            jauge.stopAnimation();
        } else if (typeIcone.equals(CodeThematiqueEnum.JaugeSansSolde.getThematiqueCode())) {
            jauge.setVisibility(View.VISIBLE);
            cercleGris.setVisibility(View.GONE);
            soldeEtBackground.setVisibility(modeActif == TuileModeEnum.MODE_AFFICHAGE ? View.GONE : View.INVISIBLE);
            if (modeActif == TuileModeEnum.MODE_AFFICHAGE) {
                montantCibleMontant.activer();
                montantCible.setVisibility(View.VISIBLE);
            }
            jauge.startAnimation();
        } else if (typeIcone.equals(CodeThematiqueEnum.JaugeAvecSolde.getThematiqueCode())) {
            jauge.setVisibility(View.VISIBLE);
            cercleGris.setVisibility(View.GONE);
            soldeEtBackground.setVisibility(View.VISIBLE);
            if (modeActif == TuileModeEnum.MODE_AFFICHAGE) {
                montantCibleMontant.activer();
                montantCible.setVisibility(View.VISIBLE);
            }
            jauge.startAnimation();
        } else {
            jauge.setVisibility(View.INVISIBLE);
            cercleGris.setVisibility(View.GONE);
            soldeEtBackground.setVisibility(modeActif == TuileModeEnum.MODE_AFFICHAGE ? View.GONE : View.INVISIBLE);
            if (modeActif == TuileModeEnum.MODE_AFFICHAGE) {
                montantCibleMontant.desactiver();
                montantCible.setVisibility(View.GONE);
            }
            jauge.stopAnimation();
        }
    }

    /**
     * Passes through the IBinder that the target input's getInput returns.
     */
    public IBinder getMontantCibleInput() {
        return montantCibleMontant.getInput();
    }

    /**
     * Converts the user's target amount to the gauge scale by dividing by
     * DUIJauge.getDeuxiemeTier(), the same division the text watcher uses.
     */
    public double getMontantMaximum() {
        return montantCibleMontant.getMontantDouble() / DUIJauge.getDeuxiemeTier();
    }


    /**
     * Inverse of getMontantMaximum: it multiplies by the same factor and rounds up with Math.ceil.
     * A product of 2.6 is therefore shown as 3, and reading it back gives 3 divided by the factor,
     * not the original value.
     */
    public void setMontantMaximum(double cible) {
        montantCibleMontant.setMontant(BigDecimal.valueOf(Math.ceil(cible * DUIJauge.getDeuxiemeTier())));
        jauge.updateValeur(0, cible);
    }

    public boolean cibleEstVide() {
        return montantCibleMontant.estVide();
    }

    public void supprimerInputMontantDevise(){
        montantCibleMontant.supprimerDevise();
    }

    /**
     * Callback for the CONFIGURATION buttons; both methods receive the tile's position.
     */
    public interface ITuileProduitLayout {

        void onClickBtnSupprimer(int position);

        void onClickBtnModifier(int position);
    }

    /**
     * Display modes handled by update; INVALID is the empty state used at construction and on
     * reset.
     */
    public enum TuileModeEnum { INVALID, AJOUTER, AJOUTER_EN_CONFIGURATION, CONSULTATION, CONFIGURATION, MODE_AFFICHAGE
    }
}
