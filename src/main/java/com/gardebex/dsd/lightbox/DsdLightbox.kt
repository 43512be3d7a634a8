/*
 * Shows a list of LightboxData as pages of a bottom-sheet dialog, one DsdLightboxCore fragment per
 * page inside a ViewPager2. newInstance stores the list in the arguments, and onViewCreated reads
 * it back, sets up an optional shared video player, then builds the adapter and adds every page in
 * order while recording each page's first media source. Page changes update the toolbar, notify
 * the outside listener and switch the video; the primary and secondary buttons of each page move
 * forward or back, or dismiss. Dismissal notifies the listener and releases the player.
 */
package com.gardebex.dsd.lightbox

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gardebex.dsd.R
import com.gardebex.dsd.custom.CenteredTitleToolbar
import com.gardebex.dsd.databinding.DsdViewLightboxBinding
import com.gardebex.dsd.tools.extensions.isDarkModeEnabled
import com.gardebex.dsd.tools.extensions.setVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class DsdLightbox : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On tablets the custom dialog sizes its window to the content's width and the full
        // height; if the context is null, the default dialog is created instead.
        if (resources.getBoolean(R.bool.dsdIsTablet)) {
            context?.let { return CustomBottomSheetDialog(it, theme) }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    private inner class CustomBottomSheetDialog(context: Context, theme: Int) :
        BottomSheetDialog(context, theme) {
        /**
         * The window layout is set after super.onCreate, once the dialog's window is set up.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Every index passed here is the pager position of the page concerned.
     */
    interface DsdLightboxListener {
        fun onClickPrimaryButton(index: Int)
        fun onClickSecondaryButton(index: Int)
        fun onClickCloseLightbox(index: Int)
        fun onScreenDisplayed(index: Int)
        fun onDismiss()
    }

    private var binding: DsdViewLightboxBinding? = null
    private var listener: DsdLightboxListener? = null

    private var lightboxDataList: List<LightboxData>? = null

    /**
     * Yields null unless the argument is a List whose elements are all LightboxData; an empty list
     * passes, because all is true on no elements.
     */
    private fun getLightboxDataAsListOrNull(data: Any?): List<LightboxData>? =
        (data as? List<*>)?.takeIf {
            it.all { item -> item is LightboxData }
        }?.asListOfType<LightboxData>()

    /**
     * The reified check runs on each element, but the cast itself is unchecked because the list's
     * type argument is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> List<*>.asListOfType(): List<T>? =
        if (all { it is T }) this as List<T> else null

    private fun setIsVideoPlayerNeeded() {
        // When the list is null, the flag keeps its previous value.
        lightboxDataList?.apply {
            isVideoPlayerNeeded = any {
                it.videoUrl != null || it.videoResId != null
            }
        }
    }

    private var isVideoPlayerNeeded = false
    private var videoPlayerHandler: VideoPlayerHandler? = null
    // Index of each page's first media source, or null for a page without video.
    private val pageMediaIndexes = mutableListOf<Int?>()
    /**
     * Counts the sources actually handed to the player; a page with both a resource and a URL adds
     * two. For pages [url, none, resId+url, url], pageMediaIndexes becomes [0, null, 1, 3] and the
     * count ends at 4.
     */
    private var mediaSourceCount = 0

    private var pagerAdapter: Adapter? = null
    private val pager: ViewPager2?
        get() = binding?.lightboxPager
    private val toolbar: CenteredTitleToolbar?
        get() = binding?.lightboxToolbarTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DsdViewLightboxBinding.inflate(inflater, container, false)
        // The dialog already exists when the view is inflated, so the sheet can be forced open to
        // its full height here.
        val bottomSheet = dialog as? BottomSheetDialog
        bottomSheet?.behavior?.state = STATE_EXPANDED
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lightboxDataList =
            getLightboxDataAsListOrNull(arguments?.get(BUNDLE_LIGHTBOX_DATA))

        // Must run before pages are added, so that the handler exists and the indexes and counter
        // start from zero.
        handleVideoPlayerInitialization()

        lightboxDataList?.takeIf {
            it.isNotEmpty()
        }?.apply lightboxList@{
            // The first page's toolbar is set directly rather than waiting for the page-change
            // callback.
            setToolbarDisplay(0, first())
            pager?.apply {
                setNestedScrollState()
                // Swiping is off, so pages change only through the page buttons.
                isUserInputEnabled = false
                pagerAdapter = Adapter(childFragmentManager, lifecycle)
                adapter = pagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        setNestedScrollState()
                        setToolbarDisplay(position, this@lightboxList[position])
                        listener?.onScreenDisplayed(position)
                        // Pages without video have a null entry and skip changeVideo.
                        pageMediaIndexes.getOrNull(position)?.let { videoPlayerHandler?.changeVideo(it) }
                    }
                })
            }
            // Pages are handled in list order, so each entry appended to pageMediaIndexes sits at
            // the same index as its pager position.
            forEachIndexed { index, data ->
                handleMediaSourceForVideoPlayer(data)
                val core = DsdLightboxCore.newInstance(data)
                core.setLightboxListener(createCoreListener())
                addPage(index, core)
            }
            // Prepared once, after every page's sources have been added.
            videoPlayerHandler?.prepare()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pages that the pager restores from saved state get their listener here as well.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? DsdLightboxCore)?.setLightboxListener(createCoreListener())
        }
    }

    private fun createCoreListener(): DsdLightboxCore.LightboxListener =
        object : DsdLightboxCore.LightboxListener {
            override fun onClickPrimaryButton() {
                // A null list counts as size 0.
                val size = lightboxDataList?.size ?: 0
                pager?.apply {
                    val currentPage = currentItem
                    listener?.onClickPrimaryButton(currentPage)
                    // The last page dismisses, and any earlier page advances. With 3 pages, page 2
                    // dismisses and page 0 goes to 1; with one page, page 0 equals size - 1 and
                    // dismisses.
                    when {
                        (currentPage == size - 1) -> dismiss()
                        (currentPage < size && size > 1) -> {
                            pager?.currentItem = currentPage + 1
                        }
                    }
                }
            }

            override fun onClickSecondaryButton() {
                pager?.apply {
                    listener?.onClickSecondaryButton(currentItem)
                    when {
                        // On the first page the secondary button dismisses; on any later page it
                        // goes back one page.
                        currentItem > 0 -> pager?.currentItem = currentItem - 1
                        else -> dismiss()
                    }
                }
            }
        }

    private fun handleMediaSourceForVideoPlayer(lightboxData: LightboxData) {
        // The current count is recorded before this page's sources are added, so it points at the
        // page's first source.
        pageMediaIndexes.add(
            mediaSourceCount.takeIf { lightboxData.videoResId != null || lightboxData.videoUrl != null }
        )
        lightboxData.videoResId?.let {
            // Builds an android.resource URI from the package name and the resource id.
            val videoReference = Uri.parse(
                String.format(
                    RESOURCE_DIR_FORMAT,
                    context?.packageName,
                    it
                )
            )
            addMediaSource(videoReference)
        }
        lightboxData.videoUrl?.let {
            val videoReference = Uri.parse(it)
            addMediaSource(videoReference)
        }
    }

    /**
     * The counter moves only when both a context and a handler exist, so it stays in step with
     * what the player actually holds.
     */
    private fun addMediaSource(uri: Uri) {
        context?.apply {
            videoPlayerHandler?.let { handler ->
                handler.addMediaSource(uri, this)
                mediaSourceCount++
            }
        }
    }

    private fun handleVideoPlayerInitialization() {
        pageMediaIndexes.clear()
        mediaSourceCount = 0
        setIsVideoPlayerNeeded()
        // The video area is shown and a player is created only when at least one page has a video.
        if (isVideoPlayerNeeded) {
            videoPlayerHandler = VideoPlayerHandler()
            binding?.lightboxVideoLayout?.setVisibility(true)
            binding?.lightboxVideo?.run {
                player = videoPlayerHandler?.createVideoPlayer(context)
            }
        }
    }

    /**
     * Nested scrolling of the pager's inner RecyclerView starts off and is turned back on once the
     * content is scrolled to its end.
     */
    internal fun setNestedScrollState() {
        pager?.apply {
            (children.filterIsInstance<RecyclerView>().firstOrNull())?.let { recycler ->
                recycler.isNestedScrollingEnabled = false
                recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // For example, extent 400 plus offset 600 against range 1000 gives 1000 >=
                        // 1000, so nested scrolling is enabled.
                        recycler.isNestedScrollingEnabled =
                            recycler.computeVerticalScrollExtent() + recycler.computeVerticalScrollOffset() >=
                            recycler.computeVerticalScrollRange()
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        // After this, the pager and toolbar getters return null.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told first; the player is released afterwards.
        listener?.onDismiss()
        videoPlayerHandler?.releasePlayer()
    }

    internal fun setToolbarDisplay(position: Int, lightboxData: LightboxData) {
        // Returns without changes if the list or the toolbar is missing.
        val list = lightboxDataList ?: return
        val lightboxToolbar = toolbar ?: return
        list.run {
            // With several pages, the pager-control text uses a 1-based position: position 1 of 3
            // is formatted with 2 and 3. An empty toolbarTitle falls back to the single-title
            // string.
            val title = if (size > 1) {
                val pager = getString(R.string.dsd_lightbox_title_pager_control, position + 1, list.size)
                "${lightboxData.toolbarTitle.ifEmpty { getString(R.string.dsd_lightbox_title_single) }} " +
                        pager
            } else {
                lightboxData.toolbarTitle.ifEmpty { getString(R.string.dsd_lightbox_title_single) }
            }
            lightboxToolbar.setTitle(title)

            when (lightboxData.type) {
                LightboxData.Builder.Type.STANDARD -> {
                    // The close icon colour follows the toolbar context's dark-mode setting.
                    val isDarkTheme = lightboxToolbar.context.isDarkModeEnabled()
                    val closeIconColor = if (isDarkTheme) {
                        R.color.dsd_confirmation_3
                    } else {
                        R.color.dsd_confirmation_4
                    }
                    lightboxToolbar.setBarAppearance(
                        R.drawable.dsd_lightbox_toolbar_standard,
                        R.style.Dsd_Text_ToolbarTitle,
                        closeIconColor
                    )
                }
                LightboxData.Builder.Type.NOVELTY -> {
                    lightboxToolbar.setBarAppearance(
                        R.drawable.dsd_lightbox_toolbar_news,
                        R.style.Dsd_Text_ToolbarTitleNovelty,
                        R.color.dsd_new_T
                    )
                }
            }

            // The close listener is replaced on each call, so closing reports the position that is
            // currently displayed.
            lightboxToolbar.setCenteredToolbarListener(object : CenteredTitleToolbar.CenteredToolbarListener {
                override fun onClickActionClose() {
                    listener?.onClickCloseLightbox(position)
                    dismiss()
                }
            })
        }
    }

    /**
     * Holds pre-built page fragments, and createFragment returns the stored instance rather than a
     * new one.
     */
    private inner class Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        private val fragmentsList: ArrayList<DsdLightboxCore> = ArrayList()

        override fun getItemCount(): Int {
            return fragmentsList.size
        }

        override fun createFragment(position: Int): DsdLightboxCore {
            return fragmentsList[position]
        }

        /**
         * Inserts at the position when it lies inside the list and otherwise appends; every add
         * triggers a full notifyDataSetChanged.
         */
        fun addFragment(fragmentPosition: Int = 0, fragment: DsdLightboxCore) {
            when {
                fragmentPosition < fragmentsList.size -> fragmentsList.add(fragmentPosition, fragment)
                else -> fragmentsList.add(fragment)
            }
            this.notifyDataSetChanged()
        }

        fun getFragment(fragment: Fragment): DsdLightboxCore? {
            return fragmentsList.find { it == fragment }
        }
    }

    /**
     * A fragment that is already present is not added again, and the offscreen limit is raised to
     * the page count so every page is kept alive beside the current one.
     */
    private fun addPage(fragmentPosition: Int, fragment: DsdLightboxCore) {
        pagerAdapter?.run {
            if (getFragment(fragment) == null) {
                addFragment(fragmentPosition, fragment)
                pager?.offscreenPageLimit = itemCount
            }
        }
    }

    fun setDsdLightboxListener(listener: DsdLightboxListener) {
        this.listener = listener
    }

    companion object {
        val TAG: String = DsdLightbox::class.java.simpleName
        private const val BUNDLE_LIGHTBOX_DATA = "BUNDLE_LIGHTBOX_DATA"
        private const val RESOURCE_DIR_FORMAT = "android.resource://%s/%s"

        /**
         * The list must be Serializable at runtime, or the cast throws ClassCastException.
         */
        fun newInstance(lightboxData: List<LightboxData>): DsdLightbox {
            val args = Bundle().apply {
                putSerializable(BUNDLE_LIGHTBOX_DATA, lightboxData as Serializable)
            }
            return DsdLightbox().apply { arguments = args }
        }
    }
}
