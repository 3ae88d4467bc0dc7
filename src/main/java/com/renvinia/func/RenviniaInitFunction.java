/*
 * Sets the shared debug flag from the Boolean that ActionScript passes first.
 */
package com.renvinia.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;

/**
 * 初始化入口
 *
 */
public class RenviniaInitFunction extends BaseFunction
{
	
	
	public RenviniaInitFunction() {
		super("RenviniaInitFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		try {
			
			// A missing or non-Boolean argument throws, and debug keeps its previous value.
			AirRenviniaContext.debug=params[0].getAsBool();	
			
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
