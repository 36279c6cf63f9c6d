/*
 * Runs one fixed, straight-line network of bitwise AND, OR, XOR and NOT operations over the
 * numbered fields of a CipherState that the instance shares with whoever built it. The only
 * per-instance data is that reference. processBlock reads the current field values, builds
 * intermediate masks in other fields, and folds the results back into chosen fields with XOR, so
 * each call leaves the state changed and the next call starts from those new values. Only bitwise
 * operators appear, so each bit position of every field is computed independently of the others,
 * with no carries, shifts or overflow. Statement order is the whole algorithm: many fields serve
 * first as inputs, then as scratch, then as outputs.
 */
package com.google.android.gms.c;

final class BitsliceRoundTransform implements BlockTransform {
    /**
     * Every call reads and overwrites fields through this reference. Each field is both
     * an input taken from the values present when the call begins and an output left for whatever
     * reads the state next. The field is assigned only in the constructor.
     */
    private CipherState state;

    /* synthetic */ BitsliceRoundTransform(CipherState cipherState, byte b) {
        this(cipherState);
    }

    /**
     * Keeps the caller's CipherState reference as it is, so writes made later by processBlock are
     * visible to every other holder of that object. There is no null check here; a null state
     * fails with NullPointerException only when processBlock reaches its first field access.
     */
    private BitsliceRoundTransform(CipherState cipherState) {
        this.state = cipherState;
    }

    /**
     * Derives its result only from the current CipherState fields. About a thousand assignments
     * run top to bottom with no branches or loops, so the same starting field values always give
     * the same ending values. Each x ^ -1 is a bitwise NOT, because -1 has every bit set at any
     * integer width; in a 4-bit view 0101 ^ 1111 = 1010. So a & (b ^ -1) keeps the bits of a where
     * b is 0.
     */
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // The starting values of x67 and x114 are consumed here, before those fields are reused as
        // scratch further down, so these steps must stay first. Worked step: with x67 = 1100 and
        // x34 = 1010, clearing the bits set in x34 leaves x67 = 0100.
        this.state.x67 &= this.state.x34 ^ -1;
        this.state.x67 ^= this.state.x139;
        this.state.x67 |= this.state.x105;
        this.state.x67 ^= this.state.x69;
        // XOR folding. The finished x67 mask flips bits of x64, and the updated x64 then flips
        // bits of x45, so x45 takes in both. Running the pair in the other order would fold a
        // different x64 into x45.
        this.state.x64 ^= this.state.x67;
        this.state.x45 ^= this.state.x64;
        this.state.x114 |= this.state.x2;
        this.state.x114 ^= this.state.x94;
        this.state.x114 |= this.state.x34;
        this.state.x114 ^= this.state.x152;
        // x96 mixes in the x114 mask, keeps only the bits also set in x10, then takes in x141
        // before being folded into x43. x96, x114 and x141 are all rewritten a few steps later, so
        // their values here serve only x43.
        this.state.x96 ^= this.state.x114;
        this.state.x96 &= this.state.x10;
        this.state.x96 ^= this.state.x141;
        this.state.x43 ^= this.state.x96;
        // x30 is updated through x78 here and is read by most of the steps that follow. Any step
        // needing the x30 from call entry has to run above this point.
        this.state.x78 ^= this.state.x116;
        this.state.x30 ^= this.state.x78;
        // From here x78 means x30 AND x0. The value it held a moment ago survives only inside x30.
        this.state.x78 = this.state.x30 & this.state.x0;
        this.state.x116 = this.state.x62 & (this.state.x78 ^ -1);
        this.state.x96 = this.state.x62 & this.state.x78;
        // x141 first copies the same mask as x96, then becomes x54 AND NOT (x62 AND x78). Example:
        // x54 = 1111, x62 = 1100 and x78 = 1010 give x62 AND x78 = 1000 and x141 = 0111.
        this.state.x141 = this.state.x62 & this.state.x78;
        this.state.x141 = this.state.x54 & (this.state.x141 ^ -1);
        this.state.x114 = this.state.x54 & this.state.x78;
        this.state.x152 = this.state.x0 & (this.state.x78 ^ -1);
        // x94, x64, x67 and x152 all start from the same value, x62 AND NOT x152, and each copy is
        // then changed differently. The last of them overwrites x152 itself, which is why that
        // assignment comes after the other three have read x152.
        this.state.x94 = this.state.x62 & (this.state.x152 ^ -1);
        this.state.x64 = this.state.x62 & (this.state.x152 ^ -1);
        this.state.x64 ^= this.state.x30;
        this.state.x67 = this.state.x62 & (this.state.x152 ^ -1);
        this.state.x67 ^= this.state.x78;
        this.state.x67 |= this.state.x54;
        this.state.x152 = this.state.x62 & (this.state.x152 ^ -1);
        // x69 and x139 draw on x160, x163, x38, x108, x6 and x59 as well as the new x30. x139 is
        // finished by an XOR with this first x69, and after that x69 is rebuilt from x160 and x59.
        this.state.x69 = this.state.x30 | this.state.x160;
        this.state.x69 ^= this.state.x163;
        this.state.x69 ^= this.state.x38;
        this.state.x139 = this.state.x108 & (this.state.x30 ^ -1);
        this.state.x139 &= this.state.x38;
        this.state.x139 ^= this.state.x163;
        this.state.x139 &= this.state.x6 ^ -1;
        this.state.x139 ^= this.state.x69;
        this.state.x69 = this.state.x160 & (this.state.x30 ^ -1);
        this.state.x69 ^= this.state.x59;
        this.state.x69 &= this.state.x38;
        // x97 = x30 OR x0 feeds x87, x111, x162 and x116. Once x116 has taken it in, x97 is
        // replaced by x116 XOR x54, so the OR value lasts only within this group.
        this.state.x97 = this.state.x30 | this.state.x0;
        this.state.x87 = this.state.x62 & (this.state.x97 ^ -1);
        this.state.x87 ^= this.state.x97;
        this.state.x87 = this.state.x54 & (this.state.x87 ^ -1);
        this.state.x111 = this.state.x62 & this.state.x97;
        this.state.x111 ^= this.state.x30;
        this.state.x114 ^= this.state.x111;
        this.state.x114 |= this.state.x38;
        this.state.x111 = this.state.x54 & this.state.x111;
        this.state.x162 = this.state.x97 | this.state.x54;
        this.state.x116 ^= this.state.x97;
        this.state.x97 = this.state.x116 ^ this.state.x54;
        // x18 = x30 AND NOT x0 is the source for a run of masks in x152, x130, x96 and x116. x18
        // is then narrowed by x62 and XORed with x30 XOR x0 before it reaches x67.
        this.state.x18 = this.state.x30 & (this.state.x0 ^ -1);
        this.state.x152 ^= this.state.x18;
        this.state.x152 &= this.state.x54 ^ -1;
        this.state.x152 ^= this.state.x153;
        this.state.x130 = this.state.x18 ^ this.state.x62;
        this.state.x111 ^= this.state.x130;
        this.state.x130 = this.state.x18 & (this.state.x54 ^ -1);
        this.state.x130 ^= this.state.x116;
        this.state.x130 |= this.state.x38;
        this.state.x96 ^= this.state.x18;
        this.state.x116 = this.state.x62 & this.state.x18;
        this.state.x116 ^= this.state.x78;
        this.state.x116 = this.state.x54 & (this.state.x116 ^ -1);
        this.state.x116 ^= this.state.x96;
        this.state.x116 &= this.state.x38 ^ -1;
        this.state.x116 ^= this.state.x97;
        this.state.x18 = this.state.x62 & this.state.x18;
        // x97 now holds x30 XOR x0; for example x30 = 1100 and x0 = 1010 give 0110. It feeds x18,
        // x96 and two separate x99 values.
        this.state.x97 = this.state.x30 ^ this.state.x0;
        this.state.x18 ^= this.state.x97;
        this.state.x67 ^= this.state.x18;
        this.state.x67 &= this.state.x38 ^ -1;
        this.state.x96 = this.state.x62 & this.state.x97;
        this.state.x96 ^= this.state.x78;
        this.state.x99 = this.state.x62 & (this.state.x97 ^ -1);
        this.state.x99 ^= this.state.x78;
        // x60 AND NOT x30, XORed with x60, equals x60 AND x30. With x60 = 1100 and x30 = 1010, the
        // first step gives 0100, and 0100 XOR 1100 = 1000, which is exactly their common bits.
        this.state.x78 = this.state.x60 & (this.state.x30 ^ -1);
        this.state.x78 ^= this.state.x60;
        this.state.x78 &= this.state.x38;
        this.state.x78 ^= this.state.x30;
        this.state.x78 &= this.state.x6 ^ -1;
        this.state.x78 ^= this.state.x30;
        // Taking x14 AND NOT the x78 chain means only bits set in x14 can survive. x78 keeps this
        // value until the x94 mask is added to it and it is folded into x29.
        this.state.x78 = this.state.x14 & (this.state.x78 ^ -1);
        // x147 = x0 AND NOT x30 is the third pairing of these two fields, after AND and AND NOT
        // the other way round. x62 AND x147 is recomputed three times below rather than held,
        // because each copy lands in a field that is then changed.
        this.state.x147 = this.state.x0 & (this.state.x30 ^ -1);
        this.state.x144 = this.state.x62 & this.state.x147;
        this.state.x66 = this.state.x54 & (this.state.x144 ^ -1);
        this.state.x66 ^= this.state.x64;
        this.state.x66 |= this.state.x38;
        this.state.x66 ^= this.state.x111;
        this.state.x144 = this.state.x54 & this.state.x144;
        this.state.x144 ^= this.state.x99;
        this.state.x99 = this.state.x62 & this.state.x147;
        this.state.x99 ^= this.state.x97;
        this.state.x141 ^= this.state.x99;
        this.state.x141 |= this.state.x38;
        this.state.x99 = this.state.x62 & this.state.x147;
        // x147 XOR (x62 AND x147) leaves x147 AND NOT x62. For x147 = 0110 and x62 = 0011 that is
        // 0110 XOR 0010 = 0100.
        this.state.x99 ^= this.state.x147;
        this.state.x99 = this.state.x54 & this.state.x99;
        this.state.x99 ^= this.state.x18;
        this.state.x130 ^= this.state.x99;
        // Masking with x46 lets only the bits set in x46 carry the x130 term, while x66 passes
        // through whole. The result is then folded into x121.
        this.state.x130 &= this.state.x46;
        this.state.x130 ^= this.state.x66;
        // The new x121 is read at once by x161, x76 and x130, and again much later by the x29 and
        // x51 groups, so it must be updated before any of them.
        this.state.x121 ^= this.state.x130;
        this.state.x161 |= this.state.x121;
        this.state.x76 &= this.state.x121 ^ -1;
        this.state.x130 = this.state.x121 | this.state.x157;
        // x66 collects x54, x147, x153, x38, x144, x46 and x116 and is folded into x9. x9 then
        // drives the next large group together with x134, x115 and x89.
        this.state.x66 = this.state.x54 & this.state.x147;
        this.state.x66 ^= this.state.x153;
        this.state.x66 &= this.state.x38 ^ -1;
        this.state.x66 ^= this.state.x144;
        this.state.x66 = this.state.x46 & (this.state.x66 ^ -1);
        this.state.x66 ^= this.state.x116;
        this.state.x9 ^= this.state.x66;
        // x116 and x144 both start as x66 AND NOT x115. x116 later takes x74 and goes into x164,
        // while x144 takes x151 and goes into x18, so each copy serves a different result.
        this.state.x66 = this.state.x9 & this.state.x134;
        this.state.x116 = this.state.x66 & (this.state.x115 ^ -1);
        this.state.x144 = this.state.x66 & (this.state.x115 ^ -1);
        this.state.x137 ^= this.state.x66;
        this.state.x66 = this.state.x9 & (this.state.x134 ^ -1);
        // (x66 AND NOT x115) XOR x66 reduces to x66 AND x115. For x66 = 1110 and x115 = 0110: 1000
        // XOR 1110 = 0110.
        this.state.x153 = this.state.x66 & (this.state.x115 ^ -1);
        this.state.x153 = this.state.x66 ^ this.state.x153;
        this.state.x99 = this.state.x66 ^ this.state.x115;
        this.state.x18 = this.state.x89 & (this.state.x99 ^ -1);
        this.state.x97 = this.state.x89 & this.state.x99;
        this.state.x97 = this.state.x137 ^ this.state.x97;
        this.state.x66 &= this.state.x89;
        this.state.x66 = this.state.x153 ^ this.state.x66;
        // x153 = x134 XOR x9 serves x137 and the new x151, and is reused at the end of the x151 OR
        // chain. It is overwritten further on, when x3 and x128 are combined.
        this.state.x153 = this.state.x134 ^ this.state.x9;
        this.state.x137 = this.state.x153 & (this.state.x89 ^ -1);
        this.state.x151 = this.state.x153 ^ this.state.x151;
        this.state.x111 = this.state.x89 & this.state.x151;
        this.state.x64 = this.state.x89 & (this.state.x151 ^ -1);
        this.state.x64 ^= this.state.x9;
        // x74 = x134 OR x9, and (x134 OR x9) AND NOT x9 equals x134 AND NOT x9, so x124 holds the
        // bits that only x134 has. x74 itself is later folded into x116, x86 and x144.
        this.state.x74 = this.state.x134 | this.state.x9;
        this.state.x124 = this.state.x74 & (this.state.x9 ^ -1);
        this.state.x143 = this.state.x89 | this.state.x124;
        this.state.x143 ^= this.state.x99;
        // x164 and x86 take in their own values from call entry here. Clearing or rewriting either
        // field above this step would change both results.
        this.state.x164 ^= this.state.x124;
        this.state.x124 = this.state.x164 & this.state.x89;
        this.state.x124 = this.state.x9 ^ this.state.x124;
        this.state.x164 &= this.state.x89;
        this.state.x116 ^= this.state.x74;
        this.state.x164 ^= this.state.x116;
        this.state.x86 ^= this.state.x74;
        this.state.x86 &= this.state.x89 ^ -1;
        this.state.x116 = this.state.x9 & (this.state.x115 ^ -1);
        this.state.x116 ^= this.state.x134;
        this.state.x116 &= this.state.x89 ^ -1;
        this.state.x116 ^= this.state.x151;
        // x151 is reused a third time, as x134 AND NOT x9. It builds x144 and x158, then becomes
        // (x89 OR (x9 XOR x115)) XOR x153, which is later combined with x64 once x96 is known.
        this.state.x151 = this.state.x134 & (this.state.x9 ^ -1);
        this.state.x144 ^= this.state.x151;
        this.state.x18 ^= this.state.x144;
        this.state.x144 = this.state.x151 & (this.state.x115 ^ -1);
        this.state.x144 ^= this.state.x74;
        this.state.x111 ^= this.state.x144;
        this.state.x137 ^= this.state.x144;
        this.state.x151 &= this.state.x115 ^ -1;
        this.state.x151 ^= this.state.x9;
        this.state.x158 ^= this.state.x151;
        this.state.x151 = this.state.x9 ^ this.state.x115;
        this.state.x151 = this.state.x89 | this.state.x151;
        this.state.x151 ^= this.state.x153;
        // x94 still holds the copied mask from the start of the method. Adding x147, narrowing by
        // x54 and adding x96 turn it into a term for x67; x67 was already narrowed by NOT x38, so
        // this term enters it unmasked.
        this.state.x94 ^= this.state.x147;
        this.state.x94 = this.state.x54 & this.state.x94;
        this.state.x94 ^= this.state.x96;
        this.state.x67 ^= this.state.x94;
        // x94 is reset from x126 and x30. The x126 value from call entry is read here, a few steps
        // before x126 is overwritten with x60 AND NOT x30.
        this.state.x94 = this.state.x126 ^ this.state.x30;
        this.state.x94 &= this.state.x38 ^ -1;
        this.state.x94 ^= this.state.x126;
        this.state.x94 |= this.state.x6;
        this.state.x126 = this.state.x60 & (this.state.x30 ^ -1);
        this.state.x65 ^= this.state.x126;
        this.state.x65 |= this.state.x6;
        this.state.x96 = this.state.x126 & this.state.x38;
        this.state.x96 ^= this.state.x163;
        this.state.x96 |= this.state.x6;
        this.state.x96 ^= this.state.x126;
        // x96 ends as an x14-masked mix plus x139 and x33. This value is central: the next sixty
        // steps split it against x41, x57 and x3.
        this.state.x96 = this.state.x14 & this.state.x96;
        this.state.x96 ^= this.state.x139;
        this.state.x96 ^= this.state.x33;
        // x164 is finished as x137 XOR (x164 AND NOT x96). It reads x137 before x137 is replaced
        // by x96 AND NOT x41 on the following step.
        this.state.x164 &= this.state.x96 ^ -1;
        this.state.x164 = this.state.x137 ^ this.state.x164;
        this.state.x137 = this.state.x96 & (this.state.x41 ^ -1);
        this.state.x139 = this.state.x57 & this.state.x137;
        this.state.x137 ^= this.state.x57;
        this.state.x13 ^= this.state.x137;
        this.state.x158 |= this.state.x96;
        // x137 now means x41 OR x96; with x41 = 0011 and x96 = 0101 it is 0111. So x57 AND NOT
        // x137 keeps x57 only where both are 0.
        this.state.x137 = this.state.x41 | this.state.x96;
        this.state.x126 = this.state.x57 & (this.state.x137 ^ -1);
        this.state.x126 ^= this.state.x96;
        this.state.x126 &= this.state.x3;
        this.state.x163 = this.state.x57 & this.state.x137;
        this.state.x147 = this.state.x57 & (this.state.x137 ^ -1);
        this.state.x153 = this.state.x3 & (this.state.x147 ^ -1);
        this.state.x153 ^= this.state.x128;
        // x128 has just been read into x153 in its call-entry form before being overwritten here
        // as x137 AND NOT x96. Swapping these steps would feed x153 the new value instead.
        this.state.x128 = this.state.x137 & (this.state.x96 ^ -1);
        this.state.x144 = this.state.x137 ^ this.state.x57;
        this.state.x74 = this.state.x3 | this.state.x144;
        this.state.x131 ^= this.state.x137;
        this.state.x126 ^= this.state.x131;
        // x131 = x96 AND x41 is the shared part, x106 = x41 XOR x96 the differing part, and x138 =
        // x96 AND NOT x131 is x96 without x41. These three drive the x139, x72, x150, x163 and
        // x155 masks.
        this.state.x131 = this.state.x96 & this.state.x41;
        this.state.x99 = this.state.x3 | this.state.x131;
        this.state.x100 = this.state.x131 ^ this.state.x57;
        this.state.x100 ^= this.state.x3;
        this.state.x138 = this.state.x96 & (this.state.x131 ^ -1);
        this.state.x139 ^= this.state.x138;
        this.state.x72 ^= this.state.x138;
        this.state.x72 = this.state.x3 | this.state.x72;
        this.state.x72 ^= this.state.x57;
        this.state.x150 ^= this.state.x138;
        this.state.x138 = this.state.x3 & (this.state.x150 ^ -1);
        this.state.x106 = this.state.x41 ^ this.state.x96;
        this.state.x163 ^= this.state.x106;
        this.state.x163 = this.state.x3 | this.state.x163;
        this.state.x155 = this.state.x57 & this.state.x106;
        this.state.x155 ^= this.state.x131;
        this.state.x155 &= this.state.x3 ^ -1;
        this.state.x155 ^= this.state.x150;
        this.state.x150 = this.state.x57 & this.state.x106;
        this.state.x150 ^= this.state.x128;
        this.state.x150 = this.state.x3 & (this.state.x150 ^ -1);
        this.state.x106 = this.state.x57 & (this.state.x106 ^ -1);
        this.state.x106 ^= this.state.x137;
        this.state.x106 = this.state.x3 | this.state.x106;
        this.state.x106 ^= this.state.x147;
        // x79 keeps its call-entry contents and gains x96. The result is added into both x163 and
        // x127.
        this.state.x79 ^= this.state.x96;
        this.state.x163 ^= this.state.x79;
        this.state.x127 ^= this.state.x79;
        // x124, x18, x64, x111 and x86, prepared in the x9 group, are now finished by mixing in
        // x96 or NOT x96. Each is paired with another value from that group: x66, x97, x151, x116
        // and x143.
        this.state.x124 = this.state.x96 | this.state.x124;
        this.state.x124 ^= this.state.x66;
        this.state.x66 = this.state.x3 & (this.state.x96 ^ -1);
        this.state.x66 ^= this.state.x139;
        this.state.x18 &= this.state.x96 ^ -1;
        this.state.x18 ^= this.state.x97;
        this.state.x64 &= this.state.x96 ^ -1;
        this.state.x64 ^= this.state.x151;
        this.state.x151 = this.state.x57 & (this.state.x96 ^ -1);
        this.state.x151 ^= this.state.x96;
        this.state.x150 ^= this.state.x151;
        this.state.x151 = this.state.x3 | this.state.x151;
        this.state.x111 &= this.state.x96 ^ -1;
        this.state.x111 ^= this.state.x116;
        this.state.x86 |= this.state.x96;
        this.state.x86 ^= this.state.x143;
        // x143 is reused as (x75 AND NOT x30) XOR x59, and x71 takes it in. x59 is then rebuilt
        // from x143 AND x38.
        this.state.x143 = this.state.x75 & (this.state.x30 ^ -1);
        this.state.x143 ^= this.state.x59;
        this.state.x59 = this.state.x143 & this.state.x38;
        this.state.x71 ^= this.state.x143;
        this.state.x143 = this.state.x108 & (this.state.x30 ^ -1);
        this.state.x143 ^= this.state.x160;
        this.state.x59 ^= this.state.x143;
        this.state.x59 |= this.state.x6;
        // x75 is narrowed by NOT x30 in place, so its call-entry value is consumed here. x108 is
        // narrowed the same way later, after all of its earlier reads.
        this.state.x75 &= this.state.x30 ^ -1;
        this.state.x75 ^= this.state.x108;
        this.state.x75 &= this.state.x38;
        // x160 = x30 XOR x62 enters x162, x141 and x87. x87 goes into x114, which, after masking
        // by NOT x46 and adding x67, is folded into x11.
        this.state.x160 = this.state.x30 ^ this.state.x62;
        this.state.x162 ^= this.state.x160;
        this.state.x141 ^= this.state.x162;
        this.state.x87 ^= this.state.x160;
        this.state.x114 ^= this.state.x87;
        this.state.x114 = this.state.x46 & (this.state.x114 ^ -1);
        this.state.x114 ^= this.state.x67;
        this.state.x11 ^= this.state.x114;
        // x30 OR x60 is formed three times in this stretch. Each time it is combined with
        // something different (x92, x22, or NOT with x38), because the previous copy has already
        // been modified.
        this.state.x114 = this.state.x30 | this.state.x60;
        this.state.x114 ^= this.state.x92;
        this.state.x69 ^= this.state.x114;
        this.state.x75 ^= this.state.x114;
        this.state.x59 ^= this.state.x75;
        this.state.x75 = this.state.x30 | this.state.x60;
        this.state.x75 ^= this.state.x22;
        this.state.x75 &= this.state.x38 ^ -1;
        this.state.x75 |= this.state.x6;
        this.state.x75 ^= this.state.x69;
        this.state.x75 = this.state.x14 & (this.state.x75 ^ -1);
        this.state.x69 = this.state.x30 | this.state.x108;
        this.state.x69 &= this.state.x38;
        this.state.x69 ^= this.state.x143;
        this.state.x94 ^= this.state.x69;
        this.state.x78 ^= this.state.x94;
        // x29 is updated here and drives the next group. x95 and x145 take x29 and are each split
        // by x121 into two halves; x113 and x107 take x29 and are added to those halves.
        this.state.x29 ^= this.state.x78;
        this.state.x78 = this.state.x45 ^ this.state.x29;
        this.state.x95 |= this.state.x29;
        this.state.x95 ^= this.state.x73;
        // x73 = x95 AND NOT x121 is read before x95 becomes x121 AND NOT x95. Example: x95 = 1100
        // and x121 = 1010 give x73 = 0100 and x95 = 0010. Both halves then gain x113 and go to x34
        // and x149.
        this.state.x73 = this.state.x95 & (this.state.x121 ^ -1);
        this.state.x95 = this.state.x121 & (this.state.x95 ^ -1);
        this.state.x113 &= this.state.x29 ^ -1;
        this.state.x113 ^= this.state.x110;
        this.state.x73 ^= this.state.x113;
        this.state.x34 ^= this.state.x73;
        this.state.x95 ^= this.state.x113;
        this.state.x149 ^= this.state.x95;
        this.state.x145 &= this.state.x29 ^ -1;
        this.state.x145 ^= this.state.x85;
        // The same split is applied to x145 by x121. Through x107, x85 reaches x62 and x145
        // reaches x52.
        this.state.x85 = this.state.x145 & (this.state.x121 ^ -1);
        this.state.x145 = this.state.x121 & (this.state.x145 ^ -1);
        // x113 and x73 get the same value, x95 AND NOT x37, and then evolve apart. x110 = x45 AND
        // x29, and x94 = x29 AND NOT x110 is x29 without x45.
        this.state.x95 = this.state.x45 & (this.state.x29 ^ -1);
        this.state.x113 = this.state.x95 & (this.state.x37 ^ -1);
        this.state.x73 = this.state.x95 & (this.state.x37 ^ -1);
        this.state.x110 = this.state.x45 & this.state.x29;
        this.state.x94 = this.state.x29 & (this.state.x110 ^ -1);
        this.state.x69 = this.state.x37 | this.state.x94;
        // (x29 OR x45) AND NOT x29 equals x45 AND NOT x29. For x29 = 1010 and x45 = 0110: 1110 AND
        // 0101 = 0100.
        this.state.x143 = this.state.x29 | this.state.x45;
        this.state.x143 &= this.state.x29 ^ -1;
        this.state.x107 |= this.state.x29;
        this.state.x107 ^= this.state.x120;
        this.state.x85 ^= this.state.x107;
        // x62 is written only here, so every earlier read of x62 in this method saw its call-entry
        // value, and the new value is left in the state.
        this.state.x62 ^= this.state.x85;
        this.state.x145 ^= this.state.x107;
        this.state.x52 ^= this.state.x145;
        this.state.x145 = this.state.x29 & (this.state.x45 ^ -1);
        // x122 and x68 take in x30. x68 then becomes the term folded into x61, which with x15,
        // x31, x23, x7 and x39 feeds the long x61 group.
        this.state.x122 ^= this.state.x30;
        this.state.x68 ^= this.state.x122;
        this.state.x68 &= this.state.x38 ^ -1;
        this.state.x68 ^= this.state.x152;
        this.state.x68 = this.state.x46 & this.state.x68;
        this.state.x68 ^= this.state.x141;
        this.state.x61 ^= this.state.x68;
        this.state.x68 = this.state.x31 | this.state.x61;
        // x141 and x152 are set to the same value, x15 AND NOT x61. Both x15 AND x61 and x15 AND
        // NOT x61 are recomputed several times below, because every copy is reshaped differently.
        this.state.x141 = this.state.x15 & (this.state.x61 ^ -1);
        this.state.x152 = this.state.x15 & (this.state.x61 ^ -1);
        this.state.x122 = this.state.x15 & this.state.x61;
        this.state.x122 = this.state.x31 & (this.state.x122 ^ -1);
        this.state.x133 ^= this.state.x61;
        // x107 = x61 AND NOT x23, so x61 AND NOT x107 is x61 AND x23. Example: x61 = 1110 and x23
        // = 0110 give x107 = 1000 and x120 = 0110.
        this.state.x107 = this.state.x61 & (this.state.x23 ^ -1);
        this.state.x85 = this.state.x15 & this.state.x107;
        this.state.x120 = this.state.x61 & (this.state.x107 ^ -1);
        this.state.x114 = this.state.x31 & (this.state.x120 ^ -1);
        this.state.x92 = this.state.x15 & (this.state.x107 ^ -1);
        this.state.x92 ^= this.state.x107;
        this.state.x67 = this.state.x61 & this.state.x23;
        this.state.x87 = this.state.x67 ^ this.state.x15;
        this.state.x68 ^= this.state.x87;
        this.state.x87 &= this.state.x31;
        this.state.x160 = this.state.x15 & this.state.x61;
        this.state.x162 = this.state.x15 & (this.state.x61 ^ -1);
        this.state.x162 &= this.state.x31;
        this.state.x162 ^= this.state.x140;
        this.state.x162 = this.state.x7 & (this.state.x162 ^ -1);
        this.state.x140 = this.state.x15 & (this.state.x61 ^ -1);
        this.state.x140 ^= this.state.x107;
        this.state.x107 = this.state.x15 & this.state.x61;
        this.state.x107 ^= this.state.x67;
        this.state.x116 = this.state.x107 & this.state.x31;
        this.state.x97 = this.state.x107 & (this.state.x31 ^ -1);
        this.state.x97 ^= this.state.x107;
        this.state.x97 = this.state.x7 & this.state.x97;
        // ORing with x39 sets every bit where x39 is 1, whatever x97 was. x97 keeps this value
        // until x139 is added and it is folded into x32.
        this.state.x97 = this.state.x39 | this.state.x97;
        this.state.x107 = this.state.x15 & this.state.x61;
        this.state.x139 = this.state.x15 & (this.state.x61 ^ -1);
        this.state.x139 ^= this.state.x67;
        this.state.x139 &= this.state.x31;
        this.state.x139 ^= this.state.x133;
        this.state.x139 = this.state.x7 & this.state.x139;
        // x133 = x23 XOR x61 is used for x107, x67, x141 and x87, then redefined as x23 AND NOT
        // x61.
        this.state.x133 = this.state.x23 ^ this.state.x61;
        this.state.x107 ^= this.state.x133;
        this.state.x107 &= this.state.x31 ^ -1;
        this.state.x107 ^= this.state.x140;
        this.state.x67 = this.state.x15 & (this.state.x133 ^ -1);
        this.state.x67 &= this.state.x31;
        this.state.x141 ^= this.state.x133;
        this.state.x116 ^= this.state.x141;
        this.state.x116 = this.state.x7 & this.state.x116;
        this.state.x116 ^= this.state.x68;
        this.state.x87 ^= this.state.x133;
        this.state.x136 ^= this.state.x87;
        this.state.x87 = this.state.x61 & (this.state.x110 ^ -1);
        this.state.x133 = this.state.x23 & (this.state.x61 ^ -1);
        this.state.x68 = this.state.x31 & (this.state.x133 ^ -1);
        this.state.x68 ^= this.state.x140;
        this.state.x68 = this.state.x7 & this.state.x68;
        this.state.x152 ^= this.state.x133;
        this.state.x140 = this.state.x31 & (this.state.x152 ^ -1);
        this.state.x140 ^= this.state.x120;
        this.state.x68 ^= this.state.x140;
        // x68 is masked with NOT x39, gains x116 and is folded into x50. x50 is read again with
        // x26 and x4 further on.
        this.state.x68 &= this.state.x39 ^ -1;
        this.state.x68 ^= this.state.x116;
        this.state.x50 ^= this.state.x68;
        this.state.x152 = this.state.x31 & (this.state.x152 ^ -1);
        this.state.x152 ^= this.state.x92;
        this.state.x162 ^= this.state.x152;
        this.state.x152 = this.state.x133 | this.state.x61;
        this.state.x160 ^= this.state.x152;
        this.state.x122 ^= this.state.x160;
        this.state.x122 = this.state.x7 & this.state.x122;
        this.state.x122 ^= this.state.x114;
        // x122 is ORed with x39, then takes in x136 and x28. This x122 is later used as a mask
        // against x60 and x6.
        this.state.x122 |= this.state.x39;
        this.state.x122 ^= this.state.x136;
        this.state.x122 ^= this.state.x28;
        this.state.x85 ^= this.state.x152;
        this.state.x67 ^= this.state.x85;
        this.state.x139 ^= this.state.x67;
        this.state.x139 &= this.state.x39 ^ -1;
        this.state.x139 ^= this.state.x162;
        // x54 is updated here and next read with x0 near the end, so the x0 group sees this new
        // value.
        this.state.x54 ^= this.state.x139;
        // (x15 AND x133) XOR x133 is x133 AND NOT x15. With x133 = 0110 and x15 = 0101 that gives
        // 0010.
        this.state.x139 = this.state.x15 & this.state.x133;
        this.state.x139 ^= this.state.x133;
        this.state.x139 = this.state.x7 & (this.state.x139 ^ -1);
        this.state.x139 ^= this.state.x107;
        this.state.x97 ^= this.state.x139;
        this.state.x32 ^= this.state.x97;
        // x108 takes its NOT x30 narrowing and is folded through x75 into x55. x55 then
        // immediately clears bits of x48 and masks x91.
        this.state.x108 &= this.state.x30 ^ -1;
        this.state.x108 ^= this.state.x60;
        this.state.x108 &= this.state.x38;
        this.state.x108 |= this.state.x6;
        this.state.x108 ^= this.state.x71;
        this.state.x75 ^= this.state.x108;
        this.state.x55 ^= this.state.x75;
        this.state.x48 &= this.state.x55 ^ -1;
        // Reads the call-entry x91 before overwriting it, so x91 becomes x55 AND NOT that value.
        this.state.x91 = this.state.x55 & (this.state.x91 ^ -1);
        this.state.x75 = this.state.x30 | this.state.x60;
        this.state.x75 = this.state.x38 & (this.state.x75 ^ -1);
        this.state.x65 ^= this.state.x75;
        this.state.x65 = this.state.x14 & this.state.x65;
        this.state.x65 ^= this.state.x59;
        this.state.x51 ^= this.state.x65;
        this.state.x142 ^= this.state.x51;
        // x51 is combined with x5 and x27 in every split (AND, AND NOT both ways, XOR, OR), and
        // several results are ORed with x121. This group finishes x59, x65, x71, x97, x107, x133,
        // x76, x161, x157, x152, x130, x136, x139 and x108.
        this.state.x65 = this.state.x5 | this.state.x51;
        this.state.x59 = this.state.x27 | this.state.x65;
        this.state.x59 = this.state.x121 | this.state.x59;
        this.state.x65 = this.state.x27 | this.state.x65;
        // x75 = x51 AND NOT x5, and below x51 AND NOT x75 gives x51 AND x5. Example: x51 = 1100
        // and x5 = 1010 give x75 = 0100 and x139 = 1000.
        this.state.x75 = this.state.x51 & (this.state.x5 ^ -1);
        this.state.x108 = this.state.x75 & (this.state.x27 ^ -1);
        this.state.x71 = this.state.x75 & (this.state.x121 ^ -1);
        this.state.x97 = this.state.x75 ^ this.state.x27;
        this.state.x97 ^= this.state.x121;
        this.state.x139 = this.state.x51 & (this.state.x75 ^ -1);
        this.state.x107 = this.state.x121 | this.state.x139;
        this.state.x107 ^= this.state.x51;
        this.state.x133 = this.state.x139 ^ this.state.x27;
        this.state.x133 = this.state.x133 & (this.state.x121 ^ -1);
        // x133 reads x157 before x157 is redefined as x27 OR x75. That new x157 is folded into x76
        // and then replaced again.
        this.state.x133 ^= this.state.x157;
        this.state.x65 ^= this.state.x139;
        this.state.x65&= this.state.x121 ^ -1;
        this.state.x65 ^= this.state.x51;
        this.state.x139 = this.state.x75 & (this.state.x27 ^ -1);
        this.state.x157 = this.state.x27 | this.state.x75;
        this.state.x76 ^= this.state.x157;
        this.state.x157 = this.state.x51 & (this.state.x27 ^ -1);
        this.state.x162 = this.state.x51 & this.state.x5;
        this.state.x67 = this.state.x5 ^ this.state.x51;
        this.state.x85 = this.state.x67 & (this.state.x27 ^ -1);
        this.state.x85 = this.state.x162 ^ this.state.x85;
        this.state.x161 ^= this.state.x85;
        this.state.x85 = this.state.x67 & (this.state.x27 ^ -1);
        this.state.x85 = this.state.x75 ^ this.state.x85;
        this.state.x157 = this.state.x67 ^ this.state.x157;
        this.state.x157 = this.state.x121 | this.state.x157;
        this.state.x75 = this.state.x5 & (this.state.x51 ^ -1);
        this.state.x162 = this.state.x27 | this.state.x75;
        this.state.x162 = this.state.x67 ^ this.state.x162;
        this.state.x157 ^= this.state.x162;
        this.state.x162 = this.state.x27 | this.state.x75;
        this.state.x162 = this.state.x5 ^ this.state.x162;
        this.state.x152 = this.state.x121 | this.state.x162;
        this.state.x71 ^= this.state.x162;
        // x75 is x5 AND NOT x51 at this point, so x75 OR x51 equals x5 OR x51. Example: x5 = 1010
        // and x51 = 1100 give x75 = 0010 and an OR of 1110.
        this.state.x162 = this.state.x75 | this.state.x51;
        this.state.x136 = this.state.x162 & (this.state.x27 ^ -1);
        this.state.x130 ^= this.state.x136;
        this.state.x59 ^= this.state.x136;
        this.state.x136 = this.state.x162 & (this.state.x27 ^ -1);
        this.state.x136 = this.state.x51 ^ this.state.x136;
        this.state.x152 ^= this.state.x136;
        this.state.x136 = this.state.x162 & (this.state.x27 ^ -1);
        this.state.x136 = this.state.x67 ^ this.state.x136;
        this.state.x136 = this.state.x121 | this.state.x136;
        this.state.x139 ^= this.state.x162;
        this.state.x136 ^= this.state.x139;
        this.state.x139 = this.state.x75 & (this.state.x27 ^ -1);
        this.state.x139 = this.state.x67 ^ this.state.x139;
        this.state.x139 = this.state.x121 | this.state.x139;
        this.state.x139 = this.state.x142 ^ this.state.x139;
        this.state.x108 ^= this.state.x75;
        this.state.x108 = this.state.x108 ^ this.state.x121;
        // From here to the folding into x77, the steps read no field written earlier in this call,
        // so this stretch depends only on values present at call entry. x1, x25 and x80 each start
        // from their own old value.
        this.state.x1 = this.state.x17 & (this.state.x1 ^ -1);
        this.state.x25 = this.state.x1 & (this.state.x25 ^ -1);
        this.state.x25 = this.state.x33 & (this.state.x25 ^ -1);
        this.state.x80 = this.state.x80 ^ this.state.x25;
        this.state.x80 |= this.state.x63;
        this.state.x80 = this.state.x103 ^ this.state.x80;
        // x12 becomes the pivot for the next group, combined with x101, x36, x4, x20, x112, x146,
        // x104 and x129.
        this.state.x12 = this.state.x12 ^ this.state.x80;
        this.state.x80 = this.state.x12 & (this.state.x101 ^ -1);
        this.state.x80 &= this.state.x36 ^ -1;
        this.state.x103 = this.state.x12 & this.state.x4;
        this.state.x103 = this.state.x20 ^ this.state.x103;
        this.state.x25 = this.state.x4 ^ this.state.x12;
        this.state.x33 = this.state.x12 & (this.state.x112 ^ -1);
        this.state.x33 = this.state.x112 ^ this.state.x33;
        this.state.x33 |= this.state.x36;
        this.state.x1 = this.state.x12 & this.state.x4;
        this.state.x1 = this.state.x70 ^ this.state.x1;
        this.state.x70 = this.state.x12 & (this.state.x146 ^ -1);
        this.state.x70 = this.state.x112 ^ this.state.x70;
        this.state.x17 = this.state.x70 | this.state.x36;
        this.state.x17 ^= this.state.x25;
        this.state.x70 |= this.state.x36;
        this.state.x70 = this.state.x1 ^ this.state.x70;
        // ORing with x28 sets the bits wherever x28 is 1. x70 then gains x104 and is held until it
        // is combined with x58 and x77.
        this.state.x70 |= this.state.x28;
        this.state.x1 = this.state.x12 & (this.state.x20 ^ -1);
        this.state.x1 = this.state.x98 ^ this.state.x1;
        this.state.x33 ^= this.state.x1;
        this.state.x104 = this.state.x12 & this.state.x104;
        this.state.x104 |= this.state.x36;
        this.state.x1 = this.state.x12 & (this.state.x4 ^ -1);
        this.state.x1 ^= this.state.x146;
        this.state.x104 = this.state.x1 ^ this.state.x104;
        this.state.x70 ^= this.state.x104;
        this.state.x129 = this.state.x12 & (this.state.x129 ^ -1);
        this.state.x129 = this.state.x101 ^ this.state.x129;
        this.state.x80 ^= this.state.x129;
        this.state.x129 = this.state.x12 & (this.state.x146 ^ -1);
        this.state.x129 &= this.state.x36 ^ -1;
        this.state.x129 ^= this.state.x103;
        this.state.x129 &= this.state.x28 ^ -1;
        this.state.x129 ^= this.state.x17;
        this.state.x146 = this.state.x12 & this.state.x146;
        this.state.x146 ^= this.state.x112;
        this.state.x77 ^= this.state.x146;
        this.state.x77 |= this.state.x28;
        this.state.x77 ^= this.state.x33;
        // x33 = x70 XOR (x58 AND NOT x77) is folded into x63. x63, with x31, x39, x55 and x47,
        // feeds the next group.
        this.state.x33 = this.state.x58 & (this.state.x77 ^ -1);
        this.state.x33 = this.state.x70 ^ this.state.x33;
        this.state.x63 = this.state.x33 ^ this.state.x63;
        // x33 = x31 AND NOT x63 and, below, x98 = x63 XOR x31 give the splits of this pair. x63
        // AND x31 and x63 AND NOT x31 are formed further on.
        this.state.x33 = this.state.x31 & (this.state.x63 ^ -1);
        this.state.x112 = this.state.x39 & (this.state.x33 ^ -1);
        this.state.x17 = this.state.x33 ^ this.state.x39;
        this.state.x17 &= this.state.x55 ^ -1;
        this.state.x103 = this.state.x39 & this.state.x33;
        this.state.x103 &= this.state.x55 ^ -1;
        this.state.x103 = this.state.x33 ^ this.state.x103;
        this.state.x101 = this.state.x31 & (this.state.x33 ^ -1);
        this.state.x104 = this.state.x39 & (this.state.x101 ^ -1);
        this.state.x104 = this.state.x101 ^ this.state.x104;
        this.state.x101 = this.state.x39 & (this.state.x101 ^ -1);
        this.state.x101 = this.state.x55 | this.state.x101;
        this.state.x1 = this.state.x39 & (this.state.x33 ^ -1);
        this.state.x98 = this.state.x63 ^ this.state.x31;
        this.state.x25 = this.state.x39 & this.state.x98;
        this.state.x25 = this.state.x33 ^ this.state.x25;
        this.state.x142 = this.state.x39 & this.state.x98;
        this.state.x67 = this.state.x98 ^ this.state.x39;
        this.state.x67 &= this.state.x55 ^ -1;
        this.state.x112 = this.state.x98 ^ this.state.x112;
        this.state.x101 = this.state.x112 ^ this.state.x101;
        this.state.x98 = this.state.x39 & (this.state.x98 ^ -1);
        this.state.x98 = this.state.x33 ^ this.state.x98;
        this.state.x48 = this.state.x98 ^ this.state.x48;
        this.state.x48 = this.state.x47 & (this.state.x48 ^ -1);
        this.state.x98 = this.state.x63 & this.state.x31;
        this.state.x98 = this.state.x39 & this.state.x98;
        this.state.x98 = this.state.x31 ^ this.state.x98;
        this.state.x98 = this.state.x55 | this.state.x98;
        this.state.x33 = this.state.x39 & (this.state.x63 ^ -1);
        this.state.x98 = this.state.x33 ^ this.state.x98;
        // x12 and x30 are updated again, each through a term masked by x63 or NOT x63. The new x30
        // is what the x60 and x22 groups read afterwards.
        this.state.x124 = this.state.x63 & (this.state.x124 ^ -1);
        this.state.x124 = this.state.x64 ^ this.state.x124;
        this.state.x12 = this.state.x124 ^ this.state.x12;
        this.state.x164 &= this.state.x63 ^ -1;
        this.state.x164 = this.state.x86 ^ this.state.x164;
        this.state.x30 = this.state.x164 ^ this.state.x30;
        this.state.x164 = this.state.x63 | this.state.x31;
        this.state.x118 = this.state.x164 ^ this.state.x118;
        this.state.x124 = this.state.x55 & (this.state.x118 ^ -1);
        this.state.x124 = this.state.x104 ^ this.state.x124;
        this.state.x124 = this.state.x47 & (this.state.x124 ^ -1);
        this.state.x118 = this.state.x55 | this.state.x118;
        this.state.x64 = this.state.x55 & (this.state.x164 ^ -1);
        this.state.x64 = this.state.x112 ^ this.state.x64;
        this.state.x64 &= this.state.x47;
        this.state.x112 = this.state.x39 & this.state.x63;
        this.state.x111 = this.state.x63 & (this.state.x111 ^ -1);
        this.state.x111 = this.state.x86 ^ this.state.x111;
        // x26 is updated and paired with x34: x86 is the XOR, x33 the AND, x162 = x34 AND NOT x26,
        // x160 = x26 AND NOT x34, and x92 the OR. x114 = x26 OR x162 also equals x26 OR x34.
        this.state.x26 ^= this.state.x111;
        this.state.x111 = this.state.x50 & this.state.x26;
        this.state.x86 = this.state.x34 ^ this.state.x26;
        this.state.x33 = this.state.x34 & this.state.x26;
        this.state.x162 = this.state.x34 & (this.state.x26 ^ -1);
        this.state.x114 = this.state.x26 | this.state.x162;
        this.state.x160 = this.state.x26 & (this.state.x34 ^ -1);
        this.state.x92 = this.state.x26 | this.state.x34;
        this.state.x68 = this.state.x39 & (this.state.x63 ^ -1);
        this.state.x68 ^= this.state.x63;
        this.state.x116 = this.state.x68 & (this.state.x55 ^ -1);
        // x158, built from the x9 and x96 steps, is masked by x63, gains x18 and is folded into
        // x40.
        this.state.x158 = this.state.x63 & this.state.x158;
        this.state.x158 ^= this.state.x18;
        this.state.x40 ^= this.state.x158;
        this.state.x123 ^= this.state.x63;
        this.state.x91 ^= this.state.x123;
        this.state.x67 ^= this.state.x123;
        this.state.x67 = this.state.x47 & this.state.x67;
        this.state.x67 ^= this.state.x91;
        this.state.x91 = this.state.x63 & (this.state.x31 ^ -1);
        this.state.x142 ^= this.state.x91;
        this.state.x17 ^= this.state.x142;
        this.state.x48 ^= this.state.x17;
        this.state.x125 ^= this.state.x91;
        this.state.x125 &= this.state.x55 ^ -1;
        this.state.x125 ^= this.state.x25;
        this.state.x125 = this.state.x47 & this.state.x125;
        this.state.x125 ^= this.state.x103;
        // ORing with x89 before x112 is added means that wherever x89 is 1, the result is the
        // inverse of x112.
        this.state.x125 |= this.state.x89;
        this.state.x112 ^= this.state.x91;
        this.state.x112 = this.state.x47 & (this.state.x112 ^ -1);
        this.state.x112 ^= this.state.x101;
        this.state.x125 ^= this.state.x112;
        // x8 takes in this x125. x8 is read near the end together with x32 and x0.
        this.state.x8 ^= this.state.x125;
        // (x39 AND x91) XOR x91 is x91 AND NOT x39. For x91 = 0110 and x39 = 0011: 0010 XOR 0110 =
        // 0100.
        this.state.x125 = this.state.x39 & this.state.x91;
        this.state.x125 ^= this.state.x91;
        this.state.x125 &= this.state.x55 ^ -1;
        this.state.x125 ^= this.state.x164;
        this.state.x124 ^= this.state.x125;
        this.state.x124 &= this.state.x89 ^ -1;
        this.state.x124 ^= this.state.x48;
        // x124 gains x58 here, before x58 is rewritten from x88 and x129. Moving that rewrite
        // above this step would change x124.
        this.state.x124 ^= this.state.x58;
        this.state.x1 ^= this.state.x91;
        this.state.x116 ^= this.state.x1;
        this.state.x64 ^= this.state.x116;
        this.state.x91 = this.state.x31 | this.state.x91;
        this.state.x116 = this.state.x91 ^ this.state.x39;
        this.state.x116 &= this.state.x55 ^ -1;
        this.state.x116 ^= this.state.x68;
        this.state.x116 = this.state.x47 & (this.state.x116 ^ -1);
        this.state.x116 ^= this.state.x98;
        this.state.x116 |= this.state.x89;
        this.state.x116 ^= this.state.x67;
        // x60 is updated with the finished x116 and is then read with x30, x122, x22 and x6 in
        // later groups.
        this.state.x60 ^= this.state.x116;
        // (x30 OR x60) XOR x60 is x30 AND NOT x60. The three copies of x60 AND NOT x30 that follow
        // go to x67, x68 and x48.
        this.state.x116 = this.state.x30 | this.state.x60;
        this.state.x116 ^= this.state.x60;
        this.state.x67 = this.state.x60 & (this.state.x30 ^ -1);
        this.state.x98 = this.state.x60 & (this.state.x122 ^ -1);
        this.state.x68 = this.state.x60 & (this.state.x30 ^ -1);
        this.state.x1 = this.state.x30 | this.state.x60;
        this.state.x48 = this.state.x60 & (this.state.x30 ^ -1);
        this.state.x91 = this.state.x39 & this.state.x91;
        this.state.x91 = this.state.x164 ^ this.state.x91;
        this.state.x118 = this.state.x91 ^ this.state.x118;
        this.state.x118 = this.state.x47 & this.state.x118;
        this.state.x91 = this.state.x55 | this.state.x91;
        this.state.x91 = this.state.x104 ^ this.state.x91;
        this.state.x118 = this.state.x91 ^ this.state.x118;
        this.state.x118 &= this.state.x89 ^ -1;
        this.state.x118 = this.state.x64 ^ this.state.x118;
        // x10 is updated here and is next used as a mask in the x2 and x105 groups.
        this.state.x10 ^= this.state.x118;
        this.state.x77 &= this.state.x58 ^ -1;
        this.state.x77 = this.state.x70 ^ this.state.x77;
        // x53 is updated and drives the group that ends at x2, together with x29, x37, x45, x110,
        // x145, x78, x61 and x7.
        this.state.x53 = this.state.x77 ^ this.state.x53;
        this.state.x77 = this.state.x29 ^ this.state.x53;
        this.state.x77 &= this.state.x37 ^ -1;
        this.state.x70 = this.state.x53 & this.state.x110;
        this.state.x70 &= this.state.x37 ^ -1;
        this.state.x118 = this.state.x53 & this.state.x145;
        this.state.x118 = this.state.x78 ^ this.state.x118;
        this.state.x118 &= this.state.x37 ^ -1;
        this.state.x64 = this.state.x53 & this.state.x78;
        this.state.x64 = this.state.x78 ^ this.state.x64;
        this.state.x91 = this.state.x53 & (this.state.x29 ^ -1);
        this.state.x91 &= this.state.x37;
        this.state.x104 = this.state.x53 & (this.state.x45 ^ -1);
        this.state.x113 = this.state.x104 ^ this.state.x113;
        this.state.x113 = this.state.x61 & this.state.x113;
        this.state.x104 = this.state.x53 & (this.state.x45 ^ -1);
        this.state.x104 = this.state.x94 ^ this.state.x104;
        this.state.x118 = this.state.x104 ^ this.state.x118;
        this.state.x113 = this.state.x118 ^ this.state.x113;
        this.state.x113 |= this.state.x7;
        this.state.x118 = this.state.x95 ^ this.state.x53;
        this.state.x118 ^= this.state.x37;
        this.state.x104 = this.state.x53 & (this.state.x29 ^ -1);
        this.state.x104 = this.state.x29 ^ this.state.x104;
        this.state.x164 = this.state.x104 & (this.state.x37 ^ -1);
        this.state.x164 = this.state.x78 ^ this.state.x164;
        this.state.x104 |= this.state.x37;
        this.state.x104 = this.state.x53 ^ this.state.x104;
        this.state.x104 = this.state.x61 & this.state.x104;
        this.state.x104 = this.state.x164 ^ this.state.x104;
        this.state.x113 = this.state.x104 ^ this.state.x113;
        // x2 is updated. Its pairings with x149, x162, x86, x160 and x10 follow, and x2 is read
        // again in the x105 group and by x101 near the end.
        this.state.x2 = this.state.x113 ^ this.state.x2;
        this.state.x113 = this.state.x2 & (this.state.x149 ^ -1);
        this.state.x104 = this.state.x2 & (this.state.x149 ^ -1);
        this.state.x164 = this.state.x162 & this.state.x2;
        this.state.x164 |= this.state.x10;
        // (x2 AND NOT x149) XOR x2 equals x2 AND x149. For example x2 = 1100 and x149 = 0110 give
        // 1000 XOR 1100 = 0100.
        this.state.x125 = this.state.x2 & (this.state.x149 ^ -1);
        this.state.x125 ^= this.state.x2;
        this.state.x112 = this.state.x86 & (this.state.x2 ^ -1);
        this.state.x101 = this.state.x2 & (this.state.x160 ^ -1);
        this.state.x101 &= this.state.x10 ^ -1;
        this.state.x103 = this.state.x53 & (this.state.x29 ^ -1);
        this.state.x103 = this.state.x110 ^ this.state.x103;
        this.state.x73 = this.state.x103 ^ this.state.x73;
        this.state.x73 = this.state.x61 & this.state.x73;
        this.state.x103 = this.state.x53 & this.state.x110;
        this.state.x103 = this.state.x78 ^ this.state.x103;
        this.state.x25 = this.state.x53 & this.state.x45;
        this.state.x91 = this.state.x25 ^ this.state.x91;
        this.state.x91 = this.state.x61 & this.state.x91;
        this.state.x91 = this.state.x70 ^ this.state.x91;
        this.state.x91 |= this.state.x7;
        this.state.x25 |= this.state.x37;
        this.state.x25 = this.state.x64 ^ this.state.x25;
        this.state.x73 = this.state.x25 ^ this.state.x73;
        this.state.x95 = this.state.x53 & this.state.x95;
        this.state.x95 = this.state.x29 ^ this.state.x95;
        this.state.x69 = this.state.x95 ^ this.state.x69;
        this.state.x69 = this.state.x61 & (this.state.x69 ^ -1);
        this.state.x145 = this.state.x145 ^ this.state.x53;
        this.state.x95 = this.state.x53 & (this.state.x110 ^ -1);
        this.state.x95 = this.state.x143 ^ this.state.x95;
        this.state.x95 = this.state.x37 & (this.state.x95 ^ -1);
        this.state.x95 = this.state.x103 ^ this.state.x95;
        this.state.x87 = this.state.x95 ^ this.state.x87;
        this.state.x91 = this.state.x87 ^ this.state.x91;
        // x4 is updated here and split against x26 and x50 in many ways. Some pairings are rebuilt
        // rather than kept, because fields such as x143 and x25 are repurposed within the group.
        this.state.x4 = this.state.x91 ^ this.state.x4;
        this.state.x91 = this.state.x12 & this.state.x4;
        this.state.x87 = this.state.x4 & this.state.x26;
        this.state.x95 = this.state.x50 & this.state.x87;
        this.state.x111 = this.state.x87 ^ this.state.x111;
        this.state.x143 = this.state.x4 & (this.state.x26 ^ -1);
        this.state.x25 = this.state.x4 & (this.state.x143 ^ -1);
        this.state.x64 = this.state.x50 & (this.state.x25 ^ -1);
        this.state.x70 = this.state.x50 & (this.state.x143 ^ -1);
        this.state.x17 = this.state.x50 & this.state.x143;
        this.state.x142 = this.state.x50 & this.state.x143;
        this.state.x123 = this.state.x50 & this.state.x143;
        this.state.x123 = this.state.x26 ^ this.state.x123;
        this.state.x95 = this.state.x143 ^ this.state.x95;
        this.state.x158 = this.state.x50 & this.state.x143;
        this.state.x143 = this.state.x50 & (this.state.x143 ^ -1);
        this.state.x143 = this.state.x26 ^ this.state.x143;
        // x4 XOR (x50 AND NOT x4) equals x4 OR x50. With x4 = 1010 and x50 = 0110, the AND gives
        // 0100, and XOR 1010 gives 1110.
        this.state.x18 = this.state.x50 & (this.state.x4 ^ -1);
        this.state.x18 = this.state.x4 ^ this.state.x18;
        this.state.x140 = this.state.x26 ^ this.state.x4;
        this.state.x70 = this.state.x140 ^ this.state.x70;
        this.state.x120 = this.state.x50 & (this.state.x140 ^ -1);
        this.state.x120 = this.state.x87 ^ this.state.x120;
        this.state.x87 = this.state.x50 & this.state.x140;
        this.state.x87 = this.state.x25 ^ this.state.x87;
        this.state.x25 = this.state.x26 | this.state.x4;
        this.state.x158 = this.state.x25 ^ this.state.x158;
        this.state.x64 = this.state.x25 ^ this.state.x64;
        this.state.x141 = this.state.x50 & (this.state.x4 ^ -1);
        this.state.x141 = this.state.x140 ^ this.state.x141;
        this.state.x79 = this.state.x50 & (this.state.x4 ^ -1);
        this.state.x79 = this.state.x25 ^ this.state.x79;
        this.state.x25 = this.state.x26 & (this.state.x4 ^ -1);
        this.state.x147 = this.state.x50 & this.state.x25;
        this.state.x142 = this.state.x25 ^ this.state.x142;
        this.state.x137 = this.state.x25 | this.state.x4;
        this.state.x128 = this.state.x50 & this.state.x137;
        this.state.x128 = this.state.x140 ^ this.state.x128;
        this.state.x131 = this.state.x50 & this.state.x137;
        this.state.x131 = this.state.x26 ^ this.state.x131;
        this.state.x154 = this.state.x53 & (this.state.x94 ^ -1);
        this.state.x154 = this.state.x78 ^ this.state.x154;
        this.state.x154 |= this.state.x37;
        this.state.x154 = this.state.x103 ^ this.state.x154;
        this.state.x69 = this.state.x154 ^ this.state.x69;
        this.state.x69 &= this.state.x7 ^ -1;
        this.state.x69 = this.state.x73 ^ this.state.x69;
        // x16 is updated and paired with x32. x73 and x154 from this pairing are masked by x0 once
        // x0 has been updated.
        this.state.x16 = this.state.x69 ^ this.state.x16;
        this.state.x69 = this.state.x16 & (this.state.x32 ^ -1);
        this.state.x69 ^= this.state.x32;
        this.state.x73 = this.state.x16 & (this.state.x32 ^ -1);
        this.state.x154 = this.state.x32 ^ this.state.x16;
        this.state.x103 = this.state.x16 & this.state.x32;
        this.state.x94 = this.state.x53 & (this.state.x94 ^ -1);
        this.state.x94 = this.state.x110 ^ this.state.x94;
        this.state.x77 = this.state.x94 ^ this.state.x77;
        this.state.x94 = this.state.x61 & (this.state.x77 ^ -1);
        this.state.x94 = this.state.x118 ^ this.state.x94;
        this.state.x77 = this.state.x61 & this.state.x77;
        this.state.x118 = this.state.x45 ^ this.state.x53;
        this.state.x118 &= this.state.x37 ^ -1;
        this.state.x118 = this.state.x145 ^ this.state.x118;
        this.state.x77 = this.state.x118 ^ this.state.x77;
        this.state.x77 &= this.state.x7 ^ -1;
        this.state.x77 = this.state.x94 ^ this.state.x77;
        // x22 is updated. With x60 and x30 it yields x48, x94, x145, x110, x78, x132, x68, x81,
        // x102, x56, x119 and x77.
        this.state.x22 = this.state.x77 ^ this.state.x22;
        this.state.x77 = this.state.x60 | this.state.x22;
        this.state.x48 = this.state.x77 ^ this.state.x48;
        this.state.x94 = this.state.x77 & (this.state.x60 ^ -1);
        this.state.x94 = this.state.x30 | this.state.x94;
        this.state.x118 = this.state.x22 & this.state.x60;
        this.state.x145 = this.state.x30 | this.state.x118;
        this.state.x145 = this.state.x77 ^ this.state.x145;
        this.state.x110 = this.state.x30 | this.state.x118;
        this.state.x78 = this.state.x60 & (this.state.x118 ^ -1);
        this.state.x132 = this.state.x78 ^ this.state.x30;
        this.state.x68 = this.state.x22 ^ this.state.x68;
        this.state.x82 = this.state.x22 ^ this.state.x60;
        this.state.x81 = this.state.x30 | this.state.x82;
        this.state.x81 = this.state.x118 ^ this.state.x81;
        this.state.x102 = this.state.x82 & (this.state.x30 ^ -1);
        this.state.x102 = this.state.x77 ^ this.state.x102;
        this.state.x77 = this.state.x22 & (this.state.x60 ^ -1);
        this.state.x110 = this.state.x77 ^ this.state.x110;
        this.state.x56 = this.state.x77 & (this.state.x30 ^ -1);
        this.state.x56 = this.state.x60 ^ this.state.x56;
        // x119 and x77 get the same value, x77 AND NOT x30. x77 is then XORed with x82, while x119
        // keeps the plain value.
        this.state.x119 = this.state.x77 & (this.state.x30 ^ -1);
        this.state.x77 = this.state.x77 & (this.state.x30 ^ -1);
        this.state.x77 = this.state.x82 ^ this.state.x77;
        // x88 reads x146 from the x12 group. x80 then becomes x129 XOR (x58 AND NOT x88) and is
        // folded into x49.
        this.state.x88 = this.state.x146 ^ this.state.x88;
        this.state.x88 |= this.state.x28;
        this.state.x88 ^= this.state.x80;
        this.state.x80 = this.state.x58 & (this.state.x88 ^ -1);
        this.state.x80 ^= this.state.x129;
        this.state.x49 = this.state.x80 ^ this.state.x49;
        // x49 is applied as an OR or AND NOT mask to masks prepared in the x96 group. These build
        // x14 and, through x155 and x138, x0.
        this.state.x138 |= this.state.x49;
        this.state.x138 ^= this.state.x99;
        this.state.x138 |= this.state.x134;
        this.state.x72 |= this.state.x49;
        this.state.x72 ^= this.state.x127;
        this.state.x150 |= this.state.x49;
        this.state.x150 ^= this.state.x66;
        this.state.x150 &= this.state.x134 ^ -1;
        this.state.x144 &= this.state.x49 ^ -1;
        this.state.x144 ^= this.state.x100;
        this.state.x74 |= this.state.x49;
        this.state.x74 ^= this.state.x106;
        this.state.x74 |= this.state.x134;
        this.state.x74 ^= this.state.x144;
        this.state.x14 ^= this.state.x74;
        this.state.x74 = this.state.x14 | this.state.x30;
        this.state.x144 = this.state.x1 & (this.state.x14 ^ -1);
        this.state.x155 |= this.state.x49;
        this.state.x155 ^= this.state.x163;
        this.state.x138 ^= this.state.x155;
        // x0 is updated only here, after all of its earlier reads with x30, x78 and x54. Every
        // step below sees the new value.
        this.state.x0 ^= this.state.x138;
        this.state.x138 = this.state.x32 & (this.state.x0 ^ -1);
        this.state.x138 = this.state.x8 & (this.state.x138 ^ -1);
        // x155, x163, x66, x127 and x99 all start as x54 AND NOT x0, and x106 and x100 start as
        // x54 AND x0. Each field then keeps that value in its own role.
        this.state.x155 = this.state.x54 & (this.state.x0 ^ -1);
        this.state.x163 = this.state.x54 & (this.state.x0 ^ -1);
        this.state.x106 = this.state.x54 & this.state.x0;
        this.state.x100 = this.state.x54 & this.state.x0;
        this.state.x100 = this.state.x30 & (this.state.x100 ^ -1);
        this.state.x66 = this.state.x54 & (this.state.x0 ^ -1);
        this.state.x73 = this.state.x0 & this.state.x73;
        this.state.x154 = this.state.x154 & (this.state.x0 ^ -1);
        this.state.x127 = this.state.x54 & (this.state.x0 ^ -1);
        this.state.x127 = this.state.x127 & this.state.x30;
        this.state.x99 = this.state.x54 & (this.state.x0 ^ -1);
        // x13, last changed in the x96 group, is masked by NOT x49 and, with x153, x134 and x72,
        // is folded into x36.
        this.state.x13 = this.state.x13 & (this.state.x49 ^ -1);
        this.state.x13 = this.state.x153 ^ this.state.x13;
        this.state.x13 = this.state.x134 | this.state.x13;
        this.state.x13 = this.state.x72 ^ this.state.x13;
        this.state.x36 = this.state.x13 ^ this.state.x36;
        this.state.x151 = this.state.x151 & (this.state.x49 ^ -1);
        this.state.x151 = this.state.x126 ^ this.state.x151;
        this.state.x150 = this.state.x151 ^ this.state.x150;
        // x105 is updated and combined with x160, x2, x34, x114, x92, x86, x26 and x10 to rebuild
        // x13, x33, x101, x112, x150, x151, x153, x162 and x164.
        this.state.x105 ^= this.state.x150;
        this.state.x150 = this.state.x105 & this.state.x160;
        this.state.x150 &= this.state.x2 ^ -1;
        this.state.x151 = this.state.x160 ^ this.state.x105;
        this.state.x151 |= this.state.x2;
        this.state.x126 = this.state.x105 & this.state.x34;
        this.state.x126 = this.state.x33 ^ this.state.x126;
        this.state.x33 = this.state.x126 & (this.state.x2 ^ -1);
        this.state.x13 = this.state.x105 & this.state.x114;
        this.state.x13 |= this.state.x2;
        this.state.x72 = this.state.x105 & (this.state.x92 ^ -1);
        this.state.x72 = this.state.x86 ^ this.state.x72;
        this.state.x112 ^= this.state.x72;
        this.state.x112 &= this.state.x10 ^ -1;
        this.state.x112 = this.state.x150 ^ this.state.x112;
        this.state.x150 = this.state.x105 & (this.state.x34 ^ -1);
        this.state.x150 = this.state.x86 ^ this.state.x150;
        this.state.x13 = this.state.x150 ^ this.state.x13;
        // x34 XOR (x105 AND x34) equals x34 AND NOT x105. For x34 = 1100 and x105 = 0101: 0100 XOR
        // 1100 = 1000.
        this.state.x150 = this.state.x105 & this.state.x34;
        this.state.x150 = this.state.x34 ^ this.state.x150;
        this.state.x150 = this.state.x2 | this.state.x150;
        this.state.x162 = this.state.x105 & this.state.x162;
        this.state.x151 = this.state.x162 ^ this.state.x151;
        this.state.x151 |= this.state.x10;
        this.state.x162 = this.state.x105 & this.state.x34;
        this.state.x162 = this.state.x160 ^ this.state.x162;
        this.state.x162 &= this.state.x2 ^ -1;
        this.state.x162 = this.state.x126 ^ this.state.x162;
        this.state.x162 &= this.state.x10 ^ -1;
        this.state.x162 = this.state.x13 ^ this.state.x162;
        this.state.x13 = this.state.x2 | this.state.x105;
        this.state.x13 = this.state.x10 & this.state.x13;
        this.state.x126 = this.state.x105 & (this.state.x86 ^ -1);
        this.state.x126 = this.state.x34 ^ this.state.x126;
        this.state.x153 = this.state.x2 | this.state.x126;
        this.state.x80 = this.state.x105 & (this.state.x34 ^ -1);
        this.state.x80 = this.state.x2 | this.state.x80;
        this.state.x80 = this.state.x126 ^ this.state.x80;
        this.state.x92 = this.state.x105 & (this.state.x92 ^ -1);
        this.state.x92 = this.state.x160 ^ this.state.x92;
        this.state.x126 = this.state.x105 & this.state.x160;
        this.state.x126 = this.state.x26 ^ this.state.x126;
        this.state.x126 = this.state.x2 | this.state.x126;
        this.state.x126 = this.state.x72 ^ this.state.x126;
        this.state.x101 ^= this.state.x126;
        this.state.x126 = this.state.x105 & (this.state.x26 ^ -1);
        this.state.x126 = this.state.x86 ^ this.state.x126;
        this.state.x150 = this.state.x126 ^ this.state.x150;
        this.state.x13 = this.state.x150 ^ this.state.x13;
        this.state.x150 = this.state.x10 | this.state.x150;
        this.state.x150 = this.state.x80 ^ this.state.x150;
        this.state.x33 = this.state.x126 ^ this.state.x33;
        this.state.x33 |= this.state.x10;
        this.state.x33 = this.state.x92 ^ this.state.x33;
        this.state.x92 = this.state.x105 & (this.state.x160 ^ -1);
        this.state.x92 = this.state.x34 ^ this.state.x92;
        this.state.x92 = this.state.x92 & (this.state.x2 ^ -1);
        this.state.x151 = this.state.x92 ^ this.state.x151;
        this.state.x114 = this.state.x105 & this.state.x114;
        this.state.x114 = this.state.x160 ^ this.state.x114;
        this.state.x153 = this.state.x114 ^ this.state.x153;
        this.state.x164 = this.state.x153 ^ this.state.x164;
        // x58 now reads x88 and takes in x129, then is folded into x35, which drives the final
        // groups.
        this.state.x58 = this.state.x88 & (this.state.x58 ^ -1);
        this.state.x58 = this.state.x129 ^ this.state.x58;
        this.state.x35 = this.state.x58 ^ this.state.x35;
        // x161 was already ORed with x121 and XORed with x85 earlier. Here it is ORed with x35,
        // takes in x133 and x157, is masked by x43, and is folded into x6.
        this.state.x161 |= this.state.x35;
        this.state.x161 ^= this.state.x133;
        this.state.x161 &= this.state.x43;
        this.state.x65 &= this.state.x35 ^ -1;
        this.state.x65 = this.state.x108 ^ this.state.x65;
        this.state.x75 |= this.state.x35;
        this.state.x75 ^= this.state.x97;
        // x97 = x19 AND NOT x35, so x19 AND NOT x97 is x19 AND x35. Example: x19 = 1110 and x35 =
        // 0101 give x97 = 1010 and x108 = 0100.
        this.state.x97 = this.state.x19 & (this.state.x35 ^ -1);
        this.state.x108 = this.state.x19 & (this.state.x97 ^ -1);
        this.state.x133 = this.state.x3 | this.state.x108;
        this.state.x58 = this.state.x27 | this.state.x108;
        this.state.x108 = this.state.x27 | this.state.x108;
        this.state.x108 = this.state.x57 & this.state.x108;
        this.state.x129 = this.state.x97 & (this.state.x27 ^ -1);
        this.state.x129 ^= this.state.x97;
        this.state.x129 = this.state.x57 & this.state.x129;
        this.state.x157 &= this.state.x35 ^ -1;
        this.state.x157 ^= this.state.x152;
        this.state.x161 ^= this.state.x157;
        // x6 is updated and paired at once with x122, x60 and x52. (x6 OR x122) XOR x122 equals x6
        // AND NOT x122.
        this.state.x6 ^= this.state.x161;
        this.state.x161 = this.state.x6 | this.state.x122;
        this.state.x161 ^= this.state.x122;
        this.state.x157 = this.state.x161 & this.state.x60;
        this.state.x161 &= this.state.x60;
        this.state.x152 = this.state.x60 & (this.state.x6 ^ -1);
        this.state.x152 = this.state.x52 & (this.state.x152 ^ -1);
        this.state.x88 = this.state.x6 | this.state.x122;
        this.state.x153 = this.state.x88 & (this.state.x60 ^ -1);
        this.state.x88 = this.state.x60 | this.state.x88;
        this.state.x114 = this.state.x35 ^ this.state.x27;
        this.state.x114 = this.state.x57 & this.state.x114;
        this.state.x160 = this.state.x35 & (this.state.x27 ^ -1);
        this.state.x160 = this.state.x19 ^ this.state.x160;
        this.state.x160 = this.state.x57 & (this.state.x160 ^ -1);
        this.state.x160 = this.state.x19 ^ this.state.x160;
        this.state.x160 = this.state.x3 | this.state.x160;
        this.state.x160 = this.state.x129 ^ this.state.x160;
        // x160 is masked by NOT x11, using the x11 updated in the x114 step, so every bit set in
        // x11 is cleared here.
        this.state.x160 &= this.state.x11 ^ -1;
        this.state.x130 |= this.state.x35;
        this.state.x130 = this.state.x59 ^ this.state.x130;
        this.state.x130 = this.state.x43 & (this.state.x130 ^ -1);
        this.state.x130 = this.state.x65 ^ this.state.x130;
        // x135 is updated and used as a NOT mask on x151, x101, x112, x33 and x125, before these
        // reach x39, x45, x134 and x33.
        this.state.x135 = this.state.x130 ^ this.state.x135;
        this.state.x151 &= this.state.x135 ^ -1;
        this.state.x151 = this.state.x13 ^ this.state.x151;
        this.state.x39 = this.state.x151 ^ this.state.x39;
        this.state.x101 &= this.state.x135 ^ -1;
        this.state.x101 = this.state.x164 ^ this.state.x101;
        this.state.x45 = this.state.x101 ^ this.state.x45;
        this.state.x101 = this.state.x2 & (this.state.x135 ^ -1);
        this.state.x112 |= this.state.x135;
        this.state.x112 = this.state.x162 ^ this.state.x112;
        this.state.x134 = this.state.x112 ^ this.state.x134;
        this.state.x33 |= this.state.x135;
        this.state.x33 = this.state.x150 ^ this.state.x33;
        // x33 also takes in x43, so both x43 and x135 shape its final value.
        this.state.x33 ^= this.state.x43;
        this.state.x125 &= this.state.x135 ^ -1;
        this.state.x76 |= this.state.x35;
        this.state.x76 = this.state.x107 ^ this.state.x76;
        this.state.x76 = this.state.x76 & this.state.x43;
        // x107 = x35 XOR x19 reaches x159. x150 = x159 XOR x57 is taken before x159 is ORed with
        // x57, so x150 does not see that OR.
        this.state.x107 = this.state.x35 ^ this.state.x19;
        this.state.x159 ^= this.state.x107;
        this.state.x150 = this.state.x159 ^ this.state.x57;
        this.state.x159 |= this.state.x57;
        this.state.x112 = this.state.x35 & (this.state.x19 ^ -1);
        this.state.x162 = this.state.x112 ^ this.state.x27;
        this.state.x162 ^= this.state.x57;
        this.state.x93 ^= this.state.x112;
        this.state.x108 ^= this.state.x93;
        this.state.x108 &= this.state.x3 ^ -1;
        this.state.x164 = this.state.x112 & (this.state.x27 ^ -1);
        this.state.x151 = this.state.x112 & (this.state.x27 ^ -1);
        this.state.x151 ^= this.state.x97;
        // x58 still holds x27 OR (x19 AND x35) from the x35 split. Adding x112 and masking by x57
        // both ways yields x13 and then x58 AND x57.
        this.state.x58 ^= this.state.x112;
        this.state.x13 = this.state.x57 & (this.state.x58 ^ -1);
        this.state.x13 ^= this.state.x151;
        this.state.x108 ^= this.state.x13;
        this.state.x58 = this.state.x57 & this.state.x58;
        this.state.x13 = this.state.x35 & (this.state.x27 ^ -1);
        this.state.x13 ^= this.state.x97;
        this.state.x114 ^= this.state.x13;
        this.state.x114 = this.state.x114 & (this.state.x3 ^ -1);
        this.state.x13 = this.state.x35 & (this.state.x27 ^ -1);
        this.state.x13 = this.state.x57 & (this.state.x13 ^ -1);
        // x151 ends as x97 XOR (x27 OR x35), and x130 as that value OR x57. These, like every
        // field written in this call, stay in the CipherState as the method's result.
        this.state.x151 = this.state.x27 | this.state.x35;
        this.state.x151 = this.state.x97 ^ this.state.x151;
        this.state.x130 = this.state.x151 | this.state.x57;
    }
}
