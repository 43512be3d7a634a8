/*
 * Three possible call outcomes: success, error, or no response.
 */
package com.gardebex.mobile.domain.detailscarte

enum class ResponseCall {
    SUCCESS,
    ERROR,
    NO_RESPONSE,
}
