// Stand-in for the KS ad SDK's generated ComponentHolderRegistry (not in the tree): registers the
// parsers of the components' @KsJson models that the other registries do not hold.
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.dailyplay.DailyPlayCount;
import com.kwad.components.ad.interstitial.dailyshow.DailyCloseCount;
import com.kwad.components.ad.interstitial.dailyshow.DailyShowCount;

public class ComponentHolderRegistry {
    public static void registerHolders() {
        KsJsonFieldParser parser = new KsJsonFieldParser();
        HolderRegistry2.getHolderMap().put(DailyShowCount.class, parser);
        HolderRegistry2.getHolderMap().put(DailyCloseCount.class, parser);
        HolderRegistry2.getHolderMap().put(DailyPlayCount.class, parser);
    }
}
