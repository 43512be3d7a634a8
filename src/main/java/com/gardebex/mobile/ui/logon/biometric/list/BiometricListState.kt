/*
 * A serializable state, so CurrentList can be stored in fragment arguments.
 */
package com.gardebex.mobile.ui.logon.biometric.list

import com.gardebex.mobile.domain.logon.biometry.BiometricData
import java.io.Serializable

sealed class BiometricListState : Serializable {
  data class CurrentList(val list: List<BiometricData>) : BiometricListState()
}
