/*
 * Stops the network-state service through the intent stored by the network listener function, then
 * clears that intent so a later enable builds a new one.
 */
package com.renvinia.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;

/**
 * 注销
 *
 */
public class RenviniaDestoryFunction extends BaseFunction
{
	
	
	public RenviniaDestoryFunction() {
		super("RenviniaDestoryFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		try {
			
			// Does nothing when listening was never enabled or was already turned off.
			if(AirRenviniaContext.netListener!=null){
				AirRenviniaContext.airContext.getActivity().getBaseContext().stopService(AirRenviniaContext.netListener);
				AirRenviniaContext.netListener=null;
			}
			
			
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
