/*
 * Null-safe containsKey check that returns false for a null Bundle.
 */
package com.gardebex.mobile.ui.util.application

import android.os.Bundle

@Deprecated("Remove when used only in kotlin classes")
fun Bundle?.notNullAndcontainsKey(key: String) = this != null && containsKey(key)
