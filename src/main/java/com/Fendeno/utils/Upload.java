package com.Fendeno.utils;

/**
 * One video entry stored under a database path; the database fills it through the setters.
 */
public class Upload {

    private String name;
    private String filename;

    public Upload() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
