/* Stand-in for JCore's file helper (cn.jiguang.z.c): a file in the app's files folder, and its text written and read
 * through the tree's named twin, device4/FileUtil. */
package cn.jiguang.z;

import cn.jiguang.device4.FileUtil;

public class c_2 {
    public static java.io.File a(android.content.Context context, java.lang.String name) {
        return FileUtil.getFile(context, name);
    }
    public static boolean a(java.io.File file, java.lang.String content) {
        return FileUtil.writeString(file, content);
    }
    public static String c(java.io.File file) {
        return FileUtil.readString(file);
    }
}
