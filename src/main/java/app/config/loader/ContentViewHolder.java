package app.config.loader;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybetro.account.login.PhoneLoginActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import snow.ExceptionLayout;

import app.ads.data.source.remote.banner.AdItem;
import app.home.banner.holder.Banner2;
import app.bitmap.util.DisplayUtils;
import app.common.core.module.FeatureFlags;
import app.ads.util.ImageLoadKt;
import app.common.core.module.StringDecoder;
import app.common.core.module.analytics.EventTracker;
import app.common.core.module.config.LayoutConfig;
import app.common.core.module.list.card.adapter.AdUtils;
import app.common.core.module.router.PageRouter;
import app.util.prefs.DateFormatter;
import app.common.core.module.view.ClickGuard;
import app.cache.image.DensityUtil;
import app.web.StringEncoder;
import app.common.core.ui.BaseMultiAdapter;
import app.common.core.user.UserInfo;
import app.common.core.user.UserManager;
import app.config.loader.ui.list.adapter.base.BaseListAdapter;
import app.config.loader.ui.page.MenuItem;
import app.config.loader.ui.support.LogConfig;
import app.ui.list.FeedAdapter;
import app.config.loader.ui.template.model.TemplateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import lib.account.data.model.vip.VipInfo;
import app.sdk.device.AppFacade;

import sdk.permission.PermissionHelper;

public final class ContentViewHolder extends BaseMultiAdapter.BaseViewHolder {

    public final TextView subHintText;
    public final LinearLayout emptyLayout;
    public final TextView retryText;
    public final ViewFlipper tipsFlipper;
    public final TextView statusText;
    public final ImageView bannerImage;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView menuButton;
    public final ExceptionLayout exceptionLayout;
    public final LinearLayoutCompat entryLayout;
    public final LinearLayoutCompat actionLayout;
    public final View dividerView;
    public final TextView vipTitleText;
    public final TextView topText;
    public final TextView sectionTitleText;
    public final TextView moreText;
    public final Group vipGroup;
    public final TextView hintText;
    public final TextView pageText;
    public final TextView bottomText;
    public final TextView navText;
    public final LinearLayout contentLayout;
    public final View maskView;
    public final RelativeLayout normalLayout;
    public final RelativeLayout privacyLayout;
    public final ImageView badgeImage;
    public final RecyclerView cardRecyclerView;
    public AdUtils adUtils;
    public boolean imageShown;
    // Link of the banner bound last, so the same banner is not loaded again.
    public String stringData;
    public Function0<Unit> retryAction;
    public final boolean bannerEnabled;
    public boolean hintEnabled;

    public ContentViewHolder(final View view, final MenuItem menuItem, final FragmentManager fragmentManager) {
        super(view);
        this.emptyLayout = view.findViewById(R.id.a6q);
        this.menuButton = view.findViewById(R.id.ay_);
        this.bannerImage = view.findViewById(R.id.a2d);
        this.hintText = view.findViewById(R.id.b2l);
        this.nameText = view.findViewById(R.id.az4);
        this.statusText = view.findViewById(R.id.avf);
        this.avatarImage = view.findViewById(R.id.yy);
        this.subHintText = view.findViewById(R.id.b2i);
        this.cardRecyclerView = view.findViewById(R.id.alz);
        this.exceptionLayout = view.findViewById(R.id.mz);
        this.moreText = view.findViewById(R.id.azm);
        this.sectionTitleText = view.findViewById(R.id.b1u);
        this.entryLayout = view.findViewById(R.id.a56);
        this.actionLayout = view.findViewById(R.id.a6f);
        this.dividerView = view.findViewById(R.id.app);
        this.tipsFlipper = view.findViewById(R.id.b5z);
        this.vipGroup = view.findViewById(R.id.b63);
        this.vipTitleText = view.findViewById(R.id.avc);
        this.topText = view.findViewById(R.id.ava);
        this.pageText = view.findViewById(R.id.avd);
        this.navText = view.findViewById(R.id.axt);
        this.retryText = view.findViewById(R.id.aw4);
        this.bannerEnabled = LayoutConfig.newStyleEnabled();
        this.contentLayout = view.findViewById(R.id.e4);
        this.maskView = view.findViewById(R.id.b62);
        this.normalLayout = view.findViewById(R.id.aig);
        this.privacyLayout = view.findViewById(R.id.t8);
        this.bottomText = view.findViewById(R.id.t9);
        this.stringData = "";
        this.badgeImage = view.findViewById(R.id.a2r);
        this.hintEnabled = FeatureFlags.isAnyEnabled(new FeatureFlags.Flag[]{FeatureFlags.Flag.SHOW_HINT})
                ? LayoutConfig.isHintEnabled() : true;

        // Receives the card count from the adapter.
        final class CardCountCallback extends Lambda implements Function1 {
            public CardCountCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int value) {
                if (value < 1) {
                    setListVisibleStatic(ContentViewHolder.this, false);
                }
                if (value < 3) {
                    final TextView badgeText = getBadgeText(ContentViewHolder.this);
                    if (badgeText != null) {
                        badgeText.setVisibility(View.GONE);
                    }
                }
            }
        }

        this.adUtils = new AdUtils(menuItem, true, true, fragmentManager, 2, 1, new CardCountCallback());
        if (LayoutConfig.isNewLayout()) {
            LinearLayout layout;
            if ((layout = this.contentLayout) != null) {
                layout.setBackgroundColor(Color.parseColor(StringDecoder.getString3("")));
            }
        } else {
            LinearLayout layout;
            if ((layout = this.contentLayout) != null) {
                layout.setBackgroundColor(Color.parseColor(StringDecoder.getString3(
                        "")));
            }
        }

        TextView textView;
        if ((textView = this.hintText) != null) {
            textView.setText(textView.getContext().getString(R.string.a9f));
            textView.setVisibility((hintEnabled) ? View.VISIBLE : View.GONE);
        }

        if ((textView = this.subHintText) != null) {
            textView.setText(textView.getContext().getString(R.string.aba));
            textView.setVisibility(!(hintEnabled) ? View.GONE : View.VISIBLE);
        }

        if ((textView = this.menuButton) != null) {
            textView.setOnClickListener(v -> onMenuClicked(menuItem, v));
        }

        if ((textView = this.moreText) != null) {
            textView.setOnClickListener(v -> onMoreClicked(menuItem, v));
        }


        final LinearLayoutCompat entryView;
        if ((entryView = this.entryLayout) != null) {
            entryView.setOnClickListener(ContentViewHolder::onImageClicked);
        }

        final Group groupView;
        if ((groupView = this.vipGroup) != null) {
            for (final int id : groupView.getReferencedIds()) {
                final View member = view.findViewById(id);
                if (member != null) {
                    member.setOnClickListener(ContentViewHolder::onTitleClicked);
                }
            }
        }

        final TextView navView;
        if ((navView = this.navText) != null) {
            navView.setOnClickListener(ContentViewHolder::onActionClicked);
        }

        final TextView retryView;
        if ((retryView = this.retryText) != null) {
            retryView.setOnClickListener(v -> onRetryClicked(this, v));
        }

        final ImageView avatarView;
        if ((avatarView = this.avatarImage) != null) {
            avatarView.setOnClickListener(v -> onIconClicked(this, v));
        }

        final TextView nameView;
        if ((nameView = this.nameText) != null) {
            nameView.setOnClickListener(v -> onFooterClicked(this, v));
        }

        final TextView statusView;
        if ((statusView = this.statusText) != null) {
            statusView.setOnClickListener(v -> onActionCallback(this, v));
        }

        RecyclerView recyclerView;
        if ((recyclerView = cardRecyclerView) != null) {
            recyclerView.addItemDecoration(new FeedAdapter(DensityUtil.shrinkDp(recyclerView.getContext(),
                    6.0f)));
            recyclerView.setAdapter(adUtils);
        }

        final ExceptionLayout layoutView;
        if ((layoutView = this.exceptionLayout) != null) {
            layoutView.setReloadOnclickListener(new ReloadClickListener(menuItem));
        }

        final ViewFlipper flipper;
        if ((flipper = this.tipsFlipper) != null) {
            MenuText.Companion.getInstance().init();
            final List<String> tipList =
                    MenuText.Companion.getInstance().getTips();
            final Context context = flipper.getContext();
            final Iterator<String> iterator = tipList.iterator();
            while (iterator.hasNext()) {
                flipper.addView(this.createTipView(context, iterator.next()));
            }
            if (tipList.size() > 1) {
                flipper.setAutoStart(true);
            }
        }
    }

    public static final TextView getBadgeText(final ContentViewHolder holder) {
        return holder.moreText;
    }

    public static final void setImageShown(final ContentViewHolder holder, final boolean booleanValue) {
        holder.imageShown = booleanValue;
    }

    public static final void onTitleClicked(final View view) {
        if (ClickGuard.canClick()) {
            PageRouter.showDialog(view.getContext(),
                    StringDecoder.getString3(""), 0,
                    null, 0.0f, null, null, 124, null);
        }
    }

    public static final void onIconClicked(final ContentViewHolder holder, final View view) {
        holder.onLoginClicked(view);
    }

    public static final void onActionCallback(final ContentViewHolder holder, final View view) {
        holder.onLoginClicked(view);
    }

    public static final void onActionClicked(final View view) {
        if (ClickGuard.canClick()) {
            PageRouter.INSTANCE.showTip(view.getContext());
        }

    }

    public static final void onImageClicked(final View view) {
        if (ClickGuard.canClick()) {
            PageRouter.showDialog(view.getContext(),
                    StringDecoder.getString3(""), 0, null, 0, null, null, 124, null);
        }
    }

    public static final void onFooterClicked(final ContentViewHolder holder, final View v) {
        holder.onLoginClicked(v);
    }

    public static final void onMoreClicked(final MenuItem menuItem, final View view) {
        menuItem.refresh();
        EventTracker.sendTaggedEvent(StringDecoder.getString3(""),
                null, null, StringDecoder.getString3(""),
                null, null, null, null, null, null,
                StringDecoder.getString3(""), null, null, null, null, null, null, 130038, null);
    }

    public static final void onMenuClicked(final MenuItem menuItem, final View view) {
        menuItem.dismiss();
    }

    public static final void onRetryClicked(final ContentViewHolder holder, final View v) {
        if (ClickGuard.canClick()) {
            final Function0<Unit> actionCallback = holder.retryAction;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
        }
    }

    public static final void onPrivacyClicked(final View view) {
        if (ClickGuard.canClick()) {
            PageRouter.showDialog(view.getContext(),
                    StringDecoder.getString3(""), 0, null, 0.0f, null, null, 124, null);
        }
    }

    public static final void onLoginResult(final boolean b) {
        if (b) {
            PageRouter.INSTANCE.refreshState();
        }
    }

    public static final void setListVisibleStatic(final ContentViewHolder holder, final boolean listVisible) {
        holder.setListVisible(listVisible);
    }

    public static final boolean isImageShown(final ContentViewHolder holder) {
        return holder.imageShown;
    }

    public static final void onAdClicked(final AdItem banner, final String link, final View view) {
        banner.setLanguage(view.getContext(),
                "");
        final String decoded = StringEncoder.INSTANCE.isEncoded(link)
                ? StringEncoder.INSTANCE.decode(link) : "";
        EventTracker.sendTaggedEvent(StringDecoder.getString3(""), null, null,
                StringDecoder.getString3(""),

                decoded,

                null, link, null, null, null, null, null, null, null, null, null,
                null, 130982, null);
    }

    public final void setListVisible(final boolean b) {
        if (b) {
            final ViewGroup viewGroup = this.cardRecyclerView;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.VISIBLE);
            }
            final LinearLayout layout = this.emptyLayout;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else {
            final ViewGroup viewGroup = this.cardRecyclerView;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            final LinearLayout layout = this.emptyLayout;
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setRetryAction(final Function0<Unit> function0) {
        this.retryAction = function0;
    }

    public final TextView createTipView(final Context context, final String value) {
        final TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
        return view;
    }

    public final void bindItems(final List<TemplateItem> items, final boolean flag,
                                final int vipCount) {
        this.setRetryAction(EmptyAction.INSTANCE);
        final BaseListAdapter adapter = this.adUtils;
        if (adapter != null) {
            adapter.addItems(items);
        }
        if (LogConfig.DEBUG.isEnabled()) {
            Log.d(LogConfig.DEBUG.getTag(),
                    StringDecoder.getString3(
                    "") + items);
        }
        int n = 0;
        if (items != null && !items.isEmpty()) {
            n = 1;
        } else {
            n = 0;
        }
        this.setListVisible(n != 0);
        this.updateViews();
        final TextView moreView;
        if (vipCount > 2) {
            if ((moreView = this.moreText) != null) {
                moreView.setVisibility(View.VISIBLE);
            }
        } else if ((moreView = this.moreText) != null) {
            moreView.setVisibility(View.GONE);
        }
        if (this.hintEnabled && flag) {
            final FrameLayout frameLayout = this.exceptionLayout;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            final ExceptionLayout layoutView = this.exceptionLayout;
            if (layoutView != null) {
                layoutView.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
            }
        } else {
            final FrameLayout frameLayout = this.exceptionLayout;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
        }
        final ImageView imageView;
        if ((imageView = this.bannerImage) != null) {
            if (!this.bannerEnabled) {
                imageView.setVisibility(View.GONE);
            } else {
                final AdItem headerItem = this.getFirstEntry(9);
                if (headerItem != null) {
                    final String link = headerItem.getLink();
                    if (link != null) {
                        final Float ratio = headerItem.getRatio();
                        if (ratio != null) {

                            final float floatValue = ratio.floatValue();
                            if (!this.imageShown || !Intrinsics.areEqual(link, stringData)) {
                                if (LogConfig.DEBUG.isEnabled()) {
                                    Log.d(LogConfig.DEBUG.getTag(),
                                            StringDecoder.getString3(
                                            ""));
                                }
                                this.stringData = link;
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setOnClickListener(v -> onAdClicked(headerItem, link, v));
                                if (floatValue > 0.0f) {
                                    final Context context = imageView.getContext();
                                    final int width = DisplayUtils.getScreenSize(context).x;
                                    imageView.getLayoutParams().width = width;
                                    final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    layoutParams.height = (int) (width / floatValue);
                                } else {
                                    imageView.setAdjustViewBounds(true);
                                }
                                Glide.with(imageView).load(ImageLoadKt.toUrl(link)).placeholder(R.drawable.w2)
                                        .error(R.drawable.w2).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                                        .dontAnimate().into(new ImageLoadTarget(imageView, this, link));

                            }
                        }
                    }
                }
            }
        }
        final ImageView badgeView;
        if ((badgeView = this.badgeImage) != null) {
            if (PageRouter.isLoggedIn()) {
                n = 0;
            } else {
                n = 8;
            }
            badgeView.setVisibility(n);
        }
    }

    public final void onLoginClicked(final View view) {
        if (LogConfig.DEBUG.isEnabled()) {
            Log.d(LogConfig.DEBUG.getTag(),
                    StringDecoder.getString3(""));
        }
        final boolean b = ClickGuard.canClick();
        if (!b) {
            return;
        }
        final Context context = view.getContext();
        PhoneLoginActivity.startActivity(context,
                Boolean.valueOf(PermissionHelper.INSTANCE.isGranted(view.getContext())),
                ContentViewHolder::onLoginResult);
    }

    // Binds the account header: avatar, name, VIP state and the related entries.
    public final void updateViews() {
        final UserInfo config = UserManager.INSTANCE.getConfig();
        if (LogConfig.DEBUG.isEnabled()) {
            Log.d(LogConfig.DEBUG.getTag(),
                    StringDecoder.getString3("") + config);
        }
        final LinearLayoutCompat actionView;
        if ((actionView = this.actionLayout) != null) {
            actionView.setVisibility(View.VISIBLE);
        }
        final LinearLayoutCompat entryView;
        if ((entryView = this.entryLayout) != null) {
            entryView.setVisibility(View.VISIBLE);
        }
        VipInfo vipInfo = UserManager.INSTANCE.getUserInfo();
        final int vipState = CommonSharedPrefs.getInt(StringDecoder.getString3(""),
                AppFacade.getContext(), StringDecoder.getString3(""), 0);
        if (LogConfig.DEBUG.isEnabled()) {
            final String tag = LogConfig.DEBUG.getTag();
            Log.d(tag, new StringBuilder()
                    .append(StringDecoder.getString3(""))
                    .append(vipState)
                    .append(StringDecoder.getString3(""))
                    .append(vipInfo != null ? Boolean.valueOf(vipInfo.isVip()) : null)
                    .append(StringDecoder.getString3(""))
                    .append(vipInfo != null ? vipInfo.toString() : null).toString());
        }
        if (LayoutConfig.isNewLayout()) {
            final RelativeLayout privacyView = this.privacyLayout;
            if (privacyView != null) {
                privacyView.setOnClickListener(ContentViewHolder::onPrivacyClicked);
            }
            if (PageRouter.isLoggedIn()) {
                final RelativeLayout normalView;
                if ((normalView = this.normalLayout) != null) {
                    normalView.setVisibility(View.GONE);
                }
                final RelativeLayout noticeView;
                if ((noticeView = this.privacyLayout) != null) {
                    noticeView.setVisibility(View.VISIBLE);
                }
                final Group groupView;
                if ((groupView = this.vipGroup) != null) {
                    groupView.setVisibility(View.GONE);
                }
            } else {
                final RelativeLayout normalView;
                if ((normalView = this.normalLayout) != null) {
                    normalView.setVisibility(View.VISIBLE);
                }
                final RelativeLayout noticeView;
                if ((noticeView = this.privacyLayout) != null) {
                    noticeView.setVisibility(View.GONE);
                }
                final Group groupView;
                if ((groupView = this.vipGroup) != null) {
                    groupView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (vipState == 1) {
            final TextView vipTitleView;
            if ((vipTitleView = this.vipTitleText) != null) {
                vipTitleView.setText(CameraApp.Companion.getInstance().getString(R.string.zd));
            }
            final TextView topView;
            if ((topView = this.topText) != null) {
                topView.setText(CameraApp.Companion.getInstance().getString(R.string.z6));
            }
            final TextView pageView;
            if ((pageView = this.pageText) != null) {
                pageView.setText(CameraApp.Companion.getInstance().getString(R.string.zc));
            }
            final long expireTime = CommonSharedPrefs.getLong(StringDecoder.getString3(
                    ""),
                    AppFacade.getContext(), StringDecoder.getString3(
                    ""), 0L);
            if (LayoutConfig.isNewLayout()) {
                final TextView bottomView;
                if ((bottomView = this.bottomText) != null) {
                    final StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String format =
                            String.format(AppFacade.getContext().getString(R.string.ahc),
                                    Arrays.copyOf(new Object[]{DateFormatter.INSTANCE.formatDate(expireTime)},
                                    1));
                    Intrinsics.checkNotNullExpressionValue(format, StringDecoder.getString3("")
                            );
                    bottomView.setText((CharSequence) format);
                }
            }
        } else {
            final TextView vipTitleView;
            if ((vipTitleView = this.vipTitleText) != null) {
                vipTitleView.setText(CameraApp.Companion.getInstance().getString(R.string.ak_));
            }
            final TextView topView;
            if ((topView = this.topText) != null) {
                topView.setText(CameraApp.Companion.getInstance().getString(R.string.z5));
            }
            final TextView pageView;
            if ((pageView = this.pageText) != null) {
                pageView.setText(CameraApp.Companion.getInstance().getString(R.string.z6));
            }
        }
        final ImageView avatarView;
        if (vipInfo == null) {
            if (LayoutConfig.isNewLayout()) {
                final ImageView iconView;
                if ((iconView = this.avatarImage) != null) {
                    iconView.setImageResource(R.drawable.acn);
                }
            } else {
                final ImageView iconView;
                if ((iconView = this.avatarImage) != null) {
                    iconView.setImageResource(R.drawable.acm);
                }
            }

            final TextView nameView;
            if ((nameView = this.nameText) != null) {
                nameView.setText(nameView.getContext().getString(R.string.zb));
            }

            final TextView statusView;
            if ((statusView = this.statusText) != null) {
                statusView.setText(statusView.getContext().getString(R.string.uf));
            }

            final LinearLayoutCompat clickableView;
            if ((clickableView = this.actionLayout) != null) {
                clickableView.setClickable(true);
            }

            final LinearLayoutCompat enabledView;
            if ((enabledView = this.actionLayout) != null) {
                enabledView.setEnabled(true);
            }
        } else if (vipInfo.isVip()) {
            switch (vipState) {
                case 0: {
                    if (LayoutConfig.isNewLayout()) {
                        final ImageView iconView;
                        if ((iconView = this.avatarImage) != null) {
                            iconView.setImageResource(R.drawable.acn);
                        }
                    } else {
                        final ImageView iconView;
                        if ((iconView = this.avatarImage) != null) {
                            iconView.setImageResource(R.drawable.acm);
                        }
                    }

                    final TextView nameView;
                    if ((nameView = this.nameText) != null) {
                        nameView.setText(nameView.getContext().getString(R.string.zb));
                    }

                    final TextView statusView;
                    if ((statusView = this.statusText) != null) {
                        statusView.setText(statusView.getContext().getString(R.string.uf));
                    }

                    final LinearLayoutCompat clickableView;
                    if ((clickableView = this.actionLayout) != null) {
                        clickableView.setClickable(true);
                    }

                    final LinearLayoutCompat enabledView;
                    if ((enabledView = this.actionLayout) != null) {
                        enabledView.setEnabled(true);
                    }
                    return;
                }
                case 1: {
                    if (LayoutConfig.isNewLayout()) {
                        final ImageView iconView;
                        if ((iconView = this.avatarImage) != null) {
                            iconView.setImageResource(R.drawable.acn);
                        }
                    } else {
                        final ImageView iconView;
                        if ((iconView = this.avatarImage) != null) {
                            iconView.setImageResource(R.drawable.acm);
                        }
                    }

                    final LinearLayoutCompat expiredActionLayout;
                    if ((expiredActionLayout = this.actionLayout) != null) {
                        expiredActionLayout.setClickable(true);
                    }

                    final LinearLayoutCompat expiredEnabledLayout;
                    if ((expiredEnabledLayout = this.actionLayout) != null) {
                        expiredEnabledLayout.setEnabled(true);
                    }

                    final TextView nameView;
                    if ((nameView = this.nameText) != null) {
                        nameView.setText(CameraApp.Companion.getInstance().getString(R.string.w5));
                    }

                    final TextView statusView;
                    if ((statusView = this.statusText) != null) {
                        statusView.setText(CameraApp.Companion.getInstance().getString(R.string.an5) + ((config != null) ? config.getTitle() : null));
                    }
                    break;
                }
                case 2: {
                    if (LayoutConfig.isNewLayout()) {
                        final ImageView iconView;
                        if ((iconView = this.avatarImage) != null) {
                            iconView.setImageResource(R.drawable.acn);
                        }
                    } else {
                        final ImageView iconView;
                        if ((iconView = this.avatarImage) != null) {
                            iconView.setImageResource(R.drawable.acm);
                        }
                    }

                    final TextView nameView;
                    if ((nameView = this.nameText) != null) {
                        nameView.setText(nameView.getContext().getString(R.string.zb));
                    }

                    final TextView statusView;
                    if ((statusView = this.statusText) != null) {
                        statusView.setText(statusView.getContext().getString(R.string.uf));
                    }

                    final LinearLayoutCompat clickableView;
                    if ((clickableView = this.actionLayout) != null) {
                        clickableView.setClickable(true);
                    }

                    final LinearLayoutCompat enabledView;
                    if ((enabledView = this.actionLayout) != null) {
                        enabledView.setEnabled(true);
                    }
                    return;
                }
            }
        } else {
            if ((avatarView = this.avatarImage) != null) {
                if (LayoutConfig.isNewLayout()) {
                    ImageLoadKt.loadImage(avatarView, (config != null) ? config.getIcon() : null, R.drawable.acn, R.drawable.acn, null, false, false, 112, null);
                } else {
                    ImageLoadKt.loadImage(avatarView, (config != null) ? config.getIcon() : null, R.drawable.acm, R.drawable.acm, null, false, false, 112, null);
                }
            }

            final LinearLayoutCompat clickableView;
            if ((clickableView = this.actionLayout) != null) {
                clickableView.setClickable(false);
            }

            final LinearLayoutCompat enabledView;
            if ((enabledView = this.actionLayout) != null) {
                enabledView.setEnabled(false);
            }

            final TextView nameView;
            if ((nameView = this.nameText) != null) {
                nameView.setText((config != null) ? config.getDes() : null);
            }
            final long expireTime = CommonSharedPrefs.getLong(StringDecoder.getString3(
                    ""),
                    AppFacade.getContext(), StringDecoder.getString3(
                    ""), 0L);
            String text1 = "";
            final String text2;
            switch (vipState) {
                default: {
                    text2 = "";
                    break;
                }
                case 0: {
                    text1 = CameraApp.Companion.getInstance().getString(R.string.an5) + ((config != null) ? config.getTitle() : null);
                    text2 = "";
                    break;
                }
                case 1: {
                    final boolean permanent = DateFormatter.INSTANCE.isPermanent(expireTime);
                    if (permanent) {
                        text1 = CameraApp.Companion.getInstance().getString(R.string.alc) + CameraApp.Companion.getInstance().getString(R.string.alb);
                    } else {
                        text1 = CameraApp.Companion.getInstance().getString(R.string.alc) + DateFormatter.INSTANCE.formatDate(expireTime);
                    }
                    text2 = "";
                    break;
                }
                case 2: {
                    text1 = CameraApp.Companion.getInstance().getString(R.string.aki);
                    text2 = DateFormatter.INSTANCE.formatDate(expireTime);
                    break;
                }
            }
            final String statusLine = text1 + " " + text2;
            final TextView statusView;
            if ((statusView = this.statusText) != null) {
                statusView.setText((CharSequence) statusLine);
            }

        }
    }

    public final AdItem getFirstEntry(final int n) {
        final List<AdItem> banners = Banner2.INSTANCE.getBanners(n);
        if (banners.isEmpty()) {
            return null;
        }
        return banners.get(0);
    }

}
