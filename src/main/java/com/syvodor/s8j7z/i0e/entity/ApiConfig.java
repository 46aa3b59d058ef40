package com.syvodor.s8j7z.i0e.entity;

public class ApiConfig {
    /**
     * Endpoint paths below are joined onto this base, so it must keep its trailing slash and the
     * paths must not start with one. The system property api.baseUrl points it at another server,
     * such as a stand-in on this machine.
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
