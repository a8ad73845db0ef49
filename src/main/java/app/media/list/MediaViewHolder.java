package app.media.list;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bxxjandroid.cameraaccts.R;

import snow.MediaItemView;

import app.util.gate.FeatureGate;
import app.ads.util.StringKeys;
import app.core.common.config.AdSwitch;
import app.cache.pages2.Page;
import app.core.base.ui.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;
import app.image.util.FilterConfig;
import app.resource.lock.ResourceLockManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaViewHolder extends BaseListAdapter.BaseViewHolder {

    public final View cardContainer;
    public final MediaItemView mediaView;
    public final ImageView statusIcon;
    public final ImageView playIcon;
    public final ImageView badgeIcon;
    public final Function1<Integer, Unit> onPositionClick;
    public float itemWidth;
    public boolean debugLog;
    public final String logTag = StringKeys.get("");

    public MediaViewHolder(View view, Function1<? super String, Unit> callback, Function1<? super Integer, Unit> adapterCallback) {
        super(view);
        this.onPositionClick = (Function1<Integer, Unit>) adapterCallback;
        cardContainer = itemView.findViewById(R.id.akh);
        mediaView = itemView.findViewById(R.id.a24);
        statusIcon = itemView.findViewById(R.id.a27);
        playIcon = itemView.findViewById(R.id.a03);
        badgeIcon = itemView.findViewById(R.id.za);
        mediaView.setOnClickListener(v -> {
            if (v instanceof MediaItemView) {
                ((MediaItemView) v).setActive(false);
            }
            if (callback != null) {
                callback.invoke(v.getTag().toString());
            }
            if (onPositionClick != null) {
                onPositionClick.invoke(getAdapterPosition());
            }
        });
        itemWidth = DisplayUtils.getScreenWidth(itemView.getContext()) / 2 - DimenUtils.dpToPx(itemView.getContext(), 22.0F);
    }

    public final void stop() {
        mediaView.stop();
    }

    public final void bind(Page data) {
        if (debugLog) Log.d(logTag, StringKeys.get("") + isPlaying());
        if (isPlaying()) return;
        float ratio = data.getWidth() * 1.f / data.getHeight();
        String ratioString = StringKeys.get("") + ratio + StringKeys.get("");
        // 卡片宽高比
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardContainer.getLayoutParams();
        params.dimensionRatio = ratioString;

        switch (data.getType()) {
            case 0:
                statusIcon.setVisibility(View.GONE);
                break;
            case 1:
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.abi);
                break;
            case 2:
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.act);
                break;
        }
        playIcon.setVisibility(View.GONE);
        badgeIcon.setVisibility(View.GONE);
        int count = data.getCount();
        if (count > 0) {
            if (FeatureGate.INSTANCE.isEnabled()) {
                playIcon.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.afn);
                badgeIcon.setVisibility(View.GONE);
            } else if (AdSwitch.isVip()) {
                playIcon.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.afn);
                badgeIcon.setVisibility(View.GONE);
            } else if (FilterConfig.shortVideo.isEnabled() || FilterConfig.shortVideo.isPlayable()) {
                if (ResourceLockManager.isLocked(String.valueOf(data.getId()))) {
                    badgeIcon.setVisibility(View.GONE);
                } else {
                    badgeIcon.setVisibility(View.VISIBLE);
                    badgeIcon.setImageResource(R.drawable.afm);
                }
            } else {
                playIcon.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.afg);
                badgeIcon.setVisibility(View.GONE);
            }
        }

        float mediaWidth = itemWidth;
        float mediaHeight = mediaWidth * data.getHeight() / data.getWidth();
        mediaView.setVisibility(View.VISIBLE);
        mediaView.loadMedia(data.getUrl(), data.getKind(), (int) mediaWidth, (int) mediaHeight);
        mediaView.setTag(data.getId());
    }

    public final boolean isPlaying() {
        return mediaView.isPlaying();
    }

    public final void activate() {
        if (mediaView != null) {
            mediaView.setActive(true);
        }
    }

}
