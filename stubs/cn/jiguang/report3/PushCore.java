/* Stand-in for JCore's report routing settings (cn.jiguang.report3.PushCore), missing from the tree: the server's
 * answer (applyConfig) maps a report tag to the tags it is uploaded under; without a mapping a tag goes under
 * itself. Reports of a tag set are kept in a folder named by the set. */
package cn.jiguang.report3;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

public class PushCore {
    private static final PushCore INSTANCE = new PushCore();
    private volatile JSONObject routes = new JSONObject();

    public static PushCore getInstance() {
        return INSTANCE;
    }

    /** Takes the routing the server answered with. */
    public Object applyConfig(Context context, JSONObject config) {
        if (config != null) {
            routes = config;
        }
        return null;
    }

    public PushCore getUrlConfig(Context context) {
        return this;
    }

    public PushCore getDirConfig(Context context) {
        return this;
    }

    /** The tags the given tags' reports are uploaded under. */
    public Set<String> getUrls(Set<String> tags) {
        Set<String> out = new LinkedHashSet<>();
        if (tags == null) {
            return out;
        }
        for (String tag : tags) {
            JSONArray mapped = routes.optJSONArray(tag);
            if (mapped == null || mapped.length() == 0) {
                out.add(tag);
            } else {
                for (int i = 0; i < mapped.length(); i++) {
                    out.add(mapped.optString(i));
                }
            }
        }
        return out;
    }

    /** The folder name of a tag set: its tags in order, joined. */
    public String getDirName(Set<String> tags) {
        StringBuilder b = new StringBuilder();
        if (tags != null) {
            for (String tag : new TreeSet<>(tags)) {
                if (b.length() > 0) {
                    b.append('_');
                }
                b.append(tag);
            }
        }
        return b.toString();
    }
}
