package com.renvinia.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Entry point AIR instantiates; every context type gets the same AirRenviniaContext.
 */
public class AirRenviniaExtension implements FREExtension 
{
	public AirRenviniaExtension() {}

	@Override
	public FREContext createContext(String contextType) {
		return new AirRenviniaContext();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void initialize() {

	}

}
