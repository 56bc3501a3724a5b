// Stand-in for the ad network's SDK (not served here): an ad that the listeners are handed.
package com.facebook.ads;

public interface Ad {
}
