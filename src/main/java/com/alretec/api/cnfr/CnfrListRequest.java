/*
 * Asks for one page of conferences by page number, which starts from 1, and page size. Both are
 * boxed Integers, so the no-argument constructor leaves them null until they are set.
 */
package com.alretec.api.cnfr;

public class CnfrListRequest {

    //页码，从1开始
    private Integer pageNum;

    private Integer pageSize;

    public CnfrListRequest() {

    }

    public CnfrListRequest(Integer pageNum, Integer pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
