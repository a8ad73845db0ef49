package app.check.item;

import app.ads.util.StringKeys;

import app.schema.ItemRecord;
import app.schema.ScheduleTable;

import com.google.flatbuffers.FlatBufferBuilder;

import lib.event.model.EventRecord;

import java.util.List;

public class ProbeGroup extends FlatPayload {
    public List<EventRecord> items;
    public String key;
    
    public ProbeGroup(String key, List<EventRecord> items) {
        this.items = items;
        this.key = key;
    }
    
    @Override
    public final String getKey() {
        return key;
    }
    
    @Override
    public void serialize(FlatBufferBuilder builder) {
        if (items == null) {
            return;
        }
        
        int itemsLength = items.size();
        int[] itemOffsets = new int[itemsLength];
        
        for (int i = 0; i < itemsLength; i++) {
            EventRecord item = items.get(i);
            int actionId = item.getEN();
            long timestamp = item.getET();
            byte eventType = (byte) item.getNT();
            int eventOffset = builder.createString(item.getEV());
            
            itemOffsets[i] = ScheduleTable.createItemRecord(
                builder,
                builder.createString(String.valueOf(actionId)),
                eventOffset,
                timestamp,
                eventType,
                0,
                builder.createString(""),
                item.getVC(),
                builder.createString(item.getVN()),
                builder.createString(item.getCI()),
                builder.createString(item.getMN()),
                builder.createString(StringKeys.decode("VQ=="))
            );
        }
        
        int itemsVector = ItemRecord.createItemsVector(builder, itemOffsets);
        int data = ItemRecord.createScheduleTable(builder, itemsVector);
        
        builder.finish(data);
    }
}
