package com.renvario.front.model;

/**
 * One notice (ApiUrls.NOTICE). The notice popup (PopupNotice) shows the image at imgPath and
 * records noticeSeq as seen.
 */
public class NOTICE_LIST {

    private int noticeSeq;
    private String title;
    private String contents;
    private String imgPath;
    private long regDate;

    public int getNoticeSeq() {
        return noticeSeq;
    }

    public void setNoticeSeq(int noticeSeq) {
        this.noticeSeq = noticeSeq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }
}
