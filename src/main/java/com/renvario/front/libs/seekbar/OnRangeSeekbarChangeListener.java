package com.renvario.front.libs.seekbar;

/**
 * Receives the selected lower and upper values of a CrystalRangeSeekbar whenever one changes.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
