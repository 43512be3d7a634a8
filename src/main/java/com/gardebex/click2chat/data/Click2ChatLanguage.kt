/*
 * Lower-case codes, "fr" for FR and "en" for EN, one of which Builder requires.
 */
package com.gardebex.click2chat.data

enum class Click2ChatLanguage(val value: String) {
    FR("fr"),
    EN("en")
}
