package app.editor.core.feature.edit.panel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.browser.nav.MenuManager;
import app.cache.pages2.Page;
import app.editor.core.feature.edit.panel.result.EditResult;
import app.editor.core.feature.item.Item;
import app.editor.core.feature.unzip.worker.task.UnzipTask;
import app.editor.page.render.PageIntentFactory;
import app.library.common.ui.crop.result.CropInfo;
import app.library.common.ui.request.RequestInfo;

import snow.FlyView;

/**
 * The editor panel of the photo import screen: shows the picture (or template) being imported,
 * a progress view while a template loads, and keeps the edit state (busy, editing, unsaved).
 */
public class PagePanel {

    private final Activity activity;
    private final MenuManager menuManager;
    private final UnzipTask unzipTask;
    private final boolean cropMode;
    private final List<Page> pages = new ArrayList<>();

    private FrameLayout root;
    private ImageView imageView;
    private FlyView flyView;
    private RequestInfo requestInfo;
    private Item item;
    private Bitmap bitmap;
    private CropInfo cropInfo;
    private boolean busy;
    private boolean editing;
    private boolean unsaved;
    private boolean selected;
    private boolean visibleState;
    private boolean touching;

    public PagePanel(Activity activity, MenuManager menuManager, UnzipTask unzipTask, boolean cropMode) {
        this.activity = activity;
        this.menuManager = menuManager;
        this.unzipTask = unzipTask;
        this.cropMode = cropMode;
    }

    public View inflate(LayoutInflater inflater) {
        root = new FrameLayout(inflater.getContext());
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        flyView = new FlyView(inflater.getContext());
        root.addView(flyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return root;
    }

    public void bind(Activity host) {
        busy = false;
    }

    public void setRequestInfo(RequestInfo info) {
        this.requestInfo = info;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void onTouchDown() {
        touching = true;
    }

    public void onTouchUp() {
        touching = false;
    }

    public void setResult(Bitmap bitmap, CropInfo info, boolean flag) {
        this.cropInfo = info;
        if (bitmap != null) showBitmap(bitmap);
        editing = true;
        unsaved = true;
    }

    public void show() {
        if (root != null) root.setVisibility(View.VISIBLE);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void reset() {
        editing = false;
        unsaved = false;
        cropInfo = null;
        if (bitmap != null && imageView != null) imageView.setImageBitmap(bitmap);
    }

    public void showLoadingState() {
        busy = true;
        if (flyView != null) flyView.setAnimating(true);
    }

    public void showProgress() {
        showLoadingState();
    }

    public void finishLoad() {
        busy = false;
        if (flyView != null) flyView.hide();
    }

    /** Shows the page's picture, or else the picture at path. */
    public void loadPath(Page page, String path) {
        String p = page != null && !TextUtils.isEmpty(page.getPath()) ? page.getPath() : path;
        if (TextUtils.isEmpty(p)) return;
        Bitmap b = BitmapFactory.decodeFile(p);
        if (b != null) showBitmap(b);
    }

    public void openPath(String path, boolean fromShare) {
        loadPath(null, path);
        show();
    }

    public void openSource(String path, boolean originFile, int sourceType) {
        loadPath(null, path);
        show();
        editing = path != null;
    }

    public void showMessage(String message, int duration) {
        if (!TextUtils.isEmpty(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isEditing() {
        return editing;
    }

    public boolean hasUnsavedChanges() {
        return unsaved;
    }

    /** True when the screen may go back (the panel did not take the back press itself). */
    public boolean onBackPressed() {
        return !busy;
    }

    public FlyView getFlyView() {
        return flyView;
    }

    public void addItem(Page page) {
        if (page != null) pages.add(page);
    }

    public List<Page> getPages() {
        return pages;
    }

    public void setVisibleState(boolean visible) {
        this.visibleState = visible;
        if (root != null) root.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setItem(Item item) {
        this.item = item;
        if (item != null && item.bitmap != null) showBitmap(item.bitmap);
        else if (item != null) loadPath(null, item.getThumb());
    }

    public Item getItem() {
        return item;
    }

    /** Shows the unpacked template; tells the host screen it can open the editor. */
    public void showResult(EditResult result, int mode) {
        if (result == null) return;
        setItem(result.item);
        show();
        if (activity instanceof PageIntentFactory && result.item != null) {
            ((PageIntentFactory) activity).createEditIntent(result.item.getThumb(), result.item.type,
                    String.valueOf(mode), false, result);
        }
    }

    public void onPause() {
    }

    public void onResume() {
        show();
    }

    public void recycle() {
        if (imageView != null) imageView.setImageDrawable(null);
        bitmap = null;
        pages.clear();
    }

    private void showBitmap(Bitmap b) {
        bitmap = b;
        if (imageView != null) imageView.setImageBitmap(b);
    }
}
