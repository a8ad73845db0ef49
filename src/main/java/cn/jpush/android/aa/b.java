package cn.jpush.android.aa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import app.ads.util.StringKeys;

public class b
{
    public SharedPreferences        a;
    public SharedPreferences.Editor b;

    public b(Context context)
    {
        this.a = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        this.b = this.a.edit();
    }

    public Map<String, Integer> a()
    {
        return (Map<String, Integer>) this.a.getAll();
    }

    @SuppressLint({"CommitPrefEdits"})
    public void a(String apiName)
    {
        int current = this.a.getInt(apiName, 0);
        this.b.putInt(apiName, current + 1);
        this.b.apply();
    }

    public void b()
    {
        this.b.clear();
        this.b.apply();
    }
}
