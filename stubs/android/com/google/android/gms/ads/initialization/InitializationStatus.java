// Stand-in for the ad SDK's InitializationStatus: carries nothing here.
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the SDK's interface, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
