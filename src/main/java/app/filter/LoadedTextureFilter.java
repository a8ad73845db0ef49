package app.filter;

import android.content.Context;

/**
 * A texture-based filter: the filter's own fragment shader (its shader code) drawn with the
 * filter's image as the second texture; the lookup shader when the filter brings no code.
 */
public final class LoadedTextureFilter extends LookupFilter {
    public LoadedTextureFilter(Context context, Filter filter) {
        super(context, filter, filter != null && filter.shaderCode != null && !filter.shaderCode.trim().isEmpty()
                ? filter.shaderCode : LOOKUP_FRAGMENT_SHADER);
    }
}
