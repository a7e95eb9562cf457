// Stand-in for WeChat OpenSDK's BaseResp (not on Maven Central): WeChat's answer to a request
// (errCode 0 done, -2 cancelled). toBundle() puts it into an Intent's extras, which is how an
// answer reaches IWXAPI.handleIntent.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    /** Extras key of the answer's type; handleIntent answers only intents that carry it. */
    public static final String KEY_TYPE = "wxapi_stand_in.resp_type";
    public int errCode;
    public String errStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt("wxapi_stand_in.resp_errcode", errCode);
        bundle.putString("wxapi_stand_in.resp_errstr", errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wxapi_stand_in.resp_errcode");
        errStr = bundle.getString("wxapi_stand_in.resp_errstr");
    }
}
