package com.bramerel.edit.free.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ads.util.StringKeys
import app.camera.PreviewEventListener
import app.ui.base.DimenUtils
import com.filter.camera.lite.R

@Keep
@Suppress("DEPRECATION")
class FilterViewPager @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), ViewPager.OnPageChangeListener {
    var listener: PreviewEventListener? = null
    private val viewPager: FilterPager = FilterPager(context,attrs)
    private var visibleCount = 5
    private val vpLayoutParams = LayoutParams(-2, -2)

    private var isCube = false

    init {
        clipChildren = false
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs,
            R.styleable.FilterViewPager)
        visibleCount = obtainStyledAttributes.getInt(1, 5)
        isCube = obtainStyledAttributes.getBoolean(0, false)
        obtainStyledAttributes.recycle()
        viewPager.id = com.bxxjandroid.cameraaccts.R.id.p5
        viewPager.offscreenPageLimit = visibleCount
        addView(viewPager)
        initListener()
        setViewPagerScrollSpeed()
    }

    private fun initListener() {
        viewPager.addOnPageChangeListener(this)
        viewPager.setOnTouchEvent {
            listener?.onTouch()
        }
    }

    private fun setPageMargin(viewPager: ViewPager, i: Int) {
        if (i == viewPager.pageMargin) return
        val scrollX = viewPager.scrollX
        viewPager.pageMargin = i
        viewPager.scrollTo(scrollX, viewPager.scrollY)
    }

    private fun setViewPagerScrollSpeed() {
        try {
            val field = ViewPager::class.java.getDeclaredField(StringKeys.decode("DDlaJwINBlwn"))
            field.isAccessible = true
            val fixedSpeedScroller =
                FixedSpeedScroller(viewPager.context, AnticipateOvershootInterpolator())
            field[viewPager] = fixedSpeedScroller
            fixedSpeedScroller.setDuration(0)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager.removeOnPageChangeListener(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val startMargin = if ((measuredWidth - measuredHeight) % 2 > 0) (measuredWidth - measuredHeight) / 2 + 2 else (measuredWidth - measuredHeight) / 2
        val layoutParams = viewPager.layoutParams
        var vpLayoutParams = if (layoutParams is LayoutParams) layoutParams else null
        if (vpLayoutParams == null) {
            vpLayoutParams = this.vpLayoutParams
        }
        vpLayoutParams.width = if (isCube) measuredHeight else measuredWidth / visibleCount
        vpLayoutParams.height = measuredHeight
        vpLayoutParams.marginStart = startMargin
        viewPager.layoutParams = vpLayoutParams
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positionOffset <= 0.1f) {
            listener?.onScrolled(position, viewPager.isUserAgent())
        }
    }

    override fun onPageSelected(position: Int) {
        listener?.onPageSelected(position)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return viewPager.onTouchEvent(ev)
    }

    fun scrollToCheck(selectedPosition: Int) {
        var sum = 0.0f
        if (selectedPosition >= 0) {
            for (i in 0..selectedPosition) {
                sum += if (i == selectedPosition) {
                    0.0f
                } else {
                    1.0f * measuredHeight + DimenUtils.dpToPx(context,12f)
                }
            }
        }
        val pos = sum.toInt()
        if (pos <= viewPager.scrollX) {
            viewPager.scrollTo(pos, 0)
        } else if (pos > viewPager.scrollX && pos - viewPager.scrollX < 50) {
            viewPager.scrollTo(pos, 0)
        }
    }

    fun setAdapter(adapter: PagerAdapter) {
        viewPager.adapter = adapter
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    fun setMargin() {
        val pxVal = DimenUtils.dpToPx(this.context,12.0f).toInt()
        setPageMargin(viewPager, pxVal)
    }

    companion object {
        private const val DEBUG = false
        @JvmField
        val TAG = StringKeys.decode("JwNVIQgTPFAwGjELXjAf")
    }
}
