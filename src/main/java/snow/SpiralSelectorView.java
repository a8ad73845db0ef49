package snow;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.core.common.feature.data.model.resource.entity.MaterialEntity;
import app.core.common.feature.data.model.resource.entity.PageInfo2;
import app.core.common.feature.dialog.MessageDialog;
import app.core.common.feature.material.ui.spiral.SpiralItem;
import app.core.common.feature.material.ui.spiral.SpiralDownloadListener;
import app.core.common.feature.material.ui.spiral.SpiralResources;
import app.core.common.feature.material.ui.spiral.SpiralResourceType;
import app.core.common.feature.material.ui.spiral.SpiralAdapter;
import app.toast.ToastHelper;
import app.core.common.ui.dialog.MaterialDialogStyle;
import app.ui.base.BaseListAdapter;
import app.ads.util.DisplayUtils;
import app.downloader.DownloadTask2;
import app.core.base.feature.core.size.SizeUtils;
import app.pay.base.core.common.config.AppConfig;
import app.pay.base.core.common.listener.PayAdvanceListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SpiralSelectorView extends LinearLayout implements View.OnClickListener {
    public LinearLayout groupContainer;
    public HorizontalScrollView hori_scrollView;
    public RecyclerView spiralRecyclerView;
    public SpiralAdapter adapter;
    public View view;
    public List<SpiralItem> items;
    public Map<String, ? extends List<SpiralItem>> groupMap;
    public Function1<? super SpiralItem, Unit> onSpiralClick;
    public int selectedGroupIndex;
    public View align;
    public boolean scrollEnabled = true;
    public SpiralItem pendingSpiral;
    public SpiralResourceType mResourceType = SpiralResourceType.onSpiralClick;
    public int lastSpiralHash;
    public CoroutineScope scope;
    public String selectedSpiralId;
    public PayAdvanceListener payAdvanceListener;
    public View.OnClickListener maskClickListener;
    public Function0<Unit> closeMenu;

    private void setGroupScrollToPosition(int byPosition) {
        if (byPosition < 0 || groupContainer == null || groupContainer.getChildCount() <= byPosition) {
            return;
        }
        View selectedChild = groupContainer != null ? groupContainer.getChildAt(byPosition) : null;
        updateSelectedTag(String.valueOf(selectedChild != null ? selectedChild.getTag() : null));
        int scrollWidth = 0;
        for (int i = 0; i < byPosition; i++) {
            View child = groupContainer != null ? groupContainer.getChildAt(i) : null;
            scrollWidth += child != null ? child.getWidth() : 0;
        }
        if (hori_scrollView != null) {
            hori_scrollView.scrollTo(scrollWidth, 0);
        }
    }

    public final Function0<Unit> getCloseMenu() {
        return closeMenu;
    }

    @Override
    public void onClick(View v) {
        scrollEnabled = false;
        Object tagObject = v.getTag();
        Intrinsics.checkNotNull(tagObject, StringKeys.decode(""));
        String tag = (String) tagObject;
        updateSelectedTag(tag);
        scrollToSpiralDelayed(tag);
    }

    public final void scrollToSpiralDelayed(String tag) {
        postDelayed(() -> scrollToSpiral(tag), 100);
    }
    public final SpiralResourceType getMResourceType() {
        return mResourceType;
    }

    public final Function1<SpiralItem, Unit> getOnSpiralClick() {
        return (Function1<SpiralItem, Unit>) onSpiralClick;
    }

    public final void setCloseMenu(Function0<Unit> callback) {
        closeMenu = callback;
    }

    public final void setLineVisible(boolean visible) {
        if (align != null) {
            align.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setMResourceType(SpiralResourceType resourceType) {
        mResourceType = resourceType;
    }

    public final void setMaskGalleryClickListener(View.OnClickListener onClickListener) {
        maskClickListener = onClickListener;
    }

    public final void setOnSpiralClick(Function1<? super SpiralItem, Unit> callback) {
        onSpiralClick = callback;
    }

    public final void setPayAdvanceMaterialClickListener(PayAdvanceListener payAdvanceListener) {
        this.payAdvanceListener = payAdvanceListener;
    }

    public final void updateSelectedTag(String tag) {
        if (groupContainer == null) {
            return;
        }
        int childCount = groupContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = groupContainer.getChildAt(i);
            String tag1 = childAt.getTag().toString();
            View view = groupContainer.getChildAt(i);
            Intrinsics.checkNotNull(view, StringKeys.decode(""));
            TextView textView = (TextView) view;
            if (Intrinsics.areEqual(tag1, tag)) {
                selectedGroupIndex = i;
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.hh));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.hs));
            }
        }

    }

    public final void setSpiralSelectId(String id) {
        if (id == null || id.length() == 0) {
            SpiralAdapter spiralAdapter = adapter;
            if (spiralAdapter != null) {
                spiralAdapter.setSelected(StringKeys.decode("").hashCode());
            }
            selectedSpiralId = null;
            return;
        }
        SpiralAdapter spiralAdapter2 = adapter;
        if (spiralAdapter2 != null) {
            spiralAdapter2.setSelected(id.hashCode());
        }
        selectSpiralDelayed();
        selectedSpiralId = id;
    }

    public final void showAdvanceDialog(final Context context) {
        MessageDialog messageDialog = new MessageDialog(context);
        messageDialog.setOnConfirmListener(new ClearCacheListener(context, this));
        messageDialog.setOnDismissListener(dialog -> showAdvanceDialogDismiss(SpiralSelectorView.this, dialog));
        MaterialDialogStyle.showMaterial(messageDialog);
        messageDialog.show(R.string.acv);
    }
    public static final void showAdvanceDialogDismiss(SpiralSelectorView selectorView, DialogInterface dialogInterface) {
        Function0<Unit> closeMenu = selectorView.closeMenu;
        if (closeMenu != null) {
            closeMenu.invoke();
        }
    }

    public final void loadGroups(LoadingLayout container, int currentIndex) {
        CoroutineScope scope = this.scope;
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
            this.scope = scope;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SpiralLoadCoroutine(container, this, currentIndex, null));
    }

    public final int indexOfGroup(String groupName) {
        Iterable<SpiralItem> itemList = this.items;
        if (itemList == null) {
            return 0;
        }
        int position = 0;
        for (Object element : itemList) {
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SpiralItem item = (SpiralItem) element;
            if (Intrinsics.areEqual(groupName, item.getGroupName())) {
                return position;
            }
            position++;
        }
        return 0;
    }

    public final int groupIndexOfSpiral(String spiralId) {
        if (spiralId == null) {
            return 0;
        }
        Map<String, ? extends List<SpiralItem>> map = groupMap;
        if (map != null) {
            int index = 0;
            for (Map.Entry<String, ? extends List<SpiralItem>> entry : map.entrySet()) {
                List<SpiralItem> entryValue = entry.getValue();
                if (!entryValue.isEmpty()) {
                    for (SpiralItem adItem : entryValue) {
                        if (Intrinsics.areEqual(adItem.getSpiralId(), spiralId)) {
                            return index;
                        }
                    }
                }
                index++;
            }
        }
        return 0;
    }

    public final int calcScrollOffset(int index) {
        int containerHeight = (int) ((index) * (mResourceType == SpiralResourceType.onSpiralClick ? DisplayUtils.dp(getContext(), 64.0f) : DisplayUtils.dp(getContext(), 72.0f)));
        RecyclerView recyclerView = spiralRecyclerView;
        return containerHeight - (recyclerView != null ? recyclerView.computeHorizontalScrollOffset() : 0);
    }

    private void scrollToSpiral(String groupName) {
        int offset = calcScrollOffset(indexOfGroup(groupName));
        RecyclerView recyclerView = spiralRecyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }

    public final void selectSpiralDelayed() {
        postDelayed(() -> {
            scrollEnabled = false;

            int groupIndex = groupIndexOfSpiral(selectedSpiralId);
            setGroupScrollToPosition(groupIndex);
            selectedGroupIndex = groupIndex;
            int index = 0;
            if (items != null) {
                int index2 = 0;
                for (SpiralItem adItem : items) {
                    if (Intrinsics.areEqual(adItem.getSpiralId(), selectedSpiralId)) {
                        index = index2;
                    }
                    index2 += 1;
                }
            }

            int offset = calcScrollOffset(index);

            RecyclerView recyclerView = spiralRecyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollBy(offset, 0);
            }
        }, 100);
    }

    public final void handleItemClick(View clickedView, SpiralItem adItem) {
        if (Intrinsics.areEqual(adItem.getTitle(), StringKeys.decode(""))) {
            View.OnClickListener onClickListener = maskClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(clickedView);
                return;
            }
            return;
        }

        if (payAdvanceListener != null && adItem.getType() == PageInfo2.MATERIAL && !adItem.isDownloaded() && AppConfig.instance.isPayRequired(adItem.getSpiralId())) {
            pendingSpiral = adItem;
            view = clickedView;
            PayAdvanceListener payAdvanceListener = this.payAdvanceListener;
            if (payAdvanceListener != null) {
                payAdvanceListener.showPay(adItem.getSpiralId(), this);
                return;
            }
            return;
        }
        pendingSpiral = null;
        view = null;
        lastSpiralHash = adItem.getSpiralId().hashCode();
        updateSelectedTag(adItem.getGroupName());
        if (adItem.isLocked()) {
            adItem.unlock();
        }
        if (adItem.isLocked()) {
            SpiralAdapter spiralAdapter = adapter;
            if (spiralAdapter != null) {
                spiralAdapter.setSelected(adItem.getSpiralId().hashCode());
            }
            selectedSpiralId = adItem.getSpiralId();
            File file = new File(SpiralResources.instance.resolve(adItem.getPath()), StringKeys.decode(""));
            if (file.exists()) {
                try {
                    String text = FilesKt.readText(file, Charset.defaultCharset());
                    JSONObject jSONObject = new JSONObject(text);
                    adItem.setLoaded(jSONObject.optInt(StringKeys.decode("")) == 1);
                } catch (Exception e) {
                }
            }
            Function1<? super SpiralItem, Unit> callback = onSpiralClick;
            if (callback != null) {
                callback.invoke(adItem);
                return;
            }
            return;
        }
        SpiralResources.instance.download(getContext(), adItem, new SpiralDownloadListener() {

            @Override
            public void onCancel(DownloadTask2.DownloadResult bitmapSink) {
                super.onCancel(bitmapSink);

                SpiralItem callback2 = getItem();
                if (callback2 != null) {
                    callback2.setProgress(-1);
                }
                RecyclerView.Adapter adapter = SpiralSelectorView.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                String message = SpiralSelectorView.this.getContext().getString(R.string.ae1);
                ToastHelper.show(SpiralSelectorView.this.getContext(), message);
            }


            @Override
            public void onProgress(int progress) {
                SpiralItem callback2 = getItem();
                if (callback2 != null) {
                    callback2.setProgress(progress);
                }
                RecyclerView.Adapter adapter = SpiralSelectorView.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(File indexFile, File leftFile, File rightFile) {
                SpiralItem callback2 = getItem();
                if (callback2 != null) {
                    SpiralSelectorView selectorView = SpiralSelectorView.this;
                    MaterialEntity clickedItem = adItem;
                    callback2.setProgress(-1);
                    if (indexFile.exists()) {
                        try {
                            String text = FilesKt.readText(indexFile, Charset.defaultCharset());
                            JSONObject jSONObject = new JSONObject(text);
                            callback2.setLoaded(jSONObject.optInt(StringKeys.decode("")) == 1);
                            if (jSONObject.optInt(StringKeys.decode("")) > 1) {
                                selectorView.showAdvanceDialog(selectorView.getContext());
                                indexFile.delete();
                                if (leftFile.exists()) {
                                    leftFile.delete();
                                }
                                if (rightFile.exists()) {
                                    rightFile.delete();
                                    return;
                                }
                                return;
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (!callback2.isValid()) {
                        if (leftFile.exists()) {
                            leftFile.delete();
                        }
                        if (rightFile.exists()) {
                            rightFile.delete();
                        }
                        ToastHelper.show(selectorView.getContext(), R.string.ae1);
                        return;
                    }
                    callback2.setReady(leftFile.exists() || rightFile.exists());
                    if (callback2.getSpiralId().hashCode() == selectorView.lastSpiralHash) {
                        SpiralAdapter spiralAdapter = selectorView.adapter;
                        if (spiralAdapter != null) {
                            spiralAdapter.setSelected(callback2.getSpiralId().hashCode());
                        }
                        Function1<SpiralItem, Unit> spiralCb = selectorView.getOnSpiralClick();
                        if (spiralCb != null) {
                            spiralCb.invoke(callback2);
                        }
                        selectorView.selectedSpiralId = clickedItem.getSpiralId();
                    }
                }
            }


            @Override
            public void onStart(DownloadTask2.DownloadResult bitmapSink) {
                setStartTime(System.currentTimeMillis());
                setLabel(StringKeys.decode(""));
                SpiralItem callback2 = getItem();
                if (callback2 != null) {
                    callback2.setProgress(0);
                }
                RecyclerView.Adapter adapter = SpiralSelectorView.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                SpiralItem callback2 = getItem();
                if (callback2 != null) {
                    callback2.setProgress(-1);
                }
                RecyclerView.Adapter adapter = SpiralSelectorView.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                String message = SpiralSelectorView.this.getContext().getString(R.string.ae1);
                ToastHelper.show(SpiralSelectorView.this.getContext(), message);
            }



            @Override
            public void onFinish(DownloadTask2.DownloadResult bitmapSink) {
                String localBmp = bitmapSink.getTargetFilePath();
                SpiralItem current = getItem();
                if ((current != null ? current.getType() : null) != PageInfo2.MATERIAL) {
                    SpiralItem currentAgain = getItem();
                    if ((currentAgain != null ? currentAgain.getType() : null) != PageInfo2.TEMPLATE) {
                        return;
                    }
                }
                File file = new File(localBmp == null ? "" : localBmp);
                SpiralItem callback2 = getItem();
                if (callback2 != null) {
                    SpiralSelectorView selectorView = SpiralSelectorView.this;
                    callback2.setProgress(-1);
                    if (callback2.isValid()) {
                        callback2.setReady(file.exists());
                        callback2.setFilePath(localBmp == null ? "" : localBmp);
                        if (callback2.getSpiralId().hashCode() == selectorView.lastSpiralHash) {
                            SpiralAdapter spiralAdapter = selectorView.adapter;
                            if (spiralAdapter != null) {
                                spiralAdapter.setSelected(callback2.getSpiralId().hashCode());
                            }
                            Function1<SpiralItem, Unit> spiralCb = selectorView.getOnSpiralClick();
                            if (spiralCb != null) {
                                spiralCb.invoke(callback2);
                            }
                        }
                    } else {
                        if (file.exists()) {
                            file.delete();
                        }
                        ToastHelper.show(selectorView.getContext(), R.string.ae1);
                    }
                }
            }
        });
    }


    public final void reset() {
        SpiralAdapter spiralAdapter = adapter;
        if (spiralAdapter != null) {
            spiralAdapter.setSelected(-1);
        }
        List<SpiralItem> list = items;
        if (list != null) {
            list.clear();
        }
        CoroutineScope scope = this.scope;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        SpiralResources.instance.clear();
        this.scope = null;
    }


    public final void retryPending() {
        View pendingView = view;
        if (pendingView != null && pendingSpiral != null) {
            Intrinsics.checkNotNull(pendingView);
            SpiralItem data = pendingSpiral;
            Intrinsics.checkNotNull(data);
            handleItemClick(pendingView, data);
        }
    }

    public final void renderGroups(Map<String, ? extends List<SpiralItem>> map, int itemIndex) {
        groupMap = map;
        items = new ArrayList<>();
        LinearLayout linearLayout = groupContainer;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        Iterable<String> groupKeys = SpiralResources.instance.groupsFor(mResourceType, (LinkedHashMap) map);
        String selectedTag = StringKeys.decode("");

        for (String key : groupKeys) {
            List<SpiralItem> list = map.get(key);
            if (list == null) {
                return;
            }
            List<SpiralItem> items2 = items;
            if (items2 != null) {
                items2.addAll(list);
            }
            TextView title2 = new TextView(getContext());
            title2.setText(key);
            title2.setClickable(true);
            title2.setOnClickListener(this);
            title2.setTag(key);
            title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            title2.setPadding(SizeUtils.dp(12), 0, SizeUtils.dp(12), 0);
            LinearLayout linearLayout2 = groupContainer;
            if (linearLayout2 != null) {
                linearLayout2.addView(title2);
            }
            if (itemIndex > 0 && !list.isEmpty() && itemIndex == list.get(0).getIndex()) {
                selectedTag = key;
            }
        }
        SpiralAdapter spiralAdapter = adapter;
        if (spiralAdapter != null) {
            spiralAdapter.setResourceType(mResourceType);
        }
        BaseListAdapter baseAdapter = adapter;
        if (baseAdapter != null) {
            List<SpiralItem> list = items;
            baseAdapter.setItems(list == null ? CollectionsKt.emptyList() : list);
        }
        RecyclerView recyclerView = spiralRecyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (!Intrinsics.areEqual(selectedTag, StringKeys.decode(""))) {
            scrollEnabled = false;
            updateSelectedTag(selectedTag);
            scrollToSpiralDelayed(selectedTag);
        } else {
            updateSelectedTag(StringKeys.decode(""));
            selectSpiralDelayed();
        }
    }

    public final void initView() {
        LinearLayout.inflate(getContext(), R.layout.gf, this);
        groupContainer = findViewById(R.id.ss);
        align = findViewById(R.id.line);
        hori_scrollView = findViewById(R.id.aql);
        RecyclerView rv = findViewById(R.id.alk);
        CustomLayoutManager linearLayoutManager = new CustomLayoutManager(rv.getContext());
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(linearLayoutManager);
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new SpiralItemDecoration());
        }
        SpiralAdapter spiralAdapter = new SpiralAdapter();
        spiralAdapter.setItemClickListener(new SpiralClickAdapter(spiralAdapter, this));
        adapter = spiralAdapter;
        rv.setAdapter(spiralAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                if (i == 0 || i == 1) {
                    SpiralSelectorView.this.scrollEnabled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {

                super.onScrolled(recyclerView, i, i2);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    SpiralSelectorView selectorView = SpiralSelectorView.this;
                    List<SpiralItem> list = selectorView.items;
                    SpiralItem spiralInfo = list != null ? (SpiralItem) CollectionsKt.getOrNull(list, firstVisibleItem) : null;
                    int groupIndex = selectorView.groupIndexOfSpiral(spiralInfo != null ? spiralInfo.getSpiralId() : null);
                    if (selectorView.selectedGroupIndex != groupIndex && selectorView.scrollEnabled) {
                        selectorView.setGroupScrollToPosition(groupIndex);
                        selectorView.selectedGroupIndex = groupIndex;
                    }
                }


            }
        });
        spiralRecyclerView = rv;


    }



    public SpiralSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap();
        initView();
    }



}
