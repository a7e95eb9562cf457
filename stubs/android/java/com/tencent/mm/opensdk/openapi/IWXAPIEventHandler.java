// Stand-in for WeChat OpenSDK's IWXAPIEventHandler (not on Maven Central): gets what
// IWXAPI.handleIntent finds in an intent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
