/* Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): when a float window is visible. */
package com.lzf.easyfloat.enums

/** FOREGROUND: only while one of the app's activities is started; ALL_TIME: always. */
enum class ShowPattern {
    FOREGROUND, ALL_TIME
}
