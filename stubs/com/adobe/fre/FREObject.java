// Stand-in for the AIR runtime's FREObject (FlashRuntimeExtensions.jar): the runtime supplies the real one.
// It keeps the value it was made from; reading it as another type fails, as in AIR.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	/**
	 * Mismatch throws ClassCastException; AIR throws FRETypeMismatchException.
	 */
	public String getAsString() {
		return (String) value;
	}

	public boolean getAsBool() {
		return (Boolean) value;
	}

	public int getAsInt() {
		return (Integer) value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
