package app.net.http.util;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class NumberedEventListenerFactory implements EventListener.Factory {
    public static AtomicInteger counter = new AtomicInteger();


    public boolean debug = false;

    public NumberedEventListenerFactory() {
        this(false);
    }

    public NumberedEventListenerFactory(boolean debug) {
        super();
        this.debug = debug;
    }

    @Override
    public EventListener create(Call call) {
        return new MetricsEventListener(counter.incrementAndGet(), debug);
    }
}
