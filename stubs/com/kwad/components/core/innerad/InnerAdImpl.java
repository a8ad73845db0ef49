// Stand-in for the KS ad SDK's InnerAdImpl (not in the tree): the ad object handed to the caller
// for one loaded template, with the members its callers in com/kwad use.
package com.kwad.components.core.innerad;

import com.kwad.sdk.core.response.model.AdTemplate;

public class InnerAdImpl {
    private final AdTemplate adTemplate;
    private final int loadFrom;

    public InnerAdImpl(AdTemplate adTemplate, int loadFrom) {
        this.adTemplate = adTemplate;
        this.loadFrom = loadFrom;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }

    public int getLoadFrom() {
        return loadFrom;
    }
}
