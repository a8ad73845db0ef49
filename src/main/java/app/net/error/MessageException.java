package app.net.error;

/**
 * 网络请求异常封装
 */
public class MessageException extends Exception {

    public MessageException(String msg) {
        super(msg);
    }
}
