/*
 * Shows one promotional banner in a list row. bind stores the banner and sets the image background
 * colour according to the dark-mode flag. It then sizes the container through a ConstraintLayout
 * dimension ratio, starts a Glide load, and shows the title in one of two tags chosen by
 * isMission. The Glide listener sets the scale type once a load finishes and makes animated WebP
 * loop. Taps on the description, either tag or the container all reach onClick, which opens the
 * bound banner's page, sends an analytics event and then reports the adapter position to the
 * optional listener.
 */
package app.home.banner.holder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.core.common.adapter.BaseListAdapter
import app.core.common.main.transform.RoundedCornersTransform
import app.core.common.main.R
import app.ads.util.EventTracker
import config.flags.FeatureFlags

class BannerViewHolder(
    view: View,
    private val listener: ((Int) -> Unit)?
) : BaseListAdapter.BaseViewHolder(view), View.OnClickListener {
     /**
      * Set only by bind; while it is null, onClick skips opening a page and the event, and only
      * invokes the listener.
      */
     var currentBanner: Banner2? = null
    private val descView: TextView? = itemView.findViewById(R.id.tv_desc)

    private val missionTag:TextView?=itemView.findViewById(R.id.mission_tag)
    private val normalTag:TextView?=itemView.findViewById(R.id.normal_tag)
    private val bannerImage: ImageView? = itemView.findViewById(R.id.material_banner_view)
    private val bannerContainer: ViewGroup? = itemView.findViewById(R.id.material_banner_container_view)

    /**
     * Both callbacks return false, so Glide still places the loaded or error drawable into the
     * view itself after these adjustments.
     */
    private val glideListener: RequestListener<Drawable?> = object : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            bannerImage?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Clears the placeholder before Glide sets the new drawable, and switches to
            // CENTER_CROP so the picture fills the sized container.
            bannerImage?.setImageDrawable(null)
            bannerImage?.scaleType = ImageView.ScaleType.CENTER_CROP
            if (resource is WebpDrawable) {
                // -1: animate without end
                resource.setLoopCount(-1)
            }
            return false
        }
    }

    init {
        descView?.setOnClickListener(this)
        missionTag?.setOnClickListener(this)
        normalTag?.setOnClickListener(this)
        bannerContainer?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Copied to a local so the null check smart-casts the mutable property.
        val currentBanner=this.currentBanner
        if (currentBanner!=null){
            currentBanner.openPage(itemView.context,"home_page")
            EventTracker.AnalyticsEvents.sendOperationEvent(
                eventKey = "operation_entrance", type = currentBanner.title, source = "feed", page = "home_page"
            )
        }

        listener?.invoke(adapterPosition)
    }

    fun bind(banner: Banner2) {
        if (FeatureFlags.isDarkMode()) {
            bannerImage?.setBackgroundColor(Color.parseColor("#D1BEFF"))
        } else {
            bannerImage?.setBackgroundColor(Color.parseColor("#292537"))
        }
        currentBanner = banner
        val imageUrl: String? = banner.imageUrl
        // A missing ratio defaults to 1.0, which yields a square container.
        loadBanner(imageUrl, banner.ratio ?: 1.0f)
        descView?.text = banner.des

        if (banner.isMission){
            missionTag?.visibility=View.VISIBLE
            normalTag?.visibility=View.GONE
            missionTag?.text=banner.title
        }else{
            missionTag?.visibility=View.GONE
            normalTag?.visibility=View.VISIBLE
            normalTag?.text=banner.title
        }
    }

    fun loadBanner(imageUrl: String?, ratio: Float) {
        // Ratios above 0.5 are used as width:height, with the height derived; 2.0 gives "h,2.0:1",
        // twice as wide as tall. A ratio of 0.5 or less, such as 0.3, is clamped to "h,1:2". Zero
        // or negative values fall back to "h,1:1".
        if (ratio > 0) {
            if (ratio>0.5f){
                setDimensionRatio("h,$ratio:1")
            }else{
                setDimensionRatio("h,1:2")
            }
        } else {
            setDimensionRatio("h,1:1")
        }
        // Starts in CENTER_INSIDE so the placeholder shows uncropped until the listener picks the
        // final scale type.
        bannerImage?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val roundedCorners = RoundedCornersTransform(itemView.context, 4)
        // With a null, empty or blank URL, or no image view, the sizing above still applies but no
        // request is started.
        if (bannerImage != null && imageUrl != null) {
            if (imageUrl.isBlank()) {
                return
            }
            // Suffixes are compared case-insensitively; only these URLs get the rounded-corner
            // transform. optionalTransform applies it only when the decoded resource is a
            // WebpDrawable, and other URLs load without rounding.
            if (imageUrl.endsWith(".gif?format=webp", true)
                || imageUrl.endsWith(
                    ".webp", true
                )
            ) {
                //Glide
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .listener(glideListener)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .optionalTransform(
                        WebpDrawable::class.java,
                        WebpDrawableTransformation(roundedCorners)
                    )
                    .placeholder(R.drawable.a_logo_app_placeholder_icon)
                    .error(R.drawable.a_logo_app_placeholder_icon)
                    .into(bannerImage)
            } else {
                //Glide
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(glideListener)
                    .placeholder(R.drawable.a_logo_app_placeholder_icon)
                    .error(R.drawable.a_logo_app_placeholder_icon)
                    .into(bannerImage)
            }
        }
    }

    /**
     * Null or blank ratio strings are ignored, leaving the current ratio in place.
     */
    fun setDimensionRatio(dimensionRatio: String?) {
        if (dimensionRatio != null) {
            if (dimensionRatio.isBlank()) {
                return
            }
            // The cast requires the container's parent to be a ConstraintLayout. Assigning the
            // params back requests a layout pass, so the new ratio takes effect.
            val layoutParams = bannerContainer?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = dimensionRatio
            bannerContainer?.layoutParams = layoutParams
        }
    }
}
