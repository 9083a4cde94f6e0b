/*
 * Picks one resource to download by conference id and resource id; both are needed because a
 * resource is looked up only inside its own conference's resource list.
 */
package com.alretec.api.cnfr;

public class CnfrResourceRequest {

    private Long cnfrId;

    private Long resourceId;

    public CnfrResourceRequest() {

    }

    public CnfrResourceRequest(Long cnfrId, Long resourceId) {
        this.cnfrId = cnfrId;
        this.resourceId = resourceId;
    }

    public Long getCnfrId() {
        return cnfrId;
    }

    public void setCnfrId(Long cnfrId) {
        this.cnfrId = cnfrId;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }
}
