/*
 * Shows the stored biometric accounts in a reorderable list and holds edits until the user saves
 * or cancels. Description edits are queued in savedFun and run only on save. A drag applies the
 * new order to the view model at once and queues its undo in cancelFun, which cancel replays.
 * Deleting through the dialog takes effect immediately and drops both queues. The add button asks
 * the hosting Listener to start logon, and most exits open HomeActivity.
 */
package com.gardebex.mobile.ui.accueil.biometrics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentBiometricEditAccountsBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.accueil.BiometricsListModel
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.accueil.UserAccountsViewModel
import com.google.android.material.appbar.AppBarLayout

class BiometricsEditFragment : SMDBaseFragment(), BiometricsListEditableAdapter.AdapterListeners {

  private val mAdapter = BiometricsListEditableAdapter(ArrayList())
  private var _binding: FragmentBiometricEditAccountsBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
   */
  private val binding get() = _binding!!
  private val mViewModel by lazy {
    ViewModelProvider(this).get<UserAccountsViewModel>(UserAccountsViewModel::class.java)
  }


  /**
   * Lets save proceed when only moves were made, since those are already applied and queue nothing
   * in savedFun.
   */
  private var itemMoved: Boolean = false
  private var mListener: Listener? = null
  /**
   * Deferred view-model calls, each capturing its arguments, run in insertion order on save.
   */
  private val savedFun = mutableListOf<() -> Unit>()
  /**
   * Undo steps, one per drag, replayed newest first on cancel.
   */
  private val cancelFun = mutableListOf<() -> Unit>()
  /**
   * Lazy, so every attach uses the same helper; drags are limited to up and down.
   */
  private val dragTouchHelper by lazy {
    ItemTouchHelper(DragManageAdapter(mAdapter, ItemTouchHelper.UP.or(ItemTouchHelper.DOWN)))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentBiometricEditAccountsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host must implement Listener, or this cast throws ClassCastException.
    this.mListener = context as Listener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setRecyclerView()

    setDragnDrop()

    binding.addAccount.setOnClickListener {
      AnalyticsHelper.sendClickEvent(
          "Accueil non connecte",
          "Action",
          "Ajouter un autre identifiant")
      seConnecter()
    }

    binding.cancelChanges.setOnClickListener {
      onPressCancel()
    }

    binding.editSaveChanges.setOnClickListener {
      onPressSave()
    }
  }


  private fun setRecyclerView() {
    mAdapter.setListener(this)
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = mAdapter
    // An emission that differs from the rows shown replaces the whole adapter list and redraws
    // it; the order stored after a move is already shown, so a drag goes on.
    mViewModel.getBiometricsAccounts().observe(viewLifecycleOwner, Observer { list ->
      if (mAdapter.list != list) {
        mAdapter.list = list
        mAdapter.notifyDataSetChanged()
      }
    })
  }

  fun getAppBarLayout() : AppBarLayout {
    return binding.appBarLayout
  }

  private fun onPressSave() {
    // With no queued edit and no move, the button does nothing and the screen stays.
    if (savedFun.isNotEmpty() || itemMoved) {
      savedFun.forEach { it() }
      activity?.also { _ ->
        context?.also {
          val intent = Intent(it,HomeActivity::class.java)
          intent.putExtra("user_accounts_edit", true)
          it.startActivity(intent)
        }
      }

    }
  }

  private fun onPressCancel() {
    // Moves are undone in reverse of the order they were made, then both queues are emptied.
    cancelFun.asReversed().forEach { it() }
    savedFun.clear()
    cancelFun.clear()
    startActivity(Intent(activity, HomeActivity::class.java))
  }

  override fun onDeleteClick(data: BiometricsListModel) {
    context?.also {
      val dialog = AlertDialog.Builder(it)
          .setMessage(R.string.biometry_remove_configuration_dialog_message)
          .setPositiveButton(R.string.biometry_remove_configuration_dialog_positive_button) { _, _ ->
            mViewModel.deleteBiometric(data)
            savedFun.clear()
            cancelFun.clear()
            val intent = Intent(it,HomeActivity::class.java)
            intent.putExtra("user_has_been_deleted", true)
            it.startActivity(intent)
          }
          .setNegativeButton(R.string.biometry_remove_configuration_dialog_negative_button) { _, _ ->
            savedFun.clear()
            cancelFun.clear()
            activity?.finish()
          }
          .create()
      dialog.show()
    }
  }

  override fun editDescription(userId: String, newDescription: String) {
    // Each edit queues its own call, so editing one user twice, first to "A" then to "B", runs
    // both on save and "B" is written last.
    savedFun.add { mViewModel.updateBiometricDescription(userId, newDescription) }
  }

  override fun onSwipePosition(oldIndex: Int, newIndex: Int) {
    // For example, dragging row 0 to row 2 calls updateOrder(0, 2) now and queues
    // moveBackConfiguration(0, 2) for cancel.
    mViewModel.updateOrder(oldIndex, newIndex)
    itemMoved = true
    cancelFun.add { mViewModel.moveBackConfiguration(oldIndex, newIndex) }
  }

  override fun onDetach() {
    // Cleared so a detached fragment no longer calls into its former activity.
    mListener = null
    super.onDetach()
  }

  fun seConnecter() { mListener?.onSeConnecter() }

  fun setDragnDrop() {
    // A second observer on the same accounts: it sets the list without redrawing and enables
    // dragging only when there are at least two accounts. Attaching the helper again to the same
    // RecyclerView has no effect.
    mViewModel.getBiometricsAccounts().observe(viewLifecycleOwner, Observer { list ->
      mAdapter.list = list

      if(list.size > 1) {
        dragTouchHelper.attachToRecyclerView(binding.recyclerView)
      }
    })
  }

  interface Listener {
    fun onSeConnecter()
  }

  companion object {
    private val RESULT_CODE = 200
    @JvmStatic
    fun newInstance(): BiometricsEditFragment {
      return BiometricsEditFragment()
    }
  }

}
