package lang;

public class TypeCastException extends ClassCastException{
    public TypeCastException(String s) {
        super(s);
    }
}
