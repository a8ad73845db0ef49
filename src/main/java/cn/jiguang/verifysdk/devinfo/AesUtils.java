/*
 * Encrypts a string with a cipher whose algorithm and key spec names come from StringDecoder2
 * constants, and returns Base64 text without line breaks. The bytes of the 16-character key serve
 * both as the secret key and, through a reflectively built IvParameterSpec, as the initialisation
 * vector.
 */
package cn.jiguang.verifysdk.devinfo;

import android.util.Base64;

import java.lang.reflect.Constructor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.shared.util.strings.StringDecoder2;

public class AesUtils {

	/**
	 * Looks up the public constructor whose parameter types match class2s and calls it with
	 * objects; any lookup or construction exception is rethrown unchanged.
	 */
	public static <T> T newInstance3(Class<T> CLASS,Object[] objects,Class<?>[] class2s) throws Exception{
		
		try {
			Constructor<T> c = CLASS.getConstructor(class2s);
			T o = c.newInstance(objects);
			return o;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * @param content 待加密内容
	 * @param key 密钥
	 */
	public static String encryptAes(String content,String key) throws Exception {
		
		
		if(key==null){
			return null;
		}
		if (key.length() != 16) {
			return null; // 判断Key是否为16位
		}
		byte[] raw = key.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw,StringDecoder2.decode(""));
		Cipher cipher = Cipher.getInstance(StringDecoder2.decode(""));
		IvParameterSpec iv = createIv(key.getBytes());
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec,iv);
		// The bytes come from the platform default charset; a null content throws
		// NullPointerException here.
		byte[] encrypted = cipher.doFinal(content.getBytes());
		// 此处使用BASE64做转码
		return Base64.encodeToString(encrypted, Base64.NO_WRAP);
	}

	public static IvParameterSpec createIv(byte[] data) {
		IvParameterSpec iv = null;
		try {
			iv = AesUtils.newInstance3(IvParameterSpec.class, new Object[]{data}, new Class[]{byte[].class});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iv;
	}
}
