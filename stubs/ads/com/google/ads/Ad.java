// Stand-in for the ads SDK's Ad type (an ad service, not rebuilt here): what AdListener callbacks name.
package com.google.ads;

/**
 * Empty here; the SDK's Ad declares methods such as isReady.
 */
public interface Ad {
}
