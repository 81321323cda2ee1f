/*
 * Holds one process-wide Output of article-detail lists, reached through getInstance, so separate
 * screens share the same addArticleOutput channel.
 */
package com.lanridex.android.module.collection;

import com.lanridex.android.common.rx.Output;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

public class OutputIns {

    private static OutputIns instance;

    private OutputIns() {
    }

    public static OutputIns getInstance() {
        // The second null check inside the lock lets only the first caller build the instance.
        if (instance == null){
            synchronized (OutputIns.class){
                if (instance == null){
                    instance = new OutputIns();
                }
            }
        }
        return instance;
    }

    public Output<List<ArticleDetailInfo>> addArticleOutput = Output.create();
}
