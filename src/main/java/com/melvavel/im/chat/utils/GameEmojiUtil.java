/*
 * Returns a uniform random integer from 1 to 3 or from 1 to 6, creating a new Random on each call.
 */
package com.melvavel.im.chat.utils;

import java.util.Random;

public class GameEmojiUtil {

    public static  int randomOneToThree() {
        return new Random().nextInt(3) + 1;
    }

    public static int randomOneToSix() {
        return new Random().nextInt(6) + 1;
    }

}
