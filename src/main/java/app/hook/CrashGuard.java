package app.hook;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import app.probe.ProbeSwitch;
import app.reflect.handler.ActivityThreadHelper;
import app.reflect.handler.HandlerCallbackSetter;
import lib.common.text.codec.StringDecoder2;
import shared.text.StringUtils2;

/**
 * Attaches a callback to the main-thread handler that runs selected message
 * codes itself. A WindowManager.BadTokenException, or a known runtime failure
 * recognised by its message text, kills the process instead of letting the
 * exception propagate; any other failure is rethrown.
 */
public final class CrashGuard {

    public static final CrashGuard INSTANCE = new CrashGuard();

    /**
     * Sets the guarded callback on the main-thread handler and logs whether
     * that worked when diagnostics are enabled.
     */
    public final void install() {
        boolean failed = false;

        Handler mainQueue = ActivityThreadHelper.INSTANCE.getHandler();

        if (mainQueue == null) {
            failed = true;
        } else {
            boolean attached = HandlerCallbackSetter.INSTANCE
                    .setCallback(mainQueue, new GuardCallback(mainQueue));
            if (!attached) {
                failed = true;
            }
        }

        if (ProbeSwitch.INSTANCE.isEnabled()) {
            Log.i(
                    StringDecoder2.decode(
                            ""),
                    "" + StringDecoder2.decode(
                            ""
                    ) + (failed ? 
                            StringDecoder2.decode(
                                    ""
                            )
                            : 
                            StringDecoder2.decode(
                                    ""
                            )
                    )
                            + '.'
            );
        }
    }

    /**
     * Runs the message codes listed for the current SDK level on the wrapped
     * handler and reports them as handled; other codes return false and are
     * delivered normally.
     */
    public static final class GuardCallback implements Handler.Callback {

        public final Handler target;

        public GuardCallback(Handler target) {
            this.target = target;
        }

        @Override
        public boolean handleMessage(Message msg) {
            boolean consumed;

            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.LOLLIPOP:
                case Build.VERSION_CODES.LOLLIPOP_MR1:
                    consumed = dispatchLollipop(msg);
                    break;
                case Build.VERSION_CODES.M:
                    consumed = dispatchMarshmallow(msg);
                    break;
                case Build.VERSION_CODES.N:
                    consumed = dispatchNougat(msg);
                    break;
                case Build.VERSION_CODES.N_MR1:
                    consumed = dispatchNougatMr1(msg);
                    break;
                case Build.VERSION_CODES.O:
                    consumed = dispatchOreo(msg);
                    break;
                case Build.VERSION_CODES.O_MR1:
                    consumed = dispatchOMr1(msg);
                    break;
                case Build.VERSION_CODES.P:
                    consumed = dispatchPie(msg);
                    break;
                case Build.VERSION_CODES.Q:
                    consumed = dispatchQ(msg);
                    break;
                case Build.VERSION_CODES.R:
                    consumed = dispatchR(msg);
                    break;
                default:
                    consumed = false;
                    break;
            }

            return consumed;
        }

        public final boolean dispatchLollipop(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 100:
                case 126:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        // either of two known failure texts is tolerated
                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        ) && ! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                case 109:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (IllegalArgumentException stale) {
                        String text = stale.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw stale;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchMarshmallow(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 100:
                case 126:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchNougat(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 100:
                case 126:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchNougatMr1(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 100:
                case 126:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchOreo(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 100:
                case 126:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchOMr1(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 100:
                case 110:
                case 126:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (NullPointerException stale) {
                        String text = stale.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw stale;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchPie(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 110:
                case 159:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (NullPointerException stale) {
                        String text = stale.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw stale;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchQ(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 110:
                case 159:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (NullPointerException stale) {
                        String text = stale.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw stale;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

        public final boolean dispatchR(Message msg) {
            boolean consumed = false;

            switch (msg.what) {
                case 159:
                    try {
                        target.handleMessage(msg);
                        consumed = true;
                    } catch (WindowManager.BadTokenException deadWindow) {
                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    } catch (RuntimeException fault) {
                        String text = fault.getMessage();
                        String message = text == null ? "" : text;

                        if (! StringUtils2.contains(
                                message,
                                StringDecoder2.decode(""),
                                false,
                                2,
                                null
                        )) {
                            throw fault;
                        }

                        consumed = true;
                        android.os.Process.killProcess(
                                android.os.Process.myPid()
                        );
                    }
                    break;
                default:
                    break;
            }

            return consumed;
        }

    }

}
