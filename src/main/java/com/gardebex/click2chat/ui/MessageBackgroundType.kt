/*
 * Enumerates the five background kinds a DisplayMessage can carry.
 */
package com.gardebex.click2chat.ui

enum class MessageBackgroundType {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE,
    INFO
}
