package com.gardebex.mobile.commun.dui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.gardebex.mobile.lib.commun.R;

/**
 * Cet objet sert à peindre une jauge selon les informations d'un onglet
 */
public class DUIJauge extends View {
    private static final float QUART_CERCLE = 90f;
    private static final float CERCLE = 360f;

    // Valeurs utilisées pour les premier et deuxième tiers de la jauge
    private static float premierTier = 0.33333F;
    private static float deuxiemeTier = 0.66667F;

    private float centreX;
    private float centreY;

    private float rayonExterieur;
    private float rayonInterieur;

    private final RectF rectFBordureExterieur = new RectF();
    private final RectF rectFJauge = new RectF();
    private final RectF rectFBordureInterieur = new RectF();

    private boolean estUnActif = true;

    // UTILISE POUR L'ANIMATION
    private float tickActuel; // Le compte de cycle pendant l'animation
    // Valeurs calculées basées sur les informations d'un onglet
    private double valeur;
    private double valeurPourcentage;
    private double valeurAngle;
    private double valeurAngleInitiale = 0;
    private double angleCourrantFin;

    // CONFIGURATION DE LA JAUGE DONNEE DANS LE CODE (A NE PAS CHANGER???)
    private float valeurPourcentageMinimum = 0.005f;

    // Configuration des attributs de la jauge
    private float demiOuverture = 30; // En degree
    private float epaisseurBordure = 1;
    private float epaisseurBordureAngle = 0.5f; // En degree

    private float ratioRayonInterieurExterieur = 0.64f;

    // PARAMETRE DE L'ANIMATION
    private float dureeAnimationEnSec = 1f;
    private float nombreDeTick = dureeAnimationEnSec * JaugeViewThread.TICK_PS;

    private final Paint jaugePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    AccelerateDecelerateInterpolator easeInEaseOut;

    /**
     * Constructeur
     *
     * @param context le contexte de l'ecran
     * @param attrs   l'ensemble des attributs provenant du layout
     */
    public DUIJauge(Context context, AttributeSet attrs) {
        super(context, attrs);

        jaugePaint.setStyle(Paint.Style.FILL);
        easeInEaseOut = new AccelerateDecelerateInterpolator();

        // Les parametres de la jauge sont en accord avec les spécifications de la jauge
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DUIJauge, 0, 0);
            try {
                demiOuverture = typedArray.getFloat(R.styleable.DUIJauge_demiOuverture, demiOuverture);
                // premierTier and deuxiemeTier are static, so the last gauge built with these
                // attributes sets the color thresholds for every gauge and for
                // getPremierTier/getDeuxiemeTier.
                premierTier = typedArray.getFloat(R.styleable.DUIJauge_premierTier, premierTier);
                deuxiemeTier = typedArray.getFloat(R.styleable.DUIJauge_deuxiemeTier, deuxiemeTier);

                epaisseurBordure = typedArray.getFloat(R.styleable.DUIJauge_epaisseurBordure, epaisseurBordure);
                epaisseurBordureAngle = typedArray.getFloat(R.styleable.DUIJauge_epaisseurBordureAngle, epaisseurBordureAngle);
                ratioRayonInterieurExterieur = typedArray.getFloat(R.styleable.DUIJauge_ratioRayonInterieurExterieur, ratioRayonInterieurExterieur);

                dureeAnimationEnSec = typedArray.getFloat(R.styleable.DUIJauge_dureeAnimationEnSec, dureeAnimationEnSec);
                valeurPourcentageMinimum = typedArray.getFloat(R.styleable.DUIJauge_valeurPourcentageMinimum, valeurPourcentageMinimum);
                // This must come after the duration is read, because the field initializer used
                // the 1 s default. For example, 1.5 s at 100 ticks per second gives 150 ticks.
                nombreDeTick = dureeAnimationEnSec * JaugeViewThread.TICK_PS;
            } finally {
                // Done in finally so the TypedArray is recycled even if one of the reads throws.
                typedArray.recycle();
            }
        }
    }

    // GETTER UTILISE AFIN DE CALCULER LES COULEURS DES JAUGES
    public static float getPremierTier() {
        return premierTier;
    }

    public static float getDeuxiemeTier() {
        return deuxiemeTier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Forces a square view, for example 300x200 becomes 200x200. The inner-border rectangle in
        // onDraw relies on width and height being equal.
        int minSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(minSize, minSize);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onDraw(Canvas canvas) {
        // Met le background à blanc
        canvas.drawColor(Color.WHITE);

        // Met les valeurs à jour selon les dimensions de la vue
        update();

        // Sauvegarde la position initiale du canvas
        canvas.save();
        // Fait tourner le canvas afin de commencer le dessin à partir de 90 degrees
        canvas.rotate(QUART_CERCLE, centreX, centreY);

        // PRIMO ON PEINT LA BORDURE
        jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_bordure, null));
        // With the canvas turned 90°, angle 0 points down. Using the defaults, the border wedge
        // starts at 29.5° and sweeps 301°, leaving a 59° gap centered at the bottom. It is 0.5°
        // wider on each side than the gray background.
        rectFBordureExterieur.set(0, 0, getWidth(), getHeight());
        // Le demi cercle de la bordure
        canvas.drawArc(rectFBordureExterieur, demiOuverture - epaisseurBordureAngle, CERCLE - (demiOuverture - epaisseurBordureAngle) * 2, true, jaugePaint);

        // SECONDO ON PEINT LE FOND DE LA JAUGE
        rectFJauge.set(epaisseurBordure, epaisseurBordure, getWidth() - epaisseurBordure, getHeight() - epaisseurBordure);
        // Le demi cercle de la bordure
        canvas.drawArc(rectFJauge, demiOuverture - epaisseurBordureAngle, CERCLE - (demiOuverture - epaisseurBordureAngle) * 2, true, jaugePaint);

        // Ensuite on passe au fond de la jauge (en gris)
        jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_fond, null));
        // Le demi cercle du fond
        canvas.drawArc(rectFJauge, demiOuverture, CERCLE - demiOuverture * 2, true, jaugePaint);

        // TERTIO ON SE PREPARE A PEINDRE LA JAUGE (AVEC LA VALEUR PROVENANT DE L'ONGLET)
        updateCouleur();

        // Finalement on commence le dessin de la jauge qu'on colorie (en jaune/rouge/vert)
        canvas.drawArc(rectFJauge, demiOuverture, (float) angleCourrantFin, true, jaugePaint);

        // On repasse à la bordure
        jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_bordure, null));
        // This square is centered only when the view is square. With rayonExterieur 100 and ratio
        // 0.64, the inner radius is 64 and the rectangle spans 36 to 164.
        float xDepartRectFBordureInterieur = (rayonExterieur - rayonInterieur);
        float yDepartRectFBordureInterieur = (rayonExterieur - rayonInterieur);
        float xFinRectFBordureInterieur = (rayonExterieur * 2) - (rayonExterieur - rayonInterieur);
        float yFinRectFBordureInterieur = (rayonExterieur * 2) - (rayonExterieur - rayonInterieur);
        rectFBordureInterieur.set(xDepartRectFBordureInterieur, yDepartRectFBordureInterieur, xFinRectFBordureInterieur, yFinRectFBordureInterieur);
        canvas.drawArc(rectFBordureInterieur, demiOuverture - epaisseurBordureAngle, CERCLE - (demiOuverture - epaisseurBordureAngle) * 2, true, jaugePaint);

        // On créé un cercle blanc pour mettre le texte de la jauge
        jaugePaint.setColor(Color.WHITE);
        // Covering the wedge centers with white leaves only a ring. With an inner radius of 64 and
        // a border of 1, the circle has radius 63.
        canvas.drawCircle(centreX, centreY, rayonInterieur - epaisseurBordure, jaugePaint);

        // On réopère l'axe du canvas
        canvas.restore();
    }

    /**
     * Permet de mettre à jour les valeurs afin de peindre la jauge
     */
    private void update() {
        // Rayon <=> les marges d'espacement
        centreX = getWidth() / 2.0f;
        // Recomputed on every draw, so the geometry follows size changes without any other hook.
        centreY = getHeight() / 2.0f;
        rayonExterieur = Math.min(getWidth(), getHeight()) / 2.0f;
        rayonInterieur = rayonExterieur * ratioRayonInterieurExterieur;

        // On met le tick à jour
        if (tickActuel < nombreDeTick) {
            // Progress advances one tick per onDraw, not per unit of time. Redraws from any other
            // source therefore speed up the animation.
            tickActuel++;
        } else {
            // On appelle la fonction de stopAnimation à partir de la vue si l'animation est complétée
            stopAnimation();
        }

        // On utilise un AccelerateDecelerateInterpolator pour faire une accélération de décélération
        float ratioTempsEcoule = easeInEaseOut.getInterpolation(tickActuel / nombreDeTick);

        // On calcule l'angle courant basé sur le ratio 0-Cercle(360)
        angleCourrantFin = valeurAngleInitiale + ((valeurAngle - valeurAngleInitiale) * ratioTempsEcoule);
    }

    /**
     * Permet de réinitialiser les valeurs précédentes
     *
     * @param premierAffichage (true si c'est la premièrefois que la jauge est affichée)
     */
    public void reset(boolean premierAffichage) {
        // Restarts the tick count. Without premierAffichage, the new animation starts from the
        // angle currently drawn, so an interrupted animation continues from where it stopped.
        tickActuel = 0;

        if (premierAffichage) {
            angleCourrantFin = 0;
            valeurAngleInitiale = 0;
        } else {
            valeurAngleInitiale = angleCourrantFin;
        }
    }

    public void updateValeur(double minimum, double maximum, double solde) {
        valeur = solde;
        updateValeur(minimum, maximum);
    }

    public void updateValeur(double minimum, double maximum) {
        // This overload always passes true, so it animates from 0 again.
        updateValeur(minimum, maximum, true);
    }

    public void updateValeur(double minimum, double maximum, boolean premierAffichage) {
        // Calcule le pourcentage de la jauge pour le solde
        if (maximum > minimum) {
            valeurPourcentage = (valeur - minimum) / (maximum - minimum);
        } else {
            valeurPourcentage = 0;
        }

        // Réajuste le pourcentage de jauge si la valeur est inférieure à la valeur minimum
        valeurPourcentage = Math.max(valeurPourcentage, valeurPourcentageMinimum);
        // Restreint la valeur de la jauge entre 0 et 1 pour le calcul de l'angle
        valeurAngle = Math.max(0, Math.min(1, valeurPourcentage)) * (CERCLE - demiOuverture * 2);

        updateCouleur();

        reset(premierAffichage);
        startAnimation();
    }

    public void setEstUnActif(boolean estUnActif) {
        this.estUnActif = estUnActif;
    }

    /**
     * Permet de déterminer la couleur à donner par rapport à la valeur de la jauge
     */
    private void updateCouleur() {

        // estUnActif reverses the meaning of the color: a low ratio is red for an asset and green
        // otherwise. The middle tier is always yellow.
        if (valeurPourcentage < premierTier) {
            if (estUnActif) {
                jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_rouge, null));
            } else {
                jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_vert, null));
            }
        } else if (valeurPourcentage < deuxiemeTier) {
            jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_jaune, null));
        } else {
            if (estUnActif) {
                jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_vert, null));
            } else {
                jaugePaint.setColor(getContext().getResources().getColor(R.color.dui_jauge_rouge, null));
            }
        }
    }

    /**
     * Cette fonction permet de mettre à jour la boucle d'animation
     */
    public void startAnimation() {
        JaugeViewThread.getInstance().addView(this);
    }

    /**
     * Cette fonction permet d'arrêter la boucle d'animation
     */
    public void stopAnimation() {
        JaugeViewThread.getInstance().removeView(this);
    }
}
