/* Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves and which is native: the source and output files of an edit. */
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {

    private String sourceFilepath;
    private String destFilepath;
    private boolean keepOriginFile;

    public PLVideoEditSetting setSourceFilepath(String filepath) {
        sourceFilepath = filepath;
        return this;
    }

    public String getSourceFilepath() {
        return sourceFilepath;
    }

    public PLVideoEditSetting setDestFilepath(String filepath) {
        destFilepath = filepath;
        return this;
    }

    public PLVideoEditSetting setKeepOriginFile(boolean keep) {
        keepOriginFile = keep;
        return this;
    }
}
