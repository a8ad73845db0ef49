/*
 * Member-less abstract BasePage subclass that forwards its own type parameter to BasePage.
 */
package app.editor.page.render;

import app.ui.page.BasePage;

public abstract class AbstractPageOperation<IOperation> extends BasePage<IOperation> {
}
