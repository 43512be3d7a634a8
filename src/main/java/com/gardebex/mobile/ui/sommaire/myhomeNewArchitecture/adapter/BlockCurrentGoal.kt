/*
 * Value-equal MyHomeItem holding a description with link text and link; contentDescription and
 * isLastBlock have defaults, so callers may omit them.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockCurrentGoal(
    val description: String,
    val linkText: String,
    val link: String,
    val contentDescription:String="",
    val isLastBlock:Boolean=false
) : MyHomeItem()
