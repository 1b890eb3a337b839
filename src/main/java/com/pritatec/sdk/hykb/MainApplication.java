/*
 * At application start, runs the base initialisation, then registers one Topon ad handler with
 * MiliControl for the topon channel and every type in OptionType.ALL_TYPES_AD.
 */
package com.pritatec.sdk.hykb;

import com.pritatec.sdk.MiliControl;
import com.pritatec.sdk.open.control.OptionChannel;
import com.pritatec.sdk.open.control.OptionType;
import com.pritatec.sdk.topon.ToponAdControlHandler;

public class MainApplication extends ImplMainApplication {

    @Override
    protected void onInit() {
        super.onInit();
        MiliControl.GetInstance(this).register(new ToponAdControlHandler(), OptionChannel.topon,OptionType.ALL_TYPES_AD);
    }

}
