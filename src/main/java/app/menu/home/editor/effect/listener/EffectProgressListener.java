/*
 * Closable listener contract taking page info, an integer progress and an index, with clear,
 * commit and dismiss operations.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;
import app.cache.pages2.PageInfo2;

public interface EffectProgressListener extends ClosableListener {

	void setPageInfo(PageInfo2 info);

	void clear();
 
	void setProgress(int progress);

	void dismiss();

	void setIndex(int index);

	void commit();

}
