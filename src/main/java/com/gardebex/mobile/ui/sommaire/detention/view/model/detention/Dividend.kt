package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

/**
 * Represent the current dividend of a client
 * @param title                 Title of the dividend (could a text to traduct)
 * @param description           Description of the current and customer of the dividend (could a text to traduct)
 * @param url                   URI which can get details of the dividend
 * @param urlAccept             URI which will be accepted into the dividend
 * @param urlRefuse             URI which refuse the use of the dividend
 */
class Dividend(val title: String, val description: String, val url: String, val urlAccept: String, val urlRefuse: String) : Serializable
