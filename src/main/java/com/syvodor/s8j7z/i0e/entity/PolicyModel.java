/*
 * Reply holder with public fields, a status code checked against the constants, and obj carrying
 * only privContent.
 */
package com.syvodor.s8j7z.i0e.entity;

public class PolicyModel {


    public int code;
    public String msg;
    public Obj obj;
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    public static class Obj {
        public String privContent;
    }
}
