/*
 * Parses a JSON result from a dispatcher callback, shows its which and label fields in a toast,
 * and ends the game unless which is 0.
 */
package com.quaravik.jetrun;

import android.widget.Toast;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

class ButtonCallback implements IDispatcherCallback {

	final wwInvadersActivity activity;

	ButtonCallback(final wwInvadersActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFinished(String data) {
		try {
			JSONObject object = new JSONObject(data);
			int which = object.optInt("which", -1);
			String label = object.optString("label");
			Toast.makeText(activity, "按钮标识：" + which + "，按钮描述:" + label, Toast.LENGTH_LONG).show();
			// If which is missing it defaults to -1, so the game still quits. Parse failures only
			// print a stack trace.
			switch (which) {
			case 0:
				break;

			default:
				activity.finish();
				System.exit(0);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	};
}
