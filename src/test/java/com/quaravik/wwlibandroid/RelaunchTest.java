/*
 * Checks the game activity's relaunch guard. Setup is skipped and the activity finishes only when
 * it is not the task root and was started by the launcher intent. Any other intent on operator
 * "46003" still registers the carrier's eight products.
 */
package com.quaravik.wwlibandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelaunchTest {

	@Test
	public void onlyLauncherRelaunchIntoExistingTaskSkipsBillingSetup() {
		//-- launcher MAIN intent, not task root: the duplicate finishes, setup skipped
		assertTrue(Launch.start("46003", Launch.launcherIntent(), false).isFinishing());
		assertNull(wwInAppPurchaseUtil.billing);
		assertNull(wwInAppPurchaseUtil.products);

		//-- another intent, not task root: set up
		assertFalse(Launch.start("46003", new Intent(Intent.ACTION_VIEW), false).isFinishing());
		assertEquals("ChinaTelecom", wwInAppPurchaseUtil.billing);
		assertEquals(8, wwInAppPurchaseUtil.products.length);
	}
}
