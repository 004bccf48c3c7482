package com.melvavel.jimsdk.db.interfaces;

/**
 * The sensitive word table of the logged-in user.
 */
public interface ISensitiveWordManager {
}
