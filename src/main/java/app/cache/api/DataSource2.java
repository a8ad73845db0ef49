/*
 * Supplies an ImageTask through its single getter.
 */
package app.cache.api;

import app.edit.process.task.ImageTask;

public interface DataSource2 {

    ImageTask getTask();

}
