package app.errors;

public class ArgumentFailure extends Failure {
    public ArgumentFailure(String msg) {
        super(msg);
    }
}
