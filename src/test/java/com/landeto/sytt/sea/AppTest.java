/*
 * Robolectric tests that drive MainActivity and the U8 framework and assert only on observable
 * output. Before each test the instance field of U8User, U8Pay, PluginFactory and dnySDK is
 * cleared, while U8SDK keeps its state and gets a fresh listener and activity from each
 * MainActivity onCreate. start() stores controller and game and drains the main looper. deliver()
 * then injects channel result codes through AkSDK's stored callback, and await() polls for work
 * done on other threads.
 */
package com.landeto.sytt.sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;

import cc.sylerel.framework.bluepay.BluePayContent;
import cc.sylerel.framework.global.GooglePlayExpansionDownload;
import cc.sylerel.openapi.AkSDK;

import com.google.android.akvending.expansion.downloader.DownloadProgressInfo;
import com.landeto.sysr.dny.Dialog;
import com.landeto.sysr.dny.dnyApplication;
import com.landeto.sysr.dny.dnyPay;
import com.landeto.sysr.dny.dnySDK;
import com.landeto.sysr.dny.dnyUser;
import com.u8.sdk.PayParams;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.impl.SimpleDefaultUser;
import com.u8.sdk.plugin.U8Pay;
import com.u8.sdk.plugin.U8User;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs, run as the game runs them: the manifest's dnyApplication, the launcher activity, then
 * the game's calls. Results are read where the app puts them: the game's log, toasts, the channel
 * SDK's log, started activities and files.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Name of the single entry mainZip writes, and of the file expected in obbFolder once
	 * unzipped.
	 */
	private static final String OBB = "main.1.com.landeto.sytt.sea.obb";
	/**
	 * Both are set by start(); tests that never call it leave them null.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity game;

	/** The singletons live on from one test to the next. */
	@Before
	public void reset() throws Exception {
		// U8SDK is left out; each MainActivity onCreate gives it a new listener and activity. A
		// null target makes set() write the static field.
		for (Class<?> c : new Class<?>[] {U8User.class, U8Pay.class, PluginFactory.class, dnySDK.class}) {
			set(c, null, "instance", null);
		}
	}

	/**
	 * Checks what the application alone sets up before start(), then that the activity shares that
	 * application.
	 */
	@Test
	public void appStart() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof dnyApplication);
		assertEquals("100", U8SDK.getInstance().getSDKParams().getString("spid"));
		assertTrue(log("U8SDK").contains("onAppCreate"));
		assertTrue(log("YvLoginInit").contains("voice SDK started with app id YOUR_YUNVA_APP_ID"));
		start();
		assertTrue(game.getApplication() instanceof dnyApplication);
		assertTrue(log("debug").contains("gameid 1001"));
	}

	/**
	 * Reads the plug-in fields by reflection to check which classes PluginFactory built for types
	 * 1 and 2.
	 */
	@Test
	public void sdkInitCreatesPlugins() throws Exception {
		start();
		assertTrue(get(U8User.getInstance(), "userPlugin") instanceof dnyUser);
		assertTrue(get(U8Pay.getInstance(), "payPlugin") instanceof dnyPay);
		assertTrue(log("AkSDK").contains("language en"));
		assertTrue(log("AkSDK").contains("onCreate"));
	}

	/**
	 * Login completes on the main looper, hence idle(); the result JSON is the game's first log
	 * line after the prefix MainActivity's listener adds.
	 */
	@Test
	public void loginReachesGame() throws Exception {
		start();
		U8User.getInstance().login();
		idle();
		JSONObject result = new JSONObject(gameLog().get(0).substring("onLoginResult ".length()));
		String uid = result.getString("open_id");
		// The same uid must also appear in a channel line starting with answer 3.
		assertTrue(log("AkSDK").stream().anyMatch(l -> l.startsWith("answer 3") && l.contains(uid)));
		assertEquals(uid, result.getString("username"));
		assertEquals("200", result.getString("tpUid"));
		assertEquals("100", result.getString("spid"));
		assertFalse(result.getString("token").isEmpty());
		// Code 4 with an empty payload is expected to end in the login-failure toast.
		deliver(4, new JSONObject());
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * create() alone, unlike setup(), stops before onStart and onResume; the first login is
	 * expected to toast an init error and log the init line twice, after which a second login
	 * succeeds.
	 */
	@Test
	public void loginBeforeInitRunsSetupAgain() {
		Robolectric.buildActivity(MainActivity.class).create();
		U8User.getInstance().login();
		assertEquals("SDKinit error!", ShadowToast.getTextOfLatestToast());
		idle();
		assertTrue(gameLog().isEmpty());
		assertEquals(2, log("debug").stream().filter("init  sdk"::equals).count());
		U8User.getInstance().login();
		idle();
		assertTrue(gameLog().get(0).startsWith("onLoginResult "));
	}

	/**
	 * The switch first reaches the game as onSwitchLogin; code 5 then carries the new account,
	 * expected as a second login result with open_id u2.
	 */
	@Test
	public void switchAccount() throws Exception {
		start();
		U8User.getInstance().switchLogin();
		idle();
		assertEquals("onSwitchLogin", gameLog().get(0));
		deliver(5, new JSONObject().put("uid", "u2").put("account", "a2").put("token", "t2"));
		assertTrue(gameLog().get(1).contains("\"open_id\":\"u2\""));
	}

	/**
	 * No idle() here, so the exit-dialog request is expected to reach the game synchronously.
	 */
	@Test
	public void logoutAsksForExitDialog() {
		start();
		U8User.getInstance().logout();
		assertEquals("onGamePopExitDialog", gameLog().get(0));
	}

	/**
	 * Types 2, 3 and 4 are expected as createRole, enterGame and roleUpLevel lines; the createRole
	 * line also shows the int server 7 and extension 100.
	 */
	@Test
	public void roleDataReachesChannel() {
		start();
		U8User.getInstance().submitExtraData(role(2, "1"));
		U8User.getInstance().submitExtraData(role(3, "1"));
		U8User.getInstance().submitExtraData(role(4, "10"));
		assertTrue(logStarting("AkSDK", "createRole role r1 hero level 1 server 7 s7 extension 100"));
		assertTrue(logStarting("AkSDK", "enterGame role r1"));
		assertTrue(logStarting("AkSDK", "roleUpLevel role r1 hero level 10"));
	}

	/**
	 * Expects nothing for a level-up to 7, nor for types 1 and 5, although type 4 at level 10 is
	 * reported in the test above.
	 */
	@Test
	public void roleDataIgnoredOffLevelOrType() {
		start();
		U8User.getInstance().submitExtraData(role(4, "7"));
		U8User.getInstance().submitExtraData(role(1, "5"));
		U8User.getInstance().submitExtraData(role(5, "5"));
		assertFalse(logStarting("AkSDK", "roleUpLevel"));
		assertFalse(logStarting("AkSDK", "createRole"));
		assertFalse(logStarting("AkSDK", "enterGame"));
	}

	/**
	 * Each JSON Type picks a channel action, and a toast echoing the given link is expected.
	 */
	@Test
	public void shareAndInvite() {
		start();
		U8User.getInstance().openActivity("{\"Type\":\"FBShare\",\"fbURL\":\"https://game.example/s\"}");
		assertEquals("shared https://game.example/s", ShadowToast.getTextOfLatestToast());
		U8User.getInstance().openActivity("{\"Type\":\"FBInvites\",\"appLinkURL\":\"https://game.example/i\"}");
		assertEquals("invited to https://game.example/i", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * A share without links is expected to reach the channel with empty fields; malformed JSON and
	 * JSON without Type should each log one openActivity exception line, two in all.
	 */
	@Test
	public void openActivityRules() {
		start();
		U8User.getInstance().openActivity("{\"Type\":\"FBShare\"}");
		assertTrue(log("AkSDK").contains("FBGameShare title= description= url= image="));
		U8User.getInstance().openActivity("{not json");
		U8User.getInstance().openActivity("{\"fbURL\":\"x\"}");
		assertEquals(2, log("debug").stream().filter(l -> l.startsWith("接口  openActivity 抛出异常")).count());
	}

	/**
	 * The first check runs before any activity exists, when the freshly reset U8User is expected
	 * to report no support.
	 */
	@Test
	public void isSupportAndUnsupportedCalls() {
		assertFalse(U8User.getInstance().isSupport("login"));
		start();
		for (String name : new String[] {"login", "submitExtraData", "openActivity", "switchLogin", "logout"}) {
			assertTrue(U8User.getInstance().isSupport(name));
		}
		assertFalse(U8User.getInstance().isSupport("exit"));
		// Snapshot of the channel log size; the unsupported calls below must add no line to it and
		// nothing to the game log.
		int channelLines = log("AkSDK").size();
		U8User.getInstance().login("custom");
		U8User.getInstance().showAccountCenter();
		U8User.getInstance().exit();
		U8User.getInstance().postGiftCode("code");
		idle();
		assertEquals(channelLines, log("AkSDK").size());
		assertTrue(gameLog().isEmpty());
	}

	/**
	 * If none.properties is absent from assets, SDKParams logs and keeps no keys, so initPlugin(1)
	 * returns null; U8User is then expected to fall back to SimpleDefaultUser, which supports
	 * nothing through U8UserAdapter.
	 */
	@Test
	public void noUserPluginConfiguredGivesDefaultUser() throws Exception {
		start();
		set(PluginFactory.class, PluginFactory.getInstance(), "pluginConfig", new SDKParams(game, "none.properties"));
		U8User.getInstance().init();
		assertTrue(get(U8User.getInstance(), "userPlugin") instanceof SimpleDefaultUser);
		assertFalse(U8User.getInstance().isSupport("login"));
	}

	@Test
	public void payReachesBilling() throws Exception {
		start();
		PayParams params = new PayParams();
		params.setOrderID("o1");
		params.setProductId("p1");
		params.setFloatPrice(6f);
		params.setBuyNum(3);
		U8Pay.getInstance().pay(params);
		assertTrue(log("AkSDK").stream().anyMatch(l -> l.startsWith("pay bill o1 product p1")
				&& l.contains("price 6.0") && l.endsWith("extension 100_@@_3 notify https://pay.game.example/notify; no billing here: unpaid")));
		idle();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		deliver(9, new JSONObject());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		deliver(10, new JSONObject());
		assertEquals("已支付，等待确认", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Walks the lifecycle through MainActivity, which forwards each event via U8SDK to the
	 * plug-in's activity callback; each event name must appear in the channel log.
	 */
	@Test
	public void activityEventsReachChannel() {
		start();
		controller.pause().stop().restart().start().resume().newIntent(new Intent())
				.saveInstanceState(new Bundle()).configurationChange(new Configuration());
		game.onActivityResult(1, 2, null);
		// MainActivity skips super.onBackPressed, so the activity is not finishing afterwards; the
		// back press is expected to surface as the game's exit-dialog request.
		game.onBackPressed();
		controller.pause().stop().destroy();
		for (String event : new String[] {"onStart", "onResume", "onPause", "onStop", "onRestart", "onNewIntent",
				"onSaveInstanceState", "onConfigurationChanged", "onActivityResult", "onDestroy"}) {
			assertTrue(event, log("AkSDK").contains(event));
		}
		// Exactly one, so the back press is not forwarded twice.
		assertEquals(1, log("AkSDK").stream().filter("onBackPressed"::equals).count());
		assertEquals("onGamePopExitDialog", gameLog().get(0));
		assertFalse(game.isFinishing());
	}

	/**
	 * Storage must read as mounted before start(), so the zip written at the downloader's path is
	 * found during startup.
	 */
	@Test
	public void expansionZipUnzippedAtStart() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		mainZip(true);
		start();
		// The progress dialog is expected to be full, and the unzip to start the Dialog activity.
		ProgressBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.progressBar1);
		assertEquals(100, bar.getProgress());
		assertEquals(Dialog.class.getName(), unzipped().getComponent().getClassName());
		assertTrue(dnySDK.getInstance().hasMainOBB());
	}

	/**
	 * With no zip at start the startup check is expected to log code2; the test then calls the
	 * downloader's listeners directly.
	 */
	@Test
	public void expansionDownloadProgressThenUnzip() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		start();
		assertTrue(log("debug").contains("资源包检查 code2"));
		// 250 of 1000 as a percentage is the 25 the bar must show.
		GooglePlayExpansionDownload.getInstance().progressListener.onFinish(new DownloadProgressInfo(1000, 250));
		ProgressBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.progressBar1);
		assertEquals(25, bar.getProgress());
		mainZip(true);
		// State 5 is expected to start unzipping the zip just written.
		GooglePlayExpansionDownload.getInstance().stateListener.onFinish(5);
		// The main thread is not run here: the unzip is not to wait for it.
		assertEquals(Dialog.class.getName(), unzipped().getComponent().getClassName());
		assertTrue(new File(obbFolder(), OBB).exists());
	}

	/**
	 * Writes bytes that are not a zip; await() returns quietly on timeout, so the assertion after
	 * it is what reports a missing failure line.
	 */
	@Test
	public void brokenExpansionZipStartsNoDialog() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		mainZip(false);
		start();
		await(() -> log("debug").contains("解压失败"));
		assertTrue(log("debug").contains("解压失败"));
		assertFalse(dnySDK.getInstance().hasMainOBB());
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	/**
	 * The same obb file should count only once storage is mounted, so hasMainOBB depends on the
	 * storage state, not just on the file.
	 */
	@Test
	public void noMainObbWhileStorageUnmounted() throws Exception {
		start();
		File obb = new File(obbFolder(), OBB);
		obb.getParentFile().mkdirs();
		obb.createNewFile();
		assertFalse(dnySDK.getInstance().hasMainOBB());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(dnySDK.getInstance().hasMainOBB());
	}

	/**
	 * Saving the string 1 under that key in that preferences file is expected to make
	 * CheckResource report false.
	 */
	@Test
	public void checkResourceFollowsUnzipFlag() {
		start();
		assertTrue(dnySDK.getInstance().CheckResource());
		game.getSharedPreferences("GlobalSdkTest", 0).edit().putString("GlolbalTestUzip", "1").commit();
		assertFalse(dnySDK.getInstance().CheckResource());
	}

	/**
	 * Expects start() to have filled these static hosts, the index host being the global one with
	 * a path added.
	 */
	@Test
	public void bluePayHostsFromChannelSettings() {
		start();
		assertEquals("https://sdk.sylerel.example", BluePayContent.GLOBAL_HOST);
		assertEquals("https://sdk.sylerel.example/money", BluePayContent.BLUEPAY_INDEX_HOST);
	}

	/**
	 * The last Log.e must not appear: com.u8.sdk.log.Log writes only while enabled, so the list
	 * holds exactly the three application events, in order.
	 */
	@Test
	public void appConfigurationChangeAndTerminate() {
		Application app = RuntimeEnvironment.getApplication();
		app.onConfigurationChanged(new Configuration());
		app.onTerminate();
		com.u8.sdk.log.Log.e("U8SDK", "after terminate");
		assertEquals(List.of("onAppCreate", "onAppConfigurationChanged", "onTerminate"), log("U8SDK"));
	}

	private void start() {
		// setup() runs create, start and resume; idle() then runs what startup posted to the main
		// looper.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
		idle();
	}

	private static void idle() {
		// Runs the tasks due on the paused main looper; work on other threads is not waited for.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void deliver(int code, JSONObject data) {
		// Calls the callback the channel stored, as if the channel had reported this code.
		AkSDK.getInstance().resultCallback.onResult(code, data);
	}

	/**
	 * A fixed role r1 hero on server 7 s7; only the type and level vary between tests.
	 */
	private static UserExtraData role(int type, String level) {
		UserExtraData data = new UserExtraData();
		data.setDataType(type);
		data.setRoleID("r1");
		data.setRoleName("hero");
		data.setRoleLevel(level);
		data.setServerID(7);
		data.setServerName("s7");
		return data;
	}

	/** The unzip runs off the main thread: waits up to five seconds for it to get there. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// 100 polls of 50 ms each.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}

	/** Waits for the unzip to start an activity. */
	private Intent unzipped() throws InterruptedException {
		// Peeks first, so the intent stays queued until getNextStartedActivity takes it.
		await(() -> shadowOf(game).peekNextStartedActivity() != null);
		return shadowOf(game).getNextStartedActivity();
	}

	private static File obbFolder() {
		// The app's obb folder on external storage, where the unzip is expected to place OBB.
		return new File(Environment.getExternalStorageDirectory(), "Android/obb/com.landeto.sytt.sea");
	}

	/** Writes the downloader's main zip: whole, with the obb entry, or broken. */
	private static void mainZip(boolean whole) throws Exception {
		// The path comes from the downloader itself, so the file lands where it looks; parent
		// folders may not exist yet.
		File zip = new File(GooglePlayExpansionDownload.getInstance().getExpansionFilesFullPath(true));
		zip.getParentFile().mkdirs();
		try (FileOutputStream file = new FileOutputStream(zip)) {
			if (!whole) {
				file.write("not a zip".getBytes());
				// Returning inside try-with-resources still closes the file.
				return;
			}
			// Closing the ZipOutputStream writes the zip's central directory; without that close
			// the archive would be unreadable.
			try (ZipOutputStream out = new ZipOutputStream(file)) {
				out.putNextEntry(new ZipEntry(OBB));
				out.write("game data".getBytes());
			}
		}
	}

	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		// ShadowLog keeps entries in logging order, so index 0 is the earliest.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static List<String> gameLog() {
		// Game is MainActivity's log tag.
		return log("Game");
	}

	private static boolean logStarting(String tag, String start) {
		// A prefix match, since channel lines carry more fields than the test checks.
		return log(tag).stream().anyMatch(l -> l.startsWith(start));
	}

	private static Object get(Object target, String field) throws Exception {
		// Looks only at fields declared on the object's runtime class, not inherited ones.
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.get(target);
	}

	private static void set(Class<?> c, Object target, String field, Object value) {
		try {
			// With a null target this reads and writes a static field, as reset() needs.
			Field f = c.getDeclaredField(field);
			f.setAccessible(true);
			f.set(target, value);
		} catch (ReflectiveOperationException e) {
			// A missing field fails the test at once rather than being skipped.
			throw new AssertionError(e);
		}
	}
}
