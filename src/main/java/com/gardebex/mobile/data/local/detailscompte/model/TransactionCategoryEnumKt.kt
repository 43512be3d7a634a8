@file:JvmName("TransactionCategoryEnumKt")

package com.gardebex.mobile.data.local.detailscompte.model

// Fallback values for unknown categories
const val INVALID_CATEGORY_ID = -1
/**
 * Same value as the default categoryIconRes in Transaction.
 */
const val INVALID_DRAWABLE_ID = -1
