/*
 * Starts the game on operator "46000" and checks the product table and key that it registers.
 */
package com.quaravik.wwlibandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChinaMobileTest {

	@Test
	public void launchOnChinaMobileRegistersMobileProductsAndKey() {
		Launch.start("46000", Launch.launcherIntent(), true);

		assertEquals("ChinaMobile", wwInAppPurchaseUtil.billing);
		assertEquals("YOUR_APP_ID,YOUR_APP_KEY", wwInAppPurchaseUtil.publicKey);
		assertEquals(8, wwInAppPurchaseUtil.products.length);
		assertEquals("获取9,000枚奖章。6元", wwInAppPurchaseUtil.products[0].description);
		for (int i = 0; i < 8; i++) {
			wwInAppPurchaseUtil.wwProductInfo product = wwInAppPurchaseUtil.products[i];
			assertEquals("3000088650520" + (i + 1), product.productId);
			// Derives the yuan text from the price, e.g. "RMB 6.00" becomes "6.00" and then "6元",
			// so the description must end with "。6元".
			String yuan = product.price.replace("RMB ", "").replace(".00", "元");
			assertTrue(product.description, product.description.endsWith("。" + yuan));
		}
	}
}
