/*
 * Subclasses DelegateTask without adding or overriding any members, so it inherits all its
 * behavior.
 */
package snow;

import app.task.base.DelegateTask;

public class BaseDelegateTask extends DelegateTask {}
