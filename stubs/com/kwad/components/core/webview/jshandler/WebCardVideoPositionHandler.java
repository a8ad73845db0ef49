// Stand-in for the KS ad SDK's WebCardVideoPositionHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebCardVideoPositionHandler {

    public static class VideoPosition extends com.kwad.sdk.core.response.base.AdInfoBase {
        public int borderRadius;
        public int height;
        public double heightWidthRation;
        public int leftMargin;
        public double leftMarginRation;
        public int topMargin;
        public double topMarginRation;
        public int width;
        public double widthRation;

        public static class KSAdJSCornerModel extends com.kwad.sdk.core.response.base.AdInfoBase {
            public double bottomLeft;
            public double bottomRight;
            public double topLeft;
            public double topRight;
        }
    }
}
