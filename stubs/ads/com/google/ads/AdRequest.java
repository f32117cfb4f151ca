// Stand-in for the ads SDK's request (an ad service, not rebuilt here): it asks for nothing.
package com.google.ads;

public class AdRequest {
	/**
	 * Empty here; the SDK's ErrorCode has values such as NO_FILL.
	 */
	public enum ErrorCode {
	}
}
