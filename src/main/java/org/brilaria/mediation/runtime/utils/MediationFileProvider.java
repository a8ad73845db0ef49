package org.brilaria.mediation.runtime.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.image.core.util.init.MediationStartup;

public class MediationFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        MediationStartup.instance.initialize((Application)getContext().getApplicationContext());
        return true;
    }
}
