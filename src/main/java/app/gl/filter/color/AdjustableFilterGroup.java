/*
 * Builds a chain of GL filter stages around an image loaded from a content URI, and lets callers
 * tune the chain by parameter name. The constructor picks one of three texture-backed source
 * filters from scaleLevel and one of two output stages from a feature flag. It then wires together
 * a color filter, a pass built from size and 0.03, the output stage and the source. When isCamera
 * is false it also adds a combining stage fed by a strength filter. setValue sends the levels
 * parameter to the strength filter and every other name to the color filter.
 */
package app.gl.filter.color;

import android.content.Context;
import app.cache.FeatureFlags;
import app.effects.FilterParams;
import app.gl.filter.blur.BlurPipeline;

public class AdjustableFilterGroup extends u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u937u947u935u937u936u937_2 {

    /**
     * Holds a tenth of the levels value given to setValue, so 10 becomes 1.0; it starts at 1.0.
     */
    public float strength = 1.0f;
    public ColorAdjustFilter colorFilter;
    /**
     * Stays null when isCamera is true, which is why setValue checks it before use.
     */
    public u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u930.u937u947u935u937u936u937_2 blur;


    public AdjustableFilterGroup(Context context, String contentUri, int res, int scaleLevel, boolean isCamera, int size) {
        super();

        u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu924u935u94du930u92eu94du936_2 source;
        // A scaleLevel that matches neither constant falls through to ScaledTextureFilter.
        if(scaleLevel == FilterParams.INDEX){
            source = new Callback2(context, contentUri, res);
        }else if(scaleLevel == FilterParams.MODE){
            source = new BitmapTextureFilter(context, contentUri, res);
        }else{
            source = new ScaledTextureFilter(context, contentUri, res);
        }
        u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u936u930u947u94du924 output;
        // The flag is read only here, so changing it later does not alter a group that already
        // exists.
        if(FeatureFlags.enabled){
            output = new BlurPipeline(context, 2.0f, 2.0f);
        }else{
            output = new u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u936u941u94du92eu937u924u941u941.u936u930u947u94du924(-2.0f, 1);
        }
        // The camera chain has no combining stage and no strength filter, and the source is wired
        // straight to this group.
        if(isCamera) {
            colorFilter = new ColorAdjustFilter();
            u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u936u941u94du92eu937u924u941u941.u92eu924u935u94du930u92eu94du936_2 blurPass = new u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u936u941u94du92eu937u924u941u941.u92eu924u935u94du930u92eu94du936_2(1, size, 0.03f);

            colorFilter.त्व्िमत(blurPass);
            blurPass.त्व्िमत(output);
            output.त्व्िमत(source);
            source.त्व्िमत(this);


            षशर्ुेतत(colorFilter);
            मुव(blurPass);
            मुव(output);
            शि्ुि्मे्(source);
        } else {
            colorFilter = new ColorAdjustFilter();
            u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u936u941u94du92eu937u924u941u941.u92eu924u935u94du930u92eu94du936_2 blurPass1 = new u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u936u941u94du92eu937u924u941u941.u92eu924u935u94du930u92eu94du936_2(1, size, 0.03f);
            u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu93eu92e.u936u93fu92eu930 filterGroup = new u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u92eu93eu92e.u936u93fu92eu930();
            // Built from strength as it stands now, which is 1.0 because setValue cannot have run
            // yet.
            blur = new u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930.u924u930.u937u947u935u937u936u937_2(strength);

            // the source goes to input 0 of the combining filter, the strength filter to input 1
            source.त्व्िमत(filterGroup);
            blur.त्व्िमत(filterGroup);
            filterGroup.षशर्ुेतत(source, 0);
            filterGroup.षशर्ुेतत(blur, 1);
            colorFilter.त्व्िमत(blurPass1);
            blurPass1.त्व्िमत(output);
            output.त्व्िमत(source);
            filterGroup.त्व्िमत(this);


            // As in the camera branch, the head stages use one registration call and the middle
            // stages a second. The stage wired to this group, here filterGroup instead of source,
            // uses the third.
            षशर्ुेतत(colorFilter);
            षशर्ुेतत(blur);

            मुव(blurPass1);
            मुव(output);
            मुव(source);
            शि्ुि्मे्(filterGroup);
        }


    }

    /**
     * Example: LEVELS with 5 sets strength to 0.5 and forwards it to blur when blur exists; in the
     * camera chain the value is only stored. Other names go to colorFilter, which both branches
     * create. name must not be null, because equals is called on it.
     */
    public void setValue(String name, float finalValue) {
        if(name.equals(FilterParams.LEVELS)) {
            strength = finalValue/10;
            if(blur != null) {
                blur.मुव(strength);
            }
        }else{
            colorFilter.setParameter(name, finalValue);
        }
    }
}
