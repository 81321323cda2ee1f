/*
 * Holds one page of records as a mutable bean: a total count kept as a string, a paging block and
 * a list of per-record entries. Each is read and written only through plain getters and setters.
 * Nothing checks or links the fields, so a caller must handle null references and zero primitives
 * for anything never set. The nested page and record types are static, so they can be created
 * without an outer instance.
 */
package com.lanridex.android.data.response;

import java.util.List;

/**
 * No serialized-name annotations appear, so any mapper that matches by field name needs keys
 * spelled exactly as these fields, underscores included.
 */
public class MyTrailBean {
    /**
     * Kept as a string, so a caller wanting a number must parse it and handle null or non-numeric
     * text itself.
     */
    private String apply_success_total;
    private PageBean page;
    private List<PageContentBean> pageContent;

    public String getApply_success_total() {
        return apply_success_total;
    }

    public void setApply_success_total(String apply_success_total) {
        this.apply_success_total = apply_success_total;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    /**
     * Stores the caller's list reference itself; later changes to that list show through
     * getPageContent, and null is accepted.
     */
    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    /**
     * Paging block; its two numbers are stored independently and nothing derives one from the
     * other.
     */
    public static class PageBean {
        private int currentPageNo;
        private int nextPageNo;

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public void setCurrentPageNo(int currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public int getNextPageNo() {
            return nextPageNo;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }
    }

    /**
     * One record of the list; every field defaults to null or zero until set, and no setter
     * validates its argument.
     */
    public static class PageContentBean {
        private String add_time;
        /**
         * The two audit times are longs while add_time, ksshsj and shsj are strings, so the two
         * groups need different handling when formatted or compared.
         */
        private long audit_end_time;
        private long audit_start_time;
        private String brandname;
        /**
         * cooper_type and reason_type are plain ints, so an absent value reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int cooper_type;
        private String fmt;
        private String gid;
        private String gtitle;
        private String orderid;
        private String pre_orderid;
        private String reason;
        private int reason_type;
        /**
         * Boxed integers, so individual elements may be null even when the list itself is set.
         */
        private List<Integer> fbpt;

        private String uid;  //申请人Id
        private String shdz;

        private String shdzinfo;//地址信息
        private String status; //审核状态
        private String ksshsj;//提交时间
        private String shsj;//审核时间
        private String union_type;
        private String sy;
        public String getSy() {
            return sy;
        }

        public void setSy(String sy) {
            this.sy = sy;
        }

        public int getCooper_type() {
            return cooper_type;
        }

        public void setCooper_type(int cooper_type) {
            this.cooper_type = cooper_type;
        }

        /**
         * Declared among the accessors rather than with the other fields, but it is an ordinary
         * instance field like them.
         */
        private String spjg;

        public String getSpjg() {
            return spjg;
        }

        public void setSpjg(String spjg) {
            this.spjg = spjg;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPre_orderid() {
            return pre_orderid;
        }

        public void setPre_orderid(String pre_orderid) {
            this.pre_orderid = pre_orderid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getShdz() {
            return shdz;
        }

        public void setShdz(String shdz) {
            this.shdz = shdz;
        }

        public String getShdzinfo() {
            return shdzinfo;
        }

        public void setShdzinfo(String shdzinfo) {
            this.shdzinfo = shdzinfo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getKsshsj() {
            return ksshsj;
        }

        public void setKsshsj(String ksshsj) {
            this.ksshsj = ksshsj;
        }

        public String getShsj() {
            return shsj;
        }

        public void setShsj(String shsj) {
            this.shsj = shsj;
        }

        public String getUnion_type() {
            return union_type;
        }

        public void setUnion_type(String union_type) {
            this.union_type = union_type;
        }

        public long getAudit_start_time() {
            return audit_start_time;
        }

        public void setAudit_start_time(long audit_start_time) {
            this.audit_start_time = audit_start_time;
        }

        public long getAudit_end_time() {
            return audit_end_time;
        }

        public void setAudit_end_time(long audit_end_time) {
            this.audit_end_time = audit_end_time;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getGtitle() {
            return gtitle;
        }

        public void setGtitle(String gtitle) {
            this.gtitle = gtitle;
        }

        public String getFmt() {
            return fmt;
        }

        public void setFmt(String fmt) {
            this.fmt = fmt;
        }

        public int getReason_type() {
            return reason_type;
        }

        public void setReason_type(int reason_type) {
            this.reason_type = reason_type;
        }

        /**
         * Returns the stored list reference, not a copy, so edits made through it change this
         * record.
         */
        public List<Integer> getFbpt() {
            return fbpt;
        }

        public void setFbpt(List<Integer> fbpt) {
            this.fbpt = fbpt;
        }
    }
}
