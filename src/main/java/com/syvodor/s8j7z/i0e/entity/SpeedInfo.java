/*
 * Serializable pair of speed readings, average and current, as doubles that start at 0.0. The code
 * fixes no unit.
 */
package com.syvodor.s8j7z.i0e.entity;

import java.io.Serializable;

public final class SpeedInfo implements Serializable {


    public final double getAveSpeed() {
        return this.aveSpeed;
    }


    public final void setAveSpeed(double aveSpeed) {
        this.aveSpeed = aveSpeed;
    }


    public final double getNowSpeed() {
        return this.nowSpeed;
    }


    public final void setNowSpeed(double nowSpeed) {
        this.nowSpeed = nowSpeed;
    }

    private double aveSpeed;

    private double nowSpeed;
}
