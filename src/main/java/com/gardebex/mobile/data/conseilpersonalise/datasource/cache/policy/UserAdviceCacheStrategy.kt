/*
 * Default strategy, which applies ALWAYS unless another policy is passed in.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy

data class UserAdviceCacheStrategy(
    override val cachePolicy: UserAdviceCachePolicy = UserAdviceCachePolicy.ALWAYS,
) : IUserAdviceCacheStrategy
