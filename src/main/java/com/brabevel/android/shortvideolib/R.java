package com.brabevel.android.shortvideolib;

public final class R {

  private R() {}

}
