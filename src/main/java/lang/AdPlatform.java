package lang;

import lang.support.checks.Preconditions;

public final class AdPlatform {
    public static final AdPlatform INSTANCE = new AdPlatform();
    public volatile Object launchState;

    /** Hands a link the app does not open itself to the ad platform (no ad platform here: nothing is done). */
    public final void showAd(android.app.Activity activity) {
    }

    public final void sendRedirect(String url, android.app.Activity activity, String button) {
    }

    /** Keeps the launch state the app started with. */
    public final void start(Object state) {
        launchState = state;
    }

    /**
     * Creates an instance of internal marker [Result.Failure] with the given [exception] as a cause.
     */
    public static final Object createFailure(Throwable exception) {
        Preconditions.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }


    /**
     * Throws exception if the result is failure.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure)
            throw AdPlatform.<RuntimeException>sneakyThrow(((Result.Failure)result).exception);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
