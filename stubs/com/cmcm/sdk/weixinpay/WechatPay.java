package com.cmcm.sdk.weixinpay;

import android.content.Context;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the WeChat pay SDK, a billing service that is not rebuilt. It has no pay server:
 * product info and pending orders exist only when a test's own call gives them, and an order
 * counts as unpaid unless a test marks it paid.
 */
public class WechatPay {
	private static final int STATUS_PAID = 100;
	private static final int STATUS_UNPAID = 102;
	private static final int STATUS_PRODUCT_INFO = 500;
	private static final int STATUS_NO_PRODUCT_INFO = 501;

	private static final WechatPay sInstance = new WechatPay();

	private IPayCallBack mPayCallBack;
	private String mProductInfo;
	private final Map<String, String> mPendingOrders = new LinkedHashMap<String, String>();
	private final Set<String> mPaidOrders = new HashSet<String>();

	public static WechatPay getInstance() {
		return sInstance;
	}

	public void init(boolean debug, Context context, IPayCallBack payCallBack, IProductCallBack productCallBack) {
		mPayCallBack = payCallBack;
		if (mProductInfo != null) {
			productCallBack.onProductCallBack(STATUS_PRODUCT_INFO, mProductInfo);
		} else {
			productCallBack.onProductCallBack(STATUS_NO_PRODUCT_INFO, null);
		}
	}

	/** Answers each pending order once through the pay callback. */
	public void payOrderServerRepair() {
		Map<String, String> orders = new LinkedHashMap<String, String>(mPendingOrders);
		mPendingOrders.clear();
		for (Map.Entry<String, String> order : orders.entrySet()) {
			boolean paid = mPaidOrders.remove(order.getKey());
			mPayCallBack.onPayCallBack(paid ? STATUS_PAID : STATUS_UNPAID, order.getValue(), order.getKey());
		}
	}

	/** For tests only: the product info that init answers with. */
	public void setProductInfo(String productInfo) {
		mProductInfo = productInfo;
	}

	/** For tests only: an order that the next repair answers. */
	public void addPendingOrder(String orderId, String message) {
		mPendingOrders.put(orderId, message);
	}

	/** For tests only: the order counts as paid. */
	public void markPaid(String orderId) {
		mPaidOrders.add(orderId);
	}
}
