/*
 * Serializable set of three flags: retrait, depot and livret.
 */
package com.gardebex.mobile.locator.presentation.model

import java.io.Serializable

class GuichetDetailPresentation(
    var retrait: Boolean,
    var depot: Boolean,
    var livret: Boolean
) : Serializable
