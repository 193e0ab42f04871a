/*
 * Payment plugin that passes each pay request straight to the dnySDK singleton and reports no
 * optional methods as supported.
 */
package com.landeto.sysr.dny;

import android.app.Activity;

import com.u8.sdk.IPay;
import com.u8.sdk.PayParams;

public class dnyPay implements IPay {
    public dnyPay(final Activity context) {

    }

    @Override
    public boolean isSupportMethod(String method) {
        return false;
    }

    @Override
    public void pay(final PayParams payParams) {
        dnySDK.getInstance().pay(payParams);//调用sdk封装的接口。
    }
}
