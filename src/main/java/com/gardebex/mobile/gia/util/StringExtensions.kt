package com.gardebex.mobile.gia.util

fun String.convertUrlToValidHttp(): String {
    // Strings already starting with "http", including "https", are returned unchanged.
    return if (!this.startsWith("http")) {
        "https://$this"
    } else {
        this
    }
}
