package com.melvavel.login.bean;

/**
 * One phone area code with the country name it belongs to.
 */
public class Prefix {

    private final int prefix;
    private final String esName;

    public Prefix(int prefix, String esName) {
        this.prefix = prefix;
        this.esName = esName;
    }

    /** The area code digits, e.g. 86. */
    public int getPrefix() {
        return prefix;
    }

    /** The country name shown in the list and matched by the search. */
    public String getEsName() {
        return esName;
    }
}
