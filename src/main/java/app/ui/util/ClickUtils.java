package app.ui.util;

import android.view.View;

import app.view.core.ext.ViewDelayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickUtils {

	public static final void setDelayedClick(View view, Function0<Unit> onClick) {
		// Uses the default delay; the clicked view is not needed by the callback.
		ViewDelayUtils.setClickListener$default(view, 0L, clickedView -> {
			onClick.invoke();
			return Unit.INSTANCE;
		}, 1, null);
	}

}
