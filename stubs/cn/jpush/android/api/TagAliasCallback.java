/* Stand-in for JPush's tag/alias callback (cn.jpush.android.api.TagAliasCallback), missing from the tree: what a
 * set-tags/alias caller hands in to hear the answer. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
