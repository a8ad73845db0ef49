/*
 * Holds a logger built with a blend mode and a fragment that receives it. configure() writes
 * start, end and opacity into the logger. It then passes target.run() a callback that hands the
 * logger to the fragment.
 */
package app.gl.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlendSettings {
    public AdLogger logger;
    public BaseFragment fragment;

    public BlendSettings(BlendMode mode) {
        this.logger = new AdLogger(mode);
        this.fragment = new BaseFragment();
    }

    /**
     * The three logger fields are set before target.run(), so the callback passes on the new
     * values. The fragment is given the logger only inside that callback.
     */
    public final void configure(int start, int end, float opacity, AdItem target, boolean clear) {
        this.logger.setStart(start);
        this.logger.setEnd(end);
        this.logger.setOpacity(opacity);
        final class Apply extends Lambda implements Function0 {
            public Apply() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                BlendSettings.this.getFragment().setLogger(BlendSettings.this.getLogger());
            }
        }
        target.run(clear, new Apply());
    }

    public final BaseFragment getFragment() {
        return this.fragment;
    }

    public final AdLogger getLogger() {
        return this.logger;
    }
}
