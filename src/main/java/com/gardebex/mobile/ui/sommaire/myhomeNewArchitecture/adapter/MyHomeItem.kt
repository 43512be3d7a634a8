/*
 * Sealed base type for every block the home adapter can display.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

sealed class MyHomeItem
