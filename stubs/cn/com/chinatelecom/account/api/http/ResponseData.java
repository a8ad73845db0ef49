/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the answer of one request. */
package cn.com.chinatelecom.account.api.http;

import org.json.JSONObject;

public class ResponseData {
    /** 0 when the server answered, -1 when every try failed. */
    public int code = -1;
    public JSONObject data;
    public String content;
    public String requestId;
    public boolean resolvedHostUsable = true;
}
