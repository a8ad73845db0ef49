/*
 * Builds and wires the install prompt for a plugin. getDisplayer chooses a dialog implementation
 * from the plugin's type, falling back to a ProgressImageDialog when the UpdateCore singleton
 * provides none. configureDisplayer then wraps the caller's install and cancel predicates so each
 * user action also sends a click event. showInstallDialog runs these two steps in that order and
 * then shows the dialog, so the callbacks are in place before it appears.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.io.File;

import app.core.EventBundles;
import app.core.EventDispatcher;
import app.throttle2.PromptThrottle;
import app.update.ui.Predicate;
import app.update.ui.UpdateDialogDisplayer;
import app2.app.download.FileManager;
import app.download.cache.PreferenceHelper;
import app.plugin.info.PluginInfo;
import core.updater.UpdateCore;
import app.ui.prompt.BasePrompt;
import app.device.core.util.PackageInfoUtil;

public class DialogHelper {

    public static Dialog showInstallDialog(final Activity activity0,
            PluginInfo plugin,
            final String trigger0,
            final Predicate<Context> installCallback,
            final Predicate<Context> cancelCallback) {
        // This entry point always asks for the primary displayer.
        final UpdateDialogDisplayer d = getDisplayer(activity0, plugin, true);
        configureDisplayer(d, activity0, trigger0, installCallback, cancelCallback, plugin);
        return d.show(activity0, plugin);
    }

    public static UpdateDialogDisplayer getDisplayer(Activity activity0,
            PluginInfo plugin,
            boolean primary) {
        UpdateDialogDisplayer d;

        // Simple-alert and auto-prompt plugins get built-in dialogs directly; only other plugins
        // consult UpdateCore. The first constructor flag is the inverse of primary, e.g.
        // primary=true passes false.
        if (plugin.isSimpleAlert()) {
            d = new SimpleAlertDialog(primary == false, true);
        } else if (plugin.isAutoPrompt()) {
            d = new ProgressImageDialog(!primary, true);
        } else {
            final UpdateCore promptManager = UpdateCore.get();
            if (primary) {
                d = promptManager.getPrimaryDisplayer(activity0, plugin);
            } else {
                d = promptManager.getSecondaryDisplayer(activity0, plugin);
            }

            // UpdateCore may return null for either slot, in which case a ProgressImageDialog is
            // used instead.
            if (d == null) {
                d = new ProgressImageDialog(primary == false, true);
            }
        }

        return d;
    }

    public static void configureDisplayer(UpdateDialogDisplayer d,
            final Context context0,
            final String trigger0,
            final Predicate<Context> installCallback,
            final Predicate<Context> cancelCallback,
            final PluginInfo plugin0) {
        // Captured once so the show, install and cancel events all report the same start time.
        long startTime = d.getStartTime();
        // May be null when no file is known for the plugin; the resource then falls back to the
        // plugin label.
        final File downloadedFile = FileManager.getInstance(context0).getFile(plugin0.name);

        String resource, type;
        // Classifies the plugin for analytics: gp, webview and dp plugins report their label,
        // while installable, updatable or unclassified ones report the local file path when there
        // is one. A plugin matching several checks takes the first type that matches.
        if (plugin0.isGooglePlay()) {
            // GP
            resource = plugin0.label;
            type = "gp";
        } else if (plugin0.isWebView()) {
            // Webview
            resource = plugin0.label;
            type = "webview";
        } else if (plugin0.isDp()) {
            // DP
            resource = plugin0.label;
            type = "dp";
        } else if (plugin0.isInstallable() || plugin0.isUpdatable()) {
            // APK
            type = PackageInfoUtil.isFirstInstall(context0) ? "install" : "non_install";
            resource = (downloadedFile == null) ? plugin0.label : downloadedFile.getAbsolutePath();
        } else {
            resource = (downloadedFile == null) ? plugin0.label : downloadedFile.getAbsolutePath();
            type = "unknown";
        }

        // Final copies so the anonymous predicates below can capture them.
        final String resource0 = resource, type0 = type;

        Predicate ok = new Predicate() {
            @Override
            public boolean call(Object obj) {
                return handle((Context) obj);
            }

            public boolean handle(Context context) {
                // Marked shown before the install callback runs, so the mark is kept even if the
                // callback returns false or throws.
                PreferenceHelper.markShown(context, plugin0.name);
                boolean handled = installCallback.call(context);

                // Only an auto or pending trigger on an auto-prompt plugin counts toward the
                // throttle; any other trigger leaves the count unchanged.
                if (plugin0.isAutoPrompt()) {
                    if ("auto".equals(trigger0) || "pending".equals(trigger0)) {
                        PromptThrottle.incrementCount(context, plugin0);
                    }
                }

                // The result field is 1 when the install callback reported the action handled and
                // 0 otherwise; the risk level is read with the click's context.
                EventDispatcher.sendWithFlag(67305333,
                        EventBundles.clickEvent(startTime, trigger0, type0, "dialog", "install", handled ? 1 : 0, resource0, plugin0.minVersion, plugin0.name, plugin0.getRiskLevel(context)), true);
                return handled;
            }
        };

        // Dismiss and cancel both delegate to cancelCallback and send an identical cancel click
        // event, so analytics does not distinguish which path closed the dialog.
        Predicate dismiss = new Predicate() {
            @Override
            public boolean call(Object obj) {
                return handle((Context) obj);
            }

            public boolean handle(Context context) {
                boolean handled = cancelCallback.call(context);

                EventDispatcher.sendWithFlag(67305333,
                        EventBundles.clickEvent(startTime, trigger0, type0, "dialog", "cancel", handled ? 1 : 0, resource0, plugin0.minVersion, plugin0.name, plugin0.getRiskLevel(context)), true);
                return handled;
            }
        };

        Predicate cancel = new Predicate() {
            @Override
            public boolean call(Object obj) {
                return handle((Context) obj);
            }

            public boolean handle(Context context) {
                boolean handled = cancelCallback.call(context);

                EventDispatcher.sendWithFlag(67305333,
                        EventBundles.clickEvent(startTime, trigger0, type0, "dialog", "cancel", handled ? 1 : 0, resource0, plugin0.minVersion, plugin0.name, plugin0.getRiskLevel(context)), true);
                return handled;
            }
        };
        d.setNegativeCallback(ok);
        d.setCancelCallback(cancel);
        d.setDismissCallback(dismiss);
        d.setShowCallback(new Predicate() {
            @Override
            public boolean call(Object obj) {
                return handle((Context) obj);
            }

            public boolean handle(Context context) {
                // The show callback only sends the show event with the start time and trigger, and
                // always reports true.
                EventDispatcher.sendWithFlag(67305333,
                        EventBundles.showEvent(startTime, trigger0, "dialog"), true);
                return true;
            }
        });
    }
}
