package com.kwad.sdk.core.videocache.storage;

import com.kwad.sdk.core.videocache.UrlEntry;

import java.util.HashMap;

public final class MemoryUrlCache implements PushController {
    public HashMap<String, UrlEntry> entries = new HashMap<>();

    @Override // com.kwad.sdk.core.videocache.storage.PushController
    public final UrlEntry find(String str) {
        return this.entries.containsKey(str) ? this.entries.get(str) : null;
    }

    @Override // com.kwad.sdk.core.videocache.storage.PushController
    public final void save(String str, UrlEntry urlEntry) {
        this.entries.put(str, urlEntry);
    }
}
