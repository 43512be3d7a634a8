/*
 * Binds a list of home-loan view models to stacked card rows, one row per entry in myHomeLoanList,
 * switching each row between a mortgage layout and a line-of-credit layout by isLineOfCredit.
 * onBindViewHolder fills amounts, dates and buttons from the model and forwards clicks to the
 * optional listener, while setMyHomeLoanCardBackground rounds the corners of the first and last
 * rows. Renewable mortgages get a repeating shake animation whose Rx subscription is tracked both
 * per holder and in a shared CompositeDisposable, which is cleared when the adapter leaves its
 * RecyclerView.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.MyHomeLoanCardItemBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCard
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.setSolde

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Adapter gérant l'affichage de la carte contenant la liste des prêts hypothécaires
 */
class MyHomeLoanAdapter(
    var myHomeLoanList: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>
):
    RecyclerView.Adapter<MyHomeLoanAdapter.ViewHolder>() {

    /**
     * Receives every row and button click; while it is null, taps are silently ignored.
     */
    var listener: MyHomeLoanSectionCard.ActionInterface? = null
    /**
     * Holds the shake-animation subscriptions of all bound holders so they can be disposed
     * together in onDetachedFromRecyclerView.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Date pattern handed to DateFormatter.formatDate for both the next payment date and the
     * expiration date.
     */
    private val myHomeLoanDateFormat = "yyyyMMdd"

    /**
     * Caches the binding's views once per inflated row so each rebind only reassigns their
     * content.
     */
    class ViewHolder(binding: MyHomeLoanCardItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        val myHomeLoanItemLayout = binding.myHomeLoanLayout
        val myHomeLoanMortgageDescriptionLayout = binding.myHomeLoanMortgageDescriptionLayout
        val myHomeLoanVersatileLineOfCreditDescriptionLayout = binding.myHomeLoanVersatileLineOfCreditDescriptionLayout
        val myHomeLoanItemFolioNumber = binding.myHomeLoanItemFolioNumber
        val myHomeLoanItemDescription = binding.myHomeLoanItemDescription
        val myHomeLoanItemTypeIcon = binding.myHomeLoanItemTypeIcon
        val myHomeLoanItemBalance = binding.myHomeLoanItemBalance
        val myHomeLoanItemInstitutionName = binding.myHomeLoanItemInstitutionName
        val myHomeLoanItemVLOCInstitutionName = binding.myHomeLoanItemVersatileLineOfCreditInstitutionName
        val myHomeLoanItemDeadline = binding.myHomeLoanItemDeadline
        val myHomeLoanItemPrelevementDate = binding.myHomeLoanItemPrelevementDate
        val myHomeLoanItemPrelevementMontant = binding.myHomeLoanItemPrelevementMontant
        val myHomeLoanItemVLOCPrelevementMontant = binding.myHomeLoanItemVersatileLineOfCreditPrelevementMontant
        val myHomeLoanItemPrelevementLayout = binding.myHomeLoanItemPrelevementLayout
        val myHomeLoanItemVLOCPrelevementLayout = binding.myHomeLoanItemVersatileLineOfCreditPrelevementLayout
        val myHomeLoanMortgageRenewalLayout = binding.myHomeLoanMortgageRenewalLayout
        val myHomeLoanMortgageRenewalIcon = binding.myHomeLoanMortgageRenewalIcon
        val myHomeLoanVLOCRepayButton = binding.myHomeLoanItemVersatileLineOfCreditRepayButton
        val myHomeLoanRenewButton = binding.myHomeLoanItemRenewButton
        val myHomeLoanRemiseButton = binding.myHomeLoanItemRemiseButton
        /**
         * Set only while this row shows a renewable mortgage, so the next bind can find and stop
         * its own animation timer.
         */
        var shakeDisposable: Disposable? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MyHomeLoanCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // Read on every bind through itemCount as well, so the corner shapes follow the current
        // size of myHomeLoanList.
        return myHomeLoanList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myHomeLoanViewModel = myHomeLoanList[position]
        val context = holder.itemView.context
        
        if (myHomeLoanViewModel.isLineOfCredit) {
            holder.myHomeLoanMortgageDescriptionLayout.visibility = View.GONE
            holder.myHomeLoanVersatileLineOfCreditDescriptionLayout.visibility = View.VISIBLE
        } else {
            holder.myHomeLoanMortgageDescriptionLayout.visibility = View.VISIBLE
            holder.myHomeLoanVersatileLineOfCreditDescriptionLayout.visibility = View.GONE
        }

        // A line of credit shows productTitle inside the formatted
        // R.string.myhome_card_marge_atout text; a mortgage shows productTitle as is.
        holder.myHomeLoanItemFolioNumber.text = if (myHomeLoanViewModel.isLineOfCredit) context.resources.getString(R.string.myhome_card_marge_atout, myHomeLoanViewModel.productTitle) else myHomeLoanViewModel.productTitle
        
        holder.myHomeLoanItemTypeIcon.setImageDrawable(
            if (myHomeLoanViewModel.isLineOfCredit) ContextCompat.getDrawable(context, R.drawable.ic_marge)
            else ContextCompat.getDrawable(context, R.drawable.ic_habitation_out)
        )
        // Passes the adapter's item count so the background depends on where this row sits in the
        // stack.
        setMyHomeLoanCardBackground(holder.itemView, itemCount, position)
        
        val localeString = PrefsManager.getLocale(context)
        // A null payment amount becomes an empty string, so setSolde receives a Montant in every
        // case and can fall back to the "non disponible" text.
        val montant = Montant(myHomeLoanViewModel.loanNextPaymentAmount?:"", "CAD", BusinessSite.ADP)
        
        // The Boolean returned by setSolde decides, together with isLineOfCredit, whether the
        // payment layouts are shown just below.
        val isPrelevementMontantSet = holder.myHomeLoanItemPrelevementMontant.setSolde(
                montant,
                context.getString(R.string.non_disponible),
                localeString
        )
        
        holder.myHomeLoanItemVLOCPrelevementMontant.setSolde(
                Montant(myHomeLoanViewModel.loanAmountAvailable?:"", "CAD", BusinessSite.ADP),
                context.getString(R.string.non_disponible),
                localeString
        )

        // These layouts are only ever switched to VISIBLE here, never back to GONE.
        if (isPrelevementMontantSet || myHomeLoanViewModel.isLineOfCredit) {
            holder.myHomeLoanItemPrelevementLayout.visibility = View.VISIBLE
            holder.myHomeLoanItemVLOCPrelevementLayout.visibility = View.VISIBLE
        }
        
        val formattedNextPaymentDate = DateFormatter.formatDate(
             context,
             myHomeLoanViewModel.loanNextPaymentDate,
             PrefsManager.isLangueFrancais(context),
             myHomeLoanDateFormat
        )
        holder.myHomeLoanItemPrelevementDate.text = formattedNextPaymentDate
        // The payment layout is also shown when the formatted text passes
        // DateFormatter.isValidDate, even if no amount was set above.
        if (DateFormatter.isValidDate(formattedNextPaymentDate, context)) {
            holder.myHomeLoanItemPrelevementLayout.visibility = View.VISIBLE
        }

        holder.myHomeLoanItemDeadline.text = DateFormatter.formatDate(
            context,
            myHomeLoanViewModel.loanExpirationDate,
            PrefsManager.isLangueFrancais(context),
            myHomeLoanDateFormat
        )
        
        holder.myHomeLoanItemInstitutionName.text = myHomeLoanViewModel.institutionName
        holder.myHomeLoanItemVLOCInstitutionName.text = myHomeLoanViewModel.institutionName

        // Taille de la police de la balance
        myHomeLoanViewModel.loanBalance?.let {
            // Shrinks the font for long balance strings: "123456.78" (nine characters) gets 20sp,
            // "1234567.89" (ten) gets 18sp; shorter strings leave the size the view already has.
            if(it.length == 9) {
                holder.myHomeLoanItemBalance.textSize = 20F
            }
            else if (it.length >= 10) {
                holder.myHomeLoanItemBalance.textSize = 18F
            }
        }
        
        holder.myHomeLoanItemBalance.setSolde(
            Montant(myHomeLoanViewModel.loanBalance?:"", "CAD", BusinessSite.ADP),
            context.getString(R.string.non_disponible),
            localeString
        )
        
        holder.myHomeLoanItemDescription.text = myHomeLoanViewModel.description
        // The description row is hidden for both null and empty text, so no blank line is left in
        // the card.
        if (myHomeLoanViewModel.description.isNullOrEmpty()) {
            holder.myHomeLoanItemDescription.visibility = View.GONE
        } else {
            holder.myHomeLoanItemDescription.visibility = View.VISIBLE
        }

        holder.myHomeLoanItemLayout.setOnClickListener {
            // With no detailLink the tap does nothing; otherwise the link and the loan kind both
            // reach the listener.
            myHomeLoanViewModel.detailLink?.let { detailLink -> listener?.onMyHomeLoanSelected(detailLink, myHomeLoanViewModel.isLineOfCredit) }
        }
        
        holder.myHomeLoanVLOCRepayButton.setOnClickListener {
            // The repay action carries no data from the model; the listener decides what to open.
            listener?.onMyHomeLoanRepaySelected()
        }
        holder.myHomeLoanRenewButton.setOnClickListener {
            myHomeLoanViewModel.renewLink?.let { renewLink -> listener?.onMyHomeLoanRenewSelected(renewLink) }
        }
        
        // The renew button appears only for a non-empty renewLink, although its click handler
        // above only checks for null.
        if(!myHomeLoanViewModel.renewLink.isNullOrEmpty()) {
            holder.myHomeLoanRenewButton.visibility = View.VISIBLE
        } else {
            holder.myHomeLoanRenewButton.visibility = View.GONE
        }

        if(!myHomeLoanViewModel.remiseLink.isNullOrEmpty()) {
            holder.myHomeLoanRemiseButton.visibility = View.VISIBLE
            // This listener is assigned only when a remise link exists; the else branch hides the
            // button without replacing its listener.
            holder.myHomeLoanRemiseButton.setOnClickListener {
                listener?.onMyHomeLoanRemiseSelected(myHomeLoanViewModel.remiseLink)
            }
        } else {
            holder.myHomeLoanRemiseButton.visibility = View.GONE
        }
        
        // CompositeDisposable.remove also disposes the subscription, which stops the timer left
        // from this holder's previous bind before a new one may start.
        holder.shakeDisposable?.let { mCompositeDisposable.remove(it) }
        holder.shakeDisposable = null
        // Only renewable mortgages show the renewal banner and start a timer; other rows hide it
        // and keep no subscription.
        if(myHomeLoanViewModel.mortgageRenewable) {
            holder.myHomeLoanMortgageRenewalLayout.visibility = View.VISIBLE
            
            // Shakes the renewal icon every 10 seconds
            val iconDisposable = Observable.interval(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Each holder keeps at most one interval subscription, disposed when it is rebound. It
            // lives in mCompositeDisposable until then or until the adapter is detached.
            mCompositeDisposable.add(
                iconDisposable.doOnNext {
                    // Runs on the main thread because of observeOn, which is needed since starting
                    // an animation touches the view; the first shake comes only after the first
                    // ten-second interval.
                    holder.myHomeLoanMortgageRenewalIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                }.subscribe().also { holder.shakeDisposable = it }
            )
        } else {
            holder.myHomeLoanMortgageRenewalLayout.visibility = View.GONE
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // clear disposes every shake subscription but leaves the composite usable, so rows bound
        // after a later reattach can add new ones.
        mCompositeDisposable.clear()
    }
    
    private fun setMyHomeLoanCardBackground(view: View, itemCount : Int, position : Int) {
        // For three rows, position 0 gets top corners, 1 none and 2 bottom corners; a single row
        // is both first and last, so it is checked first and gets all corners.
        if(position == 0 && itemCount == 1) view.setBackgroundResource(R.drawable.item_card_bg_all_radius) // Only element of the list (all rounded corners)
        else if(position == 0) view.setBackgroundResource(R.drawable.item_card_bg_top_radius) // On the top of the stack
        else if(position == (itemCount - 1)) view.setBackgroundResource(R.drawable.item_card_bg_bottom_radius) // On the bottom of the stack
        else view.setBackgroundResource(R.drawable.item_card_bg_no_radius) // The rest
    }
}
