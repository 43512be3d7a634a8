/*
 * Transaction indicators, each paired with the string code it stands for in type.
 */
package com.gardebex.mobile.ui.detailscompte

enum class TransactionIndicatorType(val type: String){
    PLAN_EXCEEDED("FORFAIT_DEPASSE"),
    PLAN_LIMIT_REACHED("FORFAIT_LIMITE_ATTEINTE")
}
