package com.gardebex.mobile.data.local.interac

import java.io.Serializable

/**
 * Serializable, so renaming or retyping fields changes its serialized form.
 */
data class AutoDepositMobile(
    val isSubscribed: Boolean,
    val fullName: String
): Serializable
