package AspectUtil.base.codec;

import java.io.IOException;

/** A request or answer body that could not be encoded or decoded. */
public class CodecException extends IOException {
    public CodecException(String message) {
        super(message);
    }
}
