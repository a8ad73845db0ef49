package cn.jiguang.verifysdk.net;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.ads.util.StringDecoder2;

public class RsaUtils
{

	public static String encrypt(String content, RSAPublicKey key) throws Exception {
		Cipher cipher = Cipher.getInstance(StringDecoder2.decode(""));
		// 编码前设定编码方式及密钥
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// 传入编码数据并返回编码结果
		byte[] data = cipher.doFinal(content.getBytes());
		return new String(Base64.encode(data, Base64.NO_WRAP), StringDecoder2.decode(""));
	}

	public static RSAPublicKey parsePublicKey(String publicKey) throws Exception {
		try {
			byte[] buffer = Base64.decode(publicKey, Base64.NO_WRAP);
			KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder2.decode(""));
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
			return (RSAPublicKey) keyFactory.generatePublic(keySpec);
		} catch (NoSuchAlgorithmException e) {
			throw new Exception(StringDecoder2.decode(""));
		} catch (InvalidKeySpecException e) {
			throw new Exception(StringDecoder2.decode(""));
		} catch (NullPointerException e) {
			throw new Exception(StringDecoder2.decode(""));
		}
	}

}
