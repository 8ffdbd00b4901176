package com.umeng.message.entity;

/**
 * Stand-in for Umeng push's message (com.umeng.message.entity), which cannot be had here: the title
 * and text of a pushed message.
 */
public class UMessage {

    public String title;
    public String text;
}
