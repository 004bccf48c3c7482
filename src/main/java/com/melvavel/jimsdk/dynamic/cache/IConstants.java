package com.melvavel.jimsdk.dynamic.cache;

/**
 * Constants of the node database.
 */
interface IConstants {
}
