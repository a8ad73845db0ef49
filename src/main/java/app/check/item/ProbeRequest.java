package app.check.item;

import android.os.Bundle;

import lib.event.model.EventRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProbeRequest implements Uploader {
    public ArrayList<Payload> groups;
    public String key;
    public int requestCount;
    public final List<EventRecord> items;
    public Bundle extras;
    public byte mode = 0;
    
    public ProbeRequest(List<EventRecord> items, Bundle extras, String key, int requestCount) {
        this.items = items;
        this.extras = extras;
        this.key = key;
        this.requestCount = requestCount;
        
        boolean hasItems = items != null && !items.isEmpty();
        boolean hasExtras = extras != null && !extras.isEmpty();
        
        if (hasItems || hasExtras) {
            // 模式 1 = 项目, 模式 2 = 仅 Bundle
            mode = hasItems ? (byte) 1 : (byte) 2;
        }
    }
    
    @Override
    public int getRequestCount() {
        return requestCount;
    }
    
    @Override
    public List<Payload> getGroups() {
        // 首次调用时按 getMN() 分组并缓存
        if (groups == null) {
            groups = new ArrayList<>();
            if (items != null && !items.isEmpty()) {
                Map<String, List<EventRecord>> grouped = new HashMap<>();
                for (EventRecord item : items) {
                    String type = item.getMN();
                    List<EventRecord> groupItems = grouped.get(type);
                    if (groupItems == null) {
                        groupItems = new ArrayList<>();
                        grouped.put(type, groupItems);
                    }
                    groupItems.add(item);
                }
                for (Map.Entry<String, List<EventRecord>> entry : grouped.entrySet()) {
                    groups.add(new ProbeGroup(entry.getKey(), entry.getValue()));
                }
            }
            if (extras != null && !extras.isEmpty()) {
                groups.add(new BundlePayload(extras));
            }
        }
        return groups;
    }
    
    @Override
    public String getKey() {
        return key;
    }
    
    @Override
    public byte getMode() {
        return mode;
    }
    
    @Override
    public boolean isReady() {
        return true;
    }
    
    @Override
    public void onUploaded() {
        // Do nothing
    }
}
