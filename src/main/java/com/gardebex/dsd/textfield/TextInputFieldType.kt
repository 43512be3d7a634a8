/*
 * Holds, for each text field style, the visibility of the text and icon adornments, the start and
 * end margins and the text gravity. Picking one enum value sets the whole field layout.
 */
package com.gardebex.dsd.textfield

import android.view.Gravity
import android.view.View
import com.gardebex.dsd.R

/**
 * The four visibility fields hold View.VISIBLE or View.GONE. marginStart and marginEnd are
 * dimension resource ids, not pixel sizes, so they must be resolved through Resources before use.
 */
enum class TextInputFieldType(
    val textPrefixVisibility: Int,
    val textSuffixVisibility: Int,
    val iconPrefixVisibility: Int,
    val iconSuffixVisibility: Int,
    val marginStart: Int,
    val marginEnd: Int,
    val gravity: Int,
) {
    STANDARD(
        View.GONE,
        View.GONE,
        View.GONE,
        View.GONE,
        R.dimen.dsd_spacing_slight_medium,
        R.dimen.dsd_spacing_slight_medium,
        Gravity.CENTER_VERTICAL,
    ),
    /**
     * The text prefix and suffix styles shrink only the margin on the adornment's side to tiny and
     * align the text toward that side.
     */
    TEXT_PREFIX(
        View.VISIBLE,
        View.GONE,
        View.GONE,
        View.GONE,
        R.dimen.dsd_spacing_tiny,
        R.dimen.dsd_spacing_slight_medium,
        Gravity.START or Gravity.CENTER_VERTICAL,
    ),
    TEXT_SUFFIX(
        View.GONE,
        View.VISIBLE,
        View.GONE,
        View.GONE,
        R.dimen.dsd_spacing_slight_medium,
        R.dimen.dsd_spacing_tiny,
        Gravity.END or Gravity.CENTER_VERTICAL,
    ),
    /**
     * ICON is the only style that shows both icon slots, and it hides both text adornments.
     */
    ICON(
        View.GONE,
        View.GONE,
        View.VISIBLE,
        View.VISIBLE,
        R.dimen.dsd_spacing_slight_medium,
        R.dimen.dsd_spacing_slight_medium,
        Gravity.CENTER_VERTICAL,
    ),
    AMOUNT_PREFIX(
        View.VISIBLE,
        View.GONE,
        View.GONE,
        View.GONE,
        R.dimen.dsd_spacing_small,
        R.dimen.dsd_spacing_small,
        Gravity.START or Gravity.CENTER_VERTICAL,
    ),
    AMOUNT_SUFFIX(
        View.GONE,
        View.VISIBLE,
        View.GONE,
        View.GONE,
        R.dimen.dsd_spacing_small,
        R.dimen.dsd_spacing_small,
        Gravity.END or Gravity.CENTER_VERTICAL,
    )
}
