package app.material.tab.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.material.tab.feature.material.FlatBufferHelper;
import app.ads.loading.AdPlacementIds;
import app.ads.callbacks.ImageHelper2;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.ViewIds;
import app.cache.dialog2.SessionUtils;
import app.sdk.device.AppFacade;

@SuppressLint("ViewConstructor")
public final class FullScreenLoadingView extends BaseOverlayView {

    public final String functionType;
    public final int typeId;
    public final Handler mainHandler;
    public FlatBufferHelper flatBufferHelper;
    public Runnable topSpaceRunnable;
    public Map<Integer, View> viewCache;

    public FullScreenLoadingView(Context context, String functionType) {
        super(context, null, 0, 6, null);
        this.viewCache = new LinkedHashMap<>();
        this.functionType = functionType;
        this.typeId = MagicConfig.INSTANCE.parseTypeId(functionType);
        MagicConfig.INSTANCE.recordFunction(this.functionType);
        this.mainHandler = new Handler(Looper.getMainLooper());

        LayoutInflater.from(context).inflate(LayoutIds.general_full_screen_loading_view, this);

        topSpaceRunnable = () -> updateTopSpace(this);
        View topSpaceView = findCachedView(ViewIds.v_full_screen_top_space);
        if (topSpaceView != null) {
            topSpaceView.post(topSpaceRunnable);
        }

        if (flatBufferHelper == null) {
            Context appContext = AppFacade.getContext();
            FlatBufferHelper helper = new FlatBufferHelper(
                    appContext,
                    typeId,
                    AdPlacementIds.placementFor(typeId),
                    FlatBufferHelper.ItemAdapter.defaultStyle,
                    (FrameLayout) findCachedView(ViewIds.fl_ad_container));
            helper.setListener(new FullScreenAdListener(this));
            this.flatBufferHelper = helper;
        }
    }

    public final String getFunctionType() {
        return functionType;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onDestroy() {
        View topSpaceView = findCachedView(ViewIds.v_full_screen_top_space);
        if (topSpaceView != null) {
            topSpaceView.removeCallbacks(topSpaceRunnable);
        }
        topSpaceRunnable = null;
        mainHandler.removeCallbacksAndMessages(null);
        FlatBufferHelper helper = this.flatBufferHelper;
        if (helper != null) {
            helper.release();
        }
        this.flatBufferHelper = null;
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if (cached != null) {
            return cached;
        }
        View found = this.findViewById(id);
        if (found != null) {
            cache.put(id, found);
        }
        return found;
    }

    // The flag is set when a session is active or the ad helper is not ready yet.
    public static final void updateTopSpace(FullScreenLoadingView view) {
        View container = view.findCachedView(ViewIds.v_full_screen_top_space);
        ViewGroup.LayoutParams lp = container != null ? container.getLayoutParams() : null;
        if (lp != null) {
            ImageHelper2 imageHelper = ImageHelper2.INSTANCE;
            Context context = AppFacade.getContext();
            boolean sessionActive = SessionUtils.isSessionActive();
            boolean flag = false;
            if (!sessionActive) {
                FlatBufferHelper helper = view.flatBufferHelper;
                if (!(helper != null && helper.isReady())) {
                    flag = true;
                }
            } else {
                flag = true;
            }
            lp.height = imageHelper.heightFor(context, flag);
        }
    }
}
