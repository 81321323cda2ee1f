/*
 * Renders inline tags of the form [##KIND$$a$$b##] as an icon followed by coloured text inside an
 * editable field, and keeps the caret and deletions from splitting a tag. onTextChanged scans the
 * text with REGEX and has onMatchTopic overlay each tag that is not yet styled with an icon span
 * over its header, a zero-width span over its closing ##] and a colour span; it then resets the
 * text and restores the selection. onSelectionChanged and onKeyDown use SELECTOR_REGEX to push the
 * caret out of tags and to select a whole tag before it is deleted. The static isChanging flag is
 * shared by all instances and is cleared by a posted runnable after each styling pass. getLen and
 * getSpecialTextForCeping work on the raw tag text to count display characters and to unwrap
 * CepingKey and CepingTitle tags.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.LoggerHelper;

import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The tag markup stays in the text as ordinary characters and only spans change how it looks, so
 * getText().toString() still returns the full [##...##] markup.
 */
public class TopicEditText extends AppCompatEditText {

    public static final String SUBJECT_HEADER = "[##SUBJECT";
    public static final String VS_HEADER = "[##VS";
    public static final String PK_HEADER = "[##PK";
    public static final String TOPIC_HEADER = "[##TOPIC";
    public static final String AT_USER_HEADER = "[##ATUSER";
    public static final String BRAND_HEADER = "[##BRAND";
    public static final String TAO_CODE_HEADER = "[##TAOCode";
    public static final String LONG_URL_HEADER = "[##LongUrl";
    public static final String CEPINGKEY_HEADER = "[##CepingKey";
    public static final String CEPINGTITLE_HEADER = "[##CepingTitle";

    /**
     * Each format takes two values and ends with a space. The views show only the text between the
     * last $$ and the closing ##], which they find with lastIndexOf("$$"). For example,
     * String.format(TOPIC_FORMAT, "12", "Food") gives "[##TOPIC$$12$$Food##] ".
     */
    public static final String SUBJECT_FORMAT = SUBJECT_HEADER + "$$%s$$%s##] ";
    public static final String VS_FORMAT = VS_HEADER + "$$%s$$%s##] ";
    public static final String PK_FORMAT = PK_HEADER + "$$%s$$%s##] ";
    public static final String TOPIC_FORMAT = TOPIC_HEADER + "$$%s$$%s##] ";
    public static final String USER_FORMAT = AT_USER_HEADER + "$$%s$$%s##] ";
    public static final String BRAND_FORMAT = BRAND_HEADER + "$$%s$$%s##] ";
    public static final String TAOCODE_FORMAT = TAO_CODE_HEADER + "$$%s$$%s##] ";
    public static final String LONG_URL_FORMAT = LONG_URL_HEADER + "$$%s$$%s##] ";
    public static final String CEPING_KEY = CEPINGKEY_HEADER + "$$%s$$%s##] ";
    public static final String CEPING_TITLE = CEPINGTITLE_HEADER + "$$%s$$%s##] ";

    /**
     * SUBJECT_REGEX and VS_REGEX require the trailing space, while the others stop at ##]. The
     * lazy .+? parts keep a match from running on to a later tag's ##].
     */
    public static final String SUBJECT_REGEX = "\\[##(SUBJECT)\\$\\$.+?\\$\\$.+?##] ";
    public static final String VS_REGEX = "\\[##(VS)\\$\\$.+?\\$\\$.+?##] ";
    public static final String PK_REGEX = "\\[##(PK)\\$\\$.+?\\$\\$.+?##]";
    public static final String TAOCODE_REGEX = "\\[##(TAOCode)\\$\\$.+?\\$\\$.+?##]";
    public static final String USER_REGEX = "\\[##(ATUSER)\\$\\$.+?\\$\\$.+?##]";
    public static final String SUBJECT_VS_REGEX = SUBJECT_REGEX + VS_REGEX;
    /**
     * REGEX covers every header above and leaves out the trailing space, so styling and getLen
     * treat that space as ordinary text.
     */
    public static final String REGEX = "\\[##(SUBJECT|VS|PK|TOPIC|ATUSER|BRAND|TAOCode|LongUrl|CepingKey|CepingTitle)\\$\\$.+?\\$\\$.+?##]";

    /**
     * Called only when onSelectionChanged did not have to move the selection out of a tag.
     */
    private EditExtraListener mExtraListener;

    public interface EditExtraListener {
        /**
         * 光标改变
         * @param selStart
         * @param selEnd
         */
        void onSelectionChange(int selStart, int selEnd);
    }

    /**
     * 是否正在处理中，无视onTextChanged()回调
     */
    private static boolean isChanging;
    private static final Logger logger = LoggerHelper.getLogger();
    /**
     * A single shared runnable that onTextChanged posts. The flag therefore stays true until the
     * UI thread has finished the current change, including the nested onTextChanged that setText
     * triggers.
     */
    private static Runnable finishChanging = () -> {
        setIsChanging(false);
        logger.log(Logger.Level.W, "Runnable isChanging: " + isChanging);
    };

    /**
     * The field is static, so setting it on one view affects every TopicEditText in the process.
     */
    public static void setIsChanging(boolean isChanging) {
        TopicEditText.isChanging = isChanging;
    }

    public TopicEditText(Context context) {
        this(context, null);
    }

    public TopicEditText(Context context, AttributeSet attrs) {
        // Passes the editTextStyle attribute so the usual EditText look applies when no style is
        // given.
        this(context, attrs, R.attr.editTextStyle);
    }

    public TopicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean onMatchSubject(CharSequence text, SpannableStringBuilder spannableString, boolean isModify, Matcher matcher) {
        int start = matcher.start();
        int end = matcher.end();
        CharSequence s = text.subSequence(start, end);
        SpannableStringBuilder sb = new SpannableStringBuilder("");
        if (s instanceof SpannableStringBuilder) {
            SpannableStringBuilder spannable = (SpannableStringBuilder) s;
            CenterAlignImageSpan []  spans = spannable.getSpans(0, 3,
                    CenterAlignImageSpan.class);
            if (spans != null && spans.length > 0) {
                return isModify;
            }
        } else {
            return isModify;
        }
        logger.log(Logger.Level.D, "onTextChanged matcher start={0}; end={1}", start, end);
        isModify = true;
        String text1 = String.valueOf(s);

        Pattern pattern = Pattern.compile(SUBJECT_REGEX);
        Matcher m = pattern.matcher(text1);
        int searchEndIndex = 0;
        while (m.find()) {
            String subString = text1.substring(searchEndIndex, m.end());
            System.out.println("部分: " + subString);
            searchEndIndex = m.end();

            int searchEndIndex2 = m.end();

            int index = subString.lastIndexOf("$$");

            SpannableString ss = new SpannableString(subString);
            int length = ss.length();
            Drawable drawable;
            int color = R.color.color_3587ef;
            if (subString.contains(SUBJECT_HEADER)) {
                drawable = getResources().getDrawable(R.mipmap.icon_subject_red);
                color = R.color.color_FF81BF;
            } else if (subString.contains(VS_HEADER)) {
                drawable = getResources().getDrawable(R.mipmap.icon_vs_blue);
                color = R.color.color_30B4F4;
            } else {
                drawable = getResources().getDrawable(R.mipmap.ic_topic_content);
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            if (subString.contains(SUBJECT_HEADER)) {
                drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18),
                        DisplayUtil.dip2px(getContext(), 18));
            }
            if (subString.contains(VS_HEADER)) {
                drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18),
                        DisplayUtil.dip2px(getContext(), 18));
            }
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            ss.setSpan(imageSpan, 0, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Drawable empty = getResources().getDrawable(R.drawable.ic_empty);
            empty.setBounds(0 , 0, 0, 0);
            CenterAlignImageSpan emptySpan = new CenterAlignImageSpan(empty);
            ss.setSpan(emptySpan, length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), color));
            ss.setSpan(foregroundColor, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(ss);
        }
        String text2 = text1.substring(searchEndIndex);
        System.out.println("最后部分: " + text2);
        int index = text2.lastIndexOf("$$");

        SpannableString ss = new SpannableString(text2);
        int length = ss.length();
        Drawable drawable;

        int color = R.color.color_3587ef;
        if (text2.contains(SUBJECT_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.icon_subject_red);
            color = R.color.color_FF81BF;
        } else if (text2.contains(VS_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.icon_vs_blue);
            color = R.color.color_30B4F4;
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_topic_content);
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (text2.contains(SUBJECT_HEADER)) {
            drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18),
                    DisplayUtil.dip2px(getContext(), 18));
        }
        if (text2.contains(VS_HEADER)) {
            drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18),
                    DisplayUtil.dip2px(getContext(), 18));
        }
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        ss.setSpan(imageSpan, 0, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable empty = getResources().getDrawable(R.drawable.ic_empty);
        empty.setBounds(0 , 0, 0, 0);
        CenterAlignImageSpan emptySpan = new CenterAlignImageSpan(empty);
        ss.setSpan(emptySpan, length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), color));
        ss.setSpan(foregroundColor, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(ss);

        return isModify;
    }

    /**
     * Styles the tag found by matcher in place inside spannableString and returns true once it has
     * done so. Otherwise it returns isModify unchanged, so the caller's flag turns true as soon as
     * any tag is styled. text is the field's own content and is used only to look for existing
     * spans.
     */
    private boolean onMatchTopic(CharSequence text, SpannableStringBuilder spannableString, boolean isModify, Matcher matcher) {
        int start = matcher.start();
        int end = matcher.end();
        CharSequence s = text.subSequence(start, end);
        // A CenterAlignImageSpan in the first three characters marks a tag that an earlier pass
        // already styled, and this is what stops the nested setText pass from styling it again. A
        // subsequence that is not a SpannableStringBuilder is left alone.
        if (s instanceof SpannableStringBuilder) {
            SpannableStringBuilder spannable = (SpannableStringBuilder) s;
            CenterAlignImageSpan []  spans = spannable.getSpans(0, 3,
                    CenterAlignImageSpan.class);
            if (spans != null && spans.length > 0) {
                return isModify;
            }
        } else {
            return isModify;
        }
        logger.log(Logger.Level.D, "onTextChanged matcher start={0}; end={1}", start, end);
        isModify = true;
        String text1 = String.valueOf(s);


        // index is the position of the last $$. For "[##TOPIC$$12$$Food##]" (length 21), index is
        // 12, so the icon covers 0..14 ("[##TOPIC$$12$$"), the empty span covers 18..21 ("##]"),
        // and only "Food" stays visible.
        int index = text1.lastIndexOf("$$");

        SpannableString ss = new SpannableString(text1);
        int length = ss.length();
        Drawable drawable;
        int color = R.color.color_3587ef;
        // The first branch whose header appears anywhere in the match wins, including a header
        // inside the shown name.
        if (text1.contains(SUBJECT_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.icon_subject_red);
            color = R.color.color_FF81BF;
        } else if (text1.contains(VS_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.icon_vs_blue);
            color = R.color.color_30B4F4;
        } else if (text1.contains(PK_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.icon_pk_blue);
        } else if (text1.contains(AT_USER_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.icon_at_blue);
            // customDrawable must be a drawable resource id. It replaces the default icon only for
            // ATUSER tags.
            if (customDrawable != -1) {
                drawable = getResources().getDrawable(customDrawable);
            }
            // A value of -1 keeps the default colour. setCustomColor sets the override.
            if (customColor != -1) {
                // customColor is later passed to ContextCompat.getColor, so it must be a colour
                // resource id and not a colour value.
                color = customColor;
            }
        } else if (text1.contains(BRAND_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.icon_brand_blue);
        } else if (text1.contains(TAO_CODE_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.ic_white);
        } else if (text1.contains(CEPINGKEY_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.ic_white);
        } else if (text1.contains(CEPINGTITLE_HEADER)) {
            drawable = getResources().getDrawable(R.mipmap.ic_white);
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_topic_content);
        }
        // The icon starts at its intrinsic size. SUBJECT and VS icons are then forced to 18dp
        // squares and PK icons to 23dp, and these checks run separately from the branch chosen
        // above.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (text1.contains(SUBJECT_HEADER)) {
            drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18),
                    DisplayUtil.dip2px(getContext(), 18));
        }
        if (text1.contains(VS_HEADER)) {
            drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18),
                    DisplayUtil.dip2px(getContext(), 18));
        }
        if (text1.contains(PK_HEADER)) {
            drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 23),
                    DisplayUtil.dip2px(getContext(), 23));
        }
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        ss.setSpan(imageSpan, 0, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Zero bounds make the closing ##] take up no width.
        Drawable empty = getResources().getDrawable(R.drawable.ic_empty);
        empty.setBounds(0 , 0, 0, 0);
        CenterAlignImageSpan emptySpan = new CenterAlignImageSpan(empty);
        ss.setSpan(emptySpan, length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour covers the whole tag, but only the name is drawn as text because the rest
        // sits under image spans.
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), color));
        ss.setSpan(foregroundColor, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The replacement has the same characters and length, so the matcher's later offsets into
        // spannableString stay valid.
        spannableString.replace(start, end, ss);
        return isModify;
    }

    /**
     * 剪切版监听
     */
    private Consumer<Boolean> mPastListener;
    /**
     * The listener receives true just before a paste from the context menu runs.
     */
    public void setPastListener(Consumer<Boolean> listener) {
        mPastListener = listener;
    }

    /**
     * Exceptions from the listener are printed and swallowed so the paste still reaches super.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            if (mPastListener != null) {
                try {
                    mPastListener.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public void setExtraListener(EditExtraListener extraListener) {
        mExtraListener = extraListener;
    }

    /**
     * Runs for every edit, including the one its own setText causes. In that nested call each tag
     * already carries spans, so onMatchTopic leaves isModify false and no further setText follows.
     */
    @Override
    protected void onTextChanged(CharSequence text, int modifiedStart, int lengthBefore, int lengthAfter) {

        logger.log(Logger.Level.D, "onTextChanged modifiedStart={0}; lengthBefore={1}; lengthAfter={2}; text={3}", modifiedStart, lengthBefore, lengthAfter, text);
        logger.log(Logger.Level.I, "onTextChanged isChanging: {0}", isChanging);

        String text1 = String.valueOf(text);
        // Returns early when none of the checked headers is present. isChanging only matters when
        // a CepingTitle header is the only one found.
        if (!text1.contains(SUBJECT_HEADER) && !text1.contains(VS_HEADER) && !text1.contains(PK_HEADER)
                && !text1.contains(TOPIC_HEADER) && !text1.contains(AT_USER_HEADER) && !text1.contains(BRAND_HEADER)
                && !text1.contains(TAO_CODE_HEADER) && !text1.contains(CEPINGKEY_HEADER)
                && (!text1.contains(CEPINGTITLE_HEADER) || isChanging)) {
            return;
        }
        // Set before styling and cleared by the posted finishChanging once the UI thread has
        // handled this change.
        setIsChanging(true);
        post(finishChanging);


        // Read before setText resets the cursor, and restored afterwards.
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        logger.log(Logger.Level.D, "selectionStart={0}; selectionEnd={1}", selectionStart, selectionEnd);

        // A copy for onMatchTopic to edit. The field is replaced only when at least one tag was
        // styled, which keeps setText from looping.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        boolean isModify = false;
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(spannableString);

        while (matcher.find()) {
            isModify = onMatchTopic(text, spannableString, isModify, matcher);
        }
        if (isModify) {
            setText(spannableString);
            setSelection(selectionStart, selectionEnd);
        }
    }

    /**
     * Matches any [##...##] tag plus one whitespace character after it, so the caret and delete
     * handling treat a formatted tag's trailing space as part of the tag. A tag with no whitespace
     * after it is not matched.
     */
    public static final String SELECTOR_REGEX = "\\[##.+?##]\\s";
    /**
     * Stops at the first tag that needed an adjustment. That setSelection call comes back here
     * with the adjusted range, which then reaches super and the listener.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {

        Editable text = getText();
        if (!TextUtils.isEmpty(text)) {
            Pattern pattern = Pattern.compile(SELECTOR_REGEX);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                if (onMatchSelectionChanged(selStart, selEnd, matcher)) {
                    // 执行过匹配，直接返回
                    return;
                }
            }
        }
        super.onSelectionChanged(selStart, selEnd);
        if (mExtraListener != null) {
            mExtraListener.onSelectionChange(selStart, selEnd);
        }
    }

    /**
     * Returns true only if it moved the selection. An edge strictly inside a tag is pushed
     * outward: the start goes to the tag end and the end goes to the tag start. If the start then
     * lies past the end, both collapse to the start. Example: a tag at 5..27 with the caret at
     * 10..10 gives start 27 and end 5, then 27..27. Positions equal to the tag's start or end
     * count as outside.
     */
    private boolean onMatchSelectionChanged(int selStart, int selEnd, Matcher matcher) {
        int changedStart;
        int changedEnd;
        int start = matcher.start();
        int end = matcher.end();
        if (selStart > start && selStart < end) {
            changedStart = end;
        } else {
            changedStart = selStart;
        }
        if (selEnd > start && selEnd < end) {
            changedEnd = start;
        } else {
            changedEnd = selEnd;
        }
        if (changedStart > changedEnd) {
            changedEnd = changedStart;
        }
        if (changedStart != selStart || changedEnd != selEnd) {
            setSelection(changedStart, changedEnd);
            logger.log(Logger.Level.D, "matcher.start={0}; end={1}; changedStart={2}; changedEnd={3}", start, end, changedStart, changedEnd);
            return true;
        }
        return false;
    }

    /**
     * 监听删除事件
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the delete key, checking each tag in text order.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            int selectionStart = getSelectionStart();
            int selectionEnd = getSelectionEnd();
            logger.log(Logger.Level.D, "selectionStart={0}; selectionEnd={1}", selectionStart, selectionEnd);

            Editable text = getText();
            if (!TextUtils.isEmpty(text)) {
                Pattern pattern = Pattern.compile(SELECTOR_REGEX);
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    if (onMatchDelSelection(selectionStart, selectionEnd, matcher)) {
                        // 执行过匹配，直接返回
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A caret exactly at a tag's end (which includes its trailing space), or a selection edge
     * strictly inside a tag, selects the whole tag and consumes the key. The next delete then
     * removes the tag as one unit. Example: with a tag at 5..27, a caret at 27 selects 5..27.
     */
    private boolean onMatchDelSelection(int selStart, int selEnd, Matcher matcher) {
        boolean isDelete = false;
        int start = matcher.start();
        int end = matcher.end();
        if (selStart == end && selEnd == end) {
            isDelete = true;
        } else if (selStart > start && selStart < end) {
            isDelete = true;
        } else if (selEnd < end && selEnd > start) {
            isDelete = true;
        }
        if (isDelete) {
            logger.log(Logger.Level.D, "matcher.start={0}; end={1}", start, end);
            setSelection(start, end);
            return true;
        }
        return false;
    }

    /**
     * emoji 表情的正则表达式
     * \u2E80-\uA4CF 表示汉子 、特殊符号、英文字母 ~
     * 整个正则表达式表示：非汉字 非中文实用符号和标点 非英文字母和半角符号 的内容匹配出来 即除了特定字符外，其他都匹配
     */
    public final static String EMOJI_REGEX = "[^\\u0020-\\u007E\\u00A0-\\u00BE\\u2E80-\\uA4CF"
            + "\\uF900-\\uFAFF\\uFE30-\\uFE4F\\uFF00-\\uFFEF\\u0080-\\u009F\\u2000-\\u201f]|\\r|\\n|\\b| |\\t";

    /**
     * Counts each tag as the length of its shown name, then adds the characters left outside tags
     * after removing EMOJI_REGEX matches and all spaces. Example: "[##TOPIC$$12$$Food##] hi" gives
     * 4 for the tag plus 2 for "hi", for a total of 6.
     */
    public int getLen() {
        String text1 = getText().toString();
        if (TextUtils.isEmpty(text1)) {
            return 0;
        }
        int len = 0;
        //判断是否包含@、#或者点击链接加文字
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(text1);
        while (matcher.find()) {
            String group = String.valueOf(text1.subSequence(matcher.start(), matcher.end()));
            int index = group.lastIndexOf("$$");
            SpannableString ss = new SpannableString(group);
            int length = ss.length();
            // length - 3 drops the closing ##] and index + 2 skips past the last $$, so the result
            // is the name length. Together, the -2 and -1 make up that -3.
            len = len + length - 2 - (index + 2) - 1;
            System.out.println("");
        }
        len = len + text1.replaceAll(REGEX, "").replaceAll(EMOJI_REGEX, "").replaceAll(" ", "").length();
        return len;
    }

    /**
     * Replaces each CepingKey and CepingTitle tag with its shown name and leaves other tags
     * untouched. Matching runs on the input while the replacements go to a copy, and
     * String.replace swaps every identical occurrence at once. Null or empty input is returned
     * unchanged.
     */
    public static String getSpecialTextForCeping(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String text1  = text;
        //判断是否包含@、#或者点击链接加文字
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String group = String.valueOf(text.subSequence(matcher.start(), matcher.end()));
            boolean isVs = false;
            if (group.contains(TopicEditText.CEPINGKEY_HEADER)
                    || group.contains(TopicEditText.CEPINGTITLE_HEADER)) {
                isVs = true;
            }
            if (!isVs) {
                continue;
            }
            int index = group.lastIndexOf("$$");
            SpannableString ss = new SpannableString(group);
            int length = ss.length();
            // Takes the text between the last $$ and ##]. For example, "[##CepingKey$$k$$Taste##]"
            // (length 25, index 15) gives substring(17, 22), which is "Taste".
            String rSub = group.substring(index + 2, length - 3);
            text1 = text1.replace(group, rSub);
        }
        return text1;
    }

    /**
     * Drawable and colour resource ids for ATUSER tags, where -1 means unset. They affect only
     * tags styled after setCustomColor, because onMatchTopic skips tags that already have spans.
     */
    private int customDrawable = -1;
    private int customColor = -1;

    /**
     * 重置昵称前缀和颜色
     * @param customDrawable
     * @param customColor
     */
    public void setCustomColor(int customDrawable, int customColor) {
        this.customDrawable = customDrawable;
        this.customColor = customColor;
    }
}
