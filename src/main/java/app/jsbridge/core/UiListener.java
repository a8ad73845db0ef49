package app.jsbridge.core;

/**
 * 回调接口：取消、完成、错误。
 */
public interface UiListener {
	// 取消
	public void onCancel();

	// 完成
	public void onComplete(Object obj);

	// 错误
	public void onError(JsMessage jsMessage);
}
