package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import app.core.base.common.StringDecoder2;
import app.core.base.common.analytics.EventTracker;
import app.camera.fragment.CameraFragment;
import app.core.base.common.camera.fragment.ListFragment;
import app.pager.gallery.ShortcutBar;
import app.media.core.base.model.CapturedShot;
import app.permission.PermissionHelper;
import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;
import app.support.graphics.gl.core.state.AppState;
import app.support.graphics.gl.core.util.GlUtil;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentHostActivity2 extends BaseActivity2 {
    public static final Companion Companion = new Companion(null);
    public CameraFragment cameraFragment;
    public ListFragment listFragment;
    public PermissionHelper permissionHelper;
    public boolean showingContent = true;
    public String uri;
    public boolean showingContentFlag;
    public int type = -1;
    public int position = -1;
    public int source = 1;

    public FragmentHostActivity2() {
        super();
        new LinkedHashMap<>();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static void launch$default(Companion companion, Context context, String str, int i, int i2, Object obj) {
            companion.launch(context, str, (i2 & 4) != 0 ? -1 : i);
        }

        public final void startActivity(Context context, String str, int i, int i2, int i3, int i4) {
            Intent intent = new Intent(context, FragmentHostActivity2.class);
            intent.putExtra(StringDecoder2.decode(""), str);
            intent.putExtra(StringDecoder2.decode(""), i2);
            intent.putExtra(StringDecoder2.decode(""), i3);
            intent.putExtra(StringDecoder2.decode(""), i4);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (-1 >= i || !(context instanceof Activity)) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, i);
            }
        }

        public final void launch(Context context, String str, int i) {
            Intent intent = new Intent(context, FragmentHostActivity2.class);
            intent.putExtra(StringDecoder2.decode(""), str);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (-1 >= i || !(context instanceof Activity)) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, i);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ListFragment listFragment = this.listFragment;
        if (listFragment != null) {
            listFragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The visible fragment has to allow leaving first
        if (this.showingContent) {
            CameraFragment cameraFragment = this.cameraFragment;
            if (cameraFragment == null || !cameraFragment.onBackPressed()) {
                return;
            }
        }
        if (!this.showingContent) {
            ListFragment listFragment = this.listFragment;
            if (listFragment == null || !listFragment.onBackPressed()) {
                return;
            }
        }
        if (!this.showingContent) {
            showFragment();
            return;
        }
        overridePendingTransition(R.anim.o, R.anim.p);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String stringExtra = intent == null ? null : intent.getStringExtra(StringDecoder2.decode(""));
        if (stringExtra == null) {
            stringExtra = StringDecoder2.decode("");
        }
        this.uri = stringExtra;
        intent = getIntent();
        this.position = intent == null ? -1 : intent.getIntExtra(StringDecoder2.decode(""), -1);
        intent = getIntent();
        this.type = intent == null ? -1 : intent.getIntExtra(StringDecoder2.decode(""), -1);
        intent = getIntent();
        this.source = intent == null ? -1 : intent.getIntExtra(StringDecoder2.decode(""), -1);
        this.showingContentFlag = Intrinsics.areEqual(this.uri, StringDecoder2.decode(""));
        if (this.showingContentFlag) {
            this.type = 2;
        } else if (Intrinsics.areEqual(this.uri, StringDecoder2.decode(""))) {
            this.type = 3;
        }
        intent = getIntent();
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), StringDecoder2.decode(""))) {
            this.type = 1;
            this.uri = StringDecoder2.decode("");
        }
        showFragment();
        this.position = -1;
        this.source = -1;
        AppState.Companion.setFlag(16);
        trackScreenView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShortcutBar.Companion.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.permissionHelper == null) {
            this.permissionHelper = new PermissionHelper();
        }
        PermissionHelper permissionHelper = this.permissionHelper;
        if (permissionHelper != null) {
            permissionHelper.checkPermission(this, StringDecoder2.decode(""));
        }
    }

    public final void onPhotosCaptured(ArrayList<CapturedShot> arrayList, int i) {
        this.uri = StringDecoder2.decode("");
        this.showingContent = false;
        ListFragment newInstance = ListFragment.Companion.newInstance(arrayList, i, this.type);
        this.listFragment = newInstance;
        getSupportFragmentManager().beginTransaction().replace(R.id.jc, newInstance).commit();
    }

    public final void showFragment() {
        this.showingContent = true;
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (this.cameraFragment == null) {
            this.cameraFragment = new CameraFragment();
        }
        Fragment cameraFragment = this.cameraFragment;
        if (cameraFragment != null) {
            cameraFragment.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to(StringDecoder2.decode(""), this.uri), TuplesKt.to(StringDecoder2.decode(""), Boolean.valueOf(this.showingContentFlag)), TuplesKt.to(StringDecoder2.decode(""), Integer.valueOf(this.position)), TuplesKt.to(StringDecoder2.decode(""), Integer.valueOf(this.source))}));
            beginTransaction.replace(R.id.jc, cameraFragment);
        }
        beginTransaction.commitAllowingStateLoss();
    }

    public final void trackScreenView() {
        String decode = StringDecoder2.decode("");
        Object[] obj = new Object[]{Integer.valueOf(GlUtil.toDisplayValue(this))};
        String format = String.format(StringDecoder2.decode(""), Arrays.copyOf(obj, 1));
        EventTracker.sendEvent$default(decode, null, null, null, null, null, null, null, null, format, null, null, null, null, null, null, 65022, null);
    }
}
