// Stand-in for youth banner 1.4.x, which no registry serves: called with the (real) position of a
// tapped banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
