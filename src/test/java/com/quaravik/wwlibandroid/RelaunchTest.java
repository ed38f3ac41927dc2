package com.quaravik.wwlibandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelaunchTest {

	@Test
	public void onlyLauncherRelaunchIntoExistingTaskSkipsBillingSetup() {
		//-- launcher MAIN intent, not task root: skipped
		Launch.start("46003", Launch.launcherIntent(), false);
		assertNull(wwInAppPurchaseUtil.billing);
		assertNull(wwInAppPurchaseUtil.products);

		//-- another intent, not task root: set up
		Launch.start("46003", new Intent(Intent.ACTION_VIEW), false);
		assertEquals("ChinaTelecom", wwInAppPurchaseUtil.billing);
		assertEquals(8, wwInAppPurchaseUtil.products.length);
	}
}
