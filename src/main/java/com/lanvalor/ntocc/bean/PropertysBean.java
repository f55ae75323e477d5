/*
 * Describes an input box as plain mutable state, built by the four-argument constructor, with a
 * getter and setter per field. The class checks nothing itself, so the described input rules hold
 * only if the code that reads it enforces them.
 */
package com.lanvalor.ntocc.bean;

/**
 * 输入框的规格：type 为 "int"（整数）、"float"（小数）或 ""（文本）；number 为 true 时只能输入数字；
 * regex 不为空时每个字符都要符合它；length 为最多字数。
 */
public class PropertysBean {
    private String type;
    private boolean number;
    private String regex;
    private int length;

    /**
     * No validation is done: a null type or regex and a zero or negative length are stored exactly
     * as given.
     */
    public PropertysBean(String type, boolean number, String regex, int length) {
        this.type = type;
        this.number = number;
        this.regex = regex;
        this.length = length;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNumber() {
        return number;
    }

    public void setNumber(boolean number) {
        this.number = number;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
