/*
 * Gives one set of view properties over the two generated bindings of the transaction detail
 * screen, one for the standard layout and one for the accessible layout. Each property takes its
 * view from the standard binding when that binding is non-null, and otherwise from the accessible
 * one, so callers pass one binding and null for the other. If both are given, every property comes
 * from the standard binding; if both are null, every property is null. Values are read once at
 * construction, so each new inflation needs a new adapter.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.gardebex.mobile.commun.dui.NestedScrollView
import com.gardebex.mobile.databinding.DetailTransactionDescriptionBusinessBlockBinding
import com.gardebex.mobile.databinding.DetailTransactionDeviseBlockBinding
import com.gardebex.mobile.databinding.DetailTransactionRewardsBlockBinding
import com.gardebex.mobile.databinding.DetailTransactionStatusBlockBinding
import com.gardebex.mobile.databinding.DetailTransactionUserInfoBinding
import com.gardebex.mobile.databinding.FragmentCardDetailTransactionAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailTransactionBinding
import com.gardebex.mobile.databinding.TransactionIconCardBinding

class FragmentCardDetailTransactionBindingAdapter(fragmentCardDetailTransactionBinding: FragmentCardDetailTransactionBinding?,fragmentCardDetailTransactionAccessibilityBinding: FragmentCardDetailTransactionAccessibilityBinding?) {

    /**
     * Both layouts use the app's NestedScrollView as their root, so the elvis can pick either one
     * without a cast.
     */
    val root: NestedScrollView? = fragmentCardDetailTransactionBinding?.root ?: fragmentCardDetailTransactionAccessibilityBinding?.root

    /**
     * The simplified block views below (category, name, amount, image, date) follow the same
     * standard-first rule. A null here means neither binding supplied the view.
     */
    val transactionDetailSimplifiedBlock: CardView? = fragmentCardDetailTransactionBinding?.transactionDetailSimplifiedBlock ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailSimplifiedBlock

    val transactionDetailCategory: TextView? = fragmentCardDetailTransactionBinding?.transactionDetailCategory ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailCategory

    val transactionDetailSimplifiedName: TextView? = fragmentCardDetailTransactionBinding?.transactionDetailSimplifiedName ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailSimplifiedName

    val transactionDetailSimplifiedAmount: TextView? = fragmentCardDetailTransactionBinding?.transactionDetailSimplifiedAmount ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailSimplifiedAmount

    val transactionDetailAppCompatImageView: AppCompatImageView? = fragmentCardDetailTransactionBinding?.transactionDetailAppCompatImageView ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailAppCompatImageView

    val transactionDetailSimplifiedDate: TextView? = fragmentCardDetailTransactionBinding?.transactionDetailSimplifiedDate ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailSimplifiedDate

    val transactionDetailDescription: CardView? = fragmentCardDetailTransactionBinding?.transactionDetailDescription ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailDescription

    val transactionDetailDescriptionTitle: TextView? = fragmentCardDetailTransactionBinding?.transactionDetailDescriptionTitle ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailDescriptionTitle

    val linearLayout: LinearLayout? = fragmentCardDetailTransactionBinding?.linearLayout ?: fragmentCardDetailTransactionAccessibilityBinding?.linearLayout

    /**
     * This property and the ones after it hold bindings of included layouts rather than plain
     * views, so callers reach the inner views through them. Each one is null when the chosen
     * binding has no such include.
     */
    val transactionDetailUserInfoBlock: DetailTransactionUserInfoBinding? = fragmentCardDetailTransactionBinding?.transactionDetailUserInfoBlock ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailUserInfoBlock

    val transactionDetailDeviseBlock: DetailTransactionDeviseBlockBinding? = fragmentCardDetailTransactionBinding?.transactionDetailDeviseBlock ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailDeviseBlock

    val transactionDetailRewardsBlock: DetailTransactionRewardsBlockBinding? = fragmentCardDetailTransactionBinding?.transactionDetailRewardsBlock ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailRewardsBlock

    val transactionDetailStatusBlock: DetailTransactionStatusBlockBinding? = fragmentCardDetailTransactionBinding?.transactionDetailStatusBlock ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailStatusBlock

    val transactionDetailBusinessBlock: DetailTransactionDescriptionBusinessBlockBinding? = fragmentCardDetailTransactionBinding?.transactionDetailBusinessBlock ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionDetailBusinessBlock

    /**
     * The property is named transactionCardBinding, but its value comes from the
     * transactionIconCard field of whichever binding is present.
     */
    val transactionCardBinding: TransactionIconCardBinding? = fragmentCardDetailTransactionBinding?.transactionIconCard ?: fragmentCardDetailTransactionAccessibilityBinding?.transactionIconCard
}
