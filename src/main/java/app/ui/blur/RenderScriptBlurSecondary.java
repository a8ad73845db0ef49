/*
 * Runs the RenderScript blur intrinsic from one bitmap into another. The first setup, or the first
 * after release, creates the context and a blur script for four 8-bit channels. Each setup then
 * applies the radius and makes input and output allocations shaped like the mask bitmap. process
 * copies the source in, blurs into the output and copies that out to the target, while release
 * destroys the allocations, script and context and clears each field.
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

public final class RenderScriptBlurSecondary implements BlurEngine {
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
        }
        // Cleared even when already null, which leaves the same end state as the other fields.
        outputAllocation = null;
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
        // Order matters: the input is filled before setInput and forEach, so the blur reads this
        // call's source; with no prior successful setup each step is skipped.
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
        // The context and script persist across setups and are rebuilt only after release has
        // nulled them.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Debug builds let the exception surface; otherwise the partially built state is
                // torn down and false is returned.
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
        // New allocations are made on each setup from the mask bitmap, and the output copies the
        // input's type, so source and target must share the mask's dimensions and format.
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
     * Caches FLAG_DEBUGGABLE on the first call that has a context; until then, and for a null
     * context, the answer is false.
     */
    public final boolean isDebugBuild(Context context) {
        if (debuggable == null && context != null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return Intrinsics.areEqual(debuggable, true);
    }
}
