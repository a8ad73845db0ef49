package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceHelper {

  public static boolean bindService(final Context context, final Class<?> cls, final String action,
      final ServiceConnection conn, final int flags) {
    return context.getApplicationContext()
               .bindService(new Intent(context, cls).setAction(action), conn, flags)
           ? true : false;
  }

  public static boolean startActivity(final Context context, final Intent intent) {
    try {
      context.getApplicationContext().startActivity(intent);
      return true;
    } catch (final Exception ex) {
      return false;
    }
  }

  public static void startService(final Context context, final Intent service) {
    context.getApplicationContext().startService(service);
  }

  public static void stopService(final Context context, final Intent service) {
    context.getApplicationContext().stopService(service);
  }

  public static void unbindService(final Context context, final ServiceConnection conn) {
    try {
      context.getApplicationContext().unbindService(conn);
    } catch (final Exception ex) {
    }
  }

  public static Object getSystemService(final Context context, final String name) {
    return context.getApplicationContext().getSystemService(name);
  }

  public static boolean startActivity(final Context context,
      final Intent intent, final boolean newTask) {
    if (newTask) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    return startActivity(context, intent);
  }
}
