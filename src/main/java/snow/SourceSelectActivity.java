package snow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.permission.common.RuntimePermissionRequest;
import app.permission.common.PermissionCallbackDefaults;
import app.permission.common.PermissionResultListener;
import app.ads.util.StringKeys;
import app.core.common.util.media.source.picker.SourceType;
import app.permission.PermissionInfo;
import app.ui.base.BaseActivity2;
import app.camera.ui.util.BannerLoader;
import app.gallery.common.ui.engine.EventTracker;
import app.ads.view.PickerConfig;
import app.permission.request2.PermissionSettings;
import lang.jvm.internal.Preconditions;
import lang.collections.ListFactory;

public final class SourceSelectActivity extends BaseActivity2 {

    public static boolean debug;
    public static final String TAG = StringKeys.decode("");
    public String requestType;
    public SourceType mode = SourceType.PHOTO;

    public SourceSelectActivity() {
        super();
        new LinkedHashMap<>();
    }

    public final void startPicker() {
        MainActivity.Companion companion = MainActivity.Companion;
        final PickerConfig.Builder config = new PickerConfig.Builder();

        config.setMaxDuration(50000);
        config.setPermissionInfo(new PermissionInfo(requestType == null ? "" : requestType, "", ""));
        config.setShowPreview(true);
        config.setShowGrid(true);
        config.setMirror(false);
        config.setMirror(true);
        config.setAspectRatio(false, 3, 4);
        config.setTitle(Preconditions.areEqual(StringKeys.decode(""), mode.getType()), getString(R.string.y9));
        config.setTag(StringKeys.decode(""));
        config.setEventTracker(new EventTracker());
        config.setBannerLoader(new BannerLoader());
        config.setMaxCount(1);
        config.setAutoFinish(true);
        companion.start(this, config.build());
    }

    public static final boolean isDebug() {
        return debug;
    }

    public static final void launchPicker(SourceSelectActivity activity) {
        activity.startPicker();
    }

    public static final SourceType getMode(SourceSelectActivity activity) {
        return activity.mode;
    }

    public static final void onBackClick(SourceSelectActivity activity, View view) {
        activity.finish();
    }

    public static final void onPageClick(final SourceSelectActivity activity, View view) {
        RuntimePermissionRequest request = RuntimePermissionRequest.with(activity);
        request.permission(ListFactory.listOf(new String[]{StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")}));
        request.request(new PermissionResultListener() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionCallbackDefaults.onDenied(this, permissions, never);
                if (SourceSelectActivity.isDebug()) {
                    Log.e(StringKeys.decode(""), StringKeys.decode(""));
                }
                if (never) {
                    PermissionSettings.open(activity);
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (SourceSelectActivity.isDebug()) {
                    Log.e(StringKeys.decode(""), StringKeys.decode(""));
                }
                if (all) {
                    SourceSelectActivity page = activity;
                    page.openPage(page, SourceSelectActivity.getMode(page).getType());
                    activity.finish();
                }
            }
        });
    }

    public static final void onPickClick(final SourceSelectActivity activity, View view) {
        RuntimePermissionRequest request = RuntimePermissionRequest.with(activity);
        request.permission(ListFactory.listOf(new String[]{StringKeys.decode(""), StringKeys.decode("")}));
        request.request(new PermissionResultListener() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionCallbackDefaults.onDenied(this, permissions, never);
                if (never) {
                    PermissionSettings.open(activity);
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    SourceSelectActivity.launchPicker(activity);
                    activity.finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.bb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra(StringKeys.decode(""));
        this.requestType = stringExtra;
        if (Preconditions.areEqual(stringExtra, SourceType.PHOTO.getType())) {
            this.mode = SourceType.PHOTO;
        } else if (Preconditions.areEqual(stringExtra, SourceType.VIDEO.getType())) {
            this.mode = SourceType.VIDEO;
        } else if (Preconditions.areEqual(stringExtra, SourceType.CAMERA.getType())) {
            this.mode = SourceType.CAMERA;
        } else if (Preconditions.areEqual(stringExtra, SourceType.ALBUM.getType())) {
            this.mode = SourceType.ALBUM;
        } else if (Preconditions.areEqual(stringExtra, SourceType.EDIT.getType())) {
            this.mode = SourceType.EDIT;
        } else {
            this.mode = SourceType.PHOTO;
        }

        if (debug) {
            Log.e(TAG, StringKeys.decode("") + this.mode.getType());
        }

        Context context = this;
        // Permissions already granted: go straight to the picker.
        if (RuntimePermissionRequest.isGranted(context, ListFactory.listOf(new String[]{StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")}))) {
            if (debug) {
                Log.e(TAG, StringKeys.decode(""));
            }
            startPicker();
            finish();
        }
        TextView textView = (TextView) findViewById(R.id.asd);
        String string = getString(R.string.a3a);
        String format = String.format(string, Arrays.copyOf(new Object[]{getString(com.qq.e.R.string.app_name)}, 1));
        Preconditions.checkNotNull(format, StringKeys.decode(""));
        textView.setText(format);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SourceSelectActivity.onBackClick(SourceSelectActivity.this, v);
            }
        });
        findViewById(R.id.hh).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SourceSelectActivity.onPickClick(SourceSelectActivity.this, v);
            }
        });
        findViewById(R.id.ar2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SourceSelectActivity.onPageClick(SourceSelectActivity.this, v);
            }
        });
    }

    public final void openPage(Context context, String type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringKeys.decode(""), true);
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), type);
        bundle.putBoolean(StringKeys.decode(""), true);
        bundle.putBoolean(StringKeys.decode(""), false);
        bundle.putBoolean(StringKeys.decode(""), false);
        bundle.putBoolean(StringKeys.decode(""), false);
        bundle.putInt(StringKeys.decode(""), 1);
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), null);
        bundle.putString(StringKeys.decode(""), null);
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        bundle.putString(StringKeys.decode(""), null);
        bundle.putString(StringKeys.decode(""), null);
        Intent intent = new Intent(context, PageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
