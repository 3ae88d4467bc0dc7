// Stand-in for the AIR runtime's FREExtension (FlashRuntimeExtensions.jar): the runtime supplies the real one.
package com.adobe.fre;

public interface FREExtension
{
	FREContext createContext(String contextType);

	void dispose();

	void initialize();
}
