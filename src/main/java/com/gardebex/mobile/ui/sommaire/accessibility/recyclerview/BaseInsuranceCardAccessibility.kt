/*
 * Renders an insurance policy as an accessible card holding its number, amount due, validity
 * dates, next payment, a list of covered items and a row of action buttons. Both constructors
 * build the same state: they inflate the layout, attach a BienAdapter, and route taps on the card
 * body, on list items and on buttons to the single ActionInterface held in mActionInterface.
 * Callers then feed data through the setters. The click handlers read mActionInterface,
 * mDetailLien and mActions only when a tap happens, so callbacks and links may be set after the
 * views are built. The payment row is only ever made visible here, by setPaymentDate or
 * setPaymentAmount.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.BaseInsuranceCardItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseActionButton
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BienAdapter
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.setSolde
import com.gardebex.mobile.ui.util.extensions.toSpannedWithArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

abstract class BaseInsuranceCardAccessibility : BaseItemCard,
    BienAdapter.Listener {

    /**
     * Every handler in this class reads this when a tap happens, so while it is null taps do
     * nothing.
     */
    private var mActionInterface: BaseInsuranceCard.ActionInterface? = null
    private var mActions: List<Action>? = null
    /**
     * Passed to onPolicySelected when the card body is tapped; it stays null until setDetailLien
     * is called.
     */
    private var mDetailLien: String? = null
    protected var binding: BaseInsuranceCardItemAccessibilityBinding
    private val mAdapter: BienAdapter
    /**
     * Holds the subscription to the adapter's click stream that the constructor creates.
     */
    private val mCompositeDisposable: CompositeDisposable

    /**
     * Performs the same setup as the attribute constructor below, for creating the card from code
     * without attributes.
     */
    constructor(context: Context) : super(context, null) {
        binding = BaseInsuranceCardItemAccessibilityBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this
        )
        mAdapter = BienAdapter(ArrayList(), context)
        mCompositeDisposable = CompositeDisposable()
        binding.vehicleInsuranceLayout.setOnClickListener {
            mActionInterface?.onPolicySelected(
                mDetailLien
            )
        }
        binding.insuranceItemRecyclerview.adapter = mAdapter
        // The label strings have their line breaks stripped so each label stays on one line here.
        binding.insurancePaymentDateLabel.text =
            resources.getString(R.string.vehicle_card_prochain_versement).replace("\n", "")
        binding.insurancePaymentAmountLabel.text =
            resources.getString(R.string.vehicle_card_montant_prelevement).replace("\n", "")
        context?.let {
            // Only the last of the four SpaceItemDecoration values is set, to spacing_tiny; the
            // other three are zero.
            binding.insuranceItemRecyclerview.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.spacing_tiny).toInt()
                )
            )
        }

        val observable = mAdapter.clickObservable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        // A tap on a list item opens that item through onBienSelected with its own detailLink. A
        // tap on the card body goes through mDetailLien instead.
        mCompositeDisposable.add(observable.subscribe { bien ->
            mActionInterface?.onBienSelected(
                bien.detailLink
            )
        })
    }

    /**
     * JvmOverloads also generates a (context, attrs) constructor with defStyleAttr 0, which is the
     * one layout inflation calls.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = BaseInsuranceCardItemAccessibilityBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this
        )
        mAdapter = BienAdapter(ArrayList(), context)
        mCompositeDisposable = CompositeDisposable()
        binding.vehicleInsuranceLayout.setOnClickListener {
            mActionInterface?.onPolicySelected(
                mDetailLien
            )
        }
        binding.insuranceItemRecyclerview.adapter = mAdapter
        binding.insurancePaymentDateLabel.text =
            resources.getString(R.string.vehicle_card_prochain_versement).replace("\n", "")
        binding.insurancePaymentAmountLabel.text =
            resources.getString(R.string.vehicle_card_montant_prelevement).replace("\n", "")
        context?.let {
            binding.insuranceItemRecyclerview.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.spacing_tiny).toInt()
                )
            )
        }

        val observable = mAdapter.clickObservable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        mCompositeDisposable.add(observable.subscribe { bien ->
            mActionInterface?.onBienSelected(
                bien.detailLink
            )
        })
    }

    /**
     * Set the action buttons
     */
    private fun setActionButtons() {
        // Guards against mActions being unset; setActions only calls this after storing a non-null
        // list.
        if (mActions != null) {

            // Both layouts are cleared first, so a repeated setActions replaces the buttons
            // instead of adding to them.
            binding.actionButtonLayout.removeAllViews()
            binding.actionButtonCenteredLayout.removeAllViews()

            val actionsSize = mActions!!.size

            // An empty list hides the whole button row.
            if (actionsSize == 0) {
                binding.actionsButtons.visibility = GONE
            } else {
                binding.actionsButtons.visibility = VISIBLE
                for (action in mActions!!) {

                    // Add the action buttons to the layout
                    val button = BaseActionButton(
                        context
                    )
                    button.setAction(action)
                    // Each listener captures its own action, so the callback receives the action
                    // of the button that was pressed.
                    button.setOnClickListener {
                        mActionInterface?.onPolicyActionButtonClicked(
                            action
                        )
                    }

                    // A single action goes into the centered layout. With two or more, for example
                    // three actions, all three go into actionButtonLayout and the centered layout
                    // stays empty.
                    if (actionsSize == 1) {
                        binding.actionButtonCenteredLayout.addView(button)
                    } else {
                        binding.actionButtonLayout.addView(button)
                    }
                }
            }
        }
    }

    /**
     * Set the date at which the next payment will be perform
     * @param paymentDate the next payment date
     */
    fun setPaymentDate(paymentDate: CharSequence?) {
        // A null date is passed on as null. The formatted text is shown even when it is not a
        // valid date, but only a valid one makes the payment row visible.
        val formattedDate = DateFormatter.formatDate(
            context,
            paymentDate?.toString(),
            PrefsManager.isLangueFrancais(context)
        )
        binding.insurancePaymentDate.text = formattedDate
        // Visibility is only turned on here, never off, so the row shared with setPaymentAmount
        // shows as soon as either setter succeeds.
        if (DateFormatter.isValidDate(formattedDate, context)) {
            binding.insurancePaymentLayout.visibility = VISIBLE
        }
    }

    /**
     * Set the amount of the next payment
     * @param paymentAmount The amount of the next insurance payment
     */
    fun setPaymentAmount(paymentAmount: CharSequence?) {
        // A null amount is sent as an empty string in CAD. setSolde gets the non_disponible text
        // as its fallback and returns the flag used below to decide whether to show the row.
        val amountSolde = binding.insurancePaymentAmount.setSolde(
            Montant(
                paymentAmount?.toString() ?: "", "CAD", BusinessSite.ADP
            ), context.getString(R.string.non_disponible), PrefsManager.getLocale(context)
        )

        if (amountSolde) {
            binding.insurancePaymentLayout.visibility = VISIBLE
        }
    }

    /**
     * Set the Policy number view
     * @param policyNumber the policy number to set
     */
    open fun setPolicyNumber(policyNumber: CharSequence) {
        binding.insurancePolicyNumber.text = policyNumber
    }

    /**
     * Set the amount due view
     * @param amountDue the amount due value
     */
    fun setAmountDue(amountDue: CharSequence?) {
        val amountDueValueTextView = binding.insuranceAmountDue
        // Longer amounts get a smaller font. Exactly 9 characters, such as "12 345,67", uses 20sp,
        // and 10 or more uses 18sp. Shorter amounts keep whatever size the view already has,
        // including a size set by an earlier call.
        if (amountDue != null) {
            when {
                amountDue.length == 9 -> {
                    amountDueValueTextView.textSize = 20f
                }
                amountDue.length >= 10 -> {
                    amountDueValueTextView.textSize = 18f
                }
            }
        }
        // Formatted the same way as in setPaymentAmount, but here the result of setSolde is not
        // used.
        amountDueValueTextView.setSolde(
            Montant(
                amountDue?.toString() ?: "", "CAD", BusinessSite.ADP
            ),
            amountDueValueTextView.context.getString(R.string.non_disponible),
            PrefsManager.getLocale(amountDueValueTextView.context)
        )
    }

    /**
     * Set the list of vehicles to display in the Insurance Card View
     * @param biens The list of vehicles to display
     */
    fun setListBiens(biens: List<Bien>) {
        // Replaces the adapter's list and registers this card as its listener so that
        // onBienActionClicked is reached. The whole list is then redrawn.
        mAdapter.bienList = biens
        mAdapter.setListener(this)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Set the validity dates
     * @param dates the insurance validity dates to display
     */
    fun setValidInsuranceDates(dates: Array<CharSequence?>) {
        // With fewer than two entries the current text is left unchanged. Index 0 is the start
        // date, index 1 is the end date, and any further entries are ignored.
        if (dates.size >= 2) {

            var dateFin = ""
            var dateDebut = ""
            // A null entry stays an empty string in the formatted text rather than being skipped.
            if (dates[0] != null) {
                dateDebut = DateFormatter.formatDate(
                    context,
                    dates[0].toString(),
                    PrefsManager.isLangueFrancais(context)
                )
            }
            if (dates[1] != null) {
                dateFin = DateFormatter.formatDate(
                    context,
                    dates[1].toString(),
                    PrefsManager.isLangueFrancais(context)
                )
            }
            binding.insuranceValidityDate.text = resources.getString(R.string.vehicle_insurance_validity_date).toSpannedWithArgs(dateDebut, dateFin)
        }
    }

    /**
     * Set the detail link
     * @param detailLien the detail link (when clicking on the vehicle object)
     */
    fun setDetailLien(detailLien: String) {
        mDetailLien = detailLien
    }

    /**
     * Set action buttons for this vehicle/home policy.
     * @param actions list of actions available for this policy
     */
    fun setActions(actions: List<Action>?) {
        // A null list is ignored and the current buttons are kept, while an empty list hides them
        // through setActionButtons.
        if (actions != null) {
            mActions = actions
            setActionButtons()
        }
    }

    /**
     * Set action callback when a button action has been clicked
     * @param actionInterface the action callback
     */
    fun setActionCallback(actionInterface: BaseInsuranceCard.ActionInterface?) {
        // May be called before or after the other setters, since every handler reads this field
        // when tapped.
        mActionInterface = actionInterface
    }

    /**
     * Entry point when an action button has been selected
     * @param action the selected action
     */
    override fun onBienActionClicked(action: Action) {
        // Actions raised from inside a list item reach the same callback as the card's own
        // buttons.
        mActionInterface?.onPolicyActionButtonClicked(action)
    }
}
