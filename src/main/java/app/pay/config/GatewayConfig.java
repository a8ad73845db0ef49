package app.pay.config;

/**
 * 网关配置
 */
public class GatewayConfig {

	/**
	 * 是否调试
	 */
	public static boolean debug = false ;

	/**
	 * 支付网关地址
	 */
	public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm" ;

	/**
	 * 安全网关公钥
	 */
	public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+"
			+ "I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+"
			+ "19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnu"
			+ "Ls+FI2hg4QIDAQAB";
	
}
