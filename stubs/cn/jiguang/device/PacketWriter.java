/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.device;

public class PacketWriter {
    public PacketWriter() {
    }
    public PacketWriter(int p0) {
    }
    public int length() {
        return (int) 0;
    }
    public void putByteAt(byte p0, int p1) {
        
    }
    public void putShortAt(java.lang.Object p0, int p1) {
        
    }
    public byte[] toBytes() {
        return null;
    }
    public void writeBytes(byte[] p0) {
        
    }
    public void writeInt(int p0) {
        
    }
    public void writeShort(int p0) {
        
    }
}
