/*
 * Gives lazy, shared access to the SDK streaming context and creates that context the first time
 * it is needed.
 */
package com.lanridex.android.module.x5jpublisher.util;

import com.lanridex.android.App;
import com.meicam.sdk.NvsStreamingContext;

public class NvsStreamingContextUtil {

    private static NvsStreamingContextUtil contextUtil;

    public static NvsStreamingContextUtil instance(){
        if (contextUtil==null){
            synchronized (NvsStreamingContextUtil.class){
                if (contextUtil==null){
                    contextUtil=new NvsStreamingContextUtil();
                }
            }
        }
        return contextUtil;
    }

    /**
     * Returns the SDK's existing context, or else initialises one with the app, the asset path
     * shown and flag 1.
     */
    public NvsStreamingContext getStreamingContext(){
        if (NvsStreamingContext.getInstance()==null){
            return  NvsStreamingContext.init(App.getApp(),"assets:/meishe.lic",1);
        }else {
            return NvsStreamingContext.getInstance();
        }
    }
}
