/*
 * Binds one favorite product into a hub card: its balance, a status badge and a star icon that
 * shakes on a timer. The layout binding is created only by inflate(), so every getter and setter
 * here needs it to have run first. setFavoriteStatus picks the badge text, icon and colors and
 * starts the timer. The two window callbacks stop the timer on detach and restart it on reattach.
 * The timer lives in one CompositeDisposable that setAnimation and both callbacks share.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.FavoriteCardLayoutBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.util.extensions.setSolde
import com.gardebex.mobile.ui.util.extensions.toChangeStyle
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FavoriteHubCard : BaseFavoriteHubCard {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Set only in inflate(); reading it earlier throws, which is why onAttachedToWindow checks
   * isInitialized.
   */
  private lateinit var binding: FavoriteCardLayoutBinding
  /**
   * Holds the single shake timer; setAnimation and onDetachedFromWindow clear it, and clearing
   * keeps the container usable for a later add.
   */
  private val mCompositeDisposable = CompositeDisposable()

  override fun inflate() {
    binding = FavoriteCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun getView(): View = binding.root

  override fun getTitleTextView() = binding.favoriteCardAccountTitle

  override fun getDescriptionTextView() = binding.favoriteCardDescription

  override fun getNicknameTextView() = binding.favoriteCardNickname

  override fun getFavoriteCard(): View = binding.favoriteCard

  /**
   * setSolde writes the formatted balance, using the "not available" string when there is no
   * amount, then the rendered text is restyled through toChangeStyle with the US key and the Body4
   * style.
   */
  fun setFavoriteAmount(solde: Montant?) {
    binding.favoriteCardAmount.setSolde(
      solde,
      context.getString(R.string.non_disponible),
      PrefsManager.getLocale(context)
    )
    binding.favoriteCardAmount.setText(
      binding.favoriteCardAmount.text.toString().toChangeStyle(US, R.style.Dsd_Text_Body4, context)
    )
  }

  fun setFavoriteStatus(status: Produit.ProduitStatut) {
    // AUCUN means no badge: the status, star and star background are hidden and the description
    // may use two lines.
    if (status == Produit.ProduitStatut.AUCUN) {
      binding.favoriteCardDescription.maxLines = 2
      binding.favoriteCardStatus.gone()
      binding.favoriteCardStarBackground.gone()
      binding.favoriteCardStar.gone()
      mCompositeDisposable.dispose()
    } else {
      // Both renewal statuses share the same icon and graphite colors and differ only in their
      // title; bonification uses turquoise and confirmation colors.
      when (status) {
        Produit.ProduitStatut.BONIFICATION -> setProductStatus(
          R.string.product_view_bonification_title,
          R.drawable.dsd_ic_contenus_contour_taux_promo,
          R.color.dsd_turquoise_1,
          R.color.dsd_confirmation_4
        )
        Produit.ProduitStatut.RENOUVELABLE_EN_LIGNE -> setProductStatus(
          R.string.product_view_renouvellement_title,
          R.drawable.dsd_ic_contenus_contour_a_echeance,
          R.color.dsd_graphite_1,
          R.color.dsd_graphite_4
        )
        Produit.ProduitStatut.HABITATION -> setProductStatus(
          R.string.product_view_renouvellement_hypothecaire_title,
          R.drawable.dsd_ic_contenus_contour_a_echeance,
          R.color.dsd_graphite_1,
          R.color.dsd_graphite_4
        )
        else -> {
          mCompositeDisposable.dispose()
        }
      }

      // Any status other than AUCUN gets a one-line description, leaving room for the visible
      // status line.
      binding.favoriteCardDescription.maxLines = 1
      binding.favoriteCardStatus.visible()
    }
  }

  /**
   * starBackgroundId tints the round star background and cardStarBackground tints the icon; SRC_IN
   * keeps each drawable's shape and replaces its color.
   */
  private fun setProductStatus(
    idString: Int,
    idDrawable: Int,
    starBackgroundId: Int,
    cardStarBackground: Int
  ) {
    binding.favoriteCardStatus.text = context.resources.getString(idString)
    binding.favoriteCardStarBackground.apply {
      visible()
      setColorFilter(resources.getColor(starBackgroundId, null), PorterDuff.Mode.SRC_IN)
    }
    binding.favoriteCardStar.apply {
      visible()
      setImageDrawable(ResourcesCompat.getDrawable(context.resources, idDrawable, null))
      setColorFilter(resources.getColor(cardStarBackground, null), PorterDuff.Mode.SRC_IN)
    }
    setAnimation()
  }

  private fun setAnimation() {
    // Clearing first keeps only one interval alive, so repeated binds or reattaches do not stack
    // timers.
    mCompositeDisposable.clear()
    mCompositeDisposable.add(
      Observable.interval(10000, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          binding.favoriteCardStar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
        }
        .subscribe()
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Restarts the shake only when a badge is showing; a card still hidden for AUCUN stays still.
    if (::binding.isInitialized && binding.favoriteCardStar.visibility == View.VISIBLE) setAnimation()
  }

  override fun onDetachedFromWindow() {
    // Stops the timer while off screen so ticks do not animate a detached view; reattaching starts
    // it again.
    mCompositeDisposable.clear()
    super.onDetachedFromWindow()
  }

  companion object {
    private const val US = "US"
  }
}
