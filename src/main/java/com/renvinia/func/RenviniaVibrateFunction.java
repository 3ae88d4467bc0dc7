/*
 * Vibrates the device for as many milliseconds as its single integer argument gives.
 */
package com.renvinia.func;

import android.content.Context;
import android.os.Vibrator;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.BaseFunction;

/**
 * 振动
 *
 */
public class RenviniaVibrateFunction extends BaseFunction
{
	public RenviniaVibrateFunction() {
		super("RenviniaVibrateFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		Vibrator vibrator = (Vibrator) context.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		// A non-integer argument fails to read; 300 gives a 300 ms vibration.
		vibrator.vibrate(params[0].getAsInt());
	}
}
