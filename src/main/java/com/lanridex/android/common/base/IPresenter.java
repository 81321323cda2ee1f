package com.lanridex.android.common.base;

/**
 * Android 프로젝트에서 사용될 안드로이드의 라이프사이클 대응이 포함된 Presenter 클래스를 만들기 위한 cover 인터페이스
 */

public interface IPresenter {
}
