/*
 * Subclasses WorkerTask without adding or overriding any members, so it inherits all its behavior.
 */
package snow;

import app.task.base.WorkerTask;

public class BaseWorkerTask extends WorkerTask {}
