/*
 * Reports whether a path exists as a file or directory; a null path or any exception from the
 * check yields false.
 */
package com.lanridex.android.module.x5jpublisher.util;

import java.io.File;

public class FileManagerUtils {
    public static boolean fileIsExists(String filePath){
        try{
            boolean flag;
            File ff = new File(filePath);
            flag = ff.exists();
            if(!flag){
                return false;
            }
            return true;

        }catch(Exception e){
            return false;
        }

    }
}
