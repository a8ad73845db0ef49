/*
 * A deferred action that binds the framebuffer id it was built with as the current GL framebuffer
 * when invoked, returning Unit so it fits wherever a Kotlin Function0 is expected.
 */
package app.gl.filter;

import android.opengl.GLES31;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyJsonSupplier extends Lambda<Unit> implements Function0<Unit> {
    public final int framebufferId;

    @Override
    public Unit invoke() {
        this.bindFramebuffer();
        return Unit.INSTANCE;
    }

    public final void bindFramebuffer() {
        GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, this.framebufferId);
    }

    public EmptyJsonSupplier(int framebufferId) {
        super(0);
        this.framebufferId = framebufferId;
    }
}
