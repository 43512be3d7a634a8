/*
 * An abstract card for one insurance policy: a type icon, policy number, amounts, payment date,
 * validity period, a list of insured items and action buttons. All user events leave through a
 * single ActionInterface, which is read only when an event happens. A tap on the policy layout
 * sends the link stored by setDetailLien. An item tap arrives from the adapter's click observable
 * and sends that item's detailLink. Action buttons, whether built here or reported by the adapter,
 * send their Action. The payment section is only ever made visible, once a valid date or amount is
 * set, and nothing here hides it again.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.BaseInsuranceCardItemBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.setSolde
import com.gardebex.mobile.ui.util.extensions.toSpannedWithArgs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

abstract class BaseInsuranceCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseItemCard(context, attrs, defStyleAttr), BienAdapter.Listener {

    protected val binding: BaseInsuranceCardItemBinding
    private val mAdapter: BienAdapter
    private var mDetailLien: String? = null
    private var mActions: List<Action>? = null
    private val mCompositeDisposable: CompositeDisposable
    private var mActionInterface: ActionInterface? = null

    init {

        // This two-argument inflate takes this card as the parent.
        binding = BaseInsuranceCardItemBinding.inflate(LayoutInflater.from(context), this)

        // The adapter starts empty; setListBiens swaps in the real list later.
        mAdapter = BienAdapter(ArrayList(), context)
        mCompositeDisposable = CompositeDisposable()

        binding.vehicleInsuranceLayout.setOnClickListener { mActionInterface?.onPolicySelected(mDetailLien) }

        binding.insuranceItemRecyclerview.adapter = mAdapter
        if (context != null) {
            binding.insuranceItemRecyclerview.addItemDecoration(
                SpaceItemDecoration(
                    0, 0, 0, resources.getDimension(R.dimen.spacing_tiny).toInt()
                )
            )
        }

        // Clicks are observed on the main thread, so onBienSelected runs on the UI thread.
        val clicks = mAdapter.clickObservable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is kept in mCompositeDisposable. Each emitted item sends its own
        // detailLink.
        mCompositeDisposable.add(clicks.subscribe { bien ->
            mActionInterface?.onBienSelected(
                bien.detailLink
            )
        })
    }

    /**
     * Receives adapter callbacks only after setListBiens has registered this card as the adapter's
     * listener.
     */
    override fun onBienActionClicked(action: Action) {
        mActionInterface?.onPolicyActionButtonClicked(action)
    }

    /**
     * Both layouts are cleared first, so a repeated call does not stack duplicate buttons. An
     * empty list hides the button area. A single action goes into the centered layout, while two
     * or more all go into actionButtonLayout; three actions give three buttons there.
     */
    private fun setActionButtons() {
        if (mActions != null) {
            binding.actionButtonLayout.removeAllViews()
            binding.actionButtonCenteredLayout.removeAllViews()
            if (mActions!!.isEmpty()) {
                binding.actionsButtons.visibility = View.GONE
            } else {
                binding.actionsButtons.visibility = View.VISIBLE
                for (action in mActions!!) {
                    val button = BaseActionButton(context)
                    button.setAction(action)
                    // Each button captures its own loop action.
                    button.setOnClickListener { this.mActionInterface?.onPolicyActionButtonClicked(action) }
                    if (mActions!!.size == 1) {
                        binding.actionButtonCenteredLayout.addView(button)
                    } else {
                        binding.actionButtonLayout.addView(button)
                    }
                }
            }
        }
    }

    /**
     * The date is formatted per the language preference. The payment layout is shown only when the
     * result is a valid date; otherwise its visibility is left as it was.
     */
    fun setPaymentDate(paymentDate: CharSequence?) {
        val reformatDate = DateFormatter.formatDate(
            context, paymentDate?.toString(),
            PrefsManager.isLangueFrancais(context)
        )
        binding.insurancePaymentDate.text = reformatDate

        if (DateFormatter.isValidDate(reformatDate, context)) {
            binding.insurancePaymentLayout.visibility = View.VISIBLE
        }
    }

    fun setPaymentAmount(paymentAmount: CharSequence?) {
        val insurancePaymentAmount = binding.insurancePaymentAmount

        // A null amount becomes an empty string. Currency CAD and site ADP are fixed.
        val solde = Montant(paymentAmount?.toString() ?: "", "CAD", BusinessSite.ADP)
        val nonDisponible = context.getString(R.string.non_disponible)
        val soldeSet = insurancePaymentAmount.setSolde(solde, nonDisponible, PrefsManager.getLocale(context))

        // The payment layout is shown only when setSolde returns true.
        if (soldeSet) {

            binding.insurancePaymentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Open so subclasses can override how the number is shown.
     */
    open fun setPolicyNumber(policyNumber: CharSequence) {
        binding.insurancePolicyNumber.text = policyNumber
    }

    fun setAmountDue(amountDue: CharSequence?) {
        val insuranceAmountDue = binding.insuranceAmountDue

        // Shrink the text for long amounts
        if (amountDue != null) {
            // Size depends on the text's character count. For example, "1 234,56 $" has 10
            // characters, giving 18f; 9 characters give 20f; 8 or fewer keep the current size.
            // This method never restores a larger size after shrinking.
            if (amountDue.length == 9) {
                insuranceAmountDue.textSize = 20f
            } else if (amountDue.length >= 10) {
                insuranceAmountDue.textSize = 18f
            }
        }

        val solde = Montant(amountDue?.toString() ?: "", "CAD", BusinessSite.ADP)
        val nonDisponible = insuranceAmountDue.context.getString(R.string.non_disponible)
        insuranceAmountDue.setSolde(
            solde,
            nonDisponible,
            PrefsManager.getLocale(insuranceAmountDue.context)
        )
    }

    /**
     * The listener is set again on every call, and notifyDataSetChanged rebinds the whole list.
     */
    fun setListBiens(biens: List<Bien>) {
        mAdapter.bienList = biens
        mAdapter.setListener(this)
        mAdapter.notifyDataSetChanged()
    }

    fun setValidInsuranceDates(dates: Array<CharSequence?>) {
        // With fewer than two entries, nothing changes. Entries past the second are ignored.
        if (dates.size >= 2) {
            // A null entry gives an empty string in that slot; for example, a null start date
            // leaves only the end date in the text.
            val validityFromDate = if (dates[0] != null) DateFormatter.formatDate(
                context, dates[0].toString(),
                PrefsManager.isLangueFrancais(context)
            ) else ""
            val validityToDate = if (dates[1] != null) DateFormatter.formatDate(
                context, dates[1].toString(),
                PrefsManager.isLangueFrancais(context)
            ) else ""

            // The two formatted dates are inserted as the arguments of the validity string
            // resource.
            binding.insuranceValidityDate.text = resources.getString(R.string.vehicle_insurance_validity_date)
                .toSpannedWithArgs(
                    validityFromDate,
                    validityToDate
                )
        }
    }

    fun setDetailLien(detailLien: String) {
        mDetailLien = detailLien
    }

    /**
     * Null is ignored and the existing buttons stay, unlike an empty list, which hides them.
     */
    fun setActions(actions: List<Action>?) {
        if (actions != null) {
            mActions = actions
            setActionButtons()
        }
    }

    fun setActionCallback(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
    }

    fun setInsuranceType(type: TypeAssuranceEnum) {
        // Only AUTO gets the auto icon; every other type gets the habitation icon.
        when (type) {
            TypeAssuranceEnum.AUTO -> binding.insuranceIcon.setImageResource(R.drawable.ic_auto_out)
            else -> binding.insuranceIcon.setImageResource(R.drawable.ic_habitation_out)
        }
    }

    interface ActionInterface {
        fun onPolicySelected(insurancePolicyLink: String?)

        fun onBienSelected(insuranceBienLink: String?)

        fun onPolicyActionButtonClicked(action: Action)
    }
}
