/*
 * Signals a canceled request; as an IOException it follows the same failure paths as network
 * errors.
 */
package app.net;

import java.io.IOException;

public class CanceledException extends IOException
{
}
