package app.camera.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bramerel.edit.gallery.ui.AlbumCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.view.ImageInfo;
import app.ads.view.Launcher;
import app.ads.view.PickerConfig;
import app.ads.view.ShareCallback;
import app.ui.list2.PhotoSyncService;
import app.ui.list2.PickerActivityConfig;
import app.ui.list2.PickerFolder;
import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;
import app.cache.image.FileUtils;
import app.album.media.picker.entity.ImageInfoHolder;
import app.album.media.picker.model.LoadingConfig;
import app.album.media.picker.select.SelectionManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 图片选择器帮助类
 * 封装图片选择过程中的各项操作和状态管理
 */
public final class ImageSelectHelper implements SelectionManager {
    public PickerFolder folder;

    public PickerActivityConfig activityConfig;

    public PickerConfig config;
    public final ArrayList<ImageInfo> selectedImages;
    public final ArrayList<Long> ids;
    public final ArrayList<Bitmap> thumbnails;

    /**
     * 构造函数
     * @param config Picker配置
     */
    public ImageSelectHelper(PickerConfig config) {
        this.config = config;
        this.ids = new ArrayList<>();
        this.selectedImages = new ArrayList<>();
        this.thumbnails = new ArrayList<>();
    }

    /**
     * handleSelection 的默认参数版本：flags 含 4 时 result 取 false
     */
    public static void handleSelection$default(ImageSelectHelper helper, Activity activity, ArrayList images,
            boolean result, int flags, Object marker) {
        helper.handleSelection(activity, images, (flags & 4) != 0 ? false : result);
    }

    /**
     * 获取当前选中的图片列表
     * @return         选中的图片列表
     */
    public final ArrayList<ImageInfo> getSelectedImages() {
        return this.selectedImages;
    }

    /**
     * 检查是否多选模式
     * @return         是否多选模式
     */
    public final boolean isMultiple() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? !pickerConfig.isSingleChoice() : false;
    }

    /**
     * 检查是否单选模式（未配置时两者皆否）
     * @return         是否单选模式
     */
    public final boolean isSingleSelect() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.isSingleChoice() : false;
    }

    /**
     * 检查选择器是否为空
     * @return         选择器是否为空
     */
    public final boolean isPickerEmpty() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.hasNoLauncher() : true;
    }

    /**
     * 检查是否可以结束Activity
     * @return         是否可以结束
     */
    public final boolean isFinishable() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.isAutoClose() : true;
    }

    /**
     * 检查是否显示相机
     * @return         是否显示相机
     */
    public final boolean isShowCamera() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.isShowCamera() : false;
    }

    /**
     * 检查是否显示选择框
     * @return         是否显示选择框
     */
    public final boolean isShowCheck() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.isShowCheck() : false;
    }

    /**
     * 检查是否可裁剪
     * @return         是否可裁剪
     */
    public final boolean isCropEnabled() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.isCropEnabled() : false;
    }

    /**
     * 获取位置
     * @return         位置，未配置时为 -1
     */
    public final int getPosition() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.getPosition() : -1;
    }

    /**
     * 检查是否有启动器
     * @return         是否有启动器
     */
    public final boolean hasLauncher() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? !pickerConfig.hasNoLauncher() : false;
    }

    /**
     * 获取最大选择数量
     * @return         最大选择数量
     */
    public final int getMaxSelect() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.getColumns() : 1;
    }

    /**
     * 获取裁剪宽度
     * @return         裁剪宽度
     */
    public final int getCropWidth() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.getCropWidth() : -1;
    }

    /**
     * 获取裁剪高度
     * @return         裁剪高度
     */
    public final int getCropHeight() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.getCropHeight() : -1;
    }

    /**
     * 获取Picker配置
     * @return         Picker配置
     */
    public final PickerConfig getConfig() {
        return this.config;
    }

    /**
     * 获取当前设置的回调
     * @return         回调对象
     */
    public final PickerActivityConfig getActivityConfig() {
        return this.activityConfig;
    }

    /**
     * 检查是否显示时间
     * @return         是否显示时间
     */
    public final boolean isShowTime() {
        PickerConfig pickerConfig;
        return (pickerConfig = this.config) != null ? pickerConfig.isShowTime() : false;
    }

    /**
     * 添加选中的图片
     * @param image     选中的图片
     */
    public final void addSelected(ImageInfo image, Activity activity) {
        boolean isNew = !this.ids.contains(image.getId());

        if (!this.selectedImages.contains(image)) {
            this.selectedImages.add(image);
        }

        if (isNew) {
            this.ids.add(image.getId());
        }

        if (isNew && (config != null ? config.getShareCallback() : null) != null) {
            this.thumbnails.add(null);
            this.loadThumbnail(
                 activity,
                image,
                new BitmapCallback(image.getId())
            );
        }
    }

    private final class BitmapCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            addBitmap((Bitmap) value);
            return Unit.INSTANCE;
        }

        private final long id;

        public final void addBitmap(Bitmap bitmap) {
            int index = ids.indexOf(id);
            if (index != -1 && index < thumbnails.size()) {
                thumbnails.set(index, bitmap);
            }
        }

        BitmapCallback(long id) {
            super(1);
            this.id = id;
        }
    }

    /**
     * 获取选中的图片ID列表
     * @return         选中的图片ID列表
     */
    public final List<Long> getIds() {
        return this.ids;
    }

    /**
     * 获取图片在列表中的索引
     * @param id       图片ID
     * @return         索引位置
     */
    public final int indexOfId(long id) {
        return this.ids.indexOf(id);
    }

    /**
     * 检查是否已满
     * @return         是否已满
     */
    public final boolean isSelectionFull() {
        PickerConfig pickerConfig;
        int preSelected = (pickerConfig = this.config) != null ? pickerConfig.getSelectedPaths().size() : 0;
        PickerConfig maxConfig;
        int columns = (maxConfig = this.config) != null ? maxConfig.getColumns() : 1;
        return ids.size() + preSelected == columns;
    }

    /**
     * 获取剩余可选择的数量
     * @return         剩余可选择的数量
     */
    public final int getRemainingCount() {
        PickerConfig pickerConfig;
        int preSelected = (pickerConfig = this.config) != null ? pickerConfig.getSelectedPaths().size() : 0;
        return this.getMaxSelect() - preSelected;
    }

    /**
     * 通过启动器打开指定路径
     * @param path     要打开的路径
     */
    public final void launchWithPath(Activity activity, String path) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            PickerConfig pickerConfig = this.config;
            if (pickerConfig != null) {
                Launcher launcher = pickerConfig.getLauncher();
                if (launcher != null) {
                    List<String> paths = new ArrayList<>();
                    paths.add(path);
                    Launcher.Callback2.launch(launcher, activity, (List)paths, 0, false, 8, (Object)null);
                }
            }
        }
    }

    /**
     * 隐藏加载对话框（如果需要）
     */
    public final void hideLoadingIfNeeded() {
        PickerConfig pickerConfig;
        PickerActivityConfig callback;
        if ((pickerConfig = this.config) != null && pickerConfig.isLoadingEnabled()) {
            if ((callback = this.activityConfig) != null) {
                callback.hideLoading();
            }
        }

    }

    /**
     * 处理选中的图片路径
     * @param path     图片路径
     */
    public final void onPathSelected(Activity activity, String path) {
        int resultCode = (config !=null )? config.getResultCode() : -1;
        Launcher launcher = config != null ? config.getLauncher() : null;
        if (launcher != null) {
            List<String> paths = CollectionsKt.listOf(path);
            int requestCode = config != null ? config.getRequestCode() : 0;
            Launcher.Callback2.launch(launcher, activity, (List)paths, requestCode, false, 8, (Object)null);
        } else if (config != null && config.isCropEnabled()) {
            Intent cropIntent = new Intent(activity, AlbumCropActivity.class);
            cropIntent.putExtra(StringKeys.get(""), path);
            activity.startActivityForResult(cropIntent, 5000);
        } else if (resultCode == 3000) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(path));
            Unit unit = Unit.INSTANCE;
            activity.setResult(3003, intent);

            BaseActivity2 baseActivity = null;
            if (activity instanceof BaseActivity2)
                baseActivity = (BaseActivity2) activity;

            if (null != baseActivity)
                baseActivity.keepAlive = false;

            activity.finish();
        } else if (resultCode > -1) {
            File file = new File(path);
            Intent intent = new Intent();
            intent.setData(FileUtils.getImageUriForFile(activity, file));
            Unit unit = Unit.INSTANCE;
            activity.setResult(resultCode, intent);

            BaseActivity2 baseActivity2 = null;

            if (activity instanceof BaseActivity2)
                baseActivity2 = (BaseActivity2) activity;

            if (null != baseActivity2)
                baseActivity2.keepAlive = false;

            activity.finish();
        } else if (resultCode == -2) {
            File file = new File(path);
            activity.setResult(-1, new Intent((String)null, FileUtils.getImageUriForFile(activity, file)));
            activity.finish();
        }

    }

    /**
     * 移除选中的图片
     * @param image     要移除的图片
     */
    public final void removeSelected(ImageInfo image) {
        int index = this.ids.indexOf(image.getId());
        if (index == -1) {
            return;
        }

        if (this.thumbnails.size() > index) {
            this.thumbnails.remove(index);
        }

        if (this.selectedImages.contains(image)) {
            this.selectedImages.remove(image);
        }

        if (this.ids.contains(image.getId())) {
            this.ids.remove(Long.valueOf(image.getId()));
        }

    }

    /**
     * 重置选择器状态
     */
    public final void reset() {
        this.folder = (PickerFolder)null;
        this.config = (PickerConfig)null;
        this.selectedImages.clear();
        this.ids.clear();
        this.thumbnails.clear();
    }

    /**
     * 交换选中图片的位置
     * @param fromIndex 源位置
     * @param toIndex   目标位置
     */
    public final void swap(int fromIndex, int toIndex) {
        ImageInfo fromImage = this.selectedImages.get(fromIndex);
        ImageInfo toImage = this.selectedImages.get(toIndex);
        this.selectedImages.set(fromIndex, toImage);
        this.selectedImages.set(toIndex, fromImage);
        this.ids.set(fromIndex, toImage.getId());
        this.ids.set(toIndex, fromImage.getId());
        if (this.thumbnails.size() > Math.max(fromIndex, toIndex)) {
            Bitmap fromBitmap = this.thumbnails.get(fromIndex);
            this.thumbnails.set(fromIndex, this.thumbnails.get(toIndex));
            this.thumbnails.set(toIndex, fromBitmap);
        }
    }

    /**
     * 获取PhotoSync服务
     * @return         PhotoSync服务
     */
    public final PhotoSyncService getSyncService() {
        PickerActivityConfig callback;
        return (callback = this.activityConfig) != null ? callback.getSyncService() : null;
    }

    /**
     * 获取当前文件夹
     * @return         文件夹对象
     */
    public final PickerFolder getFolder() {
        if (this.folder == null) {
            PickerFolder created;
            PickerFolder folder = null;
            PickerActivityConfig callback;
            if ((callback = this.activityConfig) != null) {
                if ((created = callback.createFolder()) != null) {
                    folder = created;
                    this.folder = created;
                    return folder;
                }
            }

            folder = (PickerFolder)null;
            this.folder = (PickerFolder)null;
            return folder;
        } else {
            return this.folder;
        }
    }

    /**
     * 设置回调
     * @param callback 回调接口
     */
    public final void setCallback(PickerActivityConfig callback) {
        this.activityConfig = callback;
    }

    /**
     * 处理选择逻辑
     * 根据选择数量和配置执行相应操作
     */
    public final void handleSelection(Activity activity, ArrayList<ImageInfo> images, boolean result) {
        if (images.size() == 0) {
            return;
        }

        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ShareCallback shareCallback = null;
            PickerConfig shareConfig;
            if ((shareConfig = this.config) != null) {
                shareCallback = shareConfig.getShareCallback();
            }
            Launcher launcher = null;
            PickerConfig launcherConfig;
            if ((launcherConfig = this.config) != null) {
                launcher = launcherConfig.getLauncher();
            }

            int resultCode = -1;
            PickerConfig config = this.config;
            if (config != null) {
                resultCode = config.getResultCode();
            }

            if (shareCallback != null) {
                ArrayList<String> paths = new ArrayList();
                Iterator<ImageInfo> iterator = images.iterator();
                while (iterator.hasNext()) {
                    ImageInfo image = iterator.next();
                    paths.add(image.path);
                }
                shareCallback.share(activity, paths, this.thumbnails);
                return;
            }

            if (launcher != null) {
                List<String> paths = new ArrayList();
                Iterator<ImageInfo> iterator = images.iterator();
                while (iterator.hasNext()) {
                    ImageInfo image = iterator.next();
                    paths.add(image.path);
                }

                int requestCode = 0;
                PickerConfig requestConfig = this.config;
                if (requestConfig != null) {
                    requestCode = requestConfig.getRequestCode();
                }
                launcher.launch(activity, paths, requestCode, result);
                return;
            } else if (resultCode > -1) {
                boolean resultOnly = false;

                PickerConfig config1 = this.config;
                if (config1 != null && config1.isResultOnly()) {
                    resultOnly = true;
                }
                if (!resultOnly) {
                    ImageInfo first = CollectionsKt.getOrNull(images, 0);
                    if (first == null) {
                        return;
                    }

                    Intent intent = new Intent();
                    intent.setData(FileUtils.getImageUriForFile(activity, new File(first.path)));
                    Unit unit = Unit.INSTANCE;
                    activity.setResult(resultCode, intent);

                    BaseActivity2 baseActivity = null;

                    if (activity instanceof BaseActivity2)
                    baseActivity = (BaseActivity2) activity;

                    if (null != baseActivity)
                    baseActivity.keepAlive = false;

                    activity.finish();
                    return;
                }
            }

            if (resultCode > -1) {
                boolean resultOnly = false;
                PickerConfig conf = this.config;
                if (conf != null && true == conf.isResultOnly()) {
                    resultOnly = true;
                }

                if (resultOnly) {
                    ArrayList<String> ret = new ArrayList();
                    Iterator<ImageInfo> iterator = images.iterator();
                    while (iterator.hasNext()) {
                        ImageInfo image = iterator.next();
                        ret.add(image.path);
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(StringKeys.get(""), ret);
                    Unit unit = Unit.INSTANCE;
                    activity.setResult(resultCode, intent);

                    BaseActivity2 baseActivity = null;

                    if (activity instanceof BaseActivity2)
                        baseActivity = (BaseActivity2) activity;

                    if (null != baseActivity)
                        baseActivity.keepAlive = false;

                    activity.finish();
                    return;
                }
            }

            if (resultCode == -2) {
                ImageInfo image = CollectionsKt.getOrNull(images, 0);
                if (image == null) {
                    return;
                }

                File file = new File(image.path);
                activity.setResult(-1, new Intent((String)null, FileUtils.getImageUriForFile(activity, file)));
                activity.finish();
            }
        }
    }

    /**
     * 异步加载图片缩略图
     * 使用Glide库进行图片加载和处理
     */
    public final void loadThumbnail(Activity activity, ImageInfo image, Function1<? super Bitmap, Unit> callback) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Glide.with(activity)
                .asBitmap()
                .load(image.path)
                .override(300, 300)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(
                    new BitmapTarget(callback)
            );
        }
    }

    // The picker page's names for the helper's work (SelectionManager).
    /** What the opener handed along with the picker; none is handed yet. */
    public ImageInfoHolder holder;
    /** The picker's loading animation; none is set yet. */
    public LoadingConfig loadingConfig;

    @Override
    public int indexOf(long id) {
        return indexOfId(id);
    }

    @Override
    public void move(int fromIndex, int toIndex) {
        swap(fromIndex, toIndex);
    }

    /** The picker shows no tab bar of its own, so the page's bottom bar follows the picks. */
    @Override
    public boolean isTabVisible() {
        return false;
    }

    @Override
    public ImageInfoHolder getHolder() {
        return holder;
    }

    @Override
    public void onItemRemoved(ImageInfo image) {
        removeSelected(image);
    }

    @Override
    public ArrayList<ImageInfo> getSelected() {
        return getSelectedImages();
    }

    @Override
    public void finish(Activity activity, ArrayList<ImageInfo> images, boolean result) {
        handleSelection(activity, images, result);
    }

    @Override
    public void onPicked(Activity activity, String path) {
        onPathSelected(activity, path);
    }

    @Override
    public boolean isFull() {
        return isSelectionFull();
    }

    @Override
    public PickerActivityConfig getCallback() {
        return getActivityConfig();
    }

    @Override
    public void onItemSelected(ImageInfo image, Activity activity) {
        addSelected(image, activity);
    }

    @Override
    public LoadingConfig getLoadingConfig() {
        return loadingConfig;
    }

    @Override
    public void onDismiss() {
        hideLoadingIfNeeded();
    }

    @Override
    public boolean isAllSelected() {
        return isSelectionFull();
    }
}
