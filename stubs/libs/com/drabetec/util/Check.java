/* Stand-in for the drabetec SDK's util.Check (not in the tree): checks of the text a user typed. */
package com.drabetec.util;

public class Check {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /** True for null, empty or blank text. */
    public static boolean IsStringNULL(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !IsStringNULL(str);
    }

    /** A person's name: 2 to 20 Chinese characters, with · between the parts of a foreign name. */
    public static boolean isPersonName(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*") && name.length() >= 2
                && name.length() <= 20;
    }

    /** A resident ID number: 15 digits, or 17 digits and the check code they give. */
    public static boolean isPersonNO(String no) {
        if (no == null) return false;
        if (no.matches("\\d{15}")) return true;
        if (!no.matches("\\d{17}[0-9Xx]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(no.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    /** The number the text holds, 0 when it holds none. */
    public static int IsNum(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
