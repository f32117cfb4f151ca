// Stand-in for the ads SDK's banner sizes (an ad service, not rebuilt here), in dp.
// The smart banner takes the full width of its holder.
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
