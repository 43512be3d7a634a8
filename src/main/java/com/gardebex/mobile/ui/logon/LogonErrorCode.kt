/*
 * Lists the logon failure codes, each tied to a fixed codeErreur string, and a helper that appends
 * that code in parentheses to a display message.
 */
package com.gardebex.mobile.ui.logon

/**
 * The codeErreur values run from LGN1001 to LGN1016 in declaration order, with no value repeated.
 */
enum class LogonErrorCode(val codeErreur: String) {
    INVALID_CREDENTIALS(codeErreur = "LGN1001"),
    JWT_INITIALIZATION_ERROR(codeErreur = "LGN1002"),
    EMPTY_CREDENTIALS_FIELD(codeErreur = "LGN1003"),
    CREDENTIALS_ERROR(codeErreur ="LGN1004"),
    SERVICE_UNKNOWN(codeErreur = "LGN1005"),
    SERVICE_UNAUTHORIZE(codeErreur = "LGN1006"),
    BIOMETRIC_REACTIVATION(codeErreur = "LGN1007"),
    INVALID_ACCESD_TOKEN(codeErreur = "LGN1008"),
    MISSING_PROTOCOL_ARGUMENT(codeErreur = "LGN1009"),
    WEB_AUTH_ERROR(codeErreur = "LGN1010"),
    SESSION_RECOVERY_ERROR(codeErreur = "LGN1011"),
    BIOMETRIC_AUTH_INVALID_KEY(codeErreur = "LGN1012"),
    BIOMETRIC_AUTH_ERROR(codeErreur = "LGN1013"),
    CONVENTION_ADA_ERROR(codeErreur = "LGN1014"),
    DIFFERENT_USER(codeErreur = "LGN1015"),
    BIOMETRIC_DEACTIVATED(codeErreur = "LGN1016");

    companion object {

        /**
         * For example, buildErrorMessage(INVALID_CREDENTIALS, "Bad login") returns "Bad login
         * (LGN1001)".
         */
        fun buildErrorMessage(code: LogonErrorCode, message: String): String {
            return "$message (${code.codeErreur})"
        }
    }
}
