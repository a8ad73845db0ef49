/* Stand-in for the carriers' sign-in service as the carrier SDK stubs reach it (China Mobile, China Unicom, China
   Telecom one-key login): the request goes over HTTP to the address in the system property "carrier.signin.url"
   (the one setting that points the SDKs at this machine, see SignInServer), with the SIM's operator as the carrier's
   gateway would see it. No SIM, no address or no answer: an error answer. */
package standin.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class CarrierGateway {
    public static final String URL_PROPERTY = "carrier.signin.url";
    public static final int CODE_OK = 0;
    public static final int CODE_NO_SIM = 1;
    public static final int CODE_NO_SERVER = 2;
    public static final int CODE_FAILED = 3;

    private CarrierGateway() {
    }

    /** The SIM's operator (MCC+MNC), or null when no SIM is ready. */
    public static String simOperator(Context context) {
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        String op = tm.getSimOperator();
        return op == null || op.isEmpty() ? null : op;
    }

    /** Asks the sign-in service for op (e.g. "number", "token") with the app's id and key; blocks. */
    public static JSONObject request(Context context, String carrier, String op, String appId, String appKey) {
        try {
            String sim = simOperator(context);
            if (sim == null) {
                return error(CODE_NO_SIM, "no SIM");
            }
            String address = System.getProperty(URL_PROPERTY);
            if (address == null || address.isEmpty()) {
                return error(CODE_NO_SERVER, "no sign-in server");
            }
            JSONObject body = new JSONObject();
            body.put("carrier", carrier);
            body.put("op", op);
            body.put("appId", appId);
            body.put("appKey", appKey);
            body.put("sim", sim);
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            body.put("line", tm.getLine1Number());
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                in.close();
            }
            conn.disconnect();
            if (status != 200) {
                return error(CODE_FAILED, "HTTP " + status);
            }
            return new JSONObject(buf.toString("UTF-8"));
        } catch (Throwable t) {
            return error(CODE_FAILED, String.valueOf(t));
        }
    }

    public static JSONObject error(int code, String message) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", message);
        } catch (Exception ignored) {
            // not reached
        }
        return o;
    }
}
