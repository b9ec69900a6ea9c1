package com.tortelix.soillalaowner.widget.range;

/**
 * A salary range chosen on the DoubleSlideSeekBar: its lower and upper bound.
 */
public class CustomDialog {

    private final float smallRange;
    private final float bigRange;

    public CustomDialog(float smallRange, float bigRange) {
        this.smallRange = smallRange;
        this.bigRange = bigRange;
    }

    public float getSmallRange() {
        return smallRange;
    }

    public float getBigRange() {
        return bigRange;
    }
}
