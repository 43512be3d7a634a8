/*
 * Holds the id of one placeholder row in the skeleton list.
 */
package com.gardebex.dsd.skeleton

data class SkeletonItemModel(val id: Int)
