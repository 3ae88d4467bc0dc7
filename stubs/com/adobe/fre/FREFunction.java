// Stand-in for the AIR runtime's FREFunction (FlashRuntimeExtensions.jar): the runtime supplies the real one.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
