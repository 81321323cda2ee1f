/*
 * Reports an uploaded image by pairing its local File with a key string, under the UPLOAD_SUCCESS
 * type. Both are stored as given and can be replaced with the setters.
 */
package com.lanridex.android.common.event.eventdata;

import java.io.File;

public class XhsImgEvent extends DataEvent {
    //上传成功
    public static final String UPLOAD_SUCCESS = "upload success";

    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    private String imgKey;

    /**
     * Neither argument is validated, so either may be null.
     */
    public XhsImgEvent(String type, File file, String key) {
        super(type);
        this.imgKey = key;
        this.file = file;
    }
}
