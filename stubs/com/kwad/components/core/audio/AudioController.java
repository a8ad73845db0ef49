// Stand-in for the KS ad SDK's AudioController (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.audio;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AudioController {
    public boolean shouldMute() {
        return false;
    }
    public static com.kwad.components.core.audio.AudioController getInstance(Context a0) {
        return null;
    }
}
