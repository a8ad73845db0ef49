package app.dialog.image;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.face.model.FilterViewModel;
import app.ads.util.StringKeys;
import app.camera.filter.main.base.BaseDialogFragment;
import app.camera.filter.main.analytics.EventTracker;

import app.view.core.ext.ViewDelayUtils;

public final class KnowDialogFragment extends BaseDialogFragment {

    public Function0<Unit> callback;

    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final Companion Companion = new Companion();

    static {
        StringKeys.decode("");
    }

    public static final class Companion {
        public final KnowDialogFragment newInstance() {
            return new KnowDialogFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.eu;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackEventWithDefaults(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvKnow = (TextView) this.findCachedView(R.id.tv_know);
        if (tvKnow != null) {
            ViewDelayUtils.setClickListener$default(tvKnow, 0L, (Function1)(new Function1() {
                public final void onKnowClick(View it) {
                    FilterViewModel.Companion.getInstance().markGuideRead();
                    KnowDialogFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> callback = KnowDialogFragment.this.getCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                    EventTracker.trackEvent(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                }

                public Object invoke(Object clicked) {
                    this.onKnowClick((View) clicked);
                    return Unit.INSTANCE;
                }
            }), 1, (Object)null);
        }
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    public static final KnowDialogFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public float getDimAmount() {
        return 0.0F;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedView(int viewId) {
        Map<Integer, View> viewMap = viewCache;
        View viewCached = viewMap.get(viewId);
        if (viewCached == null) {
            View fragmentView = getView();
            if (fragmentView != null) {
                viewCached = fragmentView.findViewById(viewId);
                if (viewCached != null) {
                    viewMap.put(viewId, viewCached);
                    return viewCached;
                }
            }
            viewCached = null;
        }
        return viewCached;
    }
}
