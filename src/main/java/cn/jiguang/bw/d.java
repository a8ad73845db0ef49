package cn.jiguang.bw;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.internal.ActionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.u924u936u941u94du92eu937u924u941u941_2;

public class d {

    public static cn.jiguang.bx.d a_10;

    public static JSONArray a(Throwable throwable) {
        try {
            if (throwable instanceof c_2) {
                c_2 job = (c_2) throwable;
                l connectResult = new l(new k());
                List<Long> eventIds = new ArrayList<>();
                eventIds.add(job.c().getId());
                List<cn.jiguang.bx.g> threads = connectResult.a(eventIds);
                if (threads != null && threads.size() > 0) {
                    JSONArray threadArray = new JSONArray();
                    int size = threads.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject object = new JSONObject();
                        cn.jiguang.bx.g thread = threads.get(i);
                        if (thread != null) {
                            if (thread.c() != null) {
                                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), thread.c());
                            }

                            if (thread.d() != null) {
                                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), thread.d());
                            }

                            if (thread.b() != null) {
                                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), thread.b());
                            }

                            if (thread.g() != null) {
                                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), thread.g());
                            }

                            if (thread.a() != null) {
                                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), thread.a());
                            }

                            if (thread.f() != null) {
                                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), thread.f());
                            }

                            if (thread.e() != null) {
                                a(object, thread.e());
                            }

                            if (thread.h() != null) {
                                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), thread.h());
                            }

                            if (object.length() > 0) {
                                threadArray.put(object);
                            }
                        }
                    }

                    if (threadArray.length() > 0) {
                        return threadArray;
                    }
                }
            }
        } catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }

        return null;
    }

    public static JSONObject a(Context context, cn.jiguang.bx.h event) {
        try {
            JSONObject object = new JSONObject();
            if (event.b() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), event.b().toString());
            }

            object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.cg.c_2.a(context));

            if (event.c() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), event.c());
            }

            Date occurTime = event.a();
            if (occurTime != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.f.b.a(occurTime));
            }

            cn.jiguang.bx.h.a eventSource = event.e();
            if (eventSource != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                        eventSource.name().toLowerCase(Locale.ROOT));
            }

            if (event.f() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), event.f());
            }

            int errorCode = event.d();
            if (errorCode > 0) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), errorCode);
            }

            if (event.g() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), event.g());
            }

            if (event.h() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.f.b.a(event.h()));
            }

            return object;
        } catch(Throwable e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }

        return null;
    }

    public static JSONObject a(Context context, Throwable throwable) {
        try {
            JSONObject root = new JSONObject();
            JSONArray errorsArray = c(context, throwable);
            if (errorsArray != null && errorsArray.length() > 0) {
                JSONObject errors = new JSONObject();
                errors.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), errorsArray);
                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), errors);

                if (throwable instanceof c_2) {
                    cn.jiguang.bx.b mechanism = ((c_2) throwable).a();
                    if (mechanism != null
                            && mechanism.a().equalsIgnoreCase(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                        root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                                u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                    }
                }

                JSONArray threadsArray = a(throwable);
                if (threadsArray != null && threadsArray.length() > 0) {
                    JSONObject threads = new JSONObject();
                    threads.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), threadsArray);
                    root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), threads);
                }

                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.f.b.a(cn.jiguang.f.b.c()));

                JSONObject environment = new JSONObject();
                environment.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.cc.b.c(context));
                environment.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.cc.b.d(context));
                environment.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.cc.b.b(context));

                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), environment);
                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), Integer.toString(cn.jiguang.a.a.c));
                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                        u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                        u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                a_10 = new cn.jiguang.bx.d();
                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), a_10.toString());
                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.cc.b.a());
                root.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.cc.b.e(context));
                return root;
            }
        } catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }

        return null;
    }

    public static JSONObject a(String message) {
        try {
            JSONObject object = new JSONObject();
            object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), message);

            return object;
        } catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }

        return null;
    }

    public static JSONObject a(boolean put) {
        try {
            JSONObject sdkInfoObj = new JSONObject();
            if (put && a_10 != null) {
                sdkInfoObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), a_10.toString());
            }

            JSONObject versionInfo = new JSONObject();
            ActionManager.getInstance().wrapSdkVersionInfo(versionInfo);
            versionInfo.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), cn.jiguang.a.a.b_3);
            sdkInfoObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), versionInfo);
            return sdkInfoObj;
        }catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }

        return null;
    }

    public static void a(JSONObject parent, cn.jiguang.bx.b extras) {
        if (extras == null)
            return;

        try {
            JSONObject extraObj = new JSONObject();
            if (extras.a() != null)
                extraObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), extras.a());

            if (extras.b() != null)
                extraObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), extras.b());

            parent.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), extraObj);
        } catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }
    }

    public static void a(JSONObject object, cn.jiguang.bx.e detail) {
        if (detail == null)
            return;

        try {
            if (detail.n() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.n());
            }

            if (detail.a() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.a());
            }

            if (detail.b() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.b());
            }

            if (detail.h() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.h());
            }

            if (detail.d() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.d());
            }

            if (detail.c() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.c());
            }

            if (detail.i() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.i());
            }

            if (detail.f() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.f());
            }

            if (detail.e() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.e());
            }

            if (detail.g() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.g());
            }

            if (detail.j() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.j());
            }

            if (detail.k() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.k());
            }

            if (detail.l() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.l());
            }

            if (detail.m() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.m());
            }

            if (detail.o() != null) {
                object.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), detail.o());
            }
        } catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }
    }

    public static void a(JSONObject jsonObject, cn.jiguang.bx.f stack) {
        if (stack == null)
            return;

        try {
            JSONObject stackObj = new JSONObject();
            if (stack.a() != null && stack.a().size() > 0) {
                if (stack.b() != null) {
                    stackObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), stack.b());
                }

                int size = stack.a().size();
                JSONArray stackArray = new JSONArray();
                for (int i = 0; i < size; i++) {
                    JSONObject obj = new JSONObject();
                    cn.jiguang.bx.e frame = (cn.jiguang.bx.e)stack.a().get(i);
                    if (frame != null) {
                        a(obj, frame);
                        if (obj.length() > 0) {
                            stackArray.put(obj);
                        }
                    }
                }

                if (stackArray.length() > 0) {
                    stackObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), stackArray);
                }
            }

            if (stackObj.length() > 0) {
                jsonObject.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), stackObj);
            }
        } catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }
    }

    public static void b(Context c, Throwable e) {
        try {
            k requestContext = new k();
            List<cn.jiguang.bx.c_2> errorList = new j_2(requestContext).a(e);
            for (cn.jiguang.bx.c_2 error : errorList) {
                if (error.e() != null && error.e().a() != null) {
                    List<cn.jiguang.bx.e> frames = error.e().a();
                    boolean isTopmost = false;
                    for (int i = 0; i < frames.size(); i++) {
                        cn.jiguang.bx.e frame = frames.get(i);
                        if (frame != null) {
                            String romName = cn.jiguang.cc.b.a(frame.c());
                            if (!TextUtils.isEmpty(romName)) {
                                if (error.f() != null
                                        && TextUtils.equals(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                                        error.f().a())) {
                                    isTopmost = true;
                                }
                                cn.jiguang.by.a.a().a(c, romName,
                                        u924u936u941u94du92eu937u924u941u941_2.शरे्त(isTopmost ? "" : ""));
                                cn.jiguang.bj.d.i(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                                        u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + isTopmost);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            cn.jiguang.bj.d.i(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + t.getMessage());
        }
    }

    public static JSONArray c(Context context, Throwable throwable) {
        try {
            k requestContext = new k();
            List<cn.jiguang.bx.c_2> errors = new j_2(requestContext).a(throwable);
            if (errors != null && errors.size() > 0) {
                JSONArray errorArray = new JSONArray();
                int errorSize = errors.size();
                for (int i = 0; i < errorSize; i++) {
                    JSONObject errorObj = new JSONObject();
                    cn.jiguang.bx.c_2 error = errors.get(i);
                    if (error != null) {
                        a(errorObj, error.f());
                        if (error.c() != null)
                            errorObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), error.c());

                        if (error.d() != null)
                            errorObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), error.d());
                        if (error.a() != null)
                            errorObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), error.a());

                        if (error.b() != null)
                            errorObj.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), error.b());

                        if (error.e() != null) {
                            a(errorObj, error.e());
                        }

                        if (errorObj.length() > 0) {
                            errorArray.put(errorObj);
                        }
                    }
                }

                if (errorArray.length() > 0) {
                    return errorArray;
                }
            }
        } catch (JSONException e) {
            cn.jiguang.bj.d.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
        }

        return null;
    }
}
