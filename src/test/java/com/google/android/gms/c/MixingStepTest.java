/*
 * Checks four in-place mixing steps that work on a shared CipherState. Every int field of
 * CipherState and its superclasses is gathered once by reflection; run writes an array of values
 * into those fields, applies the step and reads the fields back in the same order. check requires
 * that a random filled state changes and that repeating the step gives the same output. It also
 * requires bit-slice behaviour, where a state built from one bit position of the input yields that
 * same position of the output, and that an all-zero state stays zero.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.Test;

public class MixingStepTest {

	private static final List<Field> FIELDS = new ArrayList<>();

	static {
		// Walks up the class chain to Object and keeps only int fields; getDeclaredFields has no
		// guaranteed order, but one list is used for both writing and reading, so each value keeps
		// its field.
		for (Class<?> c = CipherState.class; c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getType() == int.class) FIELDS.add(f);
	}

	@Test
	public void bitsliceCipherMixesBitByBit() throws Exception {
		// The block arrays are passed as null, so these checks cover only what the step does to
		// the shared state.
		check(st -> new BitsliceCipher(st, (byte) 0).processBlock(null, null));
	}

	@Test
	public void bitsliceRoundTransformMixesBitByBit() throws Exception {
		check(st -> new BitsliceRoundTransform(st, (byte) 0).processBlock(null, null));
	}

	@Test
	public void aaMixesBitByBit() throws Exception {
		check(st -> new aa(st, (byte) 0).a(null, null));
	}

	@Test
	public void agMixesBitByBit() throws Exception {
		check(st -> new ag(st, (byte) 0).a(null, null));
	}

	/**
	 * The step changes a filled state, the same way each time; a state built from one bit lane
	 * gives that lane of the result; an all-zero state stays zero.
	 */
	private static void check(Consumer<CipherState> step) throws Exception {
		// The fixed seed 4 makes the filled state, and so any failure, repeat from run to run.
		int[] in = new Random(4).ints(FIELDS.size()).toArray();
		int[] out = run(step, in);
		assertFalse(Arrays.equals(in, out));
		assertArrayEquals(out, run(step, in));
		// Bits 0, 17 and 31 cover the lowest bit, one in the middle and the sign bit.
		for (int bit : new int[] {0, 17, 31})
			assertArrayEquals(lane(out, bit), run(step, lane(in, bit)));
		int[] zero = new int[FIELDS.size()];
		// A zero state that stays zero shows that the step adds no non-zero constant.
		assertArrayEquals(zero, run(step, zero));
	}

	private static int[] run(Consumer<CipherState> step, int[] values) throws Exception {
		CipherState state = new CipherState();
		for (int i = 0; i < values.length; i++) FIELDS.get(i).setInt(state, values[i]);
		step.accept(state);
		int[] out = new int[values.length];
		for (int i = 0; i < out.length; i++) out[i] = FIELDS.get(i).getInt(state);
		return out;
	}

	/** Every field all ones where its bit is set, else zero. */
	private static int[] lane(int[] values, int bit) {
		// -(bit value) maps 1 to -1, which is all ones, and 0 to 0; for example v = 4 and bit 2
		// give -1, while bit 0 gives 0.
		return Arrays.stream(values).map(v -> -((v >>> bit) & 1)).toArray();
	}
}
