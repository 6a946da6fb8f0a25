/*
 * Checks SfzHelper.IdCardValidate on 18-character ID numbers: valid numbers pass with a final X in
 * either case, while malformed numbers and null fail.
 */
package com.library.framework.project.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SfzHelperTest {

	@Test
	public void acceptsValidNumbersWithEitherCaseOfX() {
		assertTrue(SfzHelper.IdCardValidate("340603198805120138"));
		assertTrue(SfzHelper.IdCardValidate("11010519491231002X"));
		assertTrue(SfzHelper.IdCardValidate("11010519491231002x"));
	}

	@Test
	public void rejectsWrongCheckCharacterDateProvinceLengthAndNull() {
		// In order, the rejected inputs are: a changed check character, an impossible day, a
		// future birth year, an unknown region code, 17 and 19 characters, and a letter inside the
		// number.
		assertFalse(SfzHelper.IdCardValidate("340603198805120139"));
		assertFalse(SfzHelper.IdCardValidate("340603198802300133"));
		assertFalse(SfzHelper.IdCardValidate("340603209905120136"));
		assertFalse(SfzHelper.IdCardValidate("990603198805120139"));
		assertFalse(SfzHelper.IdCardValidate("34060319880512013"));
		assertFalse(SfzHelper.IdCardValidate("3406031988051201381"));
		assertFalse(SfzHelper.IdCardValidate("3406031988051201A8"));
		assertFalse(SfzHelper.IdCardValidate(null));
	}
}
