package app.main.feature.module.ui.tricks.feature.module

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import c.x.r.rarl

import snow.RetryLottieView
import snow.BifacialView

import app.bar.FragmentInsetHelper
import app.ui.base.DimenUtils
import app.ui.base.LazyFragment
import app.ads.util.StringKeys
import app.main.feature.module.analytics.EventTracker
import app.cache.image.DisplayUtil
import app.main.feature.module.main.BaseListAdapter
import app.ads.callbacks.ViewIds
import app.ads.callbacks.LayoutIds
import app.main.feature.module.ui.PermissionChecker2
import app.main.feature.module.ui.LanguageCode
import app.main.feature.module.ui.ConfirmDialog2
import app.main.feature.module.ui.DisplayUtils
import app.preview.model.PreviewItem
import app.tricks.select.adapter.TricksSelectAdapter
import app.ui.base.loading.LoadingHost
import app.browser.session.PageListFragment
import app.main.feature.module.ui.tricks.feature.support.Callback2
import app.main.feature.screen.support.ScreenUtils

class AdItem : ConfirmDialog2, PermissionChecker2, LoadingHost, LazyFragment() {

    private var source: String = ""
    private var styleCallback: Callback2? = null
    private lateinit var adapter: TricksSelectAdapter
    private var pageFragment: PageListFragment? = null
    private var currentItem: PreviewItem? = null
    private var maxWidth: Int = 0
    private var loadingShown = false
    private var flatHelper: FlatBufferHelper? = null
    private var scaleAnimation: ScaleAnimation? = null
    private var backClicked = false
    private val viewCache = mutableMapOf<Int, View>()

    override fun onLazyCreate(savedInstanceState: Bundle?) {
        super.onLazyCreate(savedInstanceState)
        setContentLayout(LayoutIds.fragment_tricks_select)
        val fragment = PageListFragment()
        loadFragment(fragment)
        pageFragment = fragment
    }

    fun setFlatHelper(helper: FlatBufferHelper) {
        flatHelper = helper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        source = arguments?.getString(StringKeys.get("")) ?: ""
        styleCallback = Callback2().apply { setSource(source) }
        pageFragment?.initFromArguments(arguments)
        bindClicks()
        initViews()
        pageFragment?.load()
        EventTracker.sendExtendedEventDefaults(StringKeys.get(""))
    }

    fun bindClicks() {
        findViewCached<TextView>(ViewIds.tvTransformation)!!.setOnClickListener {
            styleCallback?.onTransform(currentItem)
            BaseListAdapter.setSelectedItem(LanguageCode.resolveString(source))
            flatHelper?.dismiss()
        }
        findViewCached<ImageView>(ViewIds.iv_preview_back)!!.setOnClickListener {
            backClicked = true
            styleCallback?.onDismiss(currentItem)
            activity?.onBackPressed()
        }
    }

    fun initViews() {
        // Swallows clicks so the loading overlay blocks the content below
        findViewCached<FrameLayout>(ViewIds.fl_loading_container)?.setOnClickListener { }
        val statusBar = findViewCached<View>(ViewIds.statusBar)
        FragmentInsetHelper.applyInset(this, statusBar)

        context?.let { ctx ->
            maxWidth = (ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dpToPx(ctx, 40f)).toInt()
        }

        adapter = TricksSelectAdapter(pageFragment?.count ?: 1).apply {
            setOnItemSelected { index, item -> onItemSelected(item, index) }
        }

        findViewCached<RecyclerView>(ViewIds.rvComicType)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@AdItem.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val pos = parent.getChildAdapterPosition(view)
                    when {
                        pos == 0 -> outRect.left = DimenUtils.dpToPx(view.context, 20f).toInt()
                        pos == this@AdItem.adapter.getItemCount() - 1 -> {
                            outRect.right = DimenUtils.dpToPx(view.context, 20f).toInt()
                            outRect.left = this@AdItem.adapter.getSpacing()
                        }
                        else -> outRect.left = this@AdItem.adapter.getSpacing()
                    }
                }
            })
        }

        findViewCached<rarl>(ViewIds.roundContainer)?.post { resizeRoundContainer() }

        findViewCached<TextView>(ViewIds.tvTransformation)?.visibility = View.GONE
        findViewCached<TextView>(ViewIds.tvTips)?.visibility = View.INVISIBLE
        findViewCached<View>(ViewIds.tv_tips_cover)?.visibility = View.VISIBLE
    }

    // Shrinks the square preview container so it fits the space left on screen, then shows it
    private fun resizeRoundContainer() {
        val listView = findViewCached<rarl>(ViewIds.roundContainer)
        val container = listView?.context ?: return
        val containerHeight = container.resources.displayMetrics.heightPixels
        val parentList = findViewCached<rarl>(ViewIds.roundContainer)
        val oldHeight = parentList!!.height
        val availableHeight = containerHeight - findViewCached<View>(ViewIds.viewContent)!!.height -
                DisplayUtil.dpToPx(container, 70f) - FragmentInsetHelper.getStatusBarHeight(this)
        if (availableHeight < oldHeight) {
            findViewCached<rarl>(ViewIds.roundContainer)!!.apply {
                layoutParams.apply {
                    height = availableHeight
                    width = availableHeight
                }.let { layoutParams = it }
            }
        }
        findViewCached<rarl>(ViewIds.roundContainer)!!.visibility = View.VISIBLE
    }

    fun setupBifacial(before: String, after: String) {
        findViewCached<BifacialView>(ViewIds.ivBifacialView)?.setData(before, after, maxWidth, maxWidth)
        findViewCached<BifacialView>(ViewIds.ivBifacialView)?.postDelayed({ hideBifacial() }, 200)
    }

    fun stopBifacial() {
        findViewCached<BifacialView>(ViewIds.ivBifacialView)?.setLoading(true)
    }

    fun hideBifacial() {
        if (isBifacialShowing()) findViewCached<BifacialView>(ViewIds.ivBifacialView)?.setLoading(false)
        findViewCached<BifacialView>(ViewIds.ivBifacialView)?.release()
    }

    fun isBifacialShowing(): Boolean = findViewCached<BifacialView>(ViewIds.ivBifacialView)?.isShowing() ?: false

    fun startPulse(view: View?) {
        view ?: return
        scaleAnimation = ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 600L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(scaleAnimation)
    }

    override fun setTitleAndTips(title: String, desc: String) {
        findViewCached<TextView>(ViewIds.tvTitle)!!.text = title
        findViewCached<TextView>(ViewIds.tvTips)!!.text = desc
    }

    override fun showItems(items: List<PreviewItem>) {
        adapter.setItems(items)
        findViewCached<TextView>(ViewIds.tvTransformation)!!.visibility = View.VISIBLE
        findViewCached<TextView>(ViewIds.tvTips)!!.visibility = View.VISIBLE
        findViewCached<View>(ViewIds.tv_tips_cover)?.visibility = View.GONE
        startPulse(findViewCached<TextView>(ViewIds.tvTransformation))
    }

    override fun onItemSelected(item: PreviewItem, index: Int) {
        currentItem = item
        styleCallback?.onSelectedChanged(item)
        adapter.setSelectedItem(item)
        flatHelper?.onItemChanged(item)
        setupBifacial(item.getSubtitle(), item.getDescription())
        findViewCached<RecyclerView>(ViewIds.rvComicType)?.scrollToPosition(index)
    }

    override fun onLazyResume() {
        super.onLazyResume()
        if (isBifacialShowing()) {
            findViewCached<BifacialView>(ViewIds.ivBifacialView)?.setLoading(false)
        }
    }

    override fun onPreviewSelected() {
        styleCallback?.onPreviewClicked(currentItem)
    }

    override fun showLoading() {
        findViewCached<FrameLayout>(ViewIds.fl_loading_container)?.visibility = View.VISIBLE
        if (loadingShown) {
            findViewCached<RetryLottieView>(ViewIds.full_screen_loading)?.start()
        } else {
            val resId = DisplayUtils.getEngine()?.getResId() ?: 0
            if (resId == 0) return
            loadingShown = true
            findViewCached<RetryLottieView>(ViewIds.full_screen_loading)?.apply {
                setImageAssetsFolder(StringKeys.get(""))
                setAnimation(resId)
                start()
            }
        }
    }

    override fun hideLoading() {
        findViewCached<FrameLayout>(ViewIds.fl_loading_container)?.visibility = View.GONE
        findViewCached<RetryLottieView>(ViewIds.full_screen_loading)?.stop()
    }

    override fun onBackPressed(): Boolean {
        if (!backClicked) styleCallback?.onBack(currentItem)
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        flatHelper = null
        stopBifacial()
        scaleAnimation?.cancel()
        scaleAnimation = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private inline fun <reified T : View> findViewCached(@IdRes id: Int): T? {
        var found = viewCache[id]
        if (found == null) {
            found = view?.findViewById<View>(id) ?: return null
            viewCache[id] = found
        }
        return found as? T
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
