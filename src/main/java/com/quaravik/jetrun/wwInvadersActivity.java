/*
 * Runs the game's entry activity and chooses in-app billing by mobile carrier. onCreate first
 * finishes a duplicate instance started from the launcher into an existing task. It then reads the
 * carrier type, raises the matching static flag, enables that carrier's billing and registers an
 * eight-item catalog with carrier-specific product IDs. The other lifecycle overrides only trace
 * and delegate to the base class. QuitGame reads the telecom flag set in onCreate to decide
 * between the purchase utility's shutdown and finishing the activity and exiting the process.
 */
package com.quaravik.jetrun;

import android.content.Intent;
import android.os.Bundle;

import com.quaravik.wwlibandroid.wwActivity;
import com.quaravik.wwlibandroid.wwInAppPurchaseUtil;
import com.quaravik.wwlibandroid.wwInAppPurchaseUtil.wwProductInfo;
import com.quaravik.wwlibandroid.wwUtil;

public class wwInvadersActivity extends wwActivity {

	private static final boolean 		wwINVADERS_TRACE_ENABLED = false;

	private static final boolean 		wwINVADERS_FLURRY_ENABLED = false;

	//-- IAP support flags
	private static boolean  			wwINVADERS_IAP_CHINAUNICOM_ENABLED = false;
	/**
	 * These flags are static and are only ever set to true here. A value raised by an earlier
	 * onCreate in the same process therefore persists, until System.exit in QuitGame ends the
	 * process and clears them.
	 */
	private static boolean  			wwINVADERS_IAP_CHINATELECOM_ENABLED = false;
	private static boolean  			wwINVADERS_IAP_CHINAMOBILE_ENABLED = false;

	private static final boolean  		wwINVADERS_IAP_CHINA3IN1 = true;



	/**
	 * 游戏进入activity
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		wwUtil.Trace("wwProjectActivity( " + this + ")::onCreate - savedInstanceState:" + savedInstanceState + " getIntent():" + this.getIntent());

		wwUtil.Trace("wwProjectActivity super.onCreate pre");
		// The base onCreate runs before the task-root check, so even a duplicate that finishes at
		// once has completed base setup.
		super.onCreate(savedInstanceState);
		wwUtil.Trace("wwProjectActivity super.onCreate post");

		//-- relaunched from the launcher into an existing task: skip the IAP setup
		if (!isTaskRoot()) {
			// A launcher MAIN intent arriving at a non-root activity means the task already
			// exists. Finishing this duplicate shows the running game again; the flags stay
			// unchanged and billing setup is not run a second time.
			Intent intent = getIntent();
			String action = intent.getAction();
			// The null check is needed because a launcher intent may carry no action, and calling
			// equals on null would throw.
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		} 

		//-- get carrier type
		String type = wwInAppPurchaseUtil.getCarrierType(this);

		//-- update IAP flags
		if(type.compareTo("ChinaMobile") == 0)
			wwINVADERS_IAP_CHINAMOBILE_ENABLED = true;
		else if(type.compareTo("ChinaUnicom") == 0)
			wwINVADERS_IAP_CHINAUNICOM_ENABLED = true;
		else if(type.compareTo("ChinaTelecom") == 0)
			wwINVADERS_IAP_CHINATELECOM_ENABLED = true;	

		// compareTo == 0 means an exact, case-sensitive match. An unrecognised carrier leaves
		// every flag false, so no billing is enabled and no products are set. The checks below are
		// separate ifs, so a flag left over from an earlier instance can make more than one block
		// run, in the order telecom, unicom, mobile.
		if(wwINVADERS_IAP_CHINATELECOM_ENABLED) {
			//-- setup billing
			EnableIAPChinaTelecom();

			// These are eight products in a fixed order. The unicom and mobile catalogs below
			// repeat the same titles and prices in the same order. They differ only in product IDs
			// and, for mobile, a price appended to each description.
			final wwProductInfo[] products = new wwProductInfo[] {
					new wwProductInfo("5146211",
							"CNY",
							"RMB 6.00",
							"奖章黄金大礼包",
							"获取9,000枚奖章。"),
							new wwProductInfo("5146212",
									"CNY",
									"RMB 12.00",
									"奖章钻石大礼包",
									"获取20,000枚奖章。"),
									new wwProductInfo("5146213",
											"CNY",
											"RMB 20.00",
											"奖章土豪大礼包",
											"获取50,000枚奖章。"),
											new wwProductInfo("5146214",
													"CNY",
													"RMB 6.00",
													"知识之触",
													"获取10,000点经验值。"),
													new wwProductInfo("5146215",
															"CNY",
															"RMB 12.00",
															"智慧之珠",
															"获取25,000点经验值。"),
															new wwProductInfo("5146216",
																	"CNY",
																	"RMB 20.00",
																	"群星智慧",
																	"获取55,000点经验值。"),
																	new wwProductInfo("5146217",
																			"CNY",
																			"RMB 18.00",
																			"奖章加倍器",
																	"将从战斗和任务中获得的奖章数加倍。"),
																	new wwProductInfo("5146218",
																			"CNY",
																			"RMB 18.00",
																			"经验加倍器",
																	"将从战斗和任务中获得的经验值加倍。")
			};

			//-- set shop products
			wwInAppPurchaseUtil.setProducts(products);
		}
		// As in the telecom block, billing is enabled before the catalog is handed to the purchase
		// utility.
		if(wwINVADERS_IAP_CHINAUNICOM_ENABLED){
			//-- setup billing
			EnableIAPChinaUnicom();

			final wwProductInfo[] products = new wwProductInfo[] {
					new wwProductInfo("001",
							"CNY",
							"RMB 6.00",
							"奖章黄金大礼包",
							"获取9,000枚奖章。"),
							new wwProductInfo("002",
									"CNY",
									"RMB 12.00",
									"奖章钻石大礼包",
									"获取20,000枚奖章。"),
									new wwProductInfo("003",
											"CNY",
											"RMB 20.00",
											"奖章土豪大礼包",
											"获取50,000枚奖章。"),
											new wwProductInfo("004",
													"CNY",
													"RMB 6.00",
													"知识之触",
													"获取10,000点经验值。"),
													new wwProductInfo("005",
															"CNY",
															"RMB 12.00",
															"智慧之珠",
															"获取25,000点经验值。"),
															new wwProductInfo("006",
																	"CNY",
																	"RMB 20.00",
																	"群星智慧",
																	"获取55,000点经验值。"),
																	new wwProductInfo("007",
																			"CNY",
																			"RMB 18.00",
																			"奖章加倍器",
																	"将从战斗和任务中获得的奖章数加倍。"),
																	new wwProductInfo("008",
																			"CNY",
																			"RMB 18.00",
																			"经验加倍器",
																	"将从战斗和任务中获得的经验值加倍。")
			};

			//-- set shop products
			wwInAppPurchaseUtil.setProducts(products);
		}
		// Only this carrier also passes a comma-joined id and key string to the purchase utility,
		// before the products are set.
		if(wwINVADERS_IAP_CHINAMOBILE_ENABLED){
			//-- setup billing
			EnableIAPChinaMobile();

			//-- set app id and key
			wwInAppPurchaseUtil.setPublicKey("YOUR_APP_ID,YOUR_APP_KEY");

			final wwProductInfo[] products = new wwProductInfo[] {
					new wwProductInfo("30000886505201",
							"CNY",
							"RMB 6.00",
							"奖章黄金大礼包",
							"获取9,000枚奖章。6元"),
							new wwProductInfo("30000886505202",
									"CNY",
									"RMB 12.00",
									"奖章钻石大礼包",
									"获取20,000枚奖章。12元"),
									new wwProductInfo("30000886505203",
											"CNY",
											"RMB 20.00",
											"奖章土豪大礼包",
											"获取50,000枚奖章。20元"),
											new wwProductInfo("30000886505204",
													"CNY",
													"RMB 6.00",
													"知识之触",
													"获取10,000点经验值。6元"),
													new wwProductInfo("30000886505205",
															"CNY",
															"RMB 12.00",
															"智慧之珠",
															"获取25,000点经验值。12元"),
															new wwProductInfo("30000886505206",
																	"CNY",
																	"RMB 20.00",
																	"群星智慧",
																	"获取55,000点经验值。20元"),
																	new wwProductInfo("30000886505207",
																			"CNY",
																			"RMB 18.00",
																			"奖章加倍器",
																	"将从战斗和任务中获得的奖章数加倍。18元"),
																	new wwProductInfo("30000886505208",
																			"CNY",
																			"RMB 18.00",
																			"经验加倍器",
																	"将从战斗和任务中获得的经验值加倍。18元")
			};

			//-- set shop products
			wwInAppPurchaseUtil.setProducts(products);
		}
	}

	/**
	 * Each lifecycle override from here down only traces and then calls the base implementation,
	 * so all lifecycle behaviour lives in the base activity.
	 */
	@Override
	protected void onStart() {
		wwUtil.Trace("wwProjectActivity::onStart getIntent(): " + this.getIntent());

		super.onStart();
	}

	/**
	 * 重启的时候运行
	 */
	@Override
	protected void onRestart() {
		wwUtil.Trace("wwProjectActivity::onRestart");

		super.onRestart();
	}

	/**
	 *一开始进入游戏以及从其他窗口返回的时候运行
	 */
	@Override
	protected void onResume() {
		wwUtil.Trace("wwProjectActivity::onResume");

		super.onResume();
	}

	@Override
	protected void onPause() {
		wwUtil.Trace("wwProjectActivity::onPause");

		super.onPause();
	}

	@Override
	protected void onStop() {
		wwUtil.Trace("wwProjectActivity::onStop");

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		wwUtil.Trace("wwProjectActivity::onDestroy");
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		wwUtil.Trace("wwProjectActivity::onNewIntent - newIntent:" + newIntent);

		super.onNewIntent(newIntent);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		wwUtil.Trace("wwProjectActivity::onWindowFocusChanged - hasFocus:" + hasFocus);

		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		wwUtil.Trace("wwGameActivity::onActivityResult - requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data);

		super.onActivityResult(requestCode, resultCode, data);
	}

	//------------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------------
	public void QuitGame() {
		wwUtil.Trace("wwInvadersActivity::QuitGame");

		// With telecom billing, shutdown is left to the purchase utility's OnDestroy, and this
		// method neither finishes nor exits. Otherwise finish is followed by System.exit(0), which
		// ends the whole process at once and drops the static carrier flags.
		if(wwINVADERS_IAP_CHINATELECOM_ENABLED)
			wwInAppPurchaseUtil.OnDestroy(this);
		else {
			finish();
			System.exit(0);			
		}
	}
}
