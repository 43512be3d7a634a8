/*
 * Maps a remote label to local text fields. A null label, or any null field in it, becomes an
 * empty string, so every field here is non-null.
 */
package com.gardebex.mobile.data.local.navigationsystem

import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationLabelDto

data class NavigationLabel(
    val offScreenText: String = "",
    val title: String = "",
    val description: String = "",
    val link: String = ""
) {
    constructor(navigationLabelDto: NavigationLabelDto?) : this(
        offScreenText = navigationLabelDto?.offScreenText ?: "",
        title = navigationLabelDto?.title ?: "",
        description = navigationLabelDto?.description ?: "",
        link = navigationLabelDto?.link ?: ""
    )
}
