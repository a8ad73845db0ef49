package app.main.core.common.image.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.bar.FragmentInsetHelper;
import app.camera.core.feature.dialog.image.ConfirmDialog2;
import app.camera.filter.main.base.BaseDialogFragment;
import app.ads.util.FeatureFlags;
import app.ads.util.StringDecoder2;
import app.analytics.events.AnalyticsEvents;
import app.face.model.SearchViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 图片预览弹窗。
 */
public final class ImagePreviewDialogFragment extends BaseDialogFragment {

    public static final String TAG = StringDecoder2.decode("");
    public static final Companion companion = new Companion(null);

    public ConfirmDialog2 imageDialog;

    public Function0<Unit> callback;

    public final void setCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModel$delegate.getValue();
    }

    public static final void onViewCreated$lambda$3$lambda$0(ImagePreviewDialogFragment imagePreviewDialogFragment, View view) {
        AnalyticsEvents.sendEvent$default(StringDecoder2.decode(""), StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068, null);
        imagePreviewDialogFragment.showConfirmDialog();
    }

    public final void showConfirmDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ConfirmDialog2 $i$a$ExtConfirmDialog2Kt$showConfirm = new ConfirmDialog2(activity, StringDecoder2.decode(""), "", StringDecoder2.decode(""), StringDecoder2.decode(""), DismissCallback.INSTANCE, new ConfirmCallback(), LogOnlyCallback.INSTANCE);
        this.imageDialog = $i$a$ExtConfirmDialog2Kt$showConfirm;
        if ($i$a$ExtConfirmDialog2Kt$showConfirm != null) {
            $i$a$ExtConfirmDialog2Kt$showConfirm.show();
        }
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final boolean DEBUG = base.core.config.DebugConfig.DEBUG;

    public static final void bindText(AppCompatTextView $this$bindText, Integer text) {
        if (ImagePreviewDialogFragment.DEBUG)
            Log.d(ImagePreviewDialogFragment.TAG, StringDecoder2.decode("") + text);
        $this$bindText.setText(text + StringDecoder2.decode(""));
    }

    public final void setupInsets() {
        FragmentInsetHelper fragmentInsetHelper = FragmentInsetHelper.attach(this);
        fragmentInsetHelper.setTopInsetEnabled(FeatureFlags.isEnabled(FeatureFlags.Flag.EDGE_TOP, FeatureFlags.Flag.EDGE_BOTTOM));
        fragmentInsetHelper.setBottomInsetEnabled(FeatureFlags.isEnabled(FeatureFlags.Flag.EDGE_TOP, FeatureFlags.Flag.EDGE_BOTTOM));
        fragmentInsetHelper.setStatusBarColor(R.color.ag);
        fragmentInsetHelper.apply();
    }

    @Override
    public float getDimAmount() {
        return 0.0f;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.g4;
    }

    @Override
    public void onStart() {
        Window $this$onStart$iv;
        WindowManager.LayoutParams lp$iv;
        ImagePreviewDialogFragment $this$onStart$iv2 = this;
        super.onStart();
        Dialog dialog = $this$onStart$iv2.getDialog();
        if (dialog == null || ($this$onStart$iv = dialog.getWindow()) == null)
            return;
        lp$iv = $this$onStart$iv.getAttributes();
        lp$iv.width = -1;
        lp$iv.height = -1;
        $this$onStart$iv.setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder2.decode(""))));
        $this$onStart$iv.setAttributes(lp$iv);
    }

    @Override
    public void onResume() {
        ImagePreviewDialogFragment $this$onResume$iv = this;
        super.onResume();
        AnalyticsEvents.sendScreenEvent$default(StringDecoder2.decode(""), StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View root = view;
        super.onViewCreated(root, savedInstanceState);
        setupInsets();
        Bundle args = getArguments();
        String str;
        if (args == null || (str = args.getString(StringDecoder2.decode(""))) == null)
            str = "";
        String url = str;
        if (ImagePreviewDialogFragment.DEBUG)
            Log.d(ImagePreviewDialogFragment.TAG, StringDecoder2.decode("") + url);
        AppCompatImageView $this$onViewCreated_u24lambda_u242 = (AppCompatImageView) root.findViewById(R.id.a15);
        RequestBuilder it = Glide.with(this)
                .asBitmap()
                .load(url)
                .transform(new Transformation[]{
                        new CenterCrop(),
                        new RoundedCorners(24)
                });
        it.into($this$onViewCreated_u24lambda_u242);
        AppCompatTextView $this$onViewCreated_u24lambda_u243 = (AppCompatTextView) root.findViewById(R.id.b40);
        SearchViewModel.getMutableProgress(getViewModel()).observe(this, (v0) -> bindText($this$onViewCreated_u24lambda_u243, (Integer) v0));
        ((AppCompatImageView) root.findViewById(R.id.wt))
                .setOnClickListener((v0) -> ImagePreviewDialogFragment.onViewCreated$lambda$3$lambda$0(ImagePreviewDialogFragment.this, v0));
    }

    @Override
    public void onDestroy() {
        ImagePreviewDialogFragment $this$onDestroy$iv = this;
        super.onDestroy();
        AppCompatDialog dialog = $this$onDestroy$iv.imageDialog;
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        ImagePreviewDialogFragment $this$onDestroyView$iv = this;
        super.onDestroyView();
        $this$onDestroyView$iv.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public final ImagePreviewDialogFragment newInstance(String imageUrl) {
            ImagePreviewDialogFragment $this$newInstance_u24lambda_u240 = new ImagePreviewDialogFragment();
            Bundle it = new Bundle();
            it.putString(StringDecoder2.decode(""), imageUrl);
            $this$newInstance_u24lambda_u240.setArguments(it);
            return $this$newInstance_u24lambda_u240;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final class ConfirmCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object object) {
            onConfirm((Dialog) object);
            return Unit.INSTANCE;
        }

        public final void onConfirm(Dialog dialog) {
            AnalyticsEvents.sendEvent$default(
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""),
                    null,
                    null,
                    null,
                    null,
                    StringDecoder2.decode(""),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    131004,
                    null);
            dialog.dismiss();
            Function0<Unit> function0 = ImagePreviewDialogFragment.this.getCallback();
            if (function0 != null) {
                function0.invoke();
            }
            ImagePreviewDialogFragment.this.dismiss();
        }

        public ConfirmCallback() {
            super(1);
        }
    }
}
