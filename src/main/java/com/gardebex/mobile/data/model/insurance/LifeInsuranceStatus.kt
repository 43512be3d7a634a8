/*
 * Four states of a life-insurance load, including LOADING, which has no counterpart in the old
 * set.
 */
package com.gardebex.mobile.data.model.insurance

enum class LifeInsuranceStatus {
    NO_DETENTION,
    ERROR,
    OK,
    LOADING,
}
