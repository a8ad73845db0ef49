package com.kwad.sdk.core.webview.cache2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.core.log.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.ads.util.text.StringDecoder2;

public final class WebCacheFiles {
   public static String getChildPath(Context context, String name) {
      String cacheDir = getCacheDirPath(context);
      if (!TextUtils.isEmpty(cacheDir)) {
         StringBuilder builder = new StringBuilder();
         builder.append(cacheDir);
         builder.append(File.separator);
         builder.append(name);
         return builder.toString();
      } else {
         return null;
      }
   }

   public static String getChildPathWithSuffix(Context context, String name) {
      String cacheDir = getCacheDirPath(context);
      if (!TextUtils.isEmpty(cacheDir)) {
         StringBuilder builder = new StringBuilder();
         builder.append(cacheDir);
         builder.append(File.separator);
         builder.append(name);
         builder.append(StringDecoder2.decode(""));
         return builder.toString();
      } else {
         return null;
      }
   }

   public static String getSubPath(Context context, String name) {
      String cacheDir = getCacheDirPath(context);
      if (!TextUtils.isEmpty(cacheDir)) {
         StringBuilder builder = new StringBuilder();
         builder.append(cacheDir);
         builder.append(File.separator);
         builder.append(name);
         return builder.toString();
      } else {
         return null;
      }
   }

   public static String getNestedPath(Context context, String name) {
      String cacheDir = getCacheDirPath(context);
      if (!TextUtils.isEmpty(cacheDir)) {
         StringBuilder builder = new StringBuilder();
         builder.append(cacheDir);
         builder.append(File.separator);
         builder.append(name);
         builder.append(File.separator);
         builder.append(StringDecoder2.decode(""));
         return builder.toString();
      } else {
         return null;
      }
   }

   public static File getBaseDir(Context context) {
      File filesDir = context.getFilesDir();
      File baseDir = filesDir;
      if (filesDir == null) {
         StringBuilder builder = new StringBuilder();
         builder.append(StringDecoder2.decode(""));
         builder.append(context.getPackageName());
         builder.append(StringDecoder2.decode(""));
         baseDir = new File(builder.toString());
      }

      return baseDir;
   }

   public static String getCacheDirPath(Context context) {
      StringBuilder builder = new StringBuilder();
      builder.append(getBaseDir(context));
      builder.append(File.separator);
      builder.append(StringDecoder2.decode(""));
      String path = builder.toString();
      File dir = new File(path);
      if (!dir.exists()) {
         dir.mkdirs();
      }

      return path;
   }

   public static File getOrCreateCacheFile(Context context) throws IOException {
      String cacheDir = getCacheDirPath(context);
      File file;
      if (TextUtils.isEmpty(cacheDir)) {
         file = null;
      } else {
         ensureDirExists(cacheDir);
         file = new File(cacheDir, StringDecoder2.decode(""));
         if (!file.exists()) {
            file.createNewFile();
         }
      }

      return file;
   }

   public static String getQueryValue(String url) {
      String value;
      try {
         value = Uri.parse(url).getQueryParameter(StringDecoder2.decode(""));
      } catch (Throwable e) {
         Logger2.e(StringDecoder2.decode(""), new StringBuilder(StringDecoder2.decode("")).append(url).toString());
         value = "";
      }

      return value;
   }

   public static String getPathFileName(String url) {
      String fileName = "";
      try {
         List<String> segments = Uri.parse(url).getPathSegments();
         String lastSegment = null;
         if (segments != null && segments.size() > 0) {
            lastSegment = segments.get(segments.size() - 1);
         }

         if (!TextUtils.isEmpty(lastSegment) && lastSegment.contains(StringDecoder2.decode(""))) {
            fileName = lastSegment.substring(0, lastSegment.indexOf(StringDecoder2.decode("")));
         }
      } catch (Throwable e) {
         Logger2.e(StringDecoder2.decode(""), new StringBuilder(StringDecoder2.decode("")).append(url).toString());
      }

      return fileName;
   }

   public static boolean ensureDirExists(String path) {
      File dir = new File(path);
      boolean exists = true;
      if (!dir.exists()) {
         exists = dir.mkdirs();
      }

      return exists;
   }

   public static void unzip(Context context, String zipPath, String destDir) throws IOException {
      ZipInputStream zipStream = new ZipInputStream(new FileInputStream(zipPath));
      while (true) {
         ZipEntry entry = zipStream.getNextEntry();
         if (entry == null) {
            break;
         }

         String name = entry.getName();
         String destPath = new File(destDir).getCanonicalPath();
         String entryPath = new File(destDir, name).getCanonicalPath();
         // stop at the first entry that resolves outside the destination directory
         if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator)) {
            break;
         }

         if (entry.isDirectory()) {
            if (!name.contains(StringDecoder2.decode(""))) {
               String dirName = name.substring(0, name.length() - 1);
               new File(destDir + File.separator + dirName).mkdirs();
            }
            continue;
         }

         File file = new File(destDir + File.separator + name);
         if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.createNewFile();
         }

         FileOutputStream outputStream = new FileOutputStream(file);
         byte[] buffer = new byte[1024];
         while (true) {
            int read = zipStream.read(buffer);
            if (read == -1) {
               break;
            }
            outputStream.write(buffer, 0, read);
            outputStream.flush();
         }

         IoUtils2.closeQuietly(outputStream);
      }

      IoUtils2.closeQuietly(zipStream);
   }
}
