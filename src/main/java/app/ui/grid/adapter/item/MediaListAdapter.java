package app.ui.grid.adapter.item;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bxxjandroid.cameraaccts.R;

import app.common.core.ads.AdSwitch;
import app.common.core.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.image2.ImageLoader;
import app.launcher.PageLauncher;
import app.reward.dialog.VipDialog;
import app.common.core.util.web.MenuItem;
import app.home.banner.holder.Banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListAdapter extends BaseListAdapter<Banner2> {
    public final boolean isLarge;

    public MediaListAdapter(boolean z) {
        this.isLarge = z;
    }

    public final void launchItem(Context context, Banner2 banner2, int i3) {
        String link = banner2.getLink();
        if (link == null) {
            return;
        }
        banner2.recordClick();
        if (banner2.shouldOpenExternal()) {
            MenuItem.INSTANCE.openInBrowser(link);
            return;
        }
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, null, null, null,
                StringKeys.get(""), null, null, String.valueOf(banner2.getIndex()), null, null, null,
                null, null, null, null, 130494, null);
        banner2.open(context, link);
    }

    public static final void onItemClick(Banner2 banner2, MediaHolder mediaHolder, int i3, MediaListAdapter mediaListAdapter, View view) {
        if (AdSwitch.isOn() && Intrinsics.areEqual(StringKeys.get(""), banner2.getTitle())) {
            Context context = mediaHolder.itemView.getContext();
            if (context != null && (context instanceof FragmentActivity)) {
                VipDialog newInstance = VipDialog.Companion.newInstance();
                newInstance.setCancelable(true);
                newInstance.setOnConfirm(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mediaListAdapter.launchItem(context, banner2, i3);
                        return Unit.INSTANCE;
                    }
                });
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                newInstance.show(fragmentActivity.getSupportFragmentManager(), StringKeys.get(""));
            }
            return;
        }
        if (!AdSwitch.isOff() && FeatureFlags.isDisabledByDefault() && (
                (i3 == 4) || (i3 == 5) || (i3 == 6) || (i3 == 7))) {
            PageLauncher.launch$default(view.getContext(), null, 0, null, 0.0f, null, null, 126, null);
            return;
        }
        mediaListAdapter.launchItem(view.getContext(), banner2, i3);
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i3) {
        View inflate = getInflater(viewGroup.getContext()).inflate(this.isLarge ? R.layout.qm : R.layout.qn, viewGroup, false);
        inflate.getLayoutParams().width = (int) (DisplayUtils.getScreenWidth(viewGroup.getContext()) - DimenUtils.dpToPx(viewGroup.getContext(), this.isLarge ? 56.0f : 24.0f)) / 4;
        return new MediaHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, final int index) {


        final Banner2 data = getData(index);
        if (data == null) {
            return;
        }

        MediaHolder mediaHolder = (MediaHolder) (baseViewHolder instanceof MediaHolder ? baseViewHolder : null);

        if (mediaHolder != null) {
            final MediaHolder mediaHolder2 = mediaHolder;
            ImageView badge = mediaHolder2.getBadge();
            if (badge != null) {
                badge.setVisibility(View.VISIBLE);
            }
            String obj = data.getTitle();

            // Known titles pick a badge drawable; any other title hides the badge
            int badgeRes = 0;
            if (obj != null) {
                switch (obj.hashCode()) {
                    case 970830:
                        if (obj.equals(StringKeys.get(""))) {
                            badgeRes = R.drawable.ad2;
                        }
                        break;
                    case 35037362:
                        if (obj.equals(StringKeys.get(""))) {
                            badgeRes = R.drawable.ad3;
                        }
                        break;
                    case 699592009:
                        if (obj.equals(StringKeys.get(""))) {
                            badgeRes = R.drawable.ad3;
                        }
                        break;
                    case 1020427849:
                        if (obj.equals(StringKeys.get(""))) {
                            badgeRes = R.drawable.ad2;
                        }
                        break;
                }
            }
            ImageView badge2 = mediaHolder2.getBadge();
            if (badgeRes != 0) {
                if (badge2 != null) {
                    badge2.setImageResource(badgeRes);
                }
            } else if (badge2 != null) {
                badge2.setVisibility(View.GONE);
            }
            if (FeatureFlags.isNightMode()) {
                TextView title = mediaHolder2.getTitle();
                if (title != null) {
                    title.setTextColor(Color.parseColor(StringKeys.get("")));
                }
            } else {
                TextView title2 = mediaHolder2.getTitle();
                if (title2 != null) {
                    title2.setTextColor(Color.parseColor(StringKeys.get("")));
                }
            }
            TextView title3 = mediaHolder2.getTitle();
            if (title3 != null) {
                title3.setText(data.getTitle());
            }

            ImageView icon = mediaHolder2.getIcon();
            if (icon != null) {
                ImageLoader imageLoader = ImageLoader.INSTANCE;

                String imageUrl = data.getImageUrl();
                if (imageUrl == null) {
                    imageUrl = "";
                }
                ImageLoader.load$default(imageLoader, imageUrl, icon, R.drawable.jd, R.drawable.jd, null, 16, null);
            }
            mediaHolder2.itemView.setOnClickListener(view1 -> onItemClick(data, mediaHolder2, index, this, view1));
        }

    }

    public static final class MediaHolder extends BaseListAdapter.BaseViewHolder {
        public final ImageView badge;


        public final ImageView getIcon() {
            return this.icon;
        }


        public final ImageView getBadge() {
            return this.badge;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final ImageView icon;
        public final TextView title;

        public MediaHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.ac2);
            this.title = view.findViewById(R.id.ac3);
            this.badge = view.findViewById(R.id.w4);
        }
    }
}
