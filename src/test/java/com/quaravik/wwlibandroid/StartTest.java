/*
 * Launches from the launcher on operator "46003" and checks the product table: ids "5146211" to
 * "5146218", with titles and prices checked at both ends. It then reads the debug log under the
 * tag "wwlib" to confirm trace lines from onCreate, onStart and onResume, which setup() drives in
 * that order.
 */
package com.quaravik.wwlibandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game started from the launcher on a China Telecom SIM. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchOnChinaTelecomRegistersTelecomProducts() {
		// A missing launcher entry fails here rather than inside start.
		assertNotNull(Launch.launcherIntent());
		Launch.start("46003", Launch.launcherIntent(), true);

		assertEquals("ChinaTelecom", wwInAppPurchaseUtil.billing);
		assertEquals(8, wwInAppPurchaseUtil.products.length);
		for (int i = 0; i < 8; i++)
			assertEquals("514621" + (i + 1), wwInAppPurchaseUtil.products[i].productId);
		assertEquals("奖章黄金大礼包", wwInAppPurchaseUtil.products[0].title);
		assertEquals("RMB 6.00", wwInAppPurchaseUtil.products[0].price);
		assertEquals("经验加倍器", wwInAppPurchaseUtil.products[7].title);
		assertEquals("RMB 18.00", wwInAppPurchaseUtil.products[7].price);

		String log = ShadowLog.getLogsForTag("wwlib").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
		assertTrue(log.contains("::onCreate"));
		assertTrue(log.contains("::onStart"));
		assertTrue(log.contains("::onResume"));
	}
}
