package base.runtime.util;

/** XORs data with a repeated key. */
public final class XorCipher {

    private XorCipher() {
    }

    /** XORs the bytes in place with the key's bytes, repeated; an empty key leaves them as they are. */
    public static void applyKey(byte[] data, String key) {
        if (data == null || key == null || key.isEmpty()) {
            return;
        }
        byte[] k = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ k[i % k.length]);
        }
    }
}
