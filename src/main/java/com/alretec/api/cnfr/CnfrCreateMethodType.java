/*
 * Enumerates five ways a cnfr can be created, each pairing a display description with an integer
 * code from 1 to 5.
 */
package com.alretec.api.cnfr;

/**
 * 会议创建方式
 */
public enum CnfrCreateMethodType {

    PHONE("电话会议", 1),
    UPLOAD("用户上传", 2),
    TENCENT("腾讯会议", 3),
    JINMEN("进门财经", 4),
    ZOOM("zoom", 5);

    private String description;
    private Integer code;

    private CnfrCreateMethodType(String description, Integer code) {
        this.description = description;
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getCode() {
        return code;
    }
}
