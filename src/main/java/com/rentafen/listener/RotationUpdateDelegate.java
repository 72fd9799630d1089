/*
 * Single callback that hands a new float rotation array to its implementer.
 */
package com.rentafen.listener;

public interface RotationUpdateDelegate {
    void onRotationUpdate(float[] rotation);
}
