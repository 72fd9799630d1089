// Stand-in for the ad SDK's mediation adapter class: only used as a Class literal for request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
