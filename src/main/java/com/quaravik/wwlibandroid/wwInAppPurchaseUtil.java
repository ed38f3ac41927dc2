/*
 * Keeps in-app purchase state in static fields shared by the whole process: the active carrier
 * type, the product table and the key string, each filled by its own setter. getCarrierType maps
 * the SIM's operator code to a carrier type string. OnDestroy must come last, since it clears all
 * three fields, then finishes the activity and exits.
 */
package com.quaravik.wwlibandroid;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * In-app purchase state: which carrier's billing is on, its shop products and its app id and key.
 */
public class wwInAppPurchaseUtil {

	//-- carrier type of the billing that is on, or null
	static String 						billing;

	/**
	 * Null until setProducts runs and again after OnDestroy; the array is stored as passed, not
	 * copied.
	 */
	static wwProductInfo[] 				products;

	//-- "APPID,APPKEY"
	static String 						publicKey;

	public static class wwProductInfo {

		final String productId;
		final String currency;
		final String price;
		final String title;
		final String description;

		public wwProductInfo(String productId, String currency, String price, String title, String description) {
			this.productId = productId;
			this.currency = currency;
			this.price = price;
			this.title = title;
			this.description = description;
		}
	}

	//-- carrier of the SIM, from its operator code (MCC+MNC)
	public static String getCarrierType(Context context) {
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephony.getSimOperator();
		wwUtil.Trace("wwInAppPurchaseUtil::getCarrierType - operator:" + operator);

		// Any code not listed, such as "31026" or an empty operator, falls through to "Unknown".
		switch (operator) {
		case "46000":
		case "46002":
		case "46007":
			return "ChinaMobile";
		case "46001":
		case "46006":
			return "ChinaUnicom";
		case "46003":
		case "46005":
		case "46011":
			return "ChinaTelecom";
		default:
			return "Unknown";
		}
	}

	public static void setProducts(wwProductInfo[] products) {
		// A null array throws here, before anything is stored.
		for (wwProductInfo product : products)
			wwUtil.Trace("wwInAppPurchaseUtil::setProducts - productId:" + product.productId + " price:" + product.price);

		wwInAppPurchaseUtil.products = products;
	}

	public static void setPublicKey(String publicKey) {
		wwUtil.Trace("wwInAppPurchaseUtil::setPublicKey - publicKey:" + publicKey);

		wwInAppPurchaseUtil.publicKey = publicKey;
	}

	//-- shuts the billing down, then ends the game
	public static void OnDestroy(Activity activity) {
		wwUtil.Trace("wwInAppPurchaseUtil::OnDestroy - billing:" + billing);

		// System.exit below ends the process, so nothing after this call in the caller runs.
		billing = null;
		products = null;
		publicKey = null;

		activity.finish();
		System.exit(0);
	}
}
