/*
 * Checks through Robolectric how the game ends when no carrier billing is on. QuitGame must finish
 * the activity and ask System.exit for status 0. ButtonCallback's onFinished must keep the game
 * open for which 0 or for data that is not JSON, and close it for any other which or for none.
 * Launch.exitStatus traps each exit, so the test process survives it.
 */
package com.quaravik.jetrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaravik.wwlibandroid.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ways out of a game started without China Telecom billing. */
@RunWith(RobolectricTestRunner.class)
public class QuitTest {

	/**
	 * Operator "31026" is not in getCarrierType's table, so no billing is turned on; taskRoot true
	 * keeps the launch from being handled as a relaunch.
	 */
	private static wwInvadersActivity start() {
		return Launch.start("31026", Launch.launcherIntent(), true);
	}

	@Test
	public void quitGameWithoutTelecomBillingFinishesAndExits() {
		wwInvadersActivity activity = start();

		assertEquals(Integer.valueOf(0), Launch.exitStatus(activity::QuitGame));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void quitDialogContinueOrBadDataKeepsGameOpen() {
		wwInvadersActivity activity = start();

		assertNull(Launch.exitStatus(() -> new ButtonCallback(activity).onFinished("{\"which\": 0, \"label\": \"继续游戏\"}")));
		assertEquals("按钮标识：0，按钮描述:继续游戏", ShadowToast.getTextOfLatestToast());
		assertNull(Launch.exitStatus(() -> new ButtonCallback(activity).onFinished("not json")));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void quitDialogOtherButtonOrNoneClosesGame() {
		for (String data : new String[] { "{\"which\": 1, \"label\": \"退出\"}", "{}" }) {
			wwInvadersActivity activity = start();

			assertEquals(data, Integer.valueOf(0), Launch.exitStatus(() -> new ButtonCallback(activity).onFinished(data)));
			assertTrue(data, activity.isFinishing());
		}
		// Only the last toast is checked, from the "{}" run: the missing fields show as -1 and an
		// empty label.
		assertEquals("按钮标识：-1，按钮描述:", ShadowToast.getTextOfLatestToast());
	}
}
