/*
 * Older status set held by LifeInsuranceSession, which starts at NO_HISTORY and resets to it.
 */
package com.gardebex.mobile.data.model.insurance

enum class LifeInsuranceStatusOld {
    NO_HISTORY,
    NO_DETENTION,
    ERROR,
    OK;
}
