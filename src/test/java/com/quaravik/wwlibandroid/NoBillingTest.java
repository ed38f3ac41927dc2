/*
 * Starts the game on an operator code outside getCarrierType's table and on an empty one, and
 * checks that neither turns billing on or registers products.
 */
package com.quaravik.wwlibandroid;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoBillingTest {

	@Test
	public void otherCarrierOrNoSimTurnsNoBillingOn() {
		for (String simOperator : new String[] { "31026", "" }) {
			Launch.start(simOperator, Launch.launcherIntent(), true);

			assertNull(simOperator, wwInAppPurchaseUtil.billing);
			assertNull(simOperator, wwInAppPurchaseUtil.products);
		}
	}
}
