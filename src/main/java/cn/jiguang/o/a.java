package cn.jiguang.o;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.cache.c_2;
import cn.jiguang.dispatch.e;
import cn.jiguang.collector.d;
import cn.jiguang.device4.g;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 按动作名分发到对应的实现。
 */
public class a {

    public static Object a(Context ctx, String action, Bundle args, Object value) {
        try {
            cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + action);

            // 先按哈希匹配动作名得到序号，再按序号分发
            int index = -1;
            switch (action.hashCode()) {
                case -1915886140:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 10;
                    }
                    break;
                case -1897779038:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 17;
                    }
                    break;
                case -1714850613:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 22;
                    }
                    break;
                case -1651545240:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 29;
                    }
                    break;
                case -1556160744:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 28;
                    }
                    break;
                case -1538966972:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 21;
                    }
                    break;
                case -1406619289:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 35;
                    }
                    break;
                case -1404199686:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 7;
                    }
                    break;
                case -867827810:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 36;
                    }
                    break;
                case -770363721:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 19;
                    }
                    break;
                case -715322427:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 23;
                    }
                    break;
                case -564813279:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 26;
                    }
                    break;
                case -500196025:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 34;
                    }
                    break;
                case -342837689:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 12;
                    }
                    break;
                case -315336475:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 31;
                    }
                    break;
                case -75445954:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 8;
                    }
                    break;
                case -75445520:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 9;
                    }
                    break;
                case 355855900:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 14;
                    }
                    break;
                case 431172070:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 20;
                    }
                    break;
                case 483103770:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 25;
                    }
                    break;
                case 579484703:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 4;
                    }
                    break;
                case 688591589:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 37;
                    }
                    break;
                case 695623497:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 15;
                    }
                    break;
                case 737268134:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 0;
                    }
                    break;
                case 790175978:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 18;
                    }
                    break;
                case 974799639:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 1;
                    }
                    break;
                case 1081009335:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 38;
                    }
                    break;
                case 1122095412:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 11;
                    }
                    break;
                case 1141266261:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 3;
                    }
                    break;
                case 1228391385:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 30;
                    }
                    break;
                case 1364785682:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 2;
                    }
                    break;
                case 1388985359:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 24;
                    }
                    break;
                case 1412235472:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 33;
                    }
                    break;
                case 1551167234:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 32;
                    }
                    break;
                case 1714085202:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 5;
                    }
                    break;
                case 1716587524:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 39;
                    }
                    break;
                case 1798653732:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 27;
                    }
                    break;
                case 1924827372:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 6;
                    }
                    break;
                case 1949823441:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 16;
                    }
                    break;
                case 1959895411:
                    if (action.equals(StringKeys.decode(""))) {
                        index = 13;
                    }
                    break;
                default:
                    break;
            }

            switch (index) {
                case 0: return cn.jiguang.z.a.a(ctx, false);
                case 1: return d.a(ctx, 10, false);
                case 2: return cn.jiguang.z.a.b(ctx, false);
                case 3: return cn.jiguang.z.a.a(ctx, "", false);
                case 4: return cn.jiguang.z.a.i(ctx);
                case 5: return g.a(ctx);
                case 6: return cn.jiguang.ag.d.a(ctx);
                case 7: return cn.jiguang.ag.d.b(ctx);
                case 8: return cn.jiguang.z.a.c(ctx, args.getString(StringKeys.decode("")));
                case 9: return cn.jiguang.z.a.d(ctx, args.getString(StringKeys.decode("")));
                case 10:
                    return cn.jiguang.z.a.a(ctx, args.getString(StringKeys.decode("")), false);
                case 11: return cn.jiguang.z.a.h(ctx);
                case 12: return cn.jiguang.z.a.t(ctx);
                case 13: return cn.jiguang.z.a.p(ctx);
                case 14: return cn.jiguang.z.a.q(ctx);
                case 15: return cn.jiguang.z.a.v(ctx);
                case 16: return cn.jiguang.z.a.r(ctx);
                case 17: return cn.jiguang.z.a.d(ctx);
                case 18: return "";
                case 19: return cn.jiguang.z.a.e(ctx);
                case 20: return cn.jiguang.ac.a.a(ctx);
                case 21: g.a(); break;
                case 22: return g.a(ctx, false);
                case 23:
                    if (args != null && args.containsKey(StringKeys.decode("")))
                        return g.a(ctx, args.getInt(StringKeys.decode("")));
                    return g.d(ctx);
                case 24: return g.b(ctx);
                case 25: return cn.jiguang.ae.a.a(ctx).a();
                case 26: return c_2.d(ctx, args.getString(StringKeys.decode("")));
                case 27: c_2.m(ctx, args.getString(StringKeys.decode(""))); break;
                case 28: return c_2.c(ctx);
                case 29: return c_2.b(ctx);
                case 30: return c_2.f(ctx, args.getString(StringKeys.decode("")));
                case 31: c_2.e(ctx, args.getString(StringKeys.decode(""))); break;
                case 32: c_2.a(ctx); break;
                case 33:
                    return e.a(ctx, args.getString(StringKeys.decode("")), args.getString(StringKeys.decode("")));
                case 34:
                    return e.c(ctx, args.getString(StringKeys.decode("")));
                case 35:
                    return e.a(ctx, args.getString(StringKeys.decode("")), (JSONObject) value);
                case 36:
                    return e.a(ctx, args.getString(StringKeys.decode("")));
                case 37: return 100;
                case 38: cn.jiguang.ah.b.a(ctx); break;
                case 39: {
                    int result = args.getInt(StringKeys.decode(""));
                    boolean push = args.getBoolean(StringKeys.decode(""));
                    return cn.jiguang.aj.a.a().b(result, push);
                }
                default:
                    break;
            }
        } catch (Throwable t) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + t);
        }
        return null;
    }
}
