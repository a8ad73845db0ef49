package app.crash.report;

import java.io.InputStream;

import crash.report.core.BundleStore;
import app.ads.util.StringKeys;

//================================================================
public class LogcatCollector extends crash.report.core.CrashPlugin
{
  @Override
  public void collect(BundleStore store, Thread tread, Throwable error)
  {
    java.util.ArrayList<String> args = new java.util.ArrayList<>();
    {
      args.add( StringKeys.decode(""));
      args.add( StringKeys.decode(""));
      args.add( StringKeys.decode(""));
      args.add( StringKeys.decode(""));
      args.add( StringKeys.decode(""));
      args.add( StringKeys.decode(""));
    }

    try
    {
      String[] par = new String[args.size()];
      Process pr = Runtime.getRuntime().exec(args.toArray(par));
      InputStream is = pr.getInputStream();
      store.getInstance().putStream( StringKeys.decode(""), is);
    }
    catch (Throwable ex)
    {
      // Ignore
    }
  }
  //--------------------------------------------------------------

    public void report(Object arg0, Object arg1, Throwable arg2) {
    }
}
