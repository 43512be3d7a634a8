/*
 * Shows a screen that asks the user to turn on push notifications, then shows the outcome of that
 * choice. The accept, later and decline buttons hand off to a presenter. The contract's state
 * callbacks (toLoadingState, toSuccessState, toErrorState, toLaterState, toDeclinedState) each
 * change visibility flags in a fragment-scoped ViewModel and then push those flags to the views
 * through applyViewModel. The title and description string resources on screen are kept in a
 * serializable holder that is saved in the instance state. The presenter is attached in onResume
 * and detached in onPause. Closing reports the step as complete to an activity-scoped ViewModel.
 */
package com.gardebex.mobile.ui.notification

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.LocaleHelper
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentPushConfigurationBinding
import com.gardebex.mobile.domain.notification.NotificationLogic
import com.gardebex.mobile.domain.trusteddevice.TrustedDeviceLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.ConfigurationViewModel
import com.gardebex.mobile.ui.util.extensions.makeUrlLinksRedirectToInformationalBrowser
import com.gardebex.mobile.ui.util.extensions.setTextResourcesAsBulletList
import com.gardebex.mobile.ui.util.extensions.toSpanned
import com.gardebex.mobile.ui.util.extensions.waitForLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit

class PushConfigurationFragment : SMDBaseFragment(),
	PushConfigurationContract.View {

	/**
	 * Set in onCreateView and cleared in onDestroyView, so `binding` throws if anything touches it
	 * outside that window, such as a late animation tick.
	 */
	private var _binding: FragmentPushConfigurationBinding? = null
	/**
	 * The permission result waits here until onResume acts on it. Null means there is no pending
	 * result.
	 */
	private var isPushNotificationGranted: Boolean? = null
	private val binding get() = _binding!!
	private lateinit var mPresenter: PushConfigurationPresenter
	/**
	 * Records which title and description resources are currently shown, so a recreated view can
	 * show the same text again.
	 */
	private lateinit var mDataHolder: DataHolder
	/**
	 * Scoped to this fragment and, as a ViewModel, survives configuration changes. It holds the
	 * visibility values that applyViewModel applies.
	 */
	private val mViewModelUI by lazy { ViewModelProvider(this)[PushConfigurationViewModel::class.java] }
	private val mConfigurationViewModel by lazy { ViewModelProvider(requireActivity())[ConfigurationViewModel::class.java] }
	private val mCompositeDisposable = CompositeDisposable()
	/**
	 * Registered in a property initializer because the Activity Result API requires registration
	 * before the fragment is created.
	 */
	private val permissionLauncher =
		registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
			isPushNotificationGranted = isGranted
		}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = FragmentPushConfigurationBinding.inflate(inflater, container, false)
		// onSaveInstanceState always writes the holder, so a non-null bundle is expected to
		// contain it, and the `!!` fails if it does not.
		mDataHolder = savedInstanceState?.let {
			// API 33 and later offer the type-checked getSerializable. Older versions use the
			// deprecated overload with a safe cast.
			val holder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(
					Companion.KEY_STATE_HOLDER,
					DataHolder::class.java
				)
			} else {
				@Suppress("DEPRECATION")
				it.getSerializable(Companion.KEY_STATE_HOLDER) as? DataHolder
			}
			holder!!
		}
			?: DataHolder()
		// A new presenter is built for each view creation, but it only gets the view in onResume.
		mPresenter = PushConfigurationPresenter(context)
		gaIdEcran = "Notifications - Inscription"
		_binding = binding
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Reads from the holder, so after a restore the last result title appears instead of the
		// initial one.
		binding.fragmentPushConfigurationTitre.setText(mDataHolder.titleRes)
		with(binding) {
			fragmentPushConfigurationDescription.setTextResourcesAsBulletList(
				R.color.puce_green,
				mDataHolder.descriptionRes
			)
		}
		setButtonAccessibility(binding)
		// For a non-French user whose province is "qc", the main conditions text is shown in
		// Canadian French and the duplicate view shows it in the app language. In every other case
		// only one conditions text is shown.
		context?.let { context ->
			if (!PrefsManager.isLangueFrancais(context) && PrefsManager.getCodeProvince(
					context
				) == "qc"
			) {
				with(binding.fragmentPushConfigurationConditions) {
					text =
						LocaleHelper.getLocalizedResources(context, Locale.CANADA_FRENCH)
							.getString(R.string.push_configuration_conditions).toSpanned()
					isClickable = true
					// This only sets the flag. The duplicate view becomes visible when
					// applyViewModel runs at the end of onViewCreated.
					mViewModelUI.textConditionsDuplicate = View.VISIBLE
				}
				with(binding.fragmentPushConfigurationConditionsDuplicate) {
					text = resources.getString(R.string.push_configuration_conditions).toSpanned()
					movementMethod = LinkMovementMethod.getInstance()
					isClickable = true
					makeUrlLinksRedirectToInformationalBrowser()
				}
			} else {
				with(binding.fragmentPushConfigurationConditions) {
					text =
						resources.getString(R.string.push_configuration_conditions).toSpanned()
				}
			}
			// Applied in both branches so that the links in the spanned conditions text respond to
			// taps.
			binding.fragmentPushConfigurationConditions.movementMethod =
				LinkMovementMethod.getInstance()
			binding.fragmentPushConfigurationConditions.makeUrlLinksRedirectToInformationalBrowser()
		}

		// Animates the visibility changes made by applyViewModel. CHANGE_DISAPPEARING is disabled
		// so the remaining views do not animate their shift when others are removed.
		val transition = LayoutTransition()
		transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
		binding.constraintLayout.layoutTransition = transition

		binding.fragmentPushConfigurationBoutonActivation.setOnClickListener {
			val isAndroid13orOver = NotificationLogic.isEqualOrOverAndroid13()
			// Below Android 13, or when the permission is already granted, acceptance goes
			// straight through. Otherwise the outcome is handled in onResume through
			// isPushNotificationGranted.
			if (!isAndroid13orOver || NotificationLogic.isPostNotificationGranted(requireContext())) {
				onPushAccepted()
			} else {
				// Request notification permission and only accept push if it is granted
				permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
			}
		}

		binding.fragmentPushConfigurationBoutonPlusTard.setOnClickListener {
			// Listeners are removed first so that a second tap cannot send a second choice.
			disableListeners()
			mPresenter.reporterPush()
			AnalyticsHelper.sendClickEvent(gaIdEcran, "Action", "Plus tard")
		}

		binding.fragmentPushConfigurationBoutonRefus.setOnClickListener {
			onPushDenied()
		}
		// The close button and the toolbar close icon both end the step the same way.
		binding.fragmentPushConfigurationBoutonFermer.setOnClickListener {
			disableListeners()
			finish()
		}
		binding.toolbarClose.setOnClickListener {
			disableListeners()
			finish()
		}
		applyViewModel()
		loadAnimation()
	}

	private fun onPushAccepted() {
		// disableListeners only changes the flags, so the three buttons stay on screen until the
		// next applyViewModel call.
		disableListeners()
		mPresenter.accepterPush()
		AnalyticsHelper.sendClickEvent(gaIdEcran, "Action", "Activer")
	}

	private fun onPushDenied() {
		disableListeners()
		mPresenter.refuserPush()
		AnalyticsHelper.sendClickEvent(gaIdEcran, "Action", "Non merci")
	}

	override fun onResume() {
		super.onResume()
		mPresenter.attachView(this, requireActivity())
		// Covers a view rebuilt while loading. For example, after a rotation mid-request the
		// ViewModel still says the progress bar is visible and the holder still has the initial
		// title, so the acceptance is sent again. A success or error title skips this.
		if (mViewModelUI.progressBarVisibility == View.VISIBLE &&
			mDataHolder.titleRes != R.string.push_configuration_succes_titre &&
			mDataHolder.titleRes != R.string.push_configuration_erreur_titre
		) {
			mPresenter.accepterPush()
		}
		// The value is reset before use so that a given result is handled exactly once.
		isPushNotificationGranted?.let {
			isPushNotificationGranted = null
			if (it) {
				onPushAccepted()
			} else {
				onPushDenied()
			}
		}
	}

	override fun onPause() {
		mPresenter.detachView()
		super.onPause()
	}

	override fun onDestroyView() {
		// Stops any remaining bell ticks before the binding is nulled, because their doOnNext
		// reads the binding.
		mCompositeDisposable.clear()
		super.onDestroyView()
		_binding = null
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putSerializable(KEY_STATE_HOLDER, mDataHolder)
		super.onSaveInstanceState(outState)
	}

	/**
	 * This does not close anything itself. It tells the shared configuration ViewModel that this
	 * step is done.
	 */
	override fun finish() {
		mConfigurationViewModel.notifyStepComplete()
	}

	override fun toLaterState() {
		mViewModelUI.progressBarVisibility = View.GONE
		mViewModelUI.boutonFermer = View.VISIBLE
		mViewModelUI.textConditions = View.GONE
		mViewModelUI.textConditionsDuplicate = View.GONE
		mViewModelUI.iconBell = View.GONE
		mViewModelUI.iconTime = View.VISIBLE
		mViewModelUI.textTitle = View.GONE
		mViewModelUI.boutonFermerEnabled = true
		// The title view is hidden here, but its resource is still recorded in the holder.
		binding.fragmentPushConfigurationTitre.setTextWithoutTransition(R.string.push_configuration_plus_tard_titre, true)
		binding.fragmentPushConfigurationDescription.setTextWithoutTransition(
			R.string.push_configuration_plus_tard_message,
			false
		)
		// Cancels any bell rings still pending.
		mCompositeDisposable.clear()
		applyViewModel()
		AnalyticsHelper.sendScreenEvent("Notifications - Inscription - Refus")
	}

	override fun toLoadingState() {
		mViewModelUI.boutonActivation = View.GONE
		mViewModelUI.boutonReport = View.GONE
		mViewModelUI.boutonRefus = View.GONE
		mViewModelUI.iconBell = View.GONE
		mViewModelUI.progressBarVisibility = View.VISIBLE
		mCompositeDisposable.clear()
		applyViewModel()
	}

	override fun toSuccessState() {
		// Turns the progress bar into its success look and leaves it visible, so onResume depends
		// on the success title in the holder to avoid accepting again.
		TrustedDeviceLogic.registerOrSyncDeviceIfNeeded()
		binding.fragmentPushConfigurationCustomprogressbar.toSuccesState()
		mViewModelUI.progressBarVisibility = View.VISIBLE
		mViewModelUI.boutonFermer = View.VISIBLE
		mViewModelUI.textConditions = View.GONE
		mViewModelUI.textConditionsDuplicate = View.GONE
		mViewModelUI.iconBell = View.GONE
		mViewModelUI.boutonFermerEnabled = true
		binding.fragmentPushConfigurationTitre.smoothTextTransition(R.string.push_configuration_succes_titre, true)
		binding.fragmentPushConfigurationDescription.smoothTextTransition(
			R.string.push_configuration_succes_message,
			false
		)
		applyViewModel()
		mCompositeDisposable.clear()
		AnalyticsHelper.sendScreenEvent("Notifications - Inscription - Succes")
		AnalyticsHelper.sendActionEvent(
			"Notifications - Inscription - Succes",
			"Notification",
			"Activation",
			"Landing Page",
			0
		)
		// Reports RESULT_OK to the hosting activity.
		activity?.setResult(Activity.RESULT_OK)
	}

	override fun toErrorState() {
		// Mirrors the success state, using the error look and texts and sending no activity
		// result.
		binding.fragmentPushConfigurationCustomprogressbar.toErrorState()
		mViewModelUI.progressBarVisibility = View.VISIBLE
		mViewModelUI.boutonFermer = View.VISIBLE
		mViewModelUI.textConditions = View.GONE
		mViewModelUI.textConditionsDuplicate = View.GONE
		mViewModelUI.iconBell = View.GONE
		mViewModelUI.boutonFermerEnabled = true
		binding.fragmentPushConfigurationTitre.smoothTextTransition(R.string.push_configuration_erreur_titre, true)
		binding.fragmentPushConfigurationDescription.smoothTextTransition(
			R.string.push_configuration_erreur_message,
			false
		)
		applyViewModel()
		mCompositeDisposable.clear()
		AnalyticsHelper.sendScreenEvent("Notifications - Inscription - Erreur")
	}

	/**
	 * Only the description changes. The title is hidden and its resource in the holder is left as
	 * it was.
	 */
	override fun toDeclinedState() {
		mViewModelUI.progressBarVisibility = View.GONE
		mViewModelUI.boutonFermer = View.VISIBLE
		mViewModelUI.textConditions = View.GONE
		mViewModelUI.textConditionsDuplicate = View.GONE
		mViewModelUI.iconBell = View.GONE
		mViewModelUI.iconInfo = View.VISIBLE
		mViewModelUI.textTitle = View.GONE
		mViewModelUI.boutonFermerEnabled = true
		mCompositeDisposable.clear()
		binding.fragmentPushConfigurationDescription.setTextWithoutTransition(
			R.string.push_configuration_refus_message,
			false
		)
		applyViewModel()
		AnalyticsHelper.sendScreenEvent("Notifications - Inscription - Refus")
	}

	/**
	 * This is the only place where the ViewModel flags reach the views. Every state change edits
	 * the flags first and then calls this.
	 */
	private fun applyViewModel() {
		with(binding) {
			fragmentPushConfigurationBoutonActivation.visibility =
				mViewModelUI.boutonActivation
			fragmentPushConfigurationBoutonRefus.visibility = mViewModelUI.boutonRefus
			fragmentPushConfigurationBoutonPlusTard.visibility = mViewModelUI.boutonReport
			fragmentPushConfigurationBoutonFermer.visibility = mViewModelUI.boutonFermer
			fragmentPushConfigurationBellIcon.visibility = mViewModelUI.iconBell
			fragmentPushConfigurationConditions.visibility = mViewModelUI.textConditions
			fragmentPushConfigurationConditionsDuplicate.visibility =
				mViewModelUI.textConditionsDuplicate
			fragmentPushConfigurationInfoIcon.visibility = mViewModelUI.iconInfo
			fragmentPushConfigurationTimeIcon.visibility = mViewModelUI.iconTime
			fragmentPushConfigurationTitre.visibility = mViewModelUI.textTitle
			fragmentPushConfigurationCustomprogressbar.visibility =
				mViewModelUI.progressBarVisibility

			fragmentPushConfigurationBoutonFermer.isEnabled = mViewModelUI.boutonFermerEnabled
		}
	}

	/**
	 * Fades the view out, swaps the text when the fade ends, then fades back in. The holder is
	 * updated at once, before the animation finishes.
	 */
	private fun TextView.smoothTextTransition(text: Int, isTitle: Boolean) {
		this.animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				super.onAnimationEnd(animation)
				this@smoothTextTransition.setText(text)
				// The listener is cleared because ViewPropertyAnimator keeps it, and leaving it
				// would restart this end callback after the fade-in.
				this@smoothTextTransition.animate().alpha(1f).setListener(null).start()
			}
		}).start()
		if (isTitle) {
			mDataHolder.titleRes = text
		} else {
			mDataHolder.descriptionRes = text
		}
	}

	/**
	 * Used where the view is hidden or the change needs no fade. The holder is updated the same
	 * way as in smoothTextTransition.
	 */
	private fun TextView.setTextWithoutTransition(text: Int, isTitle: Boolean) {
		this.setText(text)
		if (isTitle) {
			mDataHolder.titleRes = text
		} else {
			mDataHolder.descriptionRes = text
		}
	}

	/**
	 * The close buttons keep their listeners so the user can still leave while a request runs.
	 */
	private fun disableListeners() {
		binding.fragmentPushConfigurationBoutonActivation.setOnClickListener(null)
		binding.fragmentPushConfigurationBoutonPlusTard.setOnClickListener(null)
		binding.fragmentPushConfigurationBoutonRefus.setOnClickListener(null)
		mViewModelUI.boutonActivation = View.GONE
		mViewModelUI.boutonReport = View.GONE
		mViewModelUI.boutonRefus = View.GONE
	}

	private fun loadAnimation() {
		// intervalRange(1, 3, 5000, 5000 ms) emits three values, the first after 5 s and then
		// every 5 s, so the bell rings at 5, 10 and 15 s. Results are observed on the main thread
		// because they start a view animation.
		val observable =
			Observable.intervalRange(1, 3, 5000, 5000, TimeUnit.MILLISECONDS).observeOn(
				AndroidSchedulers.mainThread()
			)
		mCompositeDisposable.add(
			observable
				.doOnNext {
					val bellAnimation =
						AnimationUtils.loadAnimation(context, R.anim.ring)
					binding.fragmentPushConfigurationBellIcon.startAnimation(bellAnimation)
				}
				.subscribe()
		)
	}

	/**
	 * Runs after layout so that lineCount is known. If either the decline or the later button
	 * wraps (lineCount 2 or more), the button row is stacked vertically.
	 */
	private fun setButtonAccessibility(binding: FragmentPushConfigurationBinding) {
		binding.root.waitForLayout {
			if (binding.fragmentPushConfigurationBoutonRefus.lineCount > 1) {
				binding.containerButtons.orientation = LinearLayout.VERTICAL
			}
			if (binding.fragmentPushConfigurationBoutonPlusTard.lineCount > 1) {
				binding.containerButtons.orientation = LinearLayout.VERTICAL
			}
		}
	}

	companion object {
		private const val TAG = "PushConfigurationFragment"
		/**
		 * Resolves to "PushConfigurationFragment.KEY_STATE_HOLDER".
		 */
		private const val KEY_STATE_HOLDER = "$TAG.KEY_STATE_HOLDER"

		fun newInstance(): PushConfigurationFragment {
			return PushConfigurationFragment()
		}
	}

	/**
	 * Defaults to the initial title and first description. Only resource ids are stored, so it
	 * serializes as two ints.
	 */
	private class DataHolder : Serializable {
		@StringRes
		var titleRes = R.string.push_configuration_titre

		@StringRes
		var descriptionRes = R.string.push_configuration_description1
	}
}
