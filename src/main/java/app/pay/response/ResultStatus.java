package app.pay.response;

/**
 * 返回状态
 */
public class ResultStatus {

	/* 是否成功 */
	public boolean success = false ;

    /* 响应状态码 */
    public String status = "" ;
    
}
