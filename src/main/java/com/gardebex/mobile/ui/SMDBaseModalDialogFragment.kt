/*
 * Shows a modal dialog whose title, description, button label and cancelability come from a
 * serializable holder filled through chained setters. A caller gets an instance from with(parent),
 * sets values on it, then calls show(), which adds it through the parent's fragment manager. The
 * holder is saved with the instance state and read back when the view is recreated. The confirm
 * button closes the activity's task affinity.
 */
package com.gardebex.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentModalSmdBaseBinding
import java.io.Serializable

class SMDBaseModalDialogFragment: DialogFragment() {
    private var _binding: FragmentModalSmdBaseBinding? = null
    private val binding get() = _binding!!
    /**
     * This is set only by with. On an instance built any other way it stays null, and show then
     * does nothing.
     */
    private var mManager: FragmentManager? = null
    private var mDataHolder = DataHolder()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentModalSmdBaseBinding.inflate(inflater, container, false)
        (savedInstanceState?.getSerializable("data_holder") as? DataHolder)?.let { mDataHolder = it }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background_smd_base)
        binding.modalTitle.text = mDataHolder.title
        binding.modalDescription.text = mDataHolder.description
        binding.confirmButton.text = mDataHolder.confirmButton
        isCancelable = mDataHolder.cancelable
        binding.confirmButton.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            activity?.finishAffinity()
        }

        return binding.root
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("data_holder", mDataHolder)
    }
    fun with(parent: FragmentActivity): SMDBaseModalDialogFragment {
        // Builds a new instance rather than returning this one, so the setters and show must be
        // called on the returned value.
        val modal = SMDBaseModalDialogFragment()
        modal.mManager = parent.supportFragmentManager
        return modal
    }
    fun setPositiveLabelText(buttonText: String): SMDBaseModalDialogFragment {
        this.mDataHolder.confirmButton = buttonText
        return this
    }
    fun setTitleDialog(title: String): SMDBaseModalDialogFragment {
        this.mDataHolder.title = title
        return this
    }
    fun setDescriptionDialog(description: String): SMDBaseModalDialogFragment {
        this.mDataHolder.description = description
        return this
    }
    fun setIsCancelable(cancelable: Boolean): SMDBaseModalDialogFragment {
        this.mDataHolder.cancelable = cancelable
        return this
    }
    fun show() {
        mManager?.let {
            super.show(it, null)
        }
    }
    class DataHolder: Serializable {
        var title = ""
        var description = ""
        var confirmButton = ""
        var cancelable = true
    }
}
