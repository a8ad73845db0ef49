/*
 * Receives the FallbackDns resolver; handlers reach MetricsEventListener through
 * HttpRequest2.registerDnsHandler.
 */
package app.net;

public interface DnsHandler
{
    void handle(HttpRequest2.FallbackDns dns);
}
