package com.lanridex.android.module.home;

public enum HomeTab {
    Goods,
    Discount,
    MyAccount;
}
