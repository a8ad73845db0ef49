package app.share.wx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for WxShare.lazy. It has no arguments and returns a new WxShare each time it is
 * invoked.
 */
public final class WxShare$1 extends Lambda<WxShare> implements Function0<WxShare> {
    public static final WxShare$1 INSTANCE = new WxShare$1();

    public WxShare$1() {
        super(0);
    }
    
    @Override
    public final WxShare invoke() {
        return new WxShare( null );
    }
}
