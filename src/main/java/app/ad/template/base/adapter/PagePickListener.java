/*
 * Callback contract for reporting a chosen Page.
 */
package app.ad.template.base.adapter;

import app.cache.pages2.Page;

public interface PagePickListener {
    public void onPageSelected(Page page);
}
