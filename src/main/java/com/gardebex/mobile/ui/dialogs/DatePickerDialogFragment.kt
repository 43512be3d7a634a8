package com.gardebex.mobile.ui.dialogs

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date

class DatePickerDialogFragment:
    DialogFragment(),
    DatePickerDialog.OnDateSetListener {

    private var currentDate: Date? = null

    fun setCurrentDate(date: Date?) {
        currentDate = date
    }

    private var listener: DatePickerDialog.OnDateSetListener? = null

    companion object {
        // Parent is an Activity
        fun newInstance(): DatePickerDialogFragment {
            return DatePickerDialogFragment()
        }

        // Parent is a Fragment
        @JvmStatic fun newInstance(targetFragment: Fragment): DatePickerDialogFragment {
            val frag = DatePickerDialogFragment()
            frag.setTargetFragment(targetFragment, 0)
            return frag
        }
    }

    override fun onAttach(activity: Activity) {
        // Try to get a listener from the Activity first, then from the Target Fragment
        listener = if (activity is DatePickerDialog.OnDateSetListener) {
            activity
        } else {
            // If the Activity does not implement the listener, the target fragment is used
            // instead. A non-null target that does not implement it makes this cast throw, and a
            // null target leaves no listener.
            targetFragment as DatePickerDialog.OnDateSetListener?
        }
        super.onAttach(activity)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        // Without a preset date, the picker opens on today's date.
        currentDate?.let {
            c.time = it
        }

        val year = c[Calendar.YEAR]
        // Calendar months are zero-based (January is 0), which is the form DatePickerDialog
        // expects.
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        // Create a new instance of DatePickerDialog and return it
        return context?.let { DatePickerDialog(it, this, year, month, day) }
            ?: DatePickerDialog(requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // With no listener found on attach, the chosen date is dropped.
        listener?.onDateSet(view, year, monthOfYear, dayOfMonth)
    }
}
