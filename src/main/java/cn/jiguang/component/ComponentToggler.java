/*
 * Switches this app's own manifest components between enabled and disabled through PackageManager.
 * setComponentsEnabled loads four classes by name and passes them to the three setters. Each
 * setter maps the boolean to an explicit enabled or disabled state, reads the current setting, and
 * writes only when the two differ. The service setter first finds its target by resolving an
 * action intent scoped to this package, then checks the resolved class against the expected type.
 * Each setter catches every Throwable and logs it, so no exception reaches the caller.
 */
package cn.jiguang.component;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import cn.jiguang.dispatch.ByteDecoder;
import cn.jiguang.log3.JLogger;

import java.util.ArrayList;

import app.ads.strings.util.StringDecoder2;

public class ComponentToggler {
    /**
     * Filled with one decoded entry in the static block; the list is public and can be changed.
     */
    public static final ArrayList<String> receivers;
    public static final String lowerProcessName;

    static {
        receivers = new ArrayList<>();
        ComponentToggler.receivers.add(ByteDecoder.decode(new byte[]{}));
        lowerProcessName = StringDecoder2.decode("").toLowerCase();
    }

    public ComponentToggler() {
        super();
    }

    public static void setComponentsEnabled(Context context, boolean enable) {

        // Each class is looked up through the app's class loader without running its static
        // initializer (the false argument). The first lookup that throws skips all remaining
        // steps, so a missing service class also leaves the receiver and both other components
        // untouched.
        try {
           
            setServiceEnabled(context, enable, StringDecoder2.decode(""), Class.forName(StringDecoder2.decode(""),
                    false, context.getClassLoader()));
          
            setReceiverEnabled(context, enable, Class.forName(StringDecoder2.decode(""), false,
                    context.getClassLoader()));

            // Both generic components go through the same path as the receiver; only the loaded
            // class differs.
            setComponentEnabled(context, enable, Class.forName(StringDecoder2.decode(""), false, context
                    .getClassLoader()));
            setComponentEnabled(context, enable, Class.forName(StringDecoder2.decode(""), false, context
                    .getClassLoader()));


        } catch (Throwable th) {
            JLogger.debug(StringDecoder2.decode(""),StringDecoder2.decode("") + th.getMessage());
        }

    }

    /**
     * The ComponentName is built from the context's package and the given class, so aClass must be
     * declared in this app's manifest.
     */
    public static void setComponentEnabled(Context context, boolean enabled, Class aClass) {
        try{
            if(context==null){
                JLogger.warnLocal(StringDecoder2.decode(""),StringDecoder2.decode(""));
                return;
            }
            PackageManager pm=context.getApplicationContext().getPackageManager();
            if(pm==null){
                JLogger.warnLocal(StringDecoder2.decode(""),StringDecoder2.decode(""));
                return;
            }
            // Only the two explicit states are ever written, so this method cannot restore the
            // manifest default.
            int setType = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            ComponentName customComponentName=new ComponentName(context,aClass);
            // A component never changed at runtime reports COMPONENT_ENABLED_STATE_DEFAULT, which
            // matches neither target. For example, enabled=true with current DEFAULT differs from
            // ENABLED, so the first call always writes, even when the manifest already agrees.
            int currentType=pm.getComponentEnabledSetting(customComponentName);
            if(currentType==setType) {
                JLogger.debug(StringDecoder2.decode(""),customComponentName.getClassName()+StringDecoder2.decode("")+enabled+StringDecoder2.decode(""));
                return;
            }
            JLogger.debug(StringDecoder2.decode(""),customComponentName+StringDecoder2.decode("")+setType);
            // DONT_KILL_APP keeps the running process alive while the state changes.
            pm.setComponentEnabledSetting(customComponentName,setType, PackageManager.DONT_KILL_APP);
        }catch (Throwable e){
            JLogger.warn(StringDecoder2.decode(""),StringDecoder2.decode("")+e.getMessage());
        }
    }

    /**
     * The component to toggle is not passed in. It is whichever service in this package answers
     * the action, and targetClass only confirms that it is that type or a subtype.
     */
    public static void setServiceEnabled(Context context, boolean enable, String action, Class targetClass) {
        try{
            if(context==null){
                JLogger.warnLocal(StringDecoder2.decode(""),StringDecoder2.decode(""));
                return;
            }
            PackageManager pm=context.getApplicationContext().getPackageManager();
            if(pm==null){
                JLogger.warnLocal(StringDecoder2.decode(""),StringDecoder2.decode(""));
                return;
            }
            String packageName=context.getPackageName();
            int setType = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            Intent intent = new Intent();
            intent.setPackage(packageName);
            intent.setAction(action);
            // GET_DISABLED_COMPONENTS lets a service that was disabled earlier still resolve,
            // which re-enabling depends on.
            ResolveInfo resolveInfo = pm.resolveService(intent, PackageManager.GET_DISABLED_COMPONENTS);
            if(resolveInfo==null){
                JLogger.warn(StringDecoder2.decode(""),StringDecoder2.decode(""));
                return;
            }
            ServiceInfo serviceInfo=resolveInfo.serviceInfo;
            if(serviceInfo==null){
                return;
            }
            String serviceName=serviceInfo.name;
            if(TextUtils.isEmpty(serviceName)){
                return;
            }
            try {
                // This lookup runs the service's static initializer and uses this class's own
                // loader, unlike the non-initializing lookups in setComponentsEnabled.
                Class sClass = Class.forName(serviceName);
                if (sClass == null) {
                    return;
                }
                // If the resolved service extends targetClass, the check passes; an unrelated
                // class is only logged and nothing changes.
                if (targetClass.isAssignableFrom(sClass)) {
                    ComponentName componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                    JLogger.debug(StringDecoder2.decode(""),componentName+StringDecoder2.decode("")+setType);
                    int currentType = pm.getComponentEnabledSetting(componentName);
                    if (currentType == setType) {
                        JLogger.debug(StringDecoder2.decode(""),StringDecoder2.decode("")+enable+StringDecoder2.decode(""));
                        return;
                    }
                    pm.setComponentEnabledSetting(componentName,setType, PackageManager.DONT_KILL_APP);
                } else {
                    JLogger.warnLocal(StringDecoder2.decode(""),StringDecoder2.decode("")+serviceName+StringDecoder2.decode("")+targetClass.getName());
                }
            } catch (ClassNotFoundException e) {
                JLogger.warn(StringDecoder2.decode(""),StringDecoder2.decode("")+serviceName);
            }
        }catch (Throwable e){
            JLogger.warn(StringDecoder2.decode(""),StringDecoder2.decode("")+e.getMessage());
        }
    }

    /**
     * Same steps as setComponentEnabled, applied to a receiver class.
     */
    public static void setReceiverEnabled(Context context, boolean enable, Class receiverClass) {
        try{
            if(context==null){
                JLogger.warnLocal(StringDecoder2.decode(""),StringDecoder2.decode(""));
                return;
            }
            PackageManager pm=context.getApplicationContext().getPackageManager();
            if(pm==null){
                JLogger.warnLocal(StringDecoder2.decode(""),StringDecoder2.decode(""));
                return;
            }
            int setType = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            ComponentName customComponentName=new ComponentName(context,receiverClass);
            int currentType=pm.getComponentEnabledSetting(customComponentName);
            if(currentType==setType) {
                JLogger.debug(StringDecoder2.decode(""),customComponentName.getClassName()+StringDecoder2.decode("")+enable+StringDecoder2.decode(""));
                return;
            }
            JLogger.debug(StringDecoder2.decode(""),customComponentName+StringDecoder2.decode("")+setType);
            pm.setComponentEnabledSetting(customComponentName,setType, PackageManager.DONT_KILL_APP);
        }catch (Throwable e){
            JLogger.warn(StringDecoder2.decode(""),StringDecoder2.decode("")+e.getMessage());
        }
    }
}
