/*
 * Plain public-field holder for a response body, with extras kept as a string map.
 */
package app.pay.response;

import java.util.Map;

/**
 * 响应体
 */
public class ResponseBody2 {

    public String resultStatus ;

    public String sign ;

    public String sellerId ;

    public String outTradeNo ;

    public String signType ;

    public String signature ;

    public Map<String,String> extras ;

}
