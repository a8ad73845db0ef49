package app.cache.common.util.ui.kotlin.data.common;

import app.cache.common.util.ui.kotlin.common.common.Callback2;

/**
 * Callback for a load operation.
 *
 * @param <R> result type
 */
public interface LoadCallback<R> {
	
	/**
	 * Loads.
	 * 
	 * @param callback the callback
	 */
	void load(Callback2 callback);
	
	/**
	 * Receives the loaded result.
	 * 
	 * @param r the result
	 * @param success success
	 */
	void onLoaded(R r, boolean success);

}
