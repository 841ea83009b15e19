/*
 * Robolectric tests that drive each screen by clicking its buttons. Each test then checks one of
 * three things: which dialog is now showing, which activity the screen started next, or whether
 * the screen is finishing. Small helpers build a fully set-up activity, read its next started
 * intent, and assert either a hand-over (start plus finish) or a shown dialog.
 */
package com.calriren.arat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Scanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static <T extends Activity> T start(Class<T> screen) {
		// setup() runs the whole create, start and resume sequence, so views and listeners exist
		// before any click.
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static Intent next(Activity a) {
		// This removes the intent it returns, so each started activity can be read only once.
		return shadowOf(a).getNextStartedActivity();
	}

	private static void assertHandsOver(Activity a, Class<?> screen) {
		// A hand-over needs both halves: the given class was started and the clicked screen called
		// finish().
		assertEquals(screen.getName(), next(a).getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	private static void assertStarts(Activity a, int button, Class<?> screen) {
		a.findViewById(button).performClick();
		assertHandsOver(a, screen);
	}

	private static Dialog assertShows(Activity a, int button, Class<?> dialog) {
		a.findViewById(button).performClick();
		// This takes the last dialog Robolectric recorded. If none was shown, isInstance rejects
		// the null and isShowing is never called.
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isInstance(d) && d.isShowing());
		return d;
	}

	private static void assertBackAndClose(Activity a) {
		// Shared by the instruction, game and about screens, which all have these two buttons.
		assertShows(a, R.id.close_btn, exitCustomDialog.class);
		assertStarts(a, R.id.back_btn, Activity_Main.class);
	}

	@Test
	public void launcherHandsOverToMainMenuAfterFourSeconds() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher is read from the manifest's launch intent rather than named, so the test
		// follows whichever activity the manifest declares.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// Advances the paused main looper by four seconds, running anything posted with a delay of
		// up to four seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertHandsOver(splash, Activity_Main.class);
	}

	@Test
	public void mainMenuButtons() {
		// Each button gets a fresh main activity, because a hand-over finishes the one that was
		// clicked.
		assertShows(start(Activity_Main.class), R.id.oneplayer_btn, onePlayerLevelDialog.class);
		assertShows(start(Activity_Main.class), R.id.twoplayer_btn, twoPlayerLevelDialog.class);
		assertShows(start(Activity_Main.class), R.id.close_btn, exitCustomDialog.class);
		assertStarts(start(Activity_Main.class), R.id.instructions_btn, Activity_Instruction.class);
		assertStarts(start(Activity_Main.class), R.id.aboutus_btn, Activity_About.class);
	}

	private static void pick(int menuButton, Class<?> dialog, int sizeButton, Class<?> game) {
		Activity main = start(Activity_Main.class);
		assertShows(main, menuButton, dialog).findViewById(sizeButton).performClick();
		assertHandsOver(main, game);
	}

	@Test
	public void levelDialogsStartTheirGameWithTheChosenSize() {
		pick(R.id.oneplayer_btn, onePlayerLevelDialog.class, R.id.btn_five_one, Activity_OnePlayer.class);
		// The dialog stores the size in a static field on the game class, and the game activity
		// itself is never created here.
		assertEquals(5, Activity_OnePlayer.board_one);
		pick(R.id.oneplayer_btn, onePlayerLevelDialog.class, R.id.btn_six_one, Activity_OnePlayer.class);
		assertEquals(6, Activity_OnePlayer.board_one);
		pick(R.id.twoplayer_btn, twoPlayerLevelDialog.class, R.id.btn_six, Activity_TwoPlayer.class);
		assertEquals(6, Activity_TwoPlayer.board);
		pick(R.id.twoplayer_btn, twoPlayerLevelDialog.class, R.id.btn_five, Activity_TwoPlayer.class);
		assertEquals(5, Activity_TwoPlayer.board);
	}

	private static void play(Class<? extends Activity> game, String page, String start, Class<?> levelDialog) throws Exception {
		Activity a = start(game);
		assertEquals("file:///android_asset/" + page, shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
		// The \A delimiter makes Scanner return the whole asset as one token, which must contain
		// the page's start call.
		assertTrue(new Scanner(a.getAssets().open(page)).useDelimiter("\\A").next().contains(start));
		assertShows(a, R.id.newGame_btn, levelDialog);
		assertBackAndClose(a);
	}

	@Test
	public void gameScreensLoadTheirPage() throws Exception {
		// The static size must be set before the activity is created, because it decides which
		// page is loaded.
		Activity_OnePlayer.board_one = 5;
		play(Activity_OnePlayer.class, "onePlayer5.html", "start(5, true)", onePlayerLevelDialog.class);
		Activity_OnePlayer.board_one = 6;
		play(Activity_OnePlayer.class, "onePlayer6.html", "start(6, true)", onePlayerLevelDialog.class);
		Activity_TwoPlayer.board = 5;
		play(Activity_TwoPlayer.class, "twoPlayer5.html", "start(5, false)", twoPlayerLevelDialog.class);
		Activity_TwoPlayer.board = 6;
		play(Activity_TwoPlayer.class, "twoPlayer6.html", "start(6, false)", twoPlayerLevelDialog.class);
	}

	@Test
	public void instructionScreenBackAndClose() {
		assertBackAndClose(start(Activity_Instruction.class));
	}

	@Test
	public void aboutButtonsHandOffTheirIntents() {
		Activity a = start(Activity_About.class);
		a.findViewById(R.id.emailButton).performClick();
		// Email goes through a chooser, so the mail intent is the chooser's EXTRA_INTENT.
		Intent mail = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertEquals("feedback@arat.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		a.findViewById(R.id.telButton).performClick();
		Intent sms = next(a);
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("+15550100199", sms.getStringExtra("address"));
		a.findViewById(R.id.facebook).performClick();
		assertEquals("http://www.facebook.com/examplegame", next(a).getDataString());
		a.findViewById(R.id.viber).performClick();
		Intent viber = next(a);
		assertEquals("com.viber.voip", viber.getPackage());
		assertEquals("sms:+15550100199", viber.getDataString());
		// From here on, starting an activity nothing resolves throws ActivityNotFoundException, so
		// each button must fall back to its toast.
		shadowOf(a.getApplication()).checkActivities(true);
		a.findViewById(R.id.emailButton).performClick();
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.telButton).performClick();
		assertEquals("There are no SMS apps installed.", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.viber).performClick();
		assertEquals("Viber is not installed.", ShadowToast.getTextOfLatestToast());
		assertBackAndClose(a);
	}

	@Test
	public void exitDialogYesFinishesNoOnlyDismisses() {
		Activity a = start(Activity_Main.class);
		Dialog d = assertShows(a, R.id.close_btn, exitCustomDialog.class);
		d.findViewById(R.id.btn_no).performClick();
		assertFalse(d.isShowing() || a.isFinishing());
		// This is a new dialog, since the first was dismissed, and its yes must finish the
		// activity that showed it.
		assertShows(a, R.id.close_btn, exitCustomDialog.class).findViewById(R.id.btn_yes).performClick();
		assertTrue(a.isFinishing());
	}
}
