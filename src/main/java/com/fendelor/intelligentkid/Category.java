/*
 * Holds a single category name, set through the constructor or setName; the no-argument
 * constructor leaves it null.
 */
package com.fendelor.intelligentkid;

public class Category {
    private String Name;

    public Category(String name) {
        Name = name;
    }

    public Category() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
