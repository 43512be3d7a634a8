/*
 * Groups fixed French analytics strings by screen, in nested objects and enums, so that callers
 * use a named constant instead of literal text.
 */
package com.gardebex.mobile.data.local.analytics

/**
 * Fixed analytics values (labels and extra attributes) shared by several screens.
 */
object AnalyticTags {

    object CreditCardPayment

    object InteracNatif {
        /**
         * Each channel value carries the text reported for it.
         */
        enum class CommunicationWays(val text: String) {
            EMAIL("courriel"),
            PHONE("cellulaire"),
            EMAIL_PHONE("courriel et cellulaire"),
            UNKNOWN("inconnu"),
        }

        enum class TransferLabelText(val label: String) {
            IN_PROGRESS("en cours"),
            FAILED("echoue"),
            EXPIRED("expire"),
            REFUSED_WITH_MESSAGE("refuse avec message"),
            REFUSED_WITHOUT_MESSAGE("refuse sans message"),
            UNSUPPORTED("non supporte"),
        }
    }

    object StatementsAndDocuments {
        enum class HubMenu(private val label: String) {
            MANAGE_SUBSCRIPTIONS("gerer mes abonnements");

            /**
             * The label is private, so this method is the only way to read it. The prefix and
             * label are joined with no separator: the prefix "menu:" gives "menu:gerer mes
             * abonnements".
             */
            fun getEventLabel(prefix: String): String = prefix + label
        }
    }

    object TransactionDetail {
        const val TYPE_PRODUIT_CC = "carte de credit"
    }
}
