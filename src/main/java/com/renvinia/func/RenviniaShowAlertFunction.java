/*
 * Shows a native alert over the AIR activity, titled and worded from the first two string
 * arguments, with one OK button.
 */
package com.renvinia.func;

import android.app.AlertDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.BaseFunction;

/**
 * android显示提示框
 *
 */
public class RenviniaShowAlertFunction extends BaseFunction
{
	public RenviniaShowAlertFunction() {
		super("RenviniaShowAlertFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		// Fewer than two arguments throws before anything shows.
		new AlertDialog.Builder(context.getActivity())
				.setTitle(params[0].getAsString())
				.setMessage(params[1].getAsString())
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
