/* Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): where a float window settles. */
package com.lzf.easyfloat.enums

/**
 * DEFAULT: where it is dropped; AUTO_HORIZONTAL: at the nearer side edge, also when first shown;
 * RESULT_HORIZONTAL: at the nearer side edge once a drag ends.
 */
enum class SidePattern {
    DEFAULT, AUTO_HORIZONTAL, RESULT_HORIZONTAL
}
