package app.cache.image.core.storage;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.ads.util.StringKeys;
import app.browser.nav.MenuManager;
import app.cache.image.core.data.local.folder.CacheItem;
import app.cache.image.core.data.local.folder.ItemFolder;
import app.feed.content.model.item.Annotation2;
import app.cache.image.core.ui.menu.entry.item.MenuItem;
import app.bitmap.util.ImageLoader;

import u930u94du924u935u937.u92eu937u937u92e.u937u937u93eu92eu94du947u936u924u930;
import kotlin.text.StringsKt;

/**
 * 文件本地缓存管理
 */
public final class LocalFileCache
{
    public final static Callback2 INSTANCE;

    static {
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        INSTANCE = new Callback2();
    }

    public final static class Callback2 {
        public Callback2()
        {
        }

        public final List<ItemFolder> listItems()
        {
            final String rootPath = getRootPath(StringKeys.get(""));
            if (rootPath == null) return null;
            final File file = new File(rootPath);
            if (file.exists() && file.isDirectory()) {
                final File[] ds = file.listFiles();
                final List<ItemFolder> ls = new ArrayList<>();
                if (ds != null) {
                    for (File f : ds) {
                        boolean isDirectory = f != null && f.isDirectory();
                        if (!isDirectory) continue;
                        final String ps = f.getAbsolutePath() + File.separator + StringKeys.get("");
                        final String zs = f.getAbsolutePath() + File.separator + StringKeys.get("");
                        final boolean b = new File(ps).exists() && new File(zs).exists();
                        if (!b) continue;
                        final ItemFolder item = new ItemFolder();
                        final String path = f.getPath();
                        if (StringsKt.contains(path, StringKeys.get(""), false)) {
                            final String shortPath = path.substring(StringsKt.lastIndexOf(path, StringKeys.get(""), path.length(), false) + 1);
                            item.setPath(shortPath);
                        }
                        item.setSrc(ps);
                        item.setDest(zs);
                        ls.add(item);
                    }
                }
                try {
                    u930u94du924u935u937.u924u94du935u94du93fu92eu924.u924u936u92eu924u92eu924u94du937u94d_2.षशत(ls);
                } catch (Exception e) {}
                return ls;
            }
            return null;
        }

        /**
         * 递归删除目录下的内容，flag为true时再删除自身（目录仅在已清空时删除）
         */
        public final void deleteRecursive(String p, boolean flag)
        {
            if (TextUtils.isEmpty(p)) {
                return;
            }
            try {
                File file = new File(p);
                if (file.isDirectory()) {
                    File[] fileList = file.listFiles();
                    if (fileList != null) {
                        for (File f : fileList) {
                            String subPath = f != null ? f.getAbsolutePath() : null;
                            INSTANCE.deleteRecursive(subPath == null ? "" : subPath, true);
                        }
                    }
                }
                if (flag) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        boolean b = false;

                        File[] subFiles = file.listFiles();
                        if (subFiles == null || subFiles.length == 0)
                            b = true;

                        if (b)
                            file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * @param prefix 存储文件目录前缀
         * @return 返回系统存储文件的根目录
         */
        public final String getRootPath(String prefix)
        {
            if (!MenuManager.isReady()) {
                File file = CameraApp.Companion.get().getFilesDir();
                String path = file.getPath();
                String dir = path + File.separator + prefix;
                return dir;
            } else {
                boolean isStorageMounted = TextUtils.equals(StringKeys.get(""), Environment.getExternalStorageState());
                if (isStorageMounted) {
                    String path;
                    if (Build.VERSION.SDK_INT >= 29) {
                        File pd = CameraApp.Companion.get().getExternalCacheDir();
                        path = (pd != null ? pd.getPath() : null) + File.separator + prefix;
                    } else {
                        File publicDr = Environment.getExternalStorageDirectory();
                        path = publicDr.getPath() + File.separator + prefix;
                    }
                    return path;
                }
            }

            return null;
        }

        public final String buildFileName(String thumbName)
        {
            final String parentName = ensureDir(getRootPath(StringKeys.get("")));
            if (parentName == null) return null;
            final String parent = parentName + File.separator;
            final String child = parent + StringKeys.get("");
            final String name = child + "_" + thumbName;
            return name;
        }

        /**
         * 创建目录
         */
        public final String ensureDir(String path) {
            if (path == null) return null;
            final boolean mounted = TextUtils.equals(StringKeys.get(""), Environment.getExternalStorageState());
            if (mounted) {
                final File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file.getAbsolutePath();
            } else {
                return null;
            }
        }

        public final String newTimestampName()
        {
            return StringKeys.get("") + timestamp();
        }

        /**
         * @Description: 文件夹压缩成ZIP
         * @param  srcDir 压缩文件夹路径
         * @param  zipPath 压缩文件保存的路径
         */
        public final void zipDirectory(String srcDir, String zipPath)
        {
            if (srcDir == null || zipPath == null) return;
            try {
                final File zipFile = new File(zipPath + StringKeys.get(""));
                ZipOutputStream jos = new ZipOutputStream(new FileOutputStream(zipFile));
                //2.压缩DIR文件夹及子目录和文件
                File dirFile = new File(srcDir);
                String path = dirFile.getParent();
                String prefix = path != null ? path + File.separator : null;
                addToZip(prefix, dirFile.getName(), jos);
                //3.关闭流
                jos.finish();
                jos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void saveItem(CacheItem item, boolean changeIcon)
        {
            if (item == null) return;
            final String parent = ensureDir(getRootPath(StringKeys.get("")));
            if (parent == null) return;

            String dirName;
            final boolean showWork = MenuManager.isReady();
            if (showWork) {
                dirName = ensureDir(parent + File.separator + newTimestampName());
            } else {
                if (item.menu == null) {
                    String ckId = String.valueOf(System.currentTimeMillis());
                    dirName = buildFileName(ckId);
                } else {
                    final MenuItem menu = item.menu;
                    String ckId = menu.getId();
                    dirName = buildFileName(ckId);
                }
            }

            String dirPath = null;
            final String sp;
            if (dirName != null && (sp = dirName + File.separator) != null) {
                dirPath = sp + StringKeys.get("");
            }
            item.dir = dirPath;

            if (!showWork){
                File folder = new File(dirName == null ? "" : dirName);
                File[] fs = folder.listFiles();
                if (fs != null) {
                    for (File f : fs) {
                        if (f != null) f.delete();
                    }
                }
            }

            final String picDir = dirName + File.separator + StringKeys.get("");
            final String picParent = ensureDir(picDir);

            saveBitmapFile(dirName, item.bitmap, StringKeys.get(""), Bitmap.CompressFormat.JPEG);
            writeTextFile(picParent, StringKeys.get(""), item.text);

            saveBitmapDefault(this, picParent, item.article != null ? item.article.cover : null, item.article != null ? item.article.coverName : null, null, 8, null);
            if (item.article != null && item.article.annotations != null) {
                for (Annotation2 article : item.article.annotations) {
                    saveBitmapDefault(INSTANCE, picParent, article != null ? article.path : null, article != null ? article.name : null, null, 8, null);
                }
            }
            if (item.items != null) {
                for (Annotation2 ant : item.items) {
                    if (ant.children != null) {
                        for (Annotation2 ant2 : ant.children) {
                            saveBitmapDefault(INSTANCE, picParent, ant2 != null ? ant2.path : null, ant2 != null ? ant2.name : null, null, 8, null);
                        }
                    }
                    if (changeIcon && ant.style.type == 1) {
                        int color = ContextCompat.getColor(CameraApp.Companion.get(), R.color.ka);
                        Bitmap bmp = ImageLoader.tint(ant != null ? ant.path : null, color);
                        saveBitmapDefault(INSTANCE, picParent, bmp, ant != null ? ant.name : null, null, 8, null);
                    } else {
                        saveBitmapDefault(INSTANCE, picParent, ant != null ? ant.path : null, ant != null ? ant.name : null, null, 8, null);
                    }
                }
            }
            String sPath = dirName + File.separator + StringKeys.get("");
            zipDirectory(picParent, sPath);
            deleteRecursive(picParent, true);
        }

        /**
         * 保存string文件到系统存储设备
         */
        public final void writeTextFile(String parentName, String name, String content)
        {
            if (parentName == null || name == null || content == null) return;
            final String fileName = parentName + File.separator + name;
            File file = new File(fileName);
            if (!file.exists()) {
                try {
                    boolean b = file.createNewFile();
                    if (b)
                        u937u937u93eu92eu94du947u936u924u930.षेवषशष(file, content, null, 2, null);
                } catch (IOException e) {
                }
            } else {
                u937u937u93eu92eu94du947u936u924u930.षेवषशष(file, content, null, 2, null);
            }
        }

        /**
         * 保存图片到系统存储设备
         */
        public final void saveBitmapFile(String parentName, Bitmap bitmap, String name, Bitmap.CompressFormat format)
        {
            if (parentName == null || name == null || bitmap == null) return;
            final String fileName = parentName + File.separator + name;
            final File file = new File(fileName);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
                if (bitmap.compress(format, 80, outputStream)) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * @Description 将文件或文件夹添加到ZIP输出流中
         * @param  prefix 压缩文件的上一级目录
         * @param fileName 压缩文件/目录名
         * @param zipOut   Zip输出流
         */
        public final void addToZip(String prefix, String fileName, ZipOutputStream zipOut)
        {

            if (zipOut == null || prefix == null || fileName == null) return;
            try {
                final File file = new File(prefix + fileName);
                boolean isFile = file.isFile();

                int len;
                byte[] bf = new byte[2048];
                if (isFile) {
                    /*File类的isFile()判断是否是文件 */
                    ZipEntry zipEntry = new ZipEntry(fileName);
                    try (FileInputStream fis = new FileInputStream(file)) {
                        zipOut.putNextEntry(zipEntry);
                        len = fis.read(bf);
                        while (len != -1) {
                            zipOut.write(bf, 0, len);
                            len = fis.read(bf);
                        }
                        zipOut.closeEntry();
                    }

                } else {
                    String fileList[] = file.list();
                    boolean isEmpty = fileList == null || fileList.length == 0;
                    if (isEmpty) {
                        //空文件夹的处理
                        zipOut.putNextEntry(new ZipEntry(fileName + File.separator));
                        zipOut.closeEntry();
                    }

                    /*递归处理所有子文件*/
                    if (fileList != null) {
                        for (String subFile : fileList) {
                            String filePath = prefix + fileName + File.separator;
                            String zipPath = subFile;
                            INSTANCE.addToZip(filePath, zipPath, zipOut);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressLint("SimpleDateFormat")
        public final String timestamp()
        {
            final SimpleDateFormat sdFormatter = new SimpleDateFormat(StringKeys.get(""));
            final String timestamp = sdFormatter.format(new Date());
            return timestamp;
        }

        /** 掩码第4位置位时使用WEBP格式保存 */
        public static void saveBitmapDefault(Callback2 callback2, String str, Bitmap bitmap, String str2, Bitmap.CompressFormat compressFormat, int i, Object obj) {
            if ((i & 8) != 0) {
                compressFormat = Bitmap.CompressFormat.WEBP;
            }
            callback2.saveBitmapFile(str, bitmap, str2, compressFormat);
        }
    }
}
