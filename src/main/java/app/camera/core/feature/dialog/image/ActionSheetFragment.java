package app.camera.core.feature.dialog.image;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.view.core.ext.ViewDelayUtils;
import app.camera.filter.main.base.BaseDialogFragment;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionSheetFragment extends BaseDialogFragment {
    public static final ActionSheetFragment.Companion Companion;
    public Function0<Unit> changeImageAction;
    public Function0<Unit> laterAction;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        StringKeys.get("");
        Companion = new ActionSheetFragment.Companion((DefaultConstructorMarker)null);
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.g3;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public float getDimAmount() {
        return 0.0F;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsEvents.reportShow(StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        AppCompatTextView txt_later = (AppCompatTextView)this.findCachedView(R.id.txt_later);
        if (txt_later != null) {
            ViewDelayUtils.setClickListener$default(txt_later, 0L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    onClick(it);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    AnalyticsEvents.reportClick(StringKeys.get(""), null, null, null, null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                    ActionSheetFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> action = ActionSheetFragment.this.getLaterAction();
                    if (action != null) {
                        action.invoke();
                    }

                }
            }, 1, null);
        }

        AppCompatTextView txt_change_image = (AppCompatTextView)this.findCachedView(R.id.txt_change_image);
        if (txt_change_image != null) {
            ViewDelayUtils.setClickListener$default(txt_change_image, 0L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    onClick(it);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    AnalyticsEvents.reportClick(StringKeys.get(""), null, null, null, null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                    ActionSheetFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> action = ActionSheetFragment.this.getChangeImageAction();
                    if (action != null) {
                        action.invoke();
                    }

                }
            }, 1, null);
        }

    }

    public final Function0<Unit> getChangeImageAction() {
        return this.changeImageAction;
    }

    public final void setChangeImageAction(Function0<Unit> action) {
        this.changeImageAction = action;
    }

    public final Function0<Unit> getLaterAction() {
        return this.laterAction;
    }

    public final void setLaterAction(Function0<Unit> action) {
        this.laterAction = action;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Finds a view in the fragment's root once and keeps it by id.
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public static final class Companion {
        public final ActionSheetFragment newInstance() {
            return new ActionSheetFragment();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
