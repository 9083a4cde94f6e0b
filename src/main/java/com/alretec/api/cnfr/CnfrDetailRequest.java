/*
 * Carries the single cnfrId that getCnfrDetail serialises as its JSON body. The no-arg constructor
 * leaves it null.
 */
package com.alretec.api.cnfr;

public class CnfrDetailRequest {

    private Long cnfrId;

    public CnfrDetailRequest() {

    }

    public CnfrDetailRequest(Long cnfrId) {
        this.cnfrId = cnfrId;
    }

    public Long getCnfrId() {
        return cnfrId;
    }

    public void setCnfrId(Long cnfrId) {
        this.cnfrId = cnfrId;
    }
}
