/*
 * Starts or stops PushService from a Boolean argument, after first checking with
 * Util.myServiceIsStart whether the service is already running. An enable while it runs does
 * nothing, and the stored intent is left as it was, even if RenviniaNewNotification wrote it. A
 * disable stops the service through AirRenviniaContext.pushListener and clears it.
 */
package com.renvinia.func;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.service.PushService;
import com.renvinia.util.Util;

import java.util.List;

/**
 * 推送监听
 *
 */
public class RenviniaLocalPushListenerManagerFunction extends BaseFunction
{
	/**
	 * Overwritten on every call and read only inside execute.
	 */
	private List<ActivityManager.RunningServiceInfo> runningList;

	public RenviniaLocalPushListenerManagerFunction() {
		super("RenviniaLocalPushListenerManagerFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		try {
			boolean enable = params[0].getAsBool();

			ActivityManager am = (ActivityManager) context.getActivity()
					.getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
			// Only up to 50 running services are returned; if PushService is not among them, it
			// counts as not started and an enable starts it again.
			runningList = am.getRunningServices(50);

			boolean isStart = Util.myServiceIsStart(
					runningList, PushService.class.getName());

			if(!isStart){
				if(enable)
				{
					// The intent is kept in the shared static so a later disable, from this
					// function or elsewhere, stops the same service.
					AirRenviniaContext.pushListener=new Intent(context.getActivity().getBaseContext(), PushService.class);
					context.getActivity().getBaseContext().startService(AirRenviniaContext.pushListener);
					
				}else{
					context.getActivity().getBaseContext().stopService(AirRenviniaContext.pushListener);
					AirRenviniaContext.pushListener=null;
				}
			}else{
				if(!enable){
					context.getActivity().getBaseContext().stopService(AirRenviniaContext.pushListener);
					AirRenviniaContext.pushListener=null;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
