/*
 * Holds the color resource ids that the consent dialogs read. It is a singleton with mutable
 * fields, so defaultTheme and blueTheme overwrite all six fields in place and return the same
 * object. Any caller holding the theme then sees the new palette. Each value is a @ColorRes id,
 * not an ARGB color, so users resolve it through ContextCompat.getColor or the resource-taking
 * setters.
 */
package com.gardebex.consentement_cookies

import androidx.annotation.ColorRes

object ConsentementCookiesTheme {

    /**
     * ConsentBanner uses this for the accept button's background.
     */
    @ColorRes
    var primaryColor: Int = com.gardebex.dsd.R.color.dsd_primary_4

    /**
     * ConsentBanner uses this for the customize button's stroke and text.
     */
    @ColorRes
    var secondaryColor: Int = com.gardebex.dsd.R.color.dsd_primary_5

    @ColorRes
    var tertiaryColor: Int = com.gardebex.dsd.R.color.dsd_primary_5

    @ColorRes
    var switchThumbColor: Int = R.color.thumb_selector

    @ColorRes
    var switchTrackColor: Int = R.color.track_selector

    @ColorRes
    var modalPrimaryColor: Int = com.gardebex.dsd.R.color.dsd_green_5

    /**
     * Sets every field on each call. Any argument left out falls back to its default, not to the
     * current value. For example, init(primaryColor = x) also resets the other five fields.
     */
    private fun init(
        @ColorRes
        primaryColor: Int = com.gardebex.dsd.R.color.dsd_primary_4,
        @ColorRes
        secondaryColor: Int = com.gardebex.dsd.R.color.dsd_primary_5,
        @ColorRes
        tertiaryColor: Int = com.gardebex.dsd.R.color.dsd_primary_5,
        @ColorRes
        switchThumbColor: Int = R.color.thumb_selector,
        @ColorRes
        switchTrackColor: Int = R.color.track_selector,
        @ColorRes
        modalPrimaryColor: Int = com.gardebex.dsd.R.color.dsd_green_5,
    ): ConsentementCookiesTheme {
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.tertiaryColor = tertiaryColor
        this.switchThumbColor = switchThumbColor
        this.switchTrackColor = switchTrackColor
        this.modalPrimaryColor = modalPrimaryColor
        return this
    }

    /**
     * Restores the same values the fields start with.
     */
    fun defaultTheme():ConsentementCookiesTheme =
        init()

    /**
     * All four plain colors become dsd_blue_5, and the switches get their own thumb and track
     * selectors.
     */
    fun blueTheme():ConsentementCookiesTheme =
        init(
            primaryColor = com.gardebex.dsd.R.color.dsd_blue_5,
            secondaryColor = com.gardebex.dsd.R.color.dsd_blue_5,
            tertiaryColor = com.gardebex.dsd.R.color.dsd_blue_5,
            switchThumbColor = R.color.thumb_selector_la_personnelle,
            switchTrackColor = R.color.track_selector_la_personnelle,
            modalPrimaryColor = com.gardebex.dsd.R.color.dsd_blue_5,
        )
}
