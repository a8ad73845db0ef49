package com.bramerel.edit.free;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * The application named in the manifest: Tinker's loader, which creates {@link CameraApp} (the
 * application's logic) and hands it the lifecycle.
 */
public final class CameraApplication extends TinkerApplication {
    public CameraApplication() {
        super(7, "com.bramerel.edit.free.CameraApp");
    }
}
