/*
 * Shows the saved biometric logon configurations and lets the user either log in with one or, in
 * an edit mode, reorder entries by drag, rename them or delete them. The host activity must
 * implement Listener, which receives the login and other-account requests. The first list comes
 * from the fragment arguments, and later lists come from BiometricListViewModel's LiveData; once
 * that state arrives with an empty list, the user is sent to choose another account. An
 * activity-scoped LogonToolbarViewModel switches between Logon and Modify states, which changes
 * the button text, the menu item's visibility, the controller's edit flag and the item animation,
 * then re-renders the current data.
 */
package com.gardebex.mobile.ui.logon.biometric.list

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentBiometricListBinding
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.logon.toolbar.LogonToolbarState
import com.gardebex.mobile.ui.logon.toolbar.LogonToolbarViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.util.epoxy.CustomEpoxyTouchHelper

class BiometricListFragment : SMDBaseFragment(), BiometricListController.BiometricSelectionActionListener {

  /**
   * Set in onAttach and cleared in onDetach; every call uses a safe call, so callbacks after
   * detach are dropped.
   */
  private var mListener: Listener? = null


  /**
   * Built once on first use, with this fragment as the listener for selection, removal and
   * description changes.
   */
  private val mController: BiometricListController by lazy {
    BiometricListController(this)
  }


  interface Listener {
    fun selectAnotherAccount()
    fun logWithAccount(biometricData: BiometricData)
  }

  private var _binding: FragmentBiometricListBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!


  private val viewmodel: BiometricListViewModel by lazy {
    ViewModelProvider(this).get(BiometricListViewModel::class.java)
  }

  /**
   * Scoped to the activity, so the toolbar state is shared by everything that uses the same
   * activity as owner.
   */
  private val toolbarViewModel: LogonToolbarViewModel by lazy {
    ViewModelProvider(requireActivity()).get(LogonToolbarViewModel::class.java)
  }

  /**
   * Stays null until the menu is prepared, which is why the toolbar observer updates it with safe
   * calls.
   */
  private var mConfigurationItemMenu: MenuItem? = null

  /**
   * Read once from the bundle written by newInstance; it is null when there are no arguments or
   * the value is not a CurrentList. API 33 and above uses the typed overload, and older versions
   * use the deprecated call with a safe cast.
   */
  private val startState by lazy {
    arguments?.let {
      if (Build.VERSION.SDK_INT >= 33) {
        it.getSerializable(ARG_BIOMETRIC_LIST_STATE, BiometricListState.CurrentList::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getSerializable(ARG_BIOMETRIC_LIST_STATE) as? BiometricListState.CurrentList
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setOptionsMenu(MENU)
    gaIdEcran = "Touch ID - Selection"
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentBiometricListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupRecyclerView()
    setupViewModel()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupListeners()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException if the host does not implement Listener.
    mListener = context as Listener
  }

  override fun onDetach() {
    mListener = null
    super.onDetach()
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    mConfigurationItemMenu = menu.findItem(R.id.menu_biometry_modify)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Toggles Modify to Logon and Logon to Modify; any other state, including null, is left as
      // is, but the click is still consumed.
      R.id.menu_biometry_modify -> {
        val state = toolbarViewModel.stateLiveData.value
        if (state is LogonToolbarState.Modify) {
          toolbarViewModel.toToolbarLogonState()
        } else if (state is LogonToolbarState.Logon) {
          toolbarViewModel.toToolbarModifyState()
        }
        return true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  private fun setupRecyclerView() {
    binding.recyclerview.setController(mController)
    binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context, RecyclerView.VERTICAL, false)

    val spacingVerticalMinimum = binding.recyclerview.resources.getDimensionPixelSize(R.dimen.spacing_small)
    val spacingHorizontal = binding.recyclerview.resources.getDimensionPixelSize(R.dimen.spacing_medium)
    binding.recyclerview.addItemDecoration(
      SpaceItemDecoration(
        spacingHorizontal,
        spacingHorizontal,
        spacingVerticalMinimum,
        spacingVerticalMinimum
      )
    )

    // Only configuration item models can be dragged, and long press does not start a drag.
    mController.mHelper = CustomEpoxyTouchHelper.initDragging(mController)
      .withRecyclerView(binding.recyclerview)
      .forVerticalList()
      .withTarget(BiometricConfigurationItemViewModel_::class.java)
      .setLongPressEnabled(false)
      .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<BiometricConfigurationItemViewModel_>() {
        override fun onModelMoved(
          fromPosition: Int,
          toPosition: Int,
          modelBeingMoved: BiometricConfigurationItemViewModel_,
          itemView: View
        ) {
          // Forwards the adapter positions to the view model, which owns the stored order.
          viewmodel.moveConfiguration(fromPosition, toPosition)
        }

        override fun onDragStarted(
          model: BiometricConfigurationItemViewModel_,
          itemView: View?,
          adapterPosition: Int
        ) {
          // The item is dimmed while dragged, and onDragReleased restores full opacity.
          itemView?.alpha = 0.65f
        }

        override fun onDragReleased(model: BiometricConfigurationItemViewModel_, itemView: View?) {
          itemView?.alpha = 1.0f
        }
      })


    with(mController) {
      mRecyclerView = binding.recyclerview
      // Shows the argument list before the view model emits; it may be null.
      setData(startState?.list)
    }
  }

  private fun setupViewModel() {
    viewmodel.stateLiveData.observe(viewLifecycleOwner, Observer {
      when (it) {
        is BiometricListState.CurrentList -> {
          // A null or empty list means no configuration is left, so the user is sent to pick
          // another account instead of seeing an empty screen.
          if (!it.list.isNullOrEmpty()) {
            mController.setData(it.list)
          } else {
            mListener?.selectAnotherAccount()
          }
        }
        else -> {

        }
      }
    })

    toolbarViewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
      when (it) {
        is LogonToolbarState.Logon -> {
          mConfigurationItemMenu?.isVisible = true
          binding.button.text = getString(R.string.biometry_authentication_other_account)
          mController.modificationEnabled = false
          // No item animator in Logon mode, while Modify mode uses DefaultItemAnimator so moves
          // and removals are animated.
          binding.recyclerview.setItemAnimator(null)
        }
        is LogonToolbarState.Modify -> {
          mConfigurationItemMenu?.isVisible = false
          binding.button.text = getString(R.string.biometry_authentication_add_username)
          mController.modificationEnabled = true
          binding.recyclerview.setItemAnimator(DefaultItemAnimator())
        }
        else -> {

        }
      }
      // Rebuilds the models so the controller applies the new modificationEnabled value; if there
      // is no data yet, an empty list is used.
      mController.setData(mController.getCurrentData() ?: emptyList())
      hideKeyboard()
    })

  }


  private fun setupListeners() {
    binding.button.setOnClickListener {
      mListener?.selectAnotherAccount()
    }
  }

  companion object {
    private const val ARG_BIOMETRIC_LIST_STATE = "ARG_BIOMETRIC_LIST_STATE"

    private val MENU = R.menu.menu_biometry
    val TAG: String = BiometricListFragment::class.java.name

    /**
     * Stores the state in the arguments so startState can read it back.
     */
    fun newInstance(state: BiometricListState.CurrentList): BiometricListFragment {
      val fragment = BiometricListFragment()
      val args = Bundle().apply {
        putSerializable(ARG_BIOMETRIC_LIST_STATE, state)
      }
      fragment.arguments = args
      return fragment
    }
  }

  override fun onConfigurationSelected(data: BiometricData) {
    // Acts only while the fragment is attached to a context.
    context?.let {
      mListener?.logWithAccount(data)
    }
  }

  override fun onConfigurationRemove(data: BiometricData) {
    context?.let {
      // The deletion runs only on the positive button; the negative button just dismisses the
      // dialog.
      AlertDialog.Builder(it)
        .setMessage(R.string.biometry_remove_configuration_dialog_message)
        .setPositiveButton(R.string.biometry_remove_configuration_dialog_positive_button) { _, _ ->
          viewmodel.deleteOrClearConfiguration(data)
        }
        .setNegativeButton(R.string.biometry_remove_configuration_dialog_negative_button, null)
        .create()
        .show()
    }
  }

  override fun onConfigurationDescriptionChanged(data: BiometricData) {
    // Only the userId and the new description are passed on.
    viewmodel.updateConfigurationDescription(data.userId, data.description)
  }

}
