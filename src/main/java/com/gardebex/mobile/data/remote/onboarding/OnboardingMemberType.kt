/*
 * Two onboarding member categories, each holding a one-letter code in type.
 */
package com.gardebex.mobile.data.remote.onboarding

enum class OnboardingMemberType(val type: String) {

    ENTERPRISE("e"),
    INDIVIDUAL("p")
}
