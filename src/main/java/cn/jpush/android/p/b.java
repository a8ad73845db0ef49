package cn.jpush.android.p;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.ad.m;
import cn.jpush.android.message.d;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.c_2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import app.ads.util.StringKeys;

public class b {
  public static final class a {
    public static final b a = new b();

    public static b a() {
      return a;
    }
  }

  public static List<d> a_10 = new LinkedList<d>();

  public static List<d> b_3 = new LinkedList<d>();

  public static b a() {
    return a.a();
  }

  public static int c = 10;
  public Context d_3;

  public List<Integer> e = new ArrayList<Integer>();

  public AtomicBoolean f = new AtomicBoolean(false);

  private b() {}

  private void a(List<d> list, d payload, String key) {
    if (a(payload, list)) {
      Logger.d(StringKeys.decode(""), StringKeys.decode("") + payload.d);
      return;
    }
    a(list);
    list.add(payload);
    c(list);
    c(key, list);
  }

  private void a(List<d> list, String key, boolean clear) {
    if (clear)
      list.clear();
    b(key, list);
    c(list);
  }

  public static boolean a(int type) {
    return (40 == type);
  }

  private boolean a(d payload, List<d> list) {
    if (list.size() <= 0)
      return false;
    if (payload == null)
      return true;
    String id = payload.d;
    for (d item : list) {
      if (item.d.equals(id))
        return true;
    }
    return false;
  }

  public static List<d> b(int type) {
    return a(type) ? a_10 : b_3;
  }

  private void b(String key, List<d> list) {
    FileInputStream stream = null;
    try {
      File file = cn.jpush.android.ad.c_2.a(this.d_3, key);
      if (file != null && file.exists()) {
        stream = new FileInputStream(file);
        byte[] bytes = m.a(stream);
        JSONArray array = new JSONArray(new String(bytes));
        this.f.set(false);
        int i;
        for (i = array.length() - 1; i >= 0; i--) {
          d payload = d.b(array.get(i).toString());
          if (payload == null)
            continue;
          long expiry = payload.bN;
          if (expiry <= System.currentTimeMillis()) {
            Logger.dd(StringKeys.decode(""), StringKeys.decode("") + expiry);
            this.f.set(true);
            a(payload, false);
            continue;
          }
          list.add(payload);
          if (list.size() == c) {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + c + StringKeys.decode("") + (array
                                                                                                .length() -
                                                                                                   c));
            break;
          }
        }
      }
    } catch (Throwable throwable) {
      Logger.w(StringKeys.decode(""), StringKeys.decode("") + throwable.getMessage());
      d(key);
    } finally {
      if (this.f.get())
        a(key, list);
      m.a((Closeable)stream);
    }
    Logger.i(StringKeys.decode(""), StringKeys.decode("") + list.size());
  }

  private void a(d payload, boolean evicted) {
    if (evicted) {
      c_2.a(this.d_3, payload.d, 2007L, 4);
      return;
    }
    if (40 == payload.br) {
      c_2.a(payload.d, 1603L, this.d_3);
      return;
    }
    c_2.a(this.d_3, payload.d, 2002L, 4);
  }

  private void b(List<d> list) {
    if (list == null || list.size() <= 1)
      return;
    Collections.sort(list, new Comparator<d>() {
      public int compare(d first, d second) {
        return (first.bM - second.bM > 0L) ? 1 : -1;
      }
    });
  }

  public static String c(int type) {
    return a(type) ? StringKeys.decode("") : StringKeys.decode("");
  }

  private void a(List<d> list) {
    if (list.size() >= c) {
      b(list);
      while (list.size() >= c) {
        d payload = list.get(0);
        list.remove(0);
        cn.jpush.android.ad.c_2.d(this.d_3, payload.d);
        a(payload, true);
      }
      c(list);
    }
  }

  private void c(String key, List<d> list) {
    Logger.v(StringKeys.decode(""), StringKeys.decode(""));
    if (list == null || list.size() < 0) {
      Logger.w(StringKeys.decode(""), StringKeys.decode(""));
      return;
    }
    if (list.size() == 0) {
      d(key);
      return;
    }
    try {
      File file = cn.jpush.android.ad.c_2.a(this.d_3, key);
      if (file == null) {
        Logger.w(StringKeys.decode(""), StringKeys.decode(""));
        return;
      }
      JSONArray array = new JSONArray();
      ArrayList<Object> items = new ArrayList<Object>();
      int i;
      for (i = list.size() - 1; i >= 0; i--) {
        d payload = list.get(i);
        if (payload == null)
          continue;
        if (payload.bN <= System.currentTimeMillis()) {
          list.remove(payload);
          Logger.dd(StringKeys.decode(""), StringKeys.decode("") + payload.d);
          a(payload, false);
          continue;
        }
        items.add(0, payload.c());
        if (items.size() == c) {
          Logger.d(StringKeys.decode(""), StringKeys.decode("") + c + StringKeys.decode("") + (
                                                                                                     list.size() -
                                                                                                                c));
          break;
        }
      }
      array = new JSONArray(items);
      cn.jpush.android.ad.c_2.a(file.getAbsolutePath(), array.toString());
      return;
    } catch (Throwable throwable) {
      Logger.ww(StringKeys.decode(""), StringKeys.decode("") + throwable.getMessage());
      return;
    }
  }

  // Higher bs first; on a tie, the larger bM first.
  private void c(List<d> list) {
    if (list == null || list.size() <= 1)
      return;
    Collections.sort(list, new Comparator<d>() {
      public int compare(d first, d second) {
        int i = first.bs - second.bs;
        if (i != 0)
          return (i > 0) ? -1 : 1;
        long l = first.bM - second.bM;
        return (l > 0L) ? -1 : 1;
      }
    });
  }

  private void d(String key) {
    File file = cn.jpush.android.ad.c_2.a(this.d_3, key);
    if (file == null) {
      Logger.w(StringKeys.decode(""), StringKeys.decode(""));
      return;
    }
    if (file.exists())
      file.delete();
  }

  public d a(String id) {
    Logger.d(StringKeys.decode(""), StringKeys.decode("") + id);
    for (d payload : a_10) {
      if (payload.d.equals(id))
        return payload;
    }
    for (d payload : b_3) {
      if (payload.d.equals(id))
        return payload;
    }
    return null;
  }

  public void a(Context context) {
    this.d_3 = context;
    a(a_10, StringKeys.decode(""), true);
    a(b_3, StringKeys.decode(""), true);
  }

  public void a(d payload) {
    if (payload == null)
      return;
    int i = payload.br;
    c = (payload.aw <= 0) ? 10 : payload.aw;
    a(b(i), payload, c(i));
  }

  public void a(String key, List<d> list) {
    c(key, list);
  }

  public synchronized int b() {
    return a_10.size() + b_3.size();
  }

  // Picks the next entry for the given target; expired entries are reported, removed and skipped.
  public d b(String target) {
    d result = null;
    try {
      Iterator<d> iterator = b_3.iterator();
      while (iterator.hasNext()) {
        d payload = iterator.next();
        if (4 == payload.bs) {
          if (this.e.contains(Integer.valueOf(payload.bs))) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
          } else {
            if (TextUtils.isEmpty(payload.bQ)) {
              Logger.d(StringKeys.decode(""), StringKeys.decode(""));
              result = payload;
              break;
            }
            if (!TextUtils.isEmpty(target) && target.contains(payload.bQ)) {
              Logger.d(StringKeys.decode(""), StringKeys.decode("") + target);
              result = payload;
              break;
            }
            continue;
          }
        } else if (3 == payload.bs) {
          if (this.e.contains(Integer.valueOf(payload.bs))) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
          } else {
            if (TextUtils.isEmpty(payload.bQ)) {
              Logger.d(StringKeys.decode(""), StringKeys.decode(""));
              result = payload;
              break;
            }
            if (!TextUtils.isEmpty(target) && target.contains(payload.bQ)) {
              Logger.d(StringKeys.decode(""), StringKeys.decode("") + target);
              result = payload;
              break;
            }
            continue;
          }
        } else {
          if (2 == payload.bs) {
            if (TextUtils.isEmpty(payload.bQ)) {
              Logger.d(StringKeys.decode(""), StringKeys.decode(""));
              result = payload;
              break;
            }
            if (!TextUtils.isEmpty(target) && target.contains(payload.bQ)) {
              Logger.d(StringKeys.decode(""), StringKeys.decode("") + target);
              result = payload;
              break;
            }
            continue;
          }
          continue;
        }
      }
      if (result == null && a_10.size() > 0) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + target);
        result = a_10.get(0);
      }
    } catch (Throwable throwable) {
      Logger.d(StringKeys.decode(""), StringKeys.decode("") + throwable);
    }
    if (result != null) {
      long expiry = result.bN;
      if (expiry <= System.currentTimeMillis()) {
        Logger.dd(StringKeys.decode(""), StringKeys.decode("") + expiry);
        a(result, false);
        c(result.d);
        return b(target);
      }
    }
    return result;
  }

  public void b(d payload) {
    try {
      if (this.e == null)
        this.e = new ArrayList<Integer>();
      this.e.add(Integer.valueOf(payload.bs));
    } catch (Throwable throwable) {}
  }

  public void c() {
    this.e.clear();
  }

  public boolean c(String id) {
    Logger.d(StringKeys.decode(""), StringKeys.decode("") + id);
    for (d payload : a_10) {
      if (payload.d.equals(id)) {
        a_10.remove(payload);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + id);
        a(StringKeys.decode(""), a_10);
        return true;
      }
    }
    for (d payload : b_3) {
      if (payload.d.equals(id)) {
        b_3.remove(payload);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + id);
        a(StringKeys.decode(""), b_3);
        return true;
      }
    }
    return false;
  }
}
