/*
 * Supplies PrefsHub with the current active-experiment JSON report, which may be null.
 */
package app.store

import app.prefs2.PrefsHub

object ExperimentDataSupplier : PrefsHub.KeyProvider {
    override fun provide(): String? {
        return ExperimentManager.reportJson()
    }
}
