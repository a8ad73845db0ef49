package app.story.viewer;

import app.launch.ui.core.model.LaunchFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentGrantedCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ConsentGrantedCheck instance = new ConsentGrantedCheck();

    public ConsentGrantedCheck() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LaunchFlags.INSTANCE.isConsentGranted() && !LaunchFlags.INSTANCE.isShowing();
    }
}
