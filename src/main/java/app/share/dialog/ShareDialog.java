package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import app.ads.util.StringKeys;
import app.cache.image.AppListCache;
import app.share.ui.dialog.ShareIntents;
import app.share.adapter.ShareAppAdapter;
import app.share.model2.ShareTarget;
import app.toast.ToastHelper;
import app.share2.ShareParams;
import app.share.wx.WxShare;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class ShareDialog extends DialogFragment implements ShareAppAdapter.Listener {

    public final String title;
    public final String filePath;
    public final String shareLink;
    public final String shareTitle;
    public final String imageUrl;
    public final String shareDesc;
    public Bitmap bitmap;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ShareDialog() {
        this(null,null,null,null,null,null,63,null);
    }

    public ShareDialog(String title, String filePath, String shareLink, String shareTitle, String imageUrl, String shareDesc) {
        this.title = title;
        this.filePath = filePath;
        this.shareLink = shareLink;
        this.shareTitle = shareTitle;
        this.imageUrl = imageUrl;
        this.shareDesc = shareDesc;
    }

    // Each bit set in mask replaces the matching argument with null.
    public ShareDialog(String title, String filePath, String shareLink, String shareTitle, String imageUrl, String shareDesc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : filePath, (mask & 4) != 0 ? null : shareLink, (mask & 8) != 0 ? null : shareTitle, (mask & 16) != 0 ? null : imageUrl, (mask & 32) != 0 ? null : shareDesc);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, 16973831);
        if (!(imageUrl == null || StringsKt.isBlank(imageUrl))) {
            Task.callInBackground(() -> loadBitmap(ShareDialog.this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 == null) {
            return null;
        }
        Window window = dialog2.getWindow();
        if (window == null) {
            return null;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.u;
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 80;
        window.setSoftInputMode(2);
        window.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        return layoutInflater.inflate(R.layout.f_, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
    }

    public static final Unit loadBitmap(ShareDialog dialog) throws InterruptedException, ExecutionException {
        dialog.bitmap = (Bitmap) Glide.with(dialog).asBitmap().load(dialog.imageUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        return Unit.INSTANCE;
    }

    public final void showIn(FragmentActivity fragmentActivity) {
        try {
            show(fragmentActivity.getSupportFragmentManager(), StringKeys.decode(""));
        } catch (Exception unused) {
        }
    }

    public final void setupViews() {
        ShareAppAdapter shareAppAdapter = new ShareAppAdapter(getContext(), buildTargets(), this, 1, false);
        shareAppAdapter.setMaxCount(3);
        RecyclerView recyclerView = (RecyclerView) findView(com.filter.camera.lite.R.id.dialog_h5_share_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(shareAppAdapter);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        }
        FrameLayout frameLayout = (FrameLayout) findView(com.filter.camera.lite.R.id.fl_share_container);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(view -> dismissDialog(ShareDialog.this, view));
        }
        LinearLayout linearLayout = (LinearLayout) findView(com.filter.camera.lite.R.id.ll_share_content);
        if (linearLayout != null) {
            // Consumes clicks on the content so they do not reach the dismissing container.
            linearLayout.setOnClickListener(ShareDialog::ignoreClick);
        }
    }

    public static final void dismissDialog(ShareDialog dialog, View view) {
        dialog.dismiss();
    }

    public final boolean isAppInstalled(Context context, String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return false;
        }
        try {
            if (context.getPackageManager().getPackageInfo(str, 0) != null) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public final boolean hasShareLink() {
        if (shareLink == null || StringsKt.isBlank(shareLink)) {
            return false;
        }
        return true;
    }

    public final List<ShareTarget> buildTargets() {
        List<ShareTarget> list = AppListCache.getInstance().getPrimaryList();
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            boolean z2 = false;
            Iterator<ShareTarget> it2 = list.iterator();
            while (it2.hasNext()) {
                ShareTarget next = it2.next();
                if (Intrinsics.areEqual((Object) StringKeys.decode(""), (Object) next.getPackageName())) {
                    if (Intrinsics.areEqual((Object) StringKeys.decode(""), (Object) next.getActivityName())) {
                        it2.remove();
                    } else {
                        if (Intrinsics.areEqual((Object) StringKeys.decode(""), (Object) next.getActivityName())) {
                            next.setLabel(getString(R.string.amj));
                            next.setIconRes(R.drawable.agk);
                        } else {
                            next.setLabel(getString(R.string.amg));
                            next.setIconRes(R.drawable.aej);
                        }
                    }
                    z2 = true;
                }
            }
            if (!z2) {
                ShareTarget shareTarget = new ShareTarget();
                shareTarget.setLabel(getString(R.string.amg));
                shareTarget.setIconRes(R.drawable.aej);
                shareTarget.setActivityName(StringKeys.decode(""));
                shareTarget.setPackageName(StringKeys.decode(""));
                list.add(0, shareTarget);
                ShareTarget shareTarget2 = new ShareTarget();
                shareTarget2.setLabel(getString(R.string.amg));
                shareTarget2.setIconRes(R.drawable.agk);
                shareTarget2.setActivityName(StringKeys.decode(""));
                shareTarget2.setPackageName(StringKeys.decode(""));
                list.add(1, shareTarget2);
            }
        }
        boolean z3 = true;
        if (list != null && !list.isEmpty()) {
            z3 = false;
        }
        if (!z3) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    @Override
    public void onMoreClicked() {
        if (!hasShareLink()) {
            ToastHelper.showText(getActivity(), getString(R.string.ac4));
        } else {
            shareTo(null);
        }
    }

    @Override
    public void onTargetClicked(ShareTarget shareTarget) {
        Context context = getContext();
        if (context != null && shareTarget != null) {
            if (!hasShareLink()) {
                ToastHelper.showText(context, getString(R.string.ac4));
            } else if (!isAppInstalled(context, shareTarget.getPackageName())) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = String.format(context.getString(R.string.ac_), Arrays.copyOf(new Object[]{shareTarget.getLabel()}, 1));
                ToastHelper.showText(context, format);
            } else {
                shareTo(shareTarget);
            }
        }
    }

    public final void shareTo(ShareTarget shareTarget) {
        if (shareTarget != null) {
            Bitmap bitmap2 = bitmap;
            if (bitmap2 == null) {
                bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.b);
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                WxShare.Companion.getInstance().share(activity, ShareParams.create(Intrinsics.areEqual(StringKeys.decode(""), shareTarget.getActivityName()), shareLink, bitmap2, shareTitle, shareDesc));
                return;
            }
            return;
        }
        ArrayList arrayList = new ArrayList();
        boolean missingFile;
        String str = filePath;
        if (str != null) {
            missingFile = !new File(str).exists();
            if (!missingFile) {
                arrayList.add(str);
            }
        } else {
            missingFile = true;
        }
        ShareIntents.share(getActivity(), shareTarget, title, null, arrayList, missingFile);
    }

    public void clearViews() {
        viewCache.clear();
    }

    // Looks up a view of the dialog by id and caches it.
    public View findView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(id);
            }
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final void ignoreClick(View view) {
    }
}
