package app.editor.core.module.template.draft.store;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import bolts.Continuation;
import bolts.Task;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import snow.StickerEditorView;

import app.ads.util.StringKeys;
import app.cache.pages2.ChapterKind;
import app.editor.core.module.data.cloud.material.menu.MenuItem;
import app.canvas.layer.StickerView;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.feed.content.model.item.Annotation2;
import app.feed.content.model.item.ArticleItem;
import app.editor.core.module.model.SnapshotItem;
import app.editor.core.module.resource.local.path.ResourceHelper;
import app.editor.core.module.state.Snapshot;
import app.toast.ToastHelper;
import app.data.room.CategoryRepository;
import app.data.room.SolidMaterial;

public class TemplateDraftLoader {
    static {
        StringKeys.get("");
    }

    public static void unzip(File source, String destinationDir) throws IOException{
        File dir = new File(destinationDir);
        // create output directory if it doesn't exist
        if(!dir.exists())
            dir.mkdirs();
        ZipFile zipFile = new ZipFile(source);
        String canonicalDir = dir.getCanonicalPath();
        if (!canonicalDir.endsWith(File.separator))
            canonicalDir = canonicalDir + File.separator;
        Enumeration<?> enu = zipFile.entries();
        while (enu.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry)enu.nextElement();
            String name = zipEntry.getName();
            InputStream is = zipFile.getInputStream(zipEntry);
            String outPath = (destinationDir+StringKeys.get("")+name).replaceAll(StringKeys.get(""), StringKeys.get(""));
            String canonicalOut = new File(outPath).getCanonicalPath();
            if (!canonicalOut.startsWith(canonicalDir)) {
                is.close();
                throw new IOException("Entry is outside of the target dir: " + name);
            }
            //create directory
            File f = new File(outPath.substring(0, outPath.lastIndexOf('/')));
            if(!f.exists())
                f.mkdirs();
            //check if it's a directory
            if (new File(outPath).isDirectory())
                continue;
            OutputStream fos = new FileOutputStream(outPath);
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) > 0){
                fos.write(buf, 0, len);
            }
            is.close();
            fos.close();
        }
    }


    public static boolean isUnsupportedVersion(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int version = jsonObject.optInt(StringKeys.get(""));
            if (version != 1) return true;
            version = jsonObject.optInt(StringKeys.get(""));
            if (version > 6) return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public static String readFileText(File file) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(System.lineSeparator() + line);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 将应用内的素材信息保存起来
     */
    public static ActionCallback buildCallback(int from, StickerEditorView editorView, Map<String, MenuItem> annotationLayerItemMap, ArticleItem menuItem, Bitmap bitmap) {
        menuItem.type = editorView.getBackgroundLayerElement().type;
        if (menuItem.type == 1) {
            menuItem.key = StringKeys.get("");
        }
        menuItem.matrix = new Matrix(editorView.getImageMatrix());
        menuItem.backgroundBitmap = editorView.getBackgroundBitmap();
        menuItem.width = menuItem.backgroundBitmap.getWidth();
        menuItem.height = menuItem.backgroundBitmap.getHeight();
        menuItem.rendererBean = editorView.getStickerView().getBackgroundEditRendererBean();
        menuItem.layerElementType = editorView.getStickerView().getBackgroundLayerElement().elementType;
        StickerView stickerView = editorView.getStickerLayout().getStickerView();
        if (stickerView != null && stickerView.getBackgroundLayerMask() != null) {
            menuItem.maskLayers = new ArrayList<>();
            Sticker sticker = stickerView.getBackgroundLayerMask();
            Annotation2 annotation2 = convertSticker(sticker, annotationLayerItemMap);
            menuItem.maskLayers.add(annotation2);
        }
        List<Sticker> stickers = editorView.getLayersList();

        ActionCallback actionCallback = new ActionCallback();
        actionCallback.type = from;
        actionCallback.bitmap = bitmap;
        actionCallback.item = menuItem;

        List<Annotation2> annotations = null;
        if (stickers != null && stickers.size() > 0) {
            annotations = new ArrayList<>();
            for (int i = stickers.size() - 1; i >= 0; i--) {
                Sticker sticker = stickers.get(i);
                Annotation2 annotation = convertSticker(sticker, annotationLayerItemMap);
                annotations.add(annotation);
            }
        }

        JSONObject root = new JSONObject();
        try {
            root.put(StringKeys.get(""), from == 1 ? 4 : 3);
            root.put(StringKeys.get(""), 1);
            JSONArray children = new JSONArray();
            if (StringKeys.get("").equals(menuItem.key) || StringKeys.get("").equals(menuItem.key)) {
                JSONObject child = new JSONObject();
                child.put(StringKeys.get(""), menuItem.getType());
                child.put(StringKeys.get(""), menuItem.key);
                children.put(child);
            }
            if (annotations != null && annotations.size() > 0) {
                for (Annotation2 annotation : annotations) {
                    String font = annotation.item.getFilePath();
                    if (TextUtils.isEmpty(font)) {
                        continue;
                    }
                    JSONObject child = new JSONObject();
                    child.put(StringKeys.get(""), font);
                    child.put(StringKeys.get(""), StringKeys.get(""));
                    children.put(child);
                }
            }
            root.put(StringKeys.get(""), children);
            JSONObject background = new JSONObject();
            background.put(StringKeys.get(""), menuItem.getMode());
            JSONArray elements = new JSONArray();
            Matrix invertMatrix = new Matrix();
            menuItem.matrix.invert(invertMatrix);
            if (annotations != null && annotations.size() > 0) {
                for (int index = 0; index < annotations.size(); index++) {
                    elements.put(annotations.get(index).toJson(index, invertMatrix));
                }
                background.put(StringKeys.get(""), elements);
            }
            background.put(StringKeys.get(""), from);
            root.put(StringKeys.get(""), background);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        actionCallback.json = root.toString();
        actionCallback.layers = annotations;
        return actionCallback;
    }

    /**
     * 从本地的文件中加载已保存的编辑数据
     */
    public static ActionCallback load(String filePath) {

        String path = filePath + StringKeys.get("") + StringKeys.get("");
        ActionCallback callback = new ActionCallback();
        callback.json = readFileText(new File(path));
        callback.valid = isUnsupportedVersion(callback.json);
        if (callback.valid) return callback;
        try {
            JSONObject root = new JSONObject(callback.json);
            int versionMajor = root.optInt(StringKeys.get(""));
            int version = root.optInt(StringKeys.get(""));
            if (version == 1 && versionMajor >= 3) {
                JSONObject modeObj = root.optJSONObject(StringKeys.get(""));
                if (modeObj != null) {
                    JSONObject backgroundObj = modeObj.optJSONObject(StringKeys.get(""));
                    callback.type = modeObj.optInt(StringKeys.get(""), 0);
                    ArticleItem articleItem = ArticleItem.fromJson(backgroundObj, filePath);
                    callback.item = articleItem;
                    if (callback.type != 4 && articleItem != null) {
                        callback.type = articleItem.type;
                    }
                    JSONArray layersArray = modeObj.optJSONArray(StringKeys.get(""));
                    if (layersArray != null) {
                        List<Annotation2> layers = new ArrayList<>();
                        callback.layers = layers;
                        for (int i = 0; i < layersArray.length(); i++) {
                            JSONObject child = layersArray.optJSONObject(i);
                            Annotation2 annotation = Annotation2.fromJson(child, filePath);
                            if (annotation != null) {
                                layers.add(annotation);
                            }
                        }
                    }
                }
            } else {
                ToastHelper.showToast(CameraApp.getGlobalContext(), StringKeys.get(""));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        processCallback(callback);
        return callback;
    }

    public static Annotation2 convertSticker(Sticker sticker, Map<String, MenuItem> annotationItemMap) {
        Snapshot snapshot = sticker.getSnapshot();
        MenuItem menuItem = annotationItemMap.get(snapshot.id);
        if (menuItem != null) {
            Annotation2 annotation2 = new Annotation2();
            annotation2.type = snapshot.getLayerType();
            annotation2.item = menuItem;
            Matrix matrix = sticker.getMatrix();
            annotation2.matrix = new Matrix(matrix);
            if (snapshot.menuItem != null) {
                annotation2.menuItems = new ArrayList<SnapshotItem>() {{
                    add(snapshot.menuItem);
                }};
            }
            annotation2.id = sticker.getId();
            annotation2.extra = sticker.getSourcePath();
            if (sticker instanceof ProxyBitmapSticker) {
                MaskDrawable maskDrawable = ((ProxyBitmapSticker) sticker).getMask();
                if (maskDrawable != null) {
                    annotation2.children = new ArrayList<>();
                    annotation2.children.add(convertSticker(maskDrawable, annotationItemMap));
                }
            }
            return annotation2;
        } else {
            int mode = snapshot.type;
            Annotation2 annotation2 = new Annotation2();
            annotation2.type = snapshot.getLayerType();
            if (sticker instanceof MaskDrawable) {
                MaskDrawable maskDrawable = (MaskDrawable) sticker;
                annotation2.text = maskDrawable.getMaskText();
                annotation2.path = maskDrawable.getPath();
            } else {
                annotation2.text = sticker.getText();
            }

            ChapterKind chapterKind = Annotation2.chapterKindOf(mode);
            annotation2.item = new MenuItem(
                    "", 0, "", 0, "", "", "", "", "", false, "", chapterKind, 0, 0, null, 0
            );
            annotation2.id = sticker.getId();
            annotation2.extra = sticker.getSourcePath();
            Matrix matrix = sticker.getMatrix();
            annotation2.matrix = new Matrix(matrix);
            if (snapshot.menuItem != null) {
                annotation2.menuItems = new ArrayList<SnapshotItem>() {{
                    add(snapshot.menuItem);
                }};
            }
            if (sticker instanceof ProxyBitmapSticker) {
                MaskDrawable maskDrawable = ((ProxyBitmapSticker) sticker).getMask();
                if (maskDrawable != null) {
                    annotation2.children = new ArrayList<>();
                    annotation2.children.add(convertSticker(maskDrawable, annotationItemMap));
                }
            }
            return annotation2;
        }

    }

    /**
     * 将应用内的素材信息保存起来
     */
    public static ActionCallback buildLayerCallback(StickerEditorView editorView, Map<String, MenuItem> annotationLayerItemMap, ArticleItem menuItem, Bitmap bitmap) {
        menuItem.matrix = new Matrix(editorView.getImageMatrix());
        menuItem.backgroundBitmap = editorView.getBackgroundBitmap();
        menuItem.width = menuItem.backgroundBitmap.getWidth();
        menuItem.height = menuItem.backgroundBitmap.getHeight();
        menuItem.rendererBean = editorView.getStickerView().getBackgroundEditRendererBean();
        menuItem.layerElementType = editorView.getStickerView().getBackgroundLayerElement().elementType;
        StickerView stickerView = editorView.getStickerLayout().getStickerView();
        if (stickerView != null && stickerView.getBackgroundLayerMask() != null) {
            menuItem.maskLayers = new ArrayList<>();
            Sticker sticker = stickerView.getBackgroundLayerMask();
            Annotation2 annotation2 = convertSticker(sticker, annotationLayerItemMap);
            menuItem.maskLayers.add(annotation2);
        }
        List<Sticker> stickers = editorView.getLayersList();

        ActionCallback actionCallback = new ActionCallback();
        actionCallback.type = 4;
        actionCallback.bitmap = bitmap;
        actionCallback.item = menuItem;

        List<Annotation2> annotations = null;
        if (stickers != null && stickers.size() > 0) {
            annotations = new ArrayList<>();
            for (int i = stickers.size() - 1; i >= 0; i--) {
                Sticker sticker = stickers.get(i);
                Annotation2 annotation = convertSticker(sticker, annotationLayerItemMap);
                annotations.add(annotation);
            }
        }

        JSONObject root = new JSONObject();
        try {
            root.put(StringKeys.get(""), 6);
            root.put(StringKeys.get(""), 1);
            JSONArray children = new JSONArray();
            if (StringKeys.get("").equals(menuItem.key) || StringKeys.get("").equals(menuItem.key)) {
                JSONObject child = new JSONObject();
                child.put(StringKeys.get(""), menuItem.getType());
                child.put(StringKeys.get(""), menuItem.key);
                children.put(child);
            }
            if (annotations != null && annotations.size() > 0) {
                for (Annotation2 annotation : annotations) {
                    String font = annotation.item.getFilePath();
                    if (TextUtils.isEmpty(font)) {
                        continue;
                    }
                    JSONObject child = new JSONObject();
                    child.put(StringKeys.get(""), font);
                    child.put(StringKeys.get(""), StringKeys.get(""));
                    children.put(child);
                }
            }
            root.put(StringKeys.get(""), children);
            JSONObject background = new JSONObject();
            background.put(StringKeys.get(""), menuItem.getMode());
            JSONArray elements = new JSONArray();
            Matrix invertMatrix = new Matrix();
            menuItem.matrix.invert(invertMatrix);
            if (annotations != null && annotations.size() > 0) {
                for (int index = 0; index < annotations.size(); index++) {
                    elements.put(annotations.get(index).toJson(index, invertMatrix));
                }
                background.put(StringKeys.get(""), elements);
            }
            background.put(StringKeys.get(""), actionCallback.type);
            root.put(StringKeys.get(""), background);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        actionCallback.json = root.toString();
        actionCallback.layers = annotations;
        return actionCallback;
    }

    public static void unzipInBackground(TemplateArchive item, EventTracker tracker) {
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String targetPath = null;
                try {
                    File zipFile = new File(item.getPath());
                    targetPath = zipFile.getParentFile().getPath();
                    unzip(zipFile, targetPath);
                } catch (Exception e) {
                    targetPath = null;
                }
                return targetPath;
            }
        }).continueWith(new Continuation<String, Void>() {
            @Override
            public Void then(Task<String> task) {
                if (tracker != null) tracker.onResult(task.getResult());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public interface EventTracker {
        void onResult(String path);
    }

    public static void processCallback(ActionCallback callback) {
        if (callback == null) return;
        ArticleItem item = callback.item;
        if (item != null) {
            if (item.key.equals(StringKeys.get(""))) {
                SolidMaterial solidMaterial = CategoryRepository.INSTANCE.getMaterial(CameraApp.getGlobalContext(), item.menuItem.getFilePath());
                if (solidMaterial != null && solidMaterial.getLocal() != null) {
                    item.menuItem.setPath(solidMaterial.getLocal());
                }
            }
        }
        List<Annotation2> layers = callback.layers;
        if (layers != null) {
            for (Annotation2 layer : layers) {
                if (layer.item == null) continue;
                int type = Annotation2.typeOf(layer.item.getText());
                switch (type) {
                    case 0:
                    case 2:
                        SolidMaterial solidMaterial = CategoryRepository.INSTANCE.getMaterial(CameraApp.getGlobalContext(), layer.item.getFilePath());
                        if (solidMaterial != null && solidMaterial.getLocal() != null) {
                            layer.item.setPath(solidMaterial.getLocal());
                        }
                        break;
                    case 6:
                        layer.item.setPath(ResourceHelper.instance.convert(layer.item.getPath()));
                        break;
                }
            }
        }

    }

}
