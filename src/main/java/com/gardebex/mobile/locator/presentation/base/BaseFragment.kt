package com.gardebex.mobile.locator.presentation.base

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the locator's fragments: the host activity's action bar title, an options menu given by
 * resource, and hiding the soft keyboard.
 */
abstract class BaseFragment : Fragment() {

    @MenuRes
    private var optionsMenu: Int = 0

    /**
     * Sets the action bar title; null clears it.
     */
    fun setTitle(@StringRes title: Int?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title?.let { getString(it) }
    }

    /**
     * The menu is inflated into the host's options menu while this fragment is shown.
     */
    fun setOptionsMenu(@MenuRes menu: Int) {
        optionsMenu = menu
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (optionsMenu != 0) {
            inflater.inflate(optionsMenu, menu)
        }
    }

    fun hideKeyboard() {
        val view = activity?.currentFocus ?: view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
