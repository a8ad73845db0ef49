package app.camera.filter.dialog;

import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.filter.main.base.BaseDialogFragment;
import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoDialogFragment extends BaseDialogFragment {

    public static final Companion Companion;

    static {
        StringKeys.decode("");
        Companion = new Companion(null);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fj;
    }

    @Override
    public boolean hasTitle() {
        return false;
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

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InfoDialogFragment newInstance() {
            return new InfoDialogFragment();
        }
    }
}
