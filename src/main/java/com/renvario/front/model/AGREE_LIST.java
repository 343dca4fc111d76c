package com.renvario.front.model;

/**
 * One section of the terms or the privacy policy (ApiUrls.AGREEMENT1 / AGREEMENT2). Title and
 * text are HTML.
 */
public class AGREE_LIST {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
