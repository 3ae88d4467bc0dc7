/*
 * Restarts the app by launching the package's launch intent from the activity's base context.
 */
package com.renvinia.func;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.BaseFunction;

/**
 * 重启应用
 *
 */
public class RenviniaRestartAppFunction extends BaseFunction
{
	
	
	public RenviniaRestartAppFunction() {
		super("RenviniaRestartAppFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		// This is null when the package has no launcher activity; the NullPointerException below
		// is then swallowed by BaseFunction.call.
		Intent intent = context.getActivity().getBaseContext().getPackageManager()
				.getLaunchIntentForPackage(context.getActivity().getBaseContext().getPackageName());
		// The launch intent already carries NEW_TASK; CLEAR_TOP removes any activities above the
		// launcher activity in the existing task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.getActivity().getBaseContext().startActivity(intent);
	}

}
