/*
 * The two cache policies a user advice strategy can select.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy

enum class UserAdviceCachePolicy {
    NEVER, ALWAYS
}
