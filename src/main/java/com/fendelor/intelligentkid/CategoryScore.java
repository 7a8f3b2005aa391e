/*
 * Plain data holder linking a user's score to a category by id and name, plus a Category_Score
 * string; all five values are Strings, passed through the full constructor or set one by one.
 */
package com.fendelor.intelligentkid;

public class CategoryScore {

    private String Category_Score;

    private String User;
    private String Score;
    private String CategoryId;
    private String CategoryName;

    /**
     * Leaves every field null until the setters fill them.
     */
    public CategoryScore() {
    }

    /**
     * Arguments map in order to Category_Score, User, Score, CategoryId and CategoryName; swapping
     * two String arguments still compiles, so keep the order.
     */
    public CategoryScore(String category_Score, String user, String score, String categoryId, String categoryName) {
        Category_Score = category_Score;
        User = user;
        Score = score;
        CategoryId = categoryId;
        CategoryName = categoryName;
    }

    public String getCategory_Score() {
        return Category_Score;
    }

    public void setCategory_Score(String category_Score) {
        Category_Score = category_Score;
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

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
