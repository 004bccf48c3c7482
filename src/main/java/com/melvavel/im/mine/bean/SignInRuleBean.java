/*
 * Pairs a rule title with its content text; the no-argument constructor leaves both null, while
 * the two-argument one sets them at once.
 */
package com.melvavel.im.mine.bean;

public class SignInRuleBean {

    public SignInRuleBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public SignInRuleBean() {

    }
    public String title;
    public String content;


    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
