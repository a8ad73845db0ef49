/*
 * Blurs bitmaps with the platform RenderScript blur intrinsic. setup creates the RenderScript
 * context and a blur script for four 8-bit channels once. On every call it then sets the radius
 * and builds an input allocation from the mask bitmap, plus an output allocation of the same type.
 * process moves the source through input, blur and output into the target, and release destroys
 * everything so the next setup starts from scratch.
 */
package app.ui.blur;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;

public final class RenderScriptBlurPrimary implements BlurEngine {
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public Boolean debuggable;

    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    @Override
    public void process(Bitmap sourceBitmap, Bitmap targetBitmap) {
        // Call only after setup returned true; before that every field is null, so each step is
        // skipped and the target is left untouched.
        if (inputAllocation != null) {
            inputAllocation.copyFrom(sourceBitmap);
        }
        if (blurScript != null) {
            blurScript.setInput(inputAllocation);
        }
        if (blurScript != null) {
            blurScript.forEach(outputAllocation);
        }
        if (outputAllocation != null) {
            outputAllocation.copyTo(targetBitmap);
        }
    }

    @Override
    public boolean setup(Context context, Bitmap maskBitmap, float radius) {
        // Only the first setup, or the first one after release, builds the context and script;
        // later calls reuse them.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Debug builds rethrow the failure; other builds undo any partial creation and
                // report false.
                if (isDebugBuild(context)) {
                    throw e;
                }
                release();
                return false;
            }
        }

        if (blurScript != null) {
            blurScript.setRadius(radius);
        }
        // Rebuilt on every setup, this allocation takes the mask bitmap's size and format, so
        // bitmaps given to process must match it.
        inputAllocation = Allocation.createFromBitmap(
                renderScript,
                maskBitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
        );
        outputAllocation = Allocation.createTyped(
                renderScript,
                inputAllocation != null ? inputAllocation.getType() : null
        );
        return true;
    }

    /**
     * Reads the debuggable flag once and caches it; a null context before the first read leaves it
     * unset, and unset counts as false.
     */
    public final boolean isDebugBuild(Context context) {
        if (debuggable == null && context != null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return Intrinsics.areEqual(debuggable, true);
    }
}
