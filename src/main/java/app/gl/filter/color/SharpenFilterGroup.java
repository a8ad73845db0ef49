/*
 * Builds a fixed chain around an image from a content URI. The chain is a color filter, a
 * BlurPipeline with 2.0 and 2.0, a TwoPassFilter source, and a combining stage that takes the
 * source at input 0 and a strength filter at input 1. It has no setter, so the strength filter
 * keeps the initial sharpness of 1.2, and BlurPipeline is used without checking any feature flag.
 */
package app.gl.filter.color;

import android.content.Context;
import app.gl.filter.blur.BlurPipeline;

public class SharpenFilterGroup extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u937u947u935u937u936u937_2 {

    /**
     * Read only once, when blur is built; changing it afterwards does not reach blur.
     */
    public float sharpness = 1.2f;
    public ColorAdjustFilter colorFilter = new ColorAdjustFilter();
    public u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u930.u937u947u935u937u936u937_2 blur;



    public SharpenFilterGroup(Context context, String contentUri, int scale) {
        super();
        BlurPipeline blurPipeline = new BlurPipeline(context, 2.0f, 2.0f);
        TwoPassFilter scaledFilter = new TwoPassFilter(context, contentUri, scale);
        blur = new u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u930.u937u947u935u937u936u937_2(sharpness);
        u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu93eu92e.u936u93fu92eu930 filterGroup = new u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu93eu92e.u936u93fu92eu930();

        colorFilter.त्व्िमत(blurPipeline);
        blurPipeline.त्व्िमत(scaledFilter);
        scaledFilter.त्व्िमत(filterGroup);
        blur.त्व्िमत(filterGroup);
        filterGroup.त्व्िमत(this);

        // Input indices are set explicitly after wiring, with scaledFilter at 0 and blur at 1.
        filterGroup.षशर्ुेतत(scaledFilter, 0);
        filterGroup.षशर्ुेतत(blur, 1);

        // Uses the same three registration calls as AdjustableFilterGroup's non-camera branch,
        // with filterGroup as the stage wired to this group.
        षशर्ुेतत(colorFilter);
        षशर्ुेतत(blur);


        मुव(scaledFilter);
        मुव(blurPipeline);

        शि्ुि्मे्(filterGroup);

    }

}
