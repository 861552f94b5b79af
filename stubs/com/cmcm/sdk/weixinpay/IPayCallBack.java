package com.cmcm.sdk.weixinpay;

/**
 * Stand-in for the WeChat pay SDK's pay result callback. advMsg is the order's message, msg its
 * order id.
 */
public interface IPayCallBack {
	void onPayCallBack(int status, String advMsg, String msg);
}
