/*
 * Data-binding adapters for a card payment form. Date and payment-count input goes out to a
 * PaymentDateUiDelegate through watchers and text listeners, and to a PaymentDateValidator when a
 * field loses focus. The validator's results come back as error states, which three adapters draw
 * onto labels, fields and error sections that they look up by id inside the bound container. A
 * null error state is skipped and leaves the last drawing in place. Other adapters show or hide
 * alerts, messages and a schedule note based on an empty string, the frequency type and the
 * Gardebex flavor flag, and make the postdated-date card look editable or flat.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.dsd.custom.ExtendedEditText
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.NumberOfPaymentErrorState
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiDelegate
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateValidator
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentEndDateErrorState
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentStartDateErrorState
import com.gardebex.mobile.ui.detailscarte.payment.textwatcher.PaymentDateInputWatcher
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.DateUtil.toTimeMillis
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.makeUrlLinksRedirectToInformationalBrowser
import com.gardebex.mobile.ui.util.extensions.overrideClickableURLSpan
import com.gardebex.mobile.ui.util.extensions.toSpanned
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.textfield.TextInputEditText

/**
 * Both attributes must be bound for this adapter to run. The field is found by the id
 * payment_date_input inside the bound view, so the layout must contain that child. Each start-date
 * value the watcher emits goes to onPaymentStartDateUpdated.
 */
@BindingAdapter("paymentStartDateInputWatcher", "paymentDateUiDelegate")
fun View.paymentStartDateInputChanged(paymentStartDateInputWatcher: PaymentDateInputWatcher, paymentDateUiDelegate: PaymentDateUiDelegate) {
    paymentStartDateInputWatcher.watch(this.findViewById(R.id.payment_date_input)) { paymentStartDateInput -> paymentDateUiDelegate.onPaymentStartDateUpdated(paymentStartDateInput) }
}

/**
 * This mirrors the start-date adapter for the child until_date_input. Each value goes to
 * onPaymentEndDateUpdated.
 */
@BindingAdapter("paymentEndDateInputWatcher", "paymentDateUiDelegate")
fun View.paymentEndDateInputChanged(paymentEndDateInputWatcher: PaymentDateInputWatcher, paymentDateUiDelegate: PaymentDateUiDelegate) {
    paymentEndDateInputWatcher.watch(this.findViewById(R.id.until_date_input)) { paymentEndDateInput -> paymentDateUiDelegate.onPaymentEndDateUpdated(paymentEndDateInput) }
}

@BindingAdapter("setVisibility")
fun View.setVisibility(shouldShow: Boolean) {
    // GONE is used instead of INVISIBLE, so a hidden view takes no space in the layout.
    visibility = if (shouldShow) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["focusChangeHandler"])
fun TextInputEditText.setFocusChangeHandler(paymentDateValidator: PaymentDateValidator) {
    // Both branches return false, so the keyboard's default action handling still runs. On DONE
    // the field clears its focus first, which fires the focus listener below and so runs
    // validation.
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.clearFocus()
            false
        } else {
            false
        }
    }

    // Validation runs only when focus is lost, and it picks its rule from the field's own id, so
    // one adapter serves all three inputs. Any other id does nothing.
    this.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            when (id) {
                R.id.payment_date_input -> {
                    paymentDateValidator.validatePaymentStartDate()
                    // The end date is checked again after a start-date change because end-date
                    // errors such as PaymentEndDateBeforeOrEqualStartDate depend on the start
                    // date.
                    paymentDateValidator.validatePaymentEndDate()
                }
                R.id.until_date_input -> {
                    paymentDateValidator.validatePaymentEndDate()
                }
                R.id.payment_number_input -> {
                    paymentDateValidator.validateNumberOfPayment()
                }
            }
        }
    }
}

@BindingAdapter("numberOfPaymentUpdated")
fun TextInputEditText.numberOfPaymentUpdated(paymentDateUiDelegate: PaymentDateUiDelegate): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            paymentDateUiDelegate.onNumberOfPaymentUpdated(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }
    this.addTextChangedListener(textWatcher)
    return textWatcher
}

@BindingAdapter("paymentStartDateErrorState")
fun View.bindPaymentStartDateErrorState(paymentStartDateErrorState: PaymentStartDateErrorState?) {
    // A null state means nothing to draw, and every child view is left as it was.
    if (paymentStartDateErrorState != null) {
        val paymentDateInputLabel: AppCompatTextView = this.findViewById(R.id.payment_date_input_label)
        val paymentDateInput: ExtendedEditText = this.findViewById(R.id.payment_date_input)
        val paymentDateErrorSection: View = this.findViewById(R.id.payment_date_error_section)
        val paymentDateInputErrorText: AppCompatTextView = this.findViewById(R.id.payment_date_input_error_text)

        val context = this.context
        // EmptyState and NoError both draw the neutral look: a system_3 label, no error styling
        // and a hidden section. Every other state turns the label to error_5 and shows the
        // section.
        if (paymentStartDateErrorState == PaymentStartDateErrorState.EmptyState || paymentStartDateErrorState == PaymentStartDateErrorState.NoError) {
            paymentDateInputLabel.setTextColor(ContextCompat.getColor(context, R.color.dsd_system_3))
            paymentDateInput.setShowErrorTextInputField(false)
            paymentDateErrorSection.visibility = View.GONE
        } else {
            paymentDateInputLabel.setTextColor(ContextCompat.getColor(context, R.color.dsd_error_5))
            paymentDateInput.setShowErrorTextInputField(true)
            paymentDateErrorSection.visibility = View.VISIBLE
        }

        // The when is used as an expression, so Kotlin requires it to cover every state. A new
        // start-date state will not compile until it gets a message here.
        paymentDateInputErrorText.text = when (paymentStartDateErrorState) {
            PaymentStartDateErrorState.EmptyState,
            PaymentStartDateErrorState.NoError -> {
                ""
            }
            PaymentStartDateErrorState.PaymentStartDateInvalid,
            PaymentStartDateErrorState.PaymentStartDateBeforeToday -> {
                context.getString(R.string.card_details_payment_date_invalid)
            }
            PaymentStartDateErrorState.PaymentStartDateAfterOneYear -> {
                context.getString(R.string.card_details_payment_date_within_one_year)
            }
            PaymentStartDateErrorState.PaymentStartDateInvalidForFebruary -> {
                context.getString(R.string.card_details_payment_start_date_not_fit_february)
            }
            PaymentStartDateErrorState.PaymentStartDateInvalidForOther -> {
                context.getString(R.string.card_details_payment_start_date_not_fit_other)
            }
            is PaymentStartDateErrorState.PaymentStartDateBeforeMinDate -> {
                // This is the only state that carries data. Its minPostdatePaymentDate fills the
                // placeholder in the message.
                context.getString(R.string.card_details_payment_start_date_before_min_date, paymentStartDateErrorState.minPostdatePaymentDate)
            }
        }
    }
}

@BindingAdapter("paymentEndDateErrorState")
fun View.bindPaymentEndDateErrorState(paymentEndDateErrorState: PaymentEndDateErrorState?) {
    if (paymentEndDateErrorState != null) {
        val paymentEndDateInputLabel: AppCompatTextView = this.findViewById(R.id.until_date_input_label)
        val paymentEndDateInput: ExtendedEditText = this.findViewById(R.id.until_date_input)
        val paymentEndDateErrorSection: View = this.findViewById(R.id.until_date_error_section)
        val paymentEndDateInputErrorText: AppCompatTextView = this.findViewById(R.id.until_date_input_error_text)

        val context = this.context
        // This uses the same neutral-or-error rule as the start date, applied to the until_date
        // views.
        if (paymentEndDateErrorState == PaymentEndDateErrorState.EmptyState || paymentEndDateErrorState == PaymentEndDateErrorState.NoError) {
            paymentEndDateInputLabel.setTextColor(ContextCompat.getColor(context, R.color.dsd_system_3))
            paymentEndDateInput.setShowErrorTextInputField(false)
            paymentEndDateErrorSection.visibility = View.GONE
        } else {
            paymentEndDateInputLabel.setTextColor(ContextCompat.getColor(context, R.color.dsd_error_5))
            paymentEndDateInput.setShowErrorTextInputField(true)
            paymentEndDateErrorSection.visibility = View.VISIBLE
        }

        paymentEndDateInputErrorText.text = when (paymentEndDateErrorState) {
            PaymentEndDateErrorState.EmptyState,
            PaymentEndDateErrorState.NoError -> {
                ""
            }
            // Three separate end-date faults share the generic invalid message. Only the February
            // and other mismatches get their own text.
            PaymentEndDateErrorState.PaymentEndDateInvalid,
            PaymentEndDateErrorState.PaymentEndDateBeforeOrEqualStartDate,
            PaymentEndDateErrorState.PaymentEndDateLimitExceeded -> {
                this.context.getString(R.string.card_details_payment_date_invalid)
            }
            PaymentEndDateErrorState.PaymentEndDateInvalidForFebruary -> {
                this.context.getString(R.string.card_details_payment_end_date_not_fit_february)
            }
            PaymentEndDateErrorState.PaymentEndDateInvalidForOther -> {
                this.context.getString(R.string.card_details_payment_end_date_not_fit_other)
            }
        }
    }
}

@BindingAdapter("numberOfPaymentErrorState")
fun View.numberOfPaymentErrorState(numberOfPaymentErrorState: NumberOfPaymentErrorState?) {
    if (numberOfPaymentErrorState != null) {
        val paymentNumberLabel: AppCompatTextView = this.findViewById(R.id.payment_number_label)
        val paymentNumberInput: ExtendedEditText = this.findViewById(R.id.payment_number_input)
        val numberPaymentErrorSection: View = this.findViewById(R.id.number_payment_error_section)
        val numberPaymentInputErrorText: AppCompatTextView = this.findViewById(R.id.number_payment_input_error_text)

        // This uses the same neutral-or-error styling rule as the date fields, applied to the
        // payment-count views.
        if (numberOfPaymentErrorState == NumberOfPaymentErrorState.EmptyState ||
            numberOfPaymentErrorState == NumberOfPaymentErrorState.NoError) {
            paymentNumberLabel.setTextColor(ContextCompat.getColor(this.context, R.color.dsd_system_3))
            paymentNumberInput.setShowErrorTextInputField(false)
            numberPaymentErrorSection.visibility = View.GONE
        } else {
            paymentNumberLabel.setTextColor(ContextCompat.getColor(this.context, R.color.dsd_error_5))
            paymentNumberInput.setShowErrorTextInputField(true)
            numberPaymentErrorSection.visibility = View.VISIBLE
        }

        // The error text is set inside each branch. NumberOfPaymentEmpty and
        // NumberOfPaymentSmallerThanTwo each show their own string.
        when (numberOfPaymentErrorState ) {
            NumberOfPaymentErrorState.EmptyState,
            NumberOfPaymentErrorState.NoError -> {
                numberPaymentInputErrorText.text = ""
            }
            NumberOfPaymentErrorState.NumberOfPaymentEmpty -> {
                numberPaymentInputErrorText.text = this.context.getString(R.string.card_details_payment_number_empty)
            }
            NumberOfPaymentErrorState.NumberOfPaymentSmallerThanTwo -> {
                numberPaymentInputErrorText.text = this.context.getString(R.string.card_details_payment_number_smaller_than_two)
            }
        }
    }
}

@BindingAdapter("paymentProcessMessage", "paymentFrequencyType")
fun DsdAlert.paymentProcessMessage(paymentProcessMessage: String, paymentFrequencyType: PaymentDateFrequencyType) {
    // An empty message hides the whole alert. A non-empty one sets the text and shows the alert,
    // whatever the frequency.
    if (paymentProcessMessage.isNotEmpty()) {
        text = paymentProcessMessage
        when (paymentFrequencyType) {
            // Only these three frequencies get the help link. For any other frequency, the alert
            // shows the text with no link.
            PaymentDateFrequencyType.ONCE, PaymentDateFrequencyType.TWICE_MONTHLY, PaymentDateFrequencyType.MONTHLY -> {
                setHyperTextLink(this.context.getString(R.string.card_details_payment_process_help_page)) {
                    // The analytic event fires in every flavor. Opening the help page happens only
                    // in the Gardebex flavor.
                    PaymentValidationConfirmationScreenAnalytic().buttonHelp(paymentFrequencyType, ButtonHelp.CONFIRMATION)
                    if (Constants.IS_FLAVOR_GARDEBEX) {
                        val url = Uri.parse(this.context.getString(R.string.card_details_payment_process_help_page_gardebex))
                        Navigate.toFureteurInformationnel(context, url)
                    }
                }
            }
            else -> {}
        }
        this.visible()
    } else {
        this.gone()
    }
}

@BindingAdapter("paymentDate", "paymentFrequencyType")
fun View.paymentScheduleInformationMessage(paymentDate: String, paymentFrequencyType: PaymentDateFrequencyType) {
    // TODAY never shows the schedule message. Other frequencies need a date that DateUtil can
    // parse and the Gardebex flavor. Failing either gives null, which hides the view.
    val resourceId: Int? = when (paymentFrequencyType) {
        PaymentDateFrequencyType.TODAY -> null
        else -> {
            // A date that parses to a time gives a value that is only checked for non-null; the
            // millis are never used. So paymentDate affects only whether the message shows.
            paymentDate.toTimeMillis(DateUtil.UTC_TIMEZONE, context)?.toLong()?.let {
                if (Constants.IS_FLAVOR_GARDEBEX) {
                    R.string.card_details_payment_schedule_information_gardebex
                } else {
                    null
                }
            }
        }
    }

    if (resourceId != null) {
        // The lookup is nullable. If the bound view has no payment_schedule_information child,
        // nothing is set and the view keeps its current visibility instead of being hidden.
        val paymentScheduleTextView: AppCompatTextView? = this.findViewById(R.id.payment_schedule_information)
        paymentScheduleTextView?.let {
            it.setText(resourceId)
            // Taps on links in this text send the VALIDATION help analytic with the current
            // frequency. The confirmation alert above sends CONFIRMATION instead.
            it.makeUrlLinksRedirectToInformationalBrowser { PaymentValidationConfirmationScreenAnalytic().buttonHelp(paymentFrequencyType, ButtonHelp.VALIDATION) }
            this.visible()
        }
    } else {
        this.gone()
    }
}

@BindingAdapter("bindConfirmationMessage")
fun AppCompatTextView.bindConfirmationMessage(message: String) {
    // An empty message hides the view, and any other message is shown as plain text.
    if (message.isNotEmpty()) {
        text = message
        visible()
    } else {
        gone()
    }
}

@BindingAdapter("bindPaymentCreditCardAdded")
fun AppCompatTextView.bindPaymentCreditCardAdded(message: String) {
    if (message.isNotEmpty()) {
        // toSpanned turns the message into styled text before display. An empty message hides the
        // view.
        text = message.toSpanned()
        visible()
    } else {
        gone()
    }
}

@BindingAdapter("bindFuturePaymentMessage", "onPendingOperationClick")
fun AppCompatTextView.bindFuturePaymentMessage(message: String, onPendingOperationClick: () -> Unit) {
    if (message.isNotEmpty()) {
        visible()
        text = message.toSpanned()
        // Link taps in the text are handed to overrideClickableURLSpan with a callback that runs
        // onPendingOperationClick. The text is set first so the spans exist when this runs.
        overrideClickableURLSpan { onPendingOperationClick() }
    } else {
        gone()
    }
}

@BindingAdapter("otherAmountSelected", "cardPaymentInfo")
fun CardView.editPaymentDateCard(
        otherAmountSelected: Boolean,
        cardPaymentInfo: CreditCardPaymentInfo?) {
    // The card is editable only when "other amount" is chosen and the payment info exists with
    // postdating enabled. Null info counts as disabled.
    val editPaymentDateEnable = otherAmountSelected && cardPaymentInfo != null && cardPaymentInfo.isPostdatePaymentEnabled
    val editIcon = findViewById<View>(R.id.payment_postdate_edit_icon)
    if (editPaymentDateEnable) {
        val outValue = TypedValue()
        // The theme attribute selectableItemBackground is resolved with references followed, which
        // gives a drawable resource id. That drawable becomes the card's touch-feedback
        // foreground.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        // A raised elevation together with the visible edit icon marks the card as tappable.
        elevation = resources.getDimensionPixelSize(R.dimen.payment_date_card_elevation).toFloat()
        editIcon.visible()
    } else {
        // In the disabled case, the edit icon is hidden and the elevation drops to zero, so the
        // card lies flat.
        editIcon.gone()
        elevation = 0f
    }
}
