// Stand-in for the StartApp ad SDK, which no registry serves: an ad that a listener is told of.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
