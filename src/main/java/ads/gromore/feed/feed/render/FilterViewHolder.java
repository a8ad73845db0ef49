package ads.gromore.feed.feed.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import ads.gromore.feed.feed.AlbumInfo;

import ad.gromore.holder.Expandable;
import ad.gromore.holder.NativeAdHolder;

import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.image4.AdLogSink;
import app.image4.GlideHelper;
import app.core.common.text.StringDecoder;
import app.ui.common.common.DpConverter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ViewHolder 渲染入口：根据广告类型(视频/图文/组合图) 绑定 Native 布局，并绑定交互事件。
 */
public final class FilterViewHolder<Ad extends NativeAdWrapper, ViewBinder extends NativeAdHolder> {
    public static final Companion INSTANCE = new Companion();
    public final Activity activity;
    public final Ad ad;
    public final ViewBinder binder;

    /**
     * 是否展示广告 App 信息内容
     */
    public final boolean showAppInfo;
    public final Function1<SourcePair, Unit> onSourceBound;
    public final Function0<Unit> dislikeCallback;
    public final Function0<String> logTag;
    public final Function0<String> logPrefix;
    public final Function1<Ad, Unit> onAdBound;

    public FilterViewHolder(
            Activity activity,
            Ad ad,
            ViewBinder binder,
            boolean showAppInfo,
            Function1<? super SourcePair, Unit> onSourceBound,
            Function0<Unit> dislikeCallback,
            Function0<String> logTag,
            Function0<String> logPrefix,
            Function1<? super Ad, Unit> onAdBound) {
        this.activity = activity;
        this.ad = ad;
        this.binder = binder;
        this.showAppInfo = showAppInfo;
        this.onSourceBound = (Function1<SourcePair, Unit>) onSourceBound;
        this.dislikeCallback = dislikeCallback;
        this.logTag = logTag;
        this.logPrefix = logPrefix;
        this.onAdBound = (Function1<Ad, Unit>) (Function1) onAdBound;
    }


    public final EventTracker bind() {
        return ad.isVideo() ? renderVideo() : renderDefault();
    }

    public final EventTracker renderVideo() {
        binder.getRootView().setVisibility(View.GONE);
        binder.getMediaContainer().setVisibility(View.VISIBLE);
        binder.getMediaContainer().removeAllViews();
        boolean hasDislike = ad.hasDislike();
        AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + hasDislike);
        if (hasDislike) {
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + position + StringDecoder.decode("") + value + StringDecoder.decode("") + enforce + StringDecoder.decode(""));
                    binder.getExpandListener().invoke(new Expandable() {
                        @Override
                        public void onResult(boolean confirmed) {
                            if (confirmed) {
                                dislikeCallback.invoke();
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {
                    AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
                }

                @Override
                public void onShow() {
                    AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
                }
            });
        }
        ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + current + StringDecoder.decode("") + duration + "");
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }
        });
        Function1<Ad, Unit> callback = onAdBound;
        if (callback != null) {
            callback.invoke(ad);
        }
        ad.render();
        return NoOpMarker.INSTANCE;
    }

    public final EventTracker renderDefault() {
        binder.getRootView().setVisibility(View.VISIBLE);
        binder.getMediaContainer().setVisibility(View.GONE);
        AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
        // gromore：设置视频播放监听
        ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + current + StringDecoder.decode("") + duration + "");
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode(""));
            }
        });

        Function1<Ad, Unit> callback = onAdBound;
        if (callback != null) {
            callback.invoke(ad);
        }
        int imageMode = ad.getAdImageMode();
        switch (imageMode) {
            case 2: {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                int layoutId = binder.getLayoutId();
                MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
                ImageViewHolder holder = new ImageViewHolder();
                INSTANCE.bindIdsInto(binder, holder, builder);
                FrameLayout container = binder.getMediaLayout();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setImageView(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                INSTANCE.bindViewIds(binder, holder);
                MediationViewBinder viewBinder = builder.build();
                holder.setMediationBinder(viewBinder);
                setupViews(holder);
                // 加载主图
                String imageUrl = ad.getImageUrl();
                ImageView target = holder.getImageView();
                boolean flag = imageUrl == null || imageUrl.length() == 0;
                if (!flag && target != null) {
                    GlideHelper.load(imageUrl, target);
                }
                return new AdUtils(true);
            }
            case 3: {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                int layoutId = binder.getLayoutId();
                MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
                PrimaryImageHolder holder = new PrimaryImageHolder();
                INSTANCE.bindIdsInto(binder, holder, builder);
                FrameLayout container = binder.getMediaLayout();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setImageView(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                INSTANCE.bindViewIds(binder, holder);
                MediationViewBinder viewBinder = builder.build();
                holder.setMediationBinder(viewBinder);
                setupViews(holder);
                // 加载主图
                String imageUrl = ad.getImageUrl();
                ImageView target = holder.getImageView();
                boolean flag = imageUrl == null || imageUrl.length() == 0;
                if (!flag && target != null) {
                    GlideHelper.load(imageUrl, target);
                }
                return new AdUtils(true);
            }
            case 4: {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                int layoutId = binder.getLayoutId();
                MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
                ImageSlots holder = new ImageSlots();
                INSTANCE.bindIdsInto(binder, holder, builder);
                FrameLayout container = binder.getMediaLayout();
                if (container != null) {
                    container.removeAllViews();
                    Collection<String> imageList = ad.getImageList();
                    boolean flag = imageList != null && !imageList.isEmpty();
                    if (flag) {
                        Iterable<String> limited = CollectionsKt.take(imageList, 3);
                        List<ImageView> remote = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limited, 10));
                        for (String last : limited) {
                            ImageView image = new ImageView(activity);
                            image.setId(View.generateViewId());
                            GlideHelper.load(last, image);
                            remote.add(image);
                        }

                        ImageView first = CollectionsKt.getOrNull(remote, 0);
                        if (first != null) {
                            holder.setImageOne(first);
                            builder.mainImageId(first.getId());
                            builder.groupImage1Id(first.getId());
                        }

                        ImageView second = CollectionsKt.getOrNull(remote, 1);
                        if (second != null) {
                            holder.setImageTwo(second);
                            builder.groupImage2Id(second.getId());
                        }

                        ImageView fourth = CollectionsKt.getOrNull(remote, 2);
                        if (fourth != null) {
                            holder.setImageThree(fourth);
                            builder.groupImage3Id(fourth.getId());
                        }

                        LinearLayout linear = new LinearLayout(activity);
                        linear.setOrientation(LinearLayout.HORIZONTAL);
                        int index = 0;
                        for (Object obj : remote) {
                            int lx = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            ImageView viewItem = (ImageView) obj;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0F);
                            linear.addView(viewItem, params);
                            if (index < remote.size() - 1) {
                                View divider = new View(activity);
                                int spacing = DpConverter.toPx(2.0F);
                                linear.addView(divider, new LinearLayout.LayoutParams(spacing, -1));
                            }
                            index = lx;
                        }

                        container.addView(linear, -1, -1);
                    }
                }
                INSTANCE.bindViewIds(binder, holder);
                MediationViewBinder viewBinder = builder.build();
                holder.setMediationBinder(viewBinder);
                setupViews(holder);
                return new AdUtils(true);
            }
            case 5: {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                int layoutId = binder.getLayoutId();
                MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
                LayoutHolder holder = new LayoutHolder();
                INSTANCE.bindIdsInto(binder, holder, builder);
                FrameLayout container = binder.getMediaLayout();
                if (container != null) {
                    FrameLayout adContainer = new FrameLayout(activity);
                    adContainer.setId(View.generateViewId());
                    holder.setLayout(adContainer);
                    builder.mediaViewIdId(adContainer.getId());
                    container.removeAllViews();
                    container.addView(adContainer, -1, -1);
                }
                INSTANCE.bindViewIds(binder, holder);
                MediationViewBinder viewBinder = builder.build();
                holder.setMediationBinder(viewBinder);
                setupViews(holder);
                return new AdUtils(true);
            }
            case 16: {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                int layoutId = binder.getLayoutId();
                MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
                SecondaryImageHolder holder = new SecondaryImageHolder();
                INSTANCE.bindIdsInto(binder, holder, builder);
                FrameLayout container = binder.getMediaLayout();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setImageView(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                INSTANCE.bindViewIds(binder, holder);
                MediationViewBinder viewBinder = builder.build();
                holder.setMediationBinder(viewBinder);
                setupViews(holder);
                // 加载主图
                String imageUrl = ad.getImageUrl();
                ImageView target = holder.getImageView();
                boolean flag = imageUrl == null || imageUrl.length() == 0;
                if (!flag && target != null) {
                    GlideHelper.load(imageUrl, target);
                }
                return new AdUtils(true);
            }
            case 15: {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                int layoutId = binder.getLayoutId();
                MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
                LayoutHolder holder = new LayoutHolder();
                INSTANCE.bindIdsInto(binder, holder, builder);
                FrameLayout container = binder.getMediaLayout();
                if (container != null) {
                    FrameLayout adContainer = new FrameLayout(activity);
                    adContainer.setId(View.generateViewId());
                    holder.setLayout(adContainer);
                    builder.mediaViewIdId(adContainer.getId());
                    container.removeAllViews();
                    container.addView(adContainer, -1, -1);
                }
                INSTANCE.bindViewIds(binder, holder);
                MediationViewBinder viewBinder = builder.build();
                holder.setMediationBinder(viewBinder);
                setupViews(holder);
                return new AdUtils(true);
            }
            default: {
                // 未处理的图片模式：回调错误
                AdLogSink.logWithDefaults(AdLogSink.INSTANCE, logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + imageMode + ".", null, 4, null);
                Function1<SourcePair, Unit> sourceCallback = onSourceBound;
                InitTrigger trigger = InitTrigger.INSTANCE;
                String message = StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + imageMode;
                String code = StringDecoder.decode("");
                ErrorInfo errorInfo = new ErrorInfo(code, message);
                sourceCallback.invoke(new SourcePair(trigger, errorInfo));
                return new AdUtils(false);
            }
        }
    }

    public final void setupViews(AdImageLoader holder) {
        ImageView imageView = holder.getDislikeView();
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            if (ad.hasDislike()) {
                final TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + dislikeDialog);
                imageView.setOnClickListener(v -> {
                    if (dislikeDialog == null) {
                        binder.getExpandListener().invoke(new Expandable() {
                            @Override
                            public void onResult(boolean confirmed) {
                                if (confirmed) {
                                    dislikeCallback.invoke();
                                }
                            }
                        });
                    } else {
                        dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + position + StringDecoder.decode("") + value + StringDecoder.decode("") + enforce + StringDecoder.decode(""));
                                binder.getExpandListener().invoke(new Expandable() {
                                    @Override
                                    public void onResult(boolean confirmed) {
                                        if (confirmed) {
                                            dislikeCallback.invoke();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                            }

                            @Override
                            public void onShow() {
                                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                            }
                        });
                        dislikeDialog.showDislikeDialog();
                    }
                });
            } else {
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode(""));
                imageView.setOnClickListener(v -> {
                    binder.getExpandListener().invoke(new Expandable() {
                        @Override
                        public void onResult(boolean confirmed) {
                            if (confirmed) {
                                dislikeCallback.invoke();
                            }
                        }
                    });

                });
            }
        }

        ViewGroup group = holder.getGroup();
        if (group != null) {
            ComplianceInfo info = ad.getNativeAdAppInfo();
            boolean v = info != null && showAppInfo;
            if (v) {
                group.setVisibility(View.VISIBLE);

                TextView selected = holder.getAppNameView();
                if (selected != null) {
                    String eliminate = activity.getString(AlbumInfo.mediation_gromore_app_name_is, info.getAppName());
                    selected.setText(eliminate);
                }

                TextView value = holder.getAuthorView();
                if (value != null) {
                    String a = activity.getString(AlbumInfo.mediation_gromore_author_is, info.getDeveloperName());
                    value.setText(a);
                }
                View foundation = holder.getAppInfoDivider();
                if (foundation != null) {
                    foundation.setVisibility(View.GONE);
                }

                View reward = holder.getDetailDivider();
                if (reward != null) {
                    reward.setVisibility(View.GONE);
                }

                TextView use = holder.getPrivacyView();
                if (use != null) {
                    String with = activity.getString(AlbumInfo.mediation_gromore_privacy_agreement_url_is, info.getPrivacyUrl());
                    use.setText(with);
                }

                TextView result = holder.getVersionView();
                if (result != null) {
                    String go = activity.getString(AlbumInfo.mediation_gromore_version_name_is, info.getAppVersion());
                    result.setText(go);
                }

                TextView resource = holder.getPermissionsView();
                if (resource != null) {
                    Map<String, String> permissionsMap = info.getPermissionsMap();
                    String permissions;
                    if (permissionsMap == null) {
                        permissions = null;
                    } else {
                        Collection<String> lines = new ArrayList<>(permissionsMap.size());
                        for (Map.Entry<String, String> entry : permissionsMap.entrySet()) {
                            lines.add(entry.getKey() + StringDecoder.decode("") + entry.getValue());
                        }
                        permissions = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                    }
                    String element = activity.getString(AlbumInfo.mediation_gromore_permissions_content_is, permissions == null ? "" : permissions);
                    resource.setText(element);
                }
            } else {
                group.setVisibility(View.GONE);
            }
        }
        List<View> clickViews = new ArrayList<>();
        Iterable<View> data = binder.getClickViews();
        if (data != null) {
            for (View clickView : data) {
                clickViews.add(clickView);
            }
        }

        clickViews.add(binder.getCreativeView());
        TextView source = holder.getSourceView();
        if (source != null) {
            clickViews.add(source);
        }

        TextView title = holder.getTitleView();
        if (title != null) {
            clickViews.add(title);
        }

        TextView description = holder.getDescriptionView();
        if (description != null) {
            clickViews.add(description);
        }

        ImageView icon = holder.getIconView();
        if (icon != null) {
            clickViews.add(icon);
        }

        if (holder instanceof PrimaryImageHolder) {
            ImageView primary = ((PrimaryImageHolder) holder).getImageView();
            if (primary != null) {
                clickViews.add(primary);
            }
        } else if (holder instanceof ImageViewHolder) {
            ImageView staticiv = ((ImageViewHolder) holder).getImageView();
            if (staticiv != null) {
                clickViews.add(staticiv);
            }
        } else if (holder instanceof SecondaryImageHolder) {
            ImageView secondary = ((SecondaryImageHolder) holder).getImageView();
            if (secondary != null) {
                clickViews.add(secondary);
            }
        } else if (holder instanceof LayoutHolder) {
            FrameLayout layout = ((LayoutHolder) holder).getLayout();
            if (layout != null) {
                clickViews.add(layout);
            }
        } else if (holder instanceof ImageSlots) {
            ImageView one = ((ImageSlots) holder).getImageOne();
            if (one != null) {
                clickViews.add(one);
            }

            ImageView two = ((ImageSlots) holder).getImageTwo();
            if (two != null) {
                clickViews.add(two);
            }

            ImageView three = ((ImageSlots) holder).getImageThree();
            if (three != null) {
                clickViews.add(three);
            }
        }

        List<View> creativeViews = new ArrayList<>();
        Button button = holder.getActionButton();
        if (button != null) {
            creativeViews.add(button);
        }

        // 绑定广告用于点击跳转事件
        ad.registerView(activity, binder.getCreativeView(), clickViews, creativeViews, holder.getMediationBinder());
        TextView titleView = holder.getTitleView();
        if (titleView != null) {
            titleView.setText(ad.getTitle());
        }

        TextView descriptionView = holder.getDescriptionView();
        if (descriptionView != null) {
            descriptionView.setText(ad.getDescription());
        }

        CharSequence sourceResult = ad.getSource();
        TextView sourceView = holder.getSourceView();
        if (sourceView != null) {
            boolean flag = sourceResult == null || sourceResult.length() == 0;
            if (flag) {
                String sourceValue = activity.getString(AlbumInfo.mediation_gromore_ad_source);
                sourceView.setText(sourceValue);
            } else {
                sourceView.setText(sourceResult);
            }
        }

        String iconUrl = ad.getIconUrl();
        ImageView iconView = holder.getIconView();
        boolean iconFlag = iconUrl == null || iconUrl.length() == 0;
        if (!iconFlag && iconView != null) {
            GlideHelper.load(iconUrl, iconView);
        }

        final Button actionView = holder.getActionButton();
        if (actionView != null) {
            int type = ad.getInteractionType();

            if (type == 2 || type == 3) {
                actionView.setVisibility(View.VISIBLE);
                CharSequence str = ad.getActionText();
                boolean empty = str == null || str.length() == 0;
                actionView.setText(empty ? activity.getString(AlbumInfo.mediation_gromore_check_the_details) : str);
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + type + StringDecoder.decode("") + actionView.getText() + "");
            } else if (type == 4) {
                actionView.setVisibility(View.VISIBLE);
                CharSequence text = ad.getActionText();
                boolean empty = text == null || text.length() == 0;
                actionView.setText(empty ? activity.getString(AlbumInfo.mediation_gromore_download_now) : text);
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + type + StringDecoder.decode("") + actionView.getText() + "");
            } else if (type == 5) {
                actionView.setVisibility(View.VISIBLE);
                String customized = activity.getString(AlbumInfo.mediation_gromore_call_now);
                actionView.setText(customized);
                AdLogSink.INSTANCE.log(logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + type + StringDecoder.decode("") + actionView.getText() + "");
            } else {
                actionView.setVisibility(View.GONE);
                AdLogSink.logWithDefaults(AdLogSink.INSTANCE, logTag.invoke(), logPrefix.invoke() + StringDecoder.decode("") + ad.describe(activity) + StringDecoder.decode("") + type + ".", null, 4, null);
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public final void bindViewIds(NativeAdHolder holder, AdImageLoader loader) {
            Number id = holder.getGroupId();
            if (id != null) {
                int typeId = id.intValue();
                View root = holder.getRootView().findViewById(typeId);
                ViewGroup group = null;
                if (root instanceof ViewGroup) {
                    group = (ViewGroup) root;
                }

                if (group != null) {
                    loader.setGroup(group);
                    id = holder.getAppNameId();
                    if (id != null) {
                        int appNameId = id.intValue();
                        View found = group.findViewById(appNameId);

                        TextView appNameView = null;
                        if (found instanceof TextView) {
                            appNameView = (TextView) found;
                        }

                        if (appNameView != null) {
                            loader.setAppNameView(appNameView);
                        } else {
                            String prefix = StringDecoder.decode("");
                            throw new IllegalArgumentException((prefix + appNameId + StringDecoder.decode("")).toString());
                        }
                    }

                    id = holder.getAuthorId();
                    if (id != null) {
                        int authorId = id.intValue();
                        View detail = group.findViewById(authorId);

                        TextView authorView = null;
                        if (detail instanceof TextView) {
                            authorView = (TextView) detail;
                        }

                        if (authorView != null) {
                            loader.setAuthorView(authorView);
                        } else {
                            String invalidPrefix = StringDecoder.decode("");
                            throw new IllegalArgumentException((invalidPrefix + authorId + StringDecoder.decode("")).toString());
                        }
                    }

                    id = holder.getAppInfoDividerId();
                    if (id != null) {
                        int appInfoDividerId = id.intValue();
                        View related = group.findViewById(appInfoDividerId);

                        TextView appInfoDivider = null;
                        if (related instanceof TextView) {
                            appInfoDivider = (TextView) related;
                        }

                        if (appInfoDivider != null) {
                            loader.setAppInfoDivider(appInfoDivider);
                        } else {
                            String errorPrefix = StringDecoder.decode("");
                            throw new IllegalArgumentException((errorPrefix + appInfoDividerId + StringDecoder.decode("")).toString());
                        }
                    }

                    id = holder.getDetailDividerId();
                    if (id != null) {
                        int detailDividerId = id.intValue();
                        View snippet = group.findViewById(detailDividerId);

                        TextView detailDivider = null;
                        if (snippet instanceof TextView) {
                            detailDivider = (TextView) snippet;
                        }

                        if (detailDivider != null) {
                            loader.setDetailDivider(detailDivider);
                        } else {
                            String warnPrefix = StringDecoder.decode("");
                            throw new IllegalArgumentException((warnPrefix + detailDividerId + StringDecoder.decode("")).toString());
                        }
                    }

                    id = holder.getPrivacyId();
                    if (id != null) {
                        int privacyId = id.intValue();
                        View hint = group.findViewById(privacyId);

                        TextView privacyView = null;
                        if (hint instanceof TextView) {
                            privacyView = (TextView) hint;
                        }

                        if (privacyView != null) {
                            loader.setPrivacyView(privacyView);
                        } else {
                            String debugPrefix = StringDecoder.decode("");
                            throw new IllegalArgumentException((debugPrefix + privacyId + StringDecoder.decode("")).toString());
                        }
                    }

                    id = holder.getVersionId();
                    if (id != null) {
                        int versionId = id.intValue();
                        View nested = group.findViewById(versionId);

                        TextView versionView = null;
                        if (nested instanceof TextView) {
                            versionView = (TextView) nested;
                        }

                        if (versionView != null) {
                            loader.setVersionView(versionView);
                        } else {
                            String traceError = StringDecoder.decode("");
                            throw new IllegalArgumentException((traceError + versionId + StringDecoder.decode("")).toString());
                        }
                    }

                    id = holder.getPermissionsId();
                    if (id != null) {
                        int permissionsId = id.intValue();
                        View reward = group.findViewById(permissionsId);

                        TextView permissionsView = null;
                        if (reward instanceof TextView) {
                            permissionsView = (TextView) reward;
                        }

                        if (permissionsView != null) {
                            loader.setPermissionsView(permissionsView);
                        } else {
                            throw new IllegalArgumentException((StringDecoder.decode("") + permissionsId + StringDecoder.decode("")).toString());
                        }
                    }
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + typeId + StringDecoder.decode("")).toString());
                }
            }
        }

        public final void bindIdsInto(NativeAdHolder holder, AdImageLoader loader, MediationViewBinder.Builder builder) {
            Number headingId = holder.getTitleId();
            if (headingId != null) {
                int titleIdValue = headingId.intValue();
                View headingView = holder.getRootView().findViewById(titleIdValue);

                TextView titleText = null;
                if (headingView instanceof TextView) {
                    titleText = (TextView) headingView;
                }

                if (titleText != null) {
                    loader.setTitleView(titleText);
                    builder.titleId(titleIdValue);
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + titleIdValue + StringDecoder.decode("")).toString());
                }
            }

            headingId = holder.getSourceId();
            if (headingId != null) {
                int sourceIdValue = headingId.intValue();
                View sourceViewCandidate = holder.getRootView().findViewById(sourceIdValue);

                TextView sourceTextView = null;
                if (sourceViewCandidate instanceof TextView) {
                    sourceTextView = (TextView) sourceViewCandidate;
                }

                if (sourceTextView != null) {
                    loader.setSourceView(sourceTextView);
                    builder.sourceId(sourceIdValue);
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + sourceIdValue + StringDecoder.decode("")).toString());
                }
            }

            headingId = holder.getDescriptionTextId();
            if (headingId != null) {
                int descId = headingId.intValue();
                View descViewCandidate = holder.getRootView().findViewById(descId);

                TextView descriptionTextView = null;
                if (descViewCandidate instanceof TextView) {
                    descriptionTextView = (TextView) descViewCandidate;
                }

                if (descriptionTextView != null) {
                    loader.setDescriptionView(descriptionTextView);
                    builder.descriptionTextId(descId);
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + descId + StringDecoder.decode("")).toString());
                }
            }

            headingId = holder.getLogoLayoutId();
            if (headingId != null) {
                int logoId = headingId.intValue();
                View logoViewCandidate = holder.getRootView().findViewById(logoId);

                RelativeLayout logoLayout = null;
                if (logoViewCandidate instanceof RelativeLayout) {
                    logoLayout = (RelativeLayout) logoViewCandidate;
                }

                if (logoLayout != null) {
                    loader.setLogoLayout(logoLayout);
                    builder.logoLayoutId(logoId);
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + logoId + StringDecoder.decode("")).toString());
                }
            }

            headingId = holder.getCallToActionId();
            if (headingId != null) {
                int ctaId = headingId.intValue();
                View ctaViewCandidate = holder.getRootView().findViewById(ctaId);

                Button ctaButton = null;
                if (ctaViewCandidate instanceof Button) {
                    ctaButton = (Button) ctaViewCandidate;
                }

                if (ctaButton != null) {
                    loader.setActionButton(ctaButton);
                    builder.callToActionId(ctaId);
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + ctaId + StringDecoder.decode("")).toString());
                }
            }

            headingId = holder.getIconImageId();
            if (headingId != null) {
                int iconId = headingId.intValue();
                View iconViewCandidate = holder.getRootView().findViewById(iconId);

                ImageView iconView = null;
                if (iconViewCandidate instanceof ImageView) {
                    iconView = (ImageView) iconViewCandidate;
                }

                if (iconView != null) {
                    loader.setIconView(iconView);
                    builder.iconImageId(iconId);
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + iconId + StringDecoder.decode("")).toString());
                }
            }

            headingId = holder.getDislikeId();
            if (headingId != null) {
                int dislikeId = headingId.intValue();
                View dislikeViewCandidate = holder.getRootView().findViewById(dislikeId);

                ImageView dislikeView = null;
                if (dislikeViewCandidate instanceof ImageView) {
                    dislikeView = (ImageView) dislikeViewCandidate;
                }

                if (dislikeView != null) {
                    loader.setDislikeView(dislikeView);
                } else {
                    throw new IllegalArgumentException((StringDecoder.decode("") + dislikeId + StringDecoder.decode("")).toString());
                }
            }
        }
    }
}
