// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: an item of
// an indexed list; getFieldIndexBy gives the text whose first letter files it under A..Z (else #).
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
