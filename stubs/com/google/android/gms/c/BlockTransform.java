/*
 * Stands in for the outside step interface that BitsliceCipher and BitsliceRoundTransform
 * implement: only the one method they override.
 */
package com.google.android.gms.c;

interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
