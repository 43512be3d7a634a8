package com.gardebex.mobile.data.local.detailscompte.model

/**
 * The list is mutable, so later edits show through every holder of this instance.
 */
data class StatementIds(val listeId: MutableList<String>)
