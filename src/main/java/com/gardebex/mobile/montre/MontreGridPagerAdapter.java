/*
 * Turns the fixed row order of AssemblageMontre and the latest data from the phone into the pages
 * of the watch grid. construirePagesMontre rebuilds mRows, one Row per non-empty row type holding
 * its column types. updateListeTuilesADP, updateListeTuilesADA and updateListCaisses each change a
 * list, rebuild, then call notifyDataSetChanged. getFragment and getBackgroundForPage read the row
 * type and column type from mRows and use the column index directly as the index into the matching
 * list, so tile and cash-desk columns must come before each row's go-to-phone card. The position
 * and permission setters only store values, which are read when pages are next created.
 */
package com.gardebex.mobile.montre;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.wearable.view.FragmentGridPagerAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponse;
import com.gardebex.mobile.commun.model.infosolde.Tuile;
import com.gardebex.mobile.commun.model.membre.TypeMembre;
import com.gardebex.mobile.locator.data.model.montre.CaisseEtDetail;
import com.gardebex.mobile.montre.fragment.GoToPhoneFragment;
import com.gardebex.mobile.montre.fragment.LocatorCaisseFragment;
import com.gardebex.mobile.montre.fragment.SCMPAFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter de page horizontale pour les pages contenu dans l'assemblage.
 */
public class MontreGridPagerAdapter extends FragmentGridPagerAdapter {

    /**
     * Application context, used here only to load background drawables.
     */
    private final Context contexte;

    /**
     * Each tile list holds at most four tiles ordered by position 0 to 3; the lists are final and
     * are cleared and refilled rather than replaced.
     */
    private final ArrayList<Tuile> listeTuilesADP = new ArrayList<>();
    private final ArrayList<Tuile> listeTuilesADA = new ArrayList<>();
    /**
     * Rebuilt by construirePagesMontre and read directly by MontreActivity's page listener, so its
     * indexes match the pager's rows.
     */
    public List<Row> mRows = new ArrayList<>();
    private List<CaisseEtDetail> mCaisses = new ArrayList<>();
    /**
     * Static, so the last position is shared by every adapter instance in the process, including
     * the one created after a restart.
     */
    private static double mPositionLatitude = 0;
    private static double mPositionLongitude = 0;
    /**
     * When true, the locator row's go-to-phone card asks for location permission instead of
     * opening the locator.
     */
    private boolean mDemandePermission;

    /**
     * Constructeur.
     *
     * @param pContexte   Contexte application (important de ne pas utiliser un contexte d'activite pour eviter de perdre ce dernier si apres certains callbacks).
     * @param fm FragmentManager de la vue
     */
    MontreGridPagerAdapter(Context pContexte, FragmentManager fm) {
        super(fm);
        contexte = pContexte;
        // With all lists empty at construction, the first build gives three rows: ADP with a lone
        // go-to-phone card, LOCATOR with its go-to-phone card, and GOTOPHONE; the ADA row is
        // dropped.
        construirePagesMontre();
    }

    ArrayList<Tuile> getListeTuilesADP() {
        return listeTuilesADP;
    }

    ArrayList<Tuile> getListeTuilesADA() {
        return listeTuilesADA;
    }

    /**
     * Reconstruire l'assemblage en place du row/column
     */
    private void construirePagesMontre() {
        // Cleared first so that repeated rebuilds do not duplicate rows.
        mRows.clear();
        Row row;
        for (Row.RowType rowType : AssemblageMontre.assemblageMontre) {
            switch (rowType) {
                case SCMPA_ADA:
                    row = new Row(Row.RowType.SCMPA_ADA);
                    // An ADA row gets columns only when tiles exist: one per tile, then a trailing
                    // go-to-phone card.
                    if (!listeTuilesADA.isEmpty()) {
                        for (int i = 0; i < listeTuilesADA.size(); i++) {
                            row.columns.add(Row.ColumnType.COL_SCMPA_ADA);
                        }
                        row.columns.add(Row.ColumnType.COL_GO_TO_PHONE);
                    }
                    break;

                case SCMPA_ADP:
                    row = new Row(Row.RowType.SCMPA_ADP);
                    if (!listeTuilesADP.isEmpty()) {
                        for (int i = 0; i < listeTuilesADP.size(); i++) {
                            row.columns.add(Row.ColumnType.COL_SCMPA_ADP);
                        }
                        row.columns.add(Row.ColumnType.COL_GO_TO_PHONE);
                    } else if (listeTuilesADP.isEmpty() && listeTuilesADA.isEmpty()) {
                        row.columns.add(Row.ColumnType.COL_GO_TO_PHONE); // J'insere la carte "Go to Phone" puisqu'on a aucune tuile a afficher.
                    }
                    break;

                case LOCATOR:
                    row = new Row(rowType);
                    // One page per cash desk, always followed by the go-to-phone card, so this row
                    // is never empty.
                    for (int i = 0; i < mCaisses.size(); i++) {
                        row.columns.add(Row.ColumnType.COL_POINT_DE_SERVICE);
                    }
                    row.columns.add(Row.ColumnType.COL_GO_TO_PHONE);
                    break;
                case GOTOPHONE:
                    row = new Row(rowType);
                    row.columns.add(Row.ColumnType.COL_GO_TO_PHONE);
                    break;
                default:
                    row = new Row(rowType);
                    break;
            }
            // Empty rows are skipped, so a row index in mRows can differ from the row's place in
            // AssemblageMontre.
            if (!row.columns.isEmpty()) {
                mRows.add(row);
            }
        }
    }

    /**
     * Mettre a jour la liste de Tuiles ADP
     *
     * @param pResultat Contenant la liste des tuiles
     */
    void updateListeTuilesADP(ConsultationSoldesReponse pResultat) {
        listeTuilesADP.clear();
        ArrayList<Tuile> tuiles = pResultat.getTuiles();
        // For each position 0 to 3 in turn, the first tile with that position is kept; other
        // positions and later duplicates are dropped. Example: positions [2, 0, 2, 5] keep the
        // tile at 0, then the first tile at 2.
        for (int i = 0; i < 4; i++) {
            for (Tuile tuile : tuiles) {
                if (tuile.position == i) {
                    listeTuilesADP.add(tuile);
                    break;
                }
            }
        }
        // Rebuilding before notifying lets the pager read the new row and column counts.
        construirePagesMontre();
        notifyDataSetChanged();
    }

    /**
     * Mettre a jour la liste de Tuiles ADA
     *
     * @param pResultat Contenant la liste des tuiles
     */
    void updateListeTuilesADA(ConsultationSoldesReponse pResultat) {
        listeTuilesADA.clear();
        // Same position selection as the ADP update, filling the ADA list.
        ArrayList<Tuile> tuiles = pResultat.getTuiles();
        for (int i = 0; i < 4; i++) {
            for (Tuile tuile : tuiles) {
                if (tuile.position == i) {
                    listeTuilesADA.add(tuile);
                    break;
                }
            }
        }
        construirePagesMontre();
        notifyDataSetChanged();
    }

    /**
     * Mettre et envoyer a jour la liste de caisses
     *
     * @param pCaisses List de caisses
     */
    void updateListCaisses(List<CaisseEtDetail> pCaisses) {
        // The caller's list is stored by reference; the rebuild gives one locator page per entry.
        mCaisses = pCaisses;
        construirePagesMontre();
        notifyDataSetChanged();
    }

    /**
     * @param latitude  Dimension position X
     * @param longitude Dimension position Y
     */
    void updateMyPosition(double latitude, double longitude) {
        // No rebuild or notify happens here; only LocatorCaisseFragment instances created
        // afterwards get the new values.
        mPositionLatitude = latitude;
        mPositionLongitude = longitude;
    }

    /**
     * @param demandePermission Si demande permission est active
     */
    void updateDemandePermission(boolean demandePermission) {
        // Stored only; read when the locator row's go-to-phone page is next created.
        mDemandePermission = demandePermission;
    }

    @Override
    public Fragment getFragment(int iRangee, int iColonne) {
        // The pager passes indexes within getRowCount and getColumnCount, so both lookups follow
        // the last rebuild of mRows.
        Row.RowType rowType = mRows.get(iRangee).rowType;
        Row.ColumnType colType = mRows.get(iRangee).columns.get(iColonne);

        final Fragment fragment;

        int idTexte;
        switch (rowType) {
            case SCMPA_ADP:
                switch (colType) {
                    case COL_GO_TO_PHONE:
                        // The ADP go-to-phone card shows the not-configured text when there are no
                        // tiles, otherwise the opening text.
                        if (listeTuilesADP == null || listeTuilesADP.size() <= 0)
                            idTexte = R.string.scmpa_non_configure;
                        else
                            idTexte = R.string.scmpa_ouverture;
                        fragment = GoToPhoneFragment.newInstance(GoToPhoneFragment.TypeOuverture.SCMPAConfig, idTexte);
                        break;

                    case COL_SCMPA_ADP:
                        // Tile columns come first, so the column index is the tile index; the flag
                        // is false here and true in the ADA case.
                        fragment = SCMPAFragment.newInstance(listeTuilesADP.get(iColonne), false);
                        break;

                    default:
                        fragment = null;
                        break;
                }
                break;

            case SCMPA_ADA:
                switch (colType) {
                    case COL_GO_TO_PHONE:
                        if (listeTuilesADA == null || listeTuilesADA.size() <= 0)
                            idTexte = R.string.scmpa_non_configure;
                        else
                            idTexte = R.string.scmpa_ouverture;
                        fragment = GoToPhoneFragment.newInstance(GoToPhoneFragment.TypeOuverture.SCMPAConfig, idTexte);
                        break;

                    case COL_SCMPA_ADA:
                        fragment = SCMPAFragment.newInstance(listeTuilesADA.get(iColonne), true);
                        break;

                    default:
                        fragment = null;
                        break;
                }
                break;

            case LOCATOR:
                switch (colType) {
                    case COL_POINT_DE_SERVICE:
                        // The column index maps straight into mCaisses, and the page gets the last
                        // stored position.
                        CaisseEtDetail caisseEtDetail = mCaisses.get(iColonne);
                        fragment = LocatorCaisseFragment.newInstance(caisseEtDetail.getCaisse(), caisseEtDetail.getCaisseDetails(), mPositionLatitude, mPositionLongitude);
                        break;

                    case COL_GO_TO_PHONE:
                        // A pending permission request takes priority; otherwise the text depends
                        // on whether any cash desk was received.
                        if (mDemandePermission)
                            idTexte = R.string.localisateur_demande_permission;
                        else {
                            if (mCaisses.size() > 0) {
                                idTexte = R.string.localisateur_ouverture;
                            } else {
                                idTexte = R.string.localisateur_non_configure;
                            }
                        }
                        if (mDemandePermission)
                            fragment = GoToPhoneFragment.newInstance(GoToPhoneFragment.TypeOuverture.DemandePermissionLocalisation, idTexte);
                        else
                            fragment = GoToPhoneFragment.newInstance(GoToPhoneFragment.TypeOuverture.Localisateur, idTexte);
                        break;

                    default:
                        fragment = null;
                        break;
                }
                break;

            case GOTOPHONE:
                switch (colType) {
                    case COL_GO_TO_PHONE:
                        // The last row's card always opens with the same text and the PageIcone
                        // type.
                        idTexte = R.string.smd_ouverture;
                        fragment = GoToPhoneFragment.newInstance(GoToPhoneFragment.TypeOuverture.PageIcone, idTexte);
                        break;

                    default:
                        fragment = null;
                        break;
                }
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


    @Override
    public Drawable getBackgroundForPage(int iRangee, int iColonne) {
        int resId = 0;
        // The default background is the fallback; resId stays 0 for unmapped product types, which
        // keeps that default.
        Drawable fond = ResourcesCompat.getDrawable(contexte.getResources(), R.drawable.fond_defaut, null);
        switch (mRows.get(iRangee).rowType) {
            case SCMPA_ADA:
                // The go-to-phone column's index equals the tile count, so it exits here with the
                // default background. Example: with 2 tiles, column 2 is go-to-phone.
                if (listeTuilesADA == null || iColonne >= listeTuilesADA.size())
                    break;
                Tuile tuileADA = listeTuilesADA.get(iColonne);

                switch (tuileADA.getTypeProduit()) {
                    case MC:
                        // For ADA tiles, member types P and E pick different drawables; any other
                        // member type leaves resId at 0.
                        if (tuileADA.typeMembre == TypeMembre.P)
                            resId = R.drawable.info_solde_fond_marge;
                        else if (tuileADA.typeMembre == TypeMembre.E)
                            resId = R.drawable.info_solde_fond_entreprise_marge;
                        break;
                    case PR:
                        if (tuileADA.typeMembre == TypeMembre.P)
                            resId = R.drawable.info_solde_fond_pret;
                        else if (tuileADA.typeMembre == TypeMembre.E)
                            resId = R.drawable.info_solde_fond_entreprise_pr;
                        break;
                    case ET:
                        if (tuileADA.typeMembre == TypeMembre.P)
                            resId = R.drawable.info_solde_fond_epargne_en_ligne;
                        else if (tuileADA.typeMembre == TypeMembre.E)
                            resId = R.drawable.info_solde_fond_entreprise_et;
                        break;
                    case ES:
                        resId = R.drawable.info_solde_fond_es;
                        break;
                    // CC shares the EOP background.
                    case CC:
                    case EOP:
                        resId = R.drawable.info_solde_fond_eop;
                        break;
                    case CarteVisa:
                        if (tuileADA.indPrepayee)
                            resId = R.drawable.info_solde_fond_carte_prepayee;
                        else
                            resId = R.drawable.info_solde_fond_carte_visa;
                        break;
                    case CCP:
                        resId = R.drawable.info_solde_fond_ccd_comptes_emprunt;
                        break;
                }
                if (resId != 0)
                    fond = ResourcesCompat.getDrawable(contexte.getResources(), resId, null);
                break;

            case SCMPA_ADP:
                if (listeTuilesADP == null || iColonne >= listeTuilesADP.size())
                    break;
                Tuile tuileADP = listeTuilesADP.get(iColonne);
                // The ADP mapping has no member-type split and no CC or CCP cases, so those types
                // keep the default background.
                switch (tuileADP.getTypeProduit()) {
                    case MC:
                        resId = R.drawable.info_solde_fond_marge;
                        break;
                    case PR:
                        resId = R.drawable.info_solde_fond_pret;
                        break;
                    case ET:
                        resId = R.drawable.info_solde_fond_epargne_en_ligne;
                        break;
                    case ES:
                        resId = R.drawable.info_solde_fond_es;
                        break;
                    case EOP:
                        resId = R.drawable.info_solde_fond_eop;
                        break;
                    case CarteVisa:
                        if (tuileADP.indPrepayee)
                            resId = R.drawable.info_solde_fond_carte_prepayee;
                        else
                            resId = R.drawable.info_solde_fond_carte_visa;
                        break;
                }
                if (resId != 0)
                    fond = ResourcesCompat.getDrawable(contexte.getResources(), resId, null);
                break;

            case LOCATOR:
                // Cash-desk pages get a white background; the trailing go-to-phone card keeps the
                // default.
                if (iColonne < mCaisses.size())
                    fond = ResourcesCompat.getDrawable(contexte.getResources(), R.drawable.fond_blanc, null);
                break;

            case GOTOPHONE:
                break;
        }
        return fond;
    }

    @Override
    public int getRowCount() {
        // The row count is the number of non-empty rows from the last rebuild.
        return mRows.size();
    }

    @Override
    public int getColumnCount(int iRangee) {
        // The column count includes the trailing go-to-phone card where the row has one.
        return mRows.get(iRangee).columns.size();
    }
}
