/*
 * A single shared exception instance that signals an MFA failure.
 */
package com.gardebex.mobile.domain.mfa.exception

object MFAException : Exception("Erreur MFA")
