package com.kwad.sdk.utils.codec;

import java.util.LinkedHashSet;
import java.util.Set;

import app.ads.util.StringKeys;

public final class StringSetCodec implements PushController.Codec {

    public static final StringSetCodec INSTANCE = new StringSetCodec();


    @Override
    public String getTypeName() {
        return StringKeys.decode("");
    }

    @Override
    public Object decodeObject(byte[] data, int offset, int length) {
        return decode(data, offset, length);
    }

    @Override
    public byte[] encodeObject(Object obj) {
        return encode((Set) obj);
    }

    public static Set<String> decode(byte[] data, int offset, int length) {
        Set<String> newHashSet = new LinkedHashSet<>();
        if (length > 0) {
            ByteArrayBuffer buffer = new ByteArrayBuffer(data, offset);
            int end = offset + length;
            while (buffer.position < end) {
                newHashSet.add(buffer.getString(buffer.getVarInt()));
            }
            if (buffer.position != end) {
                throw new IllegalArgumentException(StringKeys.decode(""));
            }
        }
        return newHashSet;
    }

    public static byte[] encode(Set<String> set) {
        if (set.isEmpty()) {
            return new byte[0];
        }
        int size = set.size();
        String[] strings = new String[size];
        int[] lengths = new int[size];
        int index = 0;
        int totalSize = 0;
        for (String str : set) {
            if (str == null) {
                // a null entry is written as length -1
                totalSize += 5;
                lengths[index] = -1;
            } else {
                int length = ByteArrayBuffer.getUtf8Length(str);
                strings[index] = str;
                lengths[index] = length;
                totalSize += ByteArrayBuffer.getVarIntSize(length) + length;
            }
            index++;
        }
        ByteArrayBuffer buffer = new ByteArrayBuffer(totalSize);
        for (int i = 0; i < size; i++) {
            int length = lengths[i];
            buffer.putVarInt(length);
            if (length >= 0) {
                buffer.putString(strings[i]);
            }
        }
        return buffer.bytes;
    }
}
