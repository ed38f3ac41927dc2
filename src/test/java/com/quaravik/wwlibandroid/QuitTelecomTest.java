/*
 * Starts the game on operator "46003", then checks that QuitGame clears all billing state,
 * finishes the activity and asks System.exit for status 0, matching what
 * wwInAppPurchaseUtil.OnDestroy does.
 */
package com.quaravik.wwlibandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaravik.jetrun.wwInvadersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuitTelecomTest {

	@Test
	public void quitGameWithTelecomBillingShutsBillingDownAndExits() {
		wwInvadersActivity activity = Launch.start("46003", Launch.launcherIntent(), true);

		assertEquals(Integer.valueOf(0), Launch.exitStatus(activity::QuitGame));
		assertNull(wwInAppPurchaseUtil.billing);
		assertNull(wwInAppPurchaseUtil.products);
		assertNull(wwInAppPurchaseUtil.publicKey);
		assertTrue(activity.isFinishing());
	}
}
