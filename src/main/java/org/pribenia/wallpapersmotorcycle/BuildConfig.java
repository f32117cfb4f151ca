package org.pribenia.wallpapersmotorcycle;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
