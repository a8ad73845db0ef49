package app.cache5;

import app.equity.handler.SessionProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the session provider held lazily by EquityManager
public final class SessionProviderFactory extends Lambda<SessionProvider> implements Function0<SessionProvider> {
    public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

    public SessionProviderFactory() {
        super(0);
    }

    @Override
    public final SessionProvider invoke() {
        return new SessionProvider();
    }
}
