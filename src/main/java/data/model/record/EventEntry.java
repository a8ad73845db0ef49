package data.model.record;

import java.io.Serializable;

/** One event record kept in the A store files (app/device/core/util/ObjectFileStore). */
public class EventEntry implements Serializable {
    private static final long serialVersionUID = 1L;
}
