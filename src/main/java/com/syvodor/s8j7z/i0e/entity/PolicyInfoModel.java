/*
 * Reply wrapper with a code, message and policy object. Defaults are non-null and the setters
 * reject null through Kotlin's parameter check, which throws, so getMsg and getObj return non-null
 * values whenever they are filled through these setters.
 */
package com.syvodor.s8j7z.i0e.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoModel {
    private int code;

    private String msg = "";

    public final int getCode() {
        return this.code;
    }


    public final void setCode(int code) {

        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }


    public final void setMsg( String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }


    public final void setObj(PolicyInfoObjModel obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Includes obj's own toString, which shows only its pageUrl.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
