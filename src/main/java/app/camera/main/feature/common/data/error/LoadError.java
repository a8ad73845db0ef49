package app.camera.main.feature.common.data.error;

/** Why a page list could not be loaded (the page shows its no-network, empty or error state for it). */
public enum LoadError {
    NO_NETWORK,
    REQUEST_FAILED,
    TIMEOUT,
    SERVER_ERROR,
    RESPONSE_ERROR,
    CANCELLED,
    EMPTY,
    PARSE_ERROR
}
