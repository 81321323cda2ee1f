package com.lanridex.android.module.x5jpublisher.bean;

/**
 * A font (or text colour) offered by the text style panel: its file, where to download it,
 * its icon (resouce, a drawable id), and whether it is on the phone, downloaded and chosen.
 */
public class TypefaceBean {

    private String fileName;
    private String url;
    private String fontName;
    private int resouce;
    private boolean local;
    private boolean download;
    private boolean select;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getResouce() {
        return resouce;
    }

    public void setResouce(int resouce) {
        this.resouce = resouce;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
