/*
 * Process-wide static slots for the current user and the chosen category id and name; each is null
 * until set.
 */
package com.fendelor.intelligentkid;

public class Common {

    public static User currentUser;
    public static String categoryId, categoryName;


}
