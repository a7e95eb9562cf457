// Stand-in for WeChat OpenSDK's WXAPIFactory (not on Maven Central). WeChat and its billing can't
// be had, so nothing is ever paid: sendReq() answers the way WeChat would, by starting
// <package>.wxapi.WXPayEntryActivity with the answer in the extras, and the answer is a pay
// response with errCode -2 (the user left WeChat without paying). handleIntent() hands the
// handler a BaseResp only when one was put in the intent's extras (BaseResp.toBundle).
// nextResp is a hook only a test sets: the next sendReq() then delivers that answer instead.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    /** Test hook: the answer to the next sendReq(); null (the default) means the unpaid answer. */
    public static BaseResp nextResp;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                BaseResp answer = nextResp;
                nextResp = null;
                if (answer == null) {
                    answer = new BaseResp() {
                        @Override
                        public int getType() {
                            return req.getType();
                        }
                    };
                    answer.errCode = -2;
                }
                Bundle extras = new Bundle();
                answer.toBundle(extras);
                Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.putExtras(extras);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) return false;
                int type = extras.getInt(BaseResp.KEY_TYPE);
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
