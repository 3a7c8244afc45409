/*
 * Lets any type expose its package name through one read-only property.
 */
package com.melsaro.mycleaner.model

interface HasPackage {
    val packageName: String
}
