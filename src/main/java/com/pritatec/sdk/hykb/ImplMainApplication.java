package com.pritatec.sdk.hykb;

import android.app.Application;

import com.pritatec.sdk.MiliControl;

/**
 * The base Application: onCreate runs onInit, whose base creates the app's MiliControl.
 */
public class ImplMainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        onInit();
    }

    protected void onInit() {
        MiliControl.GetInstance(this);
    }
}
