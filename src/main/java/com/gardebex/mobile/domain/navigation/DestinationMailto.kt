/*
 * Turns a mailto URI into an ACTION_SEND email intent. The recipient, body, subject and cc taken
 * from the parsed address become the matching standard extras.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri

/**
 * Destination mailto
 */
class DestinationMailto (private val mUri: Uri): Navigation {
    override fun navigate(context: Context) {
        // MailTo.parse throws a ParseException when the string is not a mailto URL.
        val mailto = MailTo.parse(mUri.toString())
        val emailIntent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL expects an array, so the single recipient string is wrapped in one.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailto.to))
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailto.body)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailto.subject)
        emailIntent.putExtra(Intent.EXTRA_CC, mailto.cc)
        emailIntent.type = TYPE
        context.startActivity(emailIntent)
    }

    companion object {
        /**
         * The MIME type of an email message.
         */
        private const val TYPE = "message/rfc822"
    }
}
