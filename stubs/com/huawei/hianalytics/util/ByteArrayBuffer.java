/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.util;

public class ByteArrayBuffer {
    public ByteArrayBuffer() {
    }
    public ByteArrayBuffer(int p0) {
    }
    public void append(byte[] p0, int p1) {
        
    }
    public int size() {
        return (int) 0;
    }
    public byte[] toByteArray() {
        return null;
    }
}
