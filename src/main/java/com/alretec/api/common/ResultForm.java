/*
 * Envelope of every JSON reply the Gateway sends: on success, status is true, code is 000000 and
 * data holds the payload; on failure, status stays false and only code and msg are set.
 */
package com.alretec.api.common;

/**
 * 网关返回的统一结构
 */
public class ResultForm {

    private boolean status;

    private String code;

    private String msg;

    private Object data;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
