package app.ads.util.main.ugc.concise.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ads.util.ImageLoadKt;
import app.ads.util.main.R.drawable;
import app.ads.util.main.R.id;
import app.ads.util.main.R.layout;
import app.ads.util.StringKeys;
import app.ads.util.main.ugc.format.NumberFormatter;
import app.ui.widget.Releasable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MomentViewHolder extends RecyclerView.ViewHolder implements Releasable {

    static {
        StringKeys.get("");
    }

    public final Context context;
    public Function1<? super View, Unit> deleteListener;
    public final ImageView banner;
    public final ImageView likeIcon;
    public final ImageView checkStatusIcon;
    public Function1<? super View, Unit> checkListener;
    public final ImageView deleteIcon;
    public final TextView likeTimesView;
    public final RequestListener<Drawable> glideListener;
    public static final Factory FACTORY = new Factory(null);

    public MomentViewHolder(View view) {
        super(view);
        this.context = view.getContext();
        this.banner = (ImageView)view.findViewById(id.moment_banner);
        this.likeIcon = (ImageView)view.findViewById(id.like_icon);
        this.checkStatusIcon = (ImageView)view.findViewById(id.iv_check_status);
        this.deleteIcon = (ImageView)view.findViewById(id.iv_delete);
        this.likeTimesView = (TextView)view.findViewById(id.like_times_view);
        ImageView deleteView = this.deleteIcon;
        if (deleteView != null) {
            deleteView.setOnClickListener(clicked -> MomentViewHolder.onDeleteClicked(this, clicked));
        }

        this.glideListener = new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ImageView bannerView = MomentViewHolder.getBanner(MomentViewHolder.this);
                if (bannerView != null) {
                    bannerView.setImageDrawable(null);
                }

                bannerView = MomentViewHolder.getBanner(MomentViewHolder.this);
                if (bannerView != null) {
                    bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                ImageView bannerView = MomentViewHolder.getBanner(MomentViewHolder.this);
                if (bannerView != null) {
                    bannerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                return false;
            }
        };
    }

    public static final void onDeleteClicked(MomentViewHolder holder, View v) {
        Function1 listener = holder.deleteListener;
        if (listener != null) {
            listener.invoke(v);
        }

    }

    public static final ImageView getBanner(MomentViewHolder holder) {
        return holder.banner;
    }

    public static final void onCheckClicked(MomentViewHolder holder, View v) {
        Function1 listener = holder.checkListener;
        if (listener != null) {
            listener.invoke(v);
        }

    }

    public final void setDeleteListener(Function1<? super View, Unit> onDeleteClick) {
        this.deleteListener = onDeleteClick;
        if (onDeleteClick != null) {
            ImageView deleteView = this.deleteIcon;
            if (deleteView != null) {
                deleteView.setVisibility(View.VISIBLE);
            }
        }

    }

    public final void bindData(String banner, long likeTimes, boolean isLiked, int checkStatus, String ratio) {
        ImageView bannerView = this.banner;
        if (bannerView != null) {
            bannerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        ConstraintLayout.LayoutParams layoutParams = null;
        bannerView = this.banner;
        ViewGroup.LayoutParams currentParams;
        if (bannerView != null) {
            currentParams = bannerView.getLayoutParams();
        } else {
            currentParams = null;
        }

        if (currentParams instanceof ConstraintLayout.LayoutParams) {
            layoutParams = (ConstraintLayout.LayoutParams)currentParams;
        }

        ConstraintLayout.LayoutParams lp = layoutParams;
        if (lp != null) {
            lp.dimensionRatio = ratio;
        }

        RequestBuilder request = (RequestBuilder)((RequestBuilder)(Glide.with(this.context).load(ImageLoadKt.toUrl(banner)).diskCacheStrategy(DiskCacheStrategy.DATA)).placeholder(drawable.a_logo_app_placeholder_icon_cut_detail)).error(drawable.a_logo_app_placeholder_icon_cut_detail);
        RequestListener listener = this.glideListener;
        request.listener(listener).into(this.banner);
        if (likeTimes >= 0L) {
            TextView timesView = this.likeTimesView;
            NumberFormatter.Companion formatter = NumberFormatter.INSTANCE;
            timesView.setText(formatter.format(likeTimes));
            this.likeTimesView.setVisibility(View.VISIBLE);
            Drawable likeIcon;
            if (isLiked) {
                likeIcon = ContextCompat.getDrawable(this.context, drawable.square_moment_like);
            } else {
                likeIcon = ContextCompat.getDrawable(this.context, drawable.square_moment_white_dislike);
            }

            this.likeIcon.setImageDrawable(likeIcon);
            this.likeIcon.setVisibility(View.VISIBLE);
        } else {
            this.likeTimesView.setVisibility(View.INVISIBLE);
            this.likeIcon.setVisibility(View.INVISIBLE);
        }

        // 0 = under review, 2 = rejected; any other status shows no icon
        int iconRes = 0;
        switch (checkStatus) {
            case 0:
                iconRes = drawable.square_icon_post_checking;
            case 1:
            default:
                break;
            case 2:
                iconRes = drawable.square_icon_post_check_fail;
        }

        this.checkStatusIcon.setOnClickListener(clicked -> MomentViewHolder.onCheckClicked(this, clicked));
        this.checkStatusIcon.setImageResource(iconRes);
        this.checkStatusIcon.setVisibility(iconRes == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void release() {
    }

    public static final class Factory {
        public Factory() {
        }

        public final MomentViewHolder onCreateView(Context context) {
            View view = LayoutInflater.from(context).inflate(layout.ugc_concise_item_view, null);
            return new MomentViewHolder(view);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
