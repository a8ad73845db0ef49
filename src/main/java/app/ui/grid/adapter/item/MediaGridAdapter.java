package app.ui.grid.adapter.item;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import app.core.common.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;
import app.core.common.config.AdSwitch;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.reward.dialog.VipDialog;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.launcher.PageLauncher;
import app.web.StringEncoder;
import app.home.banner.holder.Banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// 横幅网格适配器：布局与条目宽度取决于 isCompact 与列数
public final class MediaGridAdapter extends BaseListAdapter<Banner2> {

    public final boolean isCompact;
    public final int columns;
    public final Function0<Unit> clickCallback;

    public MediaGridAdapter(boolean isCompact, int columns, Function0<Unit> clickCallback) {
        super();
        this.isCompact = isCompact;
        this.columns = columns;
        this.clickCallback = clickCallback;
    }

    @Override public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = getInflater(parent.getContext()).inflate(
                this.isCompact ? R.layout.qm : R.layout.qn, parent, false);
        view.getLayoutParams().width = (int) (DisplayUtils.getScreenWidth(parent.getContext())
                - DimenUtils.dpToPx(parent.getContext(), this.isCompact ? 56.0f : 24.0f))
                / this.columns;
        return new CardHolder(view);
    }

    @Override public void onBindItemHolder(BaseViewHolder holder, final int position) {
        final Banner2 data = getData(position);
        if (null == data) { return; }

        CardHolder card = holder instanceof CardHolder ? (CardHolder) holder : null;
        if (null == card) { return; }

        ImageView iconView = card.getBadge();
        if (null != iconView) { iconView.setVisibility(View.VISIBLE); }

        // 按标题选择角标图标，未匹配时隐藏
        String title = data.getTitle();
        int badgeRes = 0;
        if (null != title) {
            switch (title.hashCode()) {
                case 970830:
                    if (title.equals(StringKeys.decode(""))) { badgeRes = R.drawable.ad2; }
                    break;
                case 35037362:
                    if (title.equals(StringKeys.decode(""))) { badgeRes = R.drawable.ad3; }
                    break;
                case 699592009:
                    if (title.equals(StringKeys.decode(""))) { badgeRes = R.drawable.ad3; }
                    break;
                case 1020427849:
                    if (title.equals(StringKeys.decode(""))) { badgeRes = R.drawable.ad2; }
                    break;
                default:
                    break;
            }
        }
        ImageView badgeView = card.getBadge();
        if (null != badgeView) {
            if (badgeRes != 0) {
                badgeView.setImageResource(badgeRes);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }

        if (FeatureFlags.isHighlightEnabled()) {
            TextView titleView = card.getTitle();
            if (null != titleView) {
                titleView.setTextColor(Color.parseColor(StringKeys.decode("")));
            }
        } else {
            TextView titleView = card.getTitle();
            if (null != titleView) {
                titleView.setTextColor(Color.parseColor(StringKeys.decode("")));
            }
        }

        TextView titleView = card.getTitle();
        if (null != titleView) { titleView.setText(data.getTitle()); }
        ImageView thumb = card.getIcon();
        if (null != thumb) {
            ImageLoadKt.loadImageInto(thumb, data.getDisplayUrl(), R.drawable.jd, R.drawable.jd,
                    DiskCacheStrategy.ALL, false, false, 96, null);
        }

        card.itemView.setOnClickListener(v -> onItemClick(MediaGridAdapter.this, data, card, position, v));
    }

    public static void onItemClick(MediaGridAdapter adapter, final Banner2 data,
            final CardHolder holder, final int position, View view) {
        if (null != adapter.clickCallback) { adapter.clickCallback.invoke(); }

        if (AdSwitch.isAdEnabled()) {
            if (Intrinsics.areEqual(StringKeys.decode(""), data.getTitle())) {
                final Context context = holder.itemView.getContext();
                if (null != context && context instanceof FragmentActivity) {
                    VipDialog dialog = VipDialog.Companion.get();
                    dialog.setCancelable(true);
                    dialog.setCallback(new Function0<Unit>() {
                        @Override public Unit invoke() { openFromDialog(); return Unit.INSTANCE; }
                        private void openFromDialog() {
                            openItemFromDialog(adapter, context, data, position);
                        }
                    });
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                            StringKeys.decode(""));
                }
                return;
            }
        }

        // 条件满足时第 4~7 项改由 PageLauncher 打开
        if (!AdSwitch.isVip() && FeatureFlags.isDisabledByDefault()
                && (position == 4 || position == 5 || position == 6 || position == 7)) {
            PageLauncher.openPageInternal$default(view.getContext(), null, 0, null, 0.0f, null, null, 126, null);
        } else {
            adapter.openItem(view.getContext(), data, position);
        }
    }

    public static void openItemFromDialog(MediaGridAdapter adapter, Context context, Banner2 banner, int position) {
        adapter.openItem(context, banner, position);
    }

    public void openItem(Context context, Banner2 banner, int position) {
        String link = banner.getLink();
        if (null == link) { return; }

        String banner2 = banner.getType();
        String target = StringEncoder.INSTANCE.isValid(link) ? StringEncoder.INSTANCE.resolve(link) : link;

        if (this.isCompact) {
            AnalyticsEvents.sendFullEvent(
                    StringKeys.decode(""),
                    null, null,
                    StringKeys.decode(""),
                    null, null, target, null, null,
                    null, null, null, null, null, null, null, null, 130998, null);
        } else {
            String sec = String.valueOf(position);
            String group = String.valueOf(
                    (position / (this.columns * 2)) + 1);
            String title = banner.getTitle();
            AnalyticsEvents.sendFullEvent(
                    StringKeys.decode(""),
                    null, null,
                    StringKeys.decode(""),
                    target, null, banner2, title, null, group, sec,
                    null, null, null, null, null, null, 129318, null);
        }

        banner.open(context, link);
    }
}
