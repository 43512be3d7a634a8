package com.gardebex.mobile.montre;

import java.util.ArrayList;
import java.util.List;

/**
 * Une rangee de pages de la montre : son type et le type de chacune de ses colonnes, dans l'ordre.
 */
public class Row {

    public enum RowType {
        SCMPA_ADP,
        SCMPA_ADA,
        LOCATOR,
        GOTOPHONE
    }

    public enum ColumnType {
        COL_SCMPA_ADP,
        COL_SCMPA_ADA,
        COL_POINT_DE_SERVICE,
        COL_GO_TO_PHONE
    }

    public final RowType rowType;
    public final List<ColumnType> columns = new ArrayList<>();

    public Row(RowType rowType) {
        this.rowType = rowType;
    }
}
