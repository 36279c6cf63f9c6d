/*
 * Stands in for the outside step interface that aa and ag implement: only the one method they
 * override.
 */
package com.google.android.gms.c;

interface v {
    void a(byte[] input, byte[] output);
}
