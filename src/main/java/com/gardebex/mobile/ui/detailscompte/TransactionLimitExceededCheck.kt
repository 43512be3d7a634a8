/*
 * Sends EopSommaireAnalytic a flag saying whether an account plan has gone over its transaction
 * limit.
 */
package com.gardebex.mobile.ui.detailscompte

import com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan
import com.gardebex.mobile.ui.detailscompte.utils.EopSommaireAnalytic

internal object TransactionLimitExceededCheck : (EopAccountPlan?) -> Unit {
    override fun invoke(eopAccountPlan: EopAccountPlan?) {
        // The flag is true only when the plan is non-null, its typeForfait equals the limited plan
        // code, and its indicator equals the exceeded code. A null plan gives false.
        EopSommaireAnalytic.transactionLimitExceeded(
            limitExceeded =
                eopAccountPlan?.typeForfait == AccountPlanType.PLAN_LIMITED.type &&
                    eopAccountPlan.indicateurTransactionForfait ==
                    TransactionIndicatorType.PLAN_EXCEEDED.type
        )
    }
}
