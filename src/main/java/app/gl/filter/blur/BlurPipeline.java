/*
 * Builds one of two filter graphs depending on the GLES3 flag. With GLES3, the incoming frame
 * feeds two branches: VariantFilter, then BlurPass, then AdLogger into input 1 of BlurSigmaPass,
 * and a LevelFilter into input 0. BlurSigmaPass is the terminal filter and is kept in sigmaPass so
 * its sigma can be changed later. kernelUnsignedLeft sets the blur pass and kernelSigned sets the
 * sigma pass.
 */
package app.gl.filter.blur;

import android.content.Context;

import app.gl.support.common.GlConfig;
import gpu.render.core.filter.FilterGroup;
import gpu.render.core.filter.adjust.LevelFilter;
import gpu.render.core.filter.scale.ScaleFilter;

public class BlurPipeline extends FilterGroup {

    public BlurSigmaPass sigmaPass;

    public BlurPipeline(Context context, float kernelUnsignedLeft, float kernelSigned) {
        if (GlConfig.GLES3_SUPPORTED) {
            VariantFilter variant = new VariantFilter();

            BlurPass blurPass = new BlurPass(kernelUnsignedLeft);
            AdLogger out = new AdLogger();

            LevelFilter kernelCopy = new LevelFilter(-4.f, 1);
            this.sigmaPass = new BlurSigmaPass();
            sigmaPass.setSigma(kernelSigned);

            variant.addTarget(blurPass);
            blurPass.addTarget(out);

            kernelCopy.addTarget(sigmaPass);
            out.addTarget(sigmaPass);

            sigmaPass.setInput(kernelCopy, 0);
            sigmaPass.setInput(out, 1);

            // Terminal output is routed back to the group so the group's own targets receive it.
            sigmaPass.addTarget(this);

            // Both branch heads are registered as entry points of the group.
            addInitialFilter(variant);
            addInitialFilter(kernelCopy);

            addFilter(blurPass);
            addFilter(out);
            setTerminalFilter(sigmaPass);
        } else {
            // Without GLES3 the graph is a linear chain of level, scale and level filters with no
            // sigma pass, so sigmaPass stays null on this path.
            LevelFilter unsignedLeftKernel = new LevelFilter(-2.f, 1);
            ScaleFilter passthrough = new ScaleFilter(2, 1.0f);
            LevelFilter signedRightKernel = new LevelFilter(-0.f, 1);

            unsignedLeftKernel.addTarget(passthrough);
            passthrough.addTarget(signedRightKernel);
            signedRightKernel.addTarget(this);

            addInitialFilter(unsignedLeftKernel);
            addFilter(passthrough);
            setTerminalFilter(signedRightKernel);
        }
    }
}
