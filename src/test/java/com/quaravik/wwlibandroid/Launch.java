/*
 * Test helper shared by the test classes. launcherIntent asks the package manager for the game's
 * launch intent. start fakes the SIM operator and the task-root flag on Robolectric shadows, then
 * drives the activity through setup. exitStatus runs code under a temporary SecurityManager that
 * turns System.exit into a recorded status.
 */
package com.quaravik.wwlibandroid;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.quaravik.jetrun.wwInvadersActivity;

import java.security.Permission;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts wwInvadersActivity as Android does, and traps System.exit. */
public class Launch {

	public static Intent launcherIntent() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getPackageManager().getLaunchIntentForPackage("com.quaravik.jetrun");
	}

	public static wwInvadersActivity start(String simOperator, Intent intent, boolean taskRoot) {
		Context context = RuntimeEnvironment.getApplication();
		Shadows.shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperator(simOperator);
		ActivityController<wwInvadersActivity> controller = Robolectric.buildActivity(wwInvadersActivity.class, intent);
		// setup() runs onCreate, onStart and onResume, so this flag has to be set before it.
		Shadows.shadowOf(controller.get()).setIsTaskRoot(taskRoot);
		return controller.setup().get();
	}

	/** Runs the action and gives the status that it asked System.exit for, or null. */
	public static Integer exitStatus(Runnable action) {
		final Integer[] status = { null };
		// The empty checkPermission lets every other check pass. checkExit records the code and
		// throws, which stops System.exit before the process ends.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("System.exit(" + code + ")");
			}
		});
		try {
			action.run();
		} catch (SecurityException e) {
			// the trapped exit
		} finally {
			System.setSecurityManager(null);
		}
		return status[0];
	}
}
