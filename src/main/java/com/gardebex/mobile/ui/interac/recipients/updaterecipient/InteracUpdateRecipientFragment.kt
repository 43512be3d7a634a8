package com.gardebex.mobile.ui.interac.recipients.updaterecipient

/**
 * Fractions of the parent's size, so both must stay between 0 and 1.
 */
private const val GUIDELINE_ACCESSIBLE_PERCENTAGE = 0.9f
private const val GUIDELINE_DEFAULT_PERCENTAGE = 0.65f
