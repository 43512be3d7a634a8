package com.gardebex.mobile.fondations

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched from this fragment run on the main thread and are cancelled when it is
 * destroyed, as in BaseActivity. Subclasses name their layout, options menu and action bar title
 * from onCreate.
 */
abstract class BaseFragment : Fragment(), CoroutineScope {
    private lateinit var job: Job

    @LayoutRes
    private var contentView: Int = 0

    @MenuRes
    private var optionsMenu: Int = 0

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    /**
     * The layout that onCreateView inflates, unless a subclass inflates its own.
     */
    fun setContentView(@LayoutRes layout: Int) {
        contentView = layout
    }

    /**
     * The menu is inflated into the host's options menu while this fragment is shown.
     */
    fun setOptionsMenu(@MenuRes menuId: Int) {
        optionsMenu = menuId
        setHasOptionsMenu(true)
    }

    fun setTitle(@StringRes title: Int) = setTitle(getString(title))

    /**
     * Sets the host's action bar title; nothing happens without a support action bar.
     */
    fun setTitle(title: CharSequence?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    fun getAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (contentView != 0) inflater.inflate(contentView, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (optionsMenu != 0) {
            inflater.inflate(optionsMenu, menu)
        }
    }

    /**
     * Lets the host activity turn with the device while [currentUri] is shown.
     */
    protected open fun unlockScreenOrientation(currentUri: Uri) {
        (activity as? BaseActivity)?.unlockScreenOrientation()
    }

    protected open fun hideKeyboard() {
        val windowToken = view?.windowToken ?: return
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
