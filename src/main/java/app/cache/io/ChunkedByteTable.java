package app.cache.io;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.util.StringKeys;

/**
 * 一个支持多个Block且内同数据块以byte数组形式存在的BlockTable
 */
public class ChunkedByteTable {
    /**
     * 固定5个块槽位，按索引存放
     */
    public final Block[] blocks = new Block[5];
    public final ByteOrder order;

    /**
     * 总的数据，所有的字节在这个地方
     */
    public byte[] data;
    public final ArrayList<byte[]> chunks = new ArrayList<>();

    static {
        StringKeys.decode("");
    }

    public ChunkedByteTable(ByteOrder order) {
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        if (o instanceof ChunkedByteTable) {
            ChunkedByteTable o1 = (ChunkedByteTable) o;
            if (o1.order != order) {
                return false;
            }
            if (o1.chunks.size() != chunks.size()) {
                return false;
            }
            if (!Arrays.equals(o1.data, data)) {
                return false;
            }
            for (int i = 0; i < chunks.size(); i++) {
                if (!Arrays.equals(o1.chunks.get(i), chunks.get(i))) {
                    return false;
                }
            }
            for (int i = 0; i < 5; i++) {
                Block b1 = o1.getBlock(i);
                Block thisBlock = this.getBlock(i);
                if (b1 != thisBlock) {
                    // 只有对方的块存在且不相等时才判为不同
                    if (b1 != null && !b1.equals(thisBlock)) {
                        return false;
                    }

                }
            }

            return true;
        }
        return false;
    }

    /**
     * 获取一个块
     */
    public byte[] getChunk(int chunk) {
        return chunks.get(chunk);
    }

    public boolean hasData() {
        return data != null;
    }

    /**
     * 设置指定索引处块的值，块不存在时忽略
     */
    public void setValue(short value, int index) {
        Block block = blocks[index];

        if (block == null) {
            return;
        }
        block.setValue(value);
    }

    public ByteOrder getOrder() {
        return order;
    }

    public int getChunkCount() {
        return chunks.size();
    }

    /**
     * 找对应的块，没有就建立一个，方便统一操作
     */
    public Block getOrCreateBlock(int index) {
        Block block = blocks[index];

        if (block == null) {
            block = new Block(index);
            blocks[index] = block;
        }

        return block;
    }

    public boolean hasChunks() {
        return chunks.size() != 0;
    }

    public byte[] getData() {
        return data;
    }

    public void setBlock(Block block) {
        blocks[block.getIndex()] = block;
    }

    /**
     * 往自己这放一个数据，按数据自身的类型选择块
     */
    public Entry putEntry(Entry e) {
        if (e != null) {
            return putEntryAt(e, e.getType());
        }
        return null;

    }

    /**
     * 获取块
     */
    public Block getBlock(int idx) {
        if (Entry.isValidType(idx)) return blocks[idx];
        else return null;
    }

    /**
     * 放入指定类型数据
     */
    public Entry putEntryAt(Entry e, int index) {
        if (e == null || !Entry.isValidType(index)) {
            return null;
        }
        Block block = getOrCreateBlock(index);
        return block.addEntry(e);

    }

    /**
     * 收集所有块中的数据，没有数据时返回null
     */
    public List<Entry> getEntries() {
        ArrayList<Entry> list = new ArrayList<>();
        for (Block b : blocks) {

            if (b == null) {
                continue;
            }

            Entry[] es = b.getEntries();
            if (es != null) {
                for (Entry e : es) {
                    list.add(e);
                }
            }

        }

        return list.size() == 0 ? null : list;
    }
}
