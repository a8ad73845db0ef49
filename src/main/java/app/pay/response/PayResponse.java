/*
 * Holds payment gateway response fields on top of the inherited success flag and status string.
 */
package app.pay.response;

import app.file.util.Callback2;

/**
 * 网关返回
 */
public class PayResponse extends ResultStatus {
	
	/*商户网站唯一订单号 */
	public String outTradeNo ;
	
	/*支付宝交易号 */
	public String tradeNo ;
	
	/*金额 */
	public String amount ;
	
	/*处理状态码*/
	public String code ;
	
	/*同步状态*/
	public String resultFlag ;
	
	/**
	 * Only a resultFlag of exactly "1" counts as OK, and null gives false.
	 */
	public boolean isResultOk(){
		return "1".equals(resultFlag) ;
	}
	
	/**
	 * A null code reads as "0".
	 */
	public String getCode(){return code==null?"0":code ;} 

	/* 返回的明文 */
    public String body = "" ;

    /* 签名方式 */
    public String signType ;

    /* 签名 */
    public String signature ;

    /* 交易卖家支付宝用户号 */
    public String sellerId ;
    
    
    /**
     * Returns 2 if success is true and Callback2.verify(signature) passes, 1 if success is true
     * but the check fails, 3 if success is false and status is APPKEY_ERROR, and 2 in any other
     * case.
     */
    public int errorType(){
       	if(success){
       		return Callback2.verify(signature)?2:1 ;
       	}else if("APPKEY_ERROR".equals(status)){
       		return 3 ;
    	}
    	return 2 ;  
    }
    
}
