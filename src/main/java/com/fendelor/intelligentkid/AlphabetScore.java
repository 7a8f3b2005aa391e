/*
 * A plain data holder for one user's alphabet score, with every value, the score included, kept as
 * a String and read or changed through getters and setters.
 */
package com.fendelor.intelligentkid;

public class AlphabetScore {
    /**
     * These are static, so there is one flag per process, shared by every instance, and both start
     * false.
     */
    public static boolean openedAlphabetLevel2;
    public static boolean openedAlphabetLevel3;

    private String User_Id;
    private String User;
    private String Score;

    public AlphabetScore() {
    }

    public AlphabetScore(String user_Id, String user, String score) {
        User_Id = user_Id;
        User = user;
        Score = score;

    }

    public String getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(String user_Id) {
        User_Id = user_Id;
    }

    public String getUser() {
        return User;
    }

    public void setUser(String user) {
        User = user;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

}
