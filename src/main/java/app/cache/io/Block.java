package app.cache.io;

import java.util.HashMap;
import java.util.Map;

public class Block {

    public static final int[] TYPES = new int[] {0, 1, 2, 3, 4};

    public static int[] getTypes() {
        return TYPES;
    }

    public final Map<Short, Entry> entries = new HashMap<>();

    public int position = 0;

    public final int id;

    public Block(int id){
        this.id = id;
    }


    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null) return false;
        if(o instanceof Block){
            final Block castOther = (Block) o;
            final boolean isEquals = castOther.getId() == this.id
                    && castOther.getEntryCount() == this.getEntryCount();
            if(isEquals){
                for(Entry entry: castOther.toEntryArray()){
                    if(EntryKeys.isEmpty(entry.getKey())) continue;
                    Entry entry2 = entries.get(entry.getKey());
                    if(!entry.equals(entry2)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public Entry addEntry(Entry entry){
        entry.setBlockId(id);
        return entries.put(entry.getKey(), entry);
    }

    public Entry getEntry(short key){
        return entries.get(key);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getEntryCount(){
        return entries.size();
    }

    public Entry[] toEntryArray(){
        return entries.values().toArray(new Entry[entries.size()]);
    }

    public int getId(){
        return id;
    }

    public void removeEntry(short key) {
        entries.remove(key);
    }

    public int getPosition() {
        return position;
    }

}
