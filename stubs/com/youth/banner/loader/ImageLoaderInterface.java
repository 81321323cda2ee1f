// Stand-in for youth banner 1.4.x, which no registry serves: makes the view of one banner page and
// binds one item (whatever was given to setImages/update) to it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
