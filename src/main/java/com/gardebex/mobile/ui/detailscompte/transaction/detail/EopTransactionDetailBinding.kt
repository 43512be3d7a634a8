/*
 * Data-binding adapters that fill the transaction detail screen from one EopTransactionDetail: the
 * base info block, the note block and the error alert. The base info and note adapters act only
 * when the detail reports itself valid, while the alert simply follows onError.
 * transactionBaseInfo also sends display analytics and reshapes the layout's constraints when the
 * icon or category is missing. The private helper sets accessibility text and returns the layout
 * so it can be shown in the same expression.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.detail

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopTransactionDetail
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionSimplifiedInfoLayout
import com.gardebex.mobile.ui.detailscompte.transaction.eopGenericTransactionDetailsAnalytics
import com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionDetailNoteType
import com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionNotesLayout
import com.gardebex.mobile.ui.detailscompte.utils.modifyConstraints
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.setTextOrNotApplyIfItIsNull
import com.gardebex.mobile.ui.util.extensions.visible
import java.util.Locale

@BindingAdapter("transactionBaseInfo")
fun transactionBaseInfo(infoLayout: TransactionSimplifiedInfoLayout, transactionDetail: EopTransactionDetail) {
    transactionDetail.run {

        // Nothing is bound or logged while the detail is not valid, so the views keep whatever
        // state they already had.
        if (isValid()) {
            // This fires on every pass through the adapter with a valid detail, so rebinding the
            // same value logs it again.
            eopGenericTransactionDetailsAnalytics.onTransactionDisplaySuccess(
                uniqueCode,
                hasNote,
            )

            // A note error is reported only when switchList exists and its note flag is false; a
            // null switchList makes the comparison false, so takeIf yields null and nothing is
            // sent.
            this.switchList.takeIf {
                it?.note == false
            }?.let {
                eopGenericTransactionDetailsAnalytics.onTransactionSuccessButErrorNote(
                    uniqueCode,
                )
            }

            infoLayout.binding.apply {

                // The accessibility text is set first, then the layout returned by the helper is
                // made visible.
                infoLayout.setBaseInfoAccessibilityIfNeeded(this@run).visible()

                if (isTransactionIconValid()) {
                    interacTransactionDetailIcon.setImageResource(iconRes)
                    interacTransactionDetailIcon.visible()
                } else {
                    // Without an icon, the category's start is tied to the icon's start with zero
                    // margin, so the category takes the icon's position while the invisible icon
                    // still keeps its constraints.
                    rootLayout.modifyConstraints {
                        this.connect(
                            interacTransactionDetailCategory.id,
                            ConstraintSet.START,
                            interacTransactionDetailIcon.id,
                            ConstraintSet.START,
                            0,
                        )
                    }
                    interacTransactionDetailIcon.invisible()
                }

                if (isTransactionCategoryValid()) {
                    interacTransactionDetailCategory.text = category
                    interacTransactionDetailCategory.visible()
                } else {
                    interacTransactionDetailCategory.gone()
                }

                // When both are missing, both become gone and the name gets a medium top margin
                // instead.
                if (transactionIconAndCategoryInvalid()) {
                    interacTransactionDetailIcon.gone()
                    interacTransactionDetailCategory.gone()
                    rootLayout.modifyConstraints {
                        this.setMargin(
                            transactionDetailSimplifiedName.id,
                            ConstraintSet.TOP,
                            rootLayout.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                        )
                    }
                }

                transactionDetailSimplifiedName.text = description

                // The amount is formatted for the device's default locale, not the app language
                // that drives the date below.
                transactionDetailSimplifiedAmount.setTextOrNotApplyIfItIsNull(
                    NumberUtils.montantFormateurWithPlus(
                        Locale.getDefault(),
                        amount,
                    ),
                )

                // Both patterns are passed; the last one follows the app language, putting the day
                // first for French and the month first otherwise.
                transactionDetailSimplifiedDate.setTextOrNotApplyIfItIsNull(
                    DateFormatter.formatDate(
                        infoLayout.context,
                        date,
                        PrefsManager.isLangueFrancais(infoLayout.context),
                        "yyyy-MM-dd",
                        if (PrefsManager.isLangueFrancais(infoLayout.context)) {
                            "d MMMM yyyy"
                        } else {
                            "MMMM d, yyyy"
                        },
                    ),
                )
            }
        }
    }
}

@BindingAdapter("transactionNote")
fun transactionNote(noteLayout: TransactionNotesLayout, transactionDetail: EopTransactionDetail) {
    transactionDetail.run {

        // Only a valid detail shows the note layout; otherwise its visibility is left as it was.
        if (isValid()) {
            noteLayout.visible()

            // The note block is always GENERIC here and receives both the detail id and the
            // originalTransactionId that the view model copies in from the request.
            noteLayout.setNoteBlock(
                transactionDetail.id,
                transactionDetail.originalTransactionId,
                transactionDetail.noteTransaction,
                transactionDetail.switchList,
                TransactionDetailNoteType.GENERIC,
                transactionDetail.isJointAccount,
                transactionDetail.uniqueCode,
            )
        }
    }
}

@BindingAdapter("setErrorAlert")
fun setErrorAlert(alert: DsdAlert, uiState: EopTransactionDetail) {
    if (uiState.onError) {
        // The code is appended to whatever text the alert currently holds; an empty code leaves
        // the text unchanged.
        if (uiState.errorCode.isNotEmpty()) {
            alert.text = "${alert.text} (${uiState.errorCode})"
        }
        alert.visible()
    } else {
        alert.gone()
    }
}

/**
 * Returns the receiver so the caller can chain visible(); the spoken amount uses the raw toString
 * of amount rather than the formatted text shown on screen.
 */
private fun TransactionSimplifiedInfoLayout.setBaseInfoAccessibilityIfNeeded(
    transactionDetail: EopTransactionDetail
): TransactionSimplifiedInfoLayout {
    if (AccessibilityUtil.showAccessibleLayout(resources)) {
        setAccessibilityText(
            transactionDetail.category,
            transactionDetail.amount.toString(),
            transactionDetail.date
        )
    }

    return this
}
