/*
 * Pairs a currency with an amount kept as text, serializable for passing between components.
 */
package com.gardebex.mobile.data.local.interac

import java.io.Serializable

data class InteracAmount(val currency: String, val value: String): Serializable
