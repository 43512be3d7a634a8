/*
 * Immutable data for one advantage: image resource, description and listener URL.
 */
package com.gardebex.mobile.ui.sommaire.base

data class AdvantageViewModel(
        val image: Int,
        val description: String,
        val urlListener: String)
