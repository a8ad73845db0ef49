package app.jsbridge.core;

/**
 * 默认的回调实现
 */
public class DefaultCallback implements UiListener {

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(Object obj) {
	}
	
	@Override
	public void onError(JsMessage jsMessage) {
	}

}
