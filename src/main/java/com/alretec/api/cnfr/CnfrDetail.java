/*
 * Extends CnfrInfo with a resource list that getCnfrDetail fills from JSON. The inherited toString
 * does not print resourceList.
 */
package com.alretec.api.cnfr;

import java.util.List;

public class CnfrDetail extends CnfrInfo {

    private List<CnfrResourceInfo> resourceList;

    public List<CnfrResourceInfo> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<CnfrResourceInfo> resourceList) {
        this.resourceList = resourceList;
    }
}
