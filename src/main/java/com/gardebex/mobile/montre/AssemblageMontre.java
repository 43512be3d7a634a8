package com.gardebex.mobile.montre;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe contenant l'assemblage actuel de la montre.
 * Modifier cette classe si vous voulez changer l'ordre d'apparence ou le type d'ecran par rangee.
 */
public final class AssemblageMontre {

    /**
     * This list sets the row order of the watch pager; MontreGridPagerAdapter drops rows that end
     * up with no page.
     */
    public static final List<Row.RowType> assemblageMontre = new ArrayList<Row.RowType>() {{
        add(Row.RowType.SCMPA_ADP);
        add(Row.RowType.SCMPA_ADA);
        add(Row.RowType.LOCATOR);
        add(Row.RowType.GOTOPHONE);

    }};
}
