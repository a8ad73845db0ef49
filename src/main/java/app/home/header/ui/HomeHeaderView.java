package app.home.header.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;
import com.filter.camera.lite.limpid.PhotoToDo;
import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.template.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.IndicatorView;
import snow.BannerView;
import snow.PhotoTodoView;

import app.bar.FragmentInsetHelper;
import app.common.base.util.StringDecoder2;
import app.camera.filter.dialog.ActivityLauncher;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.web.StringEncoder;
import app.home.banner.holder.Banner2;
import app.provider.delegate.model.PageInfo2;
import app.ui.base.BaseListAdapter;
import app.bitmap.util.DisplayUtils;
import app.home.main.ui.feed.header.widget.BaseHomeHeaderView;
import app.home.main.ui.feed.header.widget.adapter.SubTagAdapter;
import app.home.main.ui.feed.header.widget.adapter.FeedItemAdapter;
import app.home.common.ui.widget.ad.view.style.BannerStyleHelper;
import app.home.main.ui.tag.TagGroup;
import app.home.core.main.support.HomeHeaderSwitches;
import app.provider.delegate.model.TypedPayload;
import app.sdk.device.AppFacade;

import lang.CallbackResult;
import kotlin.jvm.functions.Function1;
import lib.runtime.internal.DefaultArgsMarker;

public final class HomeHeaderView extends BaseHomeHeaderView {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    private final String getDeepLink() {
        return new StringBuilder().append(StringDecoder2.decode("")).append(CameraApp.Companion.getInstance().getPackageName()).append(StringDecoder2.decode("")).toString();
    }

    public HomeHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setFeedNewTagEnable(FeatureFlags.isCompatModeActive());
        setBannerHeight((int) DisplayUtils.getScreenWidth(context) / 2);
        LayoutInflater.from(context).inflate(com.bxxjandroid.cameraaccts.R.layout.dr, this);
        setupBannerView((BannerView) findView(R.id.banner_view));
        View findView = findView(R.id.iv_banner_indicator);
        if (findView != null) {
            findView.setVisibility(HomeHeaderSwitches.INSTANCE.isTestMode() ? View.VISIBLE : View.GONE);
        }
        setupRefreshLayout((VerticalSwipeRefreshLayout) findView(R.id.refresh_layout));
        setupPlayRecycler((RecyclerView) findView(R.id.rv_play));
        setupDoubleTagRecycler((RecyclerView) findView(R.id.rv_doubletag));
        setupTodoClick();
        IndicatorView indicatorView = (IndicatorView) findView(R.id.iv_banner_indicator);
        if (indicatorView != null) {
            indicatorView.setIndicatorOptions(BannerStyleHelper.createShapeParams(context, true));
        }
        onInit();
    }

    // Bits of the mask mark which arguments fall back to their defaults.
    public HomeHeaderView(Context context, AttributeSet attributeSet, int i, int i1, DefaultArgsMarker marker) {
        this(context, (i1 & 2) != 0 ? null : attributeSet, (i1 & 4) != 0 ? 0 : i);
    }

    public final void setupTodoClick() {
        PhotoTodoView photoTodoView = (PhotoTodoView) findView(R.id.photo_limpid_todo);
        if (photoTodoView != null) {
            photoTodoView.setOnTodoViewClickListener(new Function1<PhotoToDo, CallbackResult>() {
                @Override
                public CallbackResult invoke(PhotoToDo o) {
                    openTodo(o);
                    return CallbackResult.INSTANCE;
                }

                public void openTodo(PhotoToDo photoToDo) {
                    PhotoTodoView todoView = (PhotoTodoView) HomeHeaderView.this.findView(R.id.photo_limpid_todo);
                    if (todoView != null) {
                        Context context = todoView.getContext();
                        if (context != null) {
                            ActivityLauncher.start(context, StringDecoder2.decode(""), photoToDo.getFilePath());
                        }
                    }
                }
            });
        }
    }

    public void onInit() {
    }

    @Override
    public void refreshBanner() {
        BannerView bannerView = (BannerView) findView(R.id.banner_view);
        if (bannerView != null) {
            bannerView.refreshContent();
        }
    }

    @Override
    public void onBannerPause() {
        BannerView bannerView = (BannerView) findView(R.id.banner_view);
        if (bannerView != null) {
            bannerView.onDataChanged();
        }
    }

    @Override
    public void onBannerPageChanged(int i, Integer num) {
        if (num == null || 16 != num.intValue()) {
            View findView = findView(R.id.iv_banner_indicator);
            if (findView != null) {
                findView.setVisibility(View.VISIBLE);
            }
            IndicatorView indicatorView = (IndicatorView) findView(R.id.iv_banner_indicator);
            if (indicatorView != null) {
                indicatorView.onPageSelected(i);
                return;
            }
            return;
        }
        View findView2 = findView(R.id.iv_banner_indicator);
        if (findView2 != null) {
            findView2.setVisibility(View.GONE);
        }
    }

    public final void setStatusBar() {
        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            FragmentInsetHelper of = FragmentInsetHelper.of(activity);
            of.setFullscreen(false);
            of.setStatusBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
            of.setLightMode(FeatureFlags.getStatusBarStyle());
            of.apply();
        }
    }

    @Override
    public void onTabClick() {
    }

    @Override
    public void onExposure() {
        super.onExposure();
        AnalyticsEvents.sendExtendedEventDefaults(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        PhotoTodoView photoTodoView = (PhotoTodoView) findView(R.id.photo_limpid_todo);
        if (photoTodoView != null) {
            View findView = findView(R.id.banner_view);
            photoTodoView.setNoBanner(findView != null && findView.getVisibility() != 0);
            photoTodoView.refresh();
        }
        setStatusBar();
        // A stored link type from 3 to 5 is opened once and then reset.
        int i = CommonSharedPrefs.getInt(StringDecoder2.decode(""), getContext(), StringDecoder2.decode(""), 0);
        String stringBuilder;
        switch (i) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                stringBuilder = StringDecoder2.decode("");
                StringEncoder.INSTANCE.openLink(stringBuilder, getContext(), stringBuilder);
                break;
            case 4:
                stringBuilder = new StringBuilder().append(StringDecoder2.decode("")).append(CameraApp.Companion.getInstance().getPackageName()).append(StringDecoder2.decode("")).toString();
                StringEncoder.INSTANCE.openLink(stringBuilder, getContext(), stringBuilder);
                break;
            case 5:
                stringBuilder = new StringBuilder().append(StringDecoder2.decode("")).append(CameraApp.Companion.getInstance().getPackageName()).append(StringDecoder2.decode("")).toString();
                StringEncoder.INSTANCE.openLink(stringBuilder, getContext(), stringBuilder);
                break;
            default:
                break;
        }
        CommonSharedPrefs.saveInt(StringDecoder2.decode(""), AppFacade.getContext(), StringDecoder2.decode(""), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        PhotoTodoView photoTodoView = (PhotoTodoView) findView(R.id.photo_limpid_todo);
        if (photoTodoView != null) {
            photoTodoView.refresh();
        }
    }

    @Override
    public void setPlayList(List<TypedPayload> list) {
        if (list == null || list.isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_play);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        View findView = findView(R.id.rv_play);
        if (findView != null) {
            findView.setVisibility(View.VISIBLE);
        }
        BaseListAdapter mPlayAdapter = getMPlayAdapter();
        if (mPlayAdapter != null) {
            mPlayAdapter.setData(list);
        }
        AnalyticsEvents.sendExtendedEventDefaults(StringDecoder2.decode(""), null, StringDecoder2.decode(""), null, null, StringDecoder2.decode(""), null, null, null, null, null, null, 4058, null);
    }

    @Override
    public void setTagsData(List<TypedPayload> list) {
    }

    @Override
    public void setBannerItems(List<TypedPayload> list) {
    }

    @Override
    public void setTabData(List<PageInfo2> list) {
    }

    @Override
    public void setTabClassifyVisible(boolean z) {
    }

    @Override
    public void setNdTags(List<TagGroup> list) {
        if (list == null || list.isEmpty()) {
            View findView = findView(R.id.ll_tag_nd_container);
            if (findView != null) {
                findView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        View findView2 = findView(R.id.ll_tag_nd_container);
        if (findView2 != null) {
            findView2.setVisibility(View.VISIBLE);
        }
        if (list == null) {
            return;
        }
        List arrayList = new ArrayList();
        int size = list.size();
        int i = 0;
        while (i < size) {
            List tags = ((TagGroup) list.get(i)).getTags();
            if (tags != null) {
                arrayList.addAll(tags);
            }
            i++;
        }
        RecyclerView recyclerView = (RecyclerView) findView(R.id.op_tag_second_rv);
        BaseListAdapter adUtils = new SubTagAdapter(false);
        adUtils.setData(arrayList);
        recyclerView.setAdapter(adUtils);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
    }

    @Override
    public void setTabVisible(boolean z) {
    }

    @Override
    public void setBannerList(List<Banner2> list) {
        boolean z = true;
        PhotoTodoView photoTodoView = (PhotoTodoView) findView(R.id.photo_limpid_todo);
        if (photoTodoView != null) {
            boolean z2;
            if (list == null || list.isEmpty()) {
                z2 = true;
            } else {
                z2 = false;
            }
            photoTodoView.updateNoBanner(z2);
        }
        if (list != null && !list.isEmpty()) {
            z = false;
        }
        if (z) {
            BannerView bannerView = (BannerView) findView(R.id.banner_view);
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
            View findView = findView(R.id.iv_banner_indicator);
            if (findView != null) {
                findView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (list != null && list.size() > 1) {
            View findView2 = findView(R.id.iv_banner_indicator);
            if (findView2 != null) {
                findView2.setVisibility(View.VISIBLE);
            }
            IndicatorView indicatorView = (IndicatorView) findView(R.id.iv_banner_indicator);
            if (indicatorView != null) {
                indicatorView.getMIndicatorOptions().setPageCount(list.size());
                indicatorView.notifyDataChanged();
                indicatorView.onPageSelected(0);
            }
        } else {
            View findView3 = findView(R.id.iv_banner_indicator);
            if (findView3 != null) {
                findView3.setVisibility(View.GONE);
            }
        }
        BannerView bannerView2 = (BannerView) findView(R.id.banner_view);
        if (bannerView2 != null) {
            bannerView2.setVisibility(View.VISIBLE);
        }
        if (bannerView2 != null) {
            bannerView2.setBannerData(list);
        }
    }

    @Override
    public void setHeight(int i) {
    }

    @Override
    public void setMarginTop(int i) {
    }

    @Override
    public void setPaddingTop(int i) {
    }

    @Override
    public void setRefreshEnabled(boolean z) {
        VerticalSwipeRefreshLayout verticalSwipeRefreshLayout = (VerticalSwipeRefreshLayout) findView(R.id.refresh_layout);
        if (verticalSwipeRefreshLayout != null) {
            verticalSwipeRefreshLayout.setEnabled(z);
        }
    }

    @Override
    public void setDoubleTags(List<TypedPayload> list) {
        if (list == null || list.isEmpty()) {
            ((LinearLayoutCompat) findView(R.id.ll_doubletag)).setVisibility(View.GONE);
            return;
        }
        ((LinearLayoutCompat) findView(R.id.ll_doubletag)).setVisibility(View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_doubletag);
        BaseListAdapter feedItemAdapter = new FeedItemAdapter();
        feedItemAdapter.setData(list);
        recyclerView.setAdapter(feedItemAdapter);
    }

    @Override
    public void setLoadingState(boolean z) {
    }

    @Override
    public void onRefreshComplete() {
    }

    public View findView(int i) {
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        if (view == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
