/*
 * Starts or stops NetworkStateService from a Boolean argument, and ActionScript calls it under the
 * name passed to super below. It first checks the running services through Util.myServiceIsStart,
 * starts the service only when it is not already running, and stops it on any disable. The intent
 * in AirRenviniaContext.netListener is shared with RenviniaDestoryFunction, which stops the same
 * service.
 */
package com.renvinia.func;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.service.NetworkStateService;
import com.renvinia.util.Util;

import java.util.List;

/**
 * 网络状态监听
 *
 */
public class RenviniaNetWorkListenerManagerFunction extends BaseFunction
{
	/**
	 * Replaced on every call and used only inside execute.
	 */
	private List<ActivityManager.RunningServiceInfo> runningList;

	public RenviniaNetWorkListenerManagerFunction() {
		super("RenviniaStartNetWorkListenerFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		try {
			boolean enable = params[0].getAsBool();

			ActivityManager am = (ActivityManager) context.getActivity()
					.getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
			// At most 50 running services are checked; on a device running more, the service may
			// be missed and started a second time.
			runningList = am.getRunningServices(50);

			boolean isStart = Util.myServiceIsStart(
					runningList, NetworkStateService.class.getName());

			if(!isStart){
				if(enable)
				{
					// The intent is stored so that a disable here or RenviniaDestoryFunction can
					// stop this service.
					AirRenviniaContext.netListener=new Intent(context.getActivity().getBaseContext(), NetworkStateService.class);
					context.getActivity().getBaseContext().startService(AirRenviniaContext.netListener);
					
				}else{
					context.getActivity().getBaseContext().stopService(AirRenviniaContext.netListener);
					AirRenviniaContext.netListener=null;
				}
			}else{
				if(!enable){
					context.getActivity().getBaseContext().stopService(AirRenviniaContext.netListener);
					AirRenviniaContext.netListener=null;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
