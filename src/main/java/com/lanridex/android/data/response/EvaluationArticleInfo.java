/*
 * Specializes PageData for ArticleDetailInfo items, adding no fields or behavior of its own.
 */
package com.lanridex.android.data.response;

public class EvaluationArticleInfo extends PageData<ArticleDetailInfo> {
}
