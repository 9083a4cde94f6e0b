/*
 * One page of a conference listing: total counts every conference, while list holds only the
 * entries of the requested page.
 */
package com.alretec.api.cnfr;

import java.util.List;

public class CnfrPageInfo {

    private Long total;

    private List<CnfrInfo> list;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<CnfrInfo> getList() {
        return list;
    }

    public void setList(List<CnfrInfo> list) {
        this.list = list;
    }
}
