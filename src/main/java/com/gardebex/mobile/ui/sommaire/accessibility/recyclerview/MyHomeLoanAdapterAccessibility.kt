/*
 * Binds a list of home-loan view models into RecyclerView cards, showing either a mortgage section
 * or a line-of-credit section for each item, with amounts in CAD and dates parsed from yyyyMMdd.
 * onCreateViewHolder inflates into the shared binding field, and the inner ViewHolder reads that
 * field while it is being built, so a holder must be created right after inflation.
 * onBindViewHolder fills the views, picks the card background from the item's position and
 * forwards taps to the optional listener. Mortgages flagged renewable get a repeating shake
 * animation. Its subscription is kept both in the holder and in a shared CompositeDisposable,
 * which is cleared when the adapter leaves its RecyclerView.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.MyhomeLoanCardItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCard
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.setSolde

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class MyHomeLoanAdapterAccessibility(var myHomeLoanList: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>) :
    RecyclerView.Adapter<MyHomeLoanAdapterAccessibility.ViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder call; each ViewHolder copies its views out of it in
     * its initializer, so later overwrites do not affect existing holders.
     */
    private lateinit var binding: MyhomeLoanCardItemAccessibilityBinding
    /**
     * Optional; while it is null, every tap handler below does nothing.
     */
    var listener: MyHomeLoanSectionCard.ActionInterface? = null
    /**
     * Holds the shake-animation subscriptions of all currently bound renewable cards.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Balance text size in sp, applied through textSize and lowered in onBindViewHolder for long
     * balance strings.
     */
    private var loanBalanceTextSizes = 21
    /**
     * Pattern passed to DateFormatter for both the next-payment date and the expiration date.
     */
    private val myHomeLoanDateFormat = "yyyyMMdd"

    companion object {
        private val LAYOUT = R.layout.myhome_loan_card_item_accessibility
        private const val CURRENCY = "CAD"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = MyhomeLoanCardItemAccessibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return myHomeLoanList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = myHomeLoanList[position]
        val context = holder.itemView.context

        holder.myHomeLoanMortgageDescriptionLayout.visibility = if (model.isLineOfCredit) View.GONE else View.VISIBLE
        holder.myHomeLoanVersatileLineOfCreditDescriptionLayout.visibility = if (model.isLineOfCredit) View.VISIBLE else View.GONE
        // Lines of credit wrap the product title in a formatted string resource; mortgages show
        // the title as is.
        holder.myHomeLoanItemFolioNumber.text = if (model.isLineOfCredit) context.resources.getString(R.string.myhome_card_marge_atout, model.productTitle) else model.productTitle

        // itemCount is the list size, so the first and last cards get rounded corners.
        setMyHomeLoanCardBackground(holder.itemView, itemCount, position)

        // MORTGAGE DESCRIPTION
        val myHomeLoanNextPaymentAmount = Montant(model.loanNextPaymentAmount ?: "", CURRENCY, BusinessSite.ADP)
        // setSolde's Boolean result is kept to decide below whether the payment row is shown; a
        // null amount is passed as an empty string, with the not-available text as fallback.
        var prelevementValide = holder.myHomeLoanItemPrelevementMontant.setSolde(
            myHomeLoanNextPaymentAmount, context.getString(R.string.non_disponible), PrefsManager.getLocale(context)
        )

        // Versatile Line of Credit DESCRIPTION
        val myHomeLoanItemVLOCNextPaymentAmount = Montant(model.loanAmountAvailable ?: "", CURRENCY, BusinessSite.ADP)
        holder.myHomeLoanItemVLOCPrelevementMontant.setSolde(
            myHomeLoanItemVLOCNextPaymentAmount, context.getString(R.string.non_disponible), PrefsManager.getLocale(context)
        )
        // The label resource may contain line breaks; they are removed here.
        holder.myHomeLoanItemPrelevementMontantLabel.text = context.resources.getString(R.string.myhome_card_montant_versement).replace("\n", "")
        // Equivalent to isLineOfCredit || prelevementValide: a line of credit always shows both
        // rows, and a mortgage shows them only when its amount was accepted. Neither branch hides
        // the rows.
        if ((!model.isLineOfCredit && prelevementValide) || model.isLineOfCredit) {
            holder.myHomeLoanItemPrelevementLayout.visibility = View.VISIBLE
            holder.myHomeLoanItemVLOCPrelevementLayout.visibility = View.VISIBLE
        }

        val prelevementDate = DateFormatter.formatDate(context, model.loanNextPaymentDate, PrefsManager.isLangueFrancais(context), myHomeLoanDateFormat)
        holder.myHomeLoanItemPrelevementDateLabel.text = context.resources.getString(R.string.myhome_card_prochain_versement).replace("\n", "")
        holder.myHomeLoanItemPrelevementDate.text = prelevementDate
        // A valid formatted date also reveals the payment row, even when the amount check above
        // left it untouched.
        if (DateFormatter.isValidDate(prelevementDate, context)) holder.myHomeLoanItemPrelevementLayout.visibility = View.VISIBLE

        holder.myHomeLoanItemDeadline.text = DateFormatter.formatDate(context, model.loanExpirationDate, PrefsManager.isLangueFrancais(context), myHomeLoanDateFormat)
        holder.myHomeLoanItemInstitutionName.text = model.institutionName
        holder.myHomeLoanItemVLOCInstitutionName.text = model.institutionName // Versatile Line of Credit

        // A 9-character balance string gets size 18 and one of 10 or more characters gets 16;
        // shorter strings leave the current value in place.
        model.loanBalance?.apply {
            when {
                length == 9 -> loanBalanceTextSizes = 18
                length >= 10 -> loanBalanceTextSizes = 16
            }
        }

        holder.myHomeLoanItemBalance.apply {
            textSize = loanBalanceTextSizes.toFloat()
            setSolde(Montant(model.loanBalance ?: "", CURRENCY, BusinessSite.ADP), context.getString(R.string.non_disponible), PrefsManager.getLocale(context))
        }

        holder.myHomeLoanItemDescription.text = model.description
        if (TextUtils.isEmpty(model.description)) holder.myHomeLoanItemDescription.visibility = View.GONE
        else holder.myHomeLoanItemDescription.visibility = View.VISIBLE

        // Click listeners
        holder.myHomeLoanItemLayout.setOnClickListener {
            // apply runs only when detailLink is non-null, so the listener never receives a null
            // link.
            model.detailLink?.apply {
                listener?.onMyHomeLoanSelected(model.detailLink, model.isLineOfCredit)
            }
        }

        holder.myHomeLoanVLOCRepayButton.setOnClickListener {
            listener?.onMyHomeLoanRepaySelected()
        }

        holder.myHomeLoanRenewButton.setOnClickListener {
            // As with the detail link, a null renewLink makes the tap a no-op.
            model.renewLink?.apply {
                listener?.onMyHomeLoanRenewSelected(model.renewLink)
            }
        }

        // The button is shown only for a non-empty link; with an empty one, the click listener
        // stays attached but the button is hidden.
        if (!model.renewLink.isNullOrEmpty()) holder.myHomeLoanRenewButton.visibility = View.VISIBLE
        else holder.myHomeLoanRenewButton.visibility = View.GONE

        if (!model.remiseLink.isNullOrEmpty()) {
            holder.myHomeLoanRemiseButton.visibility = View.VISIBLE
            // The listener is set or cleared together with visibility, so a recycled holder cannot
            // forward another item's link.
            holder.myHomeLoanRemiseButton.setOnClickListener {
                listener?.onMyHomeLoanRemiseSelected(model.remiseLink)
            }
        } else {
            holder.myHomeLoanRemiseButton.visibility = View.GONE
            holder.myHomeLoanRemiseButton.setOnClickListener(null)
        }

        // A recycled holder may still own the interval from its previous item; remove disposes it,
        // so only the current item can animate.
        holder.renewalDisposable?.let { mCompositeDisposable.remove(it) }
        holder.renewalDisposable = null
        if (model.mortgageRenewable) {
            holder.myHomeLoanMortgageRenewalLayout.visibility = View.VISIBLE
            // Shake the renewal icon every 10 seconds
            val mDisposable = Observable.interval(10000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Each tick reloads the animation and runs on the main thread because of
                    // observeOn. The first shake comes after 10 s and then repeats every 10 s.
                    holder.myHomeLoanMortgageRenewalIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                }.subscribe()

            // Stored in both places: the composite allows disposal of all subscriptions on detach,
            // and the holder allows disposal on rebind.
            mCompositeDisposable.add(mDisposable)
            holder.renewalDisposable = mDisposable
        } else {
            holder.myHomeLoanMortgageRenewalLayout.visibility = View.GONE
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes every subscription but leaves the composite usable if the adapter is
        // attached again.
        mCompositeDisposable.clear()
    }

    /**
     * With size 3, index 0 gets top-rounded corners, index 1 square corners and index 2
     * bottom-rounded corners; a single card is rounded on all corners.
     */
    private fun setMyHomeLoanCardBackground(view: View, size: Int, index: Int) {
        if (index == 0 && size == 1) view.setBackgroundResource(R.drawable.item_card_bg_all_radius)
        else if (index == 0) view.setBackgroundResource(R.drawable.item_card_bg_top_radius)
        else if (index == size - 1) view.setBackgroundResource(R.drawable.item_card_bg_bottom_radius)
        else view.setBackgroundResource(R.drawable.item_card_bg_no_radius)
    }

    /**
     * Inner so it can read the adapter's binding; its fields are captured at construction, right
     * after onCreateViewHolder inflates the layout.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val myHomeLoanItemLayout = binding.myHomeLoanLayout
        val myHomeLoanMortgageDescriptionLayout = binding.myHomeLoanMortgageDescriptionLayout
        val myHomeLoanVersatileLineOfCreditDescriptionLayout = binding.myHomeLoanVersatileLineOfCreditDescriptionLayout
        val myHomeLoanItemFolioNumber = binding.myHomeLoanItemFolioNumber
        val myHomeLoanItemDescription = binding.myHomeLoanItemDescription
        val myHomeLoanItemBalance = binding.myHomeLoanItemBalance
        val myHomeLoanItemInstitutionName = binding.myHomeLoanItemInstitutionName
        val myHomeLoanItemVLOCInstitutionName = binding.myHomeLoanItemVersatileLineOfCreditInstitutionName
        val myHomeLoanItemDeadline = binding.myHomeLoanItemDeadline
        val myHomeLoanItemPrelevementDate = binding.myHomeLoanItemPrelevementDate
        val myHomeLoanItemPrelevementDateLabel = binding.myHomeLoanItemPrelevementDateLabel
        val myHomeLoanItemPrelevementMontant = binding.myHomeLoanItemPrelevementMontant
        val myHomeLoanItemPrelevementMontantLabel = binding.myHomeLoanItemPrelevementMontantLabel
        val myHomeLoanItemVLOCPrelevementMontant = binding.myHomeLoanItemVersatileLineOfCreditPrelevementMontant
        val myHomeLoanItemPrelevementLayout = binding.myHomeLoanItemPrelevementLayout
        val myHomeLoanItemVLOCPrelevementLayout = binding.myHomeLoanItemVersatileLineOfCreditPrelevementLayout
        val myHomeLoanMortgageRenewalLayout = binding.myHomeLoanMortgageRenewalLayout
        val myHomeLoanMortgageRenewalIcon = binding.myHomeLoanMortgageRenewalIcon
        val myHomeLoanVLOCRepayButton = binding.myHomeLoanItemVersatileLineOfCreditRepayButton
        val myHomeLoanRenewButton = binding.myHomeLoanItemRenewButton
        val myHomeLoanRemiseButton = binding.myHomeLoanItemRemiseButton
        /**
         * Interval subscription for the renewal shake, null when the bound item is not renewable.
         */
        var renewalDisposable: Disposable? = null
    }
}
