/*
 * Starts the game on operator "46001" and checks that eight products are registered, with ids
 * "001" to "008".
 */
package com.quaravik.wwlibandroid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChinaUnicomTest {

	@Test
	public void launchOnChinaUnicomRegistersUnicomProducts() {
		Launch.start("46001", Launch.launcherIntent(), true);

		assertEquals("ChinaUnicom", wwInAppPurchaseUtil.billing);
		assertEquals(8, wwInAppPurchaseUtil.products.length);
		for (int i = 0; i < 8; i++)
			assertEquals("00" + (i + 1), wwInAppPurchaseUtil.products[i].productId);
	}
}
