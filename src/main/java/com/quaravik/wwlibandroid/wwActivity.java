/*
 * Gives the game's activities three protected switches, each storing one carrier type string in
 * the static wwInAppPurchaseUtil.billing. That field is shared by the whole process, so whichever
 * switch runs last decides which carrier's billing is on.
 */
package com.quaravik.wwlibandroid;

import android.app.Activity;

/**
 * The game's base activity. Turning a carrier's billing on records that carrier in
 * wwInAppPurchaseUtil; the carrier billing SDKs themselves are not part of this project.
 */
public class wwActivity extends Activity {

	protected void EnableIAPChinaTelecom() {
		wwUtil.Trace("wwActivity::EnableIAPChinaTelecom");

		//-- turn in-app billing on for this carrier
		wwInAppPurchaseUtil.billing = "ChinaTelecom";
	}

	protected void EnableIAPChinaUnicom() {
		wwUtil.Trace("wwActivity::EnableIAPChinaUnicom");

		//-- turn in-app billing on for this carrier
		wwInAppPurchaseUtil.billing = "ChinaUnicom";
	}

	protected void EnableIAPChinaMobile() {
		wwUtil.Trace("wwActivity::EnableIAPChinaMobile");

		//-- turn in-app billing on for this carrier
		wwInAppPurchaseUtil.billing = "ChinaMobile";
	}
}
