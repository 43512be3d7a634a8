/*
 * Serializable record of one feature, passed to the features screen in a list.
 */
package com.gardebex.mobile.ui.canary

import java.io.Serializable

data class FeatureModel(
    val id: String?,
    val date_creation: String?,
    val nom: String?,
    val description: String?

) : Serializable
