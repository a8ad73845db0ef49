/*
 * Implements Events.Callback with an empty body and adds no behaviour of its own.
 */
package snow;

import app.core.data.common.core.Events;

public final class NoOpCallback implements Events.Callback {}
