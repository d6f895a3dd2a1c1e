/*
 * Passed unchanged to onFileReady, marking whether the saved image is to be shared or viewed.
 */
package app.ads;

public enum ImageAction {
    TO_SHARE, TO_VIEW
}
