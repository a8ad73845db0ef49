/*
 * Holds shared static configuration: a Marker instance, a key prefix built from the count 2 and
 * the text "cloud_", and four string keys in the nested Keys holder. Each key is decoded from a
 * byte array once, when Keys is first initialized. A null decode result throws during that
 * initialization, so Keys never exposes a null key.
 */
package app.store;

import app.crypto.internal.strings.StringDecoder;

import common.keys.KeyPrefix;
import common.keys.KeyPrefixes;

import core.runtime.internal.Preconditions;

public final class AppConfig {
    public static final Marker marker = new Marker((byte) 0);
    public static final KeyPrefix prefix = KeyPrefixes.create(2, "cloud_");

    public static final KeyPrefix getPrefix() {
        return prefix;
    }

    public static final class Keys {
        public static final Keys INSTANCE = new Keys();
        public static final String key1;
        public static final String key2;
        public static final String key3;
        public static final String key4;

        public static String getKey1() {
            return key1;
        }

        public static String getKey2() {
            return key2;
        }

        public static String getKey3() {
            return key3;
        }

        public static String getKey4() {
            return key4;
        }

        static {
            // Keys are decoded in declaration order. Each result is null-checked before assignment
            // because the fields are final and must hold a non-null value once initialization
            // succeeds.
            String str = StringDecoder.decode(new byte[]{});
            if (str == null) {
                Preconditions.throwNpe();
                throw null;
            }
            key1 = str;
            String str1 = StringDecoder.decode(new byte[]{});
            if (str1 == null) {
                Preconditions.throwNpe();
                throw null;
            }
            key2 = str1;
            String str2 = StringDecoder.decode(new byte[]{});
            if (str2 == null) {
                Preconditions.throwNpe();
                throw null;
            }
            key3 = str2;
            String str3 = StringDecoder.decode(new byte[]{});
            if (str3 == null) {
                Preconditions.throwNpe();
                throw null;
            }
            key4 = str3;
        }
    }

    public static final class Marker {
        public Marker() {
        }

        /**
         * The byte argument is ignored, so this builds the same object as the no-argument
         * constructor.
         */
        public Marker(byte b) {
            this();
        }
    }
}
