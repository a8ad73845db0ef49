package data.model.record;

import java.io.Serializable;

/** One log record kept in the L store files (app/device/core/util/ObjectFileStore). */
public class LogEntry implements Serializable {
    private static final long serialVersionUID = 1L;
}
