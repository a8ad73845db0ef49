package app.feed.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.ads.util.main.ugc.format.NumberFormatter;
import app.cache.image.DensityUtil;
import app.catalog.product.Product;
import app.feed.R;
import app.ui.model.parcel.Author;

import kotlin.jvm.functions.Function1;

public class FeedMaterialBannerView extends ConstraintLayout
        implements View.OnClickListener {
	
	public Context context;
	public View   authorContainer;
	public ViewGroup bannerContainer;
	public ImageView bannerImage;
	public ImageView likeBtn;
	public TextView likeUserTimes;
	
	public TextView classicKeyword;
	
	public Product product;
	public int paddingBottomSmall;
	public int paddingBottomLarge;
	public View likeLayoutContainer;
	
	// start of item fields
	public Function1<? super Integer, ?> positionClickListener;
	public int position;
	public View needBuyTip;
	
	// end of item fields
	
	public ImageView authorPhoto;
	public TextView authorName;
	
	static {
		StringKeys.decode("");
	}
	
	public FeedMaterialBannerView(@NonNull Context context) {
		this(context, null);
	}
	
	public FeedMaterialBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	public void setFromSource(String what) {
	
	}
	
	public void setContainer(String container) {
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	/**
	 * auto calculate image height
	 */
	public void setBannerRatio(String bannerRatio) {
		if (!TextUtils.isEmpty(bannerRatio)) {
			LayoutParams params =
					(LayoutParams) bannerContainer.getLayoutParams();
			params.dimensionRatio = bannerRatio;
			bannerContainer.setLayoutParams(params);
		}
	}
	
	/**
	 * convenient set Position
	 * pass position, callback item then can get item any position
	 */
	public void setPosition(int position) {
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// invoke position click listener
		if (positionClickListener != null) {
			positionClickListener.invoke(position);
		}
	}
	
	public void setPositionClickListener(Function1<? super Integer, ?> positionClickListener) {
		this.positionClickListener = positionClickListener;
	}
	
	public RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
		@Override
		public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
			bannerImage.setScaleType(
					ImageView.ScaleType.CENTER_INSIDE);
			return false;
		}
		
		@Override
		public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
			bannerImage.setImageDrawable(null);
			bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			return false;
		}
	};
	
	public void bind(Product item) {
		//check item is valid
		if (item == null) {
			return;
		}
		
		this.product = item;
		
		Author author = item.getAuthor();
		if (author == null || !author.isValid()) {
			authorName.setText("");
			authorContainer.setVisibility(GONE);
		} else {
			authorContainer.setVisibility(VISIBLE);
			authorName.setText(author.ownerName);
			Glide.with(authorPhoto)
					.load(ImageLoadKt.toUrl(author.ownerUrl))
					.placeholder(R.drawable.profile_photo_place_holder)
					.error(R.drawable.profile_photo_place_holder)
					.dontAnimate()
					.into(authorPhoto);
		}
		
		String bannerUrl = !TextUtils.isEmpty(item.getImageUrl()) ? item.getImageUrl() :
				item.getImageUrlFallback();
		loadBanner(bannerUrl, item.getAspectRatio());
		
		bindLike(this.product);
		
		if (!TextUtils.isEmpty(item.getTagText())) {
			classicKeyword.setText(getResources().getString(R.string.tag_flag, item.getTagText()));
			classicKeyword.setVisibility(VISIBLE);
		} else {
			classicKeyword.setVisibility(GONE);
		}
		
		if (authorContainer.getVisibility() != VISIBLE &&
				classicKeyword.getVisibility() != VISIBLE) {
			setPadding(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), paddingBottomSmall);
		} else {
			setPadding(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), paddingBottomLarge);
		}
		
		if (product.getQuantity() > 0) {
			needBuyTip.setVisibility(VISIBLE);
		} else {
			needBuyTip.setVisibility(GONE);
		}
	}
	
	public final void loadBanner(String url, double ratio) {
		//auto calculate image height
		
		if (ratio > 0) {
			if (ratio > 0.5) {
				this.setBannerRatio(StringKeys.decode("") + ratio + StringKeys.decode(""));
			} else {
				this.setBannerRatio(StringKeys.decode(""));
			}
		} else {
			this.setBannerRatio(StringKeys.decode(""));
		}
		//load bgImageView
		this.bannerImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		Glide.with(context)
				.load(ImageLoadKt.toUrl(url))
				.diskCacheStrategy(DiskCacheStrategy.DATA)
				.listener(glideListener)
				.placeholder(R.drawable.a_logo_app_placeholder_icon_cut_detail)
				.error(R.drawable.a_logo_app_placeholder_icon_cut_detail)
				.into(bannerImage);
	}
	
	public final void initView() {
		LayoutInflater.from(context).inflate(R.layout.feed_material_card_view, this);
		int margin = DensityUtil.dpToPx(context, 6.0f);
		setPadding(margin, 0, margin, 0);
		authorContainer = findViewById(R.id.author_container);
		
		authorPhoto = findViewById(R.id.author_photo);
		authorName = findViewById(R.id.author_name);
		bannerContainer = findViewById(R.id.material_banner_container_view);
		
		bannerImage = findViewById(R.id.material_banner_view);
		
		likeBtn = findViewById(R.id.like_btn);
		likeUserTimes = findViewById(R.id.like_user_times);
		likeLayoutContainer = findViewById(R.id.like_layout_container);
		classicKeyword = findViewById(R.id.classic_keyword);
		needBuyTip = findViewById(R.id.iv_need_buy_tip);
		findViewById(R.id.author_container).setOnClickListener(this);
		findViewById(R.id.material_banner_container_view).setOnClickListener(this);
		likeBtn.setOnClickListener(this);
		
		paddingBottomSmall = DensityUtil.dpToPx(context, 12.0f);
		paddingBottomLarge = DensityUtil.dpToPx(context, 16.0f);
	}
	
	public void bindLike(Product item) {
		if (item == null) {
			return;
		}
		likeBtn.setSelected(item.isLiked());
		
		if (item.getLikeCount() > 0) {
			likeUserTimes.setText(NumberFormatter.format(item.getLikeCount()));
			likeUserTimes.setVisibility(VISIBLE);
		} else {
			likeUserTimes.setVisibility(GONE);
		}
	}
}
