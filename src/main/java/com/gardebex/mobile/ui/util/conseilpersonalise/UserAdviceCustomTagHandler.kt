package com.gardebex.mobile.ui.util.conseilpersonalise

private const val SUB_SIZE_PROPORTION = .65f

/**
 * Custom tag names; each trailing comment gives the meaning in French.
 */
const val SUP_TAG = "supitem" // Texte en Exposant

const val OL_TAG = "ordered" // Liste ordonnée

const val UL_TAG = "unordered" // Liste non ordonnée

const val LI_TAG = "listitem" // Item dans une liste

const val HREF_TAG = "aitem" // Text Cliquable
