package com.lanridex.android.common.view.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An album of the media store: its bucket id and name, how many items it has, its cover and the
 * items loaded so far.
 */
public class ImageSet implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public int count;
    public ImageItem cover;
    public List<ImageItem> imageItems = new ArrayList<>();
}
