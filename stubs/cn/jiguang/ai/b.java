/* Stand-in for JCore's string cipher (cn.jiguang.ai.b), missing from the tree: aa/d encrypts (a) and decrypts (b)
 * a string with a key; the tree's named twin control2/CipherUtils does that work. */
package cn.jiguang.ai;

import cn.jiguang.control2.CipherUtils;

public class b {
    public static String a(String text, String key) {
        return CipherUtils.encryptString(text, key);
    }

    public static String b(String text, String key) {
        return CipherUtils.decryptString(text, key);
    }
}
