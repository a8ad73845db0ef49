package app.ui;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the about and web pages. */
public final class AboutPageLayouts {
    public static final int nc_base_activity_about_us = R.layout.nc_base_activity_about_us;
    public static final int nc_base_activity_web = R.layout.nc_base_activity_web;
}
