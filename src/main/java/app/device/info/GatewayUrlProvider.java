/*
 * Picks the gateway endpoint: the two sandbox environments get fixed addresses, and every other
 * case returns the configured gateway URL.
 */
package app.device.info;

import android.content.Context;
import android.text.TextUtils;

import app.core.env.EnvConfig;

/**
 * 网关地址提供器
 */
public class GatewayUrlProvider {
	/**
	 * 获取网关地址 <p/>
	 * 沙盒环境返回对应的沙盒网关地址，否则返回配置的网关地址
	 */
	public static String getUrl(Context context) {
		// The sandbox check runs first, so it wins if both sandbox flags are set.
		if (EnvConfig.isSandbox()) {
			return "https://mobilegw.alipaydev.com/mgw.htm";
		}
		if (EnvConfig.isSandboxDownload()) {
			return "https://mobilegw.dl.alipaydev.com/mgw.htm";
		}
		if (context == null) {
			return app.pay.config.GatewayConfig.gatewayUrl;
		}

		String dynamicUrl = app.pay.config.GatewayConfig.gatewayUrl;
		return TextUtils.isEmpty(dynamicUrl) ? app.pay.config.GatewayConfig.gatewayUrl : dynamicUrl;

	}
}
