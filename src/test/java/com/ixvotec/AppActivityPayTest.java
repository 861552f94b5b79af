/*
 * Checks what AppActivity sends to the game from WechatPay's product and order callbacks, by
 * reading the messages logged under the "Unity" tag. Each test puts product info or orders on the
 * shared WechatPay instance and then drives the activity.
 */
package com.ixvotec;

import static org.junit.Assert.assertEquals;

import com.cmcm.sdk.weixinpay.WechatPay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityPayTest {
	private final WechatPay pay = WechatPay.getInstance();

	@After
	public void noProductInfo() {
		pay.setProductInfo(null);
	}

	private static List<String> reachedUnity() {
		// Messages come back in the order they were sent, which the list comparisons rely on.
		return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void repairSendsPaidAndUnpaidOrdersToGame() {
		// Orders are added after the launch, so any repair the launch runs finds none, and only
		// Repair() answers them.
		Robolectric.buildActivity(AppActivity.class).setup();
		pay.addPendingOrder("order-1", "gems_100");
		pay.markPaid("order-1");
		pay.addPendingOrder("order-2", "gems_500");

		AppActivity.Repair();

		// Paid order-1 arrives as message#LANNOZO#id. Unpaid order-2 arrives as its message alone,
		// and the launch's missing product info comes first.
		assertEquals(List.of("Nativeutil.onProductReceived: errorLannozo",
				"Nativeutil.onBuySucessed: gems_100#LANNOZO#order-1",
				"Nativeutil.onBuyFail: gems_500"), reachedUnity());
	}

	@Test
	public void productInfoReachesGameOnlyWhenGiven() {
		pay.setProductInfo("gems_100:6.00");
		Robolectric.buildActivity(AppActivity.class).setup();
		pay.setProductInfo(null);
		Robolectric.buildActivity(AppActivity.class).setup();

		assertEquals(List.of("Nativeutil.onProductReceived: gems_100:6.00",
				"Nativeutil.onProductReceived: errorLannozo"), reachedUnity());
	}

	@Test
	public void resumeRepairsPendingOrder() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup().pause();
		pay.addPendingOrder("order-3", "gems_100");
		pay.markPaid("order-3");

		controller.resume();

		// Index 1, because index 0 is the product message sent by the launch.
		assertEquals("Nativeutil.onBuySucessed: gems_100#LANNOZO#order-3", reachedUnity().get(1));
	}
}
