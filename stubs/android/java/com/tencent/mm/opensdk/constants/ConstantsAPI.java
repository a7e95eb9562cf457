// Stand-in for WeChat OpenSDK's ConstantsAPI (not on Maven Central): request/answer type codes.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
