/*
 * Public mutable transfer counters: total bytes, finished bytes and a speed.
 */
package com.syvodor.s8j7z.i0e.entity;

public class Info {

    public int totalByte;
    public double speed;
    public int hadfinishByte;


}
