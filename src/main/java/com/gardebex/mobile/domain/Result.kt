package com.gardebex.mobile.domain

/**
 * Sealed, so a when over Success and Error needs no else branch.
 */
sealed class Result<out T>
