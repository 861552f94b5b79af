package com.cmcm.sdk.weixinpay;

/**
 * Stand-in for the WeChat pay SDK's product info callback; status 500 carries the info.
 */
public interface IProductCallBack {
	void onProductCallBack(int status, String productInfo);
}
