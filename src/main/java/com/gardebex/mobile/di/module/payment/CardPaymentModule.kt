/*
 * Declares a Koin module that builds payment-date helpers with factory, so each injection gets a
 * new instance and no state is shared between callers.
 */
package com.gardebex.mobile.di.module.payment

import android.content.Context
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateConstraint
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiDelegate
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateValidator
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentScheduleMessageGenerator
import com.gardebex.mobile.ui.detailscarte.payment.textwatcher.PaymentDateInputWatcher
import org.koin.dsl.module

/**
 * Delegates are not singleton
 */
val cardPaymentModule = module {

    factory { PaymentDateConstraint() }

    factory { PaymentDateInputWatcher() }

    // The selected-date flow is passed as the first parameter
    factory { params ->
        PaymentDateUiDelegate(params.component1())
    }

    // Like the delegate, the validator is built from the first parameter the caller passes at
    // injection time.
    factory { params ->
        PaymentDateValidator(params.component1())
    }

    // The Context is taken from the injection parameters, so callers must supply it when
    // requesting the generator.
    factory { (context: Context) ->
        PaymentScheduleMessageGenerator(context)
    }

}
