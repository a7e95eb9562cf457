// Stand-in for WeChat OpenSDK's BaseReq (not on Maven Central): a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
