/*
 * Calls a cipher class and a parameter class through reflection, so callers pass plain Objects
 * around. The static block fills cipherClass and keyClass, and every method relies on them. Each
 * call looks its target method up again before invoking it.
 */
package cn.jiguang.verifysdk.net;

import android.util.Base64;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import app2.app.ads.util.StringDecoder2;

// Classes are resolved by name at load time; all calls below go through reflection
public class ReflectionBridge {
    public static String cipherClassName = new String(Base64.decode(StringDecoder2.decode(""), 2));
    public static String keyClassName = new String(Base64.decode(StringDecoder2.decode(""), 2));
    public static Class<?> cipherClass;
    public static Class<?> keyClass;

    static {
        try {
            cipherClass = Class.forName(cipherClassName);
            keyClass = Class.forName(keyClassName);
        } catch (ClassNotFoundException e) {
            // If either name is not found, the trace is printed and that field stays null, so
            // later calls throw; their throws Throwable clauses pass the error to the caller.
            e.printStackTrace();
        }
    }

    public static final Object getCipherMethod(String str) throws Throwable {
        // Looks up a method taking one String, invokes it with cipherClass as the receiver, and
        // returns its result as the cipher object the other methods take.
        return cipherClass.getDeclaredMethod(StringDecoder2.decode(""), String.class).invoke(cipherClass, str);
    }

    public static final Object newKeyInstance(byte[] bArr) throws Throwable {
        // Uses the public byte-array constructor; the object it builds becomes the parameter
        // argument for initCipherWithParams.
        return keyClass.getConstructor(byte[].class).newInstance(bArr);
    }

    public static final void initCipher(Object obj, int i, Key key) throws Throwable {
        // Integer.TYPE selects the primitive int parameter, and the mode is boxed for invoke.
        cipherClass.getDeclaredMethod(StringDecoder2.decode(""), Integer.TYPE, Key.class).invoke(obj, Integer.valueOf(i), key);
    }

    public static final void initCipherWithParams(Object obj, int i, Key key, Object obj2) throws Throwable {
        cipherClass.getDeclaredMethod(StringDecoder2.decode(""), Integer.TYPE, Key.class, AlgorithmParameterSpec.class).invoke(obj, Integer.valueOf(i), key, obj2);
    }

    public static final byte[] doFinal(Object obj, byte[] bArr) throws Throwable {
        // The result is cast to byte[]; any other return type fails with ClassCastException.
        return (byte[]) cipherClass.getDeclaredMethod(StringDecoder2.decode(""), byte[].class).invoke(obj, bArr);
    }
}
