package app.crash.report;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import crash.report.core.BundleStore;
import app.ads.util.StringKeys;

//================================================================
public class DeviceInfoCollector extends crash.report.core.CrashPlugin
{
  public Context context;
  //--------------------------------------------------------------

  static
  {
    StringKeys.decode("");
  }
  //--------------------------------------------------------------

  public DeviceInfoCollector(Context context)
  {
    this.context = context;
  }
  //--------------------------------------------------------------

  public static String joinFlags(SparseArray<String> map, int value)
  {
    StringBuilder flags = new StringBuilder();
    for (int i = 0; i < map.size(); i++)
    {
      int key = map.keyAt(i);
      String mask = map.get(key);
      if (mask.endsWith( StringKeys.decode("")))
      {
        int val = value & key;
        if (val > 0)
        {
          if (flags.length() > 0)
            flags.append('+');
          flags.append(map.get(val));
        }
      }
    }
    return flags.toString();
  }
  //--------------------------------------------------------------

  public static Map<String,SparseArray<String>> buildSparseMaps()
  {
    Map<String,SparseArray<String>> map =
      new HashMap<String,SparseArray<String>>();

    SparseArray<String> firstGroup =
      new SparseArray<String>();
    SparseArray<String> secondGroup =
      new SparseArray<String>();
    SparseArray<String> thirdGroup =
      new SparseArray<String>();
    SparseArray<String> fourthGroup =
      new SparseArray<String>();
    SparseArray<String> fifthGroup =
      new SparseArray<String>();
    SparseArray<String> sixthGroup =
      new SparseArray<String>();
    SparseArray<String> seventhGroup =
      new SparseArray<String>();
    SparseArray<String> eighthGroup =
      new SparseArray<String>();
    SparseArray<String> ninthGroup =
      new SparseArray<String>();

    for (Field field : Configuration.class.getFields())
    {
      if (Modifier.isStatic(field.getModifiers())
      &&  Modifier.isFinal(field.getModifiers()))
      {
        String name = field.getName();

        try
        {
          if (name.startsWith( StringKeys.decode("")))
          {
            firstGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            secondGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            thirdGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            fourthGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            fifthGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            sixthGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            seventhGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            eighthGroup.put(field.getInt(null), name);
          }
          else if (name.startsWith( StringKeys.decode("")))
          {
            ninthGroup.put(field.getInt(null), name);
          }
        }
        catch (IllegalArgumentException ex)
        {
          // Skip field
        }
        catch (IllegalAccessException ex)
        {
          // Skip field
        }
      }
    }

    map.put( StringKeys.decode(""), firstGroup);
    map.put( StringKeys.decode(""), secondGroup);
    map.put( StringKeys.decode(""), thirdGroup);
    map.put( StringKeys.decode(""), fourthGroup);
    map.put( StringKeys.decode(""), fifthGroup);
    map.put( StringKeys.decode(""), sixthGroup);
    map.put( StringKeys.decode(""), seventhGroup);
    map.put( StringKeys.decode(""), eighthGroup);
    map.put( StringKeys.decode(""), ninthGroup);

    return map;
  }
  //--------------------------------------------------------------

  public static Object getFieldValue(Map<String, SparseArray<String>> maps,
    Configuration config, Field field)
    throws IllegalAccessException
  {
    String name = field.getName();
    if (name.equals( StringKeys.decode(""))
    ||  name.equals( StringKeys.decode("")))
    {
      return field.getInt(config);
    }

    if (name.equals( StringKeys.decode("")))
    {
      return joinFlags(maps.get( StringKeys.decode("")), field.getInt(config));
    }
    if (name.equals( StringKeys.decode("")))
    {
      return joinFlags(maps.get( StringKeys.decode("")), field.getInt(config));
    }

    SparseArray<String> map = maps.get(name.toUpperCase() + '_');
    if (map == null)
    {
      return field.getInt(config);
    }

    Object value = map.get(field.getInt(config));
    if (value == null)
    {
      value = Integer.valueOf(field.getInt(config));
    }

    return value;
  }
  //--------------------------------------------------------------

  public final String collectConfig(Context context)
  {
    try
    {
      Configuration config = context.getResources().getConfiguration();

      StringBuffer buffer = new StringBuffer();
      Map<String, SparseArray<String>> maps = buildSparseMaps();

      for (Field field : config.getClass().getFields())
      {
        try
        {
          if (!Modifier.isStatic(field.getModifiers()))
          {
            String name = field.getName();
            Class<?> type = field.getType();
            if (type.equals(int.class))
            {
              buffer.append(name).append('=');
              Object value = getFieldValue(maps, config, field);
              buffer.append(value).append('\n');
            }
            else if (field.get(config) != null)
            {
              buffer.append(name).append('=');
              Object value = field.get(config);
              buffer.append(value).append('\n');
            }
          }
        }
        catch (IllegalArgumentException ex)
        {
          // Skip field
        }
        catch (IllegalAccessException ex)
        {
          // Skip field
        }
      }

      if (buffer.length() > 0)
        return buffer.toString();
    }
    catch (RuntimeException ex)
    {
      // Ignore
    }

    return null;
  }
  //--------------------------------------------------------------

  @Override
  public void collect(BundleStore store, Thread tread, Throwable error)
  {
    String value = collectConfig(context);
    if (value != null)
    {
      store.getInstance().putConfig(
        StringKeys.decode(""), value);
    }
  }
  //--------------------------------------------------------------
}
//----------------------------------------------------------------
