package app.net.error;

/**
 * 网络请求异常封装
 */
public class CodedException extends Exception {

    public CodedException(int code, String msg) {
        super(msg);
    }
}
