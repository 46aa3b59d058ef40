/*
 * Holds a server reply: a status code and message, a string-to-string map in obj, and two int
 * flags, closeAd and vacation, with plain getters and setters. The static constants give the code
 * values to compare against.
 */
package com.syvodor.s8j7z.i0e.entity;

import java.util.Map;

public class AdConfigModel {
    private Map<String, String> obj;
    private int closeAd;
    private int vacation;
    private int code;
    private String msg;

    public int getCloseAd() {
        return closeAd;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    /**
     * These three values match PolicyModel's constants, so both reply types share one set of
     * status codes.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
}
