/*
 * Declares an interface with no members, usable as a marker type.
 */
package com.gardebex.mobile.ui

interface AppEventsHandler
