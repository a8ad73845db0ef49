package app.network.parse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于解析 JSON 数据的接口
 */
public interface ResponseParser {

    /**
     * 解析 JSONObject
     * @param response 要解析的 JSONObject
     * @param requireKey 解析选项
     * @return 解析后的数据列表
     * @throws JSONException 解析过程中可能抛出的异常
     */
    List<?> parse(JSONObject response, boolean requireKey) throws JSONException;

}
