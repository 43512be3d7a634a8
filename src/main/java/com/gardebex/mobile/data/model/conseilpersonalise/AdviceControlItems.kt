/*
 * JSON key for the control type, reused by AdviceControlType's type property.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

const val ControlTypeJsonName = "typeControle"
