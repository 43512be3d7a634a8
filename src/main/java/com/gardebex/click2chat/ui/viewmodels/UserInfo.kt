package com.gardebex.click2chat.ui.viewmodels

import com.gardebex.click2chat.data.Click2ChatLanguage

/**
 * The member's details sent with the chat: the nickname and language are known at start, the names
 * come from the form or from the chat context, and the GIA secondary token once it is fetched.
 */
data class UserInfo(
    val nickname: String,
    val language: Click2ChatLanguage,
    var firstName: String = "",
    var lastName: String = "",
    var giaSecondaryToken: String = ""
)
