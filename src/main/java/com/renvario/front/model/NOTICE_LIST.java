package com.renvario.front.model;

/**
 * One notice (ApiUrls.NOTICE). The notice popup (PopupNotice) shows the image at imgPath and
 * records noticeSeq as seen.
 */
public class NOTICE_LIST {

    private int noticeSeq;
    private String imgPath;

    public int getNoticeSeq() {
        return noticeSeq;
    }

    public void setNoticeSeq(int noticeSeq) {
        this.noticeSeq = noticeSeq;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
