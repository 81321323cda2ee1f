package com.lanridex.android.data.response;

/**
 * One flash-sale item of the trial home (xhs/getNavSkList). No screen reads its fields yet.
 */
public class SeckilBean {
}
