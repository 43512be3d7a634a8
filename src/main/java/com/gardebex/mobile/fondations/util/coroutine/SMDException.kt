/*
 * Marks service exceptions that expose a nullable message through one shared property.
 */
package com.gardebex.mobile.fondations.util.coroutine

sealed interface SMDException
{
    val message: String?
}
