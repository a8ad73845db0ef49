package app.camera.filter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.view.core.ext.ViewDelayUtils;
import app.camera.filter.main.base.BaseDialogFragment;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.launcher.PageLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnlockDialogFragment extends BaseDialogFragment {

    public static final String ARG_URL;
    public static final Companion Companion;

    static {
        StringKeys.decode("");
        ARG_URL = StringKeys.decode("");
        Companion = new Companion(null);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public Function0<Unit> onUnlockListener;

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.fk;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PageLauncher.isVip()) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        String imageUrl = args == null ? null : args.getString(ARG_URL);
        if (imageUrl == null) {
            imageUrl = "";
        }

        Context context = getContext();
        if (context != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, 10, 1)))
                    .into((ImageView) findCachedView(R.id.iv_image));
        }

        TextView unlockButton = (TextView) findCachedView(R.id.btn_unlock);
        ViewDelayUtils.setClickListener$default(unlockButton, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                AnalyticsEvents.sendEvent(StringKeys.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        StringKeys.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        130942,
                        null);
                Function0<Unit> listener = UnlockDialogFragment.this.getOnUnlockListener();
                if (listener != null) {
                    listener.invoke();
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks the view up once and serves it from the cache afterwards.
    public View findCachedView(int id) {
        View cached = viewCache.get(id);
        if (cached != null) {
            return cached;
        }

        View view = getView();
        View found = view == null ? null : view.findViewById(id);
        if (found != null) {
            viewCache.put(id, found);
        }
        return found;
    }

    public final Function0<Unit> getOnUnlockListener() {
        return onUnlockListener;
    }

    public final void setOnUnlockListener(Function0<Unit> function0) {
        onUnlockListener = function0;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UnlockDialogFragment newInstance(String imageUrl) {
            UnlockDialogFragment fragment = new UnlockDialogFragment();
            Bundle args = new Bundle();
            args.putString(StringKeys.decode(""), imageUrl);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
