package com.gardebex.mobile.ui.detailscompte.secondaryInfo

/**
 * These bundle keys are private to this file, so only code here can put or read these entries.
 */
private const val BUNDLE_EOP_ACCOUNT_DATA = "BUNDLE_EOP_ACCOUNT_DATA"
private const val BUNDLE_EOP_CARD_SUMMARY = "BUNDLE_EOP_CARD_SUMMARY"
