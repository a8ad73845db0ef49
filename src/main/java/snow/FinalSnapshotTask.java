/*
 * Final subclass of SnapshotTask that adds nothing and cannot be extended further.
 */
package snow;

import app.task.base.SnapshotTask;

public final class FinalSnapshotTask extends SnapshotTask {}
