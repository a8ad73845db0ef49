package app.comic.reader.common.core.ui.preview.tricks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.LazyFragment;
import app.ads.util.StringKeys;
import app.ads.callbacks.BackPressHandler;
import app.ads.callbacks.BannerHelper;
import app.comic.reader.common.core.Callback2;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.SettingsHolder;
import app.ads.callbacks.ViewIds;
import app.preview.model.PreviewItem;
import shared.collections.ListFactory;
import shared.runtime.checks.Preconditions;

public final class AdUtils extends LazyFragment implements FlatBufferHelper, BackPressHandler {

    public String previewMode;
    public String type;
    public String imageUri;
    public String permission;
    public String title;
    public String imageUrl;
    public String description;
    public ArrayList<PreviewItem> items;
    public String extra;
    public LazyFragment currentFragment;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LazyFragment fragment = currentFragment;
            if (fragment instanceof Callback2) {
                Callback2 callback3 = (Callback2) fragment;
                if (callback3 != null) {
                    callback3.refresh();
                }
            }
        }
    };

    public AdUtils() {
        this.previewMode = "";
        this.type = "";
        this.imageUri = "";
        this.permission = "";
        this.title = "";
        this.imageUrl = "";
        this.description = "";
        this.items = new ArrayList<>();
        this.extra = "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (60001 == requestCode && intent != null) {
            String dataString = intent.getDataString();
            if (dataString != null) {
                this.imageUri = dataString;
                showActionFragment();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        BackPressHandler backPressHandler;
        LazyFragment fragment = this.currentFragment;
        if (fragment instanceof AdItem) {
            if (fragment instanceof BackPressHandler) {
                backPressHandler = (BackPressHandler) fragment;
            } else {
                backPressHandler = null;
            }
            if (backPressHandler == null) {
                return false;
            }
            backPressHandler.onBackPressed();
            return false;
        } else if (!(fragment instanceof ActionCallback)) {
            return false;
        } else {
            if (fragment instanceof BackPressHandler) {
                backPressHandler = (BackPressHandler) fragment;
            } else {
                backPressHandler = null;
            }
            if (backPressHandler == null || !backPressHandler.onBackPressed()) {
                loadPreviewFragment();
            }
            return true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity activity = getActivity();
        if (activity != null) {
            activity.registerReceiver(this.receiver, new IntentFilter(StringKeys.decode("")));
        }
    }

    @Override
    public void onLazyLoad() {
        boolean differs;
        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            BannerHelper helper = SettingsHolder.instance.getInstance();
            if (helper != null) {
                if (!Preconditions.isEqual(this.permission, StringKeys.decode(""))) {
                    differs = true;
                } else {
                    differs = false;
                }
                helper.requestPermission(activity, 60001, differs);
            }
        }
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setContentView(LayoutIds.fragment_preview_tricks);
        readArguments();
        loadPreviewFragment();
    }

    public void loadPreviewFragment() {
        if (Preconditions.isEqual(this.previewMode, StringKeys.decode(""))) {
            StringDecoder2 previewEditFragment = new StringDecoder2();
            previewEditFragment.setOwner(this);
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putString(StringKeys.decode(""), this.type);
                arguments.putString(StringKeys.decode(""), this.title);
                arguments.putString(StringKeys.decode(""), this.previewMode);
                arguments.putString(StringKeys.decode(""), this.extra);
            }
            previewEditFragment.setArguments(arguments);
            getChildFragmentManager().beginTransaction().replace(ViewIds.fl_preview_tricks, previewEditFragment).commitAllowingStateLoss();
            this.currentFragment = previewEditFragment;
            this.currentFragment = previewEditFragment;
            return;
        }
        AdItem previewFragment = new AdItem();
        previewFragment.setOwner(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putString(StringKeys.decode(""), this.type);
            arguments.putString(StringKeys.decode(""), this.title);
            arguments.putString(StringKeys.decode(""), this.previewMode);
            arguments.putString(StringKeys.decode(""), this.extra);
        }
        previewFragment.setArguments(arguments);
        getChildFragmentManager().beginTransaction().replace(ViewIds.fl_preview_tricks, previewFragment).commitAllowingStateLoss();
        this.currentFragment = previewFragment;
        this.currentFragment = previewFragment;
    }

    public final void readArguments() {
        String modeArg;
        String typeArg;
        String permissionArg;
        String titleArg;
        String defaultValue = "";
        Bundle arguments = getArguments();
        if (arguments == null || (modeArg = arguments.getString(StringKeys.decode(""))) == null) {
            modeArg = defaultValue;
        }
        this.previewMode = modeArg;
        Bundle arguments2 = getArguments();
        if (arguments2 == null || (typeArg = arguments2.getString(StringKeys.decode(""))) == null) {
            typeArg = defaultValue;
        }
        this.type = typeArg;
        Bundle arguments3 = getArguments();
        if (arguments3 == null || (permissionArg = arguments3.getString(StringKeys.decode(""))) == null) {
            permissionArg = StringKeys.decode("");
        }
        this.permission = permissionArg;
        Bundle arguments4 = getArguments();
        if (arguments4 == null || (titleArg = arguments4.getString(StringKeys.decode(""))) == null) {
            titleArg = defaultValue;
        }
        this.title = titleArg;
        Bundle arguments5 = getArguments();
        if (arguments5 != null) {
            String extraArg = arguments5.getString(StringKeys.decode(""));
            if (extraArg != null) {
                defaultValue = extraArg;
            }
        }
        this.extra = defaultValue;
    }

    @Override
    public void onLazyDestroy() {
        super.onLazyDestroy();
        try {
            Activity activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(this.receiver);
            }
        } catch (Exception unused) {
        }
    }

    public void showActionFragment() {
        ActionCallback actionPreviewEditFragment = new ActionCallback();
        actionPreviewEditFragment.setOwner(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString(StringKeys.decode(""), this.type);
            bundle.putString(StringKeys.decode(""), this.title);
            bundle.putString(StringKeys.decode(""), this.imageUri);
            bundle.putString(StringKeys.decode(""), this.imageUrl);
            bundle.putString(StringKeys.decode(""), this.description);
            bundle.putParcelableArrayList(StringKeys.decode(""), this.items);
        }
        actionPreviewEditFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(ViewIds.fl_preview_tricks, actionPreviewEditFragment).commitAllowingStateLoss();
        this.currentFragment = actionPreviewEditFragment;
    }

    @Override
    public void bindItem(PreviewItem previewItem) {
        String fallback = "";
        String itemType = previewItem.getType();
        if (itemType == null) {
            itemType = fallback;
        }
        this.type = itemType;
        String coverUrl = previewItem.getCoverUrl();
        if (coverUrl == null) {
            coverUrl = fallback;
        }
        this.imageUrl = coverUrl;
        String itemDescription = previewItem.getDescription();
        if (itemDescription == null) {
            itemDescription = fallback;
        }
        this.description = itemDescription;
        String itemTitle = previewItem.getTitle();
        if (itemTitle != null) {
            fallback = itemTitle;
        }
        this.title = fallback;
        this.items.clear();
        ArrayList<PreviewItem> arrayList = this.items;
        List<PreviewItem> itemList = previewItem.getItems();
        if (itemList == null) {
            itemList = ListFactory.empty();
        }
        arrayList.addAll(itemList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
