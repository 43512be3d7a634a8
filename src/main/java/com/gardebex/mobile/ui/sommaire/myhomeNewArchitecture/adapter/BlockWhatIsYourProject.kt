/*
 * Labelled MyHomeItem entry; isLastBlock defaults to false and link to empty.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockWhatIsYourProject(
    val label: String,
    val isLastBlock : Boolean = false,
    val link: String = "",
) : MyHomeItem()
