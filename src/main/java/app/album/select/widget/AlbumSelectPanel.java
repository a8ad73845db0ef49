package app.album.select.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.album.select.ui.AlbumSelectAnims;
import app.ui.res.DrawableRes2;
import app.ui.res.StringRes2;
import app.album.media.gallery.ui.AlbumBucketFragment;
import app.album.select.ui.mode.TitleBarMode;
import app.ads.view.AdInfo2;
import app.camera.picker.AlbumUtil;
import app.toast.ToastHelper;
import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.cache.image.Throttle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final public class AlbumSelectPanel {
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final Context context;
    public boolean expanded;
    public int selectedIndex;
    public boolean listLoaded;

    public TextView headerView;
    public TitleBarMode mode = TitleBarMode.None.NONE;

    public final ArrayList<AdInfo2> buckets;
    public AlbumPanelCallback panelCallback;
    public final AlbumBucketFragment listFragment;
    public TextView titleView;

    public void updateSelection(int index) {
        selectedIndex = index;
        collapse();
        // When the selected bucket changes, the title changes with it.
        AdInfo2 bucket = CollectionsKt.getOrNull(buckets, index);
        if (bucket == null) return;

        String bucketName;
        if (isLocaleSupported()) {
            bucketName = AlbumUtil.INSTANCE.localizeAlbumName(bucket.getTitle());
            if (bucketName == null) {
                bucketName = bucket.getTitle();
            }
        } else {
            bucketName = bucket.getTitle();
        }
        if (titleView != null) {
            titleView.setText(bucketName);
        }
    }

    public void setMode(TitleBarMode newMode) {
        this.mode = newMode;
    }

    public void setBuckets(@NonNull List<? extends AdInfo2> buckets) {
        listLoaded = true;
        this.buckets.clear();
        this.buckets.addAll(buckets);
        AdInfo2 bucket = CollectionsKt.getOrNull(this.buckets, selectedIndex);

        String bucketName;
        if (isLocaleSupported()) {
            bucketName = bucket != null ? AlbumUtil.INSTANCE.localizeAlbumName(bucket.getTitle())
                    : null;
            if (bucket == null) {
                bucketName = context.getString(StringRes2.album_recent);
            } else if (bucketName == null) {
                bucketName = bucket.getTitle();
            }
        } else {
            bucketName = bucket != null ? bucket.getTitle() :
                    context.getString(StringRes2.album_recent);
            if (bucketName == null) {
                bucketName = context.getString(StringRes2.album_recent);
            }
        }
        if (headerView != null) {
            headerView.setText(bucketName);
        }
        listFragment.updateAlbums(this.buckets);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setCallback(AlbumPanelCallback callback) {
        this.panelCallback = callback;
    }

    public AlbumSelectPanel(int containerId, @NonNull Context context,
                            @NonNull FragmentManager fragmentManager) {
        this.containerId = containerId;
        this.context = context;
        this.fragmentManager = fragmentManager;
        buckets = new ArrayList<>();
        listFragment = new AlbumBucketFragment();

        listFragment.setClickCallback(new Function2<Boolean, Integer, Unit>() {
            @Override
            public Unit invoke(Boolean selected, Integer index) {
                updateSelection(index);
                if (selected) {
                    AlbumPanelCallback callback = getCallback();
                    if (callback != null) {
                        callback.onItemChecked(index);
                    }
                }
                return Unit.INSTANCE;
            }
        });
        listFragment.setSelectionFilter(new Function1<Long, Boolean>() {
            @Override
            public Boolean invoke(Long bucketId) {
                AlbumPanelCallback panelCallback = getCallback();
                return !(panelCallback != null && !panelCallback.isSelectable(bucketId));
            }
        });
        fragmentManager.beginTransaction()
                .add(containerId, listFragment)
                .commitAllowingStateLoss();

        fragmentManager.beginTransaction()
                .hide(listFragment)
                .commitAllowingStateLoss();
    }

    public void expand() {
        showList();
        if (panelCallback != null) {
            panelCallback.onPanelOpened();
        }

        setArrowDrawable(titleView, DrawableRes2.ic_album_arrow_up);
    }

    public void setArrowDrawable(TextView textView, int drawableId) {
        Drawable drawable = context.getDrawable(drawableId);
        if (drawable != null) {
            drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        if (textView != null) {
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void collapse() {
        hideList();
        setArrowDrawable(titleView, DrawableRes2.ic_album_arrow_down);
        if (panelCallback != null) {
            panelCallback.onPanelClosed();
        }
    }

    public AlbumPanelCallback getCallback() {
        return panelCallback;
    }

    public TitleBarMode getMode() {
        return mode;
    }

    public void showList() {
        expanded = true;
        if (buckets.size() == 0) return;

        Fragment fragment = listFragment;
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>(StringKeys.decode(""), buckets),
                new Pair<>(StringKeys.decode(""),
                        buckets.size() == 0 ? -1 : CollectionsKt.getOrNull(buckets, selectedIndex) == null ? -1 : CollectionsKt.getOrNull(buckets, selectedIndex).getId())
                )
        );

        fragmentManager.beginTransaction()
                .setCustomAnimations(AlbumSelectAnims.slide_top_in, AlbumSelectAnims.slide_top_out)
                .show(fragment)
                .commitAllowingStateLoss();
    }

    public void hideList() {
        expanded = false;
        fragmentManager.beginTransaction()
                .setCustomAnimations(AlbumSelectAnims.slide_top_in, AlbumSelectAnims.slide_top_out)
                .hide(listFragment)
                .commitAllowingStateLoss();
    }

    public interface AlbumPanelCallback {
        void onSelect(int selectedIndex);
        void onPanelOpened();
        void onPanelClosed();
        void onItemChecked(int index);
        boolean isSelectable(long bucketId);
    }

    public void setTitleView(TextView titleView) {
        this.headerView = titleView;
        if (titleView != null) {
            this.titleView = titleView;
            titleView.setOnClickListener((v) -> {
                if (!listLoaded && buckets.isEmpty()) {
                    ToastHelper.showToast(v.getContext(), v.getContext().getString(StringRes2.album_loading));
                    return;
                }
                if (!Throttle.isAllowed(500L)) return;
                if (Intrinsics.areEqual(mode, TitleBarMode.None.NONE)) {
                    if (expanded) {
                        collapse();
                    } else {
                        expand();
                    }
                } else {
                    mode = TitleBarMode.None.NONE;
                    hideList();
                    if (panelCallback != null) {
                        panelCallback.onSelect(selectedIndex);
                    }
                }
            });
        }
    }

    public boolean isLocaleSupported() {
        Locale locale = DisplayUtils.getLocale();
        return StringsKt.startsWith(locale.getLanguage(), StringKeys.decode(""), false);
    }

    /** The panel's mode while the picker shows its portrait page (a title tap goes back to the buckets). */
    public static final class Portrait extends TitleBarMode {
        public static final Portrait INSTANCE = new Portrait();

        private Portrait() {
        }
    }

    /** The panel's mode while the picker shows its sticker page (a title tap goes back to the buckets). */
    public static final class Sticker extends TitleBarMode {
        public static final Sticker INSTANCE = new Sticker();

        private Sticker() {
        }
    }
}
