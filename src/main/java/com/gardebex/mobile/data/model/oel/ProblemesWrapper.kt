/*
 * Bundles a Problemes value with a type, title and cancellable flag.
 */
package com.gardebex.mobile.data.model.oel

class ProblemesWrapper(
    val problemes: Problemes,
    val type: String,
    val title: String,
    val cancellable: Boolean
)
