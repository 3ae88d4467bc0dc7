/*
 * Tells ActionScript whether this app's process is currently the foreground one. It overrides call
 * so it can return a Boolean, and it stores the context first because isAppOnForeground reads the
 * static airContext.
 */
package com.renvinia.func;

import android.app.ActivityManager;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;

import java.util.List;

/**
 * 程序是否在前台
 *
 */
public class RenviniaAppOnForegroundFunction extends BaseFunction
{
	
	
	public RenviniaAppOnForegroundFunction() {
		super("RenviniaAppOnForegroundFunction");
	}
	
	
	
	private boolean isAppOnForeground() {
		ActivityManager activityManager = (ActivityManager) AirRenviniaContext.airContext.getActivity().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = AirRenviniaContext.airContext.getActivity().getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// The platform can return null here, and that case counts as background.
		if (appProcesses == null)  return false;
		
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// A process matches only when its name equals the package name and its importance is
			// exactly FOREGROUND; a visible or service importance returns false.
			if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}



	@Override
	public FREObject call(FREContext context, FREObject[] params) {
		AirRenviniaContext.airContext = context;
		FREObject result = null;
		// On any failure the result stays null rather than false, so ActionScript must handle a
		// null return.
		try {
			result = FREObject.newObject(isAppOnForeground());
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

}
