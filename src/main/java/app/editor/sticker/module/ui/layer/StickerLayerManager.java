/*
 * Keeps each editor layer (AdLogger) tied to a menu page (BasePage wrapping a TreeNode) in
 * layerNodes, and builds those layers from saved annotations, pages, async loads or edit results.
 * Each new layer gets a menu id from resolveOrder, and addLayerNode registers it, drops any layer
 * already tied to the same node kind and may notify recorder and defaultMarker. computeMatrix maps
 * a saved matrix onto the current background, and applyState copies saved state onto a built
 * layer. prepareSnapshots must run before snapshotLayer or getSnapshot can hold data. setAdView
 * must come before the methods that update or read adView.
 */
package app.editor.sticker.module.ui.layer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import snow.StickerEditorView;

import app.ui.page.BasePage;
import app.common.menu.node.NodePage;
import app.ui.tree.TreeNode;
import app.editor.sticker.module.data.model.resource.page.Page;
import app.feed.content.model.item.Annotation2;
import app.camera.focus.StateSnapshot;
import app.editor.sticker.module.ui.common.marker.DefaultMarker;
import app.editor.sticker.module.ui.common.request.RequestParams;
import app.editor.sticker.module.ui.edit.EditResult;
import app.image3.ImageSnapshot;
import app.image3.StepResult;
import app.editor.sticker.module.widget.layers.AdLogger;
import app.editor.sticker.module.widget.layers.AdjustView;
import app.editor.sticker.module.widget.layers.AppConfig;
import app.editor.sticker.module.widget.layers.DpUtils;

public class StickerLayerManager {

    /**
     * Supplies the menu trees (root, default page, background and default nodes, child lists) and
     * the undo history that layer creation pushes steps onto.
     */
    public ApiClient apiClient;
    /**
     * Optional sink; when set, addLayerNode hands it every newly built menu page.
     */
    public AdSwitch recorder;
    /**
     * Layer to menu page. addLayerNode and createLayerNode first remove the layer whose node has
     * the same kind value, so a node kind stays tied to one layer.
     */
    public Map<AdLogger, BasePage> layerNodes = new HashMap<>();
    /**
     * Editor view that applyState, fitToBitmap, prepareSnapshots, restoreLayer and addFromEdit
     * update or read, so it has to be set before those calls.
     */
    public StickerEditorView adView;
    /**
     * Created lazily by putPending and set back to null by clearPending; getPending treats null as
     * no entry.
     */
    public Map<AdLogger, StateSnapshot> pendingDecoders;
    /**
     * Null until prepareSnapshots creates it; clearSnapshots empties it and sets it back to null.
     */
    public Map<AdLogger, StateSnapshot> snapshots;
    public DefaultMarker defaultMarker;
    /**
     * Copy of the background element, taken by prepareSnapshots only for node kinds 21100 and
     * 21101, and null otherwise.
     */
    public StateSnapshot backgroundState = null;

    public StickerLayerManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Builds the background mask layer for a saved annotation. It returns without changes when the
     * page text is empty or the bitmap cannot be loaded, and only then sets the size and applies
     * the saved state.
     */
    public void load(Annotation2 menuOut, Map<String, Page> pages, StickerEditorView recorder, RequestParams params) {
        if (TextUtils.isEmpty(menuOut.page.getText())) {
            return;
        }
        registerPath(menuOut, pages);
        if (TextUtils.isEmpty(menuOut.layerState.path)) {
            menuOut.layerState.path = menuOut.page.getText();
        }
        AdjustView background = createMaskLayer(menuOut, params, recorder);
        if (background == null) {
            return;
        }
        background.setSize(menuOut.size);
        applyState(background, menuOut);
    }

    /**
     * Matches by the node's kind value, not by object identity. With several matches the first one
     * found in HashMap order wins. A null node gives null.
     */
    public AdLogger findLayerByNode(TreeNode node) {
        if (node == null) {
            return null;
        }
        for (AdLogger layer : layerNodes.keySet()) {
            BasePage menuItem = layerNodes.get(layer);
            if (menuItem == null) {
                continue;
            }
            TreeNode node2 = menuItem.getNode();
            if (node2 == null) {
                continue;
            }
            if (node2.kind == node.kind) {
                AdLogger l = layer;
                return l;
            }
        }
        return null;
    }

    /**
     * Rebuilds one saved child layer on top of a mask. It reuses the bitmap cached on the
     * annotation, or loads and caches it, so that computeMatrix can scale by the width ratio. It
     * attaches the bitmap to the mask as an AdjustView, then sets the matrix, bounds, size and
     * saved state. The cache is cleared at the end.
     */
    public void decodeAndApply(DpUtils mask, Annotation2 layerOut, StickerEditorView recorder, RequestParams params, Map<String, Page> pages) {
        if (TextUtils.isEmpty(layerOut.page.getText())) {
            return;
        }
        registerPath(layerOut, pages);
        Bitmap bitmap = null;
        if (layerOut.bitmap != null) {
            bitmap = layerOut.bitmap;
        } else {
            bitmap = AdLogger.loadBitmap(layerOut.page.getText());
            layerOut.bitmap = bitmap;
        }
        if (bitmap == null) {
            return;
        }
        StateSnapshot state = layerOut.layerState.copy();
        AdjustView layer = mask.attachBitmap(bitmap);
        layer.prepare();
        Matrix matrix = computeMatrix(layerOut, recorder, params);
        layer.setMatrix(matrix);
        layer.setBounds(layerOut.layerState.copy());
        layer.setSize(layerOut.size);
        // The menu id comes from the saved kind, and false keeps the marker hidden while layers
        // are restored.
        addLayerNode(layer, resolveOrder(state.kind), false);
        applyState(layer, layerOut);
        layerOut.bitmap = null;
    }

    public void setDefaultMarker(DefaultMarker defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    /**
     * After this call snapshotLayer has no map to write into until prepareSnapshots runs again.
     */
    public void clearSnapshots() {
        if (snapshots != null) {
            snapshots.clear();
            snapshots = null;
        }
    }

    public BasePage getLayerNode(AdLogger layer) {
        if (layer == null) {
            return null;
        }
        BasePage page = layerNodes.get(layer);
        return page;
    }

    /**
     * Ties the given layer to the apiClient root node. Unlike addLayerNode, it neither passes the
     * page to recorder nor shows the marker.
     */
    public BasePage createLayerNode(DpUtils recorder) {
        TreeNode root = apiClient.getRoot();
        AdLogger oldRecorder = findLayerByNode(root);
        if (oldRecorder != null) {
            layerNodes.remove(oldRecorder);
        }
        NodePage treePage = new NodePage(root);
        layerNodes.put(recorder, treePage);
        return treePage;
    }

    public void setAdView(StickerEditorView adView) {
        this.adView = adView;
    }

    /**
     * Copies each saved part that is present (border, size, transform, filter) onto the layer's
     * state, leaving parts that are absent as they were. layerData is assigned even when null.
     * Only a filter change triggers commit or refresh.
     */
    public void applyState(AdLogger recorder, Annotation2 layerOut) {
        if (layerOut.layerState.border != null) {
            recorder.getState().border = layerOut.layerState.border.copy();
        }
        if (layerOut.layerState.size != null) {
            recorder.getState().size = layerOut.layerState.size.copy();
        }
        if (layerOut.layerState.transform != null) {
            recorder.getState().transform = layerOut.layerState.transform.copy();
        }
        recorder.getState().layerData = layerOut.layerData;
        if (layerOut.layerState.filter != null) {
            recorder.getState().filter = layerOut.layerState.filter.copy();
            // AdjustView is tested before DpUtils. A layer that is neither keeps the new filter
            // with no commit or refresh.
            if (recorder instanceof AdjustView) {
                AdjustView layer = (AdjustView) recorder;
                layer.commit();
            } else if (recorder instanceof DpUtils) {
                ((DpUtils) recorder).refresh();
            }
        }
        adView.updateLayer(recorder);
    }

    /**
     * Swaps the bitmap on a mask and on its inner AdjustView, and fits the new image inside the
     * mask. When the mask reports zero output width, its size is read from the bitmap at its state
     * path. It returns without changes if either width is still not positive.
     */
    public void fitToBitmap(DpUtils mask, Bitmap bitmap) {
        if (mask == null || bitmap == null) {
            return;
        }
        int imgWidth = 0;
        int imgHeight = 0;
        if (bitmap != null) {
            imgWidth = bitmap.getWidth();
            imgHeight = bitmap.getHeight();
        }
        int maskWidth = mask.getOutputWidth();
        int maskHeight = mask.getOutputHeight();
        if (maskWidth == 0) {
            String imagePath = mask.getState().path;
            Bitmap mBitmap = AdLogger.loadBitmap(imagePath);
            if (mBitmap != null) {
                maskWidth = mBitmap.getWidth();
                maskHeight = mBitmap.getHeight();
            }
        }
        if (imgWidth <= 0 || maskWidth <= 0) {
            return;
        }
        float iw = 1.0f * maskWidth / imgWidth;
        float imgScale = 1.0f * maskHeight / imgHeight;
        mask.setBitmap(bitmap);
        AdjustView background = mask.getMask();
        if (background != null) {
            background.setBitmap(bitmap);
            adView.updateLayer(background);
        }
        Matrix matrix = new Matrix();
        matrix.setScale(imgScale, imgScale);
        // For a 1000x800 mask and a 500x500 image, iw=2 and imgScale=1.6, so the image scales by
        // 1.6 and shifts (1000-800)/2 = 100 to centre it horizontally. For an 800x1000 mask,
        // iw=1.6 and imgScale=2, so scale is 1.6 and the image sits (1000-800)/2 = 100 down,
        // centred vertically.
        if (iw > imgScale) {
            float offsetW = (maskWidth - imgWidth * imgScale) / 2;
            matrix.postTranslate(offsetW, 0);
        } else {
            float scale = iw;
            matrix.setScale(scale, scale);
            float offsetH = (maskHeight - imgHeight * scale) / 2;
            matrix.postTranslate(0, offsetH);
        }
        // preConcat applies the fit in image space, before the mask's existing transform, so the
        // mask keeps its place on screen.
        mask.getMatrix().preConcat(matrix);
        adView.updateLayer(mask);
    }

    /**
     * A second call for the same layer replaces the state stored earlier.
     */
    public void putPending(AdLogger recorder, StateSnapshot layerOut) {
        if (pendingDecoders == null) {
            pendingDecoders = new HashMap<>();
        }
        pendingDecoders.put(recorder, layerOut);
    }

    // Next free menu id in the range of the layer kind, past the ids its layers already use.
    public int resolveOrder(int kind) {
        // 21150 is the base for kind 1. Unknown kinds also use it, and the default branch rewrites
        // them to kind 1, so the scan counts them among kind-1 layers. Kind 6 returns a fixed id
        // with no scan.
        int order = 21150;
        switch (kind) {
            case 0:
                order = 21250;
                break;
            case 1:
                break;
            case 2:
                order = 21300;
                break;
            case 3:
                order = 21200;
                break;
            case 4:
                order = 21400;
                break;
            case 5:
                order = 21350;
                break;
            case 6:
                return 21500;
            case 7:
                order = 21450;
                break;
            default:
                kind = 1;
                break;
        }
        // Because order only grows, the result is the larger of the base and the highest id in use
        // plus one, whatever the map's order. Example: kind 3 with layers on 21200 and 21201 gives
        // 21202.
        for (AdLogger view : layerNodes.keySet()) {
            StateSnapshot viewLayer = view.getState();
            if (viewLayer != null && viewLayer.kind == kind) {
                BasePage page = layerNodes.get(view);
                TreeNode node = page.getNode();
                int kind2 = node.kind;
                if (kind2 >= order) {
                    order = kind2 + 1;
                }
            }
        }
        return order;
    }

    public void clearPending() {
        pendingDecoders = null;
    }

    /**
     * Builds a DpUtils layer from a page (the path comes from the text, the width from the id) and
     * places it in the editor. When showMarker is true it also pushes a grouped history step for
     * the new node.
     */
    public DpUtils createLayer(Page menuItem, Matrix matrix, StickerEditorView recorder, int kind, int index, boolean isDecode, Bitmap bitmap, boolean showMarker) {
        StateSnapshot loaderLayer = new StateSnapshot();
        loaderLayer.kind = kind;
        if (menuItem != null) {
            loaderLayer.path = menuItem.getText();
            loaderLayer.width = menuItem.getId();
        }
        DpUtils view = new DpUtils(loaderLayer, bitmap);
        view.init();
        // Display kind mapping: 0 is left as init set it, 2 and unknown kinds become 1, 3 becomes
        // 2, and 6 becomes 3.
        switch (kind) {
            case 0:
                break;
            case 2:
                view.setKind(1);
                break;
            case 3:
                view.setKind(2);
                break;
            case 6:
                view.setKind(3);
                break;
            default:
                view.setKind(1);
                break;
        }
        // The id is taken before addLayerNode registers the view, so the new layer does not count
        // itself.
        int order = resolveOrder(kind);
        // With no matrix, a layer of the same kind as the selected one is placed 20 px right and
        // down from it and added on top. Otherwise it is added plainly. A given matrix is used at
        // the given index instead.
        if (matrix == null) {
            AdLogger handingLayer = recorder.getHandingLayer();
            if (handingLayer != null) {
                StateSnapshot state = handingLayer.getState();
                if (state != null && state.kind == kind) {
                    Matrix matrix2 = new Matrix(handingLayer.getMatrix());
                    matrix2.postTranslate(20.0f, 20.0f);
                    view.setMatrix(matrix2);
                    recorder.addLayerAtTop(view);
                } else {
                    recorder.addLayer(view);
                }
            } else {
                recorder.addLayer(view);
            }
        } else {
            view.setMatrix(matrix);
            recorder.setLayerOrder(view, index);
        }
        BasePage page = addLayerNode(view, order);
        if (showMarker && page != null) {
            StepResult group = StepResult.ofGroup(apiClient.getHistory(), view, page.getNode(), 1);
            apiClient.getHistory().add(group);
        }
        return view;
    }

    /**
     * A null layer is ignored. The snapshots map has to exist, which prepareSnapshots creates.
     */
    public final void snapshotLayer(AdLogger recorder) {
        if (recorder == null) {
            return;
        }
        StateSnapshot state = recorder.getState().copy();
        snapshots.put(recorder, state);
    }

    /**
     * Returns the menu tree for the current selection. For a registered layer it refreshes the
     * lock flag, rebuilds kind-1 children, and sets expanded flags from the layer's position.
     * Example: with 3 stickers and the layer at index 2, node 22012 is set true and 22011 false.
     */
    public TreeNode buildMenu(StickerEditorView recorder, boolean isDefault) {
        AdLogger layer = recorder.getHandingLayer();
        BasePage selected = getLayerNode(layer);
        int lIndex = recorder.getStickerView().indexOf(layer);
        int scount = recorder.getStickerView().getStickerCount();
        if (selected != null) {
            TreeNode item = selected.getNode();
            item.locked = layer.isLocked();
            StateSnapshot state = layer.getState();
            if (state.kind == 1) {
                StateSnapshot stateOut = recorder.createState("");
                item.children.clear();
                // The special child list is used only when both a fresh state from createState and
                // the selected layer's state have page 1; any other case gets the default list for
                // the item's kind.
                if (stateOut.page == 1 && state.page == 1) {
                    apiClient.addSpecial(item.children);
                } else {
                    apiClient.addDefault(item.children, item.kind);
                }
            }
            if (item.children != null) {
                if (isDefault) {
                    for (TreeNode menu : item.children) {
                        switch (menu.kind) {
                            case 22011:
                                menu.expanded = lIndex == 0;
                                break;
                            case 22012:
                                menu.expanded = lIndex == scount - 1;
                                break;
                        }
                    }
                } else {
                    for (TreeNode menu : item.children) {
                        switch (menu.kind) {
                            case 22011:
                                menu.expanded = lIndex == 0;
                                break;
                            case 22012:
                                menu.expanded = lIndex == scount - 1;
                                break;
                        }
                    }
                }
                if (layer instanceof AdjustView) {
                    AdjustView adjustView = (AdjustView) layer;
                    for (TreeNode menu : item.children) {
                        if (menu.kind == 22021) {
                            // Set true only when the AdjustView holds no layers.
                            menu.expanded = adjustView.getLayerCount() == 0;
                        }
                    }
                }
            }
            return item;
        }
        // With no registered selection, an empty editor gets the background node. Otherwise the
        // default node is returned, where 22007 is set only when there are no stickers and
        // isDefault is false.
        if (recorder.isEmpty()) {
            TreeNode item = apiClient.createBackgroundNode();
            return item;
        }
        TreeNode item = apiClient.createDefaultNode();
        for (TreeNode menu : item.children) {
            if (menu.kind == 22007) {
                menu.expanded = scount == 0 && !isDefault;
            }
        }
        return item;
    }

    /**
     * Keeps adView's order and includes only unlocked layers whose state kind is 1.
     */
    public List<AdLogger> getMovableLayers() {
        List<AdLogger> layers = adView.getLayersList();
        List<AdLogger> recorders = new ArrayList<>();
        for (AdLogger layer : layers) {
            if (!layer.isLocked() && layer.getState().kind == 1) {
                recorders.add(layer);
            }
        }
        return recorders;
    }

    /**
     * Always loads the bitmap from the page text, with no cache reuse. It builds an AdjustView
     * over an AppConfig that holds the background bitmap and image matrix, and installs it as the
     * background layer mask. It returns null when loading fails.
     */
    public AdjustView createMaskLayer(Annotation2 layerOut, RequestParams params, StickerEditorView box) {
        Bitmap bitmap = AdLogger.loadBitmap(layerOut.page.getText());
        if (bitmap == null) {
            return null;
        }
        // Cached on the annotation so that computeMatrix scales by layer width over bitmap width.
        // It is cleared again once the matrix is built.
        layerOut.bitmap = bitmap;
        StateSnapshot state = layerOut.layerState.copy();
        AppConfig config = new AppConfig(new StateSnapshot(), box.getBackgroundBitmap());
        config.setMatrix(box.getImageMatrix());
        Matrix matrix = computeMatrix(layerOut, box, params);
        AdjustView recorder = new AdjustView(config, state, bitmap);
        recorder.setMatrix(matrix);
        // Id 21102 makes addLayerNode use the apiClient default page, and false keeps the marker
        // hidden.
        addLayerNode(recorder, 21102, false);
        box.getStickerLayout().getStickerView().setBackgroundLayerMask(recorder);
        layerOut.bitmap = null;
        return recorder;
    }

    // Maps the saved layer matrix from the template size onto the current background.
    public final Matrix computeMatrix(Annotation2 layerOut, StickerEditorView box, RequestParams params) {
        // scaleW is background width over template width. A kind-6 layer under an aspect change
        // gets a cover fit: it is centred on the background and scaled by the larger ratio about
        // the centre. Example: a 1000x800 background and a 500x500 layer shift by (250,150) and
        // scale by max(2,1.6)=2.
        Matrix boxMatrix = box.getImageMatrix();
        Bitmap bitmap = box.getBackgroundBitmap();
        float scaleW = 1.0f * bitmap.getWidth() / params.config.width;
        float scaleH = 0;
        Matrix matrix = new Matrix(layerOut.matrix);
        if (params.mode == 1) {
            scaleH = 1.0f * bitmap.getHeight() / params.config.height;
            if (Math.abs(1.0f * params.config.width / params.config.height - 1.0f * bitmap.getWidth() / bitmap.getHeight()) > 0.01) {
                float[] src = new float[2];
                float[] dst = new float[2];
                float scale = (scaleW + scaleH) / 2;
                if (layerOut.layerState.kind == 6) {
                    float scaleXY = Math.max(1.0f * bitmap.getWidth() / layerOut.width, 1.0f * bitmap.getHeight() / layerOut.height);
                    matrix.reset();
                    matrix.postTranslate((bitmap.getWidth() - layerOut.width) / 2.0f, (bitmap.getHeight() - layerOut.height) / 2.0f);
                    matrix.postScale(scaleXY, scaleXY, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    matrix.postConcat(boxMatrix);
                    return matrix;
                }
                // The layer centre is mapped through the saved matrix and scaled there by the mean
                // ratio. The translate then moves that centre to its per-axis scaled spot.
                // Example: ratios 2 and 1.5 give scale 1.75, and a centre at (400,300) ends at
                // (800,450).
                src[0] = layerOut.width / 2.0f;
                src[1] = layerOut.height / 2.0f;
                matrix.mapPoints(dst, src);
                matrix.postScale(scale, scale, dst[0], dst[1]);
                matrix.postTranslate(dst[0] * (scaleW - 1), dst[1] * (scaleH - 1));
            } else {
                // Same aspect or another mode: one uniform scale about the origin. Example:
                // 2000/1000=2, then times 300/600 for a cached bitmap twice the saved width, which
                // gives 1.
                if (layerOut.bitmap != null) {
                    scaleW *= (layerOut.width * 1.0f) / layerOut.bitmap.getWidth();
                }
                matrix.postScale(scaleW, scaleW);
            }
        } else {
            if (layerOut.bitmap != null) {
                scaleW *= (layerOut.width * 1.0f) / layerOut.bitmap.getWidth();
            }
            matrix.postScale(scaleW, scaleW);
        }
        // Appending the view's image matrix turns background coordinates into view coordinates.
        matrix.postConcat(boxMatrix);
        return matrix;
    }

    /**
     * Creates or empties the map and clears backgroundState. Background nodes 21100 and 21101
     * record the background element, its mask, every layer and each DpUtils mask (a null mask is
     * skipped by snapshotLayer). Any other node records only the selected layer.
     */
    public void prepareSnapshots(TreeNode node) {
        if (snapshots == null) {
            snapshots = new HashMap<>();
        }
        snapshots.clear();
        backgroundState = null;
        switch (node.kind) {
            case 21100:
            case 21101:
                backgroundState = adView.getStickerView().getBackgroundLayerElement().copy();
                snapshotLayer(adView.getStickerView().getBackgroundLayerMask());
                for (AdLogger layer : adView.getLayersList()) {
                    snapshotLayer(layer);
                    if (layer instanceof DpUtils) {
                        DpUtils mask = (DpUtils) layer;
                        snapshotLayer(mask.getMask());
                    }
                }
                break;
            default:
                snapshotLayer(adView.getHandingLayer());
                break;
        }
    }

    /**
     * Returns 0 when there is no view or no list.
     */
    public int getLayerCount() {
        if (adView != null) {
            List<AdLogger> layers = adView.getLayersList();
            if (layers != null) {
                return layers.size();
            }
        }
        return 0;
    }

    /**
     * Returns the live map, so changes made by the caller affect this manager.
     */
    public Map<AdLogger, BasePage> getLayerNodes() {
        return layerNodes;
    }

    /**
     * No page, matrix or history step. The layer goes through the plain add path, and the marker
     * is shown if one is set.
     */
    public DpUtils addLayer(StickerEditorView recorder, int kind, Bitmap bitmap) {
        return createLayer(null, null, recorder, kind, -1, false, bitmap, false);
    }

    public StateSnapshot getBackgroundState() {
        return backgroundState;
    }

    /**
     * Null before prepareSnapshots, after clearSnapshots, or for a layer that was not recorded.
     */
    public StateSnapshot getSnapshot(AdLogger recorder) {
        return snapshots != null ? snapshots.get(recorder) : null;
    }

    /**
     * Goes on when a bitmap is cached or the page text is present. computeMatrix runs before
     * createBackgroundLayer consumes the cached bitmap, so the width ratio still applies. Only the
     * first child annotation is rebuilt, and the saved state is applied to the mask last.
     */
    public void loadWithState(Annotation2 menuOut, Map<String, Page> pages, StickerEditorView recorder, RequestParams params) {
        if (menuOut.bitmap == null) {
            if (TextUtils.isEmpty(menuOut.page.getText())) {
                return;
            }
        }
        registerPath(menuOut, pages);
        Matrix matrix = computeMatrix(menuOut, recorder, params);
        DpUtils mask = createBackgroundLayer(menuOut, matrix, recorder);
        if (mask == null) {
            return;
        }
        List<Annotation2> menuOutList = menuOut.children;
        if (menuOutList != null && !menuOutList.isEmpty()) {
            Annotation2 layerOut = menuOutList.get(0);
            decodeAndApply(mask, layerOut, recorder, params, pages);
        }
        applyState(mask, menuOut);
    }

    /**
     * Same kind-based scan as findLayerByNode, but it returns the page. The menu argument must not
     * be null.
     */
    public BasePage findLayerNode(TreeNode menu) {
        for (AdLogger layer : layerNodes.keySet()) {
            BasePage menuItem = layerNodes.get(layer);
            if (menuItem == null) {
                continue;
            }
            TreeNode node = menuItem.getNode();
            if (node == null) {
                continue;
            }
            if (node.kind == menu.kind) {
                return menuItem;
            }
        }
        return null;
    }

    /**
     * Puts a layer back to an image snapshot. Unlike createLayer, kind 0 is mapped to display kind
     * 1 here. DpUtils gets its bitmap and a refresh, and AdjustView gets size, bitmap and an
     * optional bitmap reference before commit. Other types receive only state, page, matrix and
     * bounds.
     */
    public void restoreLayer(AdLogger recorder, ImageSnapshot snapshot) {
        recorder.applyState(snapshot.snapshotState);
        recorder.setPage(snapshot.page);
        recorder.setMatrix(snapshot.matrix);
        recorder.setBounds(snapshot.size.copy());
        switch (recorder.getState().kind) {
            case 3:
                recorder.setKind(2);
                break;
            case 6:
                recorder.setKind(3);
                break;
            default:
                recorder.setKind(1);
                break;
        }
        if (recorder instanceof DpUtils) {
            recorder.setBitmap(snapshot.getImage());
            DpUtils mask = (DpUtils) recorder;
            mask.refresh();
            adView.updateLayer(recorder);
        } else {
            if (recorder instanceof AdjustView) {
                AdjustView Ad = (AdjustView) recorder;
                Ad.setSize(snapshot.rotated);
                Ad.setBitmap(snapshot.getImage());
                Bitmap bitmap = snapshot.getBitmap();
                if (bitmap != null) {
                    Ad.setBitmapRef(bitmap);
                    adView.updateLayer(Ad);
                }
                Ad.commit();
                adView.updateLayer(recorder);
            }
        }
    }

    public void setRecorder(AdSwitch recorder) {
        this.recorder = recorder;
    }

    /**
     * Loads the page bitmap asynchronously. When the result is null nothing is added and the
     * callback is not called. The display kind is always 1, whatever kind is passed.
     */
    public void decodeAndAdd(Page menuItem, StickerEditorView recorder, int kind, Callback2 callback2) {
        String path = menuItem.getText();
        StringUtils2.loadAsync(path, bitmap -> {
            if (bitmap != null) {
                AdLogger handingLayer = recorder.getHandingLayer();
                StateSnapshot layer = new StateSnapshot();
                layer.kind = kind;
                layer.path = menuItem.getText();
                layer.width = menuItem.getId();
                DpUtils mask = new DpUtils(layer, bitmap);
                mask.init();
                mask.setKind(1);
                int order = resolveOrder(kind);
                if (handingLayer != null) {
                    StateSnapshot state = handingLayer.getState();
                    if (state != null && state.kind == kind) {
                        Matrix matrix2 = new Matrix(handingLayer.getMatrix());
                        matrix2.postTranslate(20.0f, 20.0f);
                        mask.setMatrix(matrix2);
                        recorder.addLayerAtTop(mask);
                    } else {
                        recorder.addLayer(mask);
                    }
                } else {
                    recorder.addLayer(mask);
                }
                BasePage page = addLayerNode(mask, order);
                // The callback fires only after the history step has been pushed.
                if (page != null) {
                    StepResult group = StepResult.ofGroup(apiClient.getHistory(), mask, page.getNode(), 1);
                    apiClient.getHistory().add(group);
                    callback2.onDone();
                }
            }
        });
    }

    /**
     * Adds a kind-1 layer carrying the edit result to adView. It returns null when the result has
     * no bitmap, and pushes no history step.
     */
    public DpUtils addFromEdit(EditResult result) {
        Bitmap bitmap = result.bitmap;
        if (bitmap == null) {
            return null;
        }
        StateSnapshot layer = new StateSnapshot();
        layer.kind = 1;
        layer.editResult = result;
        DpUtils mask = new DpUtils(layer, bitmap);
        mask.init();
        mask.setKind(1);
        int order = resolveOrder(layer.kind);
        adView.addLayer(mask);
        addLayerNode(mask, order);
        return mask;
    }

    /**
     * Only kind 7 stores the layer's current state as pending. Other kinds and a null layer do
     * nothing.
     */
    public void maybeSnapshot(AdLogger recorder, int kind) {
        if (kind == 7 && recorder != null) {
            StateSnapshot previous = recorder.getState().copy();
            putPending(recorder, previous);
        }
    }

    /**
     * Puts selected at the index parent holds, gives it a node in the kind-1 range without showing
     * the marker, and detaches any mask it carries.
     */
    public void replaceLayer(DpUtils selected, DpUtils parent, StickerEditorView recorder) {
        int order = resolveOrder(1);
        int index = recorder.indexOfLayer(parent);
        recorder.setLayerOrder(selected, index);
        addLayerNode(selected, order, false);
        if (selected.getMask() != null) {
            selected.setMask(null);
        }
    }

    /**
     * Finds the layer through the node's kind value and removes its entry. When nothing matches,
     * null is passed to remove.
     */
    public void removeNode(BasePage node) {
        if (node == null) {
            return;
        }
        TreeNode treeNode = node.getNode();
        AdLogger layer = findLayerByNode(treeNode);
        layerNodes.remove(layer);
    }

    public StateSnapshot getPending(AdLogger recorder) {
        if (pendingDecoders == null) {
            return null;
        }
        return pendingDecoders.get(recorder);
    }

    /**
     * Adds the page under its id when the id is not empty, replacing any page with that id. It
     * also fills an empty state path from the page text.
     */
    public void registerPath(Annotation2 layerOut, Map<String, Page> pages) {
        if (!TextUtils.isEmpty(layerOut.page.getId())) {
            pages.put(layerOut.page.getId(), layerOut.page);
        }
        if (TextUtils.isEmpty(layerOut.layerState.path)) {
            layerOut.layerState.path = layerOut.page.getText();
        }
    }

    /**
     * Uses and clears the annotation's cached bitmap, or loads one. Kind 6 also marks the state
     * hidden. Only when a matrix is given is the layer placed in the view, at index -1. The node
     * is added without showing the marker.
     */
    public DpUtils createBackgroundLayer(Annotation2 menuOut, Matrix matrix, StickerEditorView recorder) {
        Bitmap bitmap = null;
        if (menuOut.bitmap != null) {
            bitmap = menuOut.bitmap;
            menuOut.bitmap = null;
        } else {
            bitmap = AdLogger.loadBitmap(menuOut.page.getText());
        }
        if (bitmap == null) {
            return null;
        }
        StateSnapshot loaderLayer = menuOut.layerState.copy();
        DpUtils mask = new DpUtils(loaderLayer, bitmap);
        switch (loaderLayer.kind) {
            case 0:
                break;
            case 2:
                mask.setKind(1);
                break;
            case 3:
                mask.setKind(2);
                break;
            case 6:
                mask.setKind(3);
                mask.getState().hidden = true;
                break;
            default:
                mask.setKind(1);
                break;
        }
        int order = resolveOrder(loaderLayer.kind);
        if (matrix != null) {
            mask.setMatrix(matrix);
            recorder.setLayerOrder(mask, -1);
        }
        addLayerNode(mask, order, false);
        return mask;
    }

    /**
     * Compares the display kind from getKind, not the state kind, and returns the first match in
     * HashMap order.
     */
    public AdLogger findLayerByKind(int kind) {
        for (AdLogger layer : layerNodes.keySet()) {
            if (layer.getKind() == kind) {
                return layer;
            }
        }
        return null;
    }

    /**
     * Signalled by decodeAndAdd once the loaded layer and its history step are in place.
     */
    public interface Callback2 {

        void onDone();
    }

    /**
     * Shows the marker by default.
     */
    public BasePage addLayerNode(AdLogger layerNode, int type) {
        return addLayerNode(layerNode, type, true);
    }

    /**
     * Gives each id range the title of its resolveOrder base. Example: 21203 falls in 21200 to
     * 21249 and gets R.string.ku. Id 21102 uses the apiClient default page instead of a new node.
     */
    public BasePage addLayerNode(AdLogger layerNode, int type, boolean isShowKeyboard) {
        TreeNode menuItem = new TreeNode(type);
        if (type == 21102) {
            menuItem = apiClient.getDefaultPage();
        } else if (type == 21500) {
            menuItem.titleRes = R.string.kw;
        } else if (type >= 21450) {
            menuItem.titleRes = R.string.uy;
        } else if (type >= 21400) {
            menuItem.titleRes = R.string.u9;
        } else if (type >= 21350) {
            menuItem.titleRes = R.string.aee;
        } else if (type >= 21300) {
            menuItem.titleRes = R.string.adv;
        } else if (type >= 21250) {
            menuItem.titleRes = R.string.adx;
        } else if (type >= 21200) {
            menuItem.titleRes = R.string.ku;
        } else {
            menuItem.titleRes = R.string.a3q;
        }
        menuItem.locked = layerNode.isLocked();
        NodePage menuPage = new NodePage(menuItem);
        // Lookup uses the new node's kind, which for 21102 comes from the default page, and
        // replaces the layer that held it.
        AdLogger oldLayerNode = findLayerByNode(menuItem);
        if (oldLayerNode != null) {
            layerNodes.remove(oldLayerNode);
        }
        layerNodes.put(layerNode, menuPage);
        if (recorder != null) {
            recorder.add(menuPage);
        }
        if (isShowKeyboard && defaultMarker != null) {
            defaultMarker.show();
        }
        return menuPage;
    }

}
