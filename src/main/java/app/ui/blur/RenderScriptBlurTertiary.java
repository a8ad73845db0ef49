/*
 * Blurs a source bitmap into a target using the RenderScript blur intrinsic. setup lazily makes
 * the context and a four-channel 8-bit blur script, then sets the radius and allocates input and
 * output buffers matching the mask bitmap. process must follow a successful setup and streams
 * source to input, blur to output, and output to target. release tears everything down, so a
 * following setup rebuilds the context.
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

public final class RenderScriptBlurTertiary implements BlurEngine {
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
        // Every step is null-guarded, so calling this before setup, or after release, quietly does
        // nothing to the target.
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
        // A null context field marks a fresh or released engine; only then are the context and
        // script created.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Rethrown in debug builds; elsewhere the failure is swallowed, the partial state
                // released, and false returned.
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
        // Recreated each time setup runs, with size and format taken from the mask bitmap; process
        // expects bitmaps of that same shape.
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
     * The debuggable flag is read from ApplicationInfo once and cached; a missing context leaves
     * it unknown, which is treated as not debuggable.
     */
    public final boolean isDebugBuild(Context context) {
        if (debuggable == null && context != null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return Intrinsics.areEqual(debuggable, true);
    }
}
