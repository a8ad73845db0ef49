/*
 * Subclasses SyncTask without adding or overriding any members, so it inherits all its behavior.
 */
package snow;

import app.task.base.SyncTask;

public class BaseSyncTask extends SyncTask {}
