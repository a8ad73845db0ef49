package app.sticker.editor.core.page.watermark;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

import com.abc.camera.text.TextEditorActivity;
import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

import snow.HintOverlayView;
import snow.StickerPreviewView;

import app.render.gpu.image.edit.action.ActionRunner;
import app.ui.filter.ColorAdjustment;
import app.filter.Filter;
import app.render.gpu.image.edit.filter.FilterConfigParser;
import app.sticker.editor.config.AdSwitch;
import app.sticker.editor.core.StringDecoder2;
import app.analytics.events.ShareIntents;
import app.analytics.events.ShareTargetIntents;
import app.sticker.editor.core.feature.loader.BitmapLoader;
import app.sticker.editor.core.feature.panel.OnNodeSelectListener;
import app.sticker.editor.core.feature.panel.ShopListener2Adapter;
import app.sticker.editor.core.feature.panel.StickerPanelListener;
import app.sticker.editor.core.feature.panel.StickerPanelListenerDefaults;
import app.sticker.editor.core.feature.watermark.data.ApiClient;
import app.sticker.editor.core.feature.watermark.data.WatermarkItem;
import app.sticker.editor.core.feature.watermark.data.WatermarkTypes;
import app.canvas.layer.LayerListenerUtils;
import app.canvas.layer.LayerOperationListener;
import app.drawing.layer.BitmapSticker;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.camera.focus.StateSnapshot;
import app.cache.bitmap.ImageSaver;
import app.editor.filter.ui.AdjustPanel;
import app.sticker.editor.core.page.filter.FilterViewHolder;
import app.editor.callback.EditorHost;
import app.sticker.editor.core.page.menu.Callback2;
import app.editor.callback.EditorCallback;
import app.sticker.editor.core.page.menu.EditorCallbackDefaults;
import app.sticker.editor.core.page.menu.FilterListener;
import app.sticker.editor.core.page.menu.MenuItem;
import ads.cache.loader.ImagePresenter;
import app.sticker.editor.core.store.api.response.Page;
import app.cache.image.CacheOps;
import app.sticker.editor.core.util.ClickGuard;
import app.sticker.editor.core.util.SaveUtils;
import app.toast.ToastHelper;
import app.tree.data.NodeData;
import app.tree.node.TreeItem;
import app.ui.tree.TreeNode;

import bus.annotation.event.Subscribe;

/**
 * 水印功能 Page
 */
public class AdUtils extends MenuItem<Callback2> implements CacheOps.SingletonHolder {

    public final Activity activity;
    public final EditorHost callback;

    public StickerPreviewView previewView;
    public HintOverlayView hintView;

    public View confirmView;
    public View backView, touchView;
    public View maskView;

    public String savedPath;
    public boolean saving = false;
    public ExecutorService executor;
    public ColorAdjustment colorAdjustment = null;
    public Filter currentFilter = null;

    public boolean adsEnabled = AdSwitch.isEnabled();
    public FrameLayout container;
    public FlatBufferHelper helper;
    public final View.OnTouchListener previewTouchListener = (v, event) -> {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                StickerPreviewView view = getPreviewView();
                if (view != null) {
                    view.setPreviewMode(true);
                }
                showMessage(StringDecoder2
                        .decode(""));
                break;
            case MotionEvent.ACTION_UP:
                StickerPreviewView previewView = getPreviewView();
                if (previewView != null) {
                    previewView.setPreviewMode(false);
                }
                break;
        }
        return true;
    };

    public final LayerOperationListener layerListener = new LayerOperationListener() {

        @Override
        public void onGroupAdded(@NonNull Sticker layer) {
            maskViewOf(AdUtils.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void onGroupShown(@NonNull Sticker layer) {
            maskViewOf(AdUtils.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void onGroupChanged(@NonNull Sticker layer) {
            previewViewOf(AdUtils.this).notifyLayerChanged();
        }

        @Override
        public void onGroupHidden(@NonNull Sticker layer) {
            maskViewOf(AdUtils.this).setVisibility(View.INVISIBLE);
        }

        @Override
        public void onGroupEdited(@NonNull Sticker layer) {
            if (layer instanceof ProxyBitmapSticker) {
                StateSnapshot snapshot = layer.getState();
                TextEditorActivity.launcher.start(activityOf(AdUtils.this), StringDecoder2.decode(""), 1001,
                        snapshot.text);
            } else if (layer instanceof BitmapSticker) {
                WatermarkItem base = ((BitmapSticker) layer).getCallback();
                if (base != null && base.getType() == WatermarkTypes.TYPE_TEXT) {
                    ApiClient.instance.showText(base.getText());
                } else if (base != null && base.getType() != WatermarkTypes.TYPE_IMAGE) {
                    ApiClient.instance.hideText();
                }
            }
        }

        @Override
        public void onGroupRemoved(@NonNull Sticker layer) {
            maskViewOf(AdUtils.this).setVisibility(View.INVISIBLE);
        }

        @Override
        public void onOperationStart() {
            LayerListenerUtils.onOperationStart(this);
        }

        @Override
        public void onOperationEnd() {
            LayerListenerUtils.onOperationEnd(this);
        }

        @Override
        public void onGroupAction(int action, @Nullable Sticker layer) {

        }

        @Override
        public void onGroupMoved(@NonNull Sticker layer) {
            LayerListenerUtils.onGroupMoved(this, layer);
        }

        @Override
        public void onGroupScaled(@NonNull Sticker layer) {
            LayerListenerUtils.onGroupScaled(this, layer);
        }

        @Override
        public void onGroupSelected(@Nullable Sticker layer) {
            LayerListenerUtils.onGroupSelected(this, layer);
        }

        @Override
        public void onGroupDropped(@NonNull Sticker layer) {

        }

        @Override
        public void onGroupRotated(@NonNull Sticker layer) {
            LayerListenerUtils.onGroupRotated(this, layer);
        }

        @Override
        public void onGroupRestored(@NonNull Sticker layer) {

        }

        @Override
        public void onGroupCopied(@NonNull Sticker layer) {
            LayerListenerUtils.onGroupCopied(this, layer);
        }

        @Override
        public void onGroupCleared(@NonNull Sticker layer) {

        }

        @Override
        public void onGroupReleased(@NonNull Sticker layer) {
            LayerListenerUtils.onGroupReleased(this, layer);
        }
    };

    public final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.de:
                if (onBackPressed()) {
                    if (menuCallback != null) {
                        menuCallback.close();
                    }
                }
                break;
            case R.id.am1:
                onConfirm();
                break;
            default:
                break;
        }
    };

    public AdUtils(Activity context, EditorHost callback) {
        activity = context;
        this.callback = callback;
        executor = Executors.newSingleThreadExecutor();
        CacheOps.register(this);
    }

    public static Filter currentFilterOf(AdUtils page) {
        return page.currentFilter;
    }

    public static FlatBufferHelper helperOf(AdUtils page) {
        return page.helper;
    }

    public static StickerPreviewView previewOf(AdUtils page) {
        return page.previewView;
    }

    public static StickerPreviewView previewViewOf(AdUtils page) {
        return page.getPreviewView();
    }

    public static View maskViewOf(AdUtils page) {
        return page.maskView;
    }

    public static View rootViewOf(AdUtils page) {
        return page.rootView;
    }

    public static EditorHost callbackOf(AdUtils page) {
        return page.callback;
    }

    public static void showPanelsOf(AdUtils page) {
        page.showPanels();
    }

    public static Filter setCurrentFilter(AdUtils page, Filter filter) {
        page.currentFilter = filter;
        return filter;
    }

    public static boolean adsEnabledOf(AdUtils page) {
        return page.adsEnabled;
    }

    public static ColorAdjustment getColorAdjustment(AdUtils page) {
        return page.colorAdjustment;
    }

    public static void hideMaskOf(AdUtils page) {
        page.hideMask();
    }

    public static Activity activityOf(AdUtils page) {
        return page.activity;
    }

    public static ColorAdjustment setColorAdjustment(AdUtils page, ColorAdjustment adjustment) {
        page.colorAdjustment = adjustment;
        return adjustment;
    }

    public static void attachBitmapStickerOf(AdUtils page, StickerPreviewView view, Page.Item item) {
        page.attachBitmapSticker(view, item);
    }

    public static void runAfterPanel(AdUtils page, ActionRunner.Action action) {
        page.onItemSelected(action);
    }

    public static HintOverlayView hintViewOf(AdUtils page) {
        return page.hintView;
    }

    @Override public boolean onBackPressed() {
        return hintView == null || hintView.getVisibility() != View.VISIBLE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(CacheOps.Event event) {
        if (event.getType() == 6) {
            ApiClient.instance.refresh();
        }
    }

    @Override public void onResume() {
        if (helper != null) {
            helper.onResume();
        }
        if (previewView != null) {
            previewView.getStickerLayout().refresh();
        }
    }

    @Override public void initView() {
        previewView = (StickerPreviewView) rootView.findViewById(R.id.m7);
        previewView.setOnStickerOperationListener(layerListener);
        hintView = (HintOverlayView) rootView.findViewById(R.id.a7x);

        backView = rootView.findViewById(R.id.de);
        backView.setOnClickListener(clickListener);
        confirmView = rootView.findViewById(R.id.am1);
        confirmView.setOnClickListener(clickListener);

        touchView = rootView.findViewById(R.id.b6r);
        touchView.setOnTouchListener(previewTouchListener);
        touchView.setVisibility(View.GONE);

        maskView = rootView.findViewById(R.id.at2);
        container = (FrameLayout) rootView.findViewById(R.id.ac0);

        setupCallbacks();
        setupHelper();

        ApiClient.instance.setup(previewView.getStickerView(), activity, callback, pageListener);
    }

    public final void onItemSelected(ActionRunner.Action action) {
        dispatchEdit(action, null);
    }

    public final void setPanelVisibility(boolean back, boolean tree, boolean confirm) {
        if (back) {
            backView.setVisibility(View.VISIBLE);
        } else {
            backView.setVisibility(View.INVISIBLE);
        }

        if (confirm) {
            getConfirmView().setVisibility(View.VISIBLE);
        } else {
            getConfirmView().setVisibility(View.INVISIBLE);
        }
    }

    public final void resetEditState(boolean clearState) {
        Filter filter = null;
        currentFilter = null;
        if (clearState) {
            colorAdjustment = null;

            // reset filter holder
            FilterViewHolder holder = callback.getFilterHolder();
            if (holder != null) {
                holder.hideListeners();
                holder.setNode(null);
                holder.reload();
            }

            // reset adjust holder
            AdjustPanel adjustItem = callback.getConfig();
            if (adjustItem != null) {
                adjustItem.detach();
                adjustItem.setNode(new ColorAdjustment());
                adjustItem.attach();
            }
        }

        StickerPreviewView view = getPreviewView();
        if (view == null) {
            return;
        }

        view.clearFilter();
        TreeNode node = helper.getSelected();
        if (node != null && node.getData() != null) {
            // node types: 71001 filter, 71002 adjust, 71003 sticker
            switch (node.getData().type) {
                case 71001: {
                    float percent = 0.75f;
                    if (!clearState) {
                        filter = view.getCurrentFilter();
                        percent = view.getCurrentFilterPercent();
                        currentFilter = filter;
                    }
                    if (node instanceof FilterViewHolder) {
                        FilterViewHolder holder = (FilterViewHolder) node;
                        holder.hideListeners();
                        holder.setNode(filter);
                        holder.setProgressValue(percent);
                        holder.reload();
                    }
                    view.setEditMode(8);
                    break;
                }
                case 71002: {
                    ColorAdjustment adjust = clearState ? new ColorAdjustment() : view.getEditRendererBean();
                    if (node instanceof AdjustPanel) {
                        AdjustPanel holder = (AdjustPanel) node;
                        holder.detach();
                        holder.setNode(adjust);
                        holder.attach();
                    }
                    view.setEditMode(8);
                    break;
                }
                case 71003:
                    getPreviewView().setEditMode(0);
                    break;
                default:
                    break;
            }
        }
    }

    public final View getConfirmView() {
        return confirmView;
    }

    public final void onConfirm() {
        if (!ClickGuard.isAllowed()) {
            return;
        }
        if (saving) {
            return;
        }
        if (SaveUtils.getState() == 2) {
            ToastHelper.showSafely(rootView.getContext(), R.string.a1m);
            return;
        }
        savedPath = null;
        previewView.getStickerLayout().save(true, bitmap -> Task.callInBackground(() -> {
            String path = SaveUtils.buildSavePath(activity, StringDecoder2.decode(""));
            ImageSaver.save(activity, bitmap, path, false, true, 80);

            savedPath = ImageSaver.saveBitmap(activity, bitmap, false);
            return path;
        }).continueWith(task -> {
            saving = false;
            menuCallback.saveResult(task.getResult(), savedPath);
            return null;
        }, Task.UI_THREAD_EXECUTOR));
    }

    public final void setupCallbacks() {

        EditorCallback filterListener = new EditorCallback() {
            public final NodeData page = new NodeData(21100);

            @Override
            public void onSelected(Filter filter, int percent) {
                if (filter == null || currentFilterOf(AdUtils.this) == filter) {
                    return;
                }
                if (currentFilterOf(AdUtils.this) != null && currentFilterOf(AdUtils.this).type == filter.type &&
                        currentFilterOf(AdUtils.this).page == filter.page) {
                    return;
                }

                if (filter.type == 1 && filter.sub == null) {
                    filter.sub = FilterConfigParser.from(new File(filter.path)).parse();
                }

                setCurrentFilter(AdUtils.this, filter);
                StickerPreviewView view = previewViewOf(AdUtils.this);
                if (view != null) {
                    view.updateFilter(null, filter, percent / 100.0f, page);
                }

                AdUtils.this.logEvent(StringDecoder2.decode(""), "" + filter.page);
            }

            @Override
            public void onPreview(Filter filter, int percent) {
                if (filter == null) {
                    return;
                }
                if (filter.type == 1 && filter.sub == null) {
                    filter.sub = FilterConfigParser.from(new File(filter.path)).parse();
                }
                StickerPreviewView view = previewViewOf(AdUtils.this);
                if (view != null) {
                    view.updateFilter(null, filter, percent / 100.0f, page);
                }
            }

            @Override
            public void close() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCollapse() {
            }

            @Override
            public void onAttach() {
                EditorCallbackDefaults.onAttach(this);
            }

            @Override
            public void onDetach() {
                EditorCallbackDefaults.onDetach(this);
            }
        };
        callback.setFilterListener(71001, filterListener);

        FilterListener adjustListener = new FilterListener() {

            @Override public void close() {
                StickerPreviewView view = previewViewOf(AdUtils.this);
                if (view != null) {
                    view.setEditRendererBean(getColorAdjustment(AdUtils.this));
                }
                maskViewOf(AdUtils.this).setVisibility(View.VISIBLE);
                helperOf(AdUtils.this).collapse();
            }

            @Override
            public ColorAdjustment getEditRendererBean() {
                if (getColorAdjustment(AdUtils.this) != null) {
                    return getColorAdjustment(AdUtils.this).getData();
                }
                StickerPreviewView view = previewViewOf(AdUtils.this);
                if (view != null) {
                    return view.getEditRendererBean();
                }
                return null;
            }

            @Override
            public void onRendererChanged(ColorAdjustment data) {
                StickerPreviewView baseEditPanel = previewViewOf(AdUtils.this);
                if (baseEditPanel != null) {
                    baseEditPanel.setEditRendererBean(data);
                }
            }

            @Override
            public void onEditResult(NodeData data) {
                if (data == null) {
                    return;
                }

                String label;
                switch (data.type) {
                    case 72001:
                        label = StringDecoder2.decode("");
                        break;
                    case 72002:
                        label = StringDecoder2.decode("");
                        break;
                    case 72003:
                        label = StringDecoder2.decode("");
                        break;
                    case 72004:
                        label = StringDecoder2.decode("");
                        break;
                    case 72005:
                        label = StringDecoder2.decode("");
                        break;
                    case 72006:
                        label = StringDecoder2.decode("");
                        break;
                    case 72007:
                        label = StringDecoder2.decode("");
                        break;
                    case 72008:
                        label = StringDecoder2.decode("");
                        break;
                    default:
                        return;
                }

                AdUtils.this.logEvent(StringDecoder2.decode(""), label);
            }

            @Override public void onReset() {
                hideMaskOf(AdUtils.this);
            }

            @Override public void onShown() {
                maskViewOf(AdUtils.this).setVisibility(View.VISIBLE);
                helperOf(AdUtils.this).collapse();

                StickerPreviewView view = previewViewOf(AdUtils.this);
                if (view != null) {
                    ColorAdjustment bean = view.getEditRendererBean();
                    if (bean != null) {
                        setColorAdjustment(AdUtils.this, bean.getData());
                    }
                }
            }

            @Override public void onHidden() {
                StickerPreviewView view = previewViewOf(AdUtils.this);
                if (view != null) {
                    ColorAdjustment bean = view.getEditRendererBean();
                    if (bean != null) {
                        setColorAdjustment(AdUtils.this, bean.getData());
                    } else {
                        setColorAdjustment(AdUtils.this, null);
                    }
                }
            }
        };
        callback.setFilterListener(71002, adjustListener);

        StickerPanelListener stickerListener = new StickerPanelListener() {
            @Override
            public void onStickerSelected(Page.Item item) {
                StickerPreviewView view = previewViewOf(AdUtils.this);
                if (view == null) {
                    return;
                }
                if (view.getStickerSize() >= 10) {
                    String message = String.format(activityOf(AdUtils.this).getResources()
                            .getString(R.string.vd), Integer.valueOf(10));
                    ToastHelper.show(activityOf(AdUtils.this), message);
                    return;
                }
                attachBitmapStickerOf(AdUtils.this, view, item);
                AdUtils.this.logEvent(StringDecoder2.decode(""), item.getPath());
            }

            @Override
            public void close() {
            }

            @Override
            public void onStickerClicked(Page.Item item, TreeItem treeItem) {
                StickerPanelListenerDefaults.onStickerClicked(this, item, treeItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                StickerPanelListenerDefaults.onPageSelected(this, position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                StickerPanelListenerDefaults.onPageScrolled(this, position, offset, offsetPixels);
            }

            @Override
            public void onHidden() {
            }
        };
        callback.setFilterListener(71003, stickerListener);

        ShopListener2Adapter watermarkListener = new ShopListener2Adapter() {

            @Override
            public void close() {
                resetState(true);
                ApiClient.instance.clear();
                hideWatermark();
            }

            @Override public void onShow() {
                ApiClient.instance.loadSticker(() -> null);

                Sticker watermarkLayer = previewOf(AdUtils.this).getStickerView().getWatermarkLayer();
                if (watermarkLayer != null) {
                    WatermarkItem tempDate = ((BitmapSticker) watermarkLayer).getCallback();
                    if (!watermarkLayer.isInvalid) {
                        previewOf(AdUtils.this).getStickerLayout().setHandlingLayer(watermarkLayer);
                        ApiClient.instance.select(tempDate);
                    } else {
                        ApiClient.instance.select(null);
                    }
                }
            }

            public final void resetState(boolean hide) {
                getWatermarkInfo();
            }

            @Override
            public void onHidden() {
                hideWatermark();
            }

            @Override
            public void onItemChanged(WatermarkItem item) {
                if (StringDecoder2.decode("").equals(item.getTitle())) {
                    if (!adsEnabledOf(AdUtils.this)) {
                        runAfterPanel(AdUtils.this, () -> {
                            if (callbackOf(AdUtils.this).pendingConfig != null) {
                                callbackOf(AdUtils.this).pendingConfig.release();
                            }
                            ApiClient.instance.sticker(item);
                        });
                    } else {
                        if (callbackOf(AdUtils.this).pendingConfig != null) {
                            callbackOf(AdUtils.this).pendingConfig.release();
                        }
                        ApiClient.instance.sticker(item);
                    }
                } else {
                    ApiClient.instance.sticker(item);
                }

                if (!StringDecoder2.decode("").equals(item.getTitle())) {
                    StringDecoder2.decode("").equals(item.getTitle());
                }
            }

            public final void hideWatermark() {
                ApiClient.instance.loadSticker(null);
                previewOf(AdUtils.this).setEditMode(0);
                previewOf(AdUtils.this).getStickerView().refresh();
                showPanelsOf(AdUtils.this);
            }

            @Override
            public Sticker getWatermarkInfo() {
                Sticker watermarkLayer = previewOf(AdUtils.this).getStickerView().getWatermarkLayer();
                return watermarkLayer != null && watermarkLayer.isInvalid ? null : watermarkLayer;
            }

            @Override public void onDismiss() {
            }
        };
        callback.setFilterListener(71004, watermarkListener);
    }

    public final void hideMask() {
        helper.hide();
        maskView.setVisibility(View.INVISIBLE);
    }

    public final StickerPreviewView getPreviewView() {
        return previewView;
    }

    public final void attachBitmapSticker(StickerPreviewView view, Page.Item item) {
        BitmapLoader.decode(item.getTitle(), bitmap -> {
            if (bitmap != null) {
                Sticker last = view.getHandingLayer();
                StateSnapshot state = new StateSnapshot();
                state.shadowLayer = 0;
                state.title = item.getTitle();
                state.path = item.getPath();
                ProxyBitmapSticker layer = new ProxyBitmapSticker(state, bitmap);
                layer.hideAll();
                layer.setAction(1);

                if (last != null) {
                    if (last.getState() != null) {
                        Matrix matrix = new Matrix(last.getMatrix());
                        matrix.postTranslate(20.0f, 20.0f);
                        layer.setMatrix(matrix);
                        view.addSticker(layer);
                    } else {
                        view.setSticker(layer);
                    }
                } else {
                    view.setSticker(layer);
                }
            }
        });
    }

    public ImagePresenter imagePresenter = null;

    public final void dispatchEdit(ActionRunner.Action onSuccess, ActionRunner.Action onFailure) {
        hintView.show(R.string.u8);
        if (imagePresenter == null) {
            imagePresenter = new ImagePresenter();
        }
        imagePresenter.setup(rootView.getContext(), new ImagePresenter.Listener() {
            @Override
            public void onSuccess() {
                hintViewOf(AdUtils.this).hide();
                ActionRunner.Action action = onSuccess;
                if (action != null) {
                    action.run();
                }
            }

            @Override
            public void onFailure() {
                hintViewOf(AdUtils.this).hide();
                ActionRunner.Action action = onFailure;
                if (action != null) {
                    action.run();
                }
                ToastHelper.showSafely((Activity) rootViewOf(AdUtils.this).getContext(), R.string.a4p);
                ApiClient.instance.cancelPending();
            }
        });
        imagePresenter.load(StringDecoder2.decode(""));
    }

    // Loads the picked image into the preview
    public void loadBitmap(String path) {
        BitmapLoader.load(activity, path, bitmap -> {
            previewView.reset();
            previewView.setBitmap(bitmap);
        });
        resetEditState(true);
        ShareTargetIntents.show(StringDecoder2.decode(""), title, null, StringDecoder2.decode(""), null, null, null,
                null, 0L, 0L);
    }

    public void showMessage(String info) {
        ShareIntents.show(StringDecoder2.decode(""), info, null);
    }

    public void refreshFilters() {
        EditorHost host = callback;
        if (host != null && host.getFilterHolder() != null) {
            callback.getFilterHolder().notifyChanged();
        }
    }

    public final void showPanels() {
        setPanelVisibility(true, true, true);
        TreeNode node = helper.getSelected();
        helper.setSelected(node);
    }

    public final void setupHelper() {
        helper = new FlatBufferHelper(callback);
        showMessage(StringDecoder2.decode(""));
        helper.setOnSelect((OnNodeSelectListener) includeLeft -> {
            if (includeLeft == null) {
                return;
            }
            // a node that is already selected is ignored
            if (helper.isSelected(includeLeft)) {
                return;
            }

            NodeData data = includeLeft.getData();
            if (data == null) {
                return;
            }

            helper.hide();
            setPanelVisibility(true, true, true);
            helper.setSelected(includeLeft);
            resetEditState(false);

            String info = null;
            StickerPreviewView view = getPreviewView();
            switch (data.type) {
                case 71001:
                    info = StringDecoder2.decode("");
                    if (view != null) {
                        view.clearFilter();
                        view.setEditMode(8);
                    }
                    break;
                case 71002:
                    info = StringDecoder2.decode("");
                    if (view != null) {
                        view.clearFilter();
                        view.setEditMode(8);
                    }
                    break;
                case 71003:
                    info = StringDecoder2.decode("");
                    if (view != null) {
                        view.setEditMode(0);
                    }
                    break;
                case 71004:
                    info = StringDecoder2.decode("");
                    if (view != null) {
                        view.setEditMode(1);
                        view.initView();
                    }
                    break;
                default:
                    break;
            }
            if (info != null) {
                showMessage(info);
            }
        });

        container.addView(helper.createView(LayoutInflater.from(rootView.getContext())));

        callback.addHelper(helper);
        FilterViewHolder filterHolder = callback.getFilterHolder();
        helper.setSelected(filterHolder);
    }

    @Override public void onDestroy() {
        ExecutorService service = executor;
        if (service != null) {
            service.shutdown();
            executor = null;
        }
        CacheOps.unregister(this);
    }

    public void logEvent(String event, String extend) {
        ShareTargetIntents.showMessage(StringDecoder2.decode(""), title, null, event, StringDecoder2.decode(""), null, null, null, null, null, extend);
    }

    @Override public int getLayoutId() {
        return R.layout.d0;
    }
}
