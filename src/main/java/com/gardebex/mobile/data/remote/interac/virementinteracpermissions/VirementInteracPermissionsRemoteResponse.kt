/*
 * Wraps the optional feature permissions from the permissions endpoint; toInteracPermissions maps
 * them to the local model.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracpermissions

import com.gardebex.mobile.data.local.interac.InteracFeaturePermissions
import com.gardebex.mobile.data.local.interac.InteracPermissions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data  class VirementInteracPermissionsRemoteResponse(
  val featurePermissions: FeaturePermissionsRemote? = null
) {

  /**
   * A missing featurePermissions object gives all three flags false, the same result as an object
   * whose flags are all null.
   */
  fun toInteracPermissions() = InteracPermissions(
      featurePermissions?.toInteracFeaturePermissions() ?: InteracFeaturePermissions(schedule = false, autodepositReceipt = false, autodepositSend = false),
  )
}
