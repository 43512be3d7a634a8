/*
 * Fetches the NavHostFragment at a container id and its NavController; the hard cast throws when
 * no such fragment is there.
 */
package com.gardebex.mobile.ui.util.extensions

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun FragmentManager.navHostFragment(navHostId: Int) = findFragmentById(navHostId) as NavHostFragment
fun FragmentManager.navController(navHostId: Int): NavController = navHostFragment(navHostId).navController
