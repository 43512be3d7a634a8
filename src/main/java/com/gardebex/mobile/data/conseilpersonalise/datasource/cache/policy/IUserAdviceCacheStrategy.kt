/*
 * Contract exposing which cache policy a user advice strategy applies.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy

interface IUserAdviceCacheStrategy {
    val cachePolicy: UserAdviceCachePolicy
}
