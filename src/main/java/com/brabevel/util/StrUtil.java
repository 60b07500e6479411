/*
 * Static helpers for checking and converting form input: number ranges, time and date shapes,
 * phone numbers and email addresses, plus parsing numbers that fall back to zero. It also handles
 * comma-separated ID strings, merging them and removing duplicates while keeping first-seen order.
 * A Chinese-character similarity check relies on the private punctuation stripper and
 * isChineseChar. Every method is static and keeps no shared state.
 */
package com.brabevel.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class StrUtil {
    /**
     * 判读数字是否在范围内
     *
     * @return
     * @throws Exception
     */
    public static boolean checkNumberRange(String strNumber, int minNumber, int maxNumber) throws Exception {
        boolean bool = false;
        int number = Integer.parseInt(strNumber);
        if (number >= minNumber && number <= maxNumber) {
            bool = true;
        }
        return bool;
    }

    /**
     * 判定是否为24小时制的日期格式
     *
     * @return
     * @throws Exception
     */
    public static boolean check24FormatDayTime(String strValue) throws Exception {
        // find() searches for a substring rather than the whole string, so "x23:59:59y" passes.
        // The hour is 00–19 or 20–23, and minutes and seconds are 00–59.
        Pattern p = Pattern.compile("(([0-1][0-9])|2[0-3]):[0-5][0-9]:[0-5][0-9]");// 正则表达式
        Matcher m = p.matcher(strValue);
        return m.find();
    }

    /**
     * 判读是否为yyyy-MM-dd 1位或2位的日期格式
     *
     * @param strValue
     * @return
     */
    public static boolean checkShortDateFormat(String strValue) {
        boolean bool = false;
        // The text must first parse as yyyy-MM-dd, and any parse failure returns false. The regex
        // then requires the whole string to be a four-digit year with a one- or two-digit month
        // and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            format.parse(strValue);
        } catch (Exception e) {
            return bool;
        }
        return Pattern.matches("^\\d{4}-\\d{1,2}-\\d{1,2}$", strValue);
    }

    /**
     * 校验pvhb
     *
     * @param str
     * @return
     * @throws Exception
     */
    public static boolean checkPhvb(String str) throws Exception {
        // This is true only when a space appears after the first character. A leading space gives
        // indexOf 0 and returns false, and null throws.
        return (str.length() > 0 && str.indexOf(" ") > 0);
    }

    /**
     * 校验手机号
     *
     * @param strIsMobile
     * @return
     * @throws Exception
     */
    public static boolean checkMobilePhone(String strIsMobile) throws Exception {
        boolean bool = false;
        // This matches an 11-digit string: a 1, then a digit from 3 to 9, then eight more digits.
        // The anchors and matches() both force a whole-string match.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");// 正则表达式
        Matcher m = p.matcher(strIsMobile);
        bool = m.matches();
        return bool;
    }

    /**
     * 校验邮箱
     *
     * @param strIsEmail
     * @return
     * @throws Exception
     */
    public static boolean checkEmail(String strIsEmail) throws Exception {
        boolean bool = false;
        // matches() requires the whole string to fit. Each domain label starts alphanumeric, and
        // the final label is 2–14 letters.
        Pattern p = Pattern.compile("\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}");// 正则表达式
        Matcher m = p.matcher(strIsEmail);
        bool = m.matches();
        return bool;
    }

    /**
     * 根据国家区号检测手机号是否为中国大陆电话号码
     *
     * @param phoneNum
     * @return
     */
    public static boolean checkMainlandMobilePhone(String phoneNum, String countryCode) {
        // A blank, "+86" or "86" country code counts as mainland. Only countryCode affects the
        // result.
        return (StringUtils.isBlank(countryCode) || "+86".equals(countryCode) || "86".equals(countryCode));
    }

    /**
     * 获得整形值
     *
     * @return
     */
    public static int getIntFromStr(String value) {
        int intValue = 0;
        // A whitespace-only value passes isNotEmpty but trims to "", so parseInt throws and the
        // result is 0. " 12 " gives 12 and "abc" gives 0.
        if (StringUtils.isNotEmpty(value)) {
            try {
                intValue = Integer.parseInt(value.trim());
            } catch (Exception e) {
                intValue = 0;
            }
        }
        return intValue;
    }

    /**
     * 获得Float值
     */
    public static float getFloatFromStr(String value) {
        float floatValue = 0;
        // Unlike getIntFromStr, this uses isNotBlank, so whitespace-only input skips parsing and
        // returns 0 directly.
        if (StringUtils.isNotBlank(value)) {
            try {
                floatValue = Float.parseFloat(value.trim());
            } catch (Exception e) {
                floatValue = 0;
            }
        }
        return floatValue;
    }

    /**
     * 从ID的字符串中获得ID列表
     *
     * @param idsStr
     * @return
     */
    public static List<Integer> getIdListByIdsStr(String idsStr) {
        List<Integer> idlist = new ArrayList<>();
        if (StringUtils.isNotBlank(idsStr)) {
            // Tokens that fail to parse become 0 and are kept once, like any other value.
            // "3,a,3,5" gives [3, 0, 5].
            String[] ids = idsStr.split(",");
            for (String idItem : ids) {
                int itemId = StrUtil.getIntFromStr(idItem);
                if (!idlist.contains(itemId)) {
                    idlist.add(itemId);
                }

            }
        }

        return idlist;
    }

    /**
     * 添加到已选词库
     */
    public static String mergeSelectBookIds(String allSelected, int addBookId) {
        // A non-positive ID returns allSelected unchanged, which may be null.
        if (addBookId > 0) {
            String addBookStr = "" + addBookId;
            if (StringUtils.isBlank(allSelected)) {    //没有候选词库
                return addBookStr;
            }

            String[] splits = allSelected.split(",");
            List<String> selectedList = new ArrayList<>();
            // The new ID goes first and existing tokens follow without duplicates. ("5,7", 7)
            // gives "7,5". Tokens are not trimmed, so " 7" and "7" count as different.
            selectedList.add(addBookStr);
            for (String idStr : splits) {
                if (!selectedList.contains(idStr)) {
                    selectedList.add(idStr);
                }
            }

            allSelected = StringUtils.join(selectedList, ",");
        }

        return allSelected;
    }

    /**
     * 添加到已选词库
     */
    public static String mergeTwoSelectBookIds(String allSelected, String addSelected) {
        // A blank addSelected returns allSelected as it came. Otherwise the two lists are joined
        // and deduplicated in order, so ("1,2", "2,3") gives "1,2,3".
        if (!StringUtils.isBlank(addSelected)) {
            if (StringUtils.isBlank(allSelected)) {
                allSelected = addSelected;
            } else if (StringUtils.isNotBlank(allSelected) && StringUtils.isNotBlank(addSelected)) {
                String spliters = allSelected + "," + addSelected;
                String[] splits = spliters.split(",");
                List<String> selectedList = new ArrayList<>();
                for (String idStr : splits) {
                    if (!selectedList.contains(idStr)) {
                        selectedList.add(idStr);
                    }
                }
                allSelected = StringUtils.join(selectedList, ",");
            } else {
                allSelected = "";
            }

        }

        return allSelected;
    }

    /**
     * 从url中获得文件名称
     */
    public static String getFileNameFromUrl(String audeoUrl) {
        if (StringUtils.isNotBlank(audeoUrl)) {

            // A slash at index 0 or no slash gives "". The last path segment is returned only if
            // it has a dot after its first character, so ".../a.mp3" gives "a.mp3".
            int startIndex = audeoUrl.lastIndexOf("/");
            if (startIndex > 0) {
                String fileName = audeoUrl.substring(startIndex + 1);   //剔除“/”，完整的文件名
                int suffixIndex = fileName.indexOf(".");
                if (suffixIndex > 0) {
                    return fileName;
                }
            }
        }

        return "";
    }

    /**
     * 根据文字，判断相同汉字个数占较短文字长度的比例是否超过70%
     */
    public static boolean compareFamiliarTranByChar(String originTran, String originStr) {
        boolean result = false;
        // Punctuation is stripped from both strings first. Each Chinese character in the first
        // string counts once for every occurrence if it appears anywhere in the second.
        // Non-Chinese characters are never counted.
        char[] charsA = removeSymbol(originTran).toCharArray();
        char[] charsB = removeSymbol(originStr).toCharArray();
        int tranNum = charsA.length;
        int strNum = charsB.length;

        if (tranNum > 0 && strNum > 0) {
            int minNum = tranNum > strNum ? strNum : tranNum;
            int subEqualNum = 0;        //计算获得单个汉字相似的个数
            for (char c_1 : charsA) {
                if (isChineseChar(c_1)) {   //如果是汉字
                    char tempChar = c_1;
                    for (char c_2 : charsB) {
                        if (tempChar == c_2) {
                            subEqualNum += 1;   //累计增加相同的字数
                            break;
                        }


                    }
                }
            }

            // Integer arithmetic against the shorter length. With minNum 10, 8 matches gives 80
            // and returns true, while 7 matches gives exactly 70 and returns false.
            if (subEqualNum * 100 / minNum > 70) {    //相同比例大于70%
                result = true;
            }

        }

        return result;
    }

    /**
     * 去除符号
     *
     * @param text
     * @return
     */
    private static String removeSymbol(String text) {
        // A character class of ASCII and full-width punctuation. Each match is removed, then the
        // result is trimmed.
        String tag = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？「」]";
        Pattern p = Pattern.compile(tag);
        Matcher m = p.matcher(text);
        return m.replaceAll("").trim();
    }

    /**
     * 是否是汉字,并且排除特殊符号
     *
     * @param oneChar
     * @return
     */
    public static boolean isChineseChar(char oneChar) {
        boolean isChinessChar = false;
        // Covers U+4E00 to U+9FA5, the basic CJK unified ideograph range. Punctuation and other
        // symbols fall outside it.
        isChinessChar = String.valueOf(oneChar).matches("[\\u4E00-\\u9FA5]");

        return isChinessChar;
    }

    /**
     * 若参数有一个为null或为"" 则返回true
     * @param str
     * @return
     */
    public static boolean isEmpty(String... str){
        // Calling with no arguments or a null array also returns true.
        if (str == null || str.length == 0){
            return true;
        }
        for (String s : str) {
            if (s == null || s.length() == 0){
                return true;
            }
        }
        return false;
    }
}
