package app.image3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import snow.StickerEditorView;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.feed.content.model.item.ArticleItem;
import app.browser.nav.BackForwardHistory;
import app.browser.nav.LayerHistory;
import app.studio.photo.editor.history.step.frame.PageStep;
import app.studio.photo.editor.history.step.frame.LayersStep;
import app.image3.ImageSnapshot;
import app.studio.photo.editor.history.step.frame.BackgroundStep;
import app.camera.focus.StateSnapshot;
import app.ui.page.BaseFragment;
import app.ui.tree.TreeNode;

public class StepResult {

    public static final int KIND_HISTORY = 101;
    public static final int KIND_SNAPSHOT = 102;
    public static final int KIND_CALLBACK = 103;
    public static final int KIND_CONFIG = 104;

    public PageStep appConfig;
    public int kind;
    public ImageSnapshot snapshot;
    public BackgroundStep item;
    public LayersStep callback;

    /**
     * Creates a layer snapshot for every sticker of {@code list} that has a view in {@code map}
     * and records each one in the history.
     */
    public static List<ImageSnapshot> buildSnapshots(
            BackForwardHistory history,
            Map<Sticker, BaseFragment> map,
            List<Sticker> list,
            LayerHistory layerHistory
    ) {
        if (map == null){
            return null;
        }
        List<ImageSnapshot> out = new ArrayList<>();
        ImageSnapshot snapshot;
        for (Sticker s : list) {
            if (map.get(s) == null) {
                continue;
            }
            TreeNode node = map.get(s).getNode();
            if (s instanceof ProxyBitmapSticker) {
                snapshot = ImageSnapshot.fromProxy((ProxyBitmapSticker)s, node, layerHistory);
                history.addSnapshot(snapshot);
                if (snapshot.maskSnapshot != null) {
                    history.addSnapshot(snapshot.maskSnapshot);
                }
            } else {
                snapshot = ImageSnapshot.of(s, node);
                history.addSnapshot(snapshot);
            }
            if (snapshot != null) {
                out.add(snapshot);
            }
        }
        return out;
    }

    public static StepResult ofSourceLayers(BackForwardHistory history, StateSnapshot state) {
        StepResult out = new StepResult();
        out.kind = KIND_HISTORY;
        out.item = BackgroundStep.ofSnapshot(history, state);
        return out;
    }

    public static StepResult ofSource(BackForwardHistory history, StateSnapshot state) {
        StepResult out = new StepResult();
        out.kind = KIND_HISTORY;
        out.item = BackgroundStep.ofLinked(history, state);
        return out;
    }

    public static StepResult ofEditor(
            BackForwardHistory history,
            boolean b,
            StickerEditorView view,
            ArticleItem source,
            Page article,
            TreeNode rootNode,
            LayerHistory layerHistory
    ) {
        List<Sticker> list = view.getLayersList();
        Map<Sticker, BaseFragment> map = layerHistory.getViews();
        StepResult out = new StepResult();
        out.kind = KIND_CONFIG;
        PageStep config = new PageStep();
        if (history.entries != null) {
            config.entries = ((EditorState) history.entries).copy();
        }
        config.pendingEntry = history.getPendingEntry();
        config.result = article;
        history.record(article);
        if (b) {
            view.prepare();
            StateSnapshot snapshot = view.createBackgroundSnapshot(source.getKey());
            Sticker selected = layerHistory.findSticker(rootNode);
            ImageSnapshot selectedSnapshot = selected != null ? ImageSnapshot.of(selected, rootNode) : null;
            snapshot.origin = source.sourcePath;
            config.callback = EditorState.ofStates(snapshot, selectedSnapshot);
        } else {
            config.callback = EditorState.empty();
        }
        history.entries = config.callback.copy();
        if (history.previous != null) {
            config.previous = new ArrayList<>();
            config.previous.addAll(history.previous);
        }
        List<ImageSnapshot> snapshots = buildSnapshots(history, map, list, layerHistory);
        config.snapshots = snapshots;
        out.appConfig = config;
        return out;
    }

    public static StepResult ofGroup(
            BackForwardHistory history,
            ProxyBitmapSticker proxySticker,
            MaskDrawable mask,
            LayerHistory layerHistory
    ) {
        StepResult out = new StepResult();
        out.kind = KIND_CALLBACK;
        LayersStep callback = new LayersStep();
        List<ImageSnapshot> snapshots = new ArrayList<>();
        BaseFragment fragment = layerHistory.findView(proxySticker);
        if (fragment == null) {
            return null;
        }
        ImageSnapshot snapshot = ImageSnapshot.ofSticker(history, proxySticker, fragment.getNode(), 0);
        if (snapshot != null) {
            snapshots.add(snapshot);
        }
        if (mask != null) {
            fragment = layerHistory.findView(mask);
            snapshot = fragment != null ? ImageSnapshot.ofSticker(history, mask, fragment.getNode(), 0) : null;
            if (snapshot != null) {
                snapshots.add(snapshot);
            }
        }
        for (ImageSnapshot imgs : snapshots) {
            history.addSnapshot(imgs.child);
        }
        callback.items = snapshots;
        out.callback = callback;
        return out;
    }

    public static StepResult ofHistory(BackForwardHistory history) {
        StepResult out = new StepResult();
        out.kind = KIND_HISTORY;
        out.item = BackgroundStep.ofHistory(history);
        return out;
    }

    public static StepResult ofNamedLayers(BackForwardHistory history, boolean b, StickerEditorView view, String str, Map<Sticker, BaseFragment> map) {
        StepResult out = new StepResult();
        out.kind = KIND_CALLBACK;
        LayersStep callback = new LayersStep();
        callback.info = ((EditorState) history.entries).copy();
        if (b) {
            view.prepare();
            StateSnapshot snapshot = view.createBackgroundSnapshot(str);
            StateSnapshot oldState = callback.info.state;
            if (oldState != null) {
                snapshot.origin = oldState.origin;
            }
            callback.stateCallback = EditorState.ofState(snapshot);
            history.entries = callback.stateCallback.copy();
        } else {
            callback.stateCallback = EditorState.empty();
            history.entries = callback.stateCallback.copy();
        }
        List<ImageSnapshot> snapshots = new ArrayList<>();
        for (Sticker k : map.keySet()) {
            if (map.get(k) == null) {
                continue;
            }
            TreeNode treeNode = map.get(k).getNode();
            ImageSnapshot snapshot = ImageSnapshot.ofSticker(history, k, treeNode, 0);
            if (snapshot != null) {
                snapshots.add(snapshot);
            }
        }
        for (ImageSnapshot imgs : snapshots) {
            history.addSnapshot(imgs.child);
        }
        callback.items = snapshots;
        out.callback = callback;
        return out;
    }

    public static StepResult ofNode(
            BackForwardHistory history,
            LayerHistory layerHistory,
            ProxyBitmapSticker root,
            TreeNode node
    ) {
        if (root == null || node == null) {
            return null;
        }
        ImageSnapshot snapshot = ImageSnapshot.ofLayer(layerHistory, root, node, 2);
        if (snapshot != null && snapshot.child != null) {
            history.addSnapshot(snapshot.child);
            StepResult out = new StepResult();
            out.kind = KIND_SNAPSHOT;
            out.snapshot = snapshot;
            return out;
        } else {
            return null;
        }
    }

    public static StepResult ofSticker(
            BackForwardHistory history,
            Sticker sticker,
            TreeNode node,
            int action
    ) {
        if (sticker == null || node == null) {
            return null;
        }
        ImageSnapshot snapshot = ImageSnapshot.ofSticker(history, sticker, node, action);
        if (snapshot != null && snapshot.child != null) {
            history.addSnapshot(snapshot.child);
            StepResult out = new StepResult();
            out.kind = KIND_SNAPSHOT;
            out.snapshot = snapshot;
            return out;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case KIND_HISTORY:
            return StringKeys.from("") + item.toString() + StringKeys.from("");
            case KIND_SNAPSHOT:
            return StringKeys.from("") + snapshot.toString() + StringKeys.from("");
            case KIND_CONFIG:
            return StringKeys.from("") + appConfig.toString() + StringKeys.from("");
            default:
            return callback.toString();
        }
    }
}
