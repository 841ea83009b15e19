/*
 * Loads the game pages' script once into a shared Rhino scope, then calls its winner and phoneMove
 * functions on boards written as strings. Each string is split into cells, with '.' becoming an
 * empty string. The side length passed with it is the square root of the string's length.
 */
package com.calriren.arat;

import static org.junit.Assert.assertEquals;

import java.io.FileReader;
import java.io.Reader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.RobolectricTestRunner;

/**
 * The game pages' shared script, run in Rhino; a board is written in reading order, '.' for free.
 * Rhino asks android.os.Build for an API level, which only Robolectric's sandbox can answer.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	private static Context cx;
	private static Scriptable scope;

	@BeforeClass
	public static void load() throws Exception {
		// Context.enter binds this context to the current thread, and every test reuses cx and
		// scope.
		cx = Context.enter();
		scope = cx.initStandardObjects();
		// The path is relative to the working directory, so tests must run from the module root.
		try (Reader in = new FileReader("src/main/assets/game.js")) {
			cx.evaluateReader(scope, in, "game.js", 1, null);
		}
	}

	private static String call(String function, String board) {
		// For example, 25 characters give size 5 and 36 give size 6; other lengths are truncated
		// by the cast.
		int size = (int) Math.sqrt(board.length());
		return Context.toString(cx.evaluateString(scope, function + "('" + board
				+ "'.split('').map(function(c) { return c == '.' ? '' : c; }), " + size + ")", "test", 1, null));
	}

	@Test
	public void fourInALineWinsThreeDoesNot() {
		assertEquals("X", call("winner", "XXXX.OOO................."));
		// A JavaScript null comes back as the string "null" through Context.toString.
		assertEquals("null", call("winner", "XXX..OO.................."));
		assertEquals("null", call("winner", "...XXXX..OOO............."));
		assertEquals("X", call("winner", ".X....X...OX.O..XO......."));
		assertEquals("X", call("winner", "X.....X.O...X.O...X.O...."));
		assertEquals("O", call("winner", "X..XO.X.O.X.O...O.X......"));
	}

	@Test
	public void fullBoardWithoutFourIsDraw() {
		assertEquals("draw", call("winner", "XXOOXOOXXOXXOOXOOXXOXXOOX"));
	}

	@Test
	public void phoneWinsElseBlocksElseTakesBestScoredCell() {
		assertEquals("8", call("phoneMove", "XXX..OOO..X.............."));
		assertEquals("3", call("phoneMove", "XXX..O....O.............."));
		assertEquals("12", call("phoneMove", "........................."));
		assertEquals("14", call("phoneMove", "...................................."));
		assertEquals("1", call("phoneMove", "............X............"));
		assertEquals("7", call("phoneMove", "X.....O.....X..........X."));
	}
}
