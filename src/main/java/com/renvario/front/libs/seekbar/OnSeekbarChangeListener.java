package com.renvario.front.libs.seekbar;

/**
 * Receives the selected value of a CrystalSeekbar whenever it changes.
 */
public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
