package com.fendelor.intelligentkid;

/**
 * One registered player, stored under Users/<userName>. The database reads it back through the
 * no-argument constructor and the setters.
 */
public class User {
    private String UserName;
    private String Password;
    private String Email;

    public User() {
    }

    public User(String userName, String password, String email) {
        UserName = userName;
        Password = password;
        Email = email;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }
}
