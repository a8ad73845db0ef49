// Stand-in for the KS ad SDK's WeaponHI (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kuaishou.weapon.p0;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WeaponHI {
    public static void init(Context a0, com.kwad.sdk.protect.ProtectionCallback a1) {
    }
}
