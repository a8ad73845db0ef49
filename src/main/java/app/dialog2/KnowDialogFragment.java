package app.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.ads.base.common.dialog.BaseDialogFragment;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KnowDialogFragment extends BaseDialogFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final Companion Companion;

    static {
        StringKeys.decode("");
        Companion = new Companion(null);
    }

    public KnowDialogFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.f4;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) findCachedViewById(R.id.tvKnow)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                KnowDialogFragment.onKnowClick(KnowDialogFragment.this, view);
            }
        });
        setListener(new BaseDialogFragment.Listener2() {
            @Override
            public void onFinish() {
                Activity realActivity = KnowDialogFragment.this.getActivity();
                if (realActivity != null) {
                    realActivity.finish();
                }
            }

            @Override
            public void onDismiss() {
                BaseDialogFragment.Listener2.Companion.dismissDialog(this);
            }
        });
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public static final void onKnowClick(KnowDialogFragment knowDialogFragment, View view) {
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.decode(""), null, null, null, 122878, null);
        knowDialogFragment.dismissAllowingStateLoss();
        Activity realActivity = knowDialogFragment.getActivity();
        if (realActivity != null) {
            realActivity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            view = null;
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                }
            }
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KnowDialogFragment newInstance() {
            return new KnowDialogFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
