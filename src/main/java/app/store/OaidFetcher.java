/*
 * Background task that asks MiitHelper for the OAID, discards the result and returns null.
 */
package app.store;

import java.util.concurrent.Callable;

import org.bun.mittmdid.help.MiitHelper;

public final class OaidFetcher<V> implements Callable {

  public static final OaidFetcher INSTANCE = new OaidFetcher();

  @Override public final Object call() {
    MiitHelper.getOAID();
    return null;
  }
}
