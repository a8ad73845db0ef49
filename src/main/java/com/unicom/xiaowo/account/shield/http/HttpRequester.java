package com.unicom.xiaowo.account.shield.http;

import android.net.Network;
import android.os.Build;
import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.util.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/***
 *  @description HTTP协议请求类
 */
public class HttpRequester {
	public String redirectUrl = "";

	/*** HTTP read stream to string */
	private String readStream(InputStream inputStream) {
		ByteArrayOutputStream bo = null;
		try {
			bo = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int len;
			while ((len = inputStream.read(b)) != -1) {
				bo.write(b, 0, len);
			}
			byte[] temp = bo.toByteArray();
			return new String(temp);
		} catch (Exception e) {
		} finally {
			try {
				if (bo != null) {
					bo.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
			}
		}
		return null;
	}

	// 协议请求HTTPS
	public String requestOverHttps(String url, HashMap<String, String> headMap, Network network) {
		//域名信息
		String domain = url;
		try {
			URL url_ = new URL(url);
			domain = StringKeys.decode("") + url_.getHost();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		Logger2.logInfo(url);
		HttpsURLConnection conn = null;
		try {
			SSLContext ctx = SSLContext.getInstance(StringKeys.decode(""));
			HostVerifyTrustManager trustManager = new HostVerifyTrustManager(url);
			TrustManager[] trustManagers = new TrustManager[]{trustManager};
			ctx.init(null, trustManagers, new SecureRandom());

			URL url_ = new URL(url);
			if (network != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				conn = (HttpsURLConnection) network.openConnection(url_);
			}else {
				conn = (HttpsURLConnection) url_.openConnection();
			}
			conn.setDoInput(true);
			conn.setDoOutput(false);
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(false);
			conn.setReadTimeout(5000);
			conn.setConnectTimeout(5000);
			conn.setRequestMethod(StringKeys.decode(""));
			conn.setSSLSocketFactory(ctx.getSocketFactory());
			conn.setHostnameVerifier(new HostnameVerifier() {
				@Override
				public boolean verify(String hostname, SSLSession session) {
					HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
					return hv.verify(StringKeys.decode(""), session) || hv.verify(StringKeys.decode(""), session);
				}
			});
			if (headMap != null) {
				for (String key : headMap.keySet()) {
					conn.setRequestProperty(key, headMap.get(key));
				}
			}
			conn.addRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
			conn.connect();

			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				//读流
				String responseStr = this.readStream(conn.getInputStream());
				//判空
				if (TextUtils.isEmpty(responseStr)) {
					JSONObject obj = new JSONObject();
					obj.put(StringKeys.decode(""), 10012);
					obj.put(StringKeys.decode(""), StringKeys.decode(""));
					obj.put(StringKeys.decode(""), domain);
					return obj.toString();
				}
				return responseStr;
			} else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
				String locationStr = conn.getHeaderField(StringKeys.decode(""));
				if (!TextUtils.isEmpty(locationStr)) {
					String[] arr0 = locationStr.split(StringKeys.decode(""));
					if (null != arr0 && arr0.length == 2) {
						String[] arr1 = arr0[1].split(StringKeys.decode(""));
						if (null != arr1) {
							for (int i = 0; i < arr1.length; i++) {
								if (arr1[i].contains(StringKeys.decode(""))) {
									String[] arr2 = arr1[i].split(StringKeys.decode(""));
									if (arr2.length == 2) {
										redirectUrl = arr2[1];
									}
								}

								if (arr1[i].contains(StringKeys.decode(""))) {
									String[] arr2 = arr1[i].split(StringKeys.decode(""));
									if (arr2.length == 2) {
										String code = arr2[1];
										JSONObject obj = new JSONObject();
										if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10014);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10015);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10016);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10017);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10018);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10019);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10023);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else {
											obj.put(StringKeys.decode(""), 10020);
											obj.put(StringKeys.decode(""), StringKeys.decode("") + code);
										}
										obj.put(StringKeys.decode(""), redirectUrl);
										return obj.toString();
									}
								}
							}
						}
					}
					//按重定向地址继续请求
					if (locationStr.startsWith(StringKeys.decode(""))) {
						return this.requestOverHttps(locationStr, null, network);
					} else {
						return this.requestOverHttp(locationStr, null, network);
					}
				}
				JSONObject obj = new JSONObject();
				obj.put(StringKeys.decode(""), 10013);
				obj.put(StringKeys.decode(""), StringKeys.decode(""));
				obj.put(StringKeys.decode(""), domain);
				return obj.toString();
			} else {
				JSONObject obj = new JSONObject();
				obj.put(StringKeys.decode(""), 10010);
				obj.put(StringKeys.decode(""), StringKeys.decode("") + conn.getResponseCode());
				obj.put(StringKeys.decode(""), domain);
				return obj.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				JSONObject obj = new JSONObject();
				obj.put(StringKeys.decode(""), 10011);
				obj.put(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
				obj.put(StringKeys.decode(""), domain);
				return obj.toString();
			} catch (Exception ex) {
			}
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	// 协议请求HTTP
	public String requestOverHttp(String url, HashMap<String, String> headMap, Network network) {
		//域名信息
		String domain = url;
		try {
			URL url_ = new URL(url);
			domain = StringKeys.decode("") + url_.getHost();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		Logger2.logInfo(url);
		HttpURLConnection conn = null;
		try {
			URL url_ = new URL(url);
			if (network != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				conn = (HttpURLConnection) network.openConnection(url_);
			}else {
				conn = (HttpURLConnection) url_.openConnection();
			}
			conn.setDoInput(true);
			conn.setDoOutput(false);
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(false);
			conn.setReadTimeout(5000);
			conn.setConnectTimeout(5000);
			conn.setRequestMethod(StringKeys.decode(""));
			if (headMap != null) {
				for (String key : headMap.keySet()) {
					conn.setRequestProperty(key, headMap.get(key));
				}
			}
			conn.addRequestProperty(StringKeys.decode(""), StringKeys.decode(""));

			conn.connect();

			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				//读流
				String responseStr = this.readStream(conn.getInputStream());
				//判空
				if (TextUtils.isEmpty(responseStr)) {
					JSONObject obj = new JSONObject();
					obj.put(StringKeys.decode(""), 10012);
					obj.put(StringKeys.decode(""), StringKeys.decode(""));
					obj.put(StringKeys.decode(""), domain);
					return obj.toString();
				}
				return responseStr;
			} else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
				String locationStr = conn.getHeaderField(StringKeys.decode(""));
				if (!TextUtils.isEmpty(locationStr)) {
					String[] arr0 = locationStr.split(StringKeys.decode(""));
					if (null != arr0 && arr0.length == 2) {
						String[] arr1 = arr0[1].split(StringKeys.decode(""));
						if (null != arr1) {
							for (int i = 0; i < arr1.length; i++) {
								if (arr1[i].contains(StringKeys.decode(""))) {
									String[] arr2 = arr1[i].split(StringKeys.decode(""));
									if (arr2.length == 2) {
										redirectUrl = arr2[1];
									}
								}

								if (arr1[i].contains(StringKeys.decode(""))) {
									String[] arr2 = arr1[i].split(StringKeys.decode(""));
									if (arr2.length == 2) {
										String code = arr2[1];
										JSONObject obj = new JSONObject();
										if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10014);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10015);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10016);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10017);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10018);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10019);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else if (code.equals(StringKeys.decode(""))) {
											obj.put(StringKeys.decode(""), 10023);
											obj.put(StringKeys.decode(""), StringKeys.decode(""));
										} else {
											obj.put(StringKeys.decode(""), 10020);
											obj.put(StringKeys.decode(""), StringKeys.decode("") + code);
										}
										obj.put(StringKeys.decode(""), redirectUrl);
										return obj.toString();
									}
								}
							}
						}
					}
					//按重定向地址继续请求
					if (locationStr.startsWith(StringKeys.decode(""))) {
						return this.requestOverHttps(locationStr, null, network);
					} else {
						return this.requestOverHttp(locationStr, null, network);
					}
				}
				JSONObject obj = new JSONObject();
				obj.put(StringKeys.decode(""), 10013);
				obj.put(StringKeys.decode(""), StringKeys.decode(""));
				obj.put(StringKeys.decode(""), domain);
				return obj.toString();
			} else {
				JSONObject obj = new JSONObject();
				obj.put(StringKeys.decode(""), 10010);
				obj.put(StringKeys.decode(""), StringKeys.decode("") + conn.getResponseCode());
				obj.put(StringKeys.decode(""), domain);
				return obj.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				JSONObject obj = new JSONObject();
				obj.put(StringKeys.decode(""), 10011);
				obj.put(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
				obj.put(StringKeys.decode(""), domain);
				return obj.toString();
			} catch (Exception ex) {
			}
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	/**
	 *  校验证书链、有效期及主体名称的TrustManager
	 */
	public class HostVerifyTrustManager implements X509TrustManager {

		public String expectedHost = "";

		public HostVerifyTrustManager(String _url) {
			this.expectedHost = _url;
		}

		@Override
		public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

		}

		@Override
		public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
			try {
				// 先由系统默认的TrustManager校验证书链
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore) null);
				for (TrustManager manager : factory.getTrustManagers()) {
					if (manager instanceof X509TrustManager) {
						((X509TrustManager) manager).checkServerTrusted(x509Certificates, s);
					}
				}
				for (X509Certificate cert : x509Certificates) {
					cert.checkValidity();
				}
				String dn = x509Certificates[0].getSubjectDN().getName();
				if (this.expectedHost.contains(StringKeys.decode("")) && (!dn.contains(StringKeys.decode("")) || !dn.contains(StringKeys.decode("")))) {
					throw new CertificateException(StringKeys.decode(""));
				}
			} catch (Exception e) {
				throw new CertificateException(StringKeys.decode(""));
			}
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}
	}
}
