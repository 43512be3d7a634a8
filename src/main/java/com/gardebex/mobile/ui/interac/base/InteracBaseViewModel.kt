package com.gardebex.mobile.ui.interac.base

import com.gardebex.mobile.data.local.interac.InteracRecipient
import java.util.Locale

/**
 * Sorts case-insensitively using the default locale. Equal names keep their original order.
 */
internal fun List<InteracRecipient>.sortByRelationName() = sortedBy { it.relationName.lowercase(Locale.getDefault()) }
