package app.login.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import app.ads.util.StringKeys;

/**
 * <p>Resolve DNS then return list of {@link java.net.InetAddress}.</p>
 */
public class SystemDnsResolver implements Dns {
  @Override
  public List<InetAddress> lookup(String hostname) throws UnknownHostException {
    try {
      return Dns.SYSTEM.lookup(hostname);
    } catch (Exception e) {
      throw new UnknownHostException(e.getMessage());
    }
  }
  static {StringKeys.get("");}
}
