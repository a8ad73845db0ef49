package app.pagecache;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public class FileUtils {

  /** 读取文本内容
   * @param path 要读取的文件路径
   * @return 如果读取失败返回空串
   */
  public static String readText(String path){
    FileInputStream inputStream = null;
    try {
      inputStream = new FileInputStream(path);
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      return new String(buffer, StringKeys.decode(""));
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (inputStream != null) inputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return "";
  }

  public static synchronized boolean writeText(String path, String text) {
    try {
      final OutputStreamWriter objWriter = new OutputStreamWriter(
          new FileOutputStream(path));
      final BufferedWriter objBufWriter = new BufferedWriter(objWriter);
      objBufWriter.write(text);
      objBufWriter.close();
      return true;
    } catch (Exception e) { return false; }
  }

  public static List<String> listFileNames(String dirPath) {
    if (TextUtils.isEmpty(dirPath)) return null;
    File dir = new File(dirPath);
    if (!dir.exists()) return null;
    else if (dir.isDirectory()) return listDirFileNames(dir);
    else return listDirFileNames(dir.getParentFile());
  }

  public static List<String> listDirFileNames(File dir) {
    if (dir == null) return null;
    List<String> names = new ArrayList<>();
    File[] files = dir.listFiles();
    for (int i = 0; i < files.length; i++) {
      File file = files[i];
      if (!file.isFile()) continue;
      if (file.getName().toLowerCase().contains(StringKeys.decode(""))) continue;
      names.add(file.getName());
    }
    return names;
  }

}
