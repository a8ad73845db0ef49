package snow;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.util.StringKeys;
import app.core.startup.main.ActivityNavigator;
import app.route.LinkRouter;

import runtime.text.StringChecks;

// 中转页：把传入的 Intent 交给 LinkRouter 解析，启动解析出的目标后立即结束自身
public final class SafeLaunchActivity extends AppCompatActivity {

    // 统一的 Intent 启动工具
    public static final IntentHelper HELPER;

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        HELPER = new IntentHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 通过 LinkRouter 将当前 Intent 解析为“真正要启动的目标 Intent”
        Intent target = LinkRouter.INSTANCE.resolve(this, getIntent());

        // 判断入口 Intent 是否携带 FLAG_ACTIVITY_NEW_TASK
        boolean fromNewTaskCaller = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;

        // 解析失败：直接结束当前页面，不做任何跳转
        if (target == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // 如果调用方不是以新任务启动：把目标页的结果转发给调用方
        if (!fromNewTaskCaller) {
            target.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }

        // 通过 HELPER 启动目标：调用方以新任务启动且目标不是 Navigator 时先插入 Home 作为回退栈底
        HELPER.startWithFallback(this, target, -1, true, fromNewTaskCaller);

        // 完成中转，避免留下空白过渡页
        finish();
    }

    // 负责如何启动 Activity：路由解析 + 限定包名 + 系统解析 + 任务栈策略
    public static final class IntentHelper {

        // 用给定 URI 构造 Intent 并尝试启动
        public final boolean launchUri(
                Context context,
                // 目标 URI
                String uri,
                // 请求码（startActivityForResult 专用），同时写入 extra
                int requestCode,
                // 可选的返回路径（为空/空白时使用默认值）
                String returnPath,
                // 是否在目标前插入 Home
                boolean forceHomeFirst
        ) {
            // PackageManager：负责查询“系统里哪个 Activity 能处理某个 Intent”
            PackageManager pm = context.getPackageManager();

            Intent viewIntent = new Intent();

            viewIntent.setAction(StringKeys.decode(""));

            // data=uri：承载目标 URI
            viewIntent.setData(Uri.parse(uri));

            // 把 requestCode 透传给目标
            viewIntent.putExtra(StringKeys.decode(""), requestCode);

            // 前缀 + 返回路径；returnPath 为空/空白时用默认值
            viewIntent.putExtra(
                    StringKeys.decode(""),
                    StringKeys.decode("") +
                            ((returnPath == null || StringChecks.isBlank(returnPath))?
                                    StringKeys.decode("") :
                                    returnPath)
            );

            // 先走 LinkRouter：命中时 wantsForegroundTask=true，未命中时为 false
            var resolved = LinkRouter.INSTANCE.resolve(context, viewIntent);
            boolean wantsForegroundTask = resolved != null;
            Intent launchIntent = resolved;
            if (launchIntent == null) {

                // 构造副本并限定到指定包名
                Intent packaged = new Intent(viewIntent).setPackage(StringKeys.decode(""));
                // 若指定包名可处理：直接用它启动
                ComponentName targetComponent = packaged.resolveActivity(pm);
                if (targetComponent != null) {
                    launchIntent = packaged.setComponent(targetComponent);
                    wantsForegroundTask = true;
                } else {
                    // 指定包名处理不了，再用未限定包名的 viewIntent 让系统解析
                    ComponentName any = viewIntent.resolveActivity(pm);
                    // 解析失败
                    if (any == null) {
                        launchIntent = null;
                        wantsForegroundTask = false;
                    } else {
                        launchIntent = viewIntent.setComponent(any);
                    }
                }
            }
            // 若找到了目标 Intent：交给 startWithFallback 启动
            if (launchIntent != null) {
                startWithFallback(context, launchIntent, requestCode, wantsForegroundTask, forceHomeFirst);
            }
            // 始终返回 false
            return false;
        }

        // 如果 context 是 Activity：用 startActivityForResult 跳转；其他 Context：加 FLAG_ACTIVITY_NEW_TASK 后调用 applicationContext.startActivity(...)
        public final void startIntent(Context context, Intent target, int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(target, requestCode);
            } else {
                target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(target);
            }
        }

        /**
         * 构建“返回首页”的 Intent（指向 Navigator Activity）
         */
        public final Intent homeIntent(Context context) {
            Intent intent = new Intent();
            // 把 Intent 的目标 Activity 指向 ActivityNavigator 提供的类
            intent.setClass(context, ActivityNavigator.INSTANCE.getCameraClass());
            return intent;
        }

        // 判断 Intent 组件是否是 Navigator 对应的 Activity
        public final boolean isNavigatorTarget(Intent target) {
            // 如果构造 Intent 时没设组件，这里 component 可能为 null
            ComponentName component = target.getComponent();
            String className = component != null ? component.getClassName() : null;
            String navigatorClass = ActivityNavigator.INSTANCE.getCameraClass().getName();
            // className 等于 Navigator 的类名，或等于另一个已知类名时判定为 Navigator
            return className != null
                    && (className.equals(navigatorClass)
                    || className.equals(StringKeys.decode("")));
        }

        // 为目标 URI 构建 PendingIntent：目标不是 Navigator 时为 Home(Navigator) + 目标页
        public final PendingIntent buildPendingIntent(
                Context context,
                // 目标 URI
                String uri,
                // PendingIntent 的请求码
                int requestCode,
                // PendingIntent 的 flags
                int flags,
                // 可选的返回路径（为空/空白时使用默认值）
                String returnPath
        ) {
            Intent target = LinkRouter.INSTANCE.resolve(context, new Intent().setData(Uri.parse(uri)));
            if (target != null) {
                target.putExtra(StringKeys.decode(""), StringKeys.decode("") + (returnPath == null || StringChecks.isBlank(returnPath) ? StringKeys.decode("") : returnPath));

                // 如果目标已经是 Navigator：不需要再额外叠一个 Home，直接 getActivity 用目标即可
                if (isNavigatorTarget(target)) {
                    return PendingIntent.getActivity(context, requestCode, target, flags);
                }
                // 不是 Navigator 时：用 getActivities 一次性构造“Home + 目标”的任务栈
                else {
                    return PendingIntent.getActivities(context, requestCode, new Intent[]{homeIntent(context), target}, flags);
                }
            }
            // 如果连 target 都解析不出来，就无法构建 PendingIntent，直接返回 null
            return null;
        }

        // 启动目标：wantsForegroundTask 为 false 时吞掉启动异常并返回 false
        public final boolean startWithFallback(
                Context context,
                Intent target,
                int requestCode,
                boolean wantsForegroundTask,
                // 是否在目标前插入 Home（保证返回栈可回到应用首页）
                boolean stayForeground
        ) {
            if (wantsForegroundTask) {
                if (stayForeground && !isNavigatorTarget(target)) {
                    // 先启动 Home，再把目标叠在其上
                    Intent home = homeIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivities(new Intent[]{home, target});
                } else {
                    startIntent(context, target, requestCode);
                }
                return true;
            } else {
                try {
                    startIntent(context, target, requestCode);
                    return true;
                } catch (Exception ignored) {
                    // ignored
                }
                return false;
            }
        }

    }

}
