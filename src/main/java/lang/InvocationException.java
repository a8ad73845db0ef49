package lang;

public class InvocationException extends ClassCastException{
    public InvocationException(String s) {
        super(s);
    }
}
