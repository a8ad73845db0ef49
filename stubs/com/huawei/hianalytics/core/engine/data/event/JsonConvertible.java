/* Stand-in for the HMS analytics interface (com.huawei.hianalytics.core.engine.data.event.JsonConvertible),
 * missing from the tree: an event that writes itself as JSON. */
package com.huawei.hianalytics.core.engine.data.event;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson() throws JSONException;
}
