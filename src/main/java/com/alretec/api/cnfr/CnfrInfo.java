/*
 * Holds one cnfr record as decoded by Gson in CnfrClient, both as an element of getForecastList's
 * list and as the base of CnfrDetail. Gson fills the private fields by reflection and uses their
 * names as JSON keys. Renaming a field therefore silently stops it from being populated, and the
 * server's key stays unmatched. Every field is a boxed type, so a key missing from the response
 * leaves null rather than zero. Several integer codes sit beside a String field with the same stem
 * plus Stmt.
 */
package com.alretec.api.cnfr;

public class CnfrInfo {

    private Long id;

    private String cnfrNum;

    /**
     * Kept as a raw Long. No unit or time-zone conversion happens here, and toString prints the
     * bare number.
     */
    private Long cnfrTime;

    private String topic;

    private String partyId;

    private String cnfrPhone;

    private String partyName;

    /**
     * categoryStmt is filled separately from JSON. Nothing in this class derives one from the
     * other or keeps them in step, and the same holds for permission and process.
     */
    private Integer category;

    private String categoryStmt;

    private Long blockId;

    private String blockName;

    private String securityId;

    private String securityAbbr;

    private String conferee;

    private String cnfrPswd;

    private Integer permission;

    private String permissionStmt;

    private Integer process;

    private String processStmt;

    /**
     * Plain Integer rather than CnfrCreateMethodType. Mapping it to the enum means comparing
     * against getCode(): 3 matches the third constant, and null or a value outside 1 to 5 matches
     * none.
     */
    private Integer cnfrCreateMethod;

    private String liveUrl;

    /**
     * Has no Stmt companion, unlike process, and stays null when the key is absent.
     */
    private Integer reseedingProcess;

    /**
     * Not the envelope flag checked in CnfrClient through ResultForm.getStatus(). This is a
     * per-record Integer decoded with the other fields.
     */
    private Integer status;

    /**
     * Accessors do no validation. Setters store null or any other value as given, and Gson
     * bypasses them anyway by writing the fields directly.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCnfrNum() {
        return cnfrNum;
    }

    public void setCnfrNum(String cnfrNum) {
        this.cnfrNum = cnfrNum;
    }

    public Long getCnfrTime() {
        return cnfrTime;
    }

    public void setCnfrTime(Long cnfrTime) {
        this.cnfrTime = cnfrTime;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getCnfrPhone() {
        return cnfrPhone;
    }

    public void setCnfrPhone(String cnfrPhone) {
        this.cnfrPhone = cnfrPhone;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getCategoryStmt() {
        return categoryStmt;
    }

    public void setCategoryStmt(String categoryStmt) {
        this.categoryStmt = categoryStmt;
    }

    public Long getBlockId() {
        return blockId;
    }

    public void setBlockId(Long blockId) {
        this.blockId = blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getSecurityId() {
        return securityId;
    }

    public void setSecurityId(String securityId) {
        this.securityId = securityId;
    }

    public String getSecurityAbbr() {
        return securityAbbr;
    }

    public void setSecurityAbbr(String securityAbbr) {
        this.securityAbbr = securityAbbr;
    }

    public String getConferee() {
        return conferee;
    }

    public void setConferee(String conferee) {
        this.conferee = conferee;
    }

    public String getCnfrPswd() {
        return cnfrPswd;
    }

    public void setCnfrPswd(String cnfrPswd) {
        this.cnfrPswd = cnfrPswd;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public String getPermissionStmt() {
        return permissionStmt;
    }

    public void setPermissionStmt(String permissionStmt) {
        this.permissionStmt = permissionStmt;
    }

    public Integer getProcess() {
        return process;
    }

    public void setProcess(Integer process) {
        this.process = process;
    }

    public String getProcessStmt() {
        return processStmt;
    }

    public void setProcessStmt(String processStmt) {
        this.processStmt = processStmt;
    }

    public Integer getCnfrCreateMethod() {
        return cnfrCreateMethod;
    }

    public void setCnfrCreateMethod(Integer cnfrCreateMethod) {
        this.cnfrCreateMethod = cnfrCreateMethod;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public Integer getReseedingProcess() {
        return reseedingProcess;
    }

    public void setReseedingProcess(Integer reseedingProcess) {
        this.reseedingProcess = reseedingProcess;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Built by hand, so a new field only appears once it is added here as well. The label stays
     * CnfrInfo even for a CnfrDetail. Null values print as null inside the quotes; a record
     * holding only id 7 gives CnfrInfo{id=7, cnfrNum='null', ...}.
     */
    @Override
    public String toString() {
        return "CnfrInfo{" +
                "id=" + id +
                ", cnfrNum='" + cnfrNum + '\'' +
                ", cnfrTime=" + cnfrTime +
                ", topic='" + topic + '\'' +
                ", partyId='" + partyId + '\'' +
                ", cnfrPhone='" + cnfrPhone + '\'' +
                ", partyName='" + partyName + '\'' +
                ", category=" + category +
                ", categoryStmt='" + categoryStmt + '\'' +
                ", blockId=" + blockId +
                ", blockName='" + blockName + '\'' +
                ", securityId='" + securityId + '\'' +
                ", securityAbbr='" + securityAbbr + '\'' +
                ", conferee='" + conferee + '\'' +
                ", cnfrPswd='" + cnfrPswd + '\'' +
                ", permission=" + permission +
                ", permissionStmt='" + permissionStmt + '\'' +
                ", process=" + process +
                ", processStmt='" + processStmt + '\'' +
                ", cnfrCreateMethod=" + cnfrCreateMethod +
                ", liveUrl='" + liveUrl + '\'' +
                ", reseedingProcess=" + reseedingProcess +
                ", status=" + status +
                '}';
    }
}
